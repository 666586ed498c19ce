/*
 * Drives a two-step PIN setup screen. Digits from the custom pin pad first fill an initial entry,
 * which is checked against pattern rules, and then a confirmation entry that must match it.
 * onPinKeyTapped sends each tap to the initial or the confirm handler based on the PinModel, which
 * holds both digit lists. The handlers update the dot views, the error labels and whether the pad
 * is enabled, all together. A matching confirmation starts key generation and PIN storage on a
 * background scheduler, and the result is reported to the hosting activity through
 * SetPinStateListener.
 */
package com.weldera.memberapp.ui.pin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldera.memberapp.App;
import com.weldera.memberapp.BaseFragment;
import com.weldera.memberapp.R;
import com.weldera.memberapp.businesslogic.security.PinModel;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.customview.PulsingLoader;
import com.weldera.memberapp.ui.pin.customview.CustomPinPad;
import com.weldera.memberapp.ui.pin.customview.PinInputLayout;
import com.weldera.memberapp.utility.RegexUtil;
import com.weldera.memberapp.utility.log.LogExtensionsKt;
import com.weldera.memberapp.utility.log.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class SetPinFragment extends BaseFragment implements
        CustomPinPad.OnPinKeyTappedListener {
    private static final boolean CLASS_SWITCH = true;
    @Inject
    SecurityManager securityManager;
    @Inject
    ExecutorService threadPool;
    /**
     * Length of a PIN. The handlers treat a size of NUM_OF_PINS - 1 as "one digit left", so with 4
     * the fourth tap completes the entry.
     */
    private static final int NUM_OF_PINS = 4;
    /**
     * 1 while the initial-entry error label has been faded in, 0 otherwise. Show and hide check
     * it, so each fade animation runs only on an actual change.
     */
    private static int INIT_ERROR_VIEW_STATE = 0;
    /**
     * Same 0/1 flag for the confirmation error label, checked by showError and
     * hideConfirmErrorViews.
     */
    private static int CONFIRM_ERROR_VIEW_STATE = 0;
    /**
     * Holds the initial and confirmation digit lists. Every handler reads and changes it, and its
     * state decides which handler a tap reaches.
     */
    private PinModel pinData = new PinModel();
    private Handler handler = new Handler();
    private TextView instructionTv;

    public interface SetPinStateListener {
        void onSetPinSuccess();

        void onLogout();

        void onViewInitiated(TextView view);
    }

    private SetPinStateListener setPinStateListener;
    private View initBgView;
    private PinInputLayout initInputView;
    private TextView confirmErrorTv;
    private PinInputLayout confirmInputView;
    private TextView InitErrorTv;
    private CustomPinPad pinPad;
    private PulsingLoader progressBar;
    private RelativeLayout confirmViewGroup;
    /**
     * Platform short animation duration in ms, read in onCreateView. It is used as the delay
     * before the pad is re-enabled after each animation.
     */
    private int shortAnimationTime = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting context must implement SetPinStateListener, or this cast throws
        // ClassCastException at attach time.
        setPinStateListener = (SetPinStateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_set_pin, container, false);

        shortAnimationTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // view init
        initBgView = view.findViewById(R.id.init_bg_v);
        initInputView = (PinInputLayout) view.findViewById(R.id.set_pin_init_input);
        InitErrorTv = (TextView) view.findViewById(R.id.set_pin_error_tv1);
        confirmViewGroup = (RelativeLayout) view.findViewById(R.id.confirm_ll);
        confirmInputView = (PinInputLayout) view.findViewById(R.id.set_pin_confirm_input);
        pinPad = (CustomPinPad) view.findViewById(R.id.pin_pad);
        confirmErrorTv = (TextView) view.findViewById(R.id.set_pin_error_tv2);
        progressBar = (PulsingLoader) view.findViewById(R.id.progress_bar);
        instructionTv = (TextView) view.findViewById(R.id.pin_instruction_tv);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // securityManager and threadPool are filled here, so they are null in any code that runs
        // before onActivityCreated.
        App.Companion.get(requireActivity()).memberComponent().inject(this);

        // event
        getView().findViewById(R.id.pin_tv).setOnClickListener(reInitPinListener);
        initBgView.setOnClickListener(reInitPinListener);

        // sub views
        pinPad.setEnabled(false);
        // The pad stays disabled while the initial dots animate in and is re-enabled
        // shortAnimationTime ms later, so taps cannot land mid-animation.
        initInputView.animateInitialization();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinPad.setEnabled(true);
            }
        }, shortAnimationTime);
        initInputView.setOnClickListener(reInitPinListener);

        // pin pad
        pinPad.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.pin_keypad_enter_anim));
        pinPad.setOnPinKeyTappedListener(this);

        // hand the pin instruction view to the listener
        setPinStateListener.onViewInitiated(instructionTv);
    }

    @Override
    public void onPinKeyTapped(int keyNum) {
        // Once the model no longer wants initial pins, taps go to the confirm handler. Exceptions
        // thrown there are logged rather than propagated.
        if (!pinData.shouldHandleInitialPins()) {
            try {
                handleConfirmedPins(keyNum);
            } catch (Exception e) {
                LogUtil.error(CLASS_SWITCH, SetPinFragment.class, e);
            }
        } else {
            handleInitPins(keyNum);
        }
    }

    private void handleInitPins(int keyNum) {
        // keyNum -1 is the delete key. It hides any error and, if digits exist, clears the dot at
        // index size - 1 before removing that digit, because the index must be read while the
        // digit is still stored.
        if (keyNum == -1) {// remove pins
            hideInitErrorViews();
            if (!pinData.isInitPinsEmpty()) {
                initInputView.clearDot(pinData.
                        getInitPins()
                        .size() - 1);
                pinData.removeLastInitPin();
            }
        } else { // add pins
            // With three digits stored, this tap lights dot index 3, completes the PIN and
            // disables the pad until validation and its animation finish. A tap when four or more
            // digits are already held matches neither branch and is ignored.
            if (pinData.
                    getInitPins()
                    .size() == NUM_OF_PINS - 1) {
                // activate the last pin dot
                initInputView.setDotActive(NUM_OF_PINS - 1);
                // store the last pin
                pinData.addToInitPins(keyNum);
                pinPad.setEnabled(false);

                // validation

                int errorCode = RegexUtil.pinValid(pinData.getInitPinsString());
                // pinValid returns 0 for an acceptable PIN. A nonzero code clears the entry, plays
                // the failure animation and selects the message in showInitErrorViews.
                if (errorCode == 0) {
                    showConfirmPinViews();
                } else {
                    pinData.clearInitPins();
                    initInputView.handleFailure();
                    showInitErrorViews(errorCode);
                }

                // Re-enables the pad after a short delay on both the success and failure paths.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pinPad.setEnabled(true);
                    }
                }, shortAnimationTime);
            } else if (pinData.
                    getInitPins()
                    .size() < NUM_OF_PINS - 1) {
                // For 0 to 2 stored digits, the dot at the current size is lit before the digit is
                // added. For example, size 2 lights dot 2 and then grows to 3.
                hideInitErrorViews();
                // activate the pin
                initInputView.setDotActive(pinData.
                        getInitPins()
                        .size());
                // store the pin
                pinData.addToInitPins(keyNum);
            }
        }

    }

    private void handleConfirmedPins(int keyNum) {
        // Mirrors handleInitPins for the confirmation list, but the fourth digit is compared
        // against the initial PIN instead of the pattern rules.
        if (keyNum == -1) {// remove pins
            hideConfirmErrorViews();
            if (!pinData.isConfirmedPinsEmpty()) {
                confirmInputView.clearDot(pinData
                        .getConfirmedPins()
                        .size() - 1);
                pinData.removeLastConfirmedPin();
            }
        } else { // add pins
            if (pinData
                    .getConfirmedPins()
                    .size() == NUM_OF_PINS - 1) {
                // activate the last pin dot
                confirmInputView.setDotActive(NUM_OF_PINS - 1);
                // store the last pin
                pinData.addToConfirmedPins(keyNum);
                pinPad.setEnabled(false);
                // validation
                if (pinData.isInitMatchConfirm()) {
                    // On a match the pad stays disabled; deriveKeyFromPinAndEncryptDatabaseKey
                    // re-enables it when the background work ends.
                    deriveKeyFromPinAndEncryptDatabaseKey(pinData.getInitPinsString());
                } else {
                    // On a mismatch only the confirmation digits are cleared, so the initial PIN
                    // is kept for the next attempt.
                    pinData.clearConfirmedPins();
                    confirmInputView.handleFailure();
                    showConfirmErrorViews();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pinPad.setEnabled(true);
                        }
                    }, shortAnimationTime);
                }
            } else if (pinData.
                    getConfirmedPins()
                    .size() < NUM_OF_PINS - 1) {
                hideConfirmErrorViews();
                // activate the pin
                confirmInputView.setDotActive(pinData
                        .getConfirmedPins()
                        .size());
                // store the pin
                pinData.addToConfirmedPins(keyNum);
            }
        }

    }

    /**
     * Makes the confirm group visible before animating it in. The listener below controls the pad
     * and the confirm dots around that animation.
     */
    private void showConfirmPinViews() {
        confirmViewGroup.setVisibility(View.VISIBLE);
        Animation confirmEnterAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.set_pin_confirm_group_enter_anim);
        confirmEnterAnim.setAnimationListener(confirmViewGroupEnterListener);
        confirmViewGroup.startAnimation(confirmEnterAnim);
    }

    private Animation.AnimationListener confirmViewGroupEnterListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // The confirm dots stay hidden and the pad disabled while the group slides in.
            confirmInputView.setVisibility(View.INVISIBLE);
            pinPad.setEnabled(false);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // After the slide-in, the initial dots are dimmed, the confirm dots appear with their
            // own intro animation, and the pad is re-enabled after shortAnimationTime ms.
            initInputView.setDotsInActive();
            confirmInputView.setVisibility(View.VISIBLE);
            confirmInputView.animateInitialization();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pinPad.setEnabled(true);
                }
            }, shortAnimationTime);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private void showInitErrorViews(int errorCode) {
        if (INIT_ERROR_VIEW_STATE == 0) {
            // Codes map to messages: 1 for repetitive digits, 2 for a sequence and 3 for other.
            // Any other code keeps whatever text the label already had.
            if (errorCode == 1) {
                InitErrorTv.setText(getActivity().getString(R.string.pin_error_repetitive));
            } else if (errorCode == 2) {
                InitErrorTv.setText(getActivity().getString(R.string.pin_error_sequence));
            } else if (errorCode == 3) {
                InitErrorTv.setText(getActivity().getString(R.string.pin_error_other));
            }
            InitErrorTv.setVisibility(View.VISIBLE);
            InitErrorTv.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.login_error_msg_fade_in_anim));
            INIT_ERROR_VIEW_STATE = 1;
        }
    }


    private void hideInitErrorViews() {
        if (INIT_ERROR_VIEW_STATE == 1) {
            // Resetting the flag lets the next failure show its message again.
            InitErrorTv.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.login_error_msg_fade_out_anim));
            INIT_ERROR_VIEW_STATE = 0;
        }
    }

    private void showConfirmErrorViews() {
        showError(R.string.pin_error_not_match);
    }

    /**
     * Also used for the logout message after a failed key setup. While a confirm error is flagged
     * as shown (state 1), the call does nothing, so the new text is not applied.
     */
    public void showError(int errorRes) {
        if (CONFIRM_ERROR_VIEW_STATE == 0) {
            confirmErrorTv.setText(getActivity().getString(errorRes));
            confirmErrorTv.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.login_error_msg_fade_in_anim));
            CONFIRM_ERROR_VIEW_STATE = 1;
        }
    }

    private void hideConfirmErrorViews() {
        if (CONFIRM_ERROR_VIEW_STATE == 1) {
            confirmErrorTv.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.login_error_msg_fade_out_anim));
            CONFIRM_ERROR_VIEW_STATE = 0;
        }
    }

    private View.OnClickListener reInitPinListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Acts only when the initial PIN is complete and the confirm group is showing. The
            // group animates out, and both digit lists and the confirm error are reset, which
            // returns the screen to initial entry.
            boolean isConfirmShowing = confirmViewGroup.getVisibility() == View.VISIBLE;
            if (pinData.isInitPinsFull() && isConfirmShowing) {
                Animation confirmEnterAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.set_pin_confirm_group_exit_anim);
                confirmEnterAnim.setAnimationListener(confirmViewGroupExitListener);
                confirmViewGroup.startAnimation(confirmEnterAnim);
                pinData.clearInitPins();
                pinData.clearConfirmedPins();
                hideConfirmErrorViews();
            }
        }
    };

    Animation.AnimationListener confirmViewGroupExitListener = new Animation.AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
            // Dots are cleared when the exit animation starts. The group is set GONE only when the
            // animation ends, so it stays visible while it plays.
            initInputView.clearAll();
            confirmInputView.clearAll();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            confirmViewGroup.setVisibility(View.GONE);
        }
    };

    private void deriveKeyFromPinAndEncryptDatabaseKey(String pin) {
        progressBar.setVisibility(View.VISIBLE);
        pinPad.setEnabled(false);

        // defer delays generateKeys until subscription, so it runs on the computation scheduler.
        // If it returns false, filter drops the value and only onComplete runs: the loader hides
        // and the pad re-enables with no success callback. If it returns true, map stores the PIN
        // and then encrypts local data. The && skips the second step when the first returns false,
        // and the Boolean result is delivered on the main thread.
        Observable.defer(() -> Observable.just(
                securityManager.generateKeys(getContext().getApplicationContext(), true))
        ).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter(a -> a)
                .map(b -> (securityManager.encryptAndStorePin(pin) && securityManager.getAESKeyAndEncryptLocalData()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes into the subscription collection returned by the
                        // BaseFragment getSubscriptions().
                        getSubscriptions().add(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        progressBar.setVisibility(View.GONE);
                        pinPad.setEnabled(true);
                        // A false result is only logged; the user stays on this screen with the
                        // pad enabled.
                        if (result)
                            setPinStateListener.onSetPinSuccess();
                        else
                            LogExtensionsKt.logE(SetPinFragment.this, "Set pin fail");
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        pinPad.setEnabled(true);
                        LogExtensionsKt.logE(SetPinFragment.this, "SetPinFragment: " + ExceptionUtils.getStackTrace(e));
                        // An exception from key generation or storage shows a message in the
                        // confirm label, then calls onLogout after 1000 ms on the main looper.
                        showError(R.string.block_logout_message);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setPinStateListener.onLogout();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after onNext. It is the only callback when filter dropped a
                        // failed key generation.
                        progressBar.setVisibility(View.GONE);
                        pinPad.setEnabled(true);
                    }
                });
    }

}
