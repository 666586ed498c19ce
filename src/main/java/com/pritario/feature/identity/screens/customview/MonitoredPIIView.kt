/*
 * A card row for a monitored item, showing its name, primary value, extra entries with one
 * inflated row each, and left and right icons. Setting piiName updates the name text and the left
 * icon's content description. rightIcon reads piiName when it builds its own description, so the
 * name should be set first. The view has the theme's surface background, top padding and a
 * selectable ripple foreground.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.getTypedValueResourceId
import com.rendavia.weldera.util.setContentDescription
import com.pritario.feature.identity.databinding.LlCardMonitoredInfoItemBinding
import com.pritario.feature.identity.extension.formattedShort

class MonitoredPIIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LlCardMonitoredInfoItemBinding =
        LlCardMonitoredInfoItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The stored name is reused later by rightIcon and is the format argument of the left icon's
     * content description.
     */
    var piiName: CharSequence? = null
        set(value) {
            field = value
            binding.llMonitoredItemName.setText(value)
            val pii = field
            binding.llIcon.setContentDescription(
                com.pritario.feature.identity.R.string.ll_cd_item_icon,
                pii.toString()
            )
        }

    var primaryData: CharSequence? by TextViewDelegate(binding.llMonitoredItemPrimaryData)

    init {
        setBackgroundColor(context.getTypedValueData(R.attr.colorSurface))
        setPaddingRelative(
            0,
            context.resources.getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_margin_12),
            0,
            0
        )
        foreground = AppCompatResources.getDrawable(
            context,
            context.getTypedValueResourceId(android.R.attr.selectableItemBackground)
        )
    }

    /**
     * Tints the icon with the theme's colorSuccess, which is read through a one-entry
     * styled-attribute array that is recycled right after. A listener is attached only when one is
     * given. The result is Unit, or null when no listener was passed.
     */
    fun leftIcon(@DrawableRes iconRes: Int, listener: View.OnClickListener? = null): Unit? =
        binding.llIcon.run {
            val array = context.obtainStyledAttributes(null, intArrayOf(R.attr.colorSuccess), 0, 0)
            imageTintList = ColorStateList.valueOf(array.getColor(0, 0))
            array.recycle()
            setImageResource(iconRes)
            listener?.let { setOnClickListener(it) }
        }

    fun rightIcon(@DrawableRes iconRes: Int, listener: View.OnClickListener? = null) {
        binding.llMonitoredItemRightIcon.run {
            setImageResource(iconRes)
            listener?.let { setOnClickListener(it) }
            val pii = piiName
            // The description takes piiName as it is now, so a later name change does not update
            // it.
            setContentDescription(com.pritario.feature.identity.R.string.ll_cd_view_item, pii.toString())
        }
    }

    /**
     * @param entries the non-primary entries of a monitored item
     * */
    fun addNonPrimaryEntries(entries: List<MonitoredItem>?) {
        // Each entry gets a row inflated without a parent and appended to the container. Nothing
        // is removed first, so a second call adds the rows again, and a null list adds nothing.
        entries?.forEach {
            val tv = inflate(
                context,
                com.pritario.feature.identity.R.layout.ll_monitored_other_item_row,
                null
            ) as? TextView
            tv?.text = it.formattedShort(context)
            binding.llMonitoredItemsOtherDataContainer.addView(tv)
        }
    }
}
