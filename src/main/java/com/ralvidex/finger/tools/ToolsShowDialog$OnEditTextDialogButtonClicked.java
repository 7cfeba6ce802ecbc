package com.ralvidex.finger.tools;

/**
 * ToolsShowDialog.TextInputDialogCallback calls it only with non-empty text.
 */
public interface ToolsShowDialog$OnEditTextDialogButtonClicked {
    void onTextEntered(String text);
}
