/*
 * Rounded dashboard tile that shows a feature icon, a title, a count and a secondary line. The
 * host creates it, sets the icon and title, and then moves it into one of two result states. The
 * success state uses updateSuccessStateForTile together with setCount or setSecondaryText, and the
 * error state uses updateErrorTile. Both states resize the count text and reveal the secondary
 * line, so that line keeps its layout visibility until one of them runs.
 */
package com.pritario.feature.identity.screens.dashboard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.rendavia.weldera.util.setContentDescription
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlLayoutTileDashboardBinding

/**
 * Card tile with an icon, a title, a count and a secondary text.
 */
internal class DashboardTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding = LlLayoutTileDashboardBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // Dimension resources come back in pixels and are converted to float for CardView's radius
        // and elevation.
        radius = resources.getDimensionPixelSize(R.dimen.ll_dp_12).toFloat()
        cardElevation = resources.getDimensionPixelSize(R.dimen.ll_dp_6).toFloat()

        val typedValue = TypedValue()
        // The background changes only when the theme defines colorSurface. A nonzero resourceId
        // means the attribute points at a color resource that must be loaded; otherwise the color
        // value sits directly in data.
        if (context.theme.resolveAttribute(com.avast.android.ui.R.attr.colorSurface, typedValue, true)) {
            val colorResId = typedValue.resourceId
            val color = if (colorResId != 0) context.getColor(colorResId) else typedValue.data
            setCardBackgroundColor(color)
        }
    }

    fun title(title: CharSequence? = null, typeStyle: Typeface = Typeface.DEFAULT) {
        binding.llIdentityFeatureTitleTv.text = title
        binding.llIdentityFeatureTitleTv.typeface = typeStyle
        // Newlines are stripped so that accessibility services read a multi-line title as one
        // phrase. A null title gives the icon an empty description and gives the title view a null
        // one.
        binding.llIdentityFeatureIcon.setContentDescription(R.string.ll_cd_item_icon,title?.toString()?.replace("\n","").orEmpty())
        binding.llIdentityFeatureTitleTv.contentDescription = title?.toString()?.replace("\n","")
    }

    fun updateSuccessStateForTile() {
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        binding.llIdentityFeatureItemsCountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ll_text_size_28))
        binding.llIdentityFeatureSecondaryTextTv.visibility = VISIBLE
    }

    fun setCount(string: String) {
        binding.llIdentityFeatureItemsCountTv.text = string
    }

    fun setSecondaryText(string: String) {
        binding.llIdentityFeatureSecondaryTextTv.text = string
    }

    fun updateErrorTile() {
        binding.llIdentityFeatureItemsCountTv.setText(R.string.ll_unavailable)
        // The error state uses the smaller text size because the count view now holds a word
        // instead of a number, and the secondary line switches to a retry message.
        binding.llIdentityFeatureItemsCountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.llIdentityFeatureItemsCountTv.resources.getDimension(R.dimen.ll_text_size_21))
        binding.llIdentityFeatureSecondaryTextTv.setText(R.string.ll_error_try_again)
        binding.llIdentityFeatureSecondaryTextTv.visibility = VISIBLE
    }

    fun featureIcon(@DrawableRes icon: Int) {
        binding.llIdentityFeatureIcon.setImageResource(icon)
    }
}
