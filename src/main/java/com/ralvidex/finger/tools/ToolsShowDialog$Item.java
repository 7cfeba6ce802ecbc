package com.ralvidex.finger.tools;

public
class ToolsShowDialog$Item {
    public final int iconResId;
    public final String label;

    /**
     * Unboxes iconResId, so passing null throws NullPointerException.
     */
    public ToolsShowDialog$Item(String label, Integer iconResId) {
        this.label = label;
        this.iconResId = iconResId.intValue();
    }

    /**
     * Returns label, so anything rendering toString shows the label.
     */
    @Override
    public String toString() {
        return this.label;
    }
}
