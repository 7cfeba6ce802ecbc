package com.ralvidex.finger.ui.wizard.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ConfigValue;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizard.WizardFragmentStepCallback;
import com.ralvidex.finger.ui.wizard.WizardModule;
import com.ralvidex.finger.ui.wizard.WizardPresenter;
import com.ralvidex.finger.ui.wizard.WizardView;
import com.ralvidex.finger.ui.wizard.indicator.StepIndicatorContainerView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseWizardActivity extends SwipeRefreshActivity implements
        ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback, WizardFragmentStepCallback, WizardView {

    /**
     * Duration in milliseconds for the toolbar child, the title and the two text fields in the
     * intro animation.
     */
    private static final int ANIM_DURATION_TOOLBAR = 300;
    /**
     * Duration in milliseconds for the container, the step indicator and the next button as they
     * rise into place.
     */
    private static final int ANIM_DURATION_CONTENT = 400;

    /**
     * Created by the subclass in initFragments and shown one at a time in R.id.container.
     * stepIVFragment must already be non-null when initUI gives it its delegate.
     */
    protected BaseWizardCreateGestureStepFragment stepIFragment;
    protected BaseWizardStepIIFragment stepIIFragment;
    protected BaseWizardStepIIIFragment stepIIIFragment;
    protected BaseWizardStepIVFragment stepIVFragment;

    @Inject
    AnimationManager animationManager;

    @Inject
    ChangeActionFragmentDelegate changeActionFragmentDelegate;

    @Inject
    protected WizardPresenter wizardPresenter;

    @InjectView(R.id.gesture_desc)
    TextView gestureDesc;

    @InjectView(R.id.edit_text)
    protected MaterialEditText gestureNameEditText;

    @InjectView(R.id.wizard_next_button)
    Button wizardNextButton;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.layoutAdvert)
    LinearLayout layoutAdvert;

    @InjectView(R.id.stepIndicatorView)
    StepIndicatorContainerView stepIndicatorView;

    @InjectView(R.id.container)
    FrameLayout container;

    @InjectView(R.id.screenContainer)
    LinearLayout screenContainer;

    /**
     * Nothing in this class assigns it. It is passed to addGesture, to step IV and to every save
     * call in onConfigSelected.
     */
    protected String gestureName;
    protected Gesture currentGesture; // Set after a gesture is entered

    /**
     * Index of the visible step, where 0 is step I. navigateToNextStep increments it before use,
     * so the first call moves to 1 and shows step II.
     */
    protected int currentStep = 0;

    /**
     * Together with runningExitAnimation, limits back handling to one slide-out and one real back
     * action, however many times back is pressed.
     */
    private boolean onBackPressedCalled;
    private boolean runningExitAnimation;
    /**
     * True from an accepted stroke until onGestureAdded. Subclasses read it through
     * hasEnteredGesture.
     */
    private boolean hasEnteredGesture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrientation();
        checkActivityRecreation(savedInstanceState);
        setContentView(R.layout.create_gesture_wizard_activity);
        // Must come before every call below, since all of them touch the bound views.
        ButterKnife.inject(this);
        setupToolbar(true);
        initGestureNameEditText();
        initUI(savedInstanceState);
    }

    /**
     * Locks the activity to the orientation it has now, so a rotation cannot rebuild the wizard
     * partway through. For example, a portrait configuration at ROTATION_180 requests reverse
     * portrait, and a landscape one at ROTATION_270 requests reverse landscape. Any other
     * configuration value leaves the requested orientation unchanged.
     */
    private void initOrientation() {
        final Display display = getWindowManager().getDefaultDisplay();
        final int displayOrientation = display.getRotation();

        int currentorientation = getResources().getConfiguration().orientation;

        switch (currentorientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (displayOrientation == Surface.ROTATION_90 || displayOrientation == Surface.ROTATION_180) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (displayOrientation == Surface.ROTATION_0 || displayOrientation == Surface.ROTATION_90) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;
        }
    }

    /**
     * A non-null bundle means the system is recreating the activity. That instance is finished
     * rather than restored, so a half-completed wizard is dropped.
     */
    private void checkActivityRecreation(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            finish();
        }
    }

    private void initGestureNameEditText() {
        String text = getString(R.string.prompt_gesture_name);
        gestureNameEditText.setHint(text);
        gestureNameEditText.setFloatingLabelText(text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        wizardPresenter.onResume();
    }

    private void initUI(Bundle savedInstanceState) {
        initFragments();
        stepIVFragment.setDelegate(changeActionFragmentDelegate);
        initStepIndicator();
        replaceFragment(stepIFragment, R.id.container);
        ToolsAds.loadBannerAd(layoutAdvert, this);
        if (savedInstanceState == null) {
            startIntroAnimation();
        }
    }

    /**
     * Each animated view is first pushed off screen. The container, indicator and button go one
     * screen height down, the name field one width right, the description one width left, and the
     * title one action bar height up. The views then return to zero with staggered delays of 300,
     * 400, 600 and 700 ms. The description therefore lands at 700 + 300 = 1000 ms, and its end
     * listener starts the content animation.
     */
    private void startIntroAnimation() {
        Toolbar toolbar = getToolbar();
        int screenWidth = Tools.getScreenWidth(getApplicationContext());
        int screenHeight = Tools.getScreenHeight(getApplicationContext());

        container.setTranslationY(screenHeight);

        stepIndicatorView.setTranslationY(screenHeight);

        wizardNextButton.setTranslationY(screenHeight);

        gestureNameEditText.setTranslationX(screenWidth);
        gestureDesc.setTranslationX(-screenWidth);
        int actionbarSize = getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        title.setTranslationY(-actionbarSize);

        // The two toolbar animations are never start()ed explicitly; ViewPropertyAnimator starts
        // them on the next frame. The toolbar child at index 3 is animated only if it exists.
        View drawer = toolbar.getChildAt(3);
        if (drawer != null) {
            drawer.setTranslationY(-actionbarSize);
            drawer.animate().translationY(0).setDuration(ANIM_DURATION_TOOLBAR).setStartDelay(300);
        }
        title.animate().translationY(0).setDuration(ANIM_DURATION_TOOLBAR).setStartDelay(400);

        gestureNameEditText.animate().translationX(0).setDuration(ANIM_DURATION_TOOLBAR).setStartDelay(600).start();
        gestureDesc.animate().translationX(0).setDuration(ANIM_DURATION_TOOLBAR).setStartDelay(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startContentAnimation();
                    }
                })
                .start();

    }

    /**
     * The content views rise from one screen height below, with delays of 0, 100 and 200 ms. The
     * button arrives last, 200 + 400 = 600 ms after the header finishes.
     */
    private void startContentAnimation() {
        container.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(ANIM_DURATION_CONTENT).start();
        stepIndicatorView.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setStartDelay(100).setDuration(ANIM_DURATION_CONTENT).start();
        wizardNextButton.animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator()).setStartDelay(200).setDuration(ANIM_DURATION_CONTENT).start();
    }

    private void initStepIndicator() {
        stepIndicatorView.setStep1ViewActivated(true);
    }

    /**
     * Keeps the stroke the step fragment accepted, and only now lets next submit it.
     */
    @Override
    public void onGestureEnded(Gesture gesture) {
        currentGesture = gesture;
        wizardNextButton.setEnabled(true);
        hasEnteredGesture = true;
    }

    /**
     * Disables next while a stroke is being drawn, so a stroke still in progress cannot be
     * submitted.
     */
    @Override
    public void onGestureStarted() {
        wizardNextButton.setEnabled(false);
    }

    /**
     * True after any accepted stroke, until onGestureAdded clears it.
     */
    protected boolean validateGestureStroke() {
        return currentGesture != null;
    }

    protected void addGestureAndGoToNextStep() {
        // One tap per stroke: a second tap before the add comes back would add it again.
        wizardNextButton.setEnabled(false);
        wizardPresenter.addGesture(gestureName, currentGesture);
    }

    /**
     * The next step therefore starts with no gesture held. next comes back only with the next
     * accepted stroke.
     */
    @Override
    public void onGestureAdded() {
        currentGesture = null; // reset currentGesture for the new one
        hasEnteredGesture = false;
    }

    @OnClick(R.id.wizard_next_button)
    public abstract void onNextButtonClicked();

    /**
     * Advances currentStep first, then shows the fragment, the indicator step and the button state
     * for the new index.
     */
    protected void navigateToNextStep() {
        navigateToNextStep(++currentStep);
    }

    /**
     * The parameter hides the field and already holds the incremented value. For example, 3 puts
     * step IV in the container, lights the fourth indicator step and hides the button. A value
     * above 3 swaps no fragment but still disables the button.
     */
    private void navigateToNextStep(int currentStep) {
        switch (currentStep) {
            case 1:
                replaceFragment(stepIIFragment, R.id.container);
                break;
            case 2:
                replaceFragment(stepIIIFragment, R.id.container);
                break;
            case 3:
                replaceFragment(stepIVFragment, R.id.container);
                break;
        }
        updateStepIndicatorView(currentStep);
        updateWizardButtonText(currentStep);
        // Each new step opens with next disabled, until that step's own input enables it again.
        wizardNextButton.setEnabled(false);
    }

    private void updateStepIndicatorView(int currentStep) {
        switch (currentStep) {
            case 1:
                stepIndicatorView.setStep2ViewActivated(true);
                break;
            case 2:
                stepIndicatorView.setStep3ViewActivated(true);
                break;
            case 3:
                stepIndicatorView.setStep4ViewActivated(true);
                break;
        }
    }

    /**
     * Steps 0 to 2 show the next label. At step 3 the description changes to the action-type
     * prompt and the button is removed with GONE, because step IV ends through onConfigSelected.
     */
    protected void updateWizardButtonText(int currentStep) {
        switch (currentStep) {
            case 0:
            case 1:
            case 2:
                wizardNextButton.setText(getString(R.string.button_next));
                break;
            case 3:
                gestureDesc.setText(getString(R.string.action_type));
                wizardNextButton.setVisibility(View.GONE);
                break;
        }
    }

    protected abstract void initFragments();

    /**
     * The refresh indicator inherited from SwipeRefreshActivity shows while the picker is open,
     * and onResultReceived stops it.
     */
    @Override
    public void onPickerOpening() {
        startRefreshing();
    }

    @Override
    public void onResultReceived() {
        stopRefreshing();
    }

    /**
     * Step IV's choice is stored as the action of the gesture just drawn, and the wizard ends.
     */
    @Override
    public void onConfigSelected(ConfigValue configValue) {
        // The argument order differs between helpers: saveCallSomeone takes the data before the
        // gesture name.
        String data = configValue.getData();
        switch (configValue.getActionType()) {
            case SYSTEM_SETTINGS:
                ToolsSaveConfigurationParsers.saveSystemSettings(gestureName, data, this);
                break;
            case URL:
                ToolsSaveConfigurationParsers.saveUrl(gestureName, data, this);
                break;
            case CALL_SOMEONE:
                ToolsSaveConfigurationParsers.saveCallSomeone(data, gestureName, this);
                break;
            case OPEN_APP:
                ToolsSaveConfigurationParsers.saveOpenApp(gestureName, data, this);
                break;
            case SHORTCUT:
                ToolsSaveConfigurationParsers.saveShortcut(gestureName, data, this);
                break;
            case WHATSAPP_CONVERSATION:
                ToolsSaveConfigurationParsers.saveWhatsAppConversation(gestureName, data, this);
                break;
            default:
                // Action types without their own save helper store the action's display string
                // from getActionStringRes together with the type. configValue's data is not used
                // here.
                ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
                        getString(configValue.getActionType().getActionStringRes()), this, configValue.getActionType());
                break;
        }
        // Reached after every branch's save has returned, so the caller sees RESULT_OK only once
        // the action is stored.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Uses the decor view's window token, so the keyboard hides without needing to know which view
     * has focus.
     */
    protected void hideKeyBoard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Focus is requested first, because the input method shows the keyboard for the focused view.
     */
    protected void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected List<Object> getModules() {
        // Supplies one module, built with this activity as its argument, for the wizard's
        // dependencies.
        return Arrays.<Object>asList(new WizardModule(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        wizardPresenter.onPause();
    }

    /**
     * Once step II appears the name is final: the keyboard is hidden and the name field is locked.
     */
    @Override
    public void onStepIIFragmentViewCreated() {
        hideKeyBoard();
        makeGestureNameEditTextNonEditable();
    }

    /**
     * Locks the field three ways: it cannot take focus, it has no input type, and a filter blocks
     * edits. The filter puts back the replaced text when the incoming text is empty, and otherwise
     * inserts nothing. For example, deleting b from abc gives an empty src with dstart 1 and dend
     * 2. The filter returns dst.subSequence(1, 2), which is b, so the text stays abc. Typing x
     * returns an empty string.
     */
    protected void makeGestureNameEditTextNonEditable() {
        gestureNameEditText.setFocusable(false);
        gestureNameEditText.clearFocus();
        gestureNameEditText.setInputType(InputType.TYPE_NULL);
        gestureNameEditText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                return src.length() < 1 ? dst.subSequence(dstart, dend) : "";
            }
        }});
    }

    @Override
    public void onStepIIIFragmentViewCreated() {
        // Do nothing yet.
    }

    @Override
    public void onStepIVFragmentViewCreated() {
        // Step IV receives the name only once its view exists.
        stepIVFragment.setGestureName(gestureName);
    }

    /**
     * The first press starts the slide-out of the whole screen, and later presses are ignored
     * while it runs. The real back action happens when the animation ends. onBackPressedCalled
     * ensures it happens once, even if the end callback fires again.
     */
    @Override
    public void onBackPressed() {
        if (!runningExitAnimation) {
            runningExitAnimation = true;
            animationManager.slideOut(screenContainer, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!onBackPressedCalled) {
                        onBackPressedCalled = true;
                        BaseWizardActivity.super.onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Lets subclasses check whether a stroke has been accepted but not yet added.
     */
    protected boolean hasEnteredGesture() {
        return hasEnteredGesture;
    }
}
