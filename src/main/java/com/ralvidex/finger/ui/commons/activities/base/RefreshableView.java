/*
 * Contract for views that can start and stop a refresh indicator.
 */
package com.ralvidex.finger.ui.commons.activities.base;

public interface RefreshableView {

    void startRefreshing();

    void stopRefreshing();
}
