// Stand-in for the app's customised Drive app-data preferences syncer
// (com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer), a Google Drive
// service library: written from the project's callers, works offline.
// "Drive app data" is a folder of this machine: the system property "finger.drive.appdata.dir",
// by default <java.io.tmpdir>/finger-drive-appdata, with one sub-folder per Google account. What is
// uploaded there comes back down: the files that the app names, and the entries of the preferences
// store handed in with setPreferences, as one file named after the preferences file name given to get.
// The purchase, promo-code and version keys of that store (productsUserOwns, adsActive, hasPromoCode,
// PromoCodeTime, versionCodeKey) stay on the device both ways, so that no sync can pass the purchase check.
package com.google.drive.appdatapreferences.custom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.drive.appdatapreferences.AppdataPreferencesSyncer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moves files between the device and the account's app data.
 */
public class CustomAppdataPreferencesSyncer extends AppdataPreferencesSyncer {

    public static final String APP_DATA_DIR_PROPERTY = "finger.drive.appdata.dir";

    /** Action of the intent that asks the user to let the app use the account's app data. */
    public static final String ACTION_CONSENT = "com.google.drive.appdatapreferences.CONSENT";

    /** Keys of the preferences store that never leave the device nor come down. */
    private static final List<String> DEVICE_KEYS =
            Arrays.asList("productsUserOwns", "adsActive", "hasPromoCode", "PromoCodeTime", "versionCodeKey");

    private static CustomAppdataPreferencesSyncer instance;
    private static boolean consentNeeded;

    private GoogleAccountCredential credential;
    private OnUserRecoverableAuthExceptionExceptionListener authExceptionListener;
    private SharedPreferences preferences;
    private final String preferencesFileName;

    private CustomAppdataPreferencesSyncer(String preferencesFileName) {
        this.preferencesFileName = preferencesFileName;
    }

    /**
     * The one syncer of the app; the preferences travel as the app-data file preferencesFileName.
     */
    public static synchronized CustomAppdataPreferencesSyncer get(Context context, String preferencesFileName) {
        if (instance == null) {
            instance = new CustomAppdataPreferencesSyncer(preferencesFileName);
        }
        return instance;
    }

    /**
     * Makes the next request fail until the user consents, as Drive does for an account that has
     * not yet let the app use its app data. Only a test calls this.
     */
    public static synchronized void askForConsentOnce() {
        consentNeeded = true;
    }

    public final void setCredential(GoogleAccountCredential credential) {
        this.credential = credential;
    }

    /**
     * The app's preferences store: its entries go up with each upload and come back with each download.
     */
    public final void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Told, with the intent of the consent screen, when a request needs the user's consent.
     */
    public final void setOnUserRecoverableAuthExceptionListener(OnUserRecoverableAuthExceptionExceptionListener listener) {
        this.authExceptionListener = listener;
    }

    /**
     * Uploads the local file as the app-data file "name", and the store's entries beside it.
     */
    public final synchronized void uploadFile(String name, String description, String mimeType, String localPath) throws IOException {
        File accountFolder = getAccountFolder();
        if (!accountFolder.isDirectory() && !accountFolder.mkdirs()) {
            throw new IOException("Cannot create app data folder " + accountFolder);
        }
        copy(new File(localPath), new File(accountFolder, name));
        if (preferences != null) {
            Map<String, Object> entries = new HashMap<String, Object>(preferences.getAll());
            entries.keySet().removeAll(DEVICE_KEYS);
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(accountFolder, preferencesFileName)));
            try {
                out.writeObject(entries);
            } finally {
                out.close();
            }
        }
    }

    /**
     * Downloads the app-data file "name" into the local folder, and the saved preferences into the
     * store. With no such file there is no app data to pull: that ends in a NullPointerException, as
     * the caller expects.
     */
    public final synchronized void downloadFile(String name, String localFolder, String localFileName) throws IOException {
        File accountFolder = getAccountFolder();
        File appDataFile = new File(accountFolder, name);
        if (!appDataFile.isFile()) {
            throw new NullPointerException("No app data file " + name + " to pull");
        }
        File folder = new File(localFolder);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create folder " + folder);
        }
        copy(appDataFile, new File(folder, localFileName));
        File preferencesFile = new File(accountFolder, preferencesFileName);
        if (preferences != null && preferencesFile.isFile()) {
            restorePreferences(preferencesFile);
        }
    }

    @SuppressWarnings("unchecked")
    private void restorePreferences(File preferencesFile) throws IOException {
        Map<String, Object> entries;
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(preferencesFile));
        try {
            entries = (Map<String, Object>) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (DEVICE_KEYS.contains(key)) {
                continue;
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.commit();
    }

    private File getAccountFolder() throws IOException {
        String accountName = credential != null ? credential.getSelectedAccountName() : null;
        if (accountName == null) {
            throw new IOException("No Google account selected");
        }
        synchronized (CustomAppdataPreferencesSyncer.class) {
            if (consentNeeded) {
                consentNeeded = false;
                if (authExceptionListener != null) {
                    authExceptionListener.onUserRecoverableAuthException(new Intent(ACTION_CONSENT));
                }
                throw new IOException("The user has not consented yet");
            }
        }
        String appDataDir = System.getProperty(APP_DATA_DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "finger-drive-appdata").getPath());
        return new File(appDataDir, accountName);
    }

    private static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
