// Stand-in for the listener of the me.panavtec.wizard library (not served by any registry): a small
// working replacement written from the project's callers.
package me.panavtec.wizard;

/**
 * Told when navigateNext is called on the last page.
 */
public interface WizardListener {

  void onWizardFinished();
}
