package com.ralvidex.finger.ui.commons.presenter;

/**
 * Base type shared by presenters. The hooks do nothing here; each presenter overrides the ones it
 * uses.
 */
public abstract class BasePresenter {

  public void register() { }

  public void unregister() { }

  public void onResume() { }

  public void onPause() { }
}
