/*
 * Renders a pill-shaped switch with four visual states, a sliding round thumb and a status label,
 * and can animate between any two of those states. Each state is reduced to a StateParams snapshot
 * of widths, margins, colours, thumb kind and text. setState either applies the new snapshot at
 * once or builds one AnimatorSet that moves every property from the old snapshot to the new one. A
 * separate, self-restarting pulse animation scales the switch and fades an enlarged copy of its
 * background, mainly while OFF. Both animations write to the same binding views, so many property
 * setters skip their direct writes while an animation owns that view.
 */
package com.avast.android.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiViewThreeStateSwitchBinding
import com.avast.android.ui.utils.ColorUtils
import com.google.android.material.R as MaterialR

/**
 * defStyleRes is not passed to FrameLayout. It is used only to look up the styled attributes
 * below.
 */
class ThreeStateSwitchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttrs) {

    /**
     * The duration and delay defaults are passed straight to Animator duration and startDelay, so
     * they are in milliseconds.
     */
    companion object {
        private const val DEFAULT_PULSE_SCALE_DURATION = 350
        private const val DEFAULT_PULSE_FADE_DURATION = 1200
        private const val DEFAULT_TIME_BETWEEN_PULSES = 3300
        private const val DEFAULT_PULSE_INITIAL_ALPHA = 0.2f
        private const val DEFAULT_ANIM_DURATION = 300

        /**
         * This is the first state applied in init, and setState also uses it as the "previous"
         * state before any state exists.
         */
        private val DEFAULT_STATE = State.OFF
    }

    /**
     * Only OFF, and ON when no transition is running, forward clicks (see setOnClickListener).
     * PROGRESS replaces the thumb icon with a progress indicator.
     */
    enum class State {
        DISABLED,
        OFF,
        PROGRESS,
        ON
    }

    /**
     * Chooses which thumb child is opaque: thumbIcon showing iconRes, or thumbProgress. The other
     * child is kept at alpha 0 rather than hidden.
     */
    private sealed class ThumbType {
        data class Icon(@DrawableRes val iconRes: Int) : ThumbType()
        object ProgressBar : ThumbType()
    }

    /**
     * A complete set of target values for one state. Transitions interpolate field by field
     * between two of these, and changeStateImmediately applies one directly.
     */
    private data class StateParams(
        val state: State,
        val contentDescription: String?,
        @ColorInt val bgColor: Int,
        @IntRange(from = 0) val bgWidthPx: Int,
        @IntRange(from = 0) val thumbMarginPx: Int,
        val thumbType: ThumbType,
        @ColorInt @ColorRes val thumbColor: Int,
        @IntRange(from = 0) val textWidthPx: Int,
        @IntRange(from = 0) val textMarginPx: Int,
        @ColorInt @ColorRes val textColor: Int,
        @FloatRange(from = 0.0) val textAlpha: Float,
        val text: String?,
        val isSecondaryTextVisible: Boolean
    )

