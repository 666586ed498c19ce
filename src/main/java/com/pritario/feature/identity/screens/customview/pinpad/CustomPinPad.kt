/*
 * Turns taps on the pad's key views into integer key codes for a single listener. Construction
 * inflates the key layout into this PinPadLayout grid and registers this view as the click
 * listener of all eleven keys. onClick matches the clicked view by identity to a KEY_ constant and
 * forwards it only when a listener is set and the pad is enabled. setEnabled only flips the local
 * flag, so taps still arrive while disabled but are dropped.
 */
package com.pritario.feature.identity.screens.customview.pinpad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pritario.feature.identity.databinding.LlPinKeysGroupBinding

/**
 * The custom Pin Pad is used to enter PIN codes, the layout is defined like a grid usually 3 columns by 4 rows.
 */
class CustomPinPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PinPadLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * The two-argument inflate attaches the key views as children of this layout, so
     * PinPadLayout's child limit and grid placement apply to them.
     */
    private val binding = LlPinKeysGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Represents a summary of the buttons defined for the CustomPinPad, these are all the possible
     * keys on the PinPad.
     */
    companion object {
        const val KEY_0 = 0
        const val KEY_1 = 1
        const val KEY_2 = 2
        const val KEY_3 = 3
        const val KEY_4 = 4
        const val KEY_5 = 5
        const val KEY_6 = 6
        const val KEY_7 = 7
        const val KEY_8 = 8
        const val KEY_9 = 9
        // Negative so it never collides with a digit; onClick falls back to -2 for a view that
        // matches no key.
        const val KEY_DELETE = -1
    }

    interface OnPinKeyTappedListener {
        fun onPinKeyTapped(key: Int)
    }

    private var mListener: OnPinKeyTappedListener? = null
    /**
     * This flag, not the View's own enabled state, decides whether onClick forwards taps.
     */
    private var enabled = false

    init {
        /*
         * Listen to the click on each pad button.
         */
        enabled = true
        binding.llKey1.setOnClickListener(this)
        binding.llKey2.setOnClickListener(this)
        binding.llKey3.setOnClickListener(this)
        binding.llKey4.setOnClickListener(this)
        binding.llKey5.setOnClickListener(this)
        binding.llKey6.setOnClickListener(this)
        binding.llKey7.setOnClickListener(this)
        binding.llKey8.setOnClickListener(this)
        binding.llKey9.setOnClickListener(this)
        binding.llKey0.setOnClickListener(this)
        binding.llKeyDelete.setOnClickListener(this)
    }

    fun setOnPinKeyTappedListener(listener: OnPinKeyTappedListener?) {
        mListener = listener
    }

    /**
     * Handles the click event on any of the PinPad buttons.
     */
    override fun onClick(v: View) {
        if (mListener != null) {
            val key = if (v === binding.llKey1) {
                KEY_1
            } else if (v === binding.llKey2) {
                KEY_2
            } else if (v === binding.llKey3) {
                KEY_3
            } else if (v === binding.llKey4) {
                KEY_4
            } else if (v === binding.llKey5) {
                KEY_5
            } else if (v === binding.llKey6) {
                KEY_6
            } else if (v === binding.llKey7) {
                KEY_7
            } else if (v === binding.llKey8) {
                KEY_8
            } else if (v === binding.llKey9) {
                KEY_9
            } else if (v === binding.llKey0) {
                KEY_0
            } else if (v === binding.llKeyDelete) {
                KEY_DELETE
            } else {
                -2
            }
            // A disabled pad still computes the key but discards it.
            if (enabled) {
                mListener!!.onPinKeyTapped(key)
            }
        }
    }

    /**
     * Super is not called, so the View stays enabled and keeps receiving clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
