package com.ralvidex.finger.tools;

import android.content.DialogInterface;

final
class ToolsShowDialog$5
        implements DialogInterface.OnClickListener {
    final OnActionSelectedListener listener;

    ToolsShowDialog$5(OnActionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Each position sends the action string its label in showSettingsScreensDialog was built
        // from. For example, position 29 sends android.settings.WIFI_SETTINGS, shown as "Wifi
        // settings". Both lists must keep the same order and length, 31 entries. Otherwise the
        // screen sent differs from the label the user picked, and nothing reports it.
        switch (which) {
            // Positions outside 0 to 30 select nothing.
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
            // Only position 30 falls through to the call below.
            case 30:
        }
        this.listener.onPackageSelected("android.settings.WIRELESS_SETTINGS");
    }
}
