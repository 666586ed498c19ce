/*
 * A Material card that inflates a progress layout with a spinner, a main text and a subtext, and
 * applies the text, subtext and subtext-style attributes at construction through its public
 * setters. The subtext view becomes visible whenever text is set on it. The progress color can be
 * given as a color string, which is parsed and applied as a tint to the spinner's indeterminate
 * drawable.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiProgressViewBinding
import com.google.android.material.card.MaterialCardView

@StabilityInferred(parameters = 0)
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The binding is public, so callers can reach the inner views directly.
     */
    val binding = UiProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)

        attributes.getText(R.styleable.ProgressView_text)?.let { setText(it) }

        attributes.getText(R.styleable.ProgressView_subtext)?.let { setSubtext(it) }

        // A resource id of 0 means no style was given, so takeIf drops it and the subtext keeps
        // the layout's appearance.
        attributes.getResourceId(R.styleable.ProgressView_subtextStyle, 0).takeIf { it != 0 }?.let {
            setSubtextStyle(it)
        }

        attributes.recycle()
    }

    fun setText(text: CharSequence) {
        binding.loadingDialogText.text = text
    }

    /**
     * The Int overloads use getString, which drops any styled spans that the CharSequence
     * overloads would keep.
     */
    fun setText(stringId: Int) {
        binding.loadingDialogText.text = resources.getString(stringId)
    }

    fun setSubtext(text: CharSequence) {
        binding.loadingDialogSubtext.apply {
            visibility = VISIBLE
            this.text = text
        }
    }

    fun setSubtext(textId: Int) {
        binding.loadingDialogSubtext.apply {
            visibility = VISIBLE
            text = resources.getString(textId)
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun setProgressColor(color: CharSequence) {
        setProgressColor(Color.parseColor(color.toString()))
    }

    fun setSubtextStyle(resId: Int) {
        binding.loadingDialogSubtext.setTextAppearance(resId)
    }

    /**
     * Only the indeterminate tint is set, so this affects the spinner's indeterminate drawable
     * alone.
     */
    private fun setProgressColor(color: Int) {
        binding.loadingDialogProgressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
