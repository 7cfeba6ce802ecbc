/*
 * Matches the gesture given to setGesture against the gesture library and posts a
 * RecogniseGestureEvent with a result and a prediction. run takes the library's predictions and
 * accepts the top one only if its score, its lead over the runner-up and the drawn length pass
 * fixed bounds, and a stored gesture under that name has the same stroke count. Otherwise the
 * result is FAIL, or NO_DATA when there are no predictions. setGesture must be called before run.
 */
package com.ralvidex.finger.domain.interactors.interactors_impl;

import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.Prediction;

import com.ralvidex.finger.core.data.RecognitionResult;
import com.ralvidex.finger.core.interactors.interactors_impl_interfaces.IRecogniseGestureInteractor;
import com.ralvidex.finger.domain.interactors.events.RecogniseGestureEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;

/**
 * Interactor that manages gesture recognition
 */
public class RecogniseGestureInteractor extends BasicBaseGesturesInteractor implements IRecogniseGestureInteractor {

    private Gesture gesture;

    /**
     * Holder reused across runs; each run sets result, while prediction is assigned only on
     * SUCCESS.
     */
    private Recognition recognition = new Recognition();

    public RecogniseGestureInteractor(Bus bus, GestureLibrary library) {
        super(bus, library);
    }

    public final void setGesture(Gesture gesture) {
        this.gesture = gesture;
    }

    @Override
    public final void run() {
        super.run();
        RecogniseGestureEvent event = new RecogniseGestureEvent();

        // The library returns predictions sorted best first, so index 0 is the strongest candidate
        // and index 1 the runner-up.
        ArrayList<Prediction> predictions = library.recognize(gesture);
        if (predictions.size() > 0) {
            Prediction mostProbablePrediction = predictions.get(0);
            // A lone prediction has no runner-up, so it passes the margin test.
            double scoreMargin = 0.2;
            if (predictions.size() > 1) {
                Prediction secondProbablePrediction = predictions.get(1);
                scoreMargin = mostProbablePrediction.score - secondProbablePrediction.score;
            }
            // Example: scores 3.5 and 3.4 give a margin of 0.1, so the match fails despite the
            // high score, while 3.5 and 2.0 pass; a top score of 1.0 or less fails whatever the
            // margin.
            boolean goodScore = mostProbablePrediction.score > 1.0 && scoreMargin >= 0.2d;
            // Length must lie strictly between 200 and 10000, which rejects very short taps and
            // very long scribbles.
            boolean validGestureLength = gesture.getLength() < 10000 && gesture.getLength() > 200;
            boolean isGestureFromLibrary = false;

            if (goodScore && validGestureLength) {
                ArrayList<Gesture> gesturesFromLibrary = library.getGestures(mostProbablePrediction.name);
                if (gesturesFromLibrary != null) {
                    for (Gesture gestureFromList : gesturesFromLibrary) {
                        // A candidate counts only if some stored gesture under the predicted name
                        // has the same number of strokes as the drawn one.
                        boolean isTheSameNumberOfLines = gestureFromList.getStrokesCount() == gesture.getStrokesCount();
                        if (isTheSameNumberOfLines && gesture.getStrokesCount() <= 10000) {
                            isGestureFromLibrary = true;
                            break;
                        }
                    }
                }
                if (isGestureFromLibrary) {
                    recognition.result = RecognitionResult.SUCCESS;
                    recognition.prediction = mostProbablePrediction;
                } else {
                    recognition.result = RecognitionResult.FAIL;
                }
            } else {
                recognition.result = RecognitionResult.FAIL;
            }
        } else {
            recognition.result = RecognitionResult.NO_DATA;
        }
        event.setResult(recognition.result);
        event.setPrediction(recognition.prediction);
        bus.post(event);
    }

    static class Recognition {
        RecognitionResult result;
        Prediction prediction;
    }

}
