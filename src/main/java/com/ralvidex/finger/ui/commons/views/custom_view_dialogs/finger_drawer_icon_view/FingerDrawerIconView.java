/*
 * Shows a three-column grid of the drawer icon colours and saves the one the user taps. Setup
 * inflates the layout, binds the list, wraps the default shared preferences and adds one cell for
 * each colour. A tap stores the chosen colour's enum name under a fixed preference key. It then
 * calls FingerFloatingViewService.refresh with this view's context.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.finger_drawer_icon_view;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.finger.R;
import com.ralvidex.finger.service_floating.FingerFloatingViewService;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

public class FingerDrawerIconView extends LinearLayout implements EasyViewHolder.OnItemClickListener {

    RecyclerView recyclerView;

    private EasyRecyclerViewManager recyclerViewManager;
    private CustomSharedPreferences preferences;

    public FingerDrawerIconView(Context context) {
        super(context);
        init();
    }

    public FingerDrawerIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FingerDrawerIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors share this setup. ButterKnife.inject must come before the builder,
     * because the builder needs recyclerView to be set.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.finger_drawer_icon_view, this, true);
        ButterKnife.inject(this, view);

        preferences = new CustomSharedPreferences(PreferenceManager.getDefaultSharedPreferences(getContext()));

        recyclerViewManager = new EasyRecyclerViewManager.Builder(recyclerView,
                new EasyRecyclerAdapter(getContext(), FingerDrawerIconData.class, FingerDrawerIconViewHolder.class))
                .layoutManager(new GridLayoutManager(getContext(), 3))
                .onItemClickListener(this)
                .withDefaults()
                .build();
        recyclerViewManager.setPadding(0, 0);

        // The order of these calls sets each cell's position. DARK_BLUE is added first here, even
        // though it is third in the enum.
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_dark_blue),
                FingerDrawerIconType.DARK_BLUE));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_blue),
                FingerDrawerIconType.BLUE));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_red),
                FingerDrawerIconType.RED));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_yellow),
                FingerDrawerIconType.YELLOW));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_green),
                FingerDrawerIconType.GREEN));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_white),
                FingerDrawerIconType.WHITE));
        recyclerViewManager.addItem(new FingerDrawerIconData(ContextCompat.getDrawable(getContext(), R.drawable.ic_finger_drawer_old),
                FingerDrawerIconType.OLD));
    }

    @Override
    public final void onItemClick(int position, View view) {
        // position follows the order in which the cells were added, so position 0 is dark blue and
        // position 6 is OLD.
        FingerDrawerIconData data = (FingerDrawerIconData) recyclerViewManager.getItem(position);
        // The value saved is the enum name, for example "WHITE". That is the form
        // FingerDrawerIconType.getDrawable parses back with valueOf.
        preferences.edit()
                .putString("ck_finger_drawer_icon", data.getType().name())
                .apply();

        // The refresh runs after the preference edit, so it comes after the new choice has been
        // written.
        FingerFloatingViewService.refresh(getContext());
    }
}
