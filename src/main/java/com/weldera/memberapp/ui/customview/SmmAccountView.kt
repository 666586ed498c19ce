/*
 * List row showing an account name and, only for a DISCONNECTED status, a not-linked label. The
 * title goes through a TextViewDelegate on the name view, while status is handled directly in its
 * setter.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountStatus
import com.weldera.memberapp.databinding.ListItemSmmAccountBinding

class SmmAccountView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attributeSet, defInt) {
    private val binding = ListItemSmmAccountBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ll_white))
        setPaddingRelative(0, 0, 0, 0)
    }

    private val titleDelegate = TextViewDelegate(binding.smmAccountName)
    var title: CharSequence? by titleDelegate
    /**
     * Starts null, and the setter runs only on assignment, so the label keeps its layout-defined
     * visibility until status is first set.
     */
    var status: SmmAccountStatus? = null
        set(value) {
            field = value
            // Null and every status other than DISCONNECTED hide the label with GONE, so it takes
            // no space in the layout.
            if (value == SmmAccountStatus.DISCONNECTED) {
                binding.smmAccountStatus.visibility = VISIBLE
                binding.smmAccountStatus.text = context.getString(R.string.smm_not_linked)
            } else {
                binding.smmAccountStatus.visibility = GONE
            }
        }
}
