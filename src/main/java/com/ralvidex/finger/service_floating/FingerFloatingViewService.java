/*
 * Keeps one overlay ImageView in the window manager for the service's lifetime. Its layout params
 * are shared between onCreate, which places it a third of the way down the left edge, and the
 * touch listener, which moves it. Hiding and showing go through setHidden, which also stores the
 * state in the "fingerDrawerFloatingViewWasHidden" preference; onDestroy resets that flag to
 * false. Size, icon and touch settings are read only in onCreate, so updateService restarts the
 * service to apply changes. The static notification builder is shared with the lock-screen
 * service.
 */
package com.ralvidex.finger.service_floating;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view.FingerDrawerIconType;
import com.ralvidex.finger.ui.overlay.OverlayActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

/**
 * Shows the finger drawer icon over other apps. A tap on it hides it and opens the drawing board
 * (OverlayActivity); the board's "finishBroadCastReceiver" broadcast, sent when it goes away,
 * shows the icon again. The icon, its size, sticking to the screen edges, moving only after a long
 * press and the ongoing notification come from the finger drawer settings.
 */
public class FingerFloatingViewService extends Service {

    private static final int NOTIFICATION_ID = 998;

    private WindowManager windowManager;
    private ImageView floatingView;
    /**
     * The touch listener edits x and y in place and pushes them back with updateViewLayout.
     */
    private WindowManager.LayoutParams params;
    private CustomSharedPreferences preferences;
    /**
     * Registered in onCreate and unregistered in onDestroy; it shows the icon again when the board
     * broadcasts that it has finished.
     */
    private BroadcastReceiver boardClosedReceiver;

