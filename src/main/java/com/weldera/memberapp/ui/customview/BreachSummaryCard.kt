/*
 * Card showing a breach count, a breach type label and a type icon, each a property that hands its
 * value to a delegate wrapping one view of the inflated layout.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewBreachSummaryCardBinding

class BreachSummaryCard @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attributeSet, defInt) {
    /**
     * Initializers and init blocks run in declaration order, so binding must stay above every
     * delegate that reads its views.
     */
    val binding = ViewBreachSummaryCardBinding.inflate(LayoutInflater.from(context), this)

    private val breachTypeIconDelegate = ImageViewDelegate(binding.breachTypeIv)

    init {
        setBackgroundResource(R.color.ll_breach_white)
    }

    private val breachCountDelegate = TextViewDelegate(binding.countTv)
    var breachCount: CharSequence? by breachCountDelegate
    private val breachTypeDelegate = TextViewDelegate(binding.breachTypeTv)
    var breachType: CharSequence? by breachTypeDelegate
    var breachTypeIcon: Drawable? by breachTypeIconDelegate
}
