/*
 * Stores one colour as an int preference. The first value comes from the persisted value or from
 * the XML default, and the row's swatch shows the current colour on each bind. A click opens a
 * grid dialog; tapping a colour writes the new value and triggers a rebind through notifyChanged.
 */
package com.ralvidex.finger.ui.commons.views.custom_preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.finger.R;

/**
 * Preference that lets the user pick a colour from a palette and persists it as an int. The
 * chosen colour is shown in the row's widget.
 */
public class ColorPickerPreference extends CustomPreference {
  /**
   * Sixteen entries, shown as four rows of the four-column grid; the position of a tapped cell
   * indexes this array directly.
   */
  private static final int[] PALETTE = {
      0xFF000000, 0xCC000000, 0xFF607D8B, 0xFFFFFFFF,
      0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
      0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
      0xFFCDDC39, 0xFFFFC107, 0xFFFF9800, 0xFF795548
  };
  /**
   * Also the fallback when restoring and nothing has been persisted yet.
   */
  private int color = Color.BLACK;

  // NOTE Constructors must be public to be able to inflate it by XML
  public ColorPickerPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWidgetLayoutResource(R.layout.preference_color_swatch);
  }

  @Override protected Object onGetDefaultValue(TypedArray typedArray, int index) {
    // Reads the XML default as an integer, and gives black when the attribute has no value.
    return typedArray.getInteger(index, Color.BLACK);
  }

  @Override protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
    if (restorePersistedValue) {
      color = getPersistedInt(color);
    } else {
      // Not restoring means nothing is stored yet, so the default is written and later reads find
      // it.
      color = (Integer) defaultValue;
      persistInt(color);
    }
  }

  @Override protected void onBindView(View view) {
    super.onBindView(view);

    View swatch = view.findViewById(R.id.color_swatch);
    // The widget layout may lack the swatch view; in that case it is skipped.
    if (swatch != null) {
      swatch.setBackgroundColor(color);
    }
  }

  /**
   * Shows the palette; a tapped colour is stored (if the change listener allows it) and the
   * dialog closes.
   */
  @Override protected void onClick() {
    final Context context = getContext();
    final int swatchSize =
        context.getResources().getDimensionPixelSize(R.dimen.color_picker_swatch_size);

    GridView paletteView = new GridView(context);
    paletteView.setNumColumns(4);
    // The row gap is a quarter of a swatch, so a 48 px swatch gives a 12 px gap.
    paletteView.setVerticalSpacing(swatchSize / 4);
    paletteView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
    paletteView.setAdapter(new BaseAdapter() {
      @Override public int getCount() {
        return PALETTE.length;
      }

      @Override public Object getItem(int position) {
        return PALETTE[position];
      }

      @Override public long getItemId(int position) {
        return position;
      }

      @Override public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, but size and colour are set again each time because a cell
        // may have shown another position.
        View swatch = convertView != null ? convertView : new View(context);
        swatch.setLayoutParams(new AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, swatchSize));
        swatch.setBackgroundColor(PALETTE[position]);
        return swatch;
      }
    });

    final MaterialDialog dialog = new MaterialDialog.Builder(context)
        .title(getTitle())
        .customView(paletteView, false)
        .negativeText(android.R.string.cancel)
        .show();

    // Set after the dialog is shown, so the listener can use the final dialog reference to close
    // it.
    paletteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int pickedColor = PALETTE[position];
        // If the change listener rejects the colour, nothing is stored, but the dialog still
        // closes.
        if (callChangeListener(pickedColor)) {
          color = pickedColor;
          persistInt(pickedColor);
          // Triggers a rebind, so onBindView paints the new colour into the row's swatch.
          notifyChanged();
        }
        dialog.dismiss();
      }
    });
  }
}
