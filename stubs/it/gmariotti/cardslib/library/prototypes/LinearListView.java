// Stand-in for cardslib's LinearListView (it.gmariotti.cardslib.library.prototypes): the vertical
// list that holds the rows of a CardWithList.
package it.gmariotti.cardslib.library.prototypes;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearListView extends LinearLayout {

    public LinearListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
