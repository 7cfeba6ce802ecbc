/*
 * Renames a gesture in two stores. It moves the gestures stored under the old name in the gesture
 * library to the new name, then moves the preference string kept under the old name. A caller
 * first passes both names with setData and then calls run. run does both moves in that order and
 * posts a RenameGestureEvent, marked valid, on the bus. The bus and the library come from the base
 * class through the constructor.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.interactors.events.RenameGestureEvent;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.IRenameGestureInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;
import com.squareup.otto.Bus;

import java.util.ArrayList;

public class RenameGestureInteractor extends BasicBaseGesturesInteractor implements IRenameGestureInteractor {
    /**
     * Both names stay null until setData is called, and run reads them, so setData must come
     * first.
     */
    private String currentGestureName;
    private String newGestureName;
    private CustomSharedPreferences customSharedPreferences;
    private CustomEditor customEditor;

    public RenameGestureInteractor(Bus bus, GestureLibrary gestureLibrary, CustomEditor customEditor,
                                   CustomSharedPreferences customSharedPreferences) {
        super(bus, gestureLibrary);
        this.customEditor = customEditor;

        this.customSharedPreferences = customSharedPreferences;
    }

    @Override
    public void setData(String currentGestureName, String newGestureName) {
        this.currentGestureName = currentGestureName;
        this.newGestureName = newGestureName;
    }

    @Override
    public void run() {
        super.run();

        RenameGestureEvent renameGestureEvent = new RenameGestureEvent();
        // The event is marked valid before any work is done, and nothing below changes that flag.
        renameGestureEvent.setValid(true);

        renameGesture();
        renameConfiguration();

        bus.post(renameGestureEvent);
    }

    /**
     * Function that makes the necessary operations to rename the gesture.
     */
    private void renameGesture() {
        // Read the gestures before removing the entry, because after removeEntry the old name no
        // longer holds them. Example: two samples under "circle" are fetched, "circle" is dropped,
        // and both samples are added under "ring".
        ArrayList<Gesture> gestures = library.getGestures(currentGestureName);

        library.removeEntry(currentGestureName);

        for (Gesture gesture : gestures) {
            library.addGesture(newGestureName, gesture);
        }

        // save persists the library only after the entry has been rebuilt under the new name.
        library.save();
    }

    /**
     * Function that makes the necessary operations to rename the configuration.
     */
    private void renameConfiguration() {
        // Read the value before removing it. If no string exists under the old name, null is read
        // and passed to putString under the new name.
        String configuration = customSharedPreferences.getString(currentGestureName, null);

        customEditor.remove(currentGestureName); //Delete existing configuration
        customEditor.putString(newGestureName, configuration); //Create the new configuration
        customEditor.apply();
    }
}
