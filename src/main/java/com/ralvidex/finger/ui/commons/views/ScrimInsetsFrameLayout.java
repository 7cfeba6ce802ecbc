/*
 * Keeps the latest system window insets and paints the scrim drawable over the four edge strips
 * they describe. init reads the drawable from the styled attributes and turns drawing off.
 * fitSystemWindows stores a copy of the insets, turns drawing back on only when a scrim exists,
 * and asks for a redraw, so that onDraw has insets to paint. Attaching and detaching connect and
 * disconnect the drawable's callback to this view, so the drawable's invalidations reach the view
 * only while it is in a window.
 */
package com.ralvidex.finger.ui.commons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvidex.finger.R;

/**
 * Custom FrameLayout that draws a scrim drawable on the system window insets.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

  private Rect tempRect = new Rect();

  private Drawable scrim;
  private Rect insets;

  private OnInsetsCallback insetsCallback;

  public ScrimInsetsFrameLayout(Context context) {
    super(context);
    init(context, null, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    final TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.DrawInsetsFrameLayout, defStyle, 0);
    if (typedArray != null) {
      // Index 0 is the first attribute of the DrawInsetsFrameLayout styleable. If the attribute is
      // missing, scrim stays null and nothing is ever painted.
      scrim = typedArray.getDrawable(0);
      typedArray.recycle();
      setWillNotDraw(true);
    }
  }

  @Override
  protected boolean fitSystemWindows(@NonNull Rect insets) {
    // Copied so that later changes to the passed Rect do not alter the stored insets.
    this.insets = new Rect(insets);
    setWillNotDraw(scrim == null);
    // Trigger redraw.
    postInvalidateOnAnimation();
    // Returning true tells the framework that this layout has consumed the insets.
    return true;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    final int width = getWidth();
    final int height = getHeight();
    if (insets != null && scrim != null) {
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
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (scrim != null) scrim.setCallback(this);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (scrim != null) scrim.setCallback(null);
  }

  public void setOnInsetsCallback(OnInsetsCallback insetsCallback) {
    this.insetsCallback = insetsCallback;
  }

  public interface OnInsetsCallback {
  }
}
