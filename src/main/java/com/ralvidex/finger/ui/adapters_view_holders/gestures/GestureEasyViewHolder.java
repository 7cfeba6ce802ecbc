/*
 * Shows one gesture in a grid row, with its bitmap and the name of the action saved for it. The
 * constructor inflates the row, injects the two views, and caches the no-action text and the
 * private preferences store, so that bindData can use the gesture's name as a preferences key on
 * each bind. A stored value equal to the no-action text is shown as it is. Any other value is
 * parsed from JSON into ConfigurationData, and its action is shown. Every label goes through
 * bindLabel, which also sets the text colour.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.finger.R;
import com.ralvidex.finger.core.utils.SerializableUtils;
import com.ralvidex.finger.data.ConfigurationData;
import com.ralvidex.finger.data.GestureData;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

public class GestureEasyViewHolder extends EasyViewHolder {

  private final Context context;
  ImageView image;
  TextView label;

  private SharedPreferences preferences;
  private String defaultValue;

  /**
   * Constructor
   *
   * @param context The Context.
   * @param parent The parent view for the ViewHolder
   */
  public GestureEasyViewHolder(Context context, ViewGroup parent) {
    super(context, parent, R.layout.item_gesture_grid);
    this.context = context;
    // Runs after super so image and label are found inside the inflated itemView. Until this call
    // both fields are null, and bindData would fail on them.
    ButterKnife.inject(this, itemView);
    // Read once and used in two ways: as the fallback for a missing preference, and as the marker
    // that bindLabel and bindData compare against, ignoring case.
    defaultValue = this.context.getString(R.string.gesture_no_action);
    preferences =
        this.context.getSharedPreferences("PreferencesFinger", Context.MODE_PRIVATE);
  }

  @Override public final void bindData(Object data) {
    GestureData gestureData = (GestureData) data;
    image.setImageBitmap(gestureData.getImage());
    String gestureActionAlias = gestureData.getName();
    // The gesture's name is the key. A key that was never saved returns defaultValue, which takes
    // the first branch.
    String gestureAction = preferences.getString(gestureActionAlias, defaultValue);
    if (gestureAction.equalsIgnoreCase(defaultValue)) {
      bindLabel(gestureAction);
    } else {
      // Any non-default value is taken to be serialized ConfigurationData. The default text is
      // shown unless it parses to an action, so a recycled row never keeps an earlier label.
      bindLabel(defaultValue);
      try {
        ConfigurationData configurationData =
            SerializableUtils.fromJson(gestureAction, ConfigurationData.class);
        // A null result leaves the default label that was set just above.
        if (configurationData != null) {
          bindLabel(configurationData.getAction());
        }
      } catch (JsonSyntaxException jsonSyntaxException) {
        // Malformed JSON also keeps the default label. The raw stored string is written to the log
        // and the crash reporter so the bad value can be seen.
        jsonSyntaxException.printStackTrace();
        Timber.e(jsonSyntaxException, "configuartion data", gestureAction);
        Crashlytics.log(gestureAction);
        Crashlytics.logException(jsonSyntaxException);
        Crashlytics.setString("ConfigurationData", gestureAction);
        Crashlytics.log(Log.ERROR, "ConfigurationData", gestureAction);
      }
    }
  }

  /**
   * The comparison ignores case, so any text matching the no-action text gets the muted colour.
   * Every other text gets the normal secondary colour.
   */
  private void bindLabel(String text) {
    if (text.equalsIgnoreCase(defaultValue)) {
      label.setTextColor(context.getResources().getColor(R.color.gesture_label_no_action));
    } else {
      label.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
    }
    label.setText(text);
  }
}
