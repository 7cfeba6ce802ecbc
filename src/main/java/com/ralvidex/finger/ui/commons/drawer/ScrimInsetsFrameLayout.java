/*
 * Frame layout that records the system window insets it receives and paints an optional scrim
 * drawable over the four inset bands around its content. Scrim drawing stays off until
 * fitSystemWindows supplies insets and a scrim exists.
 */
package com.ralvidex.finger.ui.commons.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvidex.finger.R;

public class ScrimInsetsFrameLayout extends FrameLayout {

  private Drawable scrim;

  private Rect insets;

  private Rect tempRect = new Rect();

  private OnInsetsCallback insetsCallback;

  public ScrimInsetsFrameLayout(Context context) {
    super(context);
    initAttributes(context, null, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs, defStyle);
  }

  /**
   * The scrim is read from index 0 of ScrimInsetsView; drawing is disabled here until
   * fitSystemWindows re-enables it.
   */
  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyle, 0);
    if (typedArray == null) {
      return;
    }
    scrim = typedArray.getDrawable(0);
    typedArray.recycle();
    setWillNotDraw(true);
  }

  @Override protected boolean fitSystemWindows(Rect insets) {
    // Keeps its own copy of the insets and returns true, consuming them rather than passing them
    // on to children.
    this.insets = new Rect(insets);
    setWillNotDraw(scrim == null);
    ViewCompat.postInvalidateOnAnimation(this);

    return true;
  }

  @Override public void draw(Canvas canvas) {
    super.draw(canvas);
    int width = getWidth();
    int height = getHeight();
    if (insets != null && scrim != null) {
      int sc = canvas.save();
      // Translating by the scroll offset keeps the scrim fixed to the visible bounds while content
      // scrolls.
      canvas.translate(getScrollX(), getScrollY());

      // Top
      tempRect.set(0, 0, width, insets.top);
      scrim.setBounds(tempRect);
      scrim.draw(canvas);

      // Bottom
      tempRect.set(0, height - insets.bottom, width, height);
      scrim.setBounds(tempRect);
      scrim.draw(canvas);

      // Left
      tempRect.set(0, insets.top, insets.left, height - insets.bottom);
      scrim.setBounds(tempRect);
      scrim.draw(canvas);

      // Right
      tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
      scrim.setBounds(tempRect);
      scrim.draw(canvas);

      canvas.restoreToCount(sc);
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (scrim != null) {
      // Registering as callback lets the scrim's own invalidations redraw this view; detaching
      // clears it so the drawable no longer references the view.
      scrim.setCallback(this);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (scrim != null) {
      scrim.setCallback(null);
    }
  }

  public void setOnInsetsCallback(OnInsetsCallback insetsCallback) {
    this.insetsCallback = insetsCallback;
  }

  public interface OnInsetsCallback {

  }
}
