/*
 * Immutable row item pairing a display title with the TutorialType that TutorialView uses to pick
 * which callback a tap triggers.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

public class TutorialData {

    private final String title;
    private final TutorialType type;

    public TutorialData(String title, TutorialType type) {
        this.title = title;
        this.type = type;
    }

    public final String getTitle() {
        return title;
    }

    public final TutorialType getType() {
        return type;
    }
}
