/*
 * Inflates the monitored-info header layout into this RelativeLayout and fills it with the theme's
 * colorPrimary. It also exposes the header's count text view as the itemsAdded property.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.avast.android.ui.R
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.databinding.LlCardDwmMonitoredInfoHeaderBinding

internal class MonitoredDWMPIIHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: LlCardDwmMonitoredInfoHeaderBinding =
        LlCardDwmMonitoredInfoHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getTypedValueData(R.attr.colorPrimary))
    }

    /**
     * Declared after binding, so the inflated view exists when the delegate is created.
     */
    var itemsAdded: CharSequence? by TextViewDelegate(binding.llDwmMonitoredSectionHeaderCount)
}
