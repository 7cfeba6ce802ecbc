// Stand-in for the fb-like library's FBLikeView (com.inthecheesefactory.lib.fblike.widget), a view
// that wraps the Facebook LikeView. Offline, like the LikeView stand-in it holds.
package com.inthecheesefactory.lib.fblike.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.share.widget.LikeView;

public class FBLikeView extends FrameLayout {

    private final LikeView likeView;

    public FBLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        likeView = new LikeView(context);
        addView(likeView);
    }

    public LikeView getLikeView() {
        return likeView;
    }
}
