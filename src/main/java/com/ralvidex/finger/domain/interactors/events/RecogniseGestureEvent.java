/*
 * A mutable holder filled through its setters with the recognition result and the Prediction it
 * was judged on. Both stay null until set, so a reader gets null for any part that was never set.
 */
package com.ralvidex.finger.domain.interactors.events;

import android.gesture.Prediction;

import com.ralvidex.finger.core.data.RecognitionResult;

/**
 * Outcome of a gesture recognition and the prediction it was judged on.
 */
public class RecogniseGestureEvent {

    private RecognitionResult result;
    private Prediction prediction;

    public final void setResult(RecognitionResult result) {
        this.result = result;
    }

    public final RecognitionResult getRecognitionResult() {
        return result;
    }

    public final void setPrediction(Prediction prediction) {
        this.prediction = prediction;
    }

    public final Prediction getPrediction() {
        return prediction;
    }
}
