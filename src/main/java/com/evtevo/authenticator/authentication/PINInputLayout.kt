/*
 * Custom PIN entry view: an edit text placed on top of a row of dot images, where each typed
 * character lights one dot. The constructor inflates the layout and reads the length, colours and
 * animation flag from XML attributes. It then builds one dot per PIN position and registers the
 * view as the edit text's TextWatcher. onTextChanged recolours and optionally pulses the dot at
 * the edit position, afterTextChanged notifies listeners, and onLayout shrinks the dots when they
 * would not fit the width. Callers register listeners and use resetPIN and setFocus to clear and
 * focus the input.
 */
package com.evtevo.authenticator.authentication

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.R
import com.evtevo.authenticator.databinding.ViewPinEditTextBinding

class PINInputLayout : ConstraintLayout, TextWatcher {

    /**
     * onPINChanged fires after every edit with the current text; onPINInputComplete also fires
     * once the text reaches the configured length.
     */
    interface Listener {
        fun onPINInputComplete(pin: String)
        fun onPINChanged(pin: String)
    }

    private val binding: ViewPinEditTextBinding
    private val listeners: ArrayList<Listener>

    // Length of the input
    private var length: Int = DEFAULT_INPUT_LENGTH

    private var dotActiveColor: Int = 0
    private var dotInactiveColor: Int = 0

    private var animationEnabled: Boolean = false

    private var dotViews: ArrayList<ImageView> = ArrayList()

    /**
     * readAttributes must run before setUpLayout because the dot count, colours and length filter
     * come from the attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewPinEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(attrs)
        listeners = ArrayList<Listener>()
        setUpLayout()
    }

    fun addPINChangeListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removePINChangeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun getPinText(): String = binding.viewPinEditInput.text.toString()

    /**
     * Clearing the text also runs the TextWatcher callbacks, so listeners see an empty PIN; every
     * dot is then reset to the inactive colour.
     */
    fun resetPIN() {
        binding.viewPinEditInput.text?.clear()
        dotViews.forEachIndexed { index, imageView ->
            imageView.setColorFilter(dotInactiveColor)
            if (animationEnabled) {
                // With animation on, each dot pulses 80 ms after the previous one, e.g. the fourth
                // dot (index 3) starts after 240 ms, giving a left-to-right wave.
                startPulseAnimation(imageView, DEFAULT_DOT_ANIMATION_DURATION * index)
            }
        }
    }

