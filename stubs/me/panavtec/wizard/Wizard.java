// Stand-in for the me.panavtec.wizard library (not served by any registry): a small working
// replacement written from the project's callers. It shows each page's fragment in the activity's
// container, one after the other.
package me.panavtec.wizard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Page wizard: init shows the first page, navigateNext the following one, and past the last page
 * the wizard listener is told that the wizard is finished.
 */
public class Wizard {

  private final FragmentActivity activity;
  private final WizardPage[] pages;
  private final int enterAnimation;
  private final int exitAnimation;
  private final int popEnterAnimation;
  private final int popExitAnimation;
  private final int containerId;
  private final WizardPageListener pageListener;
  private final WizardListener wizardListener;
  private int currentIndex;

  private Wizard(Builder builder) {
    activity = builder.activity;
    pages = builder.pages;
    enterAnimation = builder.enterAnimation;
    exitAnimation = builder.exitAnimation;
    popEnterAnimation = builder.popEnterAnimation;
    popExitAnimation = builder.popExitAnimation;
    containerId = builder.containerId;
    pageListener = builder.pageListener;
    wizardListener = builder.wizardListener;
  }

  /**
   * Shows the first page.
   */
  public void init() {
    showPage(0);
  }

  /**
   * Returns true when Back may leave the wizard, that is when the page shown allows it.
   */
  public boolean onBackPressed() {
    return pages[currentIndex].allowsBackNavigation();
  }

  /**
   * Shows the next page and returns true; on the last page tells the wizard listener that the
   * wizard is finished and returns false.
   */
  public boolean navigateNext() {
    if (currentIndex + 1 < pages.length) {
      showPage(currentIndex + 1);
      return true;
    }
    if (wizardListener != null) {
      wizardListener.onWizardFinished();
    }
    return false;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  private void showPage(int position) {
    currentIndex = position;
    Fragment fragment = pages[position].createFragment();
    activity.getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
        .replace(containerId, fragment)
        .commit();
    if (pageListener != null) {
      pageListener.onPageChanged(position, pages[position]);
    }
  }

  /**
   * Builds a {@link Wizard}; without a container id the pages replace the whole content view.
   */
  public static class Builder {
    private final FragmentActivity activity;
    private final WizardPage[] pages;
    private int enterAnimation;
    private int exitAnimation;
    private int popEnterAnimation;
    private int popExitAnimation;
    private int containerId = android.R.id.content;
    private WizardPageListener pageListener;
    private WizardListener wizardListener;

    public Builder(FragmentActivity activity, WizardPage... pages) {
      this.activity = activity;
      this.pages = pages;
    }

    public Builder enterAnimation(int enterAnimation) {
      this.enterAnimation = enterAnimation;
      return this;
    }

    public Builder exitAnimation(int exitAnimation) {
      this.exitAnimation = exitAnimation;
      return this;
    }

    public Builder popEnterAnimation(int popEnterAnimation) {
      this.popEnterAnimation = popEnterAnimation;
      return this;
    }

    public Builder popExitAnimation(int popExitAnimation) {
      this.popExitAnimation = popExitAnimation;
      return this;
    }

    public Builder containerId(int containerId) {
      this.containerId = containerId;
      return this;
    }

    public Builder pageListener(WizardPageListener pageListener) {
      this.pageListener = pageListener;
      return this;
    }

    public Builder wizardListener(WizardListener wizardListener) {
      this.wizardListener = wizardListener;
      return this;
    }

    public Wizard build() {
      return new Wizard(this);
    }
  }
}
