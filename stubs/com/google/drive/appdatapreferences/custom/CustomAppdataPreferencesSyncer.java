// Stand-in for the app's customised Drive app-data preferences syncer
// (com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer), a Google Drive
// service library: written from the project's callers, works offline.
// "Drive app data" is a folder of this machine: the system property "finger.drive.appdata.dir",
// by default <java.io.tmpdir>/finger-drive-appdata, with one sub-folder per Google account. What is
// uploaded there comes back down.
package com.google.drive.appdatapreferences.custom;

import android.content.Context;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Moves files between the device and the account's app data, and with them the preferences set on
 * the syncer, kept in the app-data file named at get().
 */
public class CustomAppdataPreferencesSyncer extends AppdataPreferencesSyncer {

    public static final String APP_DATA_DIR_PROPERTY = "finger.drive.appdata.dir";

    private static CustomAppdataPreferencesSyncer instance;

    private final String preferencesFileName;
    private GoogleAccountCredential credential;
    private SharedPreferences preferences;
    private OnUserRecoverableAuthExceptionExceptionListener authExceptionListener;

    private CustomAppdataPreferencesSyncer(String preferencesFileName) {
        this.preferencesFileName = preferencesFileName;
    }

    /**
     * The one syncer of the app; the preferences file name of the first call is kept.
     */
    public static synchronized CustomAppdataPreferencesSyncer get(Context context, String preferencesFileName) {
        if (instance == null) {
            instance = new CustomAppdataPreferencesSyncer(preferencesFileName);
        }
        return instance;
    }

    public final void setCredential(GoogleAccountCredential credential) {
        this.credential = credential;
    }

    public final void setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Kept for a consent request; a folder on this machine never asks for one.
     */
    public final void setOnUserRecoverableAuthExceptionListener(OnUserRecoverableAuthExceptionExceptionListener listener) {
        this.authExceptionListener = listener;
    }

    /**
     * Uploads the local file as the app-data file "name", then the preferences.
     */
    public final synchronized void uploadFile(String name, String description, String mimeType, String localPath) throws IOException {
        File accountFolder = getAccountFolder();
        if (!accountFolder.isDirectory() && !accountFolder.mkdirs()) {
            throw new IOException("Cannot create app data folder " + accountFolder);
        }
        copy(new File(localPath), new File(accountFolder, name));
        if (preferences != null) {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(accountFolder, preferencesFileName)));
            try {
                out.writeObject(new HashMap<String, Object>(preferences.getAll()));
            } finally {
                out.close();
            }
        }
    }

    /**
     * Downloads the app-data file "name" into the local folder, then puts the stored preferences
     * back. With no such file there is no app data to pull: that ends in a NullPointerException,
     * as the caller expects.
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

    private File getAccountFolder() throws IOException {
        String accountName = credential != null ? credential.getSelectedAccountName() : null;
        if (accountName == null) {
            throw new IOException("No Google account selected");
        }
        String appDataDir = System.getProperty(APP_DATA_DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "finger-drive-appdata").getPath());
        return new File(appDataDir, accountName);
    }

    @SuppressWarnings("unchecked")
    private void restorePreferences(File preferencesFile) throws IOException {
        Map<String, Object> values;
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(preferencesFile));
        try {
            values = (Map<String, Object>) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            in.close();
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(entry.getKey(), new HashSet<>((Set<String>) value));
            }
        }
        editor.commit();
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
