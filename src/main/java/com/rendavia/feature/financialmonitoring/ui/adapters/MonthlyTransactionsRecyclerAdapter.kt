/*
 * Lists transactions grouped by posting month, drawing each month as a card. getItemViewType gives
 * each position a role by comparing its month with its neighbours. The first transaction of a
 * month uses a header layout that also shows the month and year, and the last one rounds the
 * card's bottom. onCreateViewHolder picks the layout and resolves theme colours, and the bind
 * methods fill in text, colours, badges and backgrounds. replaceTransactions swaps in a new list
 * and lets DiffUtil dispatch the changes.
 */
package com.rendavia.feature.financialmonitoring.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.avast.android.ui.R
import com.rendavia.feature.financialmonitoring.databinding.FmAllTransactionDetailsItemBinding
import com.rendavia.feature.financialmonitoring.databinding.FmAllTransactionHeaderItemBinding
import com.rendavia.feature.financialmonitoring.ui.custom.formatInstantToMMddyyyy
import com.rendavia.feature.financialmonitoring.ui.custom.formatInstantToMonthYear
import com.rendavia.feature.financialmonitoring.ui.custom.showMessageAlert
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import com.rendavia.financialmonitoring.model.transactions.model.TransactionColorType
import com.rendavia.financialmonitoring.model.transactions.model.TransactionStatus
import com.rendavia.financialmonitoring.model.transactions.model.accountNameAndNumber
import com.rendavia.financialmonitoring.model.transactions.model.amountInfo
import com.rendavia.financialmonitoring.model.transactions.model.isBnpl
import com.rendavia.financialmonitoring.model.transactions.model.isRecurring
import com.rendavia.weldera.util.RecyclerViewDiffUtil

