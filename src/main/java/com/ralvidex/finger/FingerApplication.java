/*
 * Starts the app process. onCreate sets up the crash reporting and analytics libraries, builds the
 * dependency graph, injects this instance and runs the settings migration. It then loads the ad
 * and purchase state into static fields that the static getters and setters share. It also counts
 * launches in the default preferences, and the first launch, when the count becomes 1, may
 * deactivate the app and copies the bundled gestures file and default shortcuts. The graph and a
 * per-name cache of analytics trackers are kept for the life of the process.
 */
package com.ralvidex.finger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDex;

import com.appjolt.sdk.Appjolt;
import com.batch.android.Batch;
import com.batch.android.Config;
import com.ralvidex.analytics.TrackerName;
import com.ralvidex.finger.data.ProductsUserOwns;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.tools.ToolsSupport;
import com.ralvidex.finger.utils.ChangeLog;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.google.api.client.util.IOUtils;

import dagger.Lazy;
import dagger.ObjectGraph;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The type Finger application.
 */
public class FingerApplication extends Application {

    /**
     * Static state shared by the static accessors; it holds false, null and 0 until onCreate has
     * loaded it.
     */
    private static boolean adsActive;
    private static ProductsUserOwns productsUserOwns;
    private static int timesAppWasOpened;


    /**
     * Lazy wrappers, so each object is built on its first get call, and that call needs the
     * injection done in onCreate.
     */
    @Inject Lazy<ScriptConfigurationConverter> scriptConfigurationConverter;
    @Inject Lazy<CustomSharedPreferences> preferences;

    private ObjectGraph objectGraph;
    /**
     * Cache of analytics trackers, read and filled only inside the synchronized getTracker.
     */
    private HashMap<TrackerName, Tracker> trackers = new HashMap<>();

