package com.ralvidex.finger.lock_screen_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvidex.finger.ui.lock_screen.LockScreenActivity;

/**
 * Launches LockScreenActivity when the screen turns off
 */
public class LockScreenReceiver extends BroadcastReceiver {

    /**
     * Static, so one value is shared across the whole process. It starts true before any broadcast
     * arrives.
     */
    public static boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        //Listens screen on/off
        switch (intent.getAction()){
            case Intent.ACTION_SCREEN_ON:
                screenOn = true;
                break;
            case Intent.ACTION_SCREEN_OFF:
                screenOn = false;
                Intent screenOffIntent = new Intent(context, LockScreenActivity.class);
                //We add the intent flag to run this activity on a new task
                screenOffIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(screenOffIntent);
                break;
        }

    }
}