    /**
     * Inflated and attached to this view. All later code reaches the child views through this
     * binding, so it must be initialized before anything that touches them, such as
     * pulseAnimation.
     */
    val viewBinding = UiViewThreeStateSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These colour lazies are unsynchronized and resolve the theme attribute on first read.
     * Several are first read during construction, as defaults for the attribute-backed colours
     * below.
     */
    private val colorOnBackground by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, MaterialR.attr.colorOnBackground)
    }
    private val colorOnBackgroundLight by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorOnBackgroundLight)
    }
    private val colorOnBackgroundSecondary by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)
    }
    private val colorCritical by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorCritical)
    }
    private val colorSuccess by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorSuccess)
    }
    private val colorOnCritical by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorOnCritical)
    }
    private val colorOnSuccess by lazy(LazyThreadSafetyMode.NONE) {
        ColorUtils.resolveColor(context, R.attr.colorOnSuccess)
    }

    /**
     * This is a var because setHeight overwrites it with the switch height, keeping the thumb
     * square. The initial dimension is only used until init calls setHeight.
     */
    private var thumbWidth = context.resources.getDimensionPixelSize(R.dimen.grid_10)
    /**
     * The inset between the thumb's outer square and its background, icon and progress children.
     * It also separates the thumb from the label in the text layout maths.
     */
    private val thumbEdgePadding by lazy {
        context.resources.getDimensionPixelSize(R.dimen.grid_1)
    }
    /**
     * Read by the property initializers that follow, in declaration order. It is recycled in init
     * only after the last reads of thumb colour, icon colour and height.
     */
    private val styledAttributes = context.obtainStyledAttributes(
        attributeSet,
        R.styleable.ThreeStateSwitchView,
        defStyleAttrs,
        defStyleRes
    )

    /**
     * Unset until the first setState call at the end of init. setState checks
     * ::_state.isInitialized so that first call can run.
     */
    private lateinit var _state: State
    /**
     * Holds the running transition set. Its end listener clears it, so null means no transition is
     * in flight.
     */
    private var transitionAnimation: Animator? = null

    val state: State
        get() = _state

    /**
     * Read each time a transition is built, so a change only affects later transitions.
     */
    @get:IntRange(from = 0)
    var animationDuration = styledAttributes.getInt(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchAnimationDuration,
        DEFAULT_ANIM_DURATION
    ).toLong()

    /**
     * Read only once in init, when the root container size is chosen. Changing it later does not
     * resize anything.
     */
    var adjustSizeIfPulseDisabled =
        styledAttributes.getBoolean(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchAdjustSizeIfPulseDisabled, true)
    /**
     * Turning this on goes through startPulseAnimationIfNeeded, so the pulse only begins if the
     * current state allows it. Turning it off cancels the set at once.
     */
    var isPulseEnabled =
        styledAttributes.getBoolean(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchPulseEnabled, false)
        set(value) {
            field = value
            if (value) {
                startPulseAnimationIfNeeded()
            } else {
                stopPulseAnimation()
            }
        }
    /**
     * This setter only tries to start a pulse. Switching it on while not OFF does not cancel a
     * running pulse; the loop stops when that cycle's end listener finds the condition false.
     */
    var pulseWhenOffOnly =
        styledAttributes.getBoolean(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchPulseWhenOffOnly, true)
        set(value) {
            field = value
            startPulseAnimationIfNeeded()
        }

    /**
     * Each timing setter rebuilds the whole pulse set, because the durations and delays are baked
     * into the child animators when they are created.
     */
    var pulseScaleDuration =
        styledAttributes.getInt(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchPulseScaleDuration,
            DEFAULT_PULSE_SCALE_DURATION
        ).toLong()
        set(value) {
            field = value
            recreatePulseAnimation()
        }
    var pulseFadeDuration =
        styledAttributes.getInt(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchPulseFadeDuration,
            DEFAULT_PULSE_FADE_DURATION
        ).toLong()
        set(value) {
            field = value
            recreatePulseAnimation()
        }
    var pulseInitialAlpha =
        styledAttributes.getFloat(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchPulseInitialAlpha,
            DEFAULT_PULSE_INITIAL_ALPHA
        )
        set(value) {
            field = value
            recreatePulseAnimation()
        }
    var timeBetweenPulses =
        styledAttributes.getInt(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchTimeBetweenPulses,
            DEFAULT_TIME_BETWEEN_PULSES
        ).toLong()
        set(value) {
            field = value
            recreatePulseAnimation()
        }

    /**
     * Built during construction and declared after the four timing properties it reads. Placing it
     * earlier would give those properties their JVM default of zero at build time.
     */
    private var pulseAnimation = createPulseAnimation()

    /**
     * This is fixed after construction; no setter exists, so width changes need a new view.
     */
    @get:Px
    val offWidth =
        styledAttributes.getDimensionPixelSize(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffWidth,
            context.resources.getDimensionPixelSize(R.dimen.grid_30)
        )

    /**
     * The label is only updated immediately in OFF. PROGRESS also carries offText in its params,
     * but there the label is fully transparent.
     */
    var offText: String =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffText)
            ?: context.getString(R.string.switch_bar_state_off)
        set(value) {
            field = value
            if (_state == State.OFF) {
                viewBinding.statusText.text = value
            }
        }

    /**
     * PROGRESS reuses this colour for its text. A change is not written while a transition runs,
     * since the colour animators set the text colour on every frame.
     */
    @ColorInt
    var offTextColor = styledAttributes.getColor(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffTextColor,
        colorOnCritical
    )
        set(value) {
            field = value
            if (_state == State.OFF && !isTransitioning()) {
                viewBinding.statusText.setTextColor(value)
            }
        }

    /**
     * The view's contentDescription only changes if the switch is currently OFF. Otherwise the
     * value waits for the next setState.
     */
    var offContentDescription =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffContentDescription)
        set(value) {
            field = value
            if (_state == State.OFF) {
                contentDescription = value
            }
        }

    /**
     * The thumb icon is left alone during a transition, because the thumb fade animation sets the
     * icon resource when its fade-in starts.
     */
    @DrawableRes
    var offIcon =
        styledAttributes.getResourceId(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffIcon,
            R.drawable.ui_ic_close
        )
        set(value) {
            field = value
            if (_state == State.OFF && !isTransitioning()) {
                viewBinding.thumbIcon.setImageResource(value)
            }
        }

    /**
     * Two views carry the background colour: background and pulseBackground. Each is written only
     * when neither the transition nor the pulse is animating it.
     */
    @ColorInt
    var offBackgroundColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffBackgroundColor,
            colorCritical
        )
        set(value) {
            field = value
            if (_state == State.OFF) {
                if (!isTransitioning()) {
                    viewBinding.background.imageTintList = ColorStateList.valueOf(value)
                }
                if (!isPulsing()) {
                    viewBinding.pulseBackground.imageTintList = ColorStateList.valueOf(value)
                }
            }
        }

    /**
     * Defaults to offWidth, so by default OFF to PROGRESS keeps the pill width and only moves the
     * thumb to the centre.
     */
    @get:Px
    val progressWidth =
        styledAttributes.getDimensionPixelSize(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchProgressWidth, offWidth)

    var progressContentDescription =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchProgressContentDescription)
        set(value) {
            field = value
            if (_state == State.PROGRESS) {
                contentDescription = value
            }
        }

    @ColorInt
    var progressBackgroundColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchProgressBackgroundColor,
            colorCritical
        )
        set(value) {
            field = value
            if (_state == State.PROGRESS) {
                if (!isTransitioning()) {
                    viewBinding.background.imageTintList = ColorStateList.valueOf(value)
                }
                if (!isPulsing()) {
                    viewBinding.pulseBackground.imageTintList = ColorStateList.valueOf(value)
                }
            }
        }

    /**
     * ON defaults to a wider pill than OFF, which is what makes the width animation visible on the
     * common OFF to ON change.
     */
    @get:Px
    val onWidth =
        styledAttributes.getDimensionPixelSize(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnWidth,
            context.resources.getDimensionPixelSize(R.dimen.grid_38)
        )

    var onText: String =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnText)
            ?: context.getString(R.string.switch_bar_state_on)
        set(value) {
            field = value
            if (_state == State.ON) {
                viewBinding.statusText.text = value
            }
        }

    /**
     * The ON text colour also colours secondaryText, which only becomes visible in ON.
     */
    @ColorInt
    var onTextColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnTextColor,
            colorOnSuccess
        )
        set(value) {
            field = value
            if (_state == State.ON && !isTransitioning()) {
                viewBinding.statusText.setTextColor(value)
                viewBinding.secondaryText.setTextColor(value)
            }
        }

    var onContentDescription =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnContentDescription)
        set(value) {
            field = value
            if (_state == State.ON) {
                contentDescription = value
            }
        }

    @DrawableRes
    var onIcon =
        styledAttributes.getResourceId(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnIcon,
            R.drawable.ui_ic_status_checkmark
        )
        set(value) {
            field = value
            if (_state == State.ON && !isTransitioning()) {
                viewBinding.thumbIcon.setImageResource(value)
            }
        }

    @ColorInt
    var onBackgroundColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnBackgroundColor,
            colorSuccess
        )
        set(value) {
            field = value
            if (_state == State.ON) {
                if (!isTransitioning()) {
                    viewBinding.background.imageTintList = ColorStateList.valueOf(value)
                }
                if (!isPulsing()) {
                    viewBinding.pulseBackground.imageTintList = ColorStateList.valueOf(value)
                }
            }
        }

    /**
     * Defaults to offWidth. DISABLED lays out like OFF, with the thumb at the start and the label
     * to its right.
     */
    @get:Px
    val disabledWidth =
        styledAttributes.getDimensionPixelSize(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledWidth,
            offWidth
        )

    /**
     * Falls back to the same string resource as offText, so DISABLED and OFF read the same unless
     * configured.
     */
    var disabledText: String =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledText)
            ?: context.getString(R.string.switch_bar_state_off)
        set(value) {
            field = value
            if (_state == State.DISABLED) {
                viewBinding.statusText.text = value
            }
        }

    @ColorInt
    var disabledTextColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledTextColor,
            colorOnBackgroundSecondary
        )
        set(value) {
            field = value
            if (_state == State.DISABLED && !isTransitioning()) {
                viewBinding.statusText.setTextColor(value)
                viewBinding.secondaryText.setTextColor(value)
            }
        }

    var disabledContentDescription =
        styledAttributes.getString(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledContentDescription)
        set(value) {
            field = value
            if (_state == State.DISABLED) {
                contentDescription = value
            }
        }

    @DrawableRes
    var disabledIcon =
        styledAttributes.getResourceId(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledIcon,
            R.drawable.ui_ic_device_wifi_off
        )
        set(value) {
            field = value
            if (_state == State.DISABLED && !isTransitioning()) {
                viewBinding.thumbIcon.setImageResource(value)
            }
        }

    @ColorInt
    var disabledBackgroundColor =
        styledAttributes.getColor(
            R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledBackgroundColor,
            colorOnBackgroundLight
        )
        set(value) {
            field = value
            if (_state == State.DISABLED) {
                if (!isTransitioning()) {
                    viewBinding.background.imageTintList = ColorStateList.valueOf(value)
                }
                if (!isPulsing()) {
                    viewBinding.pulseBackground.imageTintList = ColorStateList.valueOf(value)
                }
            }
        }

    /**
     * The setter shows secondaryText for any non-null value, whatever the state. Each state change
     * then re-applies visibility from StateParams, where only ON with non-blank text shows it.
     */
    var secondaryOnText: String? = null
        set(value) {
            field = value
            viewBinding.secondaryText.apply {
                isVisible = value != null
                text = value
            }
        }

    /**
     * These per-state thumb colours are read-only. Transitions animate thumbBackground's
     * backgroundTintList between them, overriding the colour set by setThumbColor.
     */
    @ColorInt
    @get:ColorInt
    val thumbDisabledColor = styledAttributes.getColor(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchDisabledThumbColor,
        colorOnBackground
    )

    @ColorInt
    @get:ColorInt
    val thumbOnColor = styledAttributes.getColor(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOnThumbColor,
        colorOnBackground
    )

    @ColorInt
    @get:ColorInt
    val thumbProgressColor = styledAttributes.getColor(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchProgressThumbColor,
        colorOnBackground
    )

    @ColorInt
    @get:ColorInt
    val thumbOffColor = styledAttributes.getColor(
        R.styleable.ThreeStateSwitchView_uiThreeStateSwitchOffThumbColor,
        colorOnBackground
    )

    /**
     * A finished or cleared set counts as not transitioning, so property setters may write to the
     * views directly.
     */
    private fun isTransitioning() = transitionAnimation?.isRunning ?: false

    /**
     * isRunning stays false during the pulse set's own startDelay, so this reports false between
     * pulses.
     */
    private fun isPulsing() = pulseAnimation.isRunning

    /**
     * Maps a state to its layout and colour targets. Example for OFF with offWidth 300, thumbWidth
     * 120 and thumbEdgePadding 10: the thumb sits at margin 0, and the label starts at 130 and is
     * 170 wide. These values are computed on every call, so they follow the current property
     * values.
     */
    private fun getStateParams(state: State): StateParams {
        return when (state) {
            State.DISABLED -> StateParams(
                state = State.DISABLED,
                contentDescription = disabledContentDescription,
                bgColor = disabledBackgroundColor,
                bgWidthPx = disabledWidth,
                thumbMarginPx = 0,
                thumbType = ThumbType.Icon(disabledIcon),
                thumbColor = thumbDisabledColor,
                textWidthPx = disabledWidth - thumbWidth - thumbEdgePadding,
                textMarginPx = thumbWidth + thumbEdgePadding,
                textColor = disabledTextColor,
                textAlpha = 1f,
                text = disabledText,
                isSecondaryTextVisible = false
            )
            State.OFF -> StateParams(
                state = State.OFF,
                contentDescription = offContentDescription,
                bgColor = offBackgroundColor,
                bgWidthPx = offWidth,
                thumbMarginPx = 0,
                thumbType = ThumbType.Icon(offIcon),
                thumbColor = thumbOffColor,
                textWidthPx = offWidth - thumbWidth - thumbEdgePadding,
                textMarginPx = thumbWidth + thumbEdgePadding,
                textColor = offTextColor,
                textAlpha = 1f,
                text = offText,
                isSecondaryTextVisible = false
            )
            // The thumb is centred: with progressWidth 300 and thumbWidth 120 its margin is 90.
            // The label keeps the OFF text and colour but has alpha 0, so a later fade back in
            // starts from the OFF appearance.
            State.PROGRESS -> StateParams(
                state = State.PROGRESS,
                contentDescription = progressContentDescription,
                bgColor = progressBackgroundColor,
                bgWidthPx = progressWidth,
                thumbMarginPx = (progressWidth - thumbWidth) / 2,
                thumbType = ThumbType.ProgressBar,
                thumbColor = thumbProgressColor,
                textWidthPx = progressWidth - thumbWidth - thumbEdgePadding,
                textMarginPx = (thumbWidth - thumbEdgePadding) / 2,
                textColor = offTextColor,
                textAlpha = 0f,
                text = offText,
                isSecondaryTextVisible = false
            )
            // The thumb moves to the far end: with onWidth 380 and thumbWidth 120 its margin is
            // 260. The label starts at margin 0, to the left of the thumb.
            State.ON -> StateParams(
                state = State.ON,
                contentDescription = onContentDescription,
                bgColor = onBackgroundColor,
                bgWidthPx = onWidth,
                thumbMarginPx = onWidth - thumbWidth,
                thumbType = ThumbType.Icon(onIcon),
                thumbColor = thumbOnColor,
                textWidthPx = onWidth - thumbWidth - thumbEdgePadding,
                textMarginPx = 0,
                textColor = onTextColor,
                textAlpha = 1f,
                text = onText,
                isSecondaryTextVisible = !secondaryOnText.isNullOrBlank()
            )
        }
    }

    /**
     * Call this on the UI thread, since it writes view properties and starts animators. With
     * animate false, the views jump to the new state.
     */
    fun setState(newState: State, animate: Boolean = true) {
        // Ending the running transition moves it to its final values and fires its end listener.
        // The new transition therefore starts from a settled layout instead of competing with the
        // old animators.
        if (isTransitioning()) {
            transitionAnimation?.end()
        }

        // Repeating the current state does nothing. That check comes after any running transition
        // has been ended, so a repeat still completes the pending animation.
        if (::_state.isInitialized && newState == _state) {
            return
        }

        // On the very first call there is no previous state, so the old params come from
        // DEFAULT_STATE. Old params only feed the animated path.
        val oldState = if (::_state.isInitialized) _state else DEFAULT_STATE

        _state = newState

        val oldParams = getStateParams(oldState)
        val newParams = getStateParams(newState)

        // contentDescription switches immediately, even when the visuals animate.
        contentDescription = newParams.contentDescription

        if (animate) {
            animateStateChange(oldParams, newParams)
        } else {
            changeStateImmediately(newParams)
        }

        // Entering OFF may allow the pulse to start. Leaving OFF does not cancel a running pulse;
        // the loop simply does not restart after the current cycle.
        startPulseAnimationIfNeeded()
    }

    /**
     * Writes every StateParams field with no interpolation. It sets the thumb colour through
     * setThumbColor, the same tint the transition animates.
     */
    private fun changeStateImmediately(params: StateParams) {
        viewBinding.apply {
            switchContainer.updateLayoutParams { width = params.bgWidthPx }
            pulseBackground.updateLayoutParams { width = params.bgWidthPx }
            background.imageTintList = ColorStateList.valueOf(params.bgColor)
            setThumbColor(params.thumbColor)
            pulseBackground.imageTintList = ColorStateList.valueOf(params.bgColor)

            statusText.text = params.text
            statusText.setTextColor(params.textColor)

            secondaryText.setTextColor(params.textColor)
            secondaryText.isVisible = params.isSecondaryTextVisible

            // The thumb's horizontal position is its start margin inside the FrameLayout, which is
            // the same value createStartMarginAnimation animates.
            thumbContainer.updateLayoutParams<FrameLayout.LayoutParams> { marginStart = params.thumbMarginPx }

            val thumbType = params.thumbType
            // Both thumb children stay laid out. Only their alpha decides which one shows,
            // matching the fade animation in createThumbFadeAnimation.
            if (thumbType is ThumbType.Icon) {
                thumbIcon.setImageResource(thumbType.iconRes)
                thumbIcon.alpha = 1f
                thumbProgress.alpha = 0f
            } else {
                thumbProgress.alpha = 1f
                thumbIcon.alpha = 0f
            }

            textContainer.alpha = params.textAlpha
            textContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                width = params.textWidthPx
                marginStart = params.textMarginPx
            }
        }
    }

    /**
     * Builds one AnimatorSet from three groups: the width, colour and margin animators running
     * together for the full duration, the thumb fade, and the label fade. The set is stored in
     * transitionAnimation before it starts, so isTransitioning is true from the first frame.
     */
    private fun animateStateChange(params: StateParams, newParams: StateParams) {
        val animator =
            listOfNotNull(
                createWidthAnimation(viewBinding.switchContainer, params.bgWidthPx, newParams.bgWidthPx).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                },
                createWidthAnimation(viewBinding.pulseBackground, params.bgWidthPx, newParams.bgWidthPx).apply {
                    interpolator = AccelerateDecelerateInterpolator()
                },
                createImageColorAnimation(viewBinding.pulseBackground, params.bgColor, newParams.bgColor),
                createImageColorAnimation(viewBinding.background, params.bgColor, newParams.bgColor),
                createBackgroundColorAnimation(viewBinding.thumbBackground, params.thumbColor, newParams.thumbColor),
                createTextColorAnimation(viewBinding.statusText, params.textColor, newParams.textColor),
                createTextColorAnimation(viewBinding.secondaryText, params.textColor, newParams.textColor),
                createStartMarginAnimation(viewBinding.thumbContainer, params.thumbMarginPx, newParams.thumbMarginPx),
                createStartMarginAnimation(viewBinding.textContainer, params.textMarginPx, newParams.textMarginPx)
            ).onEach {
                // The thumb and text fade lists set their own durations. Those are built as halves
                // or wholes of animationDuration, so all three groups finish together.
                it.duration = animationDuration
            }

        val progressThumbAnimations = createThumbFadeAnimation(params, newParams)
        val textAnimations = createTextFadeAnimation(params, newParams)

        AnimatorSet().apply {
            playTogether(animator)
            // playSequentially only links the animators inside each list. Because each list shares
            // no link with the others, it starts with the set, next to the playTogether group.
            playSequentially(progressThumbAnimations)
            playSequentially(textAnimations)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Only the end callback clears the reference. Android also calls onAnimationEnd
                // after a cancel, so a cancelled set is released too.
                override fun onAnimationEnd(animation: Animator) {
                    transitionAnimation = null
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }.also {
            transitionAnimation = it
            it.start()
        }
    }

    /**
     * Swaps the label's text, width and secondary visibility while the label is invisible. The
     * swap happens in the start callback of whichever animator fades the label back in.
     */
    private fun createTextFadeAnimation(params: StateParams, newParams: StateParams): List<Animator> {
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewBinding.textContainer.updateLayoutParams {
                    width = newParams.textWidthPx
                }
                viewBinding.statusText.text = newParams.text
                viewBinding.secondaryText.isVisible = newParams.isSecondaryTextVisible
            }
        }

        // PROGRESS has textAlpha 0. When either side is PROGRESS, one fade from the old alpha to
        // the new one covers the whole duration. Example: OFF to PROGRESS fades 1 to 0 over 300 ms
        // and keeps the old text.
        return if (params.state == State.PROGRESS || newParams.state == State.PROGRESS) {
            val firstHalfOfAnimation = createAlphaAnimation(viewBinding.textContainer, params.textAlpha, newParams.textAlpha)
            // The content swap is attached only when the label ends visible, meaning a change out
            // of PROGRESS. Entering PROGRESS leaves the hidden label's text and width unchanged.
            if (newParams.textAlpha == 1f) {
                firstHalfOfAnimation.addListener(listener)
            }
            firstHalfOfAnimation.duration = animationDuration

            listOf(firstHalfOfAnimation)
        } else {
            // Between two visible states, the label fades out for half the duration and back in
            // for the other half. With the default 300 ms, the new text and width appear at 150
            // ms, at alpha 0.
            val firstHalfOfAnimation = createAlphaAnimation(viewBinding.textContainer, 1f, 0f)
            firstHalfOfAnimation.duration = animationDuration / 2

            val secondHalfOfAnimation = createAlphaAnimation(viewBinding.textContainer, 0f, 1f).apply {
                addListener(listener)
            }
            secondHalfOfAnimation.duration = animationDuration / 2

            listOf(firstHalfOfAnimation, secondHalfOfAnimation)
        }
    }

    /**
     * Produces two sequential halves: the old thumb child fades out, then the new one fades in.
     * For Icon to Icon both halves act on thumbIcon, so one view dips to transparent and back.
     */
    private fun createThumbFadeAnimation(params: StateParams, newParams: StateParams): List<Animator> {
        val oldIconOut =
            if (params.thumbType is ThumbType.Icon) {
                createAlphaAnimation(viewBinding.thumbIcon, 1f, 0f)
            } else {
                createAlphaAnimation(viewBinding.thumbProgress, 1f, 0f)
            }

        val newIconIn =
            if (newParams.thumbType is ThumbType.Icon) {
                createAlphaAnimation(viewBinding.thumbIcon, 0f, 1f).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        // The drawable changes only when the fade-in begins, when the outgoing
                        // icon has reached alpha 0. The cast holds because this branch is chosen
                        // only for Icon.
                        override fun onAnimationStart(animation: Animator) {
                            viewBinding.thumbIcon.setImageResource((newParams.thumbType as ThumbType.Icon).iconRes)
                        }
                    })
                }
            } else {
                createAlphaAnimation(viewBinding.thumbProgress, 0f, 1f)
            }

        // Two halves of animationDuration each, run in sequence, so the thumb swap takes the same
        // total time as the width and colour animators.
        return listOf(oldIconOut, newIconIn).onEach {
            it.duration = animationDuration / 2
        }
    }

    /**
     * Each frame reassigns the width through updateLayoutParams, which sets the params again and
     * so triggers a new layout pass for every step.
     */
    private fun createWidthAnimation(view: View, from: Int, to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                view.updateLayoutParams {
                    width = it.animatedValue as Int
                }
            }
        }
    }

    /**
     * ArgbEvaluator interpolates each colour channel separately. Plain int interpolation of packed
     * ARGB values would pass through unrelated colours.
     */
    private fun createImageColorAnimation(view: ImageView, @ColorInt from: Int, @ColorInt to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            setEvaluator(ArgbEvaluator())

            addUpdateListener {
                view.imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }
    }

    /**
     * Animates backgroundTintList rather than the image tint, because the thumb colour is applied
     * as a background tint (see setThumbColor).
     */
    private fun createBackgroundColorAnimation(view: ImageView, @ColorInt from: Int, @ColorInt to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            setEvaluator(ArgbEvaluator())

            addUpdateListener {
                view.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
            }
        }
    }

    private fun createTextColorAnimation(view: TextView, @ColorInt from: Int, @ColorInt to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            setEvaluator(ArgbEvaluator())

            addUpdateListener {
                view.setTextColor(it.animatedValue as Int)
            }
        }
    }

    /**
     * Casts to FrameLayout.LayoutParams because marginStart is only defined on margin-aware
     * params. It relies on thumbContainer and textContainer sitting in FrameLayouts.
     */
    private fun createStartMarginAnimation(view: View, from: Int, to: Int): ValueAnimator {
        return ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                view.updateLayoutParams<FrameLayout.LayoutParams> {
                    marginStart = it.animatedValue as Int
                }
            }
        }
    }

    /**
     * Writes alpha directly and keeps the view visible, so a view faded to 0 still takes up layout
     * space.
     */
    private fun createAlphaAnimation(view: View, @FloatRange(from = 0.0) from: Float, @FloatRange(from = 0.0) to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                view.alpha = it.animatedValue as Float
            }
        }
    }

    /**
     * Scales both axes by the same factor around the view's pivot.
     */
    private fun createScaleAnimation(view: View, @FloatRange(from = 0.0) from: Float, @FloatRange(from = 0.0) to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }

    /**
     * One pulse cycle, shown with the default 350 ms scale and 1200 ms fade. After a 3300 ms set
     * delay, the switch grows over 0–150 ms, holds, shrinks over 200–350 ms, then the ring expands
     * and fades over 350–1550 ms.
     */
    private fun createPulseAnimation(): AnimatorSet {
        // The scale duration is split in sevenths: three for growing, one for the pause, and three
        // for shrinking. The 350 ms default gives 150 + 50 + 150.
        val scaleUp = createScaleAnimation(viewBinding.switchContainer, 1f, 1.15f).also {
            it.duration = (pulseScaleDuration / 7.0 * 3.0).toLong()
        }

        val scaleDown = createScaleAnimation(viewBinding.switchContainer, 1.15f, 1f).also {
            it.startDelay = pulseScaleDuration / 7
            it.duration = (pulseScaleDuration / 7.0 * 3.0).toLong()
        }

        // These two are not chained after the scale animators. They wait through their own
        // startDelay of pulseScaleDuration, so they begin as the shrink ends. The scale to 2f is
        // what the doubled root width in init leaves room for.
        val outwardAnimation = createScaleAnimation(viewBinding.pulseBackground, 1f, 2f).also {
            it.startDelay = pulseScaleDuration
            it.duration = pulseFadeDuration
        }
        // Starts from pulseInitialAlpha rather than 1, so the expanding ring stays faint. It ends
        // fully transparent.
        val fadeOutAnimation = createAlphaAnimation(viewBinding.pulseBackground, pulseInitialAlpha, 0f).also {
            it.startDelay = pulseScaleDuration
            it.duration = pulseFadeDuration
        }

        return AnimatorSet().apply {
            // The gap between pulses comes from the set's own start delay. The loop is restarted
            // from the end listener rather than by a repeat count.
            startDelay = timeBetweenPulses

            playSequentially(scaleUp, scaleDown)
            playTogether(outwardAnimation, fadeOutAnimation)

            // Each finished pulse schedules the next one
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    startPulseAnimationIfNeeded()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * The quick check avoids posting when nothing would start. The pulse runs only while enabled,
     * not already running, and either in OFF or with pulseWhenOffOnly false.
     */
    private fun startPulseAnimationIfNeeded() {
        if ((pulseWhenOffOnly && _state != State.OFF) || isPulsing() || !isPulseEnabled) {
            return
        }

        // Starting is posted to the next UI loop pass. The same check is repeated there because
        // state, settings or pulseAnimation may have changed in between. Repeated calls also start
        // the set only once.
        post {
            if ((pulseWhenOffOnly && _state != State.OFF) || isPulsing() || !isPulseEnabled) {
                return@post
            }
            pulseAnimation.start()
        }
    }

    /**
     * Cancelling fires the set's end listener, which calls startPulseAnimationIfNeeded. That check
     * then sees isPulseEnabled false and does not restart the pulse.
     */
    private fun stopPulseAnimation() {
        pulseAnimation.cancel()
    }

    /**
     * If the old set was running, cancelling it reaches its end listener. The restart check that
     * listener posts then runs against the new set stored on the next line.
     */
    private fun recreatePulseAnimation() {
        pulseAnimation.cancel()
        pulseAnimation = createPulseAnimation()
    }

    /**
     * The listener is attached to switchContainer instead of this view, so only taps on the pill
     * count. Each call replaces the previous wrapper. A null listener still leaves a wrapper
     * installed that only performs haptic feedback.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        viewBinding.switchContainer.setOnClickListener { v ->
            // Clicks pass through when the switch is off, or when it is on and not animating
            if ((!isTransitioning() && _state == State.ON) || _state == State.OFF) {
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                listener?.onClick(v)
            }
        }
    }

    /**
     * This tint is overwritten by any later setState, which applies the state's own thumb colour.
     */
    fun setThumbColor(@ColorInt color: Int) {
        viewBinding.thumbBackground.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Sets both the icon tint and the progress indicator colour, so the two thumb children match
     * through a cross-fade.
     */
    fun setThumbIconColor(@ColorInt color: Int) {
        viewBinding.thumbIcon.imageTintList = ColorStateList.valueOf(color)
        viewBinding.thumbProgress.setIndicatorColor(color)
    }

    /**
     * Keeps the thumb square at the given height, and insets its background and icon by
     * thumbEdgePadding on each side. Example: height 120 and padding 10 give a 100×100 icon.
     * Layouts already computed for the current state are not recalculated here.
     */
    fun setHeight(@Px height: Int) {
        viewBinding.apply {
            // Every later StateParams uses this value for thumb margins and text offsets. It does
            // not move the current layout until the next state change.
            thumbWidth = height
            switchContainer.updateLayoutParams {
                this.height = height
            }
            pulseBackground.updateLayoutParams {
                this.height = height
            }
            switchContainer.updateLayoutParams {
                this.height = height
            }
            thumbContainer.updateLayoutParams {
                this.height = height
                width = height
            }
            thumbBackground.updateLayoutParams {
                this.height = height - (thumbEdgePadding * 2)
                width = height - (thumbEdgePadding * 2)
            }
            thumbIcon.updateLayoutParams {
                this.height = height - (thumbEdgePadding * 2)
                width = height - (thumbEdgePadding * 2)
            }
            thumbProgress.updateLayoutParams {
                this.height = height - (thumbEdgePadding * 2)
            }
        }
    }

    /**
     * Runs after every property initializer above, so all attribute-backed fields are already
     * read. The thumb and height reads come before the recycle call because they still use
     * styledAttributes.
     */
    init {
        setThumbColor(
            styledAttributes.getColor(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchThumbColor, colorOnBackground)
        )

        setThumbIconColor(
            styledAttributes.getColor(R.styleable.ThreeStateSwitchView_uiThreeStateSwitchThumbIconColor, colorOnCritical)
        )

        setHeight(
            styledAttributes.getDimensionPixelSize(
                R.styleable.ThreeStateSwitchView_uiThreeStateSwitchHeight,
                context.resources.getDimensionPixelSize(R.dimen.grid_12)
            )
        )

        // No attribute may be read from styledAttributes after this point.
        styledAttributes.recycle()

        // Leave room for the pulse unless it is disabled and the size may shrink
        viewBinding.rootContainer.layoutParams =
            if (!isPulseEnabled && adjustSizeIfPulseDisabled) {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                // Room is reserved for the pulse ring, which scales pulseBackground up to 2× its
                // width. Example: state widths of 300, 300, 300 and 380 give a root width of 760.
                val maxWidth = maxOf(onWidth, offWidth, progressWidth, disabledWidth)
                FrameLayout.LayoutParams(
                    maxWidth * 2,
                    context.resources.getDimensionPixelSize(R.dimen.grid_24)
                )
            }

        // Setting the first state without animation writes every view property from OFF's params.
        // It also assigns _state, which the property setters and pulse checks read.
        setState(DEFAULT_STATE, animate = false)
        startPulseAnimationIfNeeded()
    }
}
