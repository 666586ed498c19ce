/*
 * Shows one connected network card with an icon, a title, a count line and a list of account rows.
 * Callers fill the list through addAccount and addMoreCount, which append SmmAccountView children
 * to the inner container in call order. Both total and count write to the same text view, so each
 * setter formats the string from both fields, and text is written only when total is above one.
 * showWarningOnTop swaps the count line for a status indicator, but any later total or count
 * assignment makes the count visible again.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.itps.networking.api.models.SmmAccount
import com.rendavia.itps.networking.api.models.SmmType
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.spaceOutWords
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlListItemSmmConnectedBinding

internal class SmmConnectedNetworkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        LlListItemSmmConnectedBinding.inflate(LayoutInflater.from(context), this)

    private val iconDelegate = ImageViewDelegate(binding.llSmmAccountImage, false)
    var icon: Drawable? by iconDelegate

    // The title's content description is spaced out word by word for screen readers
    private val titleDelegate =
        TextViewDelegate(binding.llSmmItemTitle) {
            binding.llSmmItemTitle.contentDescription = it?.toString()?.spaceOutWords()
        }
    var title by titleDelegate

    var total = 0
        set(value) {
            // Visibility is turned on before the check, so with total 1 or less the line is shown
            // without new text.
            binding.llSmmItemCount.visibility = VISIBLE
            field = value
            if(field > 1) {
                // This uses count's current value. For example, count 2 and then total 5 formats
                // with 2 and 5, while setting total first formats with count's default of 0.
                binding.llSmmItemCount.setTextWithArgs(R.string.ll_smm_up_to_n_accounts, count, field)
            }
        }

    var count = 0
        set(value) {
            binding.llSmmItemCount.visibility = VISIBLE
            field = value
            if(total > 1) {
                binding.llSmmItemCount.setTextWithArgs(R.string.ll_smm_up_to_n_accounts, field, total)
            }
        }

    fun addAccount(account: SmmAccount) {
        SmmAccountView(context).apply {
            title = account.username
            // Only personal accounts get a status, so other account types never show the
            // not-linked label.
            if (account.type == SmmType.PERSONAL) {
                status = account.status
            }
            // SmmAccountView's own binding is private, so binding here resolves to this card's
            // binding.
            binding.llAccountsLl.addView(this)
        }
    }

    fun addMoreCount(moreCount: Int) {
        SmmAccountView(context).apply {
            // The row shows the ll_smm_more_count string with the number passed in as text.
            title = context.getString(R.string.ll_smm_more_count, moreCount.toString())
            binding.llAccountsLl.addView(this)
        }
    }

    fun showWarningOnTop() {
        binding.llSmmStatusIndicator.visibility = VISIBLE
        binding.llSmmItemCount.visibility = GONE
    }
}