@StabilityInferred(parameters = 0)
class MonthlyTransactionsRecyclerAdapter(private var transactions: List<Transaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, and used for binding, colour lookups and the
     * recurring-icon dialog. This works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context
    /**
     * Two transactions count as the same item when their ids match; replaceTransactions feeds this
     * callback the old and new lists.
     */
    private val recyclerViewDiffUtil =
        RecyclerViewDiffUtil<Transaction> { oldItem, newItem ->
            oldItem.id == newItem.id
        }

    /**
     * Colour resource ids resolved from the theme in every onCreateViewHolder call. They stay 0
     * until the first holder is created, and 0 is also what an unset attribute yields.
     */
    @ColorRes
    var colorSuccessRes: Int = 0

    @ColorRes
    var colorSurface: Int = 0

    @ColorRes
    var textColorPrimaryRes: Int = 0

    inner class ViewHolderHeader(val binding: FmAllTransactionHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderBody(val binding: FmAllTransactionDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long = transactions[position].id.hashCode().toLong()

    /**
     * Returns TYPE_HEADER for position 0 or when the month differs from the previous item.
     * Otherwise it returns TYPE_FOOTER if this is the last item or the next month differs, else
     * TYPE_BODY. Months [Jan, Jan, Jan, Feb] give HEADER, BODY, FOOTER, HEADER, and a month with
     * one transaction is just a HEADER. A missing postedDate gives a null month, and two nulls
     * compare equal, so such items group together.
     */
    override fun getItemViewType(position: Int): Int {
        val curMonth = transactions[position].postedDate?.formatInstantToMonthYear()
        return if (position != 0 && curMonth == transactions[position - 1].postedDate?.formatInstantToMonthYear()) {
            // Because && binds tighter than ||, the next item is read only when position is not
            // the last index.
            if (position == transactions.size - 1 || position < transactions.size - 1 && curMonth != transactions[position + 1].postedDate?.formatInstantToMonthYear()) {
                TYPE_FOOTER
            } else {
                TYPE_BODY
            }
        } else {
            TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // Resolves the three theme attributes against the current context on each call.
        // getResourceId falls back to 0 for an unset attribute, and the typed array is recycled
        // right after reading.
        val typedAttributes =
            context.obtainStyledAttributes(null, intArrayOf(R.attr.colorSuccess, R.attr.colorSurface, R.attr.colorOnBackground), 0, 0)
        colorSuccessRes = typedAttributes.getResourceId(0, 0)
        colorSurface = typedAttributes.getResourceId(1, 0)
        textColorPrimaryRes = typedAttributes.getResourceId(2, 0)
        typedAttributes.recycle()

        val layoutInflater = LayoutInflater.from(parent.context)
        // Only TYPE_HEADER gets the header layout. TYPE_BODY and TYPE_FOOTER share the details
        // layout and are told apart later in bindBody through itemViewType.
        if (viewType == TYPE_HEADER) {
            val binding = FmAllTransactionHeaderItemBinding
                .inflate(layoutInflater, parent, false)
            return ViewHolderHeader(binding)
        }
        val binding = FmAllTransactionDetailsItemBinding
            .inflate(layoutInflater, parent, false)
        return ViewHolderBody(binding)
    }

    override fun getItemCount(): Int = transactions.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder mapping every non-header type to ViewHolderBody.
        if (holder.itemViewType == TYPE_HEADER) bindHeader((holder as ViewHolderHeader), position)
        else bindBody((holder as ViewHolderBody), position)
    }

    private fun bindHeader(holder: ViewHolderHeader, position: Int) {
        val transaction = transactions[position]
        holder.binding.monthYearTv.text =
            transactions[position].postedDate?.formatInstantToMonthYear()

        holder.binding.transactionItemHeader.transactionAmountTv.apply {
            // amountInfo yields the display text and a colour type; only POSITIVE uses the success
            // colour, and anything else uses the primary text colour.
            val (amount, color) = transaction.amountInfo
            text = amount
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (color == TransactionColorType.POSITIVE) colorSuccessRes else textColorPrimaryRes
                )
            )
        }
        holder.binding.transactionItemHeader.transactionDateTv.text =
            transaction.postedDate?.formatInstantToMMddyyyy()

        // Both branches set visibility because holders are reused, so a pending badge from an
        // earlier binding would otherwise stay visible.
        if (transaction.status == TransactionStatus.PENDING) {
            holder.binding.transactionItemHeader.transactionStatusPending.visibility = View.VISIBLE
        } else {
            holder.binding.transactionItemHeader.transactionStatusPending.visibility = View.GONE
        }

        // Falls back from description to merchantName to institutionName, skipping null or empty
        // values; institutionName is shown as it is, even if empty.
        holder.binding.transactionItemHeader.transactionTitleTv.text =
            if (!transaction.description.isNullOrEmpty()) {
                transaction.description
            } else {
                if (!transaction.merchantName.isNullOrEmpty()) {
                    transaction.merchantName
                } else {
                    transaction.institutionName
                }
            }
        holder.binding.transactionItemHeader.transactionAccountNameTv.text =
            transaction.accountNameAndNumber

        // Hiding the icon in the else branch clears a recurring marker left by a previous binding
        // of this reused holder.
        if (transaction.isRecurring) {
            setUpRecurring(transaction.isBnpl, holder.binding.transactionItemHeader.transactionRecurringIv)
        } else {
            holder.binding.transactionItemHeader.transactionRecurringIv.visibility = View.GONE
        }

        // A header whose next item falls in the same month opens a card, so it gets rounded top
        // corners and a visible divider. A header that is its month's only item gets fully rounded
        // corners, and its divider is INVISIBLE, which keeps the space it takes.
        if (position != transactions.size - 1 &&
            transactions[position].postedDate?.formatInstantToMonthYear() ==
            transactions[position + 1].postedDate?.formatInstantToMonthYear()
        ) {
            holder.binding.transactionItemHeader.transactionRow.background =
                ContextCompat.getDrawable(context, com.rendavia.feature.financialmonitoring.R.drawable.fm_list_corner_rounded_top)
            holder.binding.transactionItemHeader.divider.visibility = View.VISIBLE
        } else {
            holder.binding.transactionItemHeader.transactionRow.background =
                ContextCompat.getDrawable(context, com.rendavia.feature.financialmonitoring.R.drawable.fm_list_corner_rounded)
            holder.binding.transactionItemHeader.divider.visibility = View.INVISIBLE
        }

    }

    private fun bindBody(holder: ViewHolderBody, position: Int) {
        val transaction = transactions[position]

        holder.binding.transactionAmountTv.apply {
            val (amount, color) = transaction.amountInfo
            text = amount
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (color == TransactionColorType.POSITIVE) colorSuccessRes else textColorPrimaryRes
                )
            )
        }
        holder.binding.transactionDateTv.text =
            transactions[position].postedDate?.formatInstantToMMddyyyy()

        if (transaction.status == TransactionStatus.PENDING) {
            holder.binding.transactionStatusPending.visibility = View.VISIBLE
        } else {
            holder.binding.transactionStatusPending.visibility = View.GONE
        }

        holder.binding.transactionTitleTv.text = if (!transaction.description.isNullOrEmpty()) {
            transaction.description
        } else {
            if (!transaction.merchantName.isNullOrEmpty()) {
                transaction.merchantName
            } else {
                transaction.institutionName
            }
        }
        holder.binding.transactionAccountNameTv.text = transaction.accountNameAndNumber

        if (transaction.isRecurring) {
            setUpRecurring(transaction.isBnpl, holder.binding.transactionRecurringIv)
        } else {
            holder.binding.transactionRecurringIv.visibility = View.GONE
        }

        // Footer rows close the card with rounded bottom corners and no divider. Middle rows get a
        // flat surface colour and a divider below.
        if (holder.itemViewType == TYPE_FOOTER) {
            holder.binding.transactionRow.background = ContextCompat.getDrawable(
                context, com.rendavia.feature.financialmonitoring.R.drawable.fm_list_corner_rounded_bottom
            )
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.transactionRow.setBackgroundColor(
                ContextCompat.getColor(
                    context, colorSurface
                )
            )
            holder.binding.divider.visibility = View.VISIBLE
        }
    }


    /**
     * Shows the recurring icon, choosing the BNPL or plain recurring image and tooltip text. A tap
     * on the icon opens a message alert with that text and an OK button.
     */
    private fun setUpRecurring(isBnpl: Boolean, transaction: ImageView) {
        transaction.visibility = View.VISIBLE
        var toolTipTextResId: Int
        if (isBnpl) {
            transaction.setImageResource(com.rendavia.feature.financialmonitoring.R.drawable.fm_recurring_bnpl)
            toolTipTextResId = com.rendavia.feature.financialmonitoring.R.string.fm_recurring_bnpl_tool_tip
        } else {
            transaction.setImageResource(com.rendavia.feature.financialmonitoring.R.drawable.fm_recurring)
            toolTipTextResId = com.rendavia.feature.financialmonitoring.R.string.fm_recurring_charge_tool_tip
        }
        transaction.setOnClickListener {
            context.showMessageAlert(
                toolTipTextResId,
                com.rendavia.feature.financialmonitoring.R.string.fm_cap_ok
            )
        }
    }

    /**
     * Copies the current list before diffing so the callback keeps the old contents. It assigns
     * the new list before dispatching, because the resulting notifications make RecyclerView
     * rebind from transactions.
     */
    internal fun replaceTransactions(newTransactions: List<Transaction>) {
        with(recyclerViewDiffUtil) {
            setLists(transactions.toMutableList(), newTransactions)
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(this)
            this@MonthlyTransactionsRecyclerAdapter.transactions = newTransactions
            diffResult.dispatchUpdatesTo(this@MonthlyTransactionsRecyclerAdapter)
        }
    }

    /**
     * The three values only need to differ from each other; onCreateViewHolder checks only for
     * TYPE_HEADER.
     */
    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_BODY = 2
        const val TYPE_FOOTER = 3
    }
}
