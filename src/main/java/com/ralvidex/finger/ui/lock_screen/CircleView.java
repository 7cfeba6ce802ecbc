package com.ralvidex.finger.ui.lock_screen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe-to-unlock indicator. It is fed the touches that start on the unlock view: a circle grows
 * from the point where the touch began and follows the finger. Released past the unlock radius it
 * finishes the lock screen with transition 1; released earlier it springs back.
 */
public class CircleView extends View {

    /**
     * Distance, in dp, the finger must travel from the unlock point to unlock.
     */
    private static final float UNLOCK_RADIUS_DP = 120;
    private static final long SPRING_BACK_DURATION = 200;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final float unlockRadius;
    private Callback callback;
    private Supervisor supervisor;
    private float downRawX;
    private float downRawY;
    private float radius;
    private boolean tracking;
    private ValueAnimator springBack;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        unlockRadius = UNLOCK_RADIUS_DP * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.argb(160, 255, 255, 255));
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.argb(80, 255, 255, 255));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSupervisor(Supervisor supervisor) {
        this.supervisor = supervisor;
    }

    /**
     * Takes every event of a touch that began on the unlock view. Raw coordinates are used, so the
     * events may come in the unlock view's coordinates.
     */
    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (springBack != null) {
                    springBack.cancel();
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                radius = 0;
                tracking = true;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    radius = distanceFromDown(event);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    tracking = false;
                    if (distanceFromDown(event) >= unlockRadius) {
                        if (callback != null) {
                            callback.finishWithTransition(1);
                        }
                    } else {
                        springBack();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    springBack();
                }
                break;
        }
    }

    private float distanceFromDown(MotionEvent event) {
        return (float) Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY);
    }

    private void springBack() {
        springBack = ValueAnimator.ofFloat(radius, 0);
        springBack.setDuration(SPRING_BACK_DURATION);
        springBack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        springBack.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!tracking && radius <= 0) {
            return;
        }
        // The unlock point is kept in screen coordinates; draw it where it sits in this view.
        getLocationOnScreen(location);
        final float centerX = downRawX - location[0];
        final float centerY = downRawY - location[1];
        canvas.drawCircle(centerX, centerY, unlockRadius, ringPaint);
        canvas.drawCircle(centerX, centerY, Math.min(radius, unlockRadius), circlePaint);
    }

    /**
     * Told when a swipe unlocks; transition 1 is the unlock.
     */
    public interface Callback {
        void finishWithTransition(int transition);
    }

    /**
     * Hook for whoever watches the indicator; it needs no method.
     */
    public interface Supervisor {
    }
}
