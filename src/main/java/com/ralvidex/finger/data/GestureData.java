package com.ralvidex.finger.data;

import android.gesture.Gesture;
import android.graphics.Bitmap;

/**
 * One saved gesture as the gesture list shows it: its name, the gesture and its thumbnail. The
 * image is null when no thumbnail was loaded for the gesture.
 */
public class GestureData {

    private final String name;
    private final Gesture gesture;
    private final Bitmap image;

    public GestureData(String name, Gesture gesture, Bitmap image) {
        this.name = name;
        this.gesture = gesture;
        this.image = image;
    }

    public final String getName() {
        return name;
    }

    public final Bitmap getImage() {
        return image;
    }
}
