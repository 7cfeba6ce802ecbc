/*
 * Row view for a gesture: a horizontal LinearLayout that shows the gesture's picture, its name
 * formatted through a string resource, and the action stored for it. Every constructor runs
 * initView. initView inflates and injects the three views, then loads the typeface, the no-action
 * text and the PreferencesFinger preferences. bindTo looks up the gesture name in those
 * preferences. A missing entry shows the no-action text in the accent color. A stored JSON string
 * is parsed into ConfigurationData, and its action is shown in the secondary text color.
 */
package com.ralvidex.finger.ui.adapters.recycler_adapters.gestures;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.ralvidex.finger.R;
import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.data.GestureData;
import com.ralvidex.finger.tools.ToolsTypeFace;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

public class GestureItem extends LinearLayout {
    @InjectView(R.id.image)
    ImageView image;

    @InjectView(R.id.label)
    TextView label;

    @InjectView(R.id.action)
    TextView action;

    private SharedPreferences prefs;
    private Typeface regularTypeFace;
    /**
     * Holds the localized no-action text. It serves both as the default for the preference lookup
     * and as the marker that bindAction and setString compare against.
     */
    private String NO_ACTION_FOUND;

    public GestureItem(Context context) {
        super(context);
        initView();
    }

    public GestureItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GestureItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GestureItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        initLayout();
        initCommons();
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true places the layout's children inside this view, which is where
        // ButterKnife then finds image, label and action.
        View view = inflater.inflate(R.layout.gestures_item, this, true);
        ButterKnife.inject(this, view);

        // The width fills the parent and the height wraps the content, so each row spans the full
        // width of the list.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Method that initializes the necessary common objects.
     */
    private void initCommons() {
        regularTypeFace = ToolsTypeFace.loadRobotoRegular(getContext());
        NO_ACTION_FOUND = getContext().getString(R.string.gesture_no_action);
        // Every row opens the same file in private mode. bindAction reads action strings from it,
        // keyed by gesture name.
        prefs = getContext().getSharedPreferences("PreferencesFinger", Context.MODE_PRIVATE);
    }

    /**
     * Binds the label, the image and the action to the given item.
     */
    public void bindTo(GestureData item) {
        bindLabel(item);
        bindImage(item);
        bindAction(item);
    }

    /**
     * Method that modifies the label view texts accordingly to the given item.
     */
    private void bindLabel(GestureData item) {
        label.setTypeface(regularTypeFace);
        // The name is inserted into the gesture_name format string rather than shown as it is.
        label.setText(getContext().getString(R.string.gesture_name, item.getName()));
    }

    private void bindImage(GestureData item) {
        image.setImageBitmap(item.getImage());
    }

    /**
     * Function that is responsible of getting the action assigned to the given gesture,
     * by searching inside the SharedPreferences under the gesture name.
     */
    private void bindAction(GestureData content) {
        // The gesture name is the preference key. A gesture with no stored entry gets
        // NO_ACTION_FOUND back as the default.
        String gestureNameString = content.getName();

        /**
         * Get the currently assigned action
         */
        String actionString = prefs.getString(gestureNameString, NO_ACTION_FOUND);

        // The comparison ignores case, so a stored value equal to the no-action text in any case
        // counts as no action and is not parsed as JSON.
        if (actionString.equalsIgnoreCase(NO_ACTION_FOUND)) {
            setString(actionString);
        } else {
            getConfigurationData(actionString);
        }
    }

    private void getConfigurationData(String actionString) {
        //Action data in json notation
        try {
            // The stored value is read as JSON for ConfigurationData, and only its action text is
            // displayed.
            ConfigurationData configurationData = SerializableUtils.fromJson(actionString, ConfigurationData.class);

            if (configurationData != null) {
                setString(configurationData.getAction());
            }
        } catch (JsonSyntaxException e) {
            // For malformed JSON, the exception and the raw string go to the stack trace, Timber
            // and Crashlytics. The exception is not rethrown, so binding continues.
            e.printStackTrace();
            Timber.e(e, "configuartion data", actionString);
            Crashlytics.log(actionString);
            Crashlytics.logException(e);
            Crashlytics.setString("ConfigurationData", actionString);
            Crashlytics.log(Log.ERROR, "ConfigurationData", actionString);
        }

    }

    private void setString(String actionString) {
        action.setTypeface(regularTypeFace);

        // Example: with no stored action, the placeholder is shown in finger_accent. Any other
        // action text appears in secondary_text_color.
        if (actionString.equalsIgnoreCase(NO_ACTION_FOUND)) {
            action.setTextColor(getContext().getResources().getColor(R.color.finger_accent));
        } else {
            action.setTextColor(getContext().getResources().getColor(R.color.secondary_text_color));
        }

        action.setText(actionString);
    }
}
