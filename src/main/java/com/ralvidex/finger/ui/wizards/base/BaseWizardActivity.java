/*
 * Runs a step-by-step flow in which the user draws a gesture and picks an action for it, while
 * subclasses supply the pages, step count, titles and the work done on each step. The Wizard
 * library swaps page fragments inside container and reports page changes and the finish back to
 * this activity. Step callbacks deliver captured gestures, chosen ConfigValues and picker
 * progress. The next button's enabled state gates each step: input callbacks enable it, and a tap
 * or a page move disables it. The gesture is saved through the presenter, the action through
 * ToolsSaveConfigurationParsers, and onWizardFinished ends the activity with RESULT_OK.
 */
package com.ralvidex.finger.ui.wizards.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.gesture.Gesture;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Surface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ralvidex.finger.R;
import com.ralvidex.finger.data.ActionType;
import com.ralvidex.finger.data.ConfigValue;
import com.ralvidex.finger.tools.Tools;
import com.ralvidex.finger.tools.ToolsAds;
import com.ralvidex.finger.tools.ToolsSaveConfigurationParsers;
import com.ralvidex.finger.ui.animations.AnimationManager;
import com.ralvidex.finger.ui.commons.activities.base.SwipeRefreshActivity;
import com.ralvidex.finger.ui.delegates.ChangeActionFragmentDelegate;
import com.ralvidex.finger.ui.wizards.WizardFragmentStepCallback;
import com.ralvidex.finger.ui.wizards.WizardModule;
import com.ralvidex.finger.ui.wizards.WizardPresenter;
import com.ralvidex.finger.ui.wizards.WizardView;
import com.ralvidex.finger.ui.wizards.indicator.StepIndicatorContainerView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;
import me.panavtec.wizard.WizardListener;
import me.panavtec.wizard.WizardPage;
import me.panavtec.wizard.WizardPageListener;

/**
 * Abstract activity which hold a wizard library
 *
 */
