/*
 * Renders a single account line with a name and a status label that shows only for disconnected
 * accounts. The status setter stores the value and also updates the label's text and visibility,
 * so the line's look follows the last status assigned.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.databinding.LlListItemSmmAccountBinding

internal class SmmAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        LlListItemSmmAccountBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(context.getTypedValueData(R.attr.colorSurface))
    }

    private val titleDelegate = TextViewDelegate(binding.smmAccountName)
    var title by titleDelegate

    /**
     * The null default does not run the setter. SmmConnectedNetworkView sets this only for
     * personal accounts.
     */
    var status: SmmAccountStatus? = null
        set(value) {
            field = value
            // Null or any status other than DISCONNECTED hides the label, and its earlier text
            // stays in place.
            if (value == SmmAccountStatus.DISCONNECTED) {
                binding.smmAccountStatus.visibility = VISIBLE
                binding.smmAccountStatus.text =
                    context.getString(com.pritario.feature.identity.R.string.ll_smm_not_linked)
            } else {
                binding.smmAccountStatus.visibility = GONE
            }
        }
}
