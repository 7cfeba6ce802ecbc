/*
 * Converts gesture settings stored as plain strings into ConfigurationData objects, saved as JSON
 * under the same preference keys. migrateSettings compares a stored version code with the
 * installed one. When a migration is due, it passes each string entry through a chain of handlers:
 * quick-contact shortcut, contact URI, URL, system settings, WhatsApp shortcut, open-app intent
 * and a list of fixed action keywords. A handler that deals with an entry ends the chain for that
 * key and writes the result through saveConfiguration. Entries that fit no handler are left as
 * they were.
 */
package com.ralvidex.finger;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The type Script configuration converter.
 */
public class ScriptConfigurationConverter {

    private Context context;
    /**
     * The same store both holds the old string entries and receives the converted JSON.
     */
    private CustomSharedPreferences preferences;

    /**
     * Instantiates a new Script configuration converter.
     *
     * @param context           the context
     * @param sharedPreferences the shared preferences
     */
    public ScriptConfigurationConverter(Context context, CustomSharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
        this.context = context;

    }

    /**
     * Migrate settings.
     */
    public final void migrateSettings() {
        // Migrates only when no version code was stored before, or a 0 was stored. The installed
        // code is committed first, so later launches skip the migration. If the installed version
        // cannot be read, 0 is stored and the next launch migrates again.
        float lastVersion = preferences.getFloat("versionCodeKey", 0);
        float currentVersion = getVersionCode();
        preferences.getEditor().putFloat("versionCodeKey", currentVersion).commit();
        boolean needMigrate = lastVersion == 0;
        if (needMigrate) {
            Map<String, ?> sharedPreferencesMap = preferences.getAll();
            Set<String> keySet = sharedPreferencesMap.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String currentStringGesture = iterator.next();

                // Skips the app's own bookkeeping keys and any value that is not a String, so only
                // gesture entries are converted.
                boolean isAppConfiguration = !currentStringGesture.equals("productsUserOwns") &&
                        !currentStringGesture.equals("adsActive") &&
                        !currentStringGesture.equals("versionCodeKey") &&
                        !currentStringGesture.equals("hasPromoCode");

                if (isAppConfiguration && sharedPreferencesMap.get(currentStringGesture) instanceof String) {

                    String rawConfig = (String) sharedPreferencesMap.get(currentStringGesture);
                    // Handler order matters here: shortcut and contact strings are tested before
                    // the URL pattern, and a handler that returns true ends processing of that
                    // key.
                    if (handleQuickContactShortcut(currentStringGesture, rawConfig)) {
                        continue;
                    }

                    if (handleContactUri(currentStringGesture, rawConfig)) {
                        continue;
                    }

                    // find matches a URL anywhere in the string, not only a whole-string match,
                    // and the raw string itself becomes the target.
                    boolean isUrl = Constants.URL_PATTERN.matcher(rawConfig).find();
                    if (isUrl) {
                        saveConfiguration(currentStringGesture, new ConfigurationData(rawConfig, currentStringGesture, context.getString(ActionType.URL.getActionStringRes(), rawConfig), ActionType.URL));
                    } else {
                        boolean isSystemSettings = false;
                        String packageName = new String(rawConfig);
                        // Any string starting with android becomes a system settings action. Its
                        // last dot-separated part, with underscores turned into spaces, becomes
                        // the label argument. For example, android.settings.WIFI_SETTINGS splits
                        // into 3 parts and gives WIFI SETTINGS, a 4-part string keeps its fourth
                        // part, and other part counts keep the whole string.
                        if (rawConfig.startsWith("android")) {
                            isSystemSettings = true;
                            if (packageName.split("\\.").length == 3) {
                                packageName = packageName.split("\\.")[2];
                            }
                            if (packageName.split("\\.").length == 4) {
                                packageName = packageName.split("\\.")[3];
                            }
                            packageName = packageName.replace("_", " ");
                            saveConfiguration(currentStringGesture, new ConfigurationData(new String(rawConfig), currentStringGesture, context.getString(ActionType.SYSTEM_SETTINGS.getActionStringRes(), packageName), ActionType.SYSTEM_SETTINGS));

                        }

                        if (!isSystemSettings) {

                            // Reached only for strings that are neither URLs nor system settings.
                            // The WhatsApp and open-app tests divide intent strings by piece
                            // count, so at most one of them accepts a given string.
                            if (handleWhatsAppShortcut(currentStringGesture, rawConfig)) {
                                continue;
                            }

                            if (handleOpenApp(currentStringGesture, rawConfig)) {
                                continue;
                            }


                            // Keywords are compared ignoring case. A match is mapped to its action
                            // type, and the saved data is built from only the gesture key, the
                            // label and the type.
                            if (rawConfig.equalsIgnoreCase("HomeButton") ||
                                    rawConfig.equalsIgnoreCase("BackButton") ||
                                    rawConfig.equalsIgnoreCase("CallsLog") ||
                                    rawConfig.equalsIgnoreCase("Contacts") ||
                                    rawConfig.equalsIgnoreCase("Dialer") ||
                                    rawConfig.equalsIgnoreCase("GPS") ||
                                    rawConfig.equalsIgnoreCase("WIFI") ||
                                    rawConfig.equalsIgnoreCase("3G") ||
                                    rawConfig.equalsIgnoreCase("BT") ||
                                    rawConfig.equalsIgnoreCase("SOUND") ||
                                    rawConfig.contentEquals("plane") ||
                                    rawConfig.equalsIgnoreCase("PLANE") ||
                                    rawConfig.equalsIgnoreCase("shutdown") ||
                                    rawConfig.equalsIgnoreCase("reboot") ||
                                    rawConfig.equalsIgnoreCase("backbutton") ||
                                    rawConfig.equalsIgnoreCase("menubutton") ||
                                    rawConfig.equalsIgnoreCase("recovery") ||
                                    rawConfig.equalsIgnoreCase("hotboot") ||
                                    rawConfig.equalsIgnoreCase("RecentTasks") ||
                                    rawConfig.equalsIgnoreCase("lockDevice")

                                    ) {
                                ActionType actionType = ActionType.getActionTypeFromOldConfiguration(rawConfig);
                                saveConfiguration(currentStringGesture, new ConfigurationData(currentStringGesture, context.getString(actionType.getActionStringRes()), actionType));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gets version code.
     *
     * @return the version code
     */
    private float getVersionCode() {
        // Returns 0 when the package lookup fails; the int version code is widened to float to
        // match the stored value.
        float versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Handle contact uri.
     *
     * @param currentStringGesture the current string gesture
     * @param rawConfig            the raw config
     *
     * @return the boolean
     */
    private boolean handleContactUri(String currentStringGesture, String rawConfig) {
        boolean result = false;
        // Any string starting with content counts as handled, even when no contact is found; in
        // that case a null phone and an empty name are saved.
        if (rawConfig.startsWith("content")) {
            result = true;
            Cursor cursor = null;
            String contactName = "";
            String phone = null;
            try {
                // The URI's last path segment is used as the phone row id in the contacts provider
                // query.
                Uri contactUri = Intent.parseUri(rawConfig, 0).getData();

                if (contactUri != null) {
                    String lastPathSegment = contactUri.getLastPathSegment();

                    ContentResolver resolver = context.getContentResolver();

                    if (resolver != null) {
                        // Get the contact lookup Uri
                        cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone._ID + "=?",
                                new String[]{lastPathSegment}, null);
                    }
                    if (cursor != null && cursor.getCount() > 0) {
                        // Only the first row of the result is read.
                        if (cursor.moveToFirst()) {
                            int numberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            int nameColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                            phone = cursor.getString(numberColumnIndex);
                            contactName = cursor.getString(nameColumnIndex);
                        }
                    }
                }
            } catch (Throwable e) {
                // Unreadable contact configuration: nothing is saved
                return true;
            } finally {
                // The finally block also runs when the catch returns early, so the cursor is
                // closed on every path.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Saves the phone number as the action target and passes the contact name to the label
            // string.
            saveConfiguration(currentStringGesture, new ConfigurationData(phone, currentStringGesture, context.getString(ActionType.CALL_SOMEONE.getActionStringRes(), contactName), ActionType.CALL_SOMEONE));
        }

        return result;
    }

    /**
     * Handle whats app shortcut boolean.
     *
     * @param currentStringGesture the current string gesture
     * @param rawConfig            the raw config
     *
     * @return the boolean
     */
    private boolean handleWhatsAppShortcut(String currentStringGesture, String rawConfig) {
        String whatsappAccount = "";
        try {
            // Parsing happens before the checks, so a string that does not parse returns false
            // through the catch even if it would otherwise qualify.
            Intent intent = android.content.Intent.parseUri(rawConfig, 0);
            // Accepts only #Intent strings with no shortcutName extra that split on = or ; into at
            // least 9 pieces; handleOpenApp takes the same kind of strings when there are fewer
            // than 9 pieces.
            if (!rawConfig.startsWith("#Intent") ||
                    !TextUtils.isEmpty(intent.getStringExtra("shortcutName")) ||
                    rawConfig.split("=|;").length < 9) {
                return false;
            }

            String[] stringSplit = rawConfig.split("=|;");
            // With 11 or more pieces, piece 10 is the account name, with %20 turned back into
            // spaces. Otherwise the account stays empty and the label argument is just "
            // WhatsApp".
            if (stringSplit.length >= 11) {
                String contactNumber = stringSplit[10];
                if (!contactNumber.equals("")) {
                    whatsappAccount = contactNumber.replaceAll("%20", " ");
                }
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }

        String contactName = whatsappAccount + " WhatsApp";
        saveConfiguration(currentStringGesture, new ConfigurationData(rawConfig, currentStringGesture, context.getString(ActionType.WHATSAPP_CONVERSATION.getActionStringRes(), contactName), ActionType.WHATSAPP_CONVERSATION));

        return true;
    }

    /**
     * Handle shortcut boolean.
     *
     * @param currentStringGesture the current string gesture
     * @param rawConfig            the raw config
     *
     * @return the boolean
     */
    private boolean handleQuickContactShortcut(String currentStringGesture, String rawConfig) {
        String shortcutName = "";
        try {
            Intent intent = android.content.Intent.parseUri(rawConfig, 0);

            // Accepts an #Intent string with a non-empty shortcutName extra, or any string
            // containing the quick-contact action. Everything else is left to later handlers.
            if ((!rawConfig.startsWith("#Intent") ||
                    TextUtils.isEmpty(intent.getStringExtra("shortcutName"))) &&
                    !rawConfig.contains("com.android.contacts.action.QUICK_CONTACT")) {
                return false;
            }

            shortcutName = intent.getStringExtra("shortcutName");


        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        // If the extra is absent, the label is just "shortcut".
        shortcutName = shortcutName != null ? shortcutName + " shortcut" : "shortcut";
        saveConfiguration(currentStringGesture, new ConfigurationData(rawConfig, currentStringGesture, context.getString(ActionType.SHORTCUT.getActionStringRes(), shortcutName), ActionType.SHORTCUT));

        return true;
    }


    /**
     * Handle open app boolean.
     *
     * @param currentStringGesture the current string gesture
     * @param rawConfig            the raw config
     *
     * @return the boolean
     */
    private boolean handleOpenApp(String currentStringGesture, String rawConfig) {
        String applicationName = "";
        try {
            Intent intent = android.content.Intent.parseUri(rawConfig, 0);

            if (!rawConfig.startsWith("#Intent") ||
                    !TextUtils.isEmpty(intent.getStringExtra("shortcutName")) ||
                    rawConfig.split("=|;").length >= 9) {
                return false;
            }

            // Resolves the label from the intent's component package. With no component, the label
            // argument stays empty.
            String packageName = null;
            if (intent != null && intent.getComponent() != null) {
                ComponentName componentName = intent.getComponent();
                packageName = componentName.getPackageName();
            }

            PackageManager packageManager = context.getPackageManager();
            if (packageName != null && packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                applicationName = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A package that is no longer installed still counts as handled, labelled with the
            // app-deleted string.
            applicationName = context.getString(R.string.app_deleted);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
        saveConfiguration(currentStringGesture, new ConfigurationData(rawConfig, currentStringGesture, context.getString(ActionType.OPEN_APP.getActionStringRes(), applicationName), ActionType.OPEN_APP));

        return true;
    }

    /**
     * Save configuration.
     *
     * @param gestureName      the gesture name
     * @param configurationData the configuration data
     */
    private void saveConfiguration(String gestureName, ConfigurationData configurationData) {
        String configurationDataJson = SerializableUtils.toJson(configurationData);
        // Overwrites the old raw string under the same key; apply writes asynchronously.
        preferences.getEditor().putString(gestureName, configurationDataJson).apply();
    }

}
