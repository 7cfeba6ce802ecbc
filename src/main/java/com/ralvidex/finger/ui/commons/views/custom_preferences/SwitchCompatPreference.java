/*
 * SwitchPreference that binds its state to either a platform Switch or a support SwitchCompat
 * found under android.R.id.toggle. On each bind it detaches the old listener, sets the stored
 * checked state and the on/off text, then reattaches one shared SwitchCompatPreferenceListener,
 * which routes toggles through callChangeListener. It also fills the summary from the on/off texts
 * or the plain summary, and hides the summary when none applies.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.preference.SwitchPreference;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.Switch;
import android.widget.TextView;

public class SwitchCompatPreference extends SwitchPreference {
  /**
   * Created once per preference and reused on every bind.
   */
  private final SwitchCompatPreferenceListener listener =
      new SwitchCompatPreferenceListener(SwitchCompatPreference.this);

  public SwitchCompatPreference(Context context) {
    // Delegates with null attributes.
    this(context, null);
  }

  public SwitchCompatPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SwitchCompatPreference(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public SwitchCompatPreference(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Gives SwitchCompatPreferenceListener, in this package, access to the change listener.
   */
  @Override
  protected boolean callChangeListener(Object newValue) {
    return super.callChangeListener(newValue);
  }

  @Override
  protected void onBindView(View view) {
    super.onBindView(view);

    View switchView = view.findViewById(android.R.id.toggle);
    // The listener is cleared before setChecked so that restoring the stored state on a rebind
    // does not fire onCheckedChanged and reach callChangeListener.
    if (switchView != null && switchView instanceof Checkable) {
      if (switchView instanceof Switch) {
        ((Switch) switchView).setOnCheckedChangeListener(null);
      } else if (switchView instanceof SwitchCompat) {
        ((SwitchCompat) switchView).setOnCheckedChangeListener(null);
      }

      ((Checkable) switchView).setChecked(isChecked());

      // Both widget types get the same text and listener; any other Checkable only gets the state.
      if (switchView instanceof Switch) {
        final Switch switchCompat = (Switch) switchView;
        switchCompat.setTextOn(getSwitchTextOn());
        switchCompat.setTextOff(getSwitchTextOff());
        switchCompat.setOnCheckedChangeListener(listener);
      } else if (switchView instanceof SwitchCompat) {
        final SwitchCompat switchCompat = (SwitchCompat) switchView;
        switchCompat.setTextOn(getSwitchTextOn());
        switchCompat.setTextOff(getSwitchTextOff());
        switchCompat.setOnCheckedChangeListener(listener);
      }
    }

    TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
    if (summaryView != null) {
      boolean useDefaultSummary = true;
      // For example, a checked switch with summaryOn "On" shows "On". A checked switch with an
      // empty summaryOn falls back to getSummary, and if that is null the summary is hidden.
      if (isChecked() && !TextUtils.isEmpty(getSummaryOn())) {
        summaryView.setText(getSummaryOn());
        useDefaultSummary = false;
      } else if (!isChecked() && !TextUtils.isEmpty(getSummaryOff())) {
        summaryView.setText(getSummaryOff());
        useDefaultSummary = false;
      }
      if (useDefaultSummary) {
        CharSequence summary = getSummary();
        if (summary != null) {
          summaryView.setText(summary);
          useDefaultSummary = false;
        }
      }

      int newVisibility = View.GONE;
      if (!useDefaultSummary) {
        // Someone has written to it
        newVisibility = View.VISIBLE;
      }
      // Visibility is written only when it differs.
      if (newVisibility != summaryView.getVisibility()) {
        summaryView.setVisibility(newVisibility);
      }
    }
  }
}
