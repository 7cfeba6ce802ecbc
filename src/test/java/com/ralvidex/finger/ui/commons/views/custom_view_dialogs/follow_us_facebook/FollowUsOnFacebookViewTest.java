/*
 * Checks that the drawer's Facebook entry opens a dialog containing an FBLikeView while
 * MainActivity is resumed. It also checks that the same click opens no new dialog once the
 * activity is paused.
 */
package com.ralvidex.finger.ui.commons.views.custom_view_dialogs.follow_us_facebook;

import android.app.Dialog;
import android.view.View;

import com.inthecheesefactory.lib.fblike.widget.FBLikeView;
import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvidex.finger.TestSupport.findView;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class FollowUsOnFacebookViewTest {

    @Test
    public void drawerShowsTheLikeButtonOnlyWhileTheMainScreenIsInFront() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View followUs = main.get().findViewById(R.id.navigation_drawer_facebook);
        followUs.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findView(dialog.getWindow().getDecorView(), FBLikeView.class));

        dialog.dismiss();
        // Pausing leaves the views attached, so the second performClick still reaches the drawer
        // item and only the activity state differs.
        main.pause();
        followUs.performClick();
        // Robolectric keeps returning the last dialog shown even after dismiss, so getting the
        // same instance back means the paused click opened nothing.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
