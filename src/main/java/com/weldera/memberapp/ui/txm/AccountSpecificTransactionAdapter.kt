/*
 * Lists the transactions of one account in a RecyclerView, and more rows can be appended later.
 * The constructor list is copied into the mutable items list, which getItemCount, getItemId and
 * onBindViewHolder read and appendTransactions extends. Binding formats each row: a "+" in the
 * amount string marks a credit, and a leading icon marks a recurring charge and opens a tooltip
 * when tapped.
 */
package com.weldera.memberapp.ui.txm

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.databinding.TransactionMonitoringItemAllBinding
import com.weldera.memberapp.ui.customview.showMessageAlert

class AccountSpecificTransactionAdapter(
    private val transactions: List<TransactionViewModel>
) : RecyclerView.Adapter<AccountSpecificTransactionAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the rows, so appending never changes the list passed to the
     * constructor.
     */
    private val items = mutableListOf<TransactionViewModel>()

    init {
        items.addAll(transactions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TransactionMonitoringItemAllBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Derives the item id from the hash of the transaction's id, so transactions with equal
        // ids get equal item ids.
        return items[position].id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            val transaction = items[position]
            merchantTv.text = transaction.merchant
            // Joins the account name and number with four dots; for example, Checking and 1234
            // give Checking....1234.
            accountTv.text = "${transaction.account}....${transaction.accountNumber}"
            // Removes the "+" for display only. The colour below still checks the original string,
            // so "+25.00" shows as 25.00 in blue.
            amountTv.text = transaction.amount.replace("+", "")
            dateTv.text = transaction.date
            if (transaction.isRecurring) {
                merchantTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(root.context, R.drawable.ic_recurring),
                    null, null, null
                )
                merchantTv.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        // location[0] is the view's left edge on screen, and totalPaddingLeft
                        // includes the left padding, the icon and its gap. With the edge at 40 and
                        // a total padding of 60, a tap up to rawX 100 shows the tooltip.
                        val location = IntArray(2)
                        merchantTv.getLocationOnScreen(location)
                        // Only a tap on the leading recurring icon shows the tooltip
                        if (event.rawX <= location[0] + merchantTv.totalPaddingLeft) {
                            root.context.showMessageAlert(R.string.recurring_charge_tool_tip, R.string.cap_ok)
                        }
                    }
                    // Returns true for every event, so the text view consumes all touches while
                    // this listener is set.
                    true
                }
            } else {
                // Clears both the icon and the listener because view holders are reused; without
                // this, a recycled row could keep an earlier recurring row's icon and tooltip.
                merchantTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                merchantTv.setOnTouchListener(null)
            }
            amountTv.setTextColor(
                if (transaction.amount.contains("+"))
                    ContextCompat.getColor(root.context, R.color.ll_blue)
                else ContextCompat.getColor(root.context, R.color.ll_text_dark)
            )
            viewDivider.itemSeparator.visibility = View.VISIBLE
        }
    }

    override fun getItemCount() = items.size

    internal fun appendTransactions(transactions: List<TransactionViewModel>) {
        items.addAll(transactions)
        // Reports the whole data set as changed, so every visible row is rebound after an append.
        this.notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: TransactionMonitoringItemAllBinding)
        : RecyclerView.ViewHolder(binding.root)
}
