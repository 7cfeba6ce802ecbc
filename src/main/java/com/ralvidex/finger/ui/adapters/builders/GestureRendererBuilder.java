/*
 * Builds the Renderers-library factory for GestureData rows. The constructor registers a single
 * GesturesRenderer prototype, and getPrototypeClass maps every item to that class, so each row of
 * the gesture list is drawn by GesturesRenderer.
 */
package com.ralvidex.finger.ui.adapters.builders;

import android.content.Context;

import com.ralvidex.finger.data.GestureData;
import com.ralvidex.finger.ui.adapters.renderers.GesturesRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Gestures renderer builder abstract factory pattern implementation.
 */
public class GestureRendererBuilder extends RendererBuilder<GestureData> {

  public GestureRendererBuilder(Context context) {
    Collection<Renderer<GestureData>> prototypes = getPrototypes(context);
    setPrototypes(prototypes);
  }

  /**
   * The Context given here is the one the prototype later uses for typefaces, strings,
   * preferences, packages and contacts.
   */
  private Collection<Renderer<GestureData>> getPrototypes(Context context) {
    List<Renderer<GestureData>> prototypes = new LinkedList<>();

    GesturesRenderer gesturesRenderer = new GesturesRenderer(context);
    prototypes.add(gesturesRenderer);

    return prototypes;
  }

  @Override protected Class getPrototypeClass(GestureData gestureData) {
    return GesturesRenderer.class;
  }
}
