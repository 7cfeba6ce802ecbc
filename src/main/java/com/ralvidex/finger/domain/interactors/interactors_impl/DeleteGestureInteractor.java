package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.GestureLibrary;

import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.IDeleteGestureInteractor;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomEditor;
import com.squareup.otto.Bus;

/**
 * Removes a gesture from the library and, unless only the gesture is being edited, its stored
 * action; then posts a DeleteGestureEvent.
 */
public class DeleteGestureInteractor extends BasicBaseGesturesInteractor implements IDeleteGestureInteractor {

    private CustomEditor editor;
    private String gestureName;
    private boolean postEvent = true;
    private boolean editingGestureOnly;

    public DeleteGestureInteractor(Bus bus, GestureLibrary library, CustomEditor editor) {
        super(bus, library);
        this.editor = editor;
    }

    public final void setGestureName(String gestureName) {
        this.gestureName = gestureName;
    }

    public final void setPostEvent(boolean postEvent) {
        this.postEvent = postEvent;
    }

    /**
     * Set by the edit wizards: false while editing the gesture only, whose action is then kept;
     * true while editing gesture and action, whose action is removed and saved again afterwards.
     */
    public final void setEditingGestureAndAction(boolean editingGestureAndAction) {
        this.editingGestureOnly = !editingGestureAndAction;
    }

    /**
     * The event is valid when the library was saved.
     */
    @Override
    public final void run() {
        super.run();
        library.removeEntry(gestureName);
        boolean saved = library.save();
        if (!editingGestureOnly) {
            editor.remove(gestureName).apply();
        }
        if (postEvent) {
            DeleteGestureEvent event = new DeleteGestureEvent();
            event.setValid(saved);
            bus.post(event);
        }
    }
}
