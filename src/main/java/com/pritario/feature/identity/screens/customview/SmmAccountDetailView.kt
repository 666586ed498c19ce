/*
 * Shows one account row with a status icon, a title and an indicator that appears only when the
 * account is marked as not linked. Each property setter pushes its value straight to the inflated
 * child views, so the row keeps no state beyond what those setters store.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.spaceOutWords
import com.pritario.feature.identity.databinding.LlListItemSmmAccountDetailBinding

internal class SmmAccountDetailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate places the layout's views inside this view, and the binding is
     * public so callers can reach the child views directly.
     */
    val binding =
        LlListItemSmmAccountDetailBinding.inflate(LayoutInflater.from(context), this)
    private val iconDelegate = ImageViewDelegate(binding.llSmmAccountStatusIv, false)

    init {
        // The colour is read from the current theme's colorSurface attribute.
        setBackgroundColor(context.getTypedValueData(R.attr.colorSurface))
        val padding = context.resources.getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_dp_16)
        // Only top and bottom get the ll_dp_16 dimension, and start and end padding are set to
        // zero.
        setPaddingRelative(0, padding, 0, padding)
    }

    var icon: Drawable? by iconDelegate

    // The title's content description is spaced out word by word for screen readers
    private val titleDelegate =
        TextViewDelegate(binding.llSmmAccountTitle) {
            binding.llSmmAccountTitle.contentDescription = it?.toString()?.spaceOutWords()
        }
    var title by titleDelegate
    /**
     * This text describes the status icon, not the whole row.
     */
    var contentDesc: String? = null
        set(value) {
            field = value
            binding.llSmmAccountStatusIv.contentDescription = value
        }

    /**
     * The default false does not run the setter, so the indicator keeps its layout visibility
     * until the first assignment.
     */
    var notLinked = false
        set(value) {
            field = value
            binding.llSmmStatusIndicator.visibility = if (field) View.VISIBLE else View.GONE
        }
}
