/*
 * Shows the create-gesture tutorial through the three-page adapter and handles the skip action,
 * whose outcome depends on how the activity was started. Any other menu item goes to the base
 * activity's handler.
 */
package com.ralvidex.finger.ui.tutorials.create_your_gestures_tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MenuItem;

import com.ralvidex.finger.R;
import com.ralvidex.finger.ui.tutorials.BaseTutorialActivity;
import com.ralvidex.finger.ui.wizards.create_gesture.CreateGestureWizardActivity;

public class CreateGestureTutorialActivity extends BaseTutorialActivity {

    @Override
    protected final FragmentPagerAdapter createPagerAdapter() {
        return new CreateGestureTutorialFragmentPagerAdapter(getSupportFragmentManager(), getApplicationContext());
    }

    @Override
    protected final int getMenuId() {
        return R.menu.menu_create_gesture_tutorial;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.actionSkipTutorial) {
            // When the "CreateGestureTutorialFromWizard" extra is true, the activity only
            // finishes. Otherwise, including when the intent has no extras, it first opens the
            // create-gesture wizard with no transition animation and then finishes.
            Bundle extras = getIntent().getExtras();
            boolean isLaunchedFromWizard = false;
            if (extras != null) {
                isLaunchedFromWizard = extras.getBoolean("CreateGestureTutorialFromWizard", false);
            }
            if (!isLaunchedFromWizard) {
                startActivity(new Intent(CreateGestureTutorialActivity.this, CreateGestureWizardActivity.class));
                overridePendingTransition(0, 0);
            }
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
