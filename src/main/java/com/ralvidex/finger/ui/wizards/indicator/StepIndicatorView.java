/*
 * Single step indicator that inflates the view_step_indicator layout into itself. The activated
 * state it gets from the container decides how it looks.
 */
package com.ralvidex.finger.ui.wizards.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ralvidex.finger.R;

public class StepIndicatorView extends LinearLayout {

    public StepIndicatorView(Context context) {
        this(context, null);
    }

    public StepIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the parent with attach set to true puts the layout's views inside this
        // view.
        mInflater.inflate(R.layout.view_step_indicator, this, true);
    }

    @Override public void setActivated(boolean activated) {
        super.setActivated(activated);
    }
}
