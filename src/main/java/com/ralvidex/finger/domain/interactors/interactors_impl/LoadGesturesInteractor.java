/*
 * Collects every named entry from the gesture library and posts them, with one thumbnail per
 * entry, in a LoadGesturesEvent on the bus. run first does the base-class work, then
 * buildGesturesData walks the entry names, storing each name's full gesture list and rendering a
 * bitmap from its first gesture through GestureUtil.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.graphics.Bitmap;

import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.ILoadGesturesInteractor;
import com.ralvidex.finger.data.LoadGesturesData;
import com.ralvidex.finger.domain.interactors.events.LoadGesturesEvent;
import com.ralvidex.finger.utils.GestureUtil;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LoadGesturesInteractor extends BasicBaseGesturesInteractor implements ILoadGesturesInteractor {

    private final Context context;

    public LoadGesturesInteractor(Bus bus, GestureLibrary library, Context context) {
        super(bus, library);
        this.context = context;
    }

    @Override
    public final void run() {
        super.run();
        Set<String> gesturesEntries = library.getGestureEntries();
        bus.post(new LoadGesturesEvent(buildGesturesData(gesturesEntries)));
    }

    /**
     * Thumbnails are keyed by the ID of the first gesture under each name, not by the name, so
     * callers find a thumbnail through that gesture.
     */
    private LoadGesturesData buildGesturesData(Set<String> gesturesEntries) {
        HashMap<String, List<Gesture>> gesturesList = new HashMap<>();
        HashMap<Long, Bitmap> thumbnails = new HashMap<>();
        Bitmap bitmap;
        for (String gestureEntry : gesturesEntries) {
            ArrayList<Gesture> gestures = this.library.getGestures(gestureEntry);
            gesturesList.put(gestureEntry, gestures);
            Gesture gesture = gestures.get(0);
            long gestureId = gesture.getID();
            bitmap = GestureUtil.renderGesture(context, gesture);
            thumbnails.put(gestureId, bitmap);
        }
        return new LoadGesturesData(gesturesList, thumbnails);
    }

}
