package com.ralvidex.finger.ui.commons.presenter;

/**
 * Empty base type shared by presenters; it declares no members.
 */
public abstract class BasePresenter {
}
