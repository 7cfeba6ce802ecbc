/*
 * Row holder shared by the gesture grid and list: it shows a gesture's bitmap and labels it with
 * the action set up for that gesture. The setup is read as JSON from the "PreferencesFinger"
 * preferences under the gesture's name and parsed into ConfigurationData, whose action becomes the
 * label. A missing entry, a null parse result or malformed JSON leaves the no-action text, which
 * showText draws in its own colour.
 */
package com.ralvidex.finger.ui.adapters_view_holders.gestures;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.LayoutRes;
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

public class GestureBaseEasyViewHolder extends EasyViewHolder {
  private final Context context;
  private SharedPreferences preferences;
  private String emptyText;

  // Set by GestureBaseEasyViewHolder$$ViewInjector
  ImageView image;
  TextView label;

  /**
   * The caller picks the layout, as the grid and list subclasses do, so both row styles share this
   * binding.
   */
  public GestureBaseEasyViewHolder(Context context, ViewGroup parent, @LayoutRes int layoutId) {
    super(context, parent, layoutId);
    this.context = context;
    ButterKnife.inject(this, itemView);
    emptyText = this.context.getString(R.string.gesture_no_action);
    preferences =
        context.getSharedPreferences("PreferencesFinger",
            Context.MODE_PRIVATE);
  }

  @Override public final void bindData(Object object) {
    GestureData item = (GestureData) object;

    image.setImageBitmap(item.getImage());
    String gestureName = item.getName();
    // The configuration of a gesture is stored as JSON under its name
    String configurationDataJson = preferences.getString(gestureName, emptyText);
    // Compared ignoring case, so a stored value equal to the no-action text in any case is treated
    // as unset.
    if (configurationDataJson.equalsIgnoreCase(emptyText)) {
      showText(configurationDataJson);
    } else {
      ConfigurationData configurationData;
      // Shown unless the stored JSON parses to an action, so a recycled row never keeps the
      // previous row's label.
      showText(emptyText);
      try {
        configurationData = SerializableUtils.fromJson(configurationDataJson, ConfigurationData.class);
        if (configurationData != null) {
          showText(configurationData.getAction());
        }
      } catch (JsonSyntaxException e) {
        e.printStackTrace();
        Timber.e(e, "configuartion data", configurationDataJson);
        Crashlytics.log(configurationDataJson);
        Crashlytics.logException(e);
        Crashlytics.setString("ConfigurationData", configurationDataJson);
        Crashlytics.log(Log.ERROR, "ConfigurationData", configurationDataJson);
      }
    }
  }

  /**
   * Compares the text with the no-action string ignoring case. A match gets the no-action colour,
   * and anything else gets the secondary text colour.
   */
  private void showText(String text) {
    if (text.equalsIgnoreCase(emptyText)) {
      label.setTextColor(context.getResources().getColor(R.color.gesture_label_no_action));
    } else {
      label.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
    }
    label.setText(text);
  }
}