    /**
     * Gets instance.
     *
     * @param context the context
     *
     * @return the instance
     */
    public static FingerApplication getInstance(Context context) {
        // Assumes the application context is this class; any other type makes the cast throw
        // ClassCastException.
        return (FingerApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FacebookSdk.sdkInitialize(getApplicationContext());
        Fabric.with(this, new Crashlytics());
        // The graph must exist and inject this instance before the Lazy fields are used below,
        // because until then they are null.
        objectGraph = ObjectGraph.create(new FingerModule(this));
        objectGraph.inject(this);
        scriptConfigurationConverter.get().migrateSettings();

        Timber.plant(new CrashReportingTree());

        Config config = new Config("YOUR_BATCH_API_KEY");
        Batch.setConfig(config);
        FlurryAgent.setLogEnabled(true);

        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        FlurryAgent.setReportLocation(false);

        CustomSharedPreferences sharedPreferences = preferences.get();
        adsActive = sharedPreferences.getBoolean("adsActive", true);
        // With no stored value the default NOTHING is used; a stored string that names no constant
        // makes valueOf throw.
        productsUserOwns = ProductsUserOwns.valueOf(sharedPreferences.getString("productsUserOwns", ProductsUserOwns.NOTHING.name()));

        CustomSharedPreferences defaultSharedPreferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        SharedPreferences.Editor editor = defaultSharedPreferences.getEditor();
        // Reads, increments and stores the launch count, so the first launch leaves it at 1, the
        // second at 2, and so on.
        timesAppWasOpened = defaultSharedPreferences.getInt("TimesAppWasOpened", 0);
        editor.putInt("TimesAppWasOpened", ++timesAppWasOpened);
        editor.apply();

        CustomSharedPreferences sharedPreferencesMain = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        SharedPreferences.Editor editorMain = sharedPreferencesMain.getEditor();
        boolean hasNavigationBar = Tools.hasNavigationBar(this);
        editorMain.putBoolean("HAS_NAVIGATION_BAR", hasNavigationBar).apply();

        // Only the first launch on a device with a navigation bar can switch the app off, and only
        // if the support check also asks for it.
        boolean deactivateApplication = ToolsSupport.isDeactivationNeeded() && hasNavigationBar && isFirstOpening();
        if (deactivateApplication) {
            sharedPreferencesMain.getEditor().putBoolean("ck_activate_application", false).apply();
        }

        // The && short-circuits, so the gestures file is copied only on the first launch, and the
        // default shortcuts are saved only when that copy succeeded.
        if (isFirstOpening() && copyGesturesFile()) {

            ToolsSaveConfigurationParsers.saveFacebookShortcut(this);
            ToolsSaveConfigurationParsers.saveMapsShortcut(this);
            ToolsSaveConfigurationParsers.savePlayStoreShortcut(this);
            ToolsSaveConfigurationParsers.saveGmailShortcut(this);
            ToolsSaveConfigurationParsers.saveWhatsAppShortcut(this);
        }

        Appjolt.init(this);
    }

    /**
     * Is first opening boolean.
     *
     * @return the boolean
     */
    private static boolean isFirstOpening() {
        // Valid only after onCreate has stored the increment; before that the count is 0 and this
        // returns false.
        return timesAppWasOpened == 1;
    }

    /**
     * Gets object graph.
     *
     * @return the object graph
     */
    public final ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    /**
     * Show change log.
     *
     * @param activity the activity
     */
    public static void showChangeLog(Activity activity) {
        try {

            // The dialog shows only when isFirstRun is true and isFirstRunEver is false, so a
            // brand-new install sees no change log; any exception is printed and ignored.
            ChangeLog changeLog = new ChangeLog(activity);
            boolean showChangeLog = changeLog.isFirstRun();
            boolean notNowShown = !changeLog.isFirstRunEver();

            if (showChangeLog && notNowShown) {
                changeLog.getLogDialog().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets times app was opened.
     *
     * @return the times app was opened
     */
    public static int getTimesAppWasOpened() {
        return timesAppWasOpened;
    }

    /**
     * Check if ads should be displayed
     *
     * @return boolean is Ads Active
     */
    public static boolean isAdsActive() {
        return adsActive;
    }

    /**
     * Set active state of ads
     *
     * @param ads     boolean enable/disable ads
     * @param context the context
     */
    public static void setAdsActive(final boolean ads, Context context) {
        CustomSharedPreferences sharedPreferences = new CustomSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.getEditor();
        // commit writes synchronously before the static field changes, so the stored flag and the
        // in-memory flag agree once this returns.
        editor.putBoolean("adsActive", ads).commit();
        FingerApplication.adsActive = ads;
    }

    /**
     * Gets products user owns.
     *
     * @return the products user owns
     */
    public static ProductsUserOwns getProductsUserOwns() {
        return productsUserOwns;
    }

    /**
     * Sets the products the user owns.
     *
     * @param productsUserOwn the products the user owns
     * @param context         the context
     */
    public static void setProductsUserOwns(ProductsUserOwns productsUserOwn, Context context) {
        CustomSharedPreferences sharedPreferences = new CustomSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.getEditor();
        // Stores the enum by name, the form onCreate reads back with valueOf; the write is
        // committed before the static field changes.
        editor.putString("productsUserOwns", productsUserOwn.name()).commit();
        FingerApplication.productsUserOwns = productsUserOwn;
    }

    /**
     * Gets tracker.
     *
     * @param trackerId the tracker id
     *
     * @return the tracker
     */
    public final synchronized Tracker getTracker(TrackerName trackerId) {
        // Trackers are built once per name and cached. Only APP_TRACKER gets one, so for any other
        // name nothing is stored and the method returns null.
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
            Tracker tracker = null;
            if (trackerId == TrackerName.APP_TRACKER) {
                tracker = analytics.newTracker(R.xml.google_analytics_tracker);
                tracker.enableAdvertisingIdCollection(true);
                trackers.put(trackerId, tracker);
            }
        }
        return trackers.get(trackerId);
    }

    /**
     * Copy gestures file boolean.
     *
     * @return the boolean
     */
    private boolean copyGesturesFile() {
        boolean isOk = true;
        // Copies the bundled raw gestures resource into the gestures folder, and returns false
        // when opening or copying throws IOException.
        InputStream in = getBaseContext().getResources().openRawResource(R.raw.gestures);
        // Creates every missing folder level; if that fails, the open below throws and false is returned.
        new File(Constants.GESTURES_FOLDER).mkdirs();
        File file = new File(Constants.GESTURES_FOLDER, "gestures");

        // Both streams are closed on leaving, also when the file cannot be opened.
        try (in; FileOutputStream out = new FileOutputStream(file)) {
            // The false flag leaves the input stream open here; try-with-resources closes it.
            IOUtils.copy(in, out, false);
        } catch (IOException e) {
            e.printStackTrace();
            isOk = false;

        }
        return isOk;
    }

    /**
     * The type Crash reporting tree.
     */
    private static class CrashReportingTree extends Timber.HollowTree {
        /**
         * Forwards error logs to Crashlytics: the message formatted with its arguments and an
         * ERROR prefix, then the throwable, then the raw message.
         */
        @Override
        public final void e(Throwable t, String message, Object... args) {
            Crashlytics.log(String.format("ERROR: " + message, args));
            Crashlytics.logException(t);
            Crashlytics.log(message);

        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so that classes in secondary dex files can be loaded by the
        // startup code.
        MultiDex.install(this);
    }
}
