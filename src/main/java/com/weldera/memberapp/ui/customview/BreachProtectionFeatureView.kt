/*
 * Static feature row that reads its icon, name and detail text from XML attributes once during
 * construction. Because the binding is local to init, nothing here can change these values
 * afterwards.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.getTypedValueData
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewBreachProtectionFeatureViewBinding

@StabilityInferred(parameters = 1)
class BreachProtectionFeatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        val binding = ViewBreachProtectionFeatureViewBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, R.styleable.BreachProtectionFeatureView).also { array ->
            binding.breachTypeIv.setImageDrawable(array.getDrawable(R.styleable.BreachProtectionFeatureView_icon))
            binding.nameTv.text = array.getString(R.styleable.BreachProtectionFeatureView_breachText)
            // The name's style comes from the textAppearanceHeadline4 theme attribute resolved
            // through getTypedValueData, rather than from this view's own attributes.
            binding.nameTv.setTextAppearance(context.getTypedValueData(com.avast.android.ui.R.attr.textAppearanceHeadline4))
            binding.detailTv.text = array.getString(R.styleable.BreachProtectionFeatureView_detailText)
            // Recycled only after the last read, inside the same block.
            array.recycle()
        }
    }
}
