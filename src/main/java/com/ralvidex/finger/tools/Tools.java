/*
 * Static helpers that inspect the device and app and never keep state between calls. They cover
 * the navigation bar, screen size, installed packages, the ongoing notification that opens
 * OverlayActivity, and a feedback email intent. hasPlayedVideoAd reads a timestamp from default
 * shared preferences and passes its year, 1-based month and day to isSameDay to decide whether it
 * falls on today.
 */
package com.ralvidex.finger.tools;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Tools {
    /**
     * Only the recipient and a message MIME type are set. When no app handles ACTION_SEND, the
     * exception is printed and the call returns quietly.
     */
    public static void sendFeedbackEmail(Context context) {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
        try {
            context.startActivity(email);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The framework's config_showNavigationBar resource decides when it exists, and the
     * qemu.hw.mainkeys value may then override it. Only when resources is null or that resource id
     * is 0 does it fall back to reporting a bar whenever there is no permanent menu key.
     */
    public static boolean hasNavigationBar(Context context) {
        boolean hasSoftwareKeys;

        // Read before the resource check, so the reflective lookup runs even on the fallback path.
        // A null result leaves the framework value untouched.
        String displayProperties = getSystemProperty();

        Resources resources = context.getResources();
        if (resources != null) {
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id != 0) {
                hasSoftwareKeys = resources.getBoolean(id);

                // The qemu.hw.mainkeys property overrides the framework setting
                if ("1".equals(displayProperties)) {
                    hasSoftwareKeys = false;
                } else if ("0".equals(displayProperties)) {
                    hasSoftwareKeys = true;
                }
                return hasSoftwareKeys;
            }
        }

        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    // Reads qemu.hw.mainkeys through the hidden SystemProperties API
    private static String getSystemProperty() {
        // Below KitKat, or on any failure of the reflective lookup or call, this returns null,
        // which hasNavigationBar treats as no override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                return (String) (get.invoke(null, "qemu.hw.mainkeys"));
            } catch (Throwable e) {
            }
        }

        return null;
    }

    /**
     * Posts under a fixed id, so a second call replaces the earlier notification instead of adding
     * another. Being ongoing and not auto-cancelled, it stays until that id is cancelled.
     */
    public static void showOngoingNotification(Context c) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(c)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.drawable.app_logo))
                        .setContentTitle(c.getString(R.string.app_name))
                        .setContentText(c.getString(R.string.ongoing_notification))
                        .setTicker(c.getString(R.string.initializing));

        Intent resultIntent = new Intent(c, OverlayActivity.class);
        resultIntent.putExtra("fingerDrawerNotification", true);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // With request code 0 and UPDATE_CURRENT, one pending intent is reused and its extras are
        // refreshed. Android 12 and later refuse a pending intent that is not marked immutable.
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(c, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setContentIntent(resultPendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(666, builder.build());
    }

    /**
     * Always converts a fixed 8 dp, using only the context's display density. At density 2.0, 8 *
     * 2.0 + 0.5 = 16.5, which truncates to 16 pixels; the added 0.5 makes the cast round to the
     * nearest pixel.
     */
    public static int dpToPx(Context ctx) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        int pixels = (int) (8 * scale + 0.5f);
        return pixels;
    }

    /**
     * Scans every installed package and returns true at the first name matching one of the three
     * listed names, ignoring case. It returns false when none match.
     */
    public static boolean hasAppturboInstalled(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packList = pm.getInstalledPackages(0);
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            if (packInfo.packageName.equalsIgnoreCase("com.appturbo.appturboCA2015") ||
                    packInfo.packageName.equalsIgnoreCase("com.appturbo.appoftheday2015") ||
                    packInfo.packageName.equalsIgnoreCase("com.appturbo.appofthenight")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The month argument is 1-based and is converted to Calendar's 0-based month, so isSameDay(y,
     * 3, 15) means March 15. Only year and day of year are compared, so time of day is ignored and
     * the same date in another year gives false.
     */
    public static boolean isSameDay(int yearGivenDate, int monthGivenDate, int dayGivenDate) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar dateFromSPCalendar = Calendar.getInstance();
        // set keeps the current time of day, which is harmless because only the date parts are
        // compared. Calendar is lenient by default, so day 32 of month 1 rolls over to February 1.
        dateFromSPCalendar.set(yearGivenDate, monthGivenDate - 1, dayGivenDate);

        boolean sameYear = todayCalendar.get(Calendar.YEAR) == dateFromSPCalendar.get(Calendar.YEAR);
        boolean sameDayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR) == dateFromSPCalendar.get(Calendar.DAY_OF_YEAR);

        return sameYear && sameDayOfYear;
    }

    /**
     * A stored 0, also the default when the key is absent, counts as never played and returns
     * false without any date work.
     */
    public static boolean hasPlayedVideoAd(Context ctx) {
        CustomSharedPreferences settings = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences((ctx)));
        long dateInMilliseconds = settings.getLong("HasPlayedVideoAd", 0);
        boolean hasPlayedVideoToday = false;
        if (dateInMilliseconds != 0) {
            Date dateFromSP = new Date(dateInMilliseconds);
            Calendar dateFromSPCalendar = Calendar.getInstance();
            dateFromSPCalendar.setTime(dateFromSP);
            // Adds 1 to the Calendar month because isSameDay expects a 1-based month and subtracts
            // 1 again.
            hasPlayedVideoToday = isSameDay(dateFromSPCalendar.get(Calendar.YEAR), dateFromSPCalendar.get(Calendar.MONTH) + 1, dateFromSPCalendar.get(Calendar.DAY_OF_MONTH));
        }
        return hasPlayedVideoToday;
    }

    /**
     * Both dimensions come from Display.getSize on the default display. That reports the size
     * available to the app, which can be smaller than the physical screen because of system
     * decorations.
     */
    public static int getScreenHeight(Context ctx) {
        return getDisplaySize(ctx).y;
    }

    public static int getScreenWidth(Context ctx) {
        return getDisplaySize(ctx).x;
    }

    private static Point getDisplaySize(Context context) {
        Display mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        mDisplay.getSize(size);
        return size;
    }
}
