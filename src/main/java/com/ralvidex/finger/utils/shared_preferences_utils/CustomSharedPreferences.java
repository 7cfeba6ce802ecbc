/*
 * Implements SharedPreferences by forwarding each read and listener call to one wrapped instance,
 * chosen at construction. Editing goes through edit(), which wraps the editor in a CustomEditor,
 * or through getEditor(), which returns it bare; both write to the same preferences.
 */
package com.ralvidex.finger.utils.shared_preferences_utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences over either the app's own store or another SharedPreferences.
 * The own store (built from a Context) is the "PreferencesFinger" file: one ConfigurationData JSON
 * per gesture name, plus the keys productsUserOwns, adsActive, versionCodeKey and hasPromoCode.
 */
public class CustomSharedPreferences implements SharedPreferences {

    /**
     * Name of the preferences file the Context constructor opens; a different name would open a
     * different file and leave saved data behind in this one.
     */
    private static final String PREFERENCES_NAME = "PreferencesFinger";

    private final SharedPreferences preferences;

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public CustomSharedPreferences(Context context) {
        this(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * Lets any other SharedPreferences be wrapped instead of the file.
     */
    public CustomSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The plain editor of the wrapped preferences.
     */
    public final SharedPreferences.Editor getEditor() {
        // Each call creates a new editor, so changes made on two editors each need their own
        // commit or apply.
        return preferences.edit();
    }

    @Override
    public final CustomEditor edit() {
        return new CustomEditor(preferences.edit());
    }

    @Override
    public final Map<String, ?> getAll() {
        // The map comes straight from the wrapped preferences; Android expects callers not to
        // modify it.
        return preferences.getAll();
    }

    @Override
    public final String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    @Override
    public final int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public final float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public final boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Android's preferences hold these listeners weakly, so the caller must keep its own
        // reference or the listener may stop being called.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
