/*
 * Renders a recent-activity card with two tabs, recurring bills and transactions, from state held
 * in a view model shared with the parent fragment. onViewCreated reads the theme colors and then
 * starts collecting the view model's state. Content shows the tab header and fills the section,
 * while Error swaps in an error panel. Each render rebuilds the tabs, strips previously added
 * rows, the footer and the empty-state view, then adds either an empty-state message or one row
 * per item followed by a "view all" footer. activeIndex, written by updateData and by the Tabs
 * callback, decides which list is shown.
 */
package com.rendavia.feature.financialmonitoring.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmRecentActivityCardBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringDetailsEmptyBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringDetailsFooterBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringDetailsRecurringBillsItemBinding
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringDetailsTransactionItemBinding
import com.rendavia.feature.financialmonitoring.ui.AllRecurringTransactionsActivity
import com.rendavia.feature.financialmonitoring.ui.AllTransactionsActivity
import com.rendavia.feature.financialmonitoring.ui.RecurringTransactionDetailActivity
import com.rendavia.feature.financialmonitoring.ui.adapters.UpdatableData
import com.rendavia.feature.financialmonitoring.ui.custom.loadImage
import com.rendavia.feature.financialmonitoring.util.Tabs
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityUiState
import com.rendavia.financialmonitoring.model.recurring.viewmodel.RecentActivityViewModel
import com.rendavia.financialmonitoring.model.transactions.model.TransactionColorType
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.alert
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.coroutines.launch

/**
 * Passed to Tabs.createTabs as its UpdatableData, whose updateData stores a tab index and
 * re-renders the card from the given state.
 */
