package com.weldera.memberapp.ui.pin.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A digit key of the PIN pad: it shows its [digit], which the pad reports when the key is tapped.
 */
class PinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var digit: Int = 0
        set(value) {
            field = value
            text = value.toString()
        }

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }
}
