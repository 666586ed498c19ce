/*
 * Shows a list of transactions grouped by calendar month, where each month is drawn as one rounded
 * card. getItemViewType compares each item's month-and-year with its neighbours to choose a
 * header, body or footer role. Header rows show the month label and that month's first
 * transaction; body and footer rows share one layout and differ only in background and divider.
 * onCreateViewHolder must run before any binding, because it sets the context, the injected
 * members and the theme colour ids that binding reads. replaceTransactions swaps in a new list and
 * sends DiffUtil updates keyed on transaction id.
 */
package com.weldera.memberapp.ui.txm

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R
import com.rendavia.weldera.util.RecyclerViewDiffUtil
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.databinding.AllTransactionDetailsItemBinding
import com.weldera.memberapp.databinding.AllTransactionHeaderItemBinding
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.ui.extension.getMonthAndYearAsString
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject

class MonthlyTransactionsRecyclerAdapter(transactions: List<TransactionViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Grouping only compares adjacent items, so transactions of one month must be next to each
     * other; a month split by another month gets a second header.
     */
    internal var transactions: List<TransactionViewModel> = transactions

    /**
     * Colour resource ids read from the theme in onCreateViewHolder; each stays 0 until the first
     * view holder is created.
     */
    @ColorRes
    var colorSuccessRes: Int = 0

    @ColorRes
    var textColorPrimaryRes: Int = 0

    @ColorRes
    var colorSurface: Int = 0

    /**
     * Set from the parent in onCreateViewHolder; bindHeader, bindBody and the recurring-icon click
     * listener all read it, so binding before any creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Filled by the member component injection, which runs again on every onCreateViewHolder call.
     */
    @Inject
    internal lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    internal lateinit var memberManager: MemberManager

    /**
     * Derived from the hash of the transaction id, so it stays tied to the same field that the
     * diff callback uses for identity.
     */
    override fun getItemId(position: Int) = transactions[position].id.hashCode().toLong()

    // The first item of a month is a header, the last one a footer, the rest are body rows.
    override fun getItemViewType(position: Int): Int {
        // Example with months [Jan, Jan, Jan, Feb]: position 0 is a header; 1 matches the previous
        // and next items, so it is a body; 2 matches the previous item but not the next (Feb), so
        // it is a footer; 3 differs from the previous item, so it is a header.
        val currentTransactionDate = transactions[position].fullDate.getMonthAndYearAsString()
        return when {
            (position == 0) -> TYPE_HEADER
            (currentTransactionDate == transactions[position - 1].fullDate.getMonthAndYearAsString()) -> {
                when {
                    (position == transactions.size - 1) -> TYPE_FOOTER
                    (position < transactions.size - 1) -> {
                        val nextTransactionDate = transactions[position + 1].fullDate.getMonthAndYearAsString()
                        when {
                            (currentTransactionDate == nextTransactionDate) -> TYPE_BODY
                            else -> TYPE_FOOTER
                        }
                    }
                    else -> TYPE_BODY
                }
            }
            else -> TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        App.get(context).memberComponent().inject(this)

        // With a null attribute set, the attributes resolve from the context's theme; the indices
        // read below follow the array order (0 success, 1 surface, 2 on-background), and 0 is
        // returned for an attribute the theme lacks.
        val attr = context.obtainStyledAttributes(
            null,
            intArrayOf(
                R.attr.colorSuccess,
                R.attr.colorSurface,
                R.attr.colorOnBackground
            ), 0, 0
        )
        colorSuccessRes = attr.getResourceId(0, 0)
        colorSurface = attr.getResourceId(1, 0)
        textColorPrimaryRes = attr.getResourceId(2, 0)
        // A TypedArray must be recycled after use; the ids were already copied into fields.
        attr.recycle()

        val inflater =
            LayoutInflater.from(parent.context)

        // Footer rows do not get a layout of their own; they use the body holder and are only
        // styled differently in bindBody.
        return if(viewType == TYPE_HEADER){
            val binding = AllTransactionHeaderItemBinding.inflate(inflater, parent, false)
            ViewHolderHeader(binding)
        } else {
            val binding = AllTransactionDetailsItemBinding.inflate(inflater, parent, false)
            ViewHolderBody(binding)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type the holder was created for, so the casts match the holder
        // classes built in onCreateViewHolder.
        if(holder.itemViewType == TYPE_HEADER){
            bindHeader(holder as ViewHolderHeader, position)
        }else{
            bindBody(holder as ViewHolderBody, position)
        }
    }

    inner class ViewHolderHeader(val binding: AllTransactionHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderBody(val binding: AllTransactionDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bindHeader(header: ViewHolderHeader, position: Int) {
        val transaction = transactions[position]
        /**
         * The header shows the month label and also draws the month's first transaction in its
         * embedded row.
         */
        header.binding.monthYearTv.text = transactions[position].fullDate.getMonthAndYearAsString()

        header.binding.transactionItemHeader.transactionAmountTv.apply {
            text = transaction.formattedAmount
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (transaction.isCredit) colorSuccessRes else textColorPrimaryRes
                )
            )
        }
        header.binding.transactionItemHeader.transactionDateTv.text = transaction.date
        /**
         * Exact, case-sensitive string match; any other status hides the pending marker.
         */
        if (transaction.status == "PENDING") {
            header.binding.transactionItemHeader.transactionStatusPending.visibility = View.VISIBLE
        } else {
            header.binding.transactionItemHeader.transactionStatusPending.visibility = View.GONE
        }
        header.binding.transactionItemHeader.transactionTitleTv.text = transaction.merchant
        /**
         * Falls back to the transaction type when the account text is null or empty.
         */
        header.binding.transactionItemHeader.transactionAccountNameTv.text =
            if (transaction.accountAndNumber.isNullOrEmpty()) transaction.type else transaction.accountAndNumber
        if (transaction.isRecurring) {
            setUpRecurring(header.binding.transactionItemHeader.transactionRecurringIv, transaction.isBnpl)
        } else {
            header.binding.transactionItemHeader.transactionRecurringIv.visibility = View.GONE
        }

        /**
         * The size check stops reading past the end. If the next item is in the same month, the
         * card continues, so the row gets top-rounded corners and a divider; otherwise the month
         * has one transaction, which gets fully rounded corners and an INVISIBLE divider that
         * still keeps its space.
         */
        if (position != transactions.size -1 && transactions[position].fullDate.getMonthAndYearAsString() == transactions[position+1].fullDate.getMonthAndYearAsString()){
            header.binding.transactionItemHeader.transactionRow.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded_top)
            header.binding.transactionItemHeader.divider.visibility = View.VISIBLE
        } else {
            header.binding.transactionItemHeader.transactionRow.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded)

            header.binding.transactionItemHeader.divider.visibility = View.INVISIBLE
        }
    }

    private fun bindBody(body: ViewHolderBody, position: Int) {
        val transaction = transactions[position]
        body.binding.transactionAmountTv.apply {
            text = transaction.formattedAmount
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (transaction.isCredit) colorSuccessRes else textColorPrimaryRes
                )
            )
        }
        body.binding.transactionDateTv.text = transaction.date
        if (transaction.status == "PENDING") {
            body.binding.transactionStatusPending.visibility = View.VISIBLE
        } else {
            body.binding.transactionStatusPending.visibility = View.GONE
        }
        body.binding.transactionTitleTv.text = transaction.merchant
        body.binding.transactionAccountNameTv.text =
            if (transaction.accountAndNumber.isNullOrEmpty()) transaction.type else transaction.accountAndNumber
        if (transaction.isRecurring) {
            setUpRecurring(body.binding.transactionRecurringIv, transaction.isBnpl)
        } else {
            body.binding.transactionRecurringIv.visibility = View.GONE
        }

        // A footer closes the card with bottom-rounded corners and no divider; a body row is a
        // flat surface-coloured strip with a divider below it.
        if (body.itemViewType == TYPE_FOOTER){
            body.binding.transactionRow.background = ContextCompat.getDrawable(context, com.weldera.memberapp.R.drawable.list_corner_rounded_bottom)
            body.binding.divider.visibility = View.GONE
        } else {
            body.binding.transactionRow.setBackgroundColor(ContextCompat.getColor(context,colorSurface))
            body.binding.divider.visibility = View.VISIBLE

        }
    }

    override fun getItemCount() = transactions.size

    /**
     * Makes the icon visible, then chooses the icon, tooltip text and analytics label from isBnpl.
     * Recycled views get their click listener replaced on each bind.
     */
    private fun setUpRecurring(view: ImageView, isBnpl: Boolean) {
        view.visibility = View.VISIBLE
        val popupMessage: Int
        val eventLabel: String
        if (isBnpl) {
            view.setImageResource(com.weldera.memberapp.R.drawable.recurring_bnpl)
            popupMessage = com.weldera.memberapp.R.string.recurring_bnpl_tool_tip
            eventLabel = "BNPL Icon"
        } else {
            view.setImageResource(com.weldera.memberapp.R.drawable.recurring)
            popupMessage = com.weldera.memberapp.R.string.recurring_charge_tool_tip
            eventLabel = "Recurring Icon"
        }
        // On tap, the event is logged first and then the matching explanation is shown in an alert
        // with an OK button.
        view.setOnClickListener {
            AnalyticsTracker.trackEventGA(context, "Transactions","Tap", eventLabel)
            context.showMessageAlert(
                popupMessage,
                com.weldera.memberapp.R.string.cap_ok
            )
        }
    }

    /**
     * The old list is copied and handed to the callback before the field is reassigned, and the
     * diff runs on the calling thread. The new list must be in place before dispatchUpdatesTo,
     * because the notifications it triggers rebind rows from this.transactions.
     */
    internal fun replaceTransactions(transactions: List<TransactionViewModel>) {
        recyclerViewDiffUtil.setLists(this.transactions.toMutableList(), transactions)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(recyclerViewDiffUtil)
        this.transactions = transactions
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Two items count as the same entry when their ids are equal.
     */
    private val recyclerViewDiffUtil =
        RecyclerViewDiffUtil<TransactionViewModel> { first, second ->
            first.id == second.id
        }

    /**
     * TYPE_FOOTER never picks a layout; it only selects the footer styling in bindBody.
     */
    private companion object {
        const val TYPE_HEADER = 1
        const val TYPE_BODY = 2
        const val TYPE_FOOTER = 3
    }
}
