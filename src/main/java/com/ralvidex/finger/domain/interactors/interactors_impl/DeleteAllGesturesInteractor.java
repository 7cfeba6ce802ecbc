package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.squareup.otto.Bus;

import java.util.ArrayList;

/**
 * Removes every gesture from the library together with its stored action, then posts a
 * DeleteGestureEvent, on which the gesture list is reloaded.
 */
public class DeleteAllGesturesInteractor extends BasicBaseGesturesInteractor {

    private CustomEditor editor;

    public DeleteAllGesturesInteractor(Bus bus, GestureLibrary library, CustomEditor editor) {
        super(bus, library);
        this.editor = editor;
    }

    /**
     * The names are copied first, because removing an entry changes the library's name set. The
     * event is valid when the library was saved.
     */
    @Override
    public final void run() {
        super.run();
        for (String gestureName : new ArrayList<>(library.getGestureEntries())) {
            library.removeEntry(gestureName);
            editor.remove(gestureName);
        }
        editor.apply();
        DeleteGestureEvent event = new DeleteGestureEvent();
        event.setValid(library.save());
        bus.post(event);
    }
}
