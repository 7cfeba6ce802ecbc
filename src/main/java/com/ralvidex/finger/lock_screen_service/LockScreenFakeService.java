package com.ralvidex.finger.lock_screen_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralvidex.finger.service_floating.FingerFloatingViewService;

/**
 * Its only job is to start LockScreenService and hold a foreground notification until
 * LockScreenService stops it.
 */
public class LockScreenFakeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Starting LockScreenService again while it runs does not create a second one.
        startService(new Intent(this, LockScreenService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(999, FingerFloatingViewService.buildNotification(this));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification shown by startForeground.
        stopForeground(true);
    }
}
