/*
 * Keeps an injected Context and exposes nothing beyond its constructor.
 */
package com.ralvidex.finger.utils;

import android.content.Context;

import javax.inject.Inject;

public class CroutonManager {

  private Context context;

  @Inject public CroutonManager(Context context) {
    this.context = context;
  }
}
