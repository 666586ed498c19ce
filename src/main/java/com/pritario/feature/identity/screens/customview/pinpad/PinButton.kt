package com.pritario.feature.identity.screens.customview.pinpad

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pritario.feature.identity.R

/**
 * A button of the Pin Pad View. It includes a spannable with the texts for the digit and the
 * letters, each with its own text appearance.
 */
class PinButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val keyDigit: CharSequence
    private val keyText: CharSequence?

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.LL_PinButton, defStyleAttr, 0)
        // keyDigit is declared non-null, so a missing ll_keyDigit attribute fails at this
        // assignment. ll_keyText is optional.
        keyDigit = array.getText(R.styleable.LL_PinButton_ll_keyDigit)
        keyText = array.getText(R.styleable.LL_PinButton_ll_keyText)
        // Recycled once both values are read, so the array must not be used after this.
        array.recycle()

        //Adds the text with different text appearance.
        val spans = SpannableStringBuilder()
        spans.append(keyDigit)

        val digitSpan = TextAppearanceSpan(context, R.style.LL_PinButtonDigitStyle)
        if (keyText == null) {
            spans.setSpan(digitSpan, 0, spans.length, 0)
        } else {
            spans.append("\n").append(keyText)
            // Assumes a one-character digit. For "2" and "ABC" the text is "2\nABC": the digit is
            // styled over 0..1, the letters over 2..5, and the newline stays unstyled.
            spans.setSpan(digitSpan, 0, 1, 0)
            val letterSpan = TextAppearanceSpan(context, R.style.LL_PinButtonTextStyle)
            spans.setSpan(letterSpan, 2, spans.length, 0)
        }
        includeFontPadding = false
        text = spans
        gravity = Gravity.CENTER
    }
}