    /**
     * Focusing also asks the input method to show the keyboard; clearing focus does not hide it.
     */
    fun setFocus(active: Boolean) {
        LH.authentication.d("Set edittext focus = $active")
        if (active) {
            binding.viewPinEditInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.viewPinEditInput, InputMethodManager.SHOW_IMPLICIT)
        } else {
            binding.viewPinEditInput.clearFocus()
        }
    }

    private fun setUpLayout() {
        binding.viewPinEditInput.bringToFront()
        binding.viewPinEditInput.transformationMethod = MaskTransformationMethod()
        // The length filter caps input at the dot count, so the dot index used in onTextChanged
        // stays within dotViews.
        binding.viewPinEditInput.filters = arrayOf(InputFilter.LengthFilter(length))
        binding.viewPinEditInput.addTextChangedListener(this)

        // Tapping anywhere in the view moves the cursor to the end of the text before focusing, so
        // new digits append.
        this.setOnClickListener {
            binding.viewPinEditInput.setSelection(
                binding.viewPinEditInput.text?.length ?: 0
            )
            setFocus(true)
        }

        // Setting up dots for PIN
        for (idx in 0 until length) {
            // One dot per PIN position, starting in the inactive colour at a fixed 30 px size with
            // 20 px margins. dotViews keeps them in position order so they can be indexed by text
            // offset.
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_dot_circle)
            imageView.contentDescription = imageView.resources.getString(R.string.authenticator_setup_pin)
            imageView.setColorFilter(dotInactiveColor)
            imageView.adjustViewBounds = true
            val params = LinearLayout.LayoutParams(
                DEFAULT_DOT_SIZE,
                DEFAULT_DOT_SIZE
            )
            params.setMargins(
                DEFAULT_DOT_MARGIN,
                DEFAULT_DOT_MARGIN,
                DEFAULT_DOT_MARGIN,
                DEFAULT_DOT_MARGIN
            )
            imageView.layoutParams = params
            dotViews.add(imageView)
            binding.viewPinEditDotGroup.addView(imageView)
        }
        binding.viewPinEditDotGroup.invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Each dot gets half the usable width per position and the other half goes to margins.
        // E.g. 200 px wide, no padding and length 4 gives 25, so 30 px dots shrink to 25 px with
        // 12 px side margins, 49 px per dot.
        val limitDotSize = (this.width - this.paddingStart - this.paddingEnd) / (length * 2)
        LH.authentication.d("Current dot size = ${dotViews[0].width}, maxSize = $limitDotSize")
        // Only the first dot is measured since all dots get the same size; when they already fit,
        // nothing changes.
        if (dotViews[0].width > limitDotSize) {
            for (view in dotViews) {
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.height = limitDotSize
                params.width = limitDotSize
                params.setMargins(
                    limitDotSize / 2,
                    DEFAULT_DOT_MARGIN, limitDotSize / 2,
                    DEFAULT_DOT_MARGIN
                )
                view.layoutParams = params
            }
            binding.viewPinEditDotGroup.forceLayout()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A single inserted character with nothing removed lights the dot at its position, and
        // anything else dims it. E.g. typing the third digit gives start 2, before 0, count 1 and
        // activates dotViews[2], while deleting it gives before 1, count 0 and dims it.
        val isTypeDelete = before == 0 && count == 1
        dotViews[start].setColorFilter(if (isTypeDelete) dotActiveColor else dotInactiveColor)
        if (animationEnabled) {
            startPulseAnimation(dotViews[start], 0)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        for (owner in listeners) {
            owner.onPINChanged(this.getPinText())
            // The full-length check runs per listener, so each listener gets both calls in turn.
            if (this.getPinText().length == length) {
                owner.onPINInputComplete(this.getPinText())
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PINInputLayout)
        // Falls back to 4 digits and the design primary and secondary colours when the attributes
        // are absent.
        length = typedArray.getInt(R.styleable.PINInputLayout_pin_length, DEFAULT_INPUT_LENGTH)
        dotActiveColor =
            typedArray.getColor(
                R.styleable.PINInputLayout_pin_dot_active_color,
                context.getColor(R.color.design_default_color_primary)
            )
        dotInactiveColor =
            typedArray.getColor(
                R.styleable.PINInputLayout_pin_dot_inactive_color,
                context.getColor(R.color.design_default_color_secondary)
            )
        animationEnabled =
            typedArray.getBoolean(R.styleable.PINInputLayout_pin_enable_animation, false)
        typedArray.recycle()
    }

    @SuppressLint("Recycle")
    private fun startPulseAnimation(image: View, delay: Long) {
        val valuesHolder = PropertyValuesHolder.ofFloat(
            "scaleX",
            DEFAULT_DOT_ANIMATION_SCALE
        )
        val valuesHolder2 = PropertyValuesHolder.ofFloat(
            "scaleY",
            DEFAULT_DOT_ANIMATION_SCALE
        )
        val scaleDownAnimationObject = ObjectAnimator.ofPropertyValuesHolder(
            image,
            valuesHolder,
            valuesHolder2
        )
        // One reverse repeat makes the dot grow to 1.5 times its size and shrink back, 80 ms each
        // way.
        scaleDownAnimationObject.repeatCount = 1
        scaleDownAnimationObject.repeatMode = ValueAnimator.REVERSE
        scaleDownAnimationObject.duration = DEFAULT_DOT_ANIMATION_DURATION
        scaleDownAnimationObject.startDelay = delay
        scaleDownAnimationObject.start()
    }

    companion object {
        private const val DEFAULT_DOT_MARGIN = 20
        private const val DEFAULT_DOT_SIZE = 30
        private const val DEFAULT_INPUT_LENGTH = 4
        private const val DEFAULT_DOT_ANIMATION_DURATION = 80L
        private const val DEFAULT_DOT_ANIMATION_SCALE = 1.5f
    }
}
