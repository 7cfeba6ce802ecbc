package com.ralvidex.finger.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view.DonationsView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view.FingerDrawerIconView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook.FollowUsOnFacebookView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view.SyncView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view.TutorialView;
import com.ralvidex.finger.ui.main.MainActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Locale;

/**
 * Utility class to handle dialogs to show information.
 */
@SuppressWarnings("ALL")
public class ToolsShowDialog extends Tools {

    // - - - - - - - - - - Toolbox - - - - - - - - - -

    public static void showInstalledAppsDialog(final Activity activity,
                                               final OnActionSelectedListener listener) {
        final PackageManager packageManager = activity.getPackageManager();
        // One list backs both the adapter and ToolsShowDialog$1, so a clicked position indexes the
        // app that was shown. The list holds every installed application, launchable or not.
        final List<ApplicationInfo> installedApplications =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        ApplicationDialogAdapter adapter = new ApplicationDialogAdapter(activity,
                installedApplications);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ToolsShowDialog$1(installedApplications, packageManager, listener)).show();
    }

    /**
     * Offers four phone actions. The item order must match cases 0 to 3 in ToolsShowDialog$2,
     * which map each position to its action.
     */
    public static void showPhoneActionsDialog(final Fragment fragment,
                                              final OnActionSelectedListener listener) {
        if (fragment == null) {
            return;
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        // Without telephony no dialog is shown. The message appears only when the host is a
        // BaseShowMessageActivity; otherwise the call returns silently.
        if(!ToolsSupport.isTelephonyAvailable(fragmentActivity)){
            if(fragmentActivity instanceof BaseShowMessageActivity)
                ((BaseShowMessageActivity)fragmentActivity).showMessage(2131230950);
            return;
        }
        if (fragment == null) {
            return;
        }
        final Activity activity = fragment.getActivity();
        // Nothing is shown on a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        final ToolsShowDialog$Item[] items = {
                new ToolsShowDialog$Item(activity.getString(2131230799), 2130837698),
                new ToolsShowDialog$Item(activity.getString(2131230844), 2130837669),
                new ToolsShowDialog$Item(activity.getString(2131230846), 2130837702),
                new ToolsShowDialog$Item(activity.getString(2131230847), 2130837705)
        };

        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ToolsShowDialog$2(fragment, listener)).show();

    }

    public static void showPhoneNumberDialog(Activity activity, final OnActionSelectedListener listener) {
        if (activity == null) {
            return;
        }
        buildTextInputDialog(activity, new ToolsShowDialog$3(listener, activity), 2131230980, 2131230832, 2131230973);
    }

    /**
     * Seven entries, positions 0 to 6, in the order ToolsShowDialog$4 maps them. All are offered
     * here; the root check happens only after a pick.
     */
    public static void showRebootDialog(final Activity activity, final OnActionSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        final ToolsShowDialog$Item[] items = {
                new ToolsShowDialog$Item(activity.getString(2131230775), 2130837719),
                new ToolsShowDialog$Item(activity.getString(2131230777), 2130837719),
                new ToolsShowDialog$Item(activity.getString(2131230776), 2130837719),
                new ToolsShowDialog$Item(activity.getString(2131230781), 2130837717),
                new ToolsShowDialog$Item(activity.getString(2131230782), 2130837694),
                new ToolsShowDialog$Item(activity.getString(2131230784), 2130837716),
                new ToolsShowDialog$Item("Android above 4.2 - " + activity.getString(2131230774), 2130837693)

        };

        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ToolsShowDialog$4(activity, listener)).show();
    }

    /**
     * Builds a label from the last dot-separated segment: "android.settings.WIFI_SETTINGS" splits
     * into "android", "settings" and "WIFI_SETTINGS", which becomes "wifi settings" and then "Wifi
     * settings".
     */
    private static String formatActionName(String fullActionName) {
        String result = "";
        try {
            // split takes a regex, so the dot is escaped. An unescaped "." would match every
            // character.
            String[] afterDot = fullActionName.split("\\.");
            String actionName = afterDot[afterDot.length - 1].toLowerCase(Locale.getDefault()).replace("_"," ");
            StringBuilder builder = new StringBuilder();
            builder.append(actionName);
            // An empty last segment makes charAt(0) throw, which yields "".
            builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
            result = builder.toString();
        }catch(Exception e){
            result = "";
        }
        return result;
    }

    /**
     * 31 entries, positions 0 to 30. Each label is built from the same action string that
     * ToolsShowDialog$5 sends for that position. Adding, removing or reordering an entry means
     * changing both lists the same way.
     */
    public static void showSettingsScreensDialog(final Activity activity, final OnActionSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ToolsShowDialog$Item[] items = {
                new ToolsShowDialog$Item(formatActionName("android.settings.ACCESSIBILITY_SETTINGS"), 2130837714),
                new ToolsShowDialog$Item(formatActionName("android.settings.ADD_ACCOUNT_SETTINGS"), 2130837692),
                new ToolsShowDialog$Item(formatActionName("android.settings.AIRPLANE_MODE_SETTINGS"), 2130837693),
                new ToolsShowDialog$Item(formatActionName("android.settings.APN_SETTINGS"), 2130837697),
                new ToolsShowDialog$Item(formatActionName("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), 2130837704),
                new ToolsShowDialog$Item(formatActionName("android.settings.APPLICATION_SETTINGS"), 2130837710),
                new ToolsShowDialog$Item(formatActionName("android.settings.BLUETOOTH_SETTINGS"), 2130837696),
                new ToolsShowDialog$Item(formatActionName("android.settings.DATA_ROAMING_SETTINGS"), 2130837690),
                new ToolsShowDialog$Item(formatActionName("android.settings.DATE_SETTINGS"), 2130837703),
                new ToolsShowDialog$Item(formatActionName("android.settings.DEVICE_INFO_SETTINGS"), 2130837718),
                new ToolsShowDialog$Item(formatActionName("android.settings.DISPLAY_SETTINGS"), 2130837718),
                new ToolsShowDialog$Item(formatActionName("android.settings.INPUT_METHOD_SETTINGS"), 2130837711),
                new ToolsShowDialog$Item(formatActionName("android.settings.INTERNAL_STORAGE_SETTINGS"), 2130837712),
                new ToolsShowDialog$Item(formatActionName("android.settings.LOCALE_SETTINGS"), 2130837706),
                new ToolsShowDialog$Item(formatActionName("android.settings.LOCATION_SOURCE_SETTINGS"), 2130837708),
                new ToolsShowDialog$Item(formatActionName("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS"), 2130837710),
                new ToolsShowDialog$Item(formatActionName("android.settings.MANAGE_APPLICATIONS_SETTINGS"), 2130837710),
                new ToolsShowDialog$Item(formatActionName("android.settings.MEMORY_CARD_SETTINGS"), 2130837715),
                new ToolsShowDialog$Item(formatActionName("android.settings.NETWORK_OPERATOR_SETTINGS"), 2130837690),
                new ToolsShowDialog$Item(formatActionName("android.intent.action.POWER_USAGE_SUMMARY"), 2130837695),
                new ToolsShowDialog$Item(formatActionName("android.settings.PRIVACY_SETTINGS"), 2130837721),
                new ToolsShowDialog$Item(formatActionName("android.settings.QUICK_LAUNCH_SETTINGS"), 2130837710),
                new ToolsShowDialog$Item(formatActionName("android.search.action.SEARCH_SETTINGS"), 2130837714),
                new ToolsShowDialog$Item(formatActionName("android.settings.SECURITY_SETTINGS"), 2130837713),
                new ToolsShowDialog$Item(formatActionName("android.settings.SETTINGS"), 2130837725),
                new ToolsShowDialog$Item(formatActionName("android.settings.SOUND_SETTINGS"), 2130837722),
                new ToolsShowDialog$Item(formatActionName("android.settings.SYNC_SETTINGS"), 2130837724),
                new ToolsShowDialog$Item(formatActionName("android.settings.USER_DICTIONARY_SETTINGS"), 2130837706),
                new ToolsShowDialog$Item(formatActionName("android.settings.WIFI_IP_SETTINGS"), 2130837728),
                new ToolsShowDialog$Item(formatActionName("android.settings.WIFI_SETTINGS"), 2130837728),
                new ToolsShowDialog$Item(formatActionName("android.settings.WIRELESS_SETTINGS"), 2130837728)
        };

        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ToolsShowDialog$5(listener)).show();
    }

    /**
     * Seven switches in the order ToolsShowDialog$6 expects (0 to 6). Entry 5 is listed on every
     * version but refused on click on newer ones.
     */
    public static void showConnectivitySwitchesDialog(final Activity activity, final OnActionSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ToolsShowDialog$Item[] items = {
                new ToolsShowDialog$Item(activity.getString(2131230954), 2130837708),
                new ToolsShowDialog$Item(activity.getString(2131230957), 2130837728),
                new ToolsShowDialog$Item(activity.getString(2131230952), 2130837690),
                new ToolsShowDialog$Item(activity.getString(2131230956), 2130837722),
                new ToolsShowDialog$Item(activity.getString(2131230953), 2130837696),
                new ToolsShowDialog$Item(activity.getString(2131230955), 2130837693),
                new ToolsShowDialog$Item(activity.getString(2131231020), 2130837736)

        };

        DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ToolsShowDialog$6(listener, activity)).show();
    }

    /**
     * The title id is 0, so the dialog has no title text. The callback acts only when activity is
     * a MainActivity.
     */
    public static void showDeprecationDialog(final int message_id, final Activity activity) {
        if (activity == null) {
            return;
        }
        showConfirmResourceDialog(activity, 0, message_id, new ToolsShowDialog$7(activity));
    }

    // - - - - - - - - - - Input dialogs - - - - - - - - - -

    static void buildTextInputDialog(final Activity activity,
                                             final ToolsShowDialog$OnEditTextDialogButtonClicked clicked,
                                             @StringRes int title,
                                             @StringRes final int errorId,
                                             @StringRes int hintText) {
        // Shared by the phone-number and free-text dialogs. errorId is shown on the field when
        // ToolsShowDialog$8 finds the input empty.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = View.inflate(activity, 2130903100, null);
        final MaterialEditText editText = ButterKnife.findById(view, 2131689668);
        final String hint = activity.getString(hintText);
        editText.setHint(hint);
        // The hint also serves as the floating label, so both show the same text.
        editText.setFloatingLabelText(hint);

        String title_formatted = "";
        // A title id of 0 means no title and is never passed to getString, which cannot resolve
        // it.
        if (title != 0) {
            title_formatted = activity.getString(title);
        }

        new MaterialDialog.Builder(activity)
                .title(title_formatted)
                .cancelable(false)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .customView(view, false)
                .autoDismiss(false)
                .callback(new ToolsShowDialog$8(editText, activity, errorId, clicked))
                .build()
                .show();
    }

    /**
     * Items come from a string array resource, and the picked item is reported to listener.
     */
    public static void showOptionsListDialog(Activity activity, MaterialDialog.ListCallback listener) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        String title = activity.getString(2131230768);
        String[] items_array = activity.getResources().getStringArray(2131558400);
        new MaterialDialog.Builder(activity)
                .title(title)
                .items(items_array)
                .itemsCallback(listener)
                .build()
                .show();
    }

    /**
     * The two branches differ only in whether a cancel-labelled button is added. isCancelable and
     * callback are passed in both.
     */
    public static void showConfirmDialog(boolean isCancelable, boolean hasCancelButton, Activity activity, String title, String message,
                                         MaterialDialog.ButtonCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MaterialDialog dialog;
        if (hasCancelButton) {
            dialog = new MaterialDialog.Builder(activity)
                    .title(title)
                    .content(message)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .cancelable(isCancelable)
                    .callback(callback)
                    .build();
        } else {
            dialog = new MaterialDialog.Builder(activity)
                    .title(title)
                    .content(message)
                    .positiveText(android.R.string.ok)
                    .cancelable(isCancelable)
                    .callback(callback)
                    .build();

        }
        dialog.show();
    }

    /**
     * Resolves both ids to text, treating 0 as empty. It always shows a non-cancelable dialog with
     * a cancel button.
     */
    public static void showConfirmResourceDialog(Activity activity, @StringRes int title, @StringRes int message,
                                                 MaterialDialog.ButtonCallback callback) {
        if (activity == null) {
            return;
        }
        String title_formatted = "";
        String message_formatted = "";
        if (title != 0) {
            title_formatted = activity.getString(title);
        }
        if (message != 0) {
            message_formatted = activity.getString(message);
        }
        if (activity == null) {
            return;
        }
        showConfirmDialog(false, true, activity, title_formatted, message_formatted,
                callback);
    }

    public static void showTextInputDialog(Activity activity, final ToolsShowDialog$OnEditTextDialogButtonClicked callback) {
        if (activity == null) {
            return;
        }
        buildTextInputDialog(activity, callback, 2131230944, 2131230890, 2131230830);
    }

    // - - - - - - - - - - Donation dialog - - - - - - - - - -

    public static void showDonationsDialog(final Activity activity, final DonationsView.DonationsViewCallback callback) {
        if (activity == null) {
            return;
        }
        // The dialog holds only this custom view. The callback is set on the view, so the view,
        // not the dialog, reports the user's choice.
        DonationsView layout = new DonationsView(activity);
        layout.setCallback(callback);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .customView(layout, false);
        builder.build()
                .show();
    }

    // - - - - - - - - - - Tutorial dialog - - - - - - - - - -
    public static void showTutorialDialog(final Activity activity, final TutorialView.TutorialsViewCallback callback) {
        if (activity == null) {
            return;
        }
        // Same pattern as the donations dialog: the view carries the callback.
        TutorialView layout = new TutorialView(activity);
        layout.setCallback(callback);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .customView(layout, false);
        builder.build()
                .show();
    }

    // - - - - - - - - - - Synchronization dialog - - - - - - - - - -
    public static void showSyncDialog(final Activity activity, final SyncView.SyncViewCallback callback) {
        if (activity == null) {
            return;
        }
        // Same pattern as the donations dialog: the view carries the callback.
        SyncView layout = new SyncView(activity);
        layout.setCallback(callback);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .customView(layout, false);
        builder.build()
                .show();
    }

    // - - - - - - - - - - Poll dialog - - - - - - - - - -
    public static void showPollDialog(final MainActivity activity) {
        // Shown only while the activity reports being in the foreground; otherwise the call is
        // dropped, not deferred.
        if (activity == null || !activity.isInForeground()) {
            return;
        }

        // Cancelable and without a cancel button, unlike showConfirmResourceDialog.
        showConfirmDialog(true, false, activity, activity.getString(2131230975),
                activity.getString(2131231010),
                new ToolsShowDialog$9());
    }

    // - - - - - - - - - - Facebook dialog - - - - - - - - - -
    public static void showFollowUsDialog(final MainActivity activity) {
        // Same foreground rule as the poll dialog.
        if (activity == null || !activity.isInForeground()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .customView(new FollowUsOnFacebookView(activity), true)
                .build().show();
    }

    // - - - - - - - - - - Drawer icon dialog - - - - - - - - - -
    public static void showDrawerIconDialog(final Activity activity) {
        if (activity == null) {
            return;
        }

        FingerDrawerIconView layout = new FingerDrawerIconView(activity);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .positiveText(android.R.string.ok)
                .customView(layout, false);

        MaterialDialog dialog = builder.build();

        dialog.show();
    }
}
