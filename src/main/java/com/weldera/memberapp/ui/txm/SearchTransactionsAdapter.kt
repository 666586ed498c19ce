/*
 * Shows a list of transactions in a RecyclerView, one row per transaction. onCreateViewHolder
 * captures the parent's context and reads three theme color resources into fields.
 * onBindViewHolder then uses those fields to color and fill each row. replaceTransactions swaps in
 * a new list by diffing it against the current one, matching items by id, and pushes only the
 * changes to the RecyclerView.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.weldera.memberapp.R
import com.rendavia.weldera.util.RecyclerViewDiffUtil
import com.weldera.memberapp.App
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.databinding.AllTransactionDetailsItemBinding
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class SearchTransactionsAdapter(
    internal var transactions: List<TransactionViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Two items count as the same item when their ids are equal, so a changed row with the same id
     * is updated in place rather than removed and re-added.
     */
    private val recyclerViewDiffUtil: RecyclerViewDiffUtil<TransactionViewModel> = RecyclerViewDiffUtil(
        { old, new -> old.id == new.id })

    /**
     * The three color fields stay 0 until the first onCreateViewHolder runs, and each later call
     * overwrites them.
     */
    @ColorRes
    var colorSuccessRes = 0

    @ColorRes
    var colorSurface = 0

    @ColorRes
    var textColorPrimaryRes = 0
    /**
     * Set on every onCreateViewHolder and used by binding and by the recurring icon's click
     * listener.
     */
    private lateinit var context: Context

    /**
     * Derived from the id's hash, so the same id always yields the same item id.
     */
    override fun getItemId(position: Int) = transactions[position].id.hashCode().toLong()

    override fun getItemCount() = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        App.get(parent.context).memberComponent().inject(this)
        // Resolve the theme's color resources used when binding rows
        val attributes = context.obtainStyledAttributes(
            null, intArrayOf(com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorOnBackground))

        // Indexes follow the order of the attribute array above. An attribute the theme does not
        // define yields 0.
        colorSuccessRes = attributes.getResourceId(0, 0)
        colorSurface = attributes.getResourceId(1, 0)
        textColorPrimaryRes = attributes.getResourceId(2, 0)
        // The typed array must be recycled only after all three reads.
        attributes.recycle()

        // attachToRoot is false because the RecyclerView adds the row view itself.
        return ViewHolder(
            AllTransactionDetailsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val model = transactions[position]
            val binding = holder.binding

            with(binding) {
                with(transactionAmountTv) {
                    text = model.formattedAmount
                    setTextColor(ContextCompat.getColor(
                        context,
                        if (model.isCredit) colorSuccessRes else textColorPrimaryRes))
                }
                transactionDateTv.text = model.date

                // Only the exact string "PENDING" shows the marker; any other status hides it.
                if (model.status == "PENDING") {
                    transactionStatusPending.visibility = View.VISIBLE
                } else {
                    transactionStatusPending.visibility = View.GONE
                }

                transactionTitleTv.text = model.merchant
                // Falls back to the transaction type when the account label is null or empty.
                transactionAccountNameTv.text =
                    if (model.accountAndNumber.isNullOrEmpty()) model.type else model.accountAndNumber
                // Rows are recycled, so the icon must be hidden explicitly or a previous row's
                // icon would remain visible.
                if (model.isRecurring) {
                    setUpRecurring(transactionRecurringIv, model.isBnpl)
                } else {
                    transactionRecurringIv.visibility = View.GONE
                }
                transactionRow.setBackgroundColor(ContextCompat.getColor(context, colorSurface))

                divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * isBnpl picks the icon, the analytics label and the tooltip text together, and the click
     * listener reads the label and text from that pair.
     */
    private fun setUpRecurring(view: ImageView, isBnpl: Boolean) {
        view.visibility = View.VISIBLE
        val clickListenerData: Pair<String, Int>
        with(view) {

            if (isBnpl) {
                setImageResource(R.drawable.recurring_bnpl)
                clickListenerData = Pair("BNPL Icon", R.string.recurring_bnpl_tool_tip)
            } else {
                setImageResource(R.drawable.recurring)
                clickListenerData = Pair("Recurring Icon", R.string.recurring_charge_tool_tip)
            }
        }
        // Each tap logs an analytics event and then shows the tooltip in an alert with an OK
        // button.
        view.setOnClickListener {
            AnalyticsTracker.trackEventGA(context, "Transactions", "Tap", clickListenerData.first)
            context.showMessageAlert(
                clickListenerData.second,
                R.string.cap_ok)
        }
    }

    /**
     * The diff is computed while this.transactions still holds the old list, and the field is
     * reassigned before dispatch so counts match the new list when notifications arrive.
     */
    internal fun replaceTransactions(transactions: List<TransactionViewModel>) {
        recyclerViewDiffUtil.setLists(this.transactions.toMutableList(), transactions)
        val result = DiffUtil.calculateDiff(recyclerViewDiffUtil)
        this.transactions = transactions
        result.dispatchUpdatesTo(this)
    }

    inner class ViewHolder(val binding: AllTransactionDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
