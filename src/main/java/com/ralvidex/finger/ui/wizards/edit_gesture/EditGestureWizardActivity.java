/*
 * Runs a three-step wizard that edits the existing gesture named by the launching intent. Steps 0
 * and 1 each queue the drawn gesture and advance, and step 2 queues the last one and asks the
 * presenter to delete the old gesture. The delete callback starts re-adding the queued gestures
 * one at a time, and each add callback sends the next until the queue is empty and the wizard
 * advances. The gestures list is the state shared by showStep, showGestureDeleted and
 * showGestureAdded.
 */
package com.ralvidex.finger.ui.wizards.edit_gesture;

import android.content.Intent;
import android.gesture.Gesture;
import android.os.Bundle;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.wizards.base.BaseWizardActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture.pages.EditGestureWizardStepIIIPage;
import com.ralvidex.finger.ui.wizards.edit_gesture.pages.EditGestureWizardStepIIPage;
import com.ralvidex.finger.ui.wizards.edit_gesture.pages.EditGestureWizardStepIPage;

import java.util.ArrayList;
import java.util.List;

import me.panavtec.wizard.WizardPage;

public class EditGestureWizardActivity extends BaseWizardActivity {
    /**
     * Capacity 3 gives one slot per drawing step. Entries are appended at the tail and taken from
     * index 0, so they are re-added in the order drawn.
     */
    private List<Gesture> gestures = new ArrayList<>(3);

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // If the intent or its extras are null, gestureName keeps its inherited value.
                this.gestureName = bundle.getString("gestureNameIntentExtra");
            }
        }
        // Runs only on first creation, not when the activity is rebuilt from saved state.
        if (savedInstanceState == null) runEntranceAnimation();
        this.gestureNameEditText.setText(this.gestureName);
    }

    @Override protected final int getTitleRes() {
        return R.string.activity_wizard_edit_gesture_title;
    }

    @Override protected final int getStepsCount() {
        // Equals the number of pages createPages returns.
        return 3;
    }

    @Override protected final WizardPage[] createPages() {
        return new WizardPage[] {
            new EditGestureWizardStepIPage(), new EditGestureWizardStepIIPage(),
            new EditGestureWizardStepIIIPage()
        };
    }

    /**
     * Step 2 is the last step: the gesture is queued and the old one deleted with false. On steps
     * 0 and 1 the gesture is only queued before moveToNextPage. Without a gesture, nothing happens.
     */
    @Override protected final void showStep(int stepNumber) {
        switch (stepNumber) {
            case 2:
                if (hasGesture()) {
                    gestures.add(this.gesture);
                    this.presenter.deleteGesture(this.gestureName, false);
                    AnalyticsTracker.trackEvent(this, "Main", "Edit gesture", this.gestureName);
                }
                break;
            case 0:
            case 1:
                if (hasGesture()) {
                    gestures.add(this.gesture);
                    moveToNextPage();
                }
                break;
        }
    }

    /**
     * Drains the queue one gesture per callback. While entries remain, the oldest goes to
     * addGesture. When the queue is empty, moveToNextPage runs.
     */
    @Override public final void showGestureAdded() {
        super.showGestureAdded();
        if (gestures.size() == 0) {
            moveToNextPage();
        } else {
            this.presenter.addGesture(this.gestureName, gestures.remove(0));
        }
    }

    @Override public final void showGestureDeleted() {
        // Example: with g0, g1 and g2 queued, this sends g0. The next showGestureAdded sends g1,
        // the one after sends g2, and the fourth finds the list empty and advances.
        this.presenter.addGesture(this.gestureName, gestures.remove(0));
    }

    @Override protected final String getStepTitle(int step) {
        String title;
        switch (step) {
            case 2:
                title = getString(R.string.activity_wizard_create_gesture_step3_title);
                break;
            default:
                // Steps 0 and 1 share the step-one title, and only step 2 gets its own.
                title = getString(R.string.activity_wizard_step_1_title);
                break;
        }
        return title;
    }

    @Override protected final void showResult(String actionTitle) {

    }
}
