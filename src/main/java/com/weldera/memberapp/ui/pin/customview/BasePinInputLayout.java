package com.weldera.memberapp.ui.pin.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.weldera.memberapp.R;
import com.weldera.memberapp.utility.OsUtil;

import java.util.ArrayList;

/**
 * Base view for PIN dots controlling layout.
 * Handles input animation and displays corresponding number of dots
 * for 4 numbers entered. All animation controlled from here.
 */
public abstract class BasePinInputLayout extends LinearLayout {
    /**
     * Step between the start delays of consecutive dots in animateInitialization.
     */
    protected static final int INIT_INTERVAL = 100;
    protected static final int NUM_OF_DOTS = 4;
    private static final int VIB_DURATION = 200;

    /**
     * Created on the constructing thread's Looper, so every posted runnable runs on that thread,
     * normally the UI thread.
     */
    protected final Handler handler;
    protected PinDot[] dots;
    protected int animDuration;
    protected int setDotIndex;
    protected int clearDotIndex;
    protected int failureCounter;
    protected ArrayList<Integer> pins;
    protected boolean blockKeyboard;

    public BasePinInputLayout(final Context context) {
        this(context, null);
    }
    public BasePinInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BasePinInputLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler();
        // Allocated before initCustomViews, which fills it while this superclass constructor is
        // still running; subclass field initializers have not run at that point.
        dots = new PinDot[NUM_OF_DOTS];
        failureCounter = 0;
        pins = new ArrayList<>();

        initCustomViews(context);
    }


    /*
     * Run animation with delays for all dots.
     */
    public void animateInitialization() {
        for (int i = 0; i < NUM_OF_DOTS; i++) {
            // Dot i starts after INIT_INTERVAL * i, giving delays 0, 100, 200 and 300.
            dots[i].animateInitialization(INIT_INTERVAL * i);
        }
    }


    /**
     * Set certain dot as active.
     * @param index The number of the dot to set as active.
     */
    public void setDotActive(int index) {
        dots[index].animateSetActive();
        // The index is read only when the posted runnable fires, so a second call within
        // animDuration makes both posts use the newer index.
        setDotIndex = index;
        handler.postDelayed(setDotActiveRunnable, animDuration);
    }

    protected Runnable setDotActiveRunnable = new Runnable() {
        @Override
        public void run() {
            // Only dots below the index are set here; the dot at the index keeps the state from
            // its own animation.
            for (int i = 0; i < setDotIndex; i++) {
                dots[i].setActive();
            }
        }
    };


    /**
     * Clear all dots starting from the provided index.
     * @param index The bottom threshold for clearing the dots.
     */
    public void clearDot(int index) {
        clearDotIndex = index;
        handler.postDelayed(clearDotRunnable, animDuration);
    }

    protected Runnable clearDotRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears from clearDotIndex through the last dot: an index of 0 clears all four, 4
            // clears none.
            for (int i = clearDotIndex; i < NUM_OF_DOTS; i++) {
                dots[i].clear();
            }
        }
    };


    /**
     * Clear all the dots.
     */
    public void clearAll() {
        handler.postDelayed(clearAllDotsRunnable, animDuration);
    }

    protected Runnable clearAllDotsRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < NUM_OF_DOTS; i++) {
                dots[i].clear();
            }
        }
    };


    /**
     * Set all the dots in the inactive state.
     */
    public void setDotsInActive() {
        handler.postDelayed(setDotsInActiveRunnable, animDuration);
    }

    protected Runnable setDotsInActiveRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < NUM_OF_DOTS; i++) {
                dots[i].setInActive();
            }
        }
    };


    /**
     * Handles failure behavior - vibrating device and displays shaking animation
     * for PIN dots. Resets the entered PIN afterwards.
     */
    public void handleFailure() {
        OsUtil.INSTANCE.vibrateDevice(getContext(), VIB_DURATION);

        final Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pin_failure_shaking);
        anim.setAnimationListener(shakingAnimListener);

        // Stays set for the whole shake; the listener releases it when the animation ends.
        if (!blockKeyboard) {
            blockKeyboard = true;
        }
        startAnimation(anim);

        // A new list replaces the old one, so any other reference to the previous list still holds
        // its digits.
        pins = new ArrayList<>();
    }

    /*
     * AnimationListener for listening to shaking animation,
     * after animation is finished all the dots will be cleared and
     * keyboard will be unlocked for next entry.
     */
    Animation.AnimationListener shakingAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // clearAll only posts the clearing after animDuration, while the keyboard is released
            // right away.
            clearAll();
            if (blockKeyboard) {
                blockKeyboard = false;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * Inflates the view, gets implementation layout file and
     * initializes custom views (e.g. PinDot).
     * @param context  The context from which this view is created.
     */
    protected abstract void initCustomViews(Context context);
}
