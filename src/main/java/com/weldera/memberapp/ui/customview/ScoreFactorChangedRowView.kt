/*
 * Row showing one factor name above a list of changed items, each rendered as a
 * ScoreFactorChangedView in the row's container.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.databinding.LayoutWhatsChangedFactorRowBinding

internal class ScoreFactorChangedRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutWhatsChangedFactorRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaces the name but only appends items: calling it again adds the new views after those
     * already in the container, and an empty list adds nothing.
     */
    fun addFactorChanged(factorName: String, factorChangedList: List<String>) {
        binding.whatsChangeFactorName.text = factorName
        for (item in factorChangedList) {
            // Each item becomes its own child view, created with this row's context.
            val whatsChangedView = ScoreFactorChangedView(context).also { view ->
                view.factorName = item
            }
            binding.whatsChangedLlContainer.addView(whatsChangedView)
        }
    }
}
