/*
 * A LinearLayout that inflates the step indicator layout into itself and binds its four step views
 * by id. Callers can set each step's activated state on its own or all four at once.
 */
package com.ralvidex.finger.ui.wizard.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;

public class StepIndicatorContainerView extends LinearLayout {

  @InjectView(R.id.step1View) View step1View;
  @InjectView(R.id.step2View) View step2View;
  @InjectView(R.id.step3View) View step3View;
  @InjectView(R.id.step4View) View step4View;

  public StepIndicatorContainerView(Context context) {
    this(context, null);
  }

  public StepIndicatorContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors end up here, with null attributes and style 0.
   */
  public StepIndicatorContainerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    ((LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.step_indicator_layout,
        this, true);

    // inflate with attachToRoot true has already added the layout's children to this view, which
    // inject needs in order to find the ids.
    ButterKnife.inject(this);

    // Horizontal padding equals the card_screen_edge_space dimension; top and bottom padding are
    // 0.
    int padding = context.getResources().getDimensionPixelSize(R.dimen.card_screen_edge_space);
    setPadding(padding, 0, padding, 0);
  }

  /**
   * Each step view is also set directly, so all four follow the container's activated state.
   */
  @Override public void setActivated(boolean activated) {
    super.setActivated(activated);
    setStep1ViewActivated(activated);
    setStep2ViewActivated(activated);
    setStep3ViewActivated(activated);
    setStep4ViewActivated(activated);
  }

  /**
   * The per-step setters let the wizard mark steps one by one; each needs inject to have bound its
   * view first.
   */
  public void setStep1ViewActivated(boolean activated) {
    step1View.setActivated(activated);
  }

  public void setStep2ViewActivated(boolean activated) {
    step2View.setActivated(activated);
  }

  public void setStep3ViewActivated(boolean activated) {
    step3View.setActivated(activated);
  }

  public void setStep4ViewActivated(boolean activated) {
    step4View.setActivated(activated);
  }
}
