/*
 * A list row view that inflates its item layout into itself, paints the theme's surface color with
 * equal top and bottom padding, and exposes icon, title, primary indicator and action icon as
 * properties that the delegates pass on to the bound child views.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.databinding.LlMonitoredAccountItemBinding

class MonitoredItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's children sit directly under it; the
     * delegates below take their target views from this binding, so it must be initialized before
     * them.
     */
    var binding: LlMonitoredAccountItemBinding =
        LlMonitoredAccountItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getTypedValueData(R.attr.colorSurface))
        context.resources.getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_dp_16).also {
            setPaddingRelative(0, it, 0, it)
        }
    }

    var icon: Drawable? by ImageViewDelegate(binding.llMonitoredItemImage, false)
    var title: CharSequence? by TextViewDelegate(binding.llMonitoredItemTitle)
    var primaryItem: CharSequence? by TextViewDelegate(binding.llPrimaryIndicator)
    var actionItems: Drawable? by ImageViewDelegate(binding.llMonitoredItemMore)
}
