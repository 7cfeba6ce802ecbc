/*
 * Stores gestures through the graph's GestureLibrary and runs RecogniseGestureInteractor on a
 * redrawn corner, checking the RecognitionResult and the predicted name. The drawn gesture always
 * comes from redraw, which moves each point a little because an exact copy can score NaN. The
 * tests cover a clear match, a tie between two identical entries, the same file after one entry is
 * removed, a shrunken drawing, an extra stroke and an empty file. storeOnly empties and refills
 * the library and saves it, so each test controls what the file holds.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;

import com.ralvidex.finger.core.data.RecognitionResult;
import com.ralvidex.finger.domain.interactors.events.RecogniseGestureEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.ralvidex.finger.TestSupport.fromGraph;
import static com.ralvidex.finger.TestSupport.gesture;
import static com.ralvidex.finger.TestSupport.redraw;
import static com.ralvidex.finger.TestSupport.runForEvent;
import static org.junit.Assert.assertEquals;

/**
 * Recognition of a drawn gesture against the gestures file, through the application's graph.
 */
@RunWith(RobolectricTestRunner.class)
public class RecogniseGestureInteractorTest {

    /** A corner, 600 px long. */
    private static final Gesture CORNER = gesture(0, 0, 100, 0, 200, 0, 300, 0, 300, 100, 300, 200, 300, 300);

    private final GestureLibrary library = fromGraph(GestureLibrary.class);
    private final RecogniseGestureInteractor interactor = fromGraph(RecogniseGestureInteractor.class);

    @Test
    public void recognisesAStoredGestureDrawnAgain() {
        // Loading first keeps the five default gestures when the file is saved with the corner
        // added.
        library.load();
        library.addGesture("corner", CORNER);
        library.save();

        RecogniseGestureEvent event = recognise(redraw(CORNER));
        assertEquals(RecognitionResult.SUCCESS, event.getRecognitionResult());
        assertEquals("corner", event.getPrediction().name);
    }

    @Test
    public void needsAClearLeadJudgedOnEachRunAlone() {
        // Two names for the same gesture score alike, so no prediction leads clearly and
        // recognition fails.
        storeOnly("corner", "same corner");
        assertEquals(RecognitionResult.FAIL, recognise(redraw(CORNER)).getRecognitionResult());

        // A lone prediction has no runner-up: the previous run's margin must not count.
        library.removeEntry("same corner");
        // After the save one prediction is left; success shows the tie margin of the run before
        // does not carry over.
        library.save();
        assertEquals(RecognitionResult.SUCCESS, recognise(redraw(CORNER)).getRecognitionResult());
    }

    @Test
    public void failsOnATooShortDrawingOrAnotherStrokeCount() {
        storeOnly("corner");
        // At 0.3 scale the 600-px corner becomes 180 px, which must fail as too short a drawing.
        assertEquals(RecognitionResult.FAIL, recognise(scaled(redraw(CORNER), 0.3f)).getRecognitionResult());

        Gesture withExtraStroke = redraw(CORNER);
        // Adds a second stroke, so the drawing has two strokes against the stored one.
        withExtraStroke.addStroke(gesture(0, 300, 100, 300, 200, 300).getStrokes().get(0));
        assertEquals(RecognitionResult.FAIL, recognise(withExtraStroke).getRecognitionResult());
    }

    @Test
    public void reportsNoDataWithoutStoredGestures() {
        // With no names given, storeOnly leaves the file empty.
        storeOnly();
        assertEquals(RecognitionResult.NO_DATA, recognise(redraw(CORNER)).getRecognitionResult());
    }

    private RecogniseGestureEvent recognise(Gesture drawn) {
        interactor.setGesture(drawn);
        return runForEvent(interactor, RecogniseGestureEvent.class);
    }

    /** Leaves in the gestures file only the corner, under each of the given names. */
    private void storeOnly(String... names) {
        library.load();
        // Iterates over a copy, as removeEntry would change the entry set while it is being
        // walked.
        for (String name : new ArrayList<>(library.getGestureEntries())) {
            library.removeEntry(name);
        }
        for (String name : names) {
            library.addGesture(name, CORNER);
        }
        library.save();
    }

    /**
     * Scales only the first stroke, keeping timestamps 10 ms apart per point.
     */
    private static Gesture scaled(Gesture original, float factor) {
        ArrayList<GesturePoint> points = new ArrayList<>();
        float[] xy = original.getStrokes().get(0).points;
        for (int i = 0; i + 1 < xy.length; i += 2) {
            // Each coordinate is multiplied by the factor: at 0.3 the point (300, 300) becomes
            // (90, 90).
            points.add(new GesturePoint(xy[i] * factor, xy[i + 1] * factor, i * 5L));
        }
        Gesture gesture = new Gesture();
        gesture.addStroke(new GestureStroke(points));
        return gesture;
    }
}