    /**
     * Starts the service, which shows the finger drawer icon.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, FingerFloatingViewService.class));
    }

    public static void startService(Context context) {
        start(context);
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, FingerFloatingViewService.class));
    }

    /**
     * Restarts the service so it shows the icon with the current settings. Nothing happens while
     * the finger drawer is switched off.
     */
    public static void updateService(Context context) {
        // Reads default shared preferences directly, so the check works without a running service
        // instance.
        CustomSharedPreferences preferences =
                new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(context));
        // The service is stopped and then started, so onCreate runs again and rereads the
        // settings; starting a service that is already running would only reach onStartCommand.
        if (preferences.getBoolean("ck_activate_application", false)) {
            stopService(context);
            start(context);
        }
    }

    /**
     * Shows a newly chosen icon.
     */
    public static void refresh(Context context) {
        // Follows the same path as updateService, so a new icon appears only while the finger
        // drawer is on.
        updateService(context);
    }

    /**
     * The ongoing notification of Finger's services. A tap opens the drawing board.
     */
    public static Notification buildNotification(Context context) {
        Intent intent = new Intent(context, OverlayActivity.class);
        // Marks this launch as coming from the notification; the intent started by a tap on the
        // icon has no such extra.
        intent.putExtra("fingerDrawerNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // refresh its extras. FLAG_IMMUTABLE is added only from API 23, where it exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        return new NotificationCompat.Builder(context)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.finger_drawer_service_notification))
                .setContentIntent(pendingIntent)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(this));
        // The setting is in dp: the default 56 at density 2.0 gives 112 pixels for both width and
        // height.
        final int size = (int) (Integer.parseInt(preferences.getString("ps_finger_drawer_size", "56"))
                * getResources().getDisplayMetrics().density);
        floatingView = new ImageView(this);
        floatingView.setImageDrawable(FingerDrawerIconType.getDrawable(
                preferences.getString("ck_finger_drawer_icon", FingerDrawerIconType.DARK_BLUE.name()), this));
        floatingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        floatingView.setOnTouchListener(new FloatingViewTouchListener(
                preferences.getBoolean("ck_activate_move_long_press", false),
                preferences.getBoolean("ck_activate_border_sticky", false)));
        // TYPE_APPLICATION_OVERLAY is used from API 26, where it replaces TYPE_PHONE for app
        // overlays. FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        params = new WindowManager.LayoutParams(size, size,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With top-left gravity, x and y are plain offsets from the screen's top-left corner,
        // which the drag and edge-snap arithmetic relies on.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        // A screen height of 1920 from Tools.getScreenHeight puts the icon at y 640.
        params.y = Tools.getScreenHeight(this) / 3;
        windowManager.addView(floatingView, params);
        setHidden(false);

        boardClosedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setHidden(false);
            }
        };
        // From API 33, a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to the app's own broadcasts.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(boardClosedReceiver, new IntentFilter("finishBroadCastReceiver"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(boardClosedReceiver, new IntentFilter("finishBroadCastReceiver"));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This check runs on every start command, so the ongoing setting decides between a
        // foreground service with a notification and a plain service.
        if (preferences.getBoolean("ck_activate_ongoing_service", true)) {
            startForeground(NOTIFICATION_ID, buildNotification(this));
        } else {
            stopForeground(true);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which brings
        // the icon back.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(boardClosedReceiver);
        // A board opened from the icon closes with it.
        if (floatingView.getVisibility() != View.VISIBLE) {
            sendBroadcast(new Intent("finishOverlayActivityBroadCastReceiver"));
        }
        windowManager.removeView(floatingView);
        // Reset so the stored state does not claim the icon is hidden once it is gone.
        preferences.getEditor().putBoolean("fingerDrawerFloatingViewWasHidden", false).apply();
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Hides the icon while the drawing board is shown and shows it again when the board goes away.
     */
    private void setHidden(boolean hidden) {
        floatingView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        preferences.getEditor().putBoolean("fingerDrawerFloatingViewWasHidden", hidden).apply();
    }

    private void openDrawingBoard() {
        // The icon is hidden before the activity starts and stays hidden while the board is up,
        // until the finish broadcast shows it again.
        setHidden(true);
        Intent intent = new Intent(this, OverlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A tap opens the drawing board; a drag moves the icon (only after a long press when that
     * setting is on) and, with sticky edges, the icon then goes to the nearest side of the screen.
     */
    private class FloatingViewTouchListener implements View.OnTouchListener {
        private final boolean moveOnLongPress;
        private final boolean stickyBorder;
        /**
         * Movement shorter than this distance counts as a tap, not a drag.
         */
        private final int touchSlop = ViewConfiguration.get(FingerFloatingViewService.this).getScaledTouchSlop();
        /**
         * Posted on ACTION_DOWN only when moving needs a long press. Once it fires, dragging is
         * allowed and releasing no longer opens the board.
         */
        private final Runnable longPress = new Runnable() {
            @Override
            public void run() {
                longPressed = true;
                movable = true;
                floatingView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        };
        private int initialX;
        private int initialY;
        private float touchX;
        private float touchY;
        private boolean movable;
        private boolean moved;
        private boolean longPressed;

        FloatingViewTouchListener(boolean moveOnLongPress, boolean stickyBorder) {
            this.moveOnLongPress = moveOnLongPress;
            this.stickyBorder = stickyBorder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    initialX = params.x;
                    initialY = params.y;
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    // Without the long-press setting the icon can be dragged at once; with it,
                    // only after longPress has run.
                    movable = !moveOnLongPress;
                    moved = false;
                    longPressed = false;
                    if (moveOnLongPress) {
                        v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    final float dx = event.getRawX() - touchX;
                    final float dy = event.getRawY() - touchY;
                    // hypot gives the straight-line distance: dx 6 and dy 8 give 10, which counts
                    // as a drag when the slop is 8.
                    if (!moved && Math.hypot(dx, dy) > touchSlop) {
                        moved = true;
                        // Dragging before the long press ends cancels it.
                        v.removeCallbacks(longPress);
                    }
                    if (moved && movable) {
                        // Offsets are measured from the down position, not from the previous move,
                        // so rounding does not accumulate.
                        params.x = initialX + (int) dx;
                        params.y = initialY + (int) dy;
                        windowManager.updateViewLayout(floatingView, params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.removeCallbacks(longPress);
                    // A tap is a release with no drag and no long press. A long press released
                    // without dragging does nothing.
                    if (!moved && !longPressed) {
                        openDrawingBoard();
                    } else if (moved && movable && stickyBorder) {
                        final int screenWidth = Tools.getScreenWidth(FingerFloatingViewService.this);
                        // The icon snaps by its centre. With screen width 1080 and icon width 112,
                        // x 400 gives centre 456 < 540, so x becomes 0; x 500 gives centre 556, so
                        // x becomes 968.
                        params.x = params.x + v.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - v.getWidth();
                        windowManager.updateViewLayout(floatingView, params);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel the pending long press is dropped, and the board neither opens nor
                    // does the icon snap.
                    v.removeCallbacks(longPress);
                    return true;
            }
            // Other actions, such as a second pointer going down, are not consumed.
            return false;
        }
    }
}
