package com.ralvidex.finger.ui.delegates;

import com.ralvidex.finger.data.ConfigValue;

public interface ChangeActionFragmentDelegate$ChangeActionFragmentDelegateCallback {
    void onPickerOpening();

    void onResultReceived();

    void onConfigSelected(ConfigValue configValue);
  }
