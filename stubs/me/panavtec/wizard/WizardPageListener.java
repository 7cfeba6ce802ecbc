// Stand-in for the page listener of the me.panavtec.wizard library (not served by any registry): a
// small working replacement written from the project's callers.
package me.panavtec.wizard;

/**
 * Told each time the wizard shows a page, the first one included.
 */
public interface WizardPageListener {

  void onPageChanged(int position, WizardPage page);
}