class FMRecentActivityFragment :
    Fragment(R.layout.fm_recent_activity_card),
    UpdatableData {
    private val binding by viewBinding(FmRecentActivityCardBinding::bind)
    /**
     * Scoped to the parent fragment, so the parent and any sibling fragments share one instance;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val recentActivityViewModel: RecentActivityViewModel by viewModels({ requireParentFragment() })
    /**
     * Index of the selected tab in the list built in setupRecentActivityCard: 0 shows recurring
     * bills and any other value shows transactions.
     */
    private var activeIndex = 0
    /**
     * Replaced with a new Tabs object on every render, so it only reflects the most recent state.
     */
    private var tabs: Tabs? = null

    /**
     * These colors are read from the theme in onViewCreated; until then they hold 0, which as an
     * ARGB value is fully transparent.
     */
    @ColorInt
    var colorSuccess = 0

    @ColorInt
    var colorSurface = 0

    @ColorInt
    var colorOnSurface = 0

    @ColorInt
    var textColorPrimary = 0
    /**
     * Created on first use, which is the first tap on a row, indicator or footer.
     */
    private val tracker by lazy { AnalyticsTracker() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With a null attribute set and zero default style and resource, every value comes from
        // the context's theme, in the order of the array below.
        val typedArray =
            requireContext().obtainStyledAttributes(
                null,
                intArrayOf(
                    com.avast.android.ui.R.attr.colorSuccess,
                    com.avast.android.ui.R.attr.colorSurface,
                    com.avast.android.ui.R.attr.colorOnSurface,
                    com.avast.android.ui.R.attr.colorOnBackground,
                ),
                0,
                0,
            )
        // Each index matches the position in the array above, and 0 is the fallback when the theme
        // lacks that attribute; colorOnBackground is stored as textColorPrimary.
        colorSuccess = typedArray.getColor(0, 0)
        colorSurface = typedArray.getColor(1, 0)
        colorOnSurface = typedArray.getColor(2, 0)
        textColorPrimary = typedArray.getColor(3, 0)
        // TypedArray instances are pooled, so this one is released right after reading and must
        // not be used afterwards.
        typedArray.recycle()
        // Starts only after the colors are set, because rendering reads colorSurface,
        // colorOnSurface, colorSuccess and textColorPrimary.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the lifecycle is at least STARTED, is cancelled below that,
            // and starts again on each return, so the latest state is re-rendered.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States other than Content and Error fall into the empty branch and leave the
                // views as they are.
                recentActivityViewModel.recentTransactionState.collect { recentTransactionState ->
                    when (recentTransactionState) {
                        is ViewState.Content -> showContent(recentTransactionState.content)
                        is ViewState.Error -> showError(recentTransactionState.error)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverses what showError hides, bringing back the tab frame and header before the section is
     * filled.
     */
    private fun showContent(recentActivityData: RecentActivityUiState) {
        binding.fmAccountsOverviewErrorView.root.isVisible = false
        binding.recentActivityHeader.tabFrame.isVisible = true
        binding.recentActivityHeader.root.isVisible = true
        setupRecentActivityCard(recentActivityData)
    }

    private fun showError(error: ErrorData?) {
        binding.fmAccountsOverviewErrorView.root.isVisible = true
        binding.recentActivityHeader.tabFrame.isVisible = false
        // The safe call leaves nothing to hide when no child with that id exists yet.
        binding.recentActivitySection.findViewById<View>(R.id.transaction_empty_state)?.isVisible =
            false
        // A null error, or a null title, subtitle or logo, sets the text or drawable to null,
        // leaving that part of the panel blank.
        binding.fmAccountsOverviewErrorView.fmWeAreSorry.text =
            error?.title?.toString(
                requireContext(),
            )
        binding.fmAccountsOverviewErrorView.fmErrorSupportText.text =
            error?.subTitle?.toString(
                requireContext(),
            )
        binding.fmAccountsOverviewErrorView.fmTroubleImage.setImageDrawable(
            error?.logo?.getDrawable(
                requireContext(),
            ),
        )
    }

    private fun setupRecentActivityCard(recentActivityData: RecentActivityUiState) {
        // Tabs are rebuilt before the section is cleared and filled, and they receive the current
        // activeIndex as the selected tab.
        setupRecentActivityTabs(recentActivityData)
        // Without this, every emission or tab change would append another set of rows and another
        // footer beneath the old ones.
        binding.recentActivitySection.removeContentViews()

        // For example, with activeIndex 0 and three bills, the section gets three bill rows and a
        // "view all recurring bills" footer; with an empty bill list it gets only the empty-state
        // message and no footer.
        if (activeIndex == 0) {
            if (recentActivityData.getRecentRecurringBillUiModel().isEmpty()) {
                showEmptyState(requireContext().getString(R.string.fm_no_recurring_bills))
            } else {
                hideEmptyState()
                displayRecurringBills(recentActivityData.getRecentRecurringBillUiModel())
                addViewAllFooter(true)
            }
        } else {
            if (recentActivityData.getRecentRecentTransactionUiModels().isEmpty()) {
                showEmptyState(requireContext().getString(R.string.fm_no_transactions))
            } else {
                hideEmptyState()
                displayTransactions(recentActivityData.getRecentRecentTransactionUiModels())
                addViewAllFooter(false)
            }
        }
    }

    private fun setupRecentActivityTabs(recentActivityData: RecentActivityUiState) {
        val tabs =
            listOf(
                requireContext().getString(R.string.fm_tab_recurring_bills),
                requireContext().getString(R.string.fm_transactions),
            )
        // The callback writes the tapped index straight into activeIndex, which the next
        // setupRecentActivityCard call reads.
        this.tabs =
            Tabs(
                tabs,
                binding.recentActivityHeader.tabs,
                colorSurface,
                colorOnSurface,
                recentActivityData,
                updateActiveIndex = { index -> activeIndex = index },
            )
        this.tabs?.createTabs(requireContext(), this, activeIndex)
    }

    private fun displayRecurringBills(recurringBills: List<RecentActivityData.RecurringBillUiModel>) {
        // Each row is inflated with binding.root only for layout parameters, not attached there,
        // and then added to recentActivitySection in list order.
        recurringBills.forEach { recurringBill ->
            val recurringBillBinding =
                FmTransactionMonitoringDetailsRecurringBillsItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.root,
                    false,
                )
            addRecurringBillView(recurringBill, recurringBillBinding)
            binding.recentActivitySection.addView(recurringBillBinding.root)
        }
    }

    private fun addRecurringBillView(
        recurringBill: RecentActivityData.RecurringBillUiModel,
        recurringBillBinding: FmTransactionMonitoringDetailsRecurringBillsItemBinding,
    ) {
        recurringBillBinding.recurringBillAmountTv.text = recurringBill.amount
        recurringBillBinding.recurringBillDateTv.text = recurringBill.date
        recurringBillBinding.recurringBillTitleTv.text = recurringBill.title
        recurringBillBinding.recurringBillTypeTv.text = recurringBill.type
        // The tap is logged before the detail screen opens, with the bill's recurringTagId passed
        // into the intent.
        recurringBillBinding.recurringBackground.setOnClickListener {
            tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_RECURRING_TAP)
            requireActivity().startActivity(
                RecurringTransactionDetailActivity.makeIntent(
                    requireActivity(),
                    recurringBill.recurringTagId,
                ),
            )
        }
        // The company-logo drawable is the error image, and the listener below toggles the letter
        // view that overlays it.
        recurringBillBinding.recurringBillImage.loadImage(recurringBill.logoUrl) {
            error(R.drawable.fm_txm_company_logo)
            listener(
                object : ImageRequest.Listener {
                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult,
                    ) {
                        // Hides the letter that a previous error may have shown, so only the
                        // loaded logo is visible.
                        recurringBillBinding.recurringBillLetterTv.isVisible = false
                    }

                    override fun onCancel(request: ImageRequest) {}

                    // Falls back to the first letter of the bill title when the logo can't be loaded
                    override fun onError(
                        request: ImageRequest,
                        result: ErrorResult,
                    ) {
                        recurringBillBinding.recurringBillLetterTv.isVisible = true
                        recurringBillBinding.recurringBillLetterTv.text =
                            recurringBill.title
                                .firstOrNull()
                                ?.toString()
                    }

                    override fun onStart(request: ImageRequest) {}
                },
            )
        }
    }

    private fun displayTransactions(transactions: List<RecentActivityData.RecentTransactionUiModel>) {
        transactions.forEach { transaction ->
            val transactionBinding =
                FmTransactionMonitoringDetailsTransactionItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.root,
                    false,
                )
            showTransactionView(transaction, transactionBinding)
            binding.recentActivitySection.addView(transactionBinding.root)
        }
    }

    private fun showTransactionView(
        transaction: RecentActivityData.RecentTransactionUiModel,
        transactionBinding: FmTransactionMonitoringDetailsTransactionItemBinding,
    ) {
        transactionBinding.apply {
            transactionAmountTv.text = transaction.amount
            // POSITIVE amounts use the theme's success color; any other color type uses the
            // onBackground color stored as textColorPrimary.
            transactionAmountTv.setTextColor(
                if (transaction.color ==
                    TransactionColorType.POSITIVE
                ) {
                    colorSuccess
                } else {
                    textColorPrimary
                },
            )
            transactionDateTv.text = transaction.date
            // The match is exact and case-sensitive, so a status such as "pending" leaves the
            // label hidden.
            transactionStatusPending.isVisible = transaction.status == "PENDING"
            transactionAccountNameTv.text = transaction.accountAndNumber
            transactionTitleTv.text = transaction.title
        }
        setupTransactionIndicators(transactionBinding, transaction)
    }

    private fun setupTransactionIndicators(
        transactionBinding: FmTransactionMonitoringDetailsTransactionItemBinding,
        transaction: RecentActivityData.RecentTransactionUiModel,
    ) {
        // The indicator is shown when either flag is set; when both are set, the BNPL branch below
        // wins.
        if (!transaction.isRecurring && !transaction.isBnpl) {
            transactionBinding.transactionRecurringIv.isVisible = false
        } else {
            transactionBinding.transactionRecurringIv.isVisible = true
            val toolTipMessage: String
            // The icon and the tooltip text are chosen together, so the alert always matches the
            // icon shown on that row.
            if (transaction.isBnpl) {
                transactionBinding.transactionRecurringIv.setImageResource(R.drawable.fm_recurring_bnpl)
                toolTipMessage = requireContext().getString(R.string.fm_recurring_bnpl_tool_tip)
            } else {
                transactionBinding.transactionRecurringIv.setImageResource(R.drawable.fm_recurring)
                toolTipMessage = requireContext().getString(R.string.fm_recurring_charge_tool_tip)
            }
            transactionBinding.transactionRecurringIv.setOnClickListener {
                tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_TRANSACTION_TAP)
                // The alert has a single OK button whose listener does nothing, so the dialog just
                // closes.
                requireContext().alert(toolTipMessage, R.string.fm_cap_ok, { _, _ -> })
            }
        }
    }

    /**
     * One flag selects both the label and the destination screen, so the footer text and its
     * target always agree.
     */
    private fun addViewAllFooter(isRecurringBill: Boolean) {
        val footerBinding =
            FmTransactionMonitoringDetailsFooterBinding.inflate(LayoutInflater.from(requireContext()), binding.root, false)

        footerBinding.detailsFooter.text =
            if (isRecurringBill) {
                requireContext().getString(R.string.fm_view_all_recurring_bills)
            } else {
                requireContext().getString(R.string.fm_view_all_transactions)
            }

        footerBinding.detailsFooter.setOnClickListener {
            if (isRecurringBill) {
                tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_RECURRING_ALL_TAP)
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        AllRecurringTransactionsActivity::class.java,
                    ),
                )
            } else {
                tracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_TRANSACTION_ALL_TAP)
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        AllTransactionsActivity::class.java,
                    ),
                )
            }
        }

        // Added after the rows, so the footer ends up as the last item in the section.
        binding.recentActivitySection.addView(footerBinding.root)
    }

    private fun showEmptyState(message: String) {
        // Looks up a child whose tag equals this resource id; the cast gives null when no such
        // view is found.
        val emptyStateView =
            binding.recentActivitySection.findViewWithTag(
                R.id.transaction_empty_state,
            ) as? View

        // When no matching view is found, a new empty-state view is inflated with the message and
        // appended; otherwise the found view is shown again and its text replaced.
        if (emptyStateView == null) {
            val emptyStateBinding =
                FmTransactionMonitoringDetailsEmptyBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.recentActivitySection,
                    false,
                )
            emptyStateBinding.emptyMessageTv.text = message
            binding.recentActivitySection.addView(emptyStateBinding.root)
        } else {
            emptyStateView.isVisible = true
            val messageTextView = emptyStateView.findViewById<TextView>(R.id.empty_message_tv)
            messageTextView.text = message
        }
    }

    private fun hideEmptyState() {
        val emptyStateView =
            binding.recentActivitySection.findViewWithTag(
                R.id.transaction_empty_state,
            ) as? View
        // When no tagged empty-state view exists, nothing changes.
        emptyStateView?.isVisible = false
    }

    // Drops previously added bill/transaction rows, the footer and the empty state before re-rendering
    private fun ViewGroup.removeContentViews() {
        // Matching children are collected first and removed afterwards, because removing inside
        // the index loop would shift later children down and skip some of them.
        val viewsToRemove =
            (0 until childCount).mapNotNull { index ->
                val indexView = getChildAt(index)
                when {
                    indexView.findViewById<View>(R.id.recurring_bill_title_tv) != null -> indexView
                    indexView.findViewById<View>(R.id.transaction_title_tv) != null -> indexView
                    indexView.findViewById<View>(R.id.details_footer) != null -> indexView
                    indexView.findViewById<View>(R.id.transaction_empty_state) != null -> indexView
                    else -> null
                }
            }
        // findViewById also matches a child's own id, so a row is removed whether the id sits on
        // the row itself or on one of its descendants.
        viewsToRemove.forEach { removeView(it) }
    }

    override fun updateData(
        list: RecentActivityUiState,
        activeIndex: Int,
    ) {
        // Stored before rendering because setupRecentActivityCard branches on activeIndex and also
        // passes it to the rebuilt tabs as the selected one.
        this.activeIndex = activeIndex
        setupRecentActivityCard(list)
    }
}

/**
 * Holds the same text that showTransactionView compares against to show the pending label.
 */
const val TRANSACTION_STATUS_PENDING: String = "PENDING"
