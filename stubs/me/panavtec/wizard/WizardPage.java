// Stand-in for the page of the me.panavtec.wizard library (not served by any registry): a small
// working replacement written from the project's callers.
package me.panavtec.wizard;

import android.support.v4.app.Fragment;

/**
 * One page of a {@link Wizard}: builds the fragment shown for it and says whether Back may leave
 * the wizard while it is shown.
 */
public abstract class WizardPage<T extends Fragment> {

  public abstract T createFragment();

  public abstract boolean allowsBackNavigation();
}
