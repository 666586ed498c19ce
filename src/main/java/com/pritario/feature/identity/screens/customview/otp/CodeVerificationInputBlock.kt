/*
 * A fixed-size text cell that shows one character of a verification code. The containing layout
 * assigns code and calls select, which sets the view's selected state for the underline selector
 * background.
 */
package com.pritario.feature.identity.screens.customview.otp

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.R

/**
 * One block of the [CodeVerificationInputLayout]
 */
class CodeVerificationInputBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Each input box only allows for one digit, since each digit has its own view
         */
        const val DIGIT_LENGTH = 1
    }

    /**
     * The setter updates the displayed text before storing the value.
     */
    var code : CharSequence = ""
        set(value) {
            text = value
            field = value
        }

    init {
        width = resources.getDimensionPixelSize(R.dimen.ll_dp_40)
        height = resources.getDimensionPixelSize(R.dimen.ll_dp_64)
        setBackgroundResource(R.drawable.ll_edit_text_underline_selector)
        setTextAppearance(context.getTypedValueData(com.avast.android.ui.R.attr.textAppearanceHeadline2))
        gravity = Gravity.CENTER
        // The spacing dimension is added on top of the text's own line height, since the
        // multiplier is 1.0.
        setLineSpacing(resources.getDimensionPixelSize(R.dimen.ll_text_size_6).toFloat(),1.0f)
        maxLines = 1
        // TextView also applies this filter to text set in code, so assigning "47" to code would
        // display only "4".
        filters = arrayOf(InputFilter.LengthFilter(DIGIT_LENGTH))
    }

    internal fun select(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
