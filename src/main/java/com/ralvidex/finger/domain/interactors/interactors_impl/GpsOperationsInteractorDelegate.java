package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.ralvidex.finger.core.data.LaunchActionResult;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.IGpsOperationsInteractorDelegate;

/**
 * GPS switch. Apps cannot write the location setting, so the location settings screen is opened
 * for the user to switch it.
 */
public class GpsOperationsInteractorDelegate implements IGpsOperationsInteractorDelegate {

    private Context context;

    public GpsOperationsInteractorDelegate(Context context) {
        this.context = context;
    }

    public final LaunchActionResult toggleGps() {
        return openSettingsScreen(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /** Opens a system settings screen from the application context; FAIL if it cannot start. */
    static LaunchActionResult openSettingsScreen(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        LaunchActionResult result;
        try {
            context.startActivity(intent);
            result = LaunchActionResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            result = LaunchActionResult.FAIL;
        }
        return result;
    }
}
