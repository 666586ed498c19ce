/*
 * Binds a mutable list of transaction models to list rows. Each row shows the merchant, a masked
 * account, the amount without its plus sign and the date, and recurring rows get a leading icon
 * whose tap opens a tooltip dialog. onCreateViewHolder creates rows, stores the context and runs
 * injection. onBindViewHolder then fills each row and reads that stored context.
 * appendTransactions grows the same list and redraws every row.
 */
package com.weldera.memberapp.ui.txm

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.TransactionMonitoringItemAllBinding
import com.weldera.memberapp.ui.customview.showMessageAlert
import javax.inject.Inject

class AllTransactionsRecyclerAdapter(internal var transactions: MutableList<TransactionViewModel>) :
    RecyclerView.Adapter<AllTransactionsRecyclerAdapter.ViewHolder>() {

    @Inject
    internal lateinit var txmManager: TxmManager
    /**
     * Filled by id on each bind. A later bind for the same id replaces the earlier entry.
     */
    private val transactionsMap = HashMap<Long, TransactionViewModel>()
    private lateinit var context: Context

    inner class ViewHolder(val binding: TransactionMonitoringItemAllBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return transactions[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // Runs for each new holder. Injection fills txmManager, and the context is saved here
        // because onBindViewHolder reads it, which works since a holder is always created before
        // it is bound.
        App.get(context).memberComponent().inject(this)
        val binding = TransactionMonitoringItemAllBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    internal fun appendTransactions(transactions: List<TransactionViewModel>) {
        this.transactions.addAll(transactions)
        // Redraws all rows, not just the appended range.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = transactions[position]
        val binding = holder.binding
        transactionsMap[model.id] = model
        binding.merchantTv.text = model.merchant
        // For example, account Checking with number 1234 gives Checking....1234.
        val account = model.account + "...." + model.accountNumber
        binding.accountTv.text = account
        // Drops every plus sign, so +12.50 shows as 12.50. The sign in the model still decides the
        // colour below.
        binding.amountTv.text = model.amount.replace("+", "")
        binding.dateTv.text = model.date

        val merchantTv = binding.merchantTv

        if (model.isRecurring) {
            merchantTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_recurring),
                null, null, null
            )

            // Show the recurring charge tooltip when the touch is released over the left drawable
            merchantTv.setOnTouchListener { _, event ->

                if (event.action == MotionEvent.ACTION_UP) {
                    val drawableLeft = IntArray(2)

                    merchantTv.getLocationOnScreen(drawableLeft)
                    // totalPaddingLeft covers the left padding plus the drawable. With the view at
                    // screen x 40 and a total of 60, a release at raw x 90 opens the alert and one
                    // at 120 does not.
                    if (event.rawX <= drawableLeft[0] + merchantTv.totalPaddingLeft) {
                         context.showMessageAlert(
                            R.string.recurring_charge_tool_tip,
                            R.string.cap_ok
                        )
                    }
                }
                // Returning true consumes every touch on the merchant text, including touches that
                // do not open the alert.
                return@setOnTouchListener true
            }
        } else {
            // Holders are recycled, so a row reused from a recurring item must lose its icon and
            // listener here.
            merchantTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            merchantTv.setOnTouchListener(null)
        }
        when {
            model.amount.contains("+") -> binding.amountTv.setTextColor(
                ContextCompat.getColor(context, R.color.ll_blue)
            )
            else -> binding.amountTv.setTextColor(
                ContextCompat.getColor(context, R.color.ll_text_dark)
            )
        }


        if (binding.viewDivider.itemSeparator.visibility != View.VISIBLE)
            binding.viewDivider.itemSeparator.visibility = View.VISIBLE


    }

    override fun getItemCount() = transactions.size


}
