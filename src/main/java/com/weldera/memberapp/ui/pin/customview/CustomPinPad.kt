package com.weldera.memberapp.ui.pin.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weldera.memberapp.databinding.PinKeysGroupBinding

/**
 * The PIN keypad: ten digit keys and a delete key (R.layout.pin_keys_group). A tap on a digit is
 * reported as that digit, a tap on delete as -1; a disabled pad reports nothing.
 */
class CustomPinPad @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnPinKeyTappedListener {
        /** [keyNum] is the digit tapped, or -1 for delete. */
        fun onPinKeyTapped(keyNum: Int)
    }

    private var listener: OnPinKeyTappedListener? = null

    val binding: PinKeysGroupBinding = PinKeysGroupBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        with(binding) {
            listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9).forEachIndexed { digit, key ->
                key.digit = digit
                key.setOnClickListener { tap(digit) }
            }
            keyDelete.setOnClickListener { tap(DELETE) }
        }
    }

    fun setOnPinKeyTappedListener(listener: OnPinKeyTappedListener?) {
        this.listener = listener
    }

    /** Taps the key of [keyNum] (-1: delete), as a touch on it does. */
    private fun tap(keyNum: Int) {
        if (isEnabled) listener?.onPinKeyTapped(keyNum)
    }

    companion object {
        const val DELETE = -1
    }
}
