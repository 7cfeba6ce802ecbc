/*
 * Shows the user's gestures as a name-sorted grid or list and hands edits and deletions elsewhere.
 * A click opens ChangeActionActivity, and a long click offers two edit wizards or a delete
 * confirmation. Deletion itself and change notices go to the host activity through
 * YourFingerGesturesFragmentCallback, which the host must implement. showGestures turns the first
 * gesture of each name plus its bitmap into GestureData, sorts the list and caches it. refresh
 * rebuilds the recycler setup from the current preference and reapplies that cache. Every editor
 * launch uses request code 1, so onActivityResult handles all of them alike.
 */
package com.ralvidex.finger.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.gesture.Gesture;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManagerBuilder;
import com.ralvidex.finger.R;
import com.ralvidex.finger.data.GestureData;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsShowDialog;
import com.ralvidex.finger.ui.adapters_view_holders.gestures.GestureGridEasyViewHolder;
import com.ralvidex.finger.ui.adapters_view_holders.gestures.GestureListEasyViewHolder;
import com.ralvidex.finger.ui.change_action.ChangeActionActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture.EditGestureWizardActivity;
import com.ralvidex.finger.ui.wizards.edit_gesture_and_action.EditGestureAndActionWizardActivity;
import com.ralvidex.finger.utils.shared_preferences_utils.CustomSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YourFingerGesturesFragment extends Fragment implements
        EasyViewHolder.OnItemClickListener, EasyViewHolder.OnItemLongClickListener {
    /**
     * Set in onAttach from the host activity. The delete dialog checks it for null, but
     * onActivityResult uses it directly.
     */
    YourFingerGesturesFragmentCallback callback;
    RecyclerView recyclerView;
    TextView emptyListView;
    EasyRecyclerViewManager recyclerViewManager;
    /**
     * Last list built by showGestures; it is null until the first call, which refresh checks
     * before reapplying it.
     */
    private ArrayList<GestureData> gestures;
    /**
     * Upper-cases both names before comparing, so the order ignores case. For example, "alpha"
     * sorts before "Beta" because ALPHA < BETA, whereas a plain compare would put "Beta" first,
     * since uppercase letters have lower code points.
     */
    private final Comparator<GestureData> gestureComparator = new Comparator() {
                @Override
                public int compare(Object first, Object second) {
                    GestureData data1 = (GestureData) first;
                    GestureData data2 = (GestureData) second;
                    return data1.getName().toUpperCase().compareTo(data2.getName().toUpperCase());
         }
     };

    public static YourFingerGesturesFragment newInstance() {
        return new YourFingerGesturesFragment();
    }

    public YourFingerGesturesFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement the callback interface fails here with a
        // ClassCastException.
        this.callback = (YourFingerGesturesFragmentCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_fingers, container, false);
        // Fills recyclerView and emptyListView, which setupRecyclerView needs when onViewCreated
        // runs next.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupRecyclerView();
    }

    private void setupRecyclerView() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
        // Defaults to true, so the grid layout is used until the preference is set otherwise.
        boolean grid = new CustomSharedPreferences(preferences).getBoolean("gestures_grid", true);
        EasyRecyclerAdapter adapter = new EasyRecyclerAdapter(this.getActivity(),
                GestureData.class, grid ?
                GestureGridEasyViewHolder.class :
                GestureListEasyViewHolder.class);
        EasyRecyclerViewManagerBuilder builder = new EasyRecyclerViewManager.Builder(this.recyclerView,
                adapter).a();
        // GridLayoutManager extends LinearLayoutManager, so one variable holds either choice.
        LinearLayoutManager manager;
        if(grid) {
            manager = new GridLayoutManager(this.getActivity(),
                    this.getResources().getInteger(R.integer.span_count));
        } else {
            manager = new LinearLayoutManager(this.getActivity());
        }

        // The empty-list text view is handed to the manager as its aux view, and both click kinds
        // are routed back to this fragment.
        this.recyclerViewManager = builder.layoutManager(manager).auxTextView(this.emptyListView).
                e().d().c().b().onItemClickListener(this)
                .onItemLongClickListener(this).f().withDefaults().build();
        int padding = this.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        // Adds only top padding; the sides and bottom are set to 0.
        this.recyclerView.setPadding(0, padding, 0, 0);
    }

    @Override
    public final void onItemClick(int position, View view) {
        GestureData data = (GestureData) this.recyclerViewManager.getItem(position);
        Intent intent = new Intent(this.getActivity(), ChangeActionActivity.class);
        intent.putExtra("ChangeAction.GestureName", data.getName());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        intent.putExtra("ChangeActionActivity.DrawingStartLocation", location[1]);
        this.startActivityForResult(intent, 1);
        this.getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public final boolean onItemLongClick(final int position) {
        ToolsShowDialog.showOptionsListDialog(this.getActivity(), new MaterialDialog.ListCallback() {
                @Override
                public final void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    GestureData data = (GestureData) YourFingerGesturesFragment.this.recyclerViewManager.getItem(position);
                    if(data != null) {
                        // 0: edit gesture, 1: edit gesture and action, 2: delete
                        switch(which) {
                            case 0: {
                                YourFingerGesturesFragment fragment = YourFingerGesturesFragment.this;
                                Intent intent = new Intent(fragment.getActivity(), EditGestureWizardActivity.class);
                                intent.putExtra("gestureNameIntentExtra", data.getName());
                                fragment.startActivityForResult(intent, 1);
                                fragment.getActivity().overridePendingTransition(0, 0);
                                break;
                            }
                            case 1:
                                YourFingerGesturesFragment.this.startEditGestureAndActionWizard(data.getName());
                                break;
                            case 2:
                                YourFingerGesturesFragment.this.showDeleteGestureDialog(data.getName());
                        }
                    }

                }
         });
                return true;
    }

    private void startEditGestureAndActionWizard(String gestureName) {
        Intent intent = new Intent(this.getActivity(), EditGestureAndActionWizardActivity.class);
        intent.putExtra("gestureNameIntentExtra", gestureName);
        this.startActivityForResult(intent, 1);
        this.getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Deletion happens only on the positive button and only while a callback is attached; the host
     * performs it. The negative button does nothing.
     */
    private void showDeleteGestureDialog(final String gestureName) {
        ToolsShowDialog.showConfirmResourceDialog(this.getActivity(), R.string.delete_gesture_title, R.string.delete_gesture_message,
                new MaterialDialog.ButtonCallback() {
                    @Override
                    public final void onPositive(MaterialDialog dialog) {
                        if(YourFingerGesturesFragment.this.callback != null) {
                            YourFingerGesturesFragment.this.callback.deleteGesture(gestureName);
                        }
                    }

                    @Override
                    public final void onNegative(MaterialDialog dialog) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is shared by ChangeActionActivity and both wizard launches.
        if(requestCode == 1) {
            // The interstitial shows only on success, but the host is
            // told gestures changed on any result.
            if(resultCode == Activity.RESULT_OK) {
                ToolsAds.showInterstitial(this.getActivity());
            }

            this.callback.onGesturesChanged();
        }

    }

    /**
     * Replaces the cached list on every call. For each name only the first gesture is used, and
     * its bitmap is looked up by gesture ID. For example, {"circle": [g id 5, h id 7]} yields
     * GestureData("circle", g, bitmaps.get(5L)). A missing bitmap gives null, and an empty gesture
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    public final void showGestures(HashMap<String, List<Gesture>> gesturesByName, HashMap<Long, Bitmap> bitmaps) {
        this.gestures = new ArrayList<>();

        for(Map.Entry<String, List<Gesture>> entry : gesturesByName.entrySet()) {
            String name = entry.getKey();
            Gesture gesture = entry.getValue().get(0);
            GestureData gestureData = new GestureData(name, gesture, bitmaps.get(Long.valueOf(gesture.getID())));
            this.gestures.add(gestureData);
        }

        // Sorting happens before the list reaches the manager, so the screen always shows name
        // order regardless of HashMap iteration order.
        Collections.sort(this.gestures, this.gestureComparator);
        this.recyclerViewManager.setItems(this.gestures);
    }

    /**
     * Rebuilds the adapter, layout manager and padding, reading the grid preference again so a
     * changed choice takes effect. The new manager is then given the cached list, if showGestures
     * has already run.
     */
    public final void refresh() {
        this.setupRecyclerView();
        if(this.gestures != null) {
            this.recyclerViewManager.setItems(this.gestures);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields so they do not outlive the destroyed view.
        ButterKnife.reset(this);
    }

    /**
     * Must be implemented by the hosting activity. onGesturesChanged follows any editor result,
     * and deleteGesture receives the confirmed gesture name.
     */
    public interface YourFingerGesturesFragmentCallback {
        void onGesturesChanged();

        void deleteGesture(String gesture);
    }
}
