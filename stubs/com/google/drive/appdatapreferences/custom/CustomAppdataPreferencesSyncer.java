// Stand-in for the app's customised Drive app-data preferences syncer
// (com.google.drive.appdatapreferences.custom.CustomAppdataPreferencesSyncer), a Google Drive
// service library: written from the project's callers, works offline.
// "Drive app data" is a folder of this machine: the system property "finger.drive.appdata.dir",
// by default <java.io.tmpdir>/finger-drive-appdata, with one sub-folder per Google account. What is
// uploaded there comes back down. Only the files that the app names move.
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
import java.io.OutputStream;

/**
 * Moves files between the device and the account's app data.
 */
public class CustomAppdataPreferencesSyncer extends AppdataPreferencesSyncer {

    public static final String APP_DATA_DIR_PROPERTY = "finger.drive.appdata.dir";

    /** Action of the intent that asks the user to let the app use the account's app data. */
    public static final String ACTION_CONSENT = "com.google.drive.appdatapreferences.CONSENT";

    private static CustomAppdataPreferencesSyncer instance;
    private static boolean consentNeeded;

    private GoogleAccountCredential credential;
    private OnUserRecoverableAuthExceptionExceptionListener authExceptionListener;

    private CustomAppdataPreferencesSyncer() {

    }

    /**
     * The one syncer of the app; the app-data file name for preferences is not used.
     */
    public static synchronized CustomAppdataPreferencesSyncer get(Context context, String preferencesFileName) {
        if (instance == null) {
            instance = new CustomAppdataPreferencesSyncer();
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
     * The app's preferences store: nothing syncs it, as the app only ever moves files.
     */
    public final void setPreferences(SharedPreferences preferences) {

    }

    /**
     * Told, with the intent of the consent screen, when a request needs the user's consent.
     */
    public final void setOnUserRecoverableAuthExceptionListener(OnUserRecoverableAuthExceptionExceptionListener listener) {
        this.authExceptionListener = listener;
    }

    /**
     * Uploads the local file as the app-data file "name".
     */
    public final synchronized void uploadFile(String name, String description, String mimeType, String localPath) throws IOException {
        File accountFolder = getAccountFolder();
        if (!accountFolder.isDirectory() && !accountFolder.mkdirs()) {
            throw new IOException("Cannot create app data folder " + accountFolder);
        }
        copy(new File(localPath), new File(accountFolder, name));
    }

    /**
     * Downloads the app-data file "name" into the local folder. With no such file there is no app
     * data to pull: that ends in a NullPointerException, as the caller expects.
     */
    public final synchronized void downloadFile(String name, String localFolder, String localFileName) throws IOException {
        File appDataFile = new File(getAccountFolder(), name);
        if (!appDataFile.isFile()) {
            throw new NullPointerException("No app data file " + name + " to pull");
        }
        File folder = new File(localFolder);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create folder " + folder);
        }
        copy(appDataFile, new File(folder, localFileName));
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
