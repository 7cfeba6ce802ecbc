package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.content.Context;
import android.provider.Settings;

import com.ralvidex.finger.core.data.LaunchActionResult;

/**
 * Mobile data switch. Apps cannot switch mobile data, so the mobile network settings screen is
 * opened for the user to switch it.
 */
public class MobileDataOperationsInteractorDelegate {

    private Context context;

    public MobileDataOperationsInteractorDelegate(Context context) {
        this.context = context;
    }

    public final LaunchActionResult toggleMobileData() {
        return GpsOperationsInteractorDelegate.openSettingsScreen(context, Settings.ACTION_DATA_ROAMING_SETTINGS);
    }
}
