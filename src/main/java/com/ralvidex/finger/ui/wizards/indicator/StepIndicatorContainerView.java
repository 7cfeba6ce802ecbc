/*
 * Horizontal row of step indicators whose count comes from the steps_number attribute or from
 * setStepsNumber. Each rebuild leaves only the first indicator activated. setStepsViewActivated
 * then marks progress by activating leading indicators.
 */
package com.ralvidex.finger.ui.wizards.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;

public class StepIndicatorContainerView extends LinearLayout {
    private int stepsNumber;

    public StepIndicatorContainerView(Context context) {
        super(context, null);
        // With no attribute set, the styled lookup falls back to the default of 0, so no
        // indicators are added until setStepsNumber is called.
        readAttributes(null, 0);
    }

    public StepIndicatorContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(attrs, 0);
    }

    public StepIndicatorContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.StepIndicatorContainerView, defStyle, 0);
        stepsNumber = typedArray.getInteger(R.styleable.StepIndicatorContainerView_steps_number, 0);
        typedArray.recycle();
        int divider = getContext().getResources().getDimensionPixelSize(R.dimen.indicator_divider);
        // Horizontal padding of the divider size sits at both ends, outside the row of indicators.
        setPadding(divider, 0, divider, 0);
        addStepViews();
    }

    private void addStepViews() {
        for (int i = 0; i < stepsNumber; i++) {
            StepIndicatorView stepIndicatorView = new StepIndicatorView(getContext());
            // Zero width with weight 1 splits the width equally: with 4 steps, each indicator gets
            // a quarter of the space inside the padding.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            addView(stepIndicatorView, layoutParams);
            if (i == 0) stepIndicatorView.setActivated(true);
        }
    }

    /**
     * Activates children 0 to numberOfElements - 1 and never deactivates any. The argument must
     * not exceed the child count, because getChildAt returns null past the end.
     */
    public void setStepsViewActivated(int numberOfElements){
        for (int i = 0; i < numberOfElements; i++) {
            StepIndicatorView indicatorView = (StepIndicatorView) getChildAt(i);
            indicatorView.setActivated(true);
        }
    }

    public void setStepsNumber(int size) {
        stepsNumber = size;
        // Old children are dropped first, so the new count is built from scratch and any earlier
        // activation is lost.
        removeAllViews();
        addStepViews();
    }
}
