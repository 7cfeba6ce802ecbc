/*
 * Shows a titled toolbar over a three-row list of tutorials and hands a tapped row to a registered
 * callback. Setup inflates tutorial_view, binds the views, sets the title, styles the toolbar,
 * then builds a list manager whose adapter renders TutorialData items with TutorialViewHolder. A
 * tap reads the item's TutorialType, records an analytics event and calls the matching callback
 * method; with no callback set, taps are dropped without logging.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.tutorials_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvidex.analytics.AnalyticsTracker;
import com.ralvidex.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.ralvidex.easyrecycleradapters.adapter.EasyViewHolder;
import com.ralvidex.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.ralvidex.finger.R;
import com.ralvidex.finger.utils.helper_util.HelperUtil;

import java.util.Arrays;

public class TutorialView extends LinearLayout implements EasyViewHolder.OnItemClickListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView toolbarTitle;
    /**
     * Holds the adapter's items; onItemClick maps a tapped position back to its TutorialData
     * through it.
     */
    private EasyRecyclerViewManager manager;
    /**
     * Stays null until setCallback; every branch of onItemClick checks it before logging or
     * calling.
     */
    private TutorialsViewCallback callback;

    public TutorialView(Context context) {
        super(context);
        initView();
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        ButterKnife.inject(this, ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tutorial_view, this, true));
        // Runs after injection because toolbarTitle is only set once the layout has been bound.
        toolbarTitle.setText(R.string.app_tutorial);
        new HelperUtil(getContext()).setDefaultSystemUi(toolbar);
        manager = new EasyRecyclerViewManager.Builder(recyclerView, new EasyRecyclerAdapter(getContext(), TutorialData.class, TutorialViewHolder.class)).
                onItemClickListener(this).withDefaults().build();
        manager.setPadding(0, 0);
        // The list order sets positions: 0 is the video tutorial, 1 the app tutorial, 2 the
        // gesture tutorial.
        TutorialData videoTutorialData = new TutorialData(getContext().getString(R.string.video_tutorial), TutorialType.VIDEO_TUTORIAL);
        TutorialData appTutorialData = new TutorialData(getContext().getString(R.string.app_tutorial), TutorialType.APP_TUTORIAL);
        TutorialData gestureTutorialData = new TutorialData(getContext().getString(R.string.gesture_tutorial), TutorialType.GESTURE_TUTORIAL);
        manager.setItems(Arrays.asList(videoTutorialData, appTutorialData, gestureTutorialData));
    }

    public void setCallback(TutorialsViewCallback callback) {
        this.callback = callback;
    }

    @Override public final void onItemClick(int position, View view) {
        // For example, a tap at position 2 returns the gesture item, so the GESTURE_TUTORIAL
        // branch runs.
        TutorialType type = ((TutorialData) manager.getItem(position)).getType();
        switch (type){
            case VIDEO_TUTORIAL:
                if(callback != null) {
                    AnalyticsTracker.trackEvent(getContext(), "Tutorial", "Video tutorial");
                    callback.onVideoTutorialClick();
                }
                break;
            case APP_TUTORIAL:
                if(callback != null){
                    AnalyticsTracker.trackEvent(getContext(), "Tutorial", "App tutorial");
                    callback.onAppTutorialClick();
                }
                break;
            case GESTURE_TUTORIAL:
                if(callback != null){
                    AnalyticsTracker.trackEvent(getContext(), "Tutorial", "Gesture tutorial");
                    callback.onGestureTutorialClick();
                }
                break;
        }
    }

    /**
     * Receives one call per tapped row; the method order here differs from the row order, which
     * follows the list built in initView.
     */
    public interface TutorialsViewCallback {

        void onVideoTutorialClick();

        void onGestureTutorialClick();

        void onAppTutorialClick();
    }

}
