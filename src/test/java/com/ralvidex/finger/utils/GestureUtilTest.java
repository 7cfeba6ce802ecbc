package com.ralvidex.finger.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ralvidex.finger.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * The thumbnail of a gesture: scaled to fit inside the padding and centred in the square bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureUtilTest {

    @Test
    public void drawsAWideGestureFittedAndCentred() {
        // Right 240 px, then down: twice as wide as high. In a 160 px bitmap with 8 px padding the
        // width fills 8..152 and the height is centred on 80.
        float[] xy = new float[50];
        for (int i = 0; i < 13; i++) {
            xy[2 * i] = 100 + 20 * i;
            xy[2 * i + 1] = 50;
            xy[24 + 2 * i] = 340;
            xy[24 + 2 * i + 1] = 50 + 10 * i;
        }
        Bitmap bitmap = GestureUtil.renderGesture(RuntimeEnvironment.getApplication(), TestSupport.gesture(xy));

        int left = bitmap.getWidth(), right = -1, top = bitmap.getHeight(), bottom = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        assertEquals(160, bitmap.getWidth());
        assertEquals(8, left, 2);
        assertEquals(152, right, 2);
        assertEquals(80, (top + bottom) / 2f, 2);
    }
}
