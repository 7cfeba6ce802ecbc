/*
 * Builds a vertical layout holding a Facebook like button aimed at one fixed page. Each of the
 * three constructors runs the same setup: inflate the layout into this view, bind likeView, then
 * point the button at the page.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralvidex.finger.R;
import com.facebook.share.widget.LikeView;
import com.inthecheesefactory.lib.fblike.widget.FBLikeView;

public class FollowUsOnFacebookView extends LinearLayout {

    FBLikeView likeView;

    public FollowUsOnFacebookView(Context context) {
        super(context);
        initView();
    }

    public FollowUsOnFacebookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FollowUsOnFacebookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes this LinearLayout the parent, and injection has
        // to happen here because the next line reads likeView.
        ButterKnife.inject(this, LayoutInflater.from(getContext()).inflate(R.layout.folow_us_on_facebook_view, this, true));
        likeView.getLikeView().setObjectIdAndType("https://www.facebook.com/ExamplePage", LikeView.ObjectType.OPEN_GRAPH);
    }

}
