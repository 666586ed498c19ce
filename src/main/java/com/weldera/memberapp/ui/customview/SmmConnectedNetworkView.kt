/*
 * Card for one connected network with an icon, a title, an "up to" count line and a list of
 * per-account rows. The total and count setters both rewrite the count line from the current pair,
 * and only when total exceeds 1. addAccount builds an SmmAccountView for each account and appends
 * it to the inner container.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccount
import com.weldera.memberapp.databinding.ListItemSmmConnectedBinding
import com.rendavia.weldera.util.spaceOutWords

class SmmConnectedNetworkView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attributeSet, defInt) {
    private val binding = ListItemSmmConnectedBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ll_white))
        setPaddingRelative(0, context.resources.getDimensionPixelSize(R.dimen.dim_12), 0, 0)
    }

    private val iconDelegate = ImageViewDelegate(binding.llSmmAccountImage, false)
    var icon: Drawable? by iconDelegate
    private val titleDelegate = TextViewDelegate(binding.llSmmItemTitle) {
        binding.llSmmItemTitle.contentDescription = it?.spaceOutWords()
    }
    var title: CharSequence? by titleDelegate
    /**
     * Either setter may be called first, since each formats from both fields. With count set to 2
     * and then total to 3, the line is formatted with 2 and 3. A total of 0 or 1 never writes the
     * line and leaves the layout's text.
     */
    var total: Int = 0
        set(value) {
            field = value
            if (value > 1) {
                binding.llSmmItemCount.text =
                    context.resources.getString(R.string.up_to_n_accounts, count, total)
            }
        }
    var count: Int = 0
        set(value) {
            field = value
            if (total > 1) {
                binding.llSmmItemCount.text =
                    context.resources.getString(R.string.up_to_n_accounts, count, total)
            }
        }

    /**
     * Each call appends a new row without checking for duplicates and does not change count or
     * total.
     */
    fun addAccount(account: SmmAccount){
        SmmAccountView(context).also { smmAccountView ->
            smmAccountView.title = account.username
            smmAccountView.status = account.status
            binding.llAccountsLl.addView(smmAccountView)
        }
    }
}
