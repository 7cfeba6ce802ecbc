/*
 * Flips device settings and reports a LaunchActionResult. GPS and mobile data are handed to their
 * own delegates. Airplane mode goes to the root delegate when ToolsSupport says root is required.
 * Wi-Fi, ringer, Bluetooth and auto-rotate are switched directly through system services or
 * Settings.System. Each toggle reads the current state and writes the other one.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.tools.ToolsSupport;

/**
 * Delegate that implements toggle actions
 */
public class ToggleOperationsInteractorDelegate {

    private GpsOperationsInteractorDelegate gpsDelegate;
    private MobileDataOperationsInteractorDelegate mobileDataDelegate;
    private RootOperationsInteractorDelegate rootDelegate;
    /**
     * Used for system services and the content resolver; the static toggleBluetooth does not use
     * it.
     */
    private Context context;

    public ToggleOperationsInteractorDelegate(GpsOperationsInteractorDelegate gpsActionsDelegate, MobileDataOperationsInteractorDelegate mobileDataOperationsDelegate, RootOperationsInteractorDelegate rootActionsDelegate, Context context) {
        this.gpsDelegate = gpsActionsDelegate;
        this.mobileDataDelegate = mobileDataOperationsDelegate;
        this.rootDelegate = rootActionsDelegate;
        this.context = context;
    }

    /**
     * The result is whatever the GPS delegate returns; this class adds no checks.
     */
    public final LaunchActionResult toggleGps() {
        return gpsDelegate.toggleGps();
    }


    public final LaunchActionResult toggleWifi() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The boolean from setWifiEnabled is not checked, so both branches report SUCCESS.
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        } else {
            wifiManager.setWifiEnabled(true);
        }
        return LaunchActionResult.SUCCESS;
    }

    public final LaunchActionResult toggleMobileData() {
        return mobileDataDelegate.toggleMobileData();
    }

    public final LaunchActionResult toggleSound(){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager.getRingerMode();
        // Only RINGER_MODE_NORMAL goes to silent; vibrate and silent both go to normal, so
        // starting from vibrate, repeated calls give normal, silent, normal.
        if (mode == AudioManager.RINGER_MODE_NORMAL) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
        return LaunchActionResult.SUCCESS;
    }

    /**
     * Static because it needs only the default adapter. It returns BT_NOT_AVAILABLE when the
     * device has no adapter, otherwise SUCCESS whatever enable or disable returns.
     */
    public static LaunchActionResult toggleBluetooth(){
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        LaunchActionResult result = LaunchActionResult.SUCCESS;
        //If we have an available bt
        if (adapter != null) {
            //We disable or enable bt depending if it's enabled or disabled
            if (adapter.isEnabled()) {
                adapter.disable();
            } else {
                adapter.enable();
            }
        } else { //Bt is not available
            result = LaunchActionResult.BT_NOT_AVAILABLE;
        }
        return result;
    }

    public final LaunchActionResult toggleAirplaneMode() {
        // The branch depends only on ToolsSupport.isRootRequired; the root path's result comes
        // straight from that delegate.
        if (ToolsSupport.isRootRequired()) {
            return rootDelegate.toggleAirplaneMode();
        } else {
            // If the setting is missing, the default of 0 makes it count as off, so it is switched
            // on.
            boolean isEnabled = Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) == 1;
            Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, isEnabled ? 0 : 1);
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            // The extra carries the new state, the opposite of what was read: reading 1 writes 0
            // and sends state false.
            intent.putExtra("state", !isEnabled);
            context.sendBroadcast(intent);
            return LaunchActionResult.SUCCESS;
        }
    }

    public final LaunchActionResult toggleAutoRotate() {
        LaunchActionResult result = LaunchActionResult.SUCCESS;
        try {
            // This getInt overload has no default, so a missing ACCELEROMETER_ROTATION throws and
            // the method returns FAIL without writing anything.
            boolean isEnabled = Settings.System.getInt(
                    context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
            Settings.System.putInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, isEnabled ? 0 : 1);
        } catch (Settings.SettingNotFoundException e) {
            result = LaunchActionResult.FAIL;
        }
        return result;
    }
}
