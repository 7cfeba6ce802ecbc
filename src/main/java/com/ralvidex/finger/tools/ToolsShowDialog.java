/*
 * Static helpers that build the app's pickers and prompts on AlertDialog and MaterialDialog. List
 * pickers pair an adapter of Item rows with a nested click listener. That listener dismisses the
 * dialog and turns the clicked position into one call on OnActionSelectedListener, so each Item
 * array and its listener's switch must keep the same order. Text prompts go through
 * buildTextInputDialog, whose TextInputDialogCallback keeps the dialog open until the field is
 * non-empty and then passes the text on. Confirm dialogs and custom-view dialogs for donations,
 * tutorials, sync, following and the drawer icon complete the set. Most entry points show nothing
 * when handed a null host.
 */
package com.ralvidex.finger.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pollfish.main.PollFish;
import com.ralvidex.finger.Constants;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.ui.commons.activities.base.BaseShowMessageActivity;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.donations_view.DonationsView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view.FingerDrawerIconView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook.FollowUsOnFacebookView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.sync_view.SyncView;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view.TutorialView;
import com.ralvidex.finger.ui.main.MainActivity;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.stericson.RootTools.RootTools;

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
        // The package manager is used twice: here for the app list, and after a tap for looking up
        // the chosen app's launch intent.
        final PackageManager packageManager = activity.getPackageManager();
        // One list backs both the adapter and InstalledAppClickListener, so a clicked position indexes the
        // app that was shown. The list holds every installed application, launchable or not.
        final List<ApplicationInfo> installedApplications =
                packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        ApplicationDialogAdapter adapter = new ApplicationDialogAdapter(activity,
                installedApplications);
        // The dialog holds only the list and no buttons. A tap reaches InstalledAppClickListener,
        // which dismisses the dialog and reports the app's launch intent as a URI string.
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new InstalledAppClickListener(installedApplications, packageManager, listener)).show();
    }

    /**
     * Offers four phone actions. The item order must match cases 0 to 3 in PhoneActionClickListener,
     * which map each position to its action.
     */
    public static void showPhoneActionsDialog(final Fragment fragment,
                                              final OnActionSelectedListener listener) {
        // A null fragment yields neither a dialog nor a message.
        if (fragment == null) {
            return;
        }
        FragmentActivity fragmentActivity = fragment.getActivity();
        // Without telephony the picker is never shown. The host gets a message only when it is a
        // BaseShowMessageActivity; otherwise the call ends silently.
        if(!ToolsSupport.isTelephonyAvailable(fragmentActivity)){
            if(fragmentActivity instanceof BaseShowMessageActivity)
                ((BaseShowMessageActivity)fragmentActivity).showMessage(R.string.no_telephony_available);
            return;
        }
        if (fragment == null) {
            return;
        }
        // The dialog is built on this activity. The listener keeps the fragment itself so that the
        // contact picker's result is delivered back to that fragment.
        final Activity activity = fragment.getActivity();
        // A finishing activity cannot host a new window, so the dialog is skipped.
        if (activity.isFinishing()) {
            return;
        }
        final Item[] items = {
                new Item(activity.getString(R.string.phone_dialog_pick_contact), R.drawable.ic_dialog_pick_contact),
                new Item(activity.getString(R.string.phone_dialog_calls_log), R.drawable.ic_dialog_calls_log),
                new Item(activity.getString(R.string.phone_dialog_contacts), R.drawable.ic_dialog_contacts),
                new Item(activity.getString(R.string.phone_dialog_dialer), R.drawable.ic_dialog_dialer)
        };

        // Rows are built from items, but a tap is resolved by position, not by label, in
        // PhoneActionClickListener.
        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new PhoneActionClickListener(fragment, listener)).show();

    }

    public static void showPhoneNumberDialog(Activity activity, final OnActionSelectedListener listener) {
        if (activity == null) {
            return;
        }
        // The phone number prompt refuses empty text with phone_number_dialog_error. Non-empty
        // text then goes to PhoneNumberEnteredListener, which checks it against
        // Constants.PHONE_NUMBER_PATTERN before reporting it.
        buildTextInputDialog(activity, new PhoneNumberEnteredListener(listener, activity), R.string.phone_number_dialog_title, R.string.phone_number_dialog_error, R.string.phone_number_dialog_hint);
    }

    /**
     * Seven entries, positions 0 to 6, in the order RebootActionClickListener maps them. All are offered
     * here; the root check happens only after a pick.
     */
    public static void showRebootDialog(final Activity activity, final OnActionSelectedListener listener) {
        // getString below needs a non-null activity, and a finishing one cannot show a window.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Only the last label joins a fixed English prefix to a localized string; every other
        // label comes wholly from resources.
        final Item[] items = {
                new Item(activity.getString(R.string.reboot_dialog_reboot), R.drawable.ic_dialog_reboot),
                new Item(activity.getString(R.string.reboot_dialog_reboot_recovery), R.drawable.ic_dialog_reboot),
                new Item(activity.getString(R.string.reboot_dialog_hot_reboot), R.drawable.ic_dialog_reboot),
                new Item(activity.getString(R.string.reboot_dialog_shutdown), R.drawable.ic_dialog_shutdown),
                new Item(activity.getString(R.string.reboot_dialog_simulate_back), R.drawable.ic_dialog_back),
                new Item(activity.getString(R.string.reboot_dialog_simulate_menu), R.drawable.ic_dialog_menu),
                new Item("Android above 4.2 - " + activity.getString(R.string.reboot_dialog_plane_root), R.drawable.ic_dialog_airplane)

        };

        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        // RebootActionClickListener gets the activity so it can show the root-access message when
        // access is refused.
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new RebootActionClickListener(activity, listener)).show();
    }

    /**
     * Builds a label from the last dot-separated segment: "android.settings.WIFI_SETTINGS" splits
     * into "android", "settings" and "WIFI_SETTINGS", which becomes "wifi settings" and then "Wifi
     * settings".
     */
    private static String formatActionName(String fullActionName) {
        String result = "";
        // Any exception is caught and yields an empty label, so a bad action string gives a blank
        // row rather than a crash. This includes the NullPointerException from split on a null
        // input.
        try {
            // The backslash escape is needed because split takes a regex, where a bare dot would
            // match every character. A string with no dot gives one segment, the whole string; for
            // example "SETTINGS" becomes "Settings".
            String[] afterDot = fullActionName.split("\\.");
            // Lowercasing follows the device's default locale, so letters map by that locale's
            // rules. Underscores become spaces, for example "APPLICATION_DEVELOPMENT_SETTINGS"
            // becomes "application development settings" and then "Application development
            // settings".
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
     * SettingsScreenClickListener sends for that position. Adding, removing or reordering an entry means
     * changing both lists the same way.
     */
    public static void showSettingsScreensDialog(final Activity activity, final OnActionSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Entry 19 comes from an android.intent.action string and entry 22 from
        // android.search.action. formatActionName keeps only the last segment, so they read "Power
        // usage summary" and "Search settings".
        final Item[] items = {
                new Item(formatActionName("android.settings.ACCESSIBILITY_SETTINGS"), R.drawable.ic_dialog_accessibility),
                new Item(formatActionName("android.settings.ADD_ACCOUNT_SETTINGS"), R.drawable.ic_dialog_account),
                new Item(formatActionName("android.settings.AIRPLANE_MODE_SETTINGS"), R.drawable.ic_dialog_airplane),
                new Item(formatActionName("android.settings.APN_SETTINGS"), R.drawable.ic_dialog_apn),
                new Item(formatActionName("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), R.drawable.ic_dialog_development),
                new Item(formatActionName("android.settings.APPLICATION_SETTINGS"), R.drawable.ic_dialog_applications),
                new Item(formatActionName("android.settings.BLUETOOTH_SETTINGS"), R.drawable.ic_dialog_bluetooth),
                new Item(formatActionName("android.settings.DATA_ROAMING_SETTINGS"), R.drawable.ic_dialog_mobile_data),
                new Item(formatActionName("android.settings.DATE_SETTINGS"), R.drawable.ic_dialog_date),
                new Item(formatActionName("android.settings.DEVICE_INFO_SETTINGS"), R.drawable.ic_dialog_device),
                new Item(formatActionName("android.settings.DISPLAY_SETTINGS"), R.drawable.ic_dialog_device),
                new Item(formatActionName("android.settings.INPUT_METHOD_SETTINGS"), R.drawable.ic_dialog_keyboard),
                new Item(formatActionName("android.settings.INTERNAL_STORAGE_SETTINGS"), R.drawable.ic_dialog_storage),
                new Item(formatActionName("android.settings.LOCALE_SETTINGS"), R.drawable.ic_dialog_language),
                new Item(formatActionName("android.settings.LOCATION_SOURCE_SETTINGS"), R.drawable.ic_dialog_location),
                new Item(formatActionName("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS"), R.drawable.ic_dialog_applications),
                new Item(formatActionName("android.settings.MANAGE_APPLICATIONS_SETTINGS"), R.drawable.ic_dialog_applications),
                new Item(formatActionName("android.settings.MEMORY_CARD_SETTINGS"), R.drawable.ic_dialog_sd_card),
                new Item(formatActionName("android.settings.NETWORK_OPERATOR_SETTINGS"), R.drawable.ic_dialog_mobile_data),
                new Item(formatActionName("android.intent.action.POWER_USAGE_SUMMARY"), R.drawable.ic_dialog_battery),
                new Item(formatActionName("android.settings.PRIVACY_SETTINGS"), R.drawable.ic_dialog_privacy),
                new Item(formatActionName("android.settings.QUICK_LAUNCH_SETTINGS"), R.drawable.ic_dialog_applications),
                new Item(formatActionName("android.search.action.SEARCH_SETTINGS"), R.drawable.ic_dialog_accessibility),
                new Item(formatActionName("android.settings.SECURITY_SETTINGS"), R.drawable.ic_dialog_security),
                new Item(formatActionName("android.settings.SETTINGS"), R.drawable.ic_dialog_settings),
                new Item(formatActionName("android.settings.SOUND_SETTINGS"), R.drawable.ic_dialog_sound),
                new Item(formatActionName("android.settings.SYNC_SETTINGS"), R.drawable.ic_dialog_sync),
                new Item(formatActionName("android.settings.USER_DICTIONARY_SETTINGS"), R.drawable.ic_dialog_language),
                new Item(formatActionName("android.settings.WIFI_IP_SETTINGS"), R.drawable.ic_dialog_wifi),
                new Item(formatActionName("android.settings.WIFI_SETTINGS"), R.drawable.ic_dialog_wifi),
                new Item(formatActionName("android.settings.WIRELESS_SETTINGS"), R.drawable.ic_dialog_wifi)
        };

        // Only the listener is passed on, because SettingsScreenClickListener reports the raw
        // action string, not the formatted label.
        final DialogsAdapter adapter = new DialogsAdapter(activity, items);
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new SettingsScreenClickListener(listener)).show();
    }

    /**
     * Seven switches in the order ConnectivitySwitchClickListener expects (0 to 6). Entry 5 is listed on every
     * version but refused on click on newer ones.
     */
    public static void showConnectivitySwitchesDialog(final Activity activity, final OnActionSelectedListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Item[] items = {
                new Item(activity.getString(R.string.switch_dialog_gps), R.drawable.ic_dialog_location),
                new Item(activity.getString(R.string.switch_dialog_wifi), R.drawable.ic_dialog_wifi),
                new Item(activity.getString(R.string.switch_dialog_3g), R.drawable.ic_dialog_mobile_data),
                new Item(activity.getString(R.string.switch_dialog_sound), R.drawable.ic_dialog_sound),
                new Item(activity.getString(R.string.switch_dialog_bluetooth), R.drawable.ic_dialog_bluetooth),
                new Item(activity.getString(R.string.switch_dialog_plane), R.drawable.ic_dialog_airplane),
                new Item(activity.getString(R.string.switch_dialog_auto_rotation), R.drawable.ic_dialog_auto_rotation)

        };

        DialogsAdapter adapter = new DialogsAdapter(activity, items);
        // The activity is handed to ConnectivitySwitchClickListener only for the message it shows
        // when entry 5 is refused.
        new AlertDialog.Builder(activity)
                .setAdapter(adapter, new ConnectivitySwitchClickListener(listener, activity)).show();
    }

    /**
     * Asks for confirmation with the given message and no title. Only OK acts, and only when the
     * host is a MainActivity, through DeprecationDialogCallback.
     */
    public static void showDeprecationDialog(final int message_id, final Activity activity) {
        if (activity == null) {
            return;
        }
        // A title of 0 makes showConfirmResourceDialog skip the lookup and use an empty title.
        showConfirmResourceDialog(activity, 0, message_id, new DeprecationDialogCallback(activity));
    }

    // - - - - - - - - - - Input dialogs - - - - - - - - - -

    static void buildTextInputDialog(final Activity activity,
                                             final ToolsShowDialog$OnEditTextDialogButtonClicked clicked,
                                             @StringRes int title,
                                             @StringRes final int errorId,
                                             @StringRes int hintText) {
        // Shared by the phone-number and free-text dialogs. errorId is shown on the field when
        // TextInputDialogCallback finds the input empty.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = View.inflate(activity, R.layout.dialog_text_input, null);
        // findById returns the view typed as MaterialEditText. If the layout lacked the text_input
        // id, it would return null and setHint would throw.
        final MaterialEditText editText = ButterKnife.findById(view, R.id.text_input);
        // The same hint string serves as the placeholder and as the floating label that stays
        // above the field once text is typed.
        final String hint = activity.getString(hintText);
        editText.setHint(hint);
        editText.setFloatingLabelText(hint);

        String title_formatted = "";
        // A title of 0 means no resource, so the dialog gets an empty title instead of a failed
        // lookup, which would throw.
        if (title != 0) {
            title_formatted = activity.getString(title);
        }

        // cancelable(false) blocks back and outside taps, and autoDismiss(false) keeps button
        // presses from closing the dialog. The dialog therefore closes only through
        // TextInputDialogCallback's dismiss() calls: on Cancel, or on OK with non-empty text.
        new MaterialDialog.Builder(activity)
                .title(title_formatted)
                .cancelable(false)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .customView(view, false)
                .autoDismiss(false)
                .callback(new TextInputDialogCallback(editText, activity, errorId, clicked))
                .build()
                .show();
    }

    public static void showOptionsListDialog(Activity activity, MaterialDialog.ListCallback listener) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        String title = activity.getString(R.string.edit_gesture_and_action_title);
        // The listener receives an index into this array and the item's text, so whoever handles
        // it must follow the order of R.array.gesture_options.
        String[] items_array = activity.getResources().getStringArray(R.array.gesture_options);
        new MaterialDialog.Builder(activity)
                .title(title)
                .items(items_array)
                .itemsCallback(listener)
                .build()
                .show();
    }

    /**
     * isCancelable controls dismissal by back and outside taps. hasCancelButton decides whether a
     * Cancel button is added, while OK is always present. callback receives the button presses.
     */
    public static void showConfirmDialog(boolean isCancelable, boolean hasCancelButton, Activity activity, String title, String message,
                                         MaterialDialog.ButtonCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MaterialDialog dialog;
        // The two branches differ only in negativeText, so without a Cancel button no button press
        // reaches onNegative.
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
     * Resolves string resources and shows an OK/Cancel dialog that back and outside taps cannot
     * dismiss. A value of 0 for the title or message gives an empty string for that part.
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
        // showConfirmDialog still returns early when the activity is finishing, so the strings may
        // be resolved here and then go unused.
        showConfirmDialog(false, true, activity, title_formatted, message_formatted,
                callback);
    }

    public static void showTextInputDialog(Activity activity, final ToolsShowDialog$OnEditTextDialogButtonClicked callback) {
        if (activity == null) {
            return;
        }
        // Same flow as the phone number prompt, but the callback gets any non-empty text without
        // further checks.
        buildTextInputDialog(activity, callback, R.string.text_input_dialog_title, R.string.text_input_dialog_error, R.string.text_input_dialog_hint);
    }

    // - - - - - - - - - - Donation dialog - - - - - - - - - -

    public static void showDonationsDialog(final Activity activity, final DonationsView.DonationsViewCallback callback) {
        if (activity == null) {
            return;
        }
        // The view receives the callback directly. No buttons or title are set, so any interaction
        // goes through the view and its callback.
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
        // Same pattern as the donations dialog: a buttonless dialog whose content and callback
        // live in the view.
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
        // Again a buttonless dialog. The sync view owns its controls, and SyncViewCallback
        // receives the outcome.
        SyncView layout = new SyncView(activity);
        layout.setCallback(callback);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .customView(layout, false);
        builder.build()
                .show();
    }

    // - - - - - - - - - - Poll dialog - - - - - - - - - -
    public static void showPollDialog(final MainActivity activity) {
        // The dialog is shown only while MainActivity reports being in the foreground; otherwise
        // the request is dropped, not queued.
        if (activity == null || !activity.isInForeground()) {
            return;
        }

        // The dialog is cancelable and has only an OK button. Dismissing it any other way skips
        // the poll; OK calls PollFish.show() through PollDialogCallback.
        showConfirmDialog(true, false, activity, activity.getString(R.string.poll_dialog_title),
                activity.getString(R.string.poll_dialog_message),
                new PollDialogCallback());
    }

    // - - - - - - - - - - Facebook dialog - - - - - - - - - -
    public static void showFollowUsDialog(final MainActivity activity) {
        if (activity == null || !activity.isInForeground()) {
            return;
        }
        // customView's second argument is true here, so the follow view is wrapped in a scroll
        // view. The other custom-view dialogs pass false.
        new MaterialDialog.Builder(activity)
                .customView(new FollowUsOnFacebookView(activity), true)
                .build().show();
    }

    // - - - - - - - - - - Drawer icon dialog - - - - - - - - - -
    public static void showDrawerIconDialog(final Activity activity) {
        if (activity == null) {
            return;
        }

        // Only an OK button is set, with no callback, so OK triggers no code of this class.
        FingerDrawerIconView layout = new FingerDrawerIconView(activity);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .positiveText(android.R.string.ok)
                .customView(layout, false);

        MaterialDialog dialog = builder.build();

        dialog.show();
    }

    /**
     * Resolves a tapped row to its ApplicationInfo through the list it shares with the adapter.
     */
    static final class InstalledAppClickListener
            implements DialogInterface.OnClickListener {
        final OnActionSelectedListener listener;
        /**
         * A raw List read with a cast to ApplicationInfo. It must be the same list the adapter
         * displays, or positions map to the wrong app.
         */
        final List installedApplications;
        final PackageManager packageManager;

        InstalledAppClickListener(List installedApplications, PackageManager packageManager, OnActionSelectedListener listener) {
            this.installedApplications = installedApplications;
            this.packageManager = packageManager;
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            // Dismissing first means the dialog closes even when no action follows.
            dialogInterface.dismiss();
            ApplicationInfo applicationInfo = (ApplicationInfo) this.installedApplications.get(which);
            // getLaunchIntentForPackage returns null for packages without a launchable activity.
            // Tapping such an app closes the dialog and reports nothing.
            Intent launchIntent = this.packageManager.getLaunchIntentForPackage(applicationInfo.packageName);
            if (launchIntent != null) {
                // toUri(0) turns the intent into a URI string that Intent.parseUri can later turn
                // back into an equivalent intent.
                String uri = launchIntent.toUri(0);
                this.listener.onUrlSelected(uri);
            }
        }
    }

    /**
     * Maps the phone picker's four positions. Position 0 starts another activity; positions 1 to 3
     * report an ActionType.
     */
    static final class PhoneActionClickListener
            implements DialogInterface.OnClickListener {
        final Fragment fragment;
        final OnActionSelectedListener listener;

        PhoneActionClickListener(Fragment fragment, OnActionSelectedListener listener) {
            this.fragment = fragment;
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            // default is written first but still catches only positions outside 0 to 3, because
            // Java matches cases by value, not by their order in the switch.
            switch (which) {
                default:
                    return;
                case 0:
                    // Opens a contact picker limited to phone entries (Phone.CONTENT_URI), so the
                    // result points to a phone data row rather than a whole contact.
                    Intent pickIntent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    try {
                        // Started on the fragment, so the fragment's onActivityResult receives the
                        // result under request code 100, and the receiving code must recognize
                        // that number.
                        this.fragment.startActivityForResult(pickIntent, 100);
                        return;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return;
                case 1:
                    this.listener.onActionTypeSelected(ActionType.CALLS_LOG);
                    return;
                case 2:
                    this.listener.onActionTypeSelected(ActionType.CONTACTS_LIST);
                    return;
                case 3:
                    this.listener.onActionTypeSelected(ActionType.DIALER);
            }
        }
    }

    /**
     * Receives the prompt's text, which TextInputDialogCallback has already checked is non-empty.
     */
    static final class PhoneNumberEnteredListener
            implements ToolsShowDialog$OnEditTextDialogButtonClicked {
        final Activity activity;
        final OnActionSelectedListener listener;

        PhoneNumberEnteredListener(OnActionSelectedListener listener, Activity activity) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public final void onTextEntered(String text) {
            // find() succeeds when the pattern matches anywhere in the text, not necessarily the
            // whole string. The unmodified text is what gets passed on.
            if (Constants.PHONE_NUMBER_PATTERN.matcher(text).find()) {
                this.listener.onShortcutSelected(text);
                return;
            }
            // A failed match shows a message only on a BaseShowMessageActivity host. In every case
            // the prompt is dismissed right after this returns, so retrying means reopening it.
            if ((this.activity instanceof BaseShowMessageActivity)) {
                ((BaseShowMessageActivity) this.activity).showMessage(R.string.phone_number_not_valid);
            }
        }
    }

    /**
     * Maps positions 0 to 6 of the reboot picker to ActionType values, but only after a root
     * check.
     */
    static final class RebootActionClickListener
            implements DialogInterface.OnClickListener {
        final Activity activity;
        final OnActionSelectedListener listener;

        RebootActionClickListener(Activity activity, OnActionSelectedListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            // When RootTools.isAccessGiven() returns false, no position selects an action. The message appears
            // only on a BaseShowMessageActivity host.
            if (!RootTools.isAccessGiven()) {
                if ((this.activity instanceof BaseShowMessageActivity)) {
                    ((BaseShowMessageActivity) this.activity).showMessage(R.string.root_access_needed);
                }
                return;
            }
            // Positions 0 to 5 return inside their cases. Case 6 is empty and leaves the switch,
            // reaching the PLANE_ROOT call below; any other position hits default and returns
            // first.
            switch (which) {
                default:
                    return;
                case 0:
                    this.listener.onActionTypeSelected(ActionType.REBOOT);
                    return;
                case 1:
                    this.listener.onActionTypeSelected(ActionType.REBOOT_RECOVERY);
                    return;
                case 2:
                    this.listener.onActionTypeSelected(ActionType.HOT_REBOOT);
                    return;
                case 3:
                    this.listener.onActionTypeSelected(ActionType.SHUTDOWN);
                    return;
                case 4:
                    this.listener.onActionTypeSelected(ActionType.SIMULATE_BACK);
                    return;
                case 5:
                    this.listener.onActionTypeSelected(ActionType.SIMULATE_MENU);
                    return;
                case 6:
            }
            this.listener.onActionTypeSelected(ActionType.PLANE_ROOT);
        }
    }

    /**
     * Turns a settings-picker position into its full action string. These are the same literals
     * that showSettingsScreensDialog passes to formatActionName for the labels.
     */
    static final class SettingsScreenClickListener
            implements DialogInterface.OnClickListener {
        final OnActionSelectedListener listener;

        SettingsScreenClickListener(OnActionSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            // Each case returns after reporting. Case 30 is empty and falls out of the switch to
            // the WIRELESS_SETTINGS call below; for example position 29 reports WIFI_SETTINGS and
            // position 30 reports WIRELESS_SETTINGS.
            switch (which) {
                default:
                    return;
                case 0:
                    this.listener.onPackageSelected("android.settings.ACCESSIBILITY_SETTINGS");
                    return;
                case 1:
                    this.listener.onPackageSelected("android.settings.ADD_ACCOUNT_SETTINGS");
                    return;
                case 2:
                    this.listener.onPackageSelected("android.settings.AIRPLANE_MODE_SETTINGS");
                    return;
                case 3:
                    this.listener.onPackageSelected("android.settings.APN_SETTINGS");
                    return;
                case 4:
                    this.listener.onPackageSelected("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                    return;
                case 5:
                    this.listener.onPackageSelected("android.settings.APPLICATION_SETTINGS");
                    return;
                case 6:
                    this.listener.onPackageSelected("android.settings.BLUETOOTH_SETTINGS");
                    return;
                case 7:
                    this.listener.onPackageSelected("android.settings.DATA_ROAMING_SETTINGS");
                    return;
                case 8:
                    this.listener.onPackageSelected("android.settings.DATE_SETTINGS");
                    return;
                case 9:
                    this.listener.onPackageSelected("android.settings.DEVICE_INFO_SETTINGS");
                    return;
                case 10:
                    this.listener.onPackageSelected("android.settings.DISPLAY_SETTINGS");
                    return;
                case 11:
                    this.listener.onPackageSelected("android.settings.INPUT_METHOD_SETTINGS");
                    return;
                case 12:
                    this.listener.onPackageSelected("android.settings.INTERNAL_STORAGE_SETTINGS");
                    return;
                case 13:
                    this.listener.onPackageSelected("android.settings.LOCALE_SETTINGS");
                    return;
                case 14:
                    this.listener.onPackageSelected("android.settings.LOCATION_SOURCE_SETTINGS");
                    return;
                case 15:
                    this.listener.onPackageSelected("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
                    return;
                case 16:
                    this.listener.onPackageSelected("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                    return;
                case 17:
                    this.listener.onPackageSelected("android.settings.MEMORY_CARD_SETTINGS");
                    return;
                case 18:
                    this.listener.onPackageSelected("android.settings.NETWORK_OPERATOR_SETTINGS");
                    return;
                case 19:
                    this.listener.onPackageSelected("android.intent.action.POWER_USAGE_SUMMARY");
                    return;
                case 20:
                    this.listener.onPackageSelected("android.settings.PRIVACY_SETTINGS");
                    return;
                case 21:
                    this.listener.onPackageSelected("android.settings.QUICK_LAUNCH_SETTINGS");
                    return;
                case 22:
                    this.listener.onPackageSelected("android.search.action.SEARCH_SETTINGS");
                    return;
                case 23:
                    this.listener.onPackageSelected("android.settings.SECURITY_SETTINGS");
                    return;
                case 24:
                    this.listener.onPackageSelected("android.settings.SETTINGS");
                    return;
                case 25:
                    this.listener.onPackageSelected("android.settings.SOUND_SETTINGS");
                    return;
                case 26:
                    this.listener.onPackageSelected("android.settings.SYNC_SETTINGS");
                    return;
                case 27:
                    this.listener.onPackageSelected("android.settings.USER_DICTIONARY_SETTINGS");
                    return;
                case 28:
                    this.listener.onPackageSelected("android.settings.WIFI_IP_SETTINGS");
                    return;
                case 29:
                    this.listener.onPackageSelected("android.settings.WIFI_SETTINGS");
                    return;
                case 30:
            }
            this.listener.onPackageSelected("android.settings.WIRELESS_SETTINGS");
        }
    }

    /**
     * Maps the seven switch positions to ActionType values. Only position 5 depends on the OS
     * version.
     */
    static final class ConnectivitySwitchClickListener
            implements DialogInterface.OnClickListener {
        final Activity activity;
        final OnActionSelectedListener listener;

        ConnectivitySwitchClickListener(OnActionSelectedListener listener, Activity activity) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            switch (which) {
                default:
                    return;
                case 0:
                    this.listener.onActionTypeSelected(ActionType.SWITCH_GPS);
                    return;
                case 1:
                    this.listener.onActionTypeSelected(ActionType.SWITCH_WIFI);
                    return;
                case 2:
                    this.listener.onActionTypeSelected(ActionType.SWITCH_3G);
                    return;
                case 3:
                    this.listener.onActionTypeSelected(ActionType.SWITCH_SOUND);
                    return;
                case 4:
                    this.listener.onActionTypeSelected(ActionType.SWITCH_BLUETOOTH);
                    return;
                case 5:
                    // On JELLY_BEAN_MR1 and later, plane mode is refused with a fixed English
                    // message shown only on a BaseShowMessageActivity host. Earlier versions
                    // report SWITCH_PLANE.
                    if (ToolsSupport.isJellyBeanMr1OrHigher()) {
                        if ((this.activity instanceof BaseShowMessageActivity)) {
                            ((BaseShowMessageActivity) this.activity).showMessage("Switching plane mode does not work on Android above 4.1");
                        }
                        return;
                    } else {
                        this.listener.onActionTypeSelected(ActionType.SWITCH_PLANE);
                        return;
                    }
                // Empty case 6 falls out of the switch to the auto-rotation call, while default
                // returns before reaching it.
                case 6:
            }
            this.listener.onActionTypeSelected(ActionType.SWITCH_AUTO_ROTATION);
        }
    }

    /**
     * OK hands the activity to ToolsDeprecation only when the activity is a MainActivity; other
     * hosts get no action.
     */
    static final class DeprecationDialogCallback
            extends MaterialDialog.ButtonCallback {
        final Activity activity;

        DeprecationDialogCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPositive(MaterialDialog dialog) {
            if ((this.activity instanceof MainActivity)) {
                ToolsDeprecation.handleDeprecation(this.activity);
            }
        }

        /**
         * Cancel runs no code of this class.
         */
        @Override
        public final void onNegative(MaterialDialog dialog) {
        }
    }

    /**
     * Checks the prompt's field on OK. This class is what closes the dialog, since the builder
     * turns auto-dismiss off.
     */
    static final class TextInputDialogCallback
            extends MaterialDialog.ButtonCallback {
        final Activity activity;
        final ToolsShowDialog$OnEditTextDialogButtonClicked clicked;
        final int errorId;
        final MaterialEditText editText;

        TextInputDialogCallback(MaterialEditText editText, Activity activity, int errorId, ToolsShowDialog$OnEditTextDialogButtonClicked clicked) {
            this.editText = editText;
            this.activity = activity;
            this.errorId = errorId;
            this.clicked = clicked;
        }

        @Override
        public final void onPositive(MaterialDialog dialog) {
            // The text is read as typed, without trimming, so a lone space counts as non-empty and
            // is passed on.
            String text = this.editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                // Empty input shows errorId on the field and returns without dismissing, so the
                // user can correct it in place.
                this.editText.setError(this.activity.getString(this.errorId));
                return;
            }
            // clicked runs before dismiss(), so an exception thrown by the callback leaves the
            // dialog open.
            this.clicked.onTextEntered(text);
            dialog.dismiss();
        }

        @Override
        public final void onNegative(MaterialDialog dialog) {
            // Cancel closes the dialog without calling clicked.
            dialog.dismiss();
        }
    }

    /**
     * OK opens the PollFish survey, and dismissing the dialog any other way triggers nothing here.
     */
    static final class PollDialogCallback
            extends MaterialDialog.ButtonCallback {
        /**
         * Only onPositive() is overridden; other callbacks keep their inherited behaviour.
         */
        @Override
        public final void onPositive(MaterialDialog dialog) {
            PollFish.show();
        }
    }

    /**
     * Row model for the list pickers. toString returns the label, so an adapter that displays
     * toString() shows the label.
     */
    public static class Item {
        public final int iconResId;
        public final String label;

        public Item(String label, Integer iconResId) {
            this.label = label;
            // The Integer is unboxed here, so a null icon throws NullPointerException. Callers
            // pass R.drawable ints, which are autoboxed and never null.
            this.iconResId = iconResId.intValue();
        }

        @Override
        public String toString() {
            return this.label;
        }
    }
}
