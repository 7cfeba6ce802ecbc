package com.ralvidex.finger.tools;

/**
 * ToolsShowDialog.TextInputDialogCallback calls it only with non-empty text.
 */
public abstract interface ToolsShowDialog$OnEditTextDialogButtonClicked {
    public abstract void onTextEntered(String text);
}
