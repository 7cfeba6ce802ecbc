/*
 * Builds the Renderers-library factory for ActionData rows. The constructor registers a single
 * ActionsRenderer prototype, and getPrototypeClass maps every item to that class, so each row of
 * an action list is drawn by ActionsRenderer whatever its content.
 */
package com.ralvidex.finger.ui.adapters.builders;

import android.content.Context;

import com.ralvidex.finger.data.ActionData;
import com.ralvidex.finger.ui.adapters.renderers.ActionsRenderer;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Actions renderer builder abstract factory pattern implementation.
 */
public class ActionsRendererBuilder extends RendererBuilder<ActionData> {

  public ActionsRendererBuilder(Context context) {
    Collection<Renderer<ActionData>> prototypes = getPrototypes(context);
    setPrototypes(prototypes);
  }

  /**
   * The Context given here is kept by the prototype for its typeface, colors and resources.
   */
  private Collection<Renderer<ActionData>> getPrototypes(Context context) {
    List<Renderer<ActionData>> prototypes = new LinkedList<>();

    ActionsRenderer actionsRenderer = new ActionsRenderer(context);
    prototypes.add(actionsRenderer);

    return prototypes;
  }

  /**
   * Returns the one prototype class for any ActionData, including null.
   */
  @Override protected Class getPrototypeClass(ActionData actionData) {
    return ActionsRenderer.class;
  }
}