public abstract class BaseWizardActivity extends SwipeRefreshActivity
        implements ChangeActionFragmentDelegate.ChangeActionFragmentDelegateCallback,
        WizardFragmentStepCallback, WizardView, WizardListener, WizardPageListener {
    /**
     * Set by the injection adapter; the presenter is registered only between onResume and onPause.
     */
    @Inject
    protected WizardPresenter presenter;
    @Inject
    protected ChangeActionFragmentDelegate changeActionDelegate;
    @Inject
    AnimationManager animationManager;
    @InjectView(R.id.additional_info_text)
    protected MaterialEditText gestureNameEditText;
    @InjectView(R.id.stepIndicator)
    StepIndicatorContainerView stepIndicatorView;
    @InjectView(R.id.step_indicator)
    TextView gestureDesc;
    @InjectView(R.id.wizard_next_button)
    Button wizardNextButton;
    @InjectView(R.id.layout_advert)
    LinearLayout layoutAdvert;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.container)
    FrameLayout container;
    @InjectView(R.id.screen_container)
    LinearLayout screenContainer;
    /**
     * Makes the end of the back-press slide-out call super.onBackPressed once, even if the
     * listener fires again.
     */
    boolean exitRequested;
    /**
     * Stays null until onConfigSelected runs; hasConfig and the first-selection animation depend
     * on that null.
     */
    protected ConfigValue configValue;
    /**
     * Set by onGestureCaptured and cleared by showGestureAdded; hasGesture tests it.
     */
    protected Gesture gesture;
    /**
     * Not assigned in this class; saveGesture and applyConfiguration pass it on as it is.
     */
    protected String gestureName;
    private Wizard wizard;
    /**
     * Blocks a second slide-out once a back press has been accepted.
     */
    private boolean exitInProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lock the screen to the orientation it currently has
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // Portrait at ROTATION_0 or ROTATION_270 requests PORTRAIT, at 90 or 180 REVERSE_PORTRAIT;
        // landscape at 0 or 90 requests LANDSCAPE, any other rotation REVERSE_LANDSCAPE. Any other
        // orientation requests nothing.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT: {
                if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_180) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                }
                break;
            }
            case Configuration.ORIENTATION_LANDSCAPE: {
                if (rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }
        // finish does not return early, so the rest of onCreate still runs and sets up the views
        // before the activity closes.
        if (savedInstanceState != null) {
            finish();
        }
        setContentView(R.layout.act_wizard);
        // View injection must follow setContentView, since every view lookup is required.
        ButterKnife.inject(this);
        setupToolbar(true, true);
        // The title is shown by the title view, so the toolbar does not show it a second time.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title.setText(getTitle());
        // This activity is both page and wizard listener, so onPageChanged and onWizardFinished
        // arrive here. createPages runs inside onCreate, so subclass fields assigned after
        // super.onCreate are not yet set when it runs.
        wizard = new Wizard.Builder(this, createPages())
                .enterAnimation(R.anim.wizard_enter)
                .exitAnimation(R.anim.wizard_exit)
                .popEnterAnimation(R.anim.wizard_pop_enter)
               .popExitAnimation(R.anim.wizard_pop_exit)
                .containerId(R.id.container)
                .pageListener(this)
                .wizardListener(this)
                .build();
        wizard.init();
        final String additionalInfoText = getString(R.string.gesture_name);
        gestureNameEditText.setHint(additionalInfoText);
        gestureNameEditText.setFloatingLabelText(additionalInfoText);
        gestureNameEditText.requestFocus();
        // TYPE_NULL keeps the name field from taking typed text; its text changes only through
        // animateGestureName.
        disableGestureNameInput();
        // The indicator is sized from getStepsCount, which is separate from the number of pages
        // createPages returns.
        stepIndicatorView.setStepsNumber(getStepsCount());
        ToolsAds.loadBannerAd(layoutAdvert, this);
        gestureDesc.setText(getTitleRes());
    }

    @Override
    protected final List<Object> getModules() {
        // final keeps subclasses from changing the module list used to inject this activity.
        return Arrays.<Object>asList(new WizardModule(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unregister();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the wizard first. Only when the wizard returns true and no exit is running
        // does screenContainer slide out, and the activity's own back handling runs after the
        // animation ends.
        if (wizard.onBackPressed() && !exitInProgress) {
            exitInProgress = true;
            animationManager.slideOut(screenContainer, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!exitRequested) {
                        exitRequested = true;
                        BaseWizardActivity.super.onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public final void onGestureCaptured(Gesture gesture) {
        this.gesture = gesture;
        wizardNextButton.setEnabled(true);
    }

    @Override
    public final void onGestureStarted() {
        wizardNextButton.setEnabled(false);
    }

    @OnClick(R.id.wizard_next_button)
    public final void onNextButtonClicked() {
        // One tap per input: a second tap before the step's save comes back would save it again.
        wizardNextButton.setEnabled(false);
        // showStep receives the index of the page on screen, so each subclass decides what next
        // does on that page.
        showStep(wizard.getCurrentIndex());
    }

    /**
     * Disables the gesture name input
     */
    protected final void disableGestureNameInput() {
        gestureNameEditText.setInputType(InputType.TYPE_NULL);
    }

    @Override
    public void showGestureAdded() {
        // Makes hasGesture false until another gesture is captured.
        gesture = null;
    }

    @Override
    public void showGestureDeleted() {
    }

    /**
     * Move the wizard to its next page
     */
    protected final void moveToNextPage() {
        // Next is disabled after a move because the new step has no input yet.
        wizard.navigateNext();
        wizardNextButton.setEnabled(false);
    }

    @Override
    public final void onWizardFinished() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onPickerOpening() {
        // The refresh indicator shows from the picker opening until onResultReceived.
        startRefreshing();
    }

    @Override
    public final void onResultReceived() {
        stopRefreshing();
    }

    /**
     * Moves the views out of the screen and then animates them back into place.
     */
    protected final void runEntranceAnimation() {
        final Toolbar toolbar = getToolbar();
        int width = Tools.getScreenWidth(getApplicationContext());
        int height = Tools.getScreenHeight(getApplicationContext());

        // Start positions: container, indicator and button one screen height below, the name field
        // one width to the right, the description one width to the left.
        container.setTranslationY(height);
        stepIndicatorView.setTranslationY(height);
        wizardNextButton.setTranslationY(height);
        gestureNameEditText.setTranslationX(width);
        gestureDesc.setTranslationX(-width);
        // The _48dp size sets how far above its place the title and the toolbar child start.
        int toolbarItem = getResources().getDimensionPixelSize(R.dimen._48dp);
        title.setTranslationY(-toolbarItem);
        // Child index 2 of the toolbar is moved and animated only when it exists.
        View toolbarChild = toolbar.getChildAt(2);
        if (toolbarChild != null) {
            toolbarChild.setTranslationY(-toolbarItem);
            toolbarChild.animate()
                    .translationY(0)
                    .setDuration(300)
                    .setStartDelay(300);
        }
        // Timeline from the call: toolbar child returns from 300 to 600 ms, title 400 to 700, name
        // field 600 to 900, description 700 to 1000.
        title.animate()
                .translationY(0)
                .setDuration(300)
                .setStartDelay(400);
        gestureNameEditText.animate()
                .translationX(0)
                .setDuration(300)
                .setStartDelay(600)
                .start();
        gestureDesc.animate()
                .translationX(0)
                .setDuration(300)
                .setStartDelay(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Second phase starts when the description lands, about 1000 ms in:
                        // container 1000 to 1400 ms, indicator 1100 to 1500, button 1200 to 1600.
                        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                        container.animate()
                                .translationY(0)
                                .setInterpolator(interpolator)
                                .setDuration(400)
                                .start();
                        stepIndicatorView.animate()
                                .translationY(0)
                                .setInterpolator(interpolator)
                                .setStartDelay(100)
                                .setDuration(400)
                                .start();
                        wizardNextButton.animate()
                                .translationY(0)
                                .setInterpolator(interpolator)
                                .setStartDelay(200)
                                .setDuration(400)
                                .start();
                    }
                })
                .start();
    }

    /**
     * Return true if the user drew a gesture
     */
    protected final boolean hasGesture() {
        // Callers use this before saveGesture, since gesture may be null.
        return gesture != null;
    }

    /**
     * Save the drawn gesture under the gesture name
     */
    protected final void saveGesture() {
        presenter.addGesture(gestureName, gesture);
    }

    /**
     * Move to the given step
     *
     * @param step step to be shown
     */
    protected abstract void showStep(int step);

    /**
     * Show the shortcut done to the user
     *
     * @param actionTitle label or name of the action done to the user
     */
    protected abstract void showResult(String actionTitle);

    /**
     * Return the number of wizard pages
     * @return number of wizard pages
     */
    protected abstract int getStepsCount();

    /**
     * Create the wizard pages
     * @return the wizard pages
     */
    protected abstract WizardPage[] createPages();

    @Override
    public void onPageChanged(int position, WizardPage model) {
        // Page 0 keeps its description and every later page shows user_action_configuration. The
        // indicator is 1-based: position 2 activates step 3, and the button label comes from
        // getStepTitle(2).
        switch (position) {
            case 0: {
                break;
            }
            default: {
                gestureDesc.setText(R.string.user_action_configuration);
                break;
            }
        }
        stepIndicatorView.setStepsViewActivated(position + 1);
        wizardNextButton.setText(getStepTitle(position));
    }

    /**
     * Return the title of the step corresponding to the position parameter
     * @param position position of the wizard step we want to get its title
     * @return step title
     */
    protected abstract String getStepTitle(int position);

    @Override
    public final void onConfigSelected(ConfigValue configValue) {
        // The label is the action's string resource formatted with one readable part of the data:
        // setting name, URL, contact name (element 0), app label, shortcut name or WhatsApp
        // contact name. Any other type uses the resource with no argument.
        ActionType actionType = configValue.getActionType();
        final int actionStringRes = actionType.getActionStringRes();
        String label;
        switch (actionType) {
            case SYSTEM_SETTINGS: {
                label = getString(actionStringRes, ToolsSaveConfigurationParsers.getSettingName(configValue.getData()));
                break;
            }
            case URL: {
                label = getString(actionStringRes, configValue.getData());
                break;
            }
            case CALL_SOMEONE: {
                final String[] contactNameAndNumber = ToolsSaveConfigurationParsers.getContactNameAndNumber(configValue.getData(), this);
                label = getString(actionStringRes, contactNameAndNumber[0]);
                break;
            }
            case OPEN_APP: {
                label = getString(actionStringRes, ToolsSaveConfigurationParsers.getAppLabel(configValue.getData(), this));
                break;
            }
            case SHORTCUT: {
                label = getString(actionStringRes, ToolsSaveConfigurationParsers.getShortcutName(configValue.getData()));
                break;
            }
            case WHATSAPP_CONVERSATION: {
                label = getString(actionStringRes, ToolsSaveConfigurationParsers.getWhatsAppContactName(configValue.getData()));
                break;
            }
            default: {
                label = getString(actionStringRes);
                break;
            }
        }
        animateGestureName(label);
        // Read before configValue is replaced, so the description slide runs only on the first
        // selection.
        boolean firstConfig = this.configValue == null;
        if (firstConfig) {
            gestureDesc.setText(R.string.wizard_additional_info_desc);
            // x sets an absolute position, so the view goes to -screenWidth whatever its
            // translation, then translationX(0) returns it to its layout place. With a 1080 px
            // screen that is 100 ms out to x = -1080 and 100 ms back.
            gestureDesc.animate()
                    .x(-Tools.getScreenWidth(getApplicationContext()))
                    .setDuration(100)
                    .setStartDelay(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // setListener(null) stops this listener from firing again when the
                            // return animation ends, which would start another return.
                            gestureDesc.animate()
                                    .translationX(0)
                                    .setDuration(100)
                                    .setListener(null)
                                    .start();
                        }
                    }).start();
        }
        this.configValue = configValue;
        // Every selection, first or later, enables next.
        wizardNextButton.setEnabled(true);
    }

    /**
     * Return the title resource of this wizard
     * @return wizard title
     */
    protected abstract @StringRes
    int getTitleRes();

    /**
     * Smoothly changes the gesture name
     * @param label new gesture name
     */
    protected void animateGestureName(final String label) {
        // The compare ignores case, so a label differing only in case from the current text brings
        // no animation and no text change.
        if (!label.equalsIgnoreCase(gestureNameEditText.getText().toString())) {
            gestureNameEditText.animate()
                    .x(Tools.getScreenWidth(getApplicationContext()))
                    .setDuration(100)
                    .setStartDelay(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The text changes only once the field sits at x = screen width. It
                            // then returns to its place in the layout.
                            gestureNameEditText.setText(label);
                            gestureNameEditText.animate()
                                    .translationX(0)
                                    .setDuration(100)
                                    .setListener(null)
                                    .start();
                        }
                    }).start();
        }
    }

    /**
     * Check if configuration is present so if no config is selected we show an error
     * @return if configuration is present
     */
    protected final boolean hasConfig() {
        // A missing config also shows error_no_config_selected, so callers need only test the
        // result.
        boolean hasConfig = configValue != null;
        if (!hasConfig) {
            showMessage(R.string.error_no_config_selected);
        }
        return hasConfig;
    }

    /**
     * Apply a {@link ConfigValue} configuration
     */
    public final void applyConfiguration() {
        // configValue must be set here; hasConfig is the check for that. actionName starts as the
        // constant's name and becomes readable text only for settings, URL, app and shortcut;
        // CALL_SOMEONE, WHATSAPP_CONVERSATION and the fixed actions show the constant, e.g.
        // SWITCH_WIFI.
        String actionName = configValue.getActionType().name();
        switch (configValue.getActionType()) {
            case SYSTEM_SETTINGS: {
                actionName = ToolsSaveConfigurationParsers.getSettingName(configValue.getData());
                ToolsSaveConfigurationParsers.saveSystemSettings(gestureName, configValue.getData(), this);
                break;
            }
            case URL: {
                actionName = configValue.getData();
                ToolsSaveConfigurationParsers.saveUrl(gestureName, configValue.getData(), this);
                break;
            }
            case CALL_SOMEONE: {
                // Unlike the other save calls, data comes before gestureName here.
                ToolsSaveConfigurationParsers.saveCallSomeone(configValue.getData(), gestureName, this);
                break;
            }
            case OPEN_APP: {
                actionName = ToolsSaveConfigurationParsers.getAppLabel(configValue.getData(), this);
                ToolsSaveConfigurationParsers.saveOpenApp(gestureName, configValue.getData(), this);
                break;
            }
            case CONTACTS_LIST:
            case CALLS_LOG:
            case DIALER:
            case SWITCH_GPS: {
                // These actions have no data of their own, so the action's display string is saved
                // together with its type.
                ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
                        getString(configValue.getActionType().getActionStringRes()), this, configValue.getActionType());
                break;
            }
            case SHORTCUT: {
                actionName = ToolsSaveConfigurationParsers.getShortcutName(configValue.getData());
                ToolsSaveConfigurationParsers.saveShortcut(gestureName, configValue.getData(), this);
                break;
            }
            case WHATSAPP_CONVERSATION: {
                ToolsSaveConfigurationParsers.saveWhatsAppConversation(gestureName, configValue.getData(), this);
                break;
            }
            case SWITCH_WIFI:
            case SWITCH_3G:
            case SWITCH_SOUND:
            case SWITCH_BLUETOOTH:
            case SWITCH_PLANE:
            case SWITCH_AUTO_ROTATION:
            case REBOOT:
            case REBOOT_RECOVERY:
            case HOT_REBOOT:
            case SHUTDOWN:
            case SIMULATE_BACK:
            case SIMULATE_MENU:
            case PLANE_ROOT:
            case HOME_BUTTON:
            case LOCK_DEVICE:
            case RECENT_TASKS:
            case UNLOCK_FINGER_LOCK_SCREEN: {
                // Same save as the group above: display string plus action type, with the constant
                // name left as actionName.
                ToolsSaveConfigurationParsers.saveConfiguration(gestureName,
                        getString(configValue.getActionType().getActionStringRes()), this, configValue.getActionType());
                break;
            }
        }
        // showResult runs after the save call returns, with the name chosen above.
        showResult(actionName);
    }
}
