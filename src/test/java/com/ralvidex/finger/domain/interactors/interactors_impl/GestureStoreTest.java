/*
 * Runs the gesture interactors from the application's graph through runForEvent, which executes
 * each on the graph's executor and waits for its bus event. It then checks the gestures file and
 * the shortcuts in the preference store. The tests cover loading with thumbnails, adding a
 * gesture, deleting one gesture with or without its stored action, and deleting all. fileEntries
 * loads a new GestureLibrary from the file on each call, so a check sees what was saved to disk
 * and not an in-memory library.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;

import com.ralvidex.finger.Constants;
import com.ralvidex.finger.core.interactors.events.AddGestureEvent;
import com.ralvidex.finger.core.interactors.events.DeleteGestureEvent;
import com.ralvidex.finger.data.LoadGesturesData;
import com.ralvidex.finger.domain.interactors.events.LoadGesturesEvent;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.ralvidex.finger.TestSupport.fromGraph;
import static com.ralvidex.finger.TestSupport.gesture;
import static com.ralvidex.finger.TestSupport.runForEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs on the gesture library file through the application's graph. Each test starts after the
 * first start, which installed the five default gestures and their shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureStoreTest {

    /**
     * The names the first start installs, as both gestures and shortcuts.
     */
    private static final Set<String> DEFAULTS = new HashSet<>(Arrays.asList("Facebook", "Maps", "play store", "Gmail", "WhatsApp"));

    /**
     * Fetched from the graph in the same way the interactors get their dependencies.
     */
    private final CustomSharedPreferences store = fromGraph(CustomSharedPreferences.class);

    @Test
    public void loadsEveryGestureWithAThumbnail() {
        LoadGesturesData data = runForEvent(fromGraph(LoadGesturesInteractor.class), LoadGesturesEvent.class).getData();

        assertEquals(DEFAULTS, data.getGestures().keySet());
        for (String name : DEFAULTS) {
            // Thumbnails are keyed by gesture id; only the first gesture stored under each name is
            // checked.
            Gesture gesture = data.getGestures().get(name).get(0);
            assertNotNull(name, data.getThumbnails().get(gesture.getID()));
        }
    }

    @Test
    public void addsAGestureToTheFile() {
        AddGestureInteractor interactor = fromGraph(AddGestureInteractor.class);
        interactor.setGestureName("zigzag");
        // A Z shape: four points joined by one stroke with 300-px sides.
        interactor.setGesture(gesture(0, 0, 300, 0, 0, 300, 300, 300));

        assertTrue(runForEvent(interactor, AddGestureEvent.class).isSuccessful());
        // One entry under the new name, with Maps still present, shows that adding appends to the
        // file rather than rewriting it with only the new gesture.
        assertEquals(1, fileEntries().get("zigzag").size());
        assertTrue(fileEntries().containsKey("Maps"));
    }

    @Test
    public void deletesAGestureWithOrWithoutItsAction() {
        DeleteGestureInteractor interactor = fromGraph(DeleteGestureInteractor.class);
        interactor.setGestureName("Maps");
        // The test waits for a DeleteGestureEvent, so posting it is switched on.
        interactor.setPostEvent(true);
        assertTrue(runForEvent(interactor, DeleteGestureEvent.class).isSuccessful());
        assertFalse(fileEntries().containsKey("Maps"));
        // With the editing flag left at its default, the stored action goes with the gesture.
        assertNull(store.getString("Maps", null));

        // Editing the gesture only: the gesture goes, its action stays for the redrawn one.
        interactor.setGestureName("Gmail");
        // The same interactor is reused with a new name; clearing the flag keeps the action for a
        // gesture drawn again.
        interactor.setEditingGestureAndAction(false);
        assertTrue(runForEvent(interactor, DeleteGestureEvent.class).isSuccessful());
        assertFalse(fileEntries().containsKey("Gmail"));
        assertNotNull(store.getString("Gmail", null));
    }

    @Test
    public void deletesAllGesturesAndTheirActions() {
        // Setting adsActive to false lets the last check tell a kept key from a removed one: a
        // removed key would read as the default true.
        store.getEditor().putBoolean("adsActive", false).commit();

        assertTrue(runForEvent(fromGraph(DeleteAllGesturesInteractor.class), DeleteGestureEvent.class).isSuccessful());
        assertTrue(fileEntries().isEmpty());
        for (String name : DEFAULTS) {
            assertFalse(name, store.contains(name));
        }
        assertFalse(store.getBoolean("adsActive", true));
    }

    /** What a fresh read of the gestures file holds. */
    private static java.util.Map<String, java.util.List<Gesture>> fileEntries() {
        GestureLibrary library = GestureLibraries.fromFile(new File(Constants.GESTURES_FOLDER, "gestures"));
        // The file must still load after everything is deleted, yielding an empty map.
        assertTrue(library.load());
        java.util.Map<String, java.util.List<Gesture>> entries = new java.util.HashMap<>();
        for (String name : library.getGestureEntries()) {
            entries.put(name, library.getGestures(name));
        }
        return entries;
    }
}
