/*
 * Forwards each edit to a wrapped SharedPreferences.Editor and hands itself back, so chained calls
 * stay on the wrapper; the changes wait in the wrapped editor until commit or apply.
 */
package com.ralvidex.finger.utils.shared_preferences_utils;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences.Editor of a CustomSharedPreferences; every change goes to the wrapped editor.
 */
public class CustomEditor implements SharedPreferences.Editor {

    /**
     * Editor obtained in CustomSharedPreferences.edit(); it holds the pending changes.
     */
    private final SharedPreferences.Editor editor;

    public CustomEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Covariant return: chains such as putString then putInt keep the CustomEditor type.
     */
    @Override
    public final CustomEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    @Override
    public final CustomEditor putStringSet(String key, Set<String> values) {
        editor.putStringSet(key, values);
        return this;
    }

    @Override
    public final CustomEditor putInt(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    @Override
    public final CustomEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    @Override
    public final CustomEditor putFloat(String key, float value) {
        editor.putFloat(key, value);
        return this;
    }

    @Override
    public final CustomEditor putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    @Override
    public final CustomEditor remove(String key) {
        editor.remove(key);
        return this;
    }

    @Override
    public final CustomEditor clear() {
        editor.clear();
        return this;
    }

    /**
     * Writes synchronously and returns whether the write succeeded.
     */
    @Override
    public final boolean commit() {
        return editor.commit();
    }

    @Override
    public final void apply() {
        // Writes in the background and reports nothing back.
        editor.apply();
    }
}
