/*
 * Receives the user's chosen action, which is one of an app package name, a shortcut URI, a URL or
 * an ActionType value.
 */
package com.ralvidex.finger.tools;

import com.ralvidex.finger.data.ActionType;

public interface OnActionSelectedListener {
    void onPackageSelected(String packageName);

    void onShortcutSelected(String shortcutUri);

    void onUrlSelected(String url);

    void onActionTypeSelected(ActionType actionType);
}
