/*
 * A card row for an item that is not monitored: it inflates its item layout into itself, sets a
 * surface background, top padding and a touch-feedback foreground, and shows one of two add
 * controls. Setting piiName writes the item label and builds the accessibility descriptions for
 * the icon, the status and whichever add control init made visible. leftIcon tints and sets the
 * leading icon. The divider is handed out so callers can show or hide it.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.getTypedValueResourceId
import com.rendavia.weldera.util.setContentDescription
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlCardNotMonitoredInfoItemBinding

/**
 * Implements Card view item in Card List for not monitored item
 */
class NotMonitoredPIIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    var piiName: String? = null
        set(value) {
            field = value
            with(binding) {
                llNotMonitoredItemName.text = value

                // A null name is passed to each formatted description as empty text, so the
                // descriptions are still set.
                llNotMonitoredItemIcon.setContentDescription(R.string.ll_cd_item_icon, value.orEmpty())
                llNotMonitoredItemStatus.setContentDescription(R.string.ll_cd_item_not_monitored, value.orEmpty())

                // addView is the add control chosen in init, so only the visible control gets this
                // description.
                addView.setContentDescription(R.string.ll_cd_add_item, value.orEmpty())

            }
        }

    private var binding: LlCardNotMonitoredInfoItemBinding =
        LlCardNotMonitoredInfoItemBinding.inflate(LayoutInflater.from(context), this)

    private var addView: View

    val divider: View

    init {
        setBackgroundColor(context.getTypedValueData(com.avast.android.ui.R.attr.colorSurface))
        setPaddingRelative(
            0, context.resources.getDimensionPixelSize(R.dimen.ll_margin_12), 0, 0
        )

        val addBtnText = resources.getString(R.string.ll_add)
        // The choice depends on the length of the localized add label. For example, a
        // six-character label shows the icon-only control, and a label of five characters or fewer
        // shows the text button. The control that is not chosen keeps the visibility set in its
        // layout.
        addView = if (addBtnText.length > 5) {
            binding.llNotMonitoredAddIcon.apply {
                visibility = VISIBLE
            }
        } else {
            binding.llNotMonitoredAddBtn.apply {
                visibility = VISIBLE
            }
        }

        // The theme's selectableItemBackground is resolved to a drawable so the whole row shows
        // press feedback.
        foreground =
            context.getTypedValueResourceId(android.R.attr.selectableItemBackground).let {
                AppCompatResources.getDrawable(context, it)
            }

        divider = binding.llView

    }

    /**
     * Sets the left icon and its click listener
     */
    fun leftIcon(@DrawableRes iconRes: Int, listener: OnClickListener? = null) {
        binding.llNotMonitoredItemIcon.apply {
            // Reads colorOnSurfaceSecondary from the theme. If the attribute is absent, getColor
            // falls back to 0. The TypedArray is recycled right after the color is read.
            context.obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorOnSurfaceSecondary), 0, 0)
                .apply {
                    imageTintList =
                        ColorStateList.valueOf(getColor(0, 0))
                    recycle()
                }
            setImageResource(iconRes)
            setOnClickListener(listener)
        }
    }
}
