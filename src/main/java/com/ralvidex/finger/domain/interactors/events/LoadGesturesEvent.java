package com.ralvidex.finger.domain.interactors.events;

import com.ralvidex.finger.data.LoadGesturesData;

/**
 * Carries the gestures and thumbnails loaded from the library.
 */
public class LoadGesturesEvent {

    private final LoadGesturesData data;

    public LoadGesturesEvent(LoadGesturesData data) {
        this.data = data;
    }

    public final LoadGesturesData getData() {
        return data;
    }
}
