package com.ralvidex.finger.utils;

import android.content.Context;
import android.content.res.Resources;
import android.gesture.Gesture;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralvidex.finger.R;

public class GestureUtil {

  /**
   * These static fields keep the last values read from resources; a null context reuses them.
   */
  private static int strokeColor;
  private static Paint paint;
  private static int padding;
  private static int size;
  private static int strokeWidth;

  public static Bitmap renderGesture(Context context, Gesture gesture) {
    // If no context has ever been passed, size is still 0, and createBitmap throws for a zero-size
    // bitmap.
    if (context != null) {
      Resources resources = context.getResources();
      strokeColor = resources.getColor(android.R.color.white);
      padding = (int) resources.getDimension(R.dimen.small_padding);
      size = (int) resources.getDimension(R.dimen.half_screen_width);
      strokeWidth = resources.getDimensionPixelSize(R.dimen.stroke_width);
    }
    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
    paint.setColor(strokeColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(strokeWidth);

    final Path path = gesture.toPath();
    final RectF bounds = new RectF();
    path.computeBounds(bounds, true);

    // Example: size 500, padding 10, bounds 240 by 120 gives sx 2 and sy 4. A perfectly vertical
    // stroke has zero width, so sx becomes Infinity and the height scale is used.
    final float sx = (size - padding * 2) / bounds.width(); //scale on x-axis
    final float sy = (size - padding * 2) / bounds.height(); //scale on y-axis

    // The smaller scale keeps the aspect ratio and fits both sides; for the example above it is 2.
    final float scale = sx > sy ? sy : sx; //find the uniform scale
    paint.setStrokeWidth(strokeWidth);

    // Offsets in bitmap pixels inside the padding. Example above: dx = (480 - 480) / 2 = 0 and
    // dy = (480 - 240) / 2 = 120.
    final float dx =
        (size - padding * 2 - (bounds.width() * scale)) / 2f; //offset of x-coordinate at the center of the bitmap
    final float dy =
        (size - padding * 2 - (bounds.height() * scale)) / 2f; //offset of y-coordinate at the center of the bitmap

    path.offset(-bounds.left, -bounds.top); //move the gesture to the origin before scaling

    canvas.translate(padding + dx, padding + dy); //set x and y coordinates at the center
    canvas.scale(scale, scale);
    canvas.drawPath(path, paint);
    return bitmap;
  }
}
