package com.ralvidex.finger.service_floating;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Its only job is to start FingerFloatingViewService and hold a foreground notification while it lives.
 */
public class FakeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        /*
        * Once created, start the Floating Service.
        * It doesn't matter if it was already running or not. In case it was, it'll not be started again.
        * */
        Intent intentServiceFloating = new Intent(this, FingerFloatingViewService.class);
        startService(intentServiceFloating);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /*
        * Show to the world that actually your service is still being used
        * */
        Notification notification = FingerFloatingViewService.buildNotification(this);
        startForeground(999, notification);
        // START_NOT_STICKY: if the system kills this service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification shown by startForeground.
        stopForeground(true);
    }
}
