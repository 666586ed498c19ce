package co.lorbemex.android.ui.widgets

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The SDK's spinning progress indicator; screens tint it with their style's primary colour.
 */
class UjetProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    /** Tints the spinner; a null filter restores its own colours. */
    fun setColorFilter(colorFilter: ColorFilter?) {
        indeterminateDrawable?.mutate()?.colorFilter = colorFilter
    }
}
