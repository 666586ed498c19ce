/*
 * Shows a credit report's accounts as a RecyclerView list, built from a flat list of typed items
 * that addAccounts rebuilds on each call. The list holds an optional "last updated" header, one
 * row per displayed account tagged with its position for rounded-corner backgrounds, and a footer;
 * an empty account list gives an empty-state message and the footer instead. onCreateViewHolder
 * chooses a footer view or an inflated binding by view type, and binding then dispatches on the
 * binding's class. Each account row can expand to show details, and its expanded state is kept per
 * account id in a map that outlives view recycling. Rows also navigate to payment history and
 * inaccuracy-report screens through the given NavController.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import com.avast.android.ui.R
import com.rendavia.credit.model.report.model.ui.CreditReportAccountUiModel
import com.rendavia.credit.model.report.model.ui.accountNameFormatted
import com.rendavia.credit.model.report.model.ui.accountTypeDescriptionFormatted
import com.rendavia.credit.model.report.model.ui.balanceRowFormatted
import com.rendavia.credit.model.report.model.ui.cityStateZip
import com.rendavia.credit.model.report.model.ui.dateOfLastActivityFormatted
import com.rendavia.credit.model.report.model.ui.dateOpenedFormatted
import com.rendavia.credit.model.report.model.ui.displayablePercentage
import com.rendavia.credit.model.report.model.ui.historySinceFormatted
import com.rendavia.credit.model.report.model.ui.id
import com.rendavia.credit.model.report.model.ui.lastPaymentDateFormatted
import com.rendavia.credit.model.report.model.ui.minimumMonthlyPaymentFormatted
import com.rendavia.credit.model.report.model.ui.pastDueAmountFormatted
import com.rendavia.credit.model.report.model.ui.percentageUsedText
import com.rendavia.credit.model.report.model.ui.phoneNumber
import com.rendavia.credit.model.report.model.ui.reportGeneratedDateFormatted
import com.rendavia.credit.model.report.model.ui.emptyStateMessage
import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsUiData
import com.rendavia.credit.model.report.viewmodel.accounts.FilterAccountState
import com.rendavia.credit.template.engine.model.ContactInformation
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R as CreditR
import com.rendavia.feature.credit.databinding.CreditRecyclerItemCreditAccountBinding
import com.rendavia.feature.credit.databinding.CreditRecyclerItemCreditNoDataBinding
import com.rendavia.feature.credit.databinding.CreditViewLastUpdatedBinding
import com.rendavia.feature.credit.ui.provider.childfragments.CreditHomeScreenFooterView
import com.rendavia.itps.ui.MultiTypeListItem
import com.rendavia.itps.ui.addExt
import com.rendavia.itps.ui.removeAllUrlSpanUnderline
import com.rendavia.itps.ui.setTextAndMakeVisible
import com.rendavia.itps.ui.animate
import com.rendavia.weldera.util.linkifyPhone
import com.rendavia.weldera.util.rotateWithAnimation
import com.rendavia.weldera.util.setTextWithArgs
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.math.max

@Suppress("TooManyFunctions", "LargeClass")
internal class CreditAccountsRecyclerAdapter(
    val provider: Provider,
    val navController: NavController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Theme colors resolved in initializeColors before each bind; they stay 0 until the first bind
     * and are read by the view holders when they style rows.
     */
    @ColorInt
    var textColorPrimary: Int = 0

    @ColorInt
    var colorAction: Int = 0

    @ColorInt
    var colorSurface: Int = 0

    @ColorInt
    var colorDanger: Int = 0

    @ColorInt
    var colorSuccess: Int = 0

    @ColorInt
    var colorOnExtraBrandLight: Int = 0

    /**
     * Flat backing list for the adapter; each entry pairs a view type with its data: a String date
     * for the header, a Pair of drawable tag and account model for rows, a StringDesc for the
     * empty state, and null for the footer.
     */
    private val items = mutableListOf<MultiTypeListItem>()
    /**
     * Expanded state keyed by account id, so a row reopens correctly after its view is recycled or
     * the list is rebuilt; a missing key means collapsed. addAccounts does not clear it.
     */
    private val expandedItems = mutableMapOf<Long, Boolean>()

    companion object {
        // View types returned by getItemViewType and switched on in onCreateViewHolder.
        private const val TYPE_LAST_UPDATED = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_HOME_SCREEN_FOOTER = 2
        private const val TYPE_ITEM_NO_DATA = 3

        // Position of an account row within the list, used to pick its background
        private const val TYPE_DRAWABLE_ABOVE = 100
        private const val TYPE_DRAWABLE_ONLY = 101
        private const val TYPE_DRAWABLE_NONE = 200
        private const val TYPE_DRAWABLE_BELOW = 300
    }

    /**
     * Rebuilds the whole list and refreshes it with notifyDataSetChanged, so any earlier items are
     * dropped first.
     */
    fun addAccounts(data: CreditReportAccountsUiData, filterAccountState: FilterAccountState) {
        val accounts = data.displayedAccounts
        // Index of the last account, matched below to give the final row a rounded bottom.
        val size = accounts.size - 1
        val creditReportGeneratedUiModel = data.reportGeneratedDateFormatted
        items.clear()

        // With no accounts the header is skipped and only the filter-specific empty message and
        // the footer are shown.
        if (accounts.isEmpty()) {
            items.addExt(TYPE_ITEM_NO_DATA, provider.emptyStateMessage(filterAccountState))
            items.addExt(TYPE_HOME_SCREEN_FOOTER, null)
            notifyDataSetChanged()
            return
        }

        creditReportGeneratedUiModel?.let {
            items.add(MultiTypeListItem(TYPE_LAST_UPDATED, it))
        }

        accounts.forEachIndexed { index, creditReportAccountUiModel ->
            val color = when (index) {
                0 -> {
                    if (accounts.size == 1) {
                        Pair(TYPE_DRAWABLE_ONLY, creditReportAccountUiModel)
                    } else {
                        Pair(TYPE_DRAWABLE_ABOVE, creditReportAccountUiModel)
                    }
                }
                size -> Pair(TYPE_DRAWABLE_BELOW, creditReportAccountUiModel)
                else -> Pair(TYPE_DRAWABLE_NONE, creditReportAccountUiModel)
            }
            items.add(MultiTypeListItem(TYPE_ITEM, color))
        }

        // The footer always ends the list, after any header and rows.
        items.addExt(TYPE_HOME_SCREEN_FOOTER, null)
        notifyDataSetChanged()
    }

    @Suppress("ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_HOME_SCREEN_FOOTER) {
            SimpleViewHolder(
                CreditHomeScreenFooterView(context = parent.context).apply {
                    setProvider(provider)
                    // The footer gets a lifecycle owner only when one is found up the parent's
                    // view tree; otherwise it is left without one.
                    parent.findViewTreeLifecycleOwner()?.let { setLifecycleOwner(it) }
                },
            )
        } else {
            val binding = when (viewType) {
                TYPE_LAST_UPDATED -> CreditViewLastUpdatedBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                TYPE_ITEM -> CreditRecyclerItemCreditAccountBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                TYPE_ITEM_NO_DATA -> CreditRecyclerItemCreditNoDataBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                else -> throw IllegalArgumentException("Flow cannot reach here. Illegal view type: $viewType")
            }
            CreditAccountViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Account rows report their model id so an item keeps its id when rows move; other items fall
     * back to their position.
     */
    override fun getItemId(position: Int): Long {
        val singleItem = items[position].data

        return when (getItemViewType(position)) {
            TYPE_ITEM -> @Suppress("UNCHECKED_CAST")
            (singleItem as Pair<Int, CreditReportAccountUiModel>).second.id

            else -> position.toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Colors are read again on every bind so rows follow the theme of the holder's current
     * context.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = items[position].data
        val context = holder.itemView.context

        initializeColors(context)

        // Footer holders carry no binding and need nothing bound here.
        if (holder !is CreditAccountViewHolder) return
        bindViewHolderByType(holder, itemData, context)
    }

    /**
     * Resolves six theme attributes in one styled-attributes lookup; getColor indexes match the
     * array order, and a missing attribute falls back to transparent.
     */
    private fun initializeColors(context: Context) {
        context.obtainStyledAttributes(
            null,
            intArrayOf(
                R.attr.colorOnBackground,
                R.attr.colorAccent,
                R.attr.colorSurface,
                R.attr.colorCritical,
                R.attr.colorSuccess,
                R.attr.colorOnExtraBrandLight,
            ),
            0,
            0,
        ).apply {
            textColorPrimary = getColor(0, Color.TRANSPARENT)
            colorAction = getColor(1, Color.TRANSPARENT)
            colorSurface = getColor(2, Color.TRANSPARENT)
            colorDanger = getColor(3, Color.TRANSPARENT)
            colorSuccess = getColor(4, Color.TRANSPARENT)
            colorOnExtraBrandLight = getColor(5, Color.TRANSPARENT)
        }.recycle()
    }

    /**
     * Dispatches on the binding's runtime class, so each branch casts itemData to the shape
     * addAccounts stored for that view type.
     */
    private fun bindViewHolderByType(holder: CreditAccountViewHolder, itemData: Any?, context: Context) {
        when (val binding = holder.binding) {
            is CreditViewLastUpdatedBinding -> {
                bindLastUpdatedView(binding, itemData as String, context)
            }

            is CreditRecyclerItemCreditAccountBinding -> {
                bindAccountView(holder, itemData)
            }

            is CreditRecyclerItemCreditNoDataBinding -> {
                bindNoDataView(binding, (itemData as StringDesc).toString(context))
            }
        }
    }

    /**
     * One provider gets a linked message in a separate view; every other provider gets a plain "as
     * of" line.
     */
    private fun bindLastUpdatedView(binding: CreditViewLastUpdatedBinding, itemData: String, context: Context) {
        when (provider) {
            Provider.CATU -> bindCATUProvider(binding, itemData, context)
            else -> bindDefaultProvider(binding, itemData, context)
        }
    }

    private fun bindCATUProvider(
        binding: CreditViewLastUpdatedBinding,
        itemData: String,
        context: Context,
    ) {
        // Formats the date into an HTML resource string, strips link underlines and sets a
        // movement method so links in the text respond to taps.
        binding.providerTv.apply {
            val rawMessage = context.getString(CreditR.string.credit_tu_report_update, itemData)
            val spannable = rawMessage.fromHtml() as Spannable
            spannable.removeAllUrlSpanUnderline()

            text = spannable
            movementMethod = LinkMovementMethod.getInstance()

            setLinkTextColor(colorAction)
            visibility = View.VISIBLE
        }
        // Hides the default line so only the provider message shows.
        binding.lastUpdatedTv.visibility = View.GONE
    }

    private fun bindDefaultProvider(binding: CreditViewLastUpdatedBinding, itemData: String, context: Context) {
        binding.lastUpdatedTv.text = context.getString(CreditR.string.credit_latest_as_of, itemData)
    }

    /**
     * Expansion is looked up from the shared map, so a recycled view still shows the state of the
     * account now bound to it.
     */
    private fun bindAccountView(holder: CreditAccountViewHolder, itemData: Any?) {
        @Suppress("UNCHECKED_CAST")
        val pair = itemData as Pair<Int, CreditReportAccountUiModel>
        val accountModel = pair.second
        val isExpanded = expandedItems[accountModel.id] == true
        holder.set(pair, isExpanded)
    }

    private fun bindNoDataView(binding: CreditRecyclerItemCreditNoDataBinding, itemData: String) {
        binding.noDataTv.text = itemData
    }

    /**
     * Holds any of the three inflated bindings; only the account binding is filled by set.
     */
    inner class CreditAccountViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resizes and fades in the details section together when a row expands.
         */
        val transition: TransitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN))
        }

        @Suppress("ComplexMethod")
        fun set(data: Pair<Int, CreditReportAccountUiModel>, isExpanded: Boolean) {
            val model = data.second
            if (binding !is CreditRecyclerItemCreditAccountBinding) return

            val context = itemView.context

            // Order matters: setupAccountUtilization makes the utilization block visible and
            // setupPercentageUsed inside it hides it again when there is no percentage.
            setupAccountBackground(binding, data.first, context)
            setupBasicAccountInfo(binding, model, context)
            setupExpandableSection(binding, model, isExpanded, context)
            setupAccountUtilization(binding, model)
            setupPaymentHistory(binding, model, context)
            setupAccountDetails(binding, model, context)
            setupContactInformation(binding, model)
            setupClickListeners(binding, model.contactInformation)
        }

        private fun setupAccountBackground(
            binding: CreditRecyclerItemCreditAccountBinding,
            type: Int,
            context: Context,
        ) {
            // The separator is reset to visible first, since a recycled view may have been the
            // last row, where it was hidden.
            binding.itemSeparator.visibility = View.VISIBLE
            when (type) {
                TYPE_DRAWABLE_ABOVE -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, CreditR.drawable.credit_list_corner_rounded_top)
                }

                TYPE_DRAWABLE_BELOW -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, CreditR.drawable.credit_list_corner_rounded_bottom)
                    binding.itemSeparator.visibility = View.GONE
                }

                TYPE_DRAWABLE_ONLY -> {
                    binding.rowCl.background =
                        ContextCompat.getDrawable(context, CreditR.drawable.credit_list_corner_rounded)
                }

                TYPE_DRAWABLE_NONE -> {
                    // Middle rows get a flat surface color instead of a rounded drawable.
                    binding.rowCl.setBackgroundColor(colorSurface)
                }
            }
        }

        private fun setupBasicAccountInfo(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            context: Context,
        ) {
            binding.creditorNameTv.text = model.accountNameFormatted.toString(context)

            // Account number is always shown, while the status row appears only when a status
            // exists, preferring its description over the raw value.
            binding.accountNumberTv.setTextWithArgs(CreditR.string.credit_account_number_row, model.accountNumber)

            binding.accountStatusTv.visibility = if (model.accountStatus != null) View.VISIBLE else View.GONE
            model.accountStatus?.let {
                binding.accountStatusTv.setTextWithArgs(
                    CreditR.string.credit_account_status_row,
                    model.accountStatusDescription ?: it,
                )
            }
        }

        private fun setupExpandableSection(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            isExpanded: Boolean,
            context: Context,
        ) {
            // Sets the start state without animation: details hidden or shown and the arrow turned
            // 180 degrees when expanded.
            binding.accountDetailsCl.visibility = if (isExpanded) View.VISIBLE else View.GONE
            binding.expandArrowIv.rotation = if (isExpanded) 180.0F else 0F
            binding.expandArrowIv.contentDescription = context.getString(
                CreditR.string.credit_accessibility_credit_score_accounts_expand_arrow,
            )

            // One ConstraintSet per bind is reused by every click on this row.
            val constraintSet = ConstraintSet()
            binding.expandView.setOnClickListener {
                handleExpandClick(binding, model, constraintSet)
            }
        }

        /**
         * Toggles expansion: expanding animates the details in, collapsing hides them at once, and
         * the arrow turns over the same 300 ms either way.
         */
        private fun handleExpandClick(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            constraintSet: ConstraintSet,
        ) {
            // The set is cloned from the current layout at click time so the animation starts from
            // what is on screen.
            constraintSet.clone(binding.rowCl)
            // Read from the map rather than the view, so the toggle follows the stored state for
            // this account.
            val currentlyExpanded = expandedItems[model.id] == true

            if (!currentlyExpanded) {
                binding.rowCl.animate(
                    constraintSet,
                    duration = 300L,
                    transition = transition,
                    modifyUi = {
                        setVisibility(
                            CreditR.id.account_details_cl,
                            if (currentlyExpanded) View.GONE else View.VISIBLE,
                        )
                    },
                )
            } else {
                binding.accountDetailsCl.visibility = View.GONE
            }

            val rotation = if (currentlyExpanded) 0F else 180F
            binding.expandArrowIv.rotateWithAnimation(rotation, 300L)

            // Stored after the animation starts so later binds of this account reuse the new
            // state.
            expandedItems[model.id] = !currentlyExpanded
        }

        private fun setupAccountUtilization(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
        ) {
            val amounts = model.amounts
            // Shown here first; setupPercentageUsed may hide it again.
            binding.utilizationCl.visibility = View.VISIBLE

            setupPercentageUsed(binding, model)
            setupBalanceLabels(binding, model, amounts)
            binding.balanceTv.text = amounts.balanceAmount
        }

        /**
         * Without a percentage the whole utilization block is hidden.
         */
        private fun setupPercentageUsed(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
        ) {
            model.percentageUsed?.let { percentageUsedRaw ->
                val percentageUsed = percentageUsedRaw.toFloat()

                binding.percentageUsedTv.setTextWithArgs(
                    model.percentageUsedText.stringRes.resourceId,
                    model.displayablePercentage,
                )

                // Over 100 percent is shown in the danger color; for example 120 turns red while
                // 100 keeps the primary text color.
                val color = if (percentageUsed > 100F) colorDanger else textColorPrimary
                binding.percentageUsedTv.setTextColor(color)
                binding.utilizationMeter.trackColor = colorOnExtraBrandLight

                // Negative values are clamped for the meter, so -5 draws as 0, while the text
                // keeps the formatted value.
                binding.utilizationMeter.progress = max(0F, percentageUsed)
                // The meter's accessibility text repeats the visible percentage.
                binding.utilizationMeter.contentDescription = binding.percentageUsedTv.text
            } ?: run {
                binding.utilizationCl.visibility = View.GONE
            }
        }

        private fun setupBalanceLabels(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            amounts: Any,
        ) {
            // A null flag leaves the credit limit views as they were; true hides them, false shows
            // them.
            model.isInstallmentOrMortgage?.let {
                binding.creditLimitLabel.visibility = if (!it) View.VISIBLE else View.GONE
                binding.creditLimitTv.visibility = if (!it) View.VISIBLE else View.GONE
            }

            // Installment and mortgage accounts show original and remaining balance; everything
            // else, including a null flag, shows available credit, credit limit and balance.
            when (model.isInstallmentOrMortgage) {
                true -> {
                    binding.availableCreditLabel.setText(CreditR.string.credit_original_balance)
                    binding.availableCreditTv.text = model.amounts.highCreditAmount
                    binding.balanceLabel.setText(CreditR.string.credit_remaining_balance)
                }
                else -> {
                    binding.availableCreditLabel.setText(CreditR.string.credit_available_credit)
                    binding.availableCreditTv.text = model.amounts.availableCredit
                    binding.creditLimitTv.text = model.amounts.creditLimitAmount
                    binding.balanceLabel.setText(CreditR.string.credit_balance)
                }
            }
        }

        private fun setupPaymentHistory(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            context: Context,
        ) {
            // Without history the section is hidden; with it, the on-time badge gets a green
            // drawable tinted with the theme success color.
            model.paymentHistory?.let { data ->
                ContextCompat.getDrawable(context, CreditR.drawable.credit_bg_green_rounded)?.let { drawable ->
                    DrawableCompat.wrap(drawable).apply {
                        DrawableCompat.setTint(this, colorSuccess)
                        binding.onTimeCountTv.background = this
                    }
                }

                binding.paymentHistoryCl.visibility = View.VISIBLE
                binding.historySinceTv.setTextAndMakeVisible(data.summary.historySinceFormatted.toString(context))
                // Counts come from the history summary: positive payments as on-time, negative as
                // past due.
                binding.onTimeCountTv.text = data.summary.positivePaymentCount.toString()
                binding.pastDueCountTv.text = data.summary.negativePaymentCount.toString()
            } ?: run {
                binding.paymentHistoryCl.visibility = View.GONE
            }
        }

        private fun setupAccountDetails(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
            context: Context,
        ) {
            // Each detail line goes through setTextAndMakeVisible; missing dates pass null via the
            // safe calls.
            binding.accountTypeTv.setTextAndMakeVisible(model.accountTypeDescriptionFormatted.toString(context))
            binding.dateOpenedTv.setTextAndMakeVisible(model.dates?.dateOpenedFormatted?.toString(context))
            binding.minimumMonthlyPaymentTv
                .setTextAndMakeVisible(model.amounts.minimumMonthlyPaymentFormatted.toString(context))
            binding.lastPaymentDateTv.setTextAndMakeVisible(model.dates?.lastPaymentDateFormatted?.toString(context))
            binding.dateOfLastActivityTv
                .setTextAndMakeVisible(model.dates?.dateOfLastActivityFormatted?.toString(context))
            binding.pastDueTv.setTextAndMakeVisible(model.amounts.pastDueAmountFormatted.toString(context))
            binding.accountBalanceTv.setTextAndMakeVisible(model.balanceRowFormatted.toString(context))

            // The link opens payment history only when the account has history, passing the
            // provider and account id; otherwise the click does nothing.
            binding.viewPaymentHistoryTv.setOnClickListener {
                if (model.paymentHistory != null) {
                    val args = CreditPaymentHistoryFragmentArgs(
                        provider = provider,
                        accountId = model.id,
                    ).toBundle()

                    navController.navigate(
                        resId = CreditR.id.credit_payment_history_fragment,
                        args = args,
                    )
                }
            }
        }

        private fun setupContactInformation(
            binding: CreditRecyclerItemCreditAccountBinding,
            model: CreditReportAccountUiModel,
        ) {
            // No contact data hides all five contact views and returns before any are filled.
            if (model.contactInformation == null) {
                hideContactViews(binding)
                return
            }

            model.contactInformation?.apply {
                binding.contactTv.visibility = View.VISIBLE
                binding.contactNameTv.setTextAndMakeVisible(name)
                binding.addressLine1Tv.setTextAndMakeVisible(address?.address1)
                binding.addressLine2Tv.setTextAndMakeVisible(cityStateZip)
                binding.contactPhoneTv.setTextAndMakeVisible(phoneNumber)
                // Phone links are applied after the text is set, so they match the current number.
                binding.contactPhoneTv.linkifyPhone()
            }
        }

        private fun hideContactViews(binding: CreditRecyclerItemCreditAccountBinding) {
            binding.apply {
                listOf(contactTv, contactNameTv, addressLine1Tv, addressLine2Tv, contactPhoneTv).forEach { view ->
                    view.visibility = View.GONE
                }
            }
        }

        private fun setupClickListeners(
            binding: CreditRecyclerItemCreditAccountBinding,
            information: ContactInformation?,
        ) {
            // The contact data travels as a JSON string in the navigation arguments, encoded with
            // a nullable serializer so an account without contact data encodes as JSON null.
            binding.reportInaccuracyTv.setOnClickListener {
                val args = CreditReportInaccuracyFragmentArgs(
                    providerId = provider,
                    contactInformation = Json.encodeToString(ContactInformation.serializer().nullable, information),
                ).toBundle()

                navController.navigate(
                    resId = CreditR.id.credit_report_inaccuracy_fragment,
                    args = args,
                )
            }
        }
    }

}
