package com.ralvidex.finger.lock_screen_service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.ralvidex.finger.service_floating.FingerFloatingViewService;

/**
 * Registers the {@link LockScreenReceiver} and starts {@link LockScreenFakeService} when destroyed without being stopped explicitly
 */
public class LockScreenService extends Service {

    private LockScreenReceiver screenReceiver;
    private static boolean stopRequested = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification id must be nonzero for startForeground to show the notification.
        startForeground(987, FingerFloatingViewService.buildNotification(this));
        //The fake service is no longer needed while this service runs
        stopService(new Intent(this, LockScreenFakeService.class));
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenReceiver = new LockScreenReceiver();
        registerReceiver(screenReceiver, screenStateFilter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        if (!stopRequested) {
            startFakeService(getApplicationContext());
        }
        super.onDestroy();
    }

    public static void stopLockScreen(Context context) {
        // The flag must be set before stopService so that onDestroy sees it.
        stopRequested = true;
        context.stopService(new Intent(context, LockScreenService.class));
    }

    //Started when this service is destroyed without a stop request
    public static void startFakeService(Context context) {
        // Switched on again: a later destroy that was not asked for restarts the lock screen.
        stopRequested = false;
        context.startService(new Intent(context, LockScreenFakeService.class));
    }
}
