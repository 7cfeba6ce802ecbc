/*
 * Row view for an action: a vertical LinearLayout that inflates its own layout and shows an
 * ActionData's label in Roboto Regular with its icon tinted. initView first inflates the layout
 * and injects the icon and label, then loads the typeface and the tint color. bindTo later fills
 * those views from an item, so it depends on that setup having run.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.actions;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionData;
import com.ralvidex.finger.tools.ToolsImage;
import com.ralvidex.finger.tools.ToolsTypeFace;

public class ActionItem extends LinearLayout {
    @InjectView(R.id.icon)
    ImageView icon;

    @InjectView(R.id.label)
    TextView label;

    private int iconColor;
    private Typeface regularTypeFace;

    public ActionItem(Context context) {
        super(context);
        // initView injects the icon and label that bindTo writes to, so it must run before any
        // bind.
        initView();
    }

    public ActionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ActionItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView() {
        initLayout();
        initCommons();
    }

    private void initLayout() {
        setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the layout's children to this view, so ButterKnife
        // can find icon and label inside it.
        View view = inflater.inflate(R.layout.item_action, this, true);
        ButterKnife.inject(this, view);

        // The same spacing_medium size is applied to all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Method that initializes the necessary common objects.
     */
    private void initCommons() {
        regularTypeFace = ToolsTypeFace.loadRobotoRegular(getContext());
        // The color is resolved once here and reused by every bindIcon call.
        iconColor = getContext().getResources().getColor(R.color.secondary_text_color);
    }

    /**
     * Binds the label and the icon to the given item.
     */
    public void bindTo(ActionData item) {
        bindLabel(item);
        bindIcon(item);
    }

    /**
     * Method that modifies the label view texts accordingly to the given item.
     */
    private void bindLabel(ActionData item) {
        label.setTypeface(regularTypeFace);
        label.setText(item.getLabel());
    }

    private void bindIcon(ActionData item) {
        Drawable iconDrawable = item.getIcon();
        icon.setImageDrawable(iconDrawable);
        // The tint goes to the drawable the ImageView holds after setImageDrawable, using the
        // color loaded in initCommons.
        ToolsImage.tintDrawable(icon.getDrawable(), iconColor);
    }
}
