/*
 * Inflates a monitored-info item layout into this LinearLayout, colors it with the theme's
 * colorPrimary and pads it. The item's name and count text views are exposed as primaryData and
 * monitoringCount.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.avast.android.ui.R
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.databinding.LlCardDwmMonitoredInfoItemBinding

internal class MonitoredDWMPIIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: LlCardDwmMonitoredInfoItemBinding =
        LlCardDwmMonitoredInfoItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getTypedValueData(R.attr.colorPrimary))

        // The ll_margin_16 size in pixels pads start, end and bottom, and the top stays 0.
        val paddingDefault = context.resources
            .getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_margin_16)
        setPaddingRelative(paddingDefault, 0, paddingDefault, paddingDefault)
    }

    /**
     * Each delegate reads and writes a text view in binding, which is set up above so it exists
     * here.
     */
    var primaryData: CharSequence? by TextViewDelegate(binding.llDwmMonitoredItemName)
    var monitoringCount: CharSequence? by TextViewDelegate(binding.llDwmMonitoredItemCount)
}
