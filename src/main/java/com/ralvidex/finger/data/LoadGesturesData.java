/*
 * Carries the result of loading gestures: gesture lists keyed by String and thumbnail bitmaps
 * keyed by a Long. The constructor keeps the given maps, and the getters return those same map
 * objects. Changes made through either side are therefore shared.
 */
package com.ralvidex.finger.data;

import android.gesture.Gesture;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.List;

public class LoadGesturesData {

    private HashMap<String, List<Gesture>> gestures;
    private HashMap<Long, Bitmap> thumbnails;

    public LoadGesturesData(HashMap<String, List<Gesture>> gestures, HashMap<Long, Bitmap> thumbnails) {
        this.gestures = gestures;
        this.thumbnails = thumbnails;
    }

    public final HashMap<Long, Bitmap> getThumbnails() {
        return thumbnails;
    }

    public final HashMap<String, List<Gesture>> getGestures() {
        return gestures;
    }

}
