/*
 * Builds a credit-report list for a RecyclerView from a flat list of typed items: an optional
 * last-updated header, then either one row per credit account or a single no-data message, then a
 * closing disclaimer. addAccounts or showNoAccountsMessage rebuilds that list and redraws
 * everything. onCreateViewHolder picks a layout by item type, and onBindViewHolder fills it. Each
 * bind first reloads four theme colors into adapter fields that the inner account holder reads.
 * Account rows keep their expanded state in a map keyed by a hashed account id, so the state
 * survives rebinding and view recycling.
 */
package com.weldera.memberapp.ui.creditscores

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import com.weldera.memberapp.R
import com.avast.android.ui.R as UiR
import com.weldera.memberapp.apimiddletier.equifaxapi.model.AccountCondition
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditAccountViewModel
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.RecyclerItemCreditAccountBinding
import com.weldera.memberapp.databinding.RecyclerItemCreditNoDataBinding
import com.weldera.memberapp.databinding.ViewLastUpdatedBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.common.addExt
import com.weldera.memberapp.ui.extension.removeAllUrlSpanUnderline
import com.weldera.memberapp.ui.extension.linkifyPhone
import com.weldera.memberapp.ui.extension.setTextAndMakeVisible
import com.weldera.memberapp.ui.extension.setTextWithArgs
import com.rendavia.weldera.util.animate
import com.rendavia.weldera.util.rotateWithAnimation
import kotlin.math.max

/**
 * The view holder is an inner class so it can read this adapter's colors, provider and
 * expanded-state map directly.
 */
class CreditAccountsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rebuilt from scratch by addAccounts and showNoAccountsMessage. Each entry's type picks the
     * view type, and its data is a String, a Pair of position state and account, or null for the
     * disclaimer.
     */
    private val items: MutableList<MultiTypeListItem> = ArrayList()
    /**
     * Maps an account id to true while that row is expanded, and a missing or false entry means
     * collapsed. addAccounts does not clear it, so a row whose id reappears after a refresh keeps
     * its state.
     */
    private val expandedItems: MutableMap<Long, Boolean> = mutableMapOf()
    lateinit var memberManager: MemberManager
    @ColorInt
    var textColorPrimary: Int = 0
    @ColorInt
    var colorAction: Int = 0
    @ColorInt
    var colorSurface: Int = 0
    @ColorInt
    var colorDanger: Int = 0
    /**
     * Read with !! when the disclaimer is created and when the report-inaccuracy link is tapped,
     * so it must be non-null by then. CATU also switches the header to linked HTML text.
     */
    var provider: Provider? = Provider.EFX

    fun addAccounts(accounts: List<CreditAccountViewModel>, updatedDate: String?) {
        // Index of the last account. With one account this is 0, but the 0 branch is matched first
        // and gives STATE_SINGLE. With no accounts it is -1 and the loop never runs, leaving only
        // the optional header and the disclaimer.
        val size: Int = accounts.size - 1
        items.clear()

        if (updatedDate != null) {
            items.add(MultiTypeListItem(TYPE_LAST_UPDATED, updatedDate))
        }

        // Each account is wrapped with a position state that set later turns into a background.
        // Three accounts get TOP, MIDDLE and BOTTOM, and two accounts get TOP and BOTTOM.
        for ((index, account) in accounts.withIndex()) {
            when (index) {
                0 -> {
                    if (accounts.size == 1) {
                        //We want the entry to be rounded on all sides.
                        items.add(
                            MultiTypeListItem(
                                TYPE_ACCOUNT,
                                Pair(STATE_SINGLE, account)
                            )
                        )
                    } else {
                        //We want the entry to be rounded on the top sides
                        items.add(
                            MultiTypeListItem(
                                TYPE_ACCOUNT,
                                Pair(STATE_TOP, account)
                            )
                        )
                    }
                }

                size -> {
                    //We want the entry to be rounded on the bottom sides
                    items.add(
                        MultiTypeListItem(
                            TYPE_ACCOUNT,
                            Pair(STATE_BOTTOM, account)
                        )
                    )
                }

                else -> {
                    //We want the entry to have a solid background
                    items.add(
                        MultiTypeListItem(
                            TYPE_ACCOUNT,
                            Pair(STATE_MIDDLE, account)
                        )
                    )
                }
            }
        }

        // The disclaimer always ends the list and carries no data.
        items.addExt(TYPE_DISCLAIMER, null)
        // The list can change shape completely, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Replaces any header and accounts with one message row followed by the disclaimer.
     */
    fun showNoAccountsMessage(displayMessage: String) {
        items.clear()
        items.addExt(TYPE_NO_DATA_MSG, displayMessage)
        items.addExt(TYPE_DISCLAIMER, null)
        notifyDataSetChanged()
    }

    //TYPE_LAST_UPDATED, TYPE_NO_DATA_MSG, TYPE_ACCOUNT, TYPE_DISCLAIMER
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The header, account and no-data layouts share CreditAccountViewHolder, which branches on
        // its binding type when bound. Only the disclaimer uses a plain holder.
        when (viewType) {
            TYPE_LAST_UPDATED -> {
                return CreditAccountViewHolder(
                    ViewLastUpdatedBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            TYPE_ACCOUNT -> {
                return CreditAccountViewHolder(
                    RecyclerItemCreditAccountBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            TYPE_NO_DATA_MSG -> {
                return CreditAccountViewHolder(
                    RecyclerItemCreditNoDataBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            TYPE_DISCLAIMER -> {
                return SimpleViewHolder(
                    CreditDisclaimerView(parent.context).apply {
                        // setProvider is called only here, when the disclaimer view is created,
                        // not on later binds.
                        setProvider(this@CreditAccountsRecyclerAdapter.provider!!)
                    }
                )
            }

            else -> {
                // Reached only if an item's type is not one of the four companion type constants.
                throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Account rows use the hashed id, so the same account keeps its id wherever it moves in the
     * list. Other rows fall back to their position.
     */
    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == TYPE_ACCOUNT) {
            (items[position].data as Pair<Int, CreditAccountViewModel>).second.id()
        } else {
            position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Any? = items[position].data
        val context = holder.itemView.context

        // Attributes are read back by their index in this array, so 0 to 3 below mean
        // on-background, accent, surface and critical. A missing attribute yields 0.
        val typedArray = context.obtainStyledAttributes(
            null,
            intArrayOf(
                UiR.attr.colorOnBackground,
                UiR.attr.colorAccent,
                UiR.attr.colorSurface,
                UiR.attr.colorCritical
            ),
            0,
            0
        )

        textColorPrimary = typedArray.getColor(0, 0)
        colorAction = typedArray.getColor(1, 0)
        colorSurface = typedArray.getColor(2, 0)
        colorDanger = typedArray.getColor(3, 0)
        // The TypedArray is recycled only after all four reads.
        typedArray.recycle()

        if (holder is CreditAccountViewHolder) {
            when (val binding = holder.binding) {
                is ViewLastUpdatedBinding -> {
                    val updatedText = item as String
                    // For CATU the date goes into an HTML string whose links work through
                    // LinkMovementMethod and show without underline in the action color. The plain
                    // date label is hidden instead.
                    if (provider == Provider.CATU) {
                        // Setup the span with a clickable link in the text.
                        binding.providerTv.apply {
                            text = (
                                context.getString(
                                    R.string.tu_report_update,
                                    updatedText
                                ).fromHtml() as Spannable).apply {
                                removeAllUrlSpanUnderline()
                            }
                            movementMethod = LinkMovementMethod.getInstance()
                            setLinkTextColor(colorAction)
                            isVisible = true
                        }

                        binding.lastUpdatedTv.isGone = true
                    } else {
                        // Other providers only fill the plain last-updated label.
                        binding.lastUpdatedTv.text = context.getString(
                            R.string.latest_as_of,
                            updatedText
                        )
                    }
                }
                is RecyclerItemCreditAccountBinding -> {
                    val pair = item as Pair<Int, CreditAccountViewModel>
                    val account = pair.second
                    // A missing map entry counts as collapsed.
                    val isExpanded = expandedItems[account.id()] == true

                    // The holder receives the position state and expanded flag, and it reads the
                    // colors set above.
                    holder.set(pair, isExpanded)
                }
                is RecyclerItemCreditNoDataBinding -> {
                    binding.noDataTv.text = item as String
                }
            }
        }
    }

    /**
     * Joins name, number, status text and open flag with spaces, then widens the String hash to
     * Long. A null name, number 1234, status description Current and an open account give " 1234
     * Current true". Accounts that match on all four values get the same id and share one
     * expanded-state entry.
     */
    fun CreditAccountViewModel.id(): Long {
        val accName = accountName ?: ""
        val accNum = accountNumber
        val accStatus = accountStatusDescription ?: accountStatus ?: ""
        val accOpen = accountOpen.toString()
        return "$accName $accNum $accStatus $accOpen".hashCode().toLong()
    }

    inner class CreditAccountViewHolder(
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One transition set per holder is reused on every expand, running the bounds change and
         * the fade-in at the same time.
         */
        val transition =
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
            }

        /**
         * Returns early for any binding other than a credit account. Every view it touches is set
         * both ways because holders are recycled between accounts.
         */
        fun set(pairData: Pair<Int, CreditAccountViewModel>, isExpanded: Boolean) {
            val account = pairData.second

            if (binding !is RecyclerItemCreditAccountBinding) {
                return
            }

            val context = itemView.context

            // The separator is shown first and hidden again only for the bottom row, since a
            // recycled holder may have come from a bottom row.
            binding.itemSeparator.isVisible = true
            when (pairData.first) {
                STATE_SINGLE -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, R.drawable.list_corner_rounded)
                }

                STATE_BOTTOM -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                    binding.itemSeparator.isGone = true
                }

                STATE_MIDDLE -> {
                    // Middle rows use a flat surface color instead of a rounded drawable.
                    binding.rowCl.setBackgroundColor(colorSurface)
                }

                STATE_TOP -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, R.drawable.list_corner_rounded_top)
                }
            }

            with(binding) {
                val accountName = account.accountName ?: ""
                val dashType = context.getString(
                    if (account.accountOpen) {
                        R.string.credit_dash_open
                    } else {
                        R.string.credit_dash_closed
                    }
                )
                // Only conditions outside null, OPEN, CLOSED and UNKNOWN add their description in
                // parentheses after the name and the open or closed dash text.
                val accountCondition = if (listOf(
                        null,
                        AccountCondition.OPEN,
                        AccountCondition.CLOSED,
                        AccountCondition.UNKNOWN
                    ).contains(account.accountCondition)
                )
                    ""
                else
                    "(${account.accountConditionDescription})"
                creditorNameTv.text = "$accountName$dashType $accountCondition"
                accountNumberTv.setTextWithArgs(
                    R.string.account_number_row,
                    account.accountNumber
                )

                // The status row shows the description when present and falls back to the raw
                // status value.
                accountStatusTv.isVisible = account.accountStatus != null
                account.accountStatus?.let {
                    accountStatusTv.setTextWithArgs(
                        R.string.account_status_row,
                        account.accountStatusDescription ?: it
                    )
                }
                // Set expand arrow icon and details visibility
                accountDetailsCl.isVisible = isExpanded
                // The arrow angle and details visibility come from the stored state, so a rebound
                // row appears in its final state without animation.
                expandArrowIv.rotation = if (isExpanded) 180f else 0f
                expandArrowIv.contentDescription =
                    context.getString(R.string.accessibility_credit_score_accounts_expand_arrow)

                // The ConstraintSet is cloned from the row on each click, so it captures the
                // layout as it stands just before the animated change.
                val clSet = ConstraintSet()
                expandView.setOnClickListener {
                    clSet.clone(binding.rowCl)

                    // The state is read from the map at click time rather than from the isExpanded
                    // argument, because earlier clicks on this holder may have changed it since
                    // the bind.
                    val expandedState =
                        expandedItems[account.id()] == true

                    // Expanding animates the details into view over 300 ms with the shared
                    // transition, while collapsing hides them at once.
                    if (!expandedState) {
                        rowCl.animate(clSet, 300L, transition) {
                            setVisibility(
                                R.id.account_details_cl,
                                if (expandedState) View.GONE else View.VISIBLE
                            )
                        }
                    } else {
                        accountDetailsCl.isGone = true
                    }
                    val rotate =
                        if (expandedState) 0f else 180f

                    // The arrow turns to 180 degrees when expanding and back to 0 when collapsing.
                    expandArrowIv.rotateWithAnimation(rotate, 300L)

                    // Stored last, so the next click and the next bind both see the new state.
                    expandedItems[account.id()] = !expandedState
                }

                // The payment history goes to the activity under this string key, and the
                // receiving side must read the same key.
                binding.viewPaymentHistoryTv.setOnClickListener {
                    context.startActivity(
                        Intent(context, PaymentHistoryActivity::class.java).putExtra(
                            "PaymentHistoryActivity.EXTRA_PAYMENT_HISTORY",
                            account.paymentHistory
                        )
                    )
                }

                // Populate account utilization
                val paidInInstallmentOrLoan = arrayOf("MORTGAGE", "INSTALLMENT", "M", "I", "Y")
                    .contains(account.accountType)
                // paidInInstallmentOrLoan matches the account type against mortgage and
                // installment names and single-letter codes. It switches the percentage wording
                // and the balance labels below.
                account.accountUtilization?.let {
                    utilizationCl.isVisible = true

                    it.percentageUsed?.let { percentageUsedNumber ->
                        val percentageUsed = percentageUsedNumber.toFloat()
                        // Whole percentages drop the decimal, so 45.0 shows as "45" while 45.5
                        // stays "45.5".
                        val surfaceValue = if (percentageUsed.rem(1) == 0.0f) {
                            percentageUsed.toInt().toString()
                        } else {
                            percentageUsed.toString()
                        }

                        val stringRes = if (paidInInstallmentOrLoan) {
                            R.string.percentage_paid
                        } else {
                            R.string.percentage_used
                        }

                        percentageUsedTv.setTextWithArgs(
                            stringRes,
                            surfaceValue
                        )

                        //Set the color if over 100%
                        percentageUsedTv.setTextColor(
                            if (percentageUsed > 100f) {
                                // Values above 100 use the danger color, so 120 shows in danger
                                // and 100 in the primary color. The meter progress clamps only
                                // negatives: -5 becomes 0, while 120 passes through.
                                colorDanger
                            } else {
                                textColorPrimary
                            }
                        )

                        //Set the progress
                        utilizationMeter.progress = max(0f, percentageUsed)
                        // The meter's accessibility description repeats the formatted percentage
                        // text.
                        utilizationMeter.contentDescription = percentageUsedTv.text
                    } ?: run {
                        // Hide credit utilization contstraint layout
                        // if we don't have percentage used
                        utilizationCl.isGone = true
                    }

                    // Set balance
                    balanceTv.text = it.balance

                    // Paying mortgage or installment balance?
                    creditLimitLabel.isVisible = !paidInInstallmentOrLoan
                    // For installment or mortgage types the limit row is hidden. The
                    // available-credit row is relabeled to show the initial balance, and the
                    // balance row shows the remaining balance.
                    creditLimitTv.isVisible = !paidInInstallmentOrLoan

                    // Show several labels based on paying mortgage or installment secton
                    if (paidInInstallmentOrLoan) {
                        availableCreditLabel.text =
                            context.getString(R.string.original_balance)
                        availableCreditTv.text = it.initialBalance
                        balanceLabel.text =
                            context.getString(R.string.remaining_balance)
                    } else {
                        availableCreditLabel.text =
                            context.getString(R.string.available_credit)
                        availableCreditTv.text = it.availableCredit
                        creditLimitTv.text = it.creditLimit
                        balanceLabel.text = context.getString(R.string.balance)
                    }

                } ?: run {
                    // Hide credit utilization contstraint layout
                    // if we don't have anything
                    utilizationCl.isGone = true
                }

                // Populate the payment history
                account.paymentHistory?.let {
                    paymentHistoryCl.isVisible = true
                    // The history-since row is not bolded because tempParam is false. It is hidden
                    // when the year is null or blank.
                    historySinceTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.history_since,
                        args = arrayOf(it.historySinceYear),
                        tempParam = false
                    )
                    onTimeCountTv.text = it.onTimePayments.toString()
                    pastDueCountTv.text = it.pastDuePayments.toString()
                } ?: run {
                    // Hiding the whole section clears history that a recycled holder showed for
                    // another account.
                    paymentHistoryCl.isGone = true
                }

                // If we already populated details...show them
                // these don't exist for all providers.
                // Don't want to bother with another constraint layout for this
                // similar to payment history and percentage utilized
                account.accountDetails?.let {
                    // Each detail row hides itself when its value is null or blank, so an account
                    // can show only some of them.
                    accountTypeTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.account_type_row,
                        args = arrayOf(it.accountType)
                    )

                    dateOpenedTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.date_opened_row,
                        args = arrayOf(it.dateOpened)
                    )

                    minimumMonthlyPaymentTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.minimum_monthly_payment_row,
                        args = arrayOf(it.minimumMonthlyPayment)
                    )

                    lastPaymentDateTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.last_payment_row,
                        args = arrayOf(it.lastPaymentDate)
                    )

                    dateOfLastActivityTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.date_of_last_activity_row,
                        args = arrayOf(it.lastActivityDate)
                    )

                    pastDueTv.setTextWithArgsAndMakeVisible(
                        stringRes = R.string.past_due_row,
                        args = arrayOf(it.pastDue)
                    )

                    val balanceId: Int
                    // The balance row's label follows the same installment test as the utilization
                    // summary.
                    if (paidInInstallmentOrLoan) {
                        balanceId = R.string.remaining_balance_row
                    } else{
                        balanceId = R.string.account_balance_row
                    }

                    accountBalanceTv.setTextWithArgsAndMakeVisible(
                        stringRes = balanceId,
                        args = arrayOf(it.accountBalance)
                    )
                } ?: run {
                    // Without details, all seven rows are hidden so nothing from a previously
                    // bound account stays visible.
                    listOf(
                        accountTypeTv,
                        dateOpenedTv,
                        minimumMonthlyPaymentTv,
                        lastPaymentDateTv,
                        dateOfLastActivityTv,
                        pastDueTv,
                        accountBalanceTv
                    ).forEach { textView ->
                        textView.isGone = true
                    }
                }

                // If we have no contact info
                account.contactInfo ?: run {
                    // The contact header is hidden along with the fields. When contact info
                    // exists, contactTv is shown again below.
                    listOf(
                        contactTv,
                        contactNameTv,
                        addressLine1Tv,
                        addressLine2Tv,
                        contactPhoneTv
                    ).forEach { textView ->
                        textView.isGone = true
                    }
                }

                // contactTv is turned back on here because the null branch above hides it together
                // with the fields.
                account.contactInfo?.let {
                    contactTv.isVisible = true
                    contactNameTv.setTextAndMakeVisible(it.contactName)
                    addressLine1Tv.setTextAndMakeVisible(it.line1)
                    addressLine2Tv.setTextAndMakeVisible(it.line2)
                    contactPhoneTv.setTextAndMakeVisible(it.line3)
                    // The third address line fills the phone row and is then passed to
                    // linkifyPhone.
                    contactPhoneTv.linkifyPhone()
                }

                // The inaccuracy screen receives the provider, which must be non-null, and the
                // account's contact info, which may be null.
                reportInaccuracyTv.setOnClickListener {
                    context.startActivity(
                        CreditReportInaccuracyActivity.makeIntent(
                            context,
                            provider!!,
                            account.contactInfo
                        )
                    )
                }
            }
        }

        /**
         * Fills a row from a string resource and its arguments. Any null or blank argument hides
         * the row, and so does an empty array. When tempParam is true, the text from the first
         * colon to the end is bolded, so "Account type: Revolving" shows its value part in bold.
         */
        fun TextView.setTextWithArgsAndMakeVisible(
            @StringRes stringRes: Int,
            args: Array<String?>,
            tempParam: Boolean = true
        ) {
            if (args.isNotEmpty()) {
                // Hide the view if any argument is missing
                for (arg in args) {
                    if (arg.isNullOrBlank()) {
                        this.visibility = View.GONE
                        return
                    }
                }
                // requireNoNulls cannot fail here, because the loop above already returned on any
                // null.
                setTextWithArgs(stringRes, *args.requireNoNulls())
                val startspan = SpannableString(this.text)
                if (tempParam) {
                    startspan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        this.text.indexOf(":"),
                        startspan.length,
                        0
                    )
                }
                this.text = startspan
                this.isVisible = true
            } else {
                this.isVisible = false
            }
        }
    }

    /**
     * The type constants are the values getItemViewType returns. The STATE values only need to
     * differ from one another, since set matches them by equality.
     */
    companion object {
        private const val TYPE_LAST_UPDATED = 0
        private const val TYPE_ACCOUNT = 1
        private const val TYPE_DISCLAIMER = 2
        private const val TYPE_NO_DATA_MSG = 3

        private const val STATE_SINGLE = 101
        private const val STATE_TOP = 100
        private const val STATE_MIDDLE = 200
        private const val STATE_BOTTOM = 300
    }
}
