/*
 * Robolectric tests of the settings screen. Each test builds SettingsActivity, either through
 * open() or from the main screen's drawer. It finds one of the four preference tabs by its
 * fragment class and taps or changes preferences. It then checks the default SharedPreferences,
 * the services and broadcasts recorded on the activity's shadow, the latest dialog, and posted
 * notifications. The settings field links the helpers: open() or the drawer test sets it, and
 * fragment() and every shadowOf(settings) call read it, so one of those must run first.
 * Dialog-backed preferences are finished through dialog() and chooseItem(), which always act on
 * the most recently shown dialog.
 */
package com.ralvidex.finger.ui.settings;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.RecordingTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.TestSupport;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;
import com.ralvidex.finger.ui.main.MainActivity;
import com.ralvidex.finger.utils.CustomAdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ralvidex.finger.TestSupport.tapPreference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The application context. The notification manager, the device policy manager and the
     * shortcut broadcasts are all read through it, not through the activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The default preference store, which the tabs write. Every assertion on a stored value reads
     * it here, after the taps.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Null until open() or the drawer test assigns it. fragment(), assertService callers and
     * shadowOf(settings) depend on it being set.
     */
    private SettingsActivity settings;

    /**
     * Reaches settings as a user would. The intent the drawer tap started is replayed into a new
     * SettingsActivity. One known key per tab then proves each of the four fragments is attached.
     */
    @Test
    public void drawerOpensSettingsWithFourTabsOfPreferences() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = TestSupport.tapDrawerItem(main, R.id.navigation_drawer_setting);
        settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        TabLayout tabs = (TabLayout) settings.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        // Index 3 is the last of the four tabs.
        assertEquals(settings.getString(R.string.page_4_settings_tab), tabs.getTabAt(3).getText());
        assertNotNull(fragment(FingerDrawerSettingsPreferenceFragment.class).findPreference("ck_finger_drawer_icon"));
        assertNotNull(fragment(GeneralSettingsPreferenceFragment.class).findPreference("ps_gesture_width"));
        assertNotNull(fragment(LockScreenSettingsFragment.class).findPreference("lock_screen_clock"));
        assertNotNull(fragment(AdvancedSettingsPreferenceFragment.class).findPreference("toggle_device_admin"));
    }

    @Test
    public void fingerDrawerTabStartsTheServiceShowsTheNotificationAndStoresTheIcon() {
        PreferenceFragment drawerTab = open(FingerDrawerSettingsPreferenceFragment.class);
        Preference notification = drawerTab.findPreference("ck_activate_notification");

        // Turning the app on stores true, starts the floating service and disables the
        // notification switch. The last lines check the reverse case, where the notification
        // switch disables the app switch.
        tapPreference(drawerTab, "ck_activate_application");
        assertTrue(preferences.getBoolean("ck_activate_application", false));
        assertService(shadowOf(settings).getNextStartedService());
        assertFalse(notification.isEnabled());

        tapPreference(drawerTab, "ck_finger_drawer_icon");
        RecyclerView icons = (RecyclerView) dialog().getCustomView().findViewById(R.id.recycler_view);
        // A RecyclerView creates no child views until it is measured and laid out. The 600 by 600
        // box gives it room for the third row, so getChildAt(2) is not null.
        icons.measure(0, 0);
        icons.layout(0, 0, 600, 600);
        icons.getChildAt(2).performClick();
        // Picking the third icon stores its name and then restarts the service. The shadow's
        // stopped and started queues are read separately, one stop and one start.
        assertEquals("RED", preferences.getString("ck_finger_drawer_icon", null));
        assertService(shadowOf(settings).getNextStoppedService());
        assertService(shadowOf(settings).getNextStartedService());

        // The first tap turns the app off again. Only then is the notification switch turned on,
        // which posts exactly one notification.
        tapPreference(drawerTab, "ck_activate_application");
        tapPreference(drawerTab, "ck_activate_notification");
        assertTrue(preferences.getBoolean("ck_activate_notification", false));
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        assertFalse(drawerTab.findPreference("ck_activate_application").isEnabled());
    }

    @Test
    public void drawerSettingsAreStoredBeforeTheServiceRestarts() {
        PreferenceFragment drawerTab = open(FingerDrawerSettingsPreferenceFragment.class);
        // Marks the app as active, so that each change is expected to start the service once.
        preferences.edit().putBoolean("ck_activate_application", true).commit();
        Object[][] changes = {{"ck_activate_border_sticky", true}, {"ck_activate_move_long_press", true},
                {"ps_finger_drawer_size", "72"}};
        for (Object[] change : changes) {
            Preference preference = drawerTab.findPreference((String) change[0]);
            // The listener alone, before the preference stores the value itself.
            preference.getOnPreferenceChangeListener().onPreferenceChange(preference, change[1]);
            // getAll() is used because the values mix types: two Booleans and a String size. Each
            // is compared by equals with the Object handed to the listener.
            assertEquals(change[1], preferences.getAll().get(change[0]));
            // open() emptied the started-service queue, so each iteration reads exactly the start
            // its own change caused.
            assertService(shadowOf(settings).getNextStartedService());
        }
    }

    @Test
    public void generalTabStoresStartWithSystemColoursAndStrokeWidth() {
        PreferenceFragment generalTab = open(GeneralSettingsPreferenceFragment.class);
        tapPreference(generalTab, "ck_run_with_system");
        assertTrue(preferences.getBoolean("ck_run_with_system", false));

        tapPreference(generalTab, "gesture_color_picker");
        GridView palette = (GridView) dialog().getCustomView();
        // Clicks position 4 with id 4. The stored int must equal the adapter's item at that
        // position.
        palette.performItemClick(null, 4, 4);
        assertEquals(palette.getAdapter().getItem(4), preferences.getInt("gesture_color_picker", 0));

        tapPreference(generalTab, "ps_gesture_width");
        CharSequence[] widths = settings.getResources().getTextArray(R.array.settings_general_gesture_width_values);
        // Picks the last entry of the width values array, so the stored string must be that same
        // last value.
        chooseItem(dialog(), widths.length - 1);
        assertEquals(widths[widths.length - 1].toString(), preferences.getString("ps_gesture_width", null));
    }

    @Test
    public void startWithSystemIsOffAndDisabledWhenInstalledOnTheSdCard() {
        // Sets the external-storage flag before the screen is built. Opening the tab must then
        // disable the option and overwrite the true stored beforehand.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_EXTERNAL_STORAGE;
        preferences.edit().putBoolean("ck_run_with_system", true).commit();
        Preference runWithSystem = open(GeneralSettingsPreferenceFragment.class).findPreference("ck_run_with_system");
        assertFalse(runWithSystem.isEnabled());
        // The default of true means this passes only if false was really written, not if the key
        // is merely absent.
        assertFalse(preferences.getBoolean("ck_run_with_system", true));
    }

    @Test
    public void lockScreenTabStoresTheKeysTheLockScreenReads() {
        PreferenceFragment lockTab = open(LockScreenSettingsFragment.class);
        // Opening the tab alone is expected to leave these defaults stored: swipe to unlock on,
        // and clock "none".
        assertTrue(preferences.getBoolean("lock_screen_swipe_to_unlock", false));
        assertEquals("none", preferences.getString("lock_screen_clock", null));
        tapPreference(lockTab, "lock_screen_wallpaper");
        assertTrue(preferences.getBoolean("lock_screen_wallpaper", false));
        tapPreference(lockTab, "lock_screen_clock");
        // Item 0 of the clock list stores "digital".
        chooseItem(dialog(), 0);
        assertEquals("digital", preferences.getString("lock_screen_clock", null));
    }

    @Test
    public void advancedTabAddsAndRemovesTheShortcut() {
        PreferenceFragment advancedTab = open(AdvancedSettingsPreferenceFragment.class);
        // Two taps: the first sends the install broadcast and the second the uninstall broadcast.
        // So they are read as the second-to-last and the last broadcast.
        tapPreference(advancedTab, "ck_activate_shortcut");
        tapPreference(advancedTab, "ck_activate_shortcut");
        Intent install = broadcast(-2);
        Intent uninstall = broadcast(-1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", uninstall.getAction());
        assertEquals("FingerDrawer", uninstall.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // A launcher finds the shortcut to remove by its intent.
        assertEquals(((Intent) install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).toUri(0),
                ((Intent) uninstall.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).toUri(0));
        // After two taps the switch is off again. The default of true checks that false is
        // actually stored.
        assertFalse(preferences.getBoolean("ck_activate_shortcut", true));
    }

    @Test
    public void advancedTabAsksForDeviceAdministratorAndRemovesIt() throws Exception {
        // Installed before the screen opens, so the analytics hits sent while the tab runs are
        // recorded.
        RecordingTracker tracker = RecordingTracker.install();
        PreferenceFragment advancedTab = open(AdvancedSettingsPreferenceFragment.class);
        ComponentName admin = new ComponentName(app, CustomAdminReceiver.class);

        tapPreference(advancedTab, "toggle_device_admin");
        // Confirming the dialog launches the add-device-admin request for a result. It is peeked,
        // not taken, so the same intent can be replayed as the result key below.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent request = shadowOf(settings).peekNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // A cancelled request must leave the switch off and send no "Device administrator on" hit.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(preferences.getBoolean("toggle_device_admin", true));
        assertFalse(tracker.hits.toString().contains("Device administrator on"));

        tapPreference(advancedTab, "toggle_device_admin");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // The second attempt reuses the first request intent as the result key. RESULT_OK must
        // store true and send the hit.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
        assertTrue(preferences.getBoolean("toggle_device_admin", false));
        assertTrue(tracker.hits.toString().contains("Device administrator on"));

        // A third tap on the now-active switch removes the administrator, and is checked with no
        // dialog step.
        tapPreference(advancedTab, "toggle_device_admin");
        assertFalse(((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).isAdminActive(admin));
    }

    /** Starts the settings screen and returns its tab of the given type. */
    private PreferenceFragment open(Class<? extends PreferenceFragment> type) {
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Clears the services started while the activity was being built. Each test's first
        // getNextStartedService is then one its own taps caused.
        shadowOf(settings).clearStartedServices();
        return fragment(type);
    }

    /**
     * Matches attached fragments by class, not by tab position. If none matches it throws an
     * AssertionError naming the class, instead of returning null.
     */
    private PreferenceFragment fragment(Class<? extends PreferenceFragment> type) {
        for (Fragment fragment : settings.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (PreferenceFragment) fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static MaterialDialog dialog() {
        // The latest dialog Robolectric recorded, cast to MaterialDialog. Any other dialog type
        // fails with ClassCastException.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void chooseItem(MaterialDialog dialog, int position) {
        ListView items = dialog.getListView();
        // Passes a view freshly built by the adapter for the position, and uses the position as
        // the row id as well.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // An already-true condition gives TestSupport.idleUntil one pass, so work queued by the
        // click can run before the caller reads preferences.
        TestSupport.idleUntil(() -> true);
    }

    private Intent broadcast(int fromEnd) {
        // Broadcasts sent through the application, in order of sending.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // fromEnd is a negative offset: -1 is the last broadcast, -2 the one before. With three
        // broadcasts, -2 reads index 1.
        return sent.get(sent.size() + fromEnd);
    }

    private static void assertService(Intent intent) {
        // Only the class name is compared. A null intent or an intent with no component throws
        // instead of failing the assertion.
        assertEquals(FingerFloatingViewService.class.getName(), intent.getComponent().getClassName());
    }
}
