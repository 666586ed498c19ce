/*
 * Clickable row card that inflates its own icon-and-title layout into itself and gives it the
 * theme's selectable ripple as a foreground. Callers set the icon through leftIcon, and set the
 * title text, the title view id, an optional color and the icon's description through text(); each
 * call writes straight into the bound views.
 */
package com.pritario.feature.identity.screens.dashboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.setContentDescription
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlLayoutDashboardAlertCardBinding

/**
 * Clickable card with an icon and a title.
 */
internal class DashboardCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout to the card, so the binding's views
     * are children as soon as the card is constructed.
     */
    val binding = LlLayoutDashboardAlertCardBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        val typedValue = TypedValue()
        // With resolveRefs true the attribute resolves to a concrete drawable resource id, which
        // AppCompatResources then loads as the ripple foreground.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = AppCompatResources.getDrawable(context, typedValue.resourceId)
    }

    var leftIcon: Int = 0
        set(value) {
            binding.llDashboardCardIconIv.setImageResource(value)
        }

    /**
     *
     * @param title text for [binding.llDashboardCardTitleTv]
     * @param viewId set view id in [binding.llDashboardCardTitleTv]
     */
    fun text(title: String? = null, @IdRes viewId: Int, @ColorInt color:Int ? = null) {
        binding.llDashboardCardTitleTv.apply {
            // viewId replaces the title view's own id, so any later lookup of that view must use
            // the new id.
            id = viewId
            text = title
            color?.also{
                setTextColor(it)
            }
        }
        // The icon description is formatted from the title, and a null title becomes the empty
        // string.
        binding.llDashboardCardIconIv.setContentDescription(R.string.ll_cd_item_icon, title.orEmpty())
    }
}
