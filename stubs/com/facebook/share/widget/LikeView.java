// Stand-in for the Facebook SDK like button (com.facebook.share.widget.LikeView). Offline: it only
// keeps the object it was pointed at; it shows no button and sends no like.
package com.facebook.share.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class LikeView extends FrameLayout {

    private String objectId;
    private ObjectType objectType;

    public LikeView(Context context) {
        super(context);
    }

    public void setObjectIdAndType(String objectId, ObjectType objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }

    /**
     * Kind of object the button likes.
     */
    public enum ObjectType {
        OPEN_GRAPH
    }
}
