/*
 * Backs the transaction-monitoring RecyclerView with one mutable list of MultiTypeListItem rows.
 * Each row carries a view-type code and an untyped payload, which onBindViewHolder casts according
 * to the holder's binding class. onCreateViewHolder must run before anything that uses the
 * injected managers, the feature flags or context, because it does the injection, reads the theme
 * colours and, in the JP mode, creates the MoneyTreeObserver. Whole lists arrive through
 * updateDataSet and the tab-controlled detail rows are swapped through updateData, while
 * account-type rows insert and remove their own children on tap. User actions open detail,
 * web-view or confirmation screens, report analytics and, after a successful deletion, refetch
 * data through updateList.
 */
package com.weldera.memberapp.ui.txm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.util.toJavaDate
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.BankAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.CardAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.InvestmentAccountApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.LoanAccountApiModel
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.InstitutionCTA
import com.weldera.memberapp.businesslogic.domain.txm.InstitutionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.domain.txm.trackInstitutionEvent
import com.weldera.memberapp.data.AccountTypeData
import com.weldera.memberapp.data.ConnectedAccountData
import com.weldera.memberapp.data.InstitutionHeaderData
import com.weldera.memberapp.data.TxMOverviewData
import com.weldera.memberapp.databinding.TransactionAccountConnectedBinding
import com.weldera.memberapp.databinding.TransactionAccountInstitutionErrorHeaderBinding
import com.weldera.memberapp.databinding.TransactionAccountInstitutionHeaderBinding
import com.weldera.memberapp.databinding.TransactionAccountTypeBinding
import com.weldera.memberapp.databinding.TransactionAccountsHeaderBinding
import com.weldera.memberapp.databinding.TransactionMonitoringConnectionErrorBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsCardTitleBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsEmptyBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsErrorBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsFooterBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsRecurringBillsItemBinding
import com.weldera.memberapp.databinding.TransactionMonitoringDetailsTransactionItemBinding
import com.weldera.memberapp.databinding.TransactionMonitoringErrorBinding
import com.weldera.memberapp.databinding.TransactionMonitoringErrorMessageBinding
import com.weldera.memberapp.databinding.TransactionMonitoringFooterBinding
import com.weldera.memberapp.databinding.TransactionMonitoringInstitutionBinding
import com.weldera.memberapp.databinding.TransactionMonitoringInstitutionCardBinding
import com.weldera.memberapp.databinding.TransactionMonitoringInstitutionHeaderBinding
import com.weldera.memberapp.databinding.TransactionMonitoringItemBinding
import com.weldera.memberapp.databinding.TransactionMonitoringNoInstitutionBinding
import com.weldera.memberapp.databinding.TransactionMonitoringNoTransactionsCardBinding
import com.weldera.memberapp.databinding.TransactionMonitoringOverviewCardBinding
import com.weldera.memberapp.databinding.TransactionMonitoringSectionHeaderBinding
import com.weldera.memberapp.databinding.TransactionMonitoringTransactionsCardBinding
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.confirmAlertWithLink
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.loadImage
import com.rendavia.weldera.util.rotateWithAnimation
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.Item
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.ItemHeader
import com.weldera.memberapp.ui.util.ScrollToPosition
import com.weldera.memberapp.ui.util.Tabs
import com.weldera.memberapp.ui.util.UpdatableData
import com.weldera.memberapp.utility.formatConsentExpirationDate
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setTxmDisclaimerDisplayed
import javax.inject.Inject

/**
 * View-type codes kept in MultiTypeListItem.type. getItemViewType returns them unchanged,
 * onCreateViewHolder maps each one to a layout binding, and getItemId picks its hashing rule by
 * them. The two error codes are negative; the rest run from 1 to 23 with no gaps.
 */
const val TYPE_ERROR = -1
const val TYPE_ERROR_MESSAGE = -2
const val TYPE_MONITORED_FOOTER = 1
const val TYPE_RECENT_TRANSACTION_EMPTY = 2
const val TYPE_TRANSACTION_HEADER_SECTION = 3
const val TYPE_RECENT_TRANSACTION = 4
const val TYPE_INSTITUTION_HEADER = 5
const val TYPE_INSTITUTION = 6
const val TYPE_NO_INSTITUTION = 7
const val TYPE_CONNECTION_ERROR = 8
const val TYPE_OVERVIEW_TRANSACTION = 9
const val TYPE_RECURRING_BILLS = 10
const val TYPE_TRANSACTIONS = 11
const val TYPE_DETAILS_FOOTER = 12
const val TYPE_DETAILS_EMPTY = 13
const val TYPE_DETAILS_TOP = 14
const val TYPE_ACCOUNTS_HEADER = 15
const val TYPE_ACCOUNT_ROW = 16
/**
 * TYPE_ACCOUNT_LAST shares its binding with TYPE_ACCOUNT_ROW and only changes the row's bottom
 * corners. onBindViewHolder tests holder.itemViewType against the literal 17, so renumbering this
 * constant means changing that check too.
 */
const val TYPE_ACCOUNT_LAST = 17
const val TYPE_ACCOUNT_INSTITUTION_HEADER = 18
const val TYPE_ACCOUNT_CONNECTED = 19
/**
 * Same pairing as the account rows: the LAST variant gets rounded bottom corners, and
 * onBindViewHolder compares against the literal 20 for it.
 */
const val TYPE_ACCOUNT_CONNECTED_LAST = 20
const val TYPE_ACCOUNT_ERROR = 21
/**
 * The LAST error variant is matched in onBindViewHolder by the literal 22.
 */
const val TYPE_ACCOUNT_ERROR_LAST = 22
const val TYPE_DETAILS_ERROR = 23
/**
 * Holds the same status string that the transaction-item binding compares against as an inline
 * literal.
 */
const val TRANSACTION_STATUS_PENDING = "PENDING"
/**
 * The consent-expiration formatting calls in this file pass this same placeholder as an inline
 * literal.
 */
const val CONSENT_EXPIRATION_DATE = "%CONSENT_EXPIRATION_DATE%"

/**
 * Fills the two placeholders of an error template. %ERROR_CODE% becomes the code in square
 * brackets, or disappears when the code is null; %INSTITUTION_NAME% becomes the name, or an empty
 * string when it is null. For example, "Failed %ERROR_CODE% at %INSTITUTION_NAME%" with ("Bank",
 * "E12") gives "Failed [E12] at Bank", and with a null code it gives "Failed  at Bank" with two
 * spaces.
 */
fun String.formatTxmError(
    institutionName: String?, errorCode: String? = null
): String = replace("%ERROR_CODE%", errorCode?.let { "[$it]" } ?: "")
    .replace("%INSTITUTION_NAME%", institutionName ?: "")

/**
 * Implements UpdatableData so that createTabs can pass this adapter to Tabs, which then has
 * updateData for swapping the detail rows under the tab bar.
 */
class TransactionsRecyclerAdapter : RecyclerView.Adapter<TransactionsRecyclerAdapter.ViewHolder>(), UpdatableData {

    // The only source of rows. Besides updateDataSet and updateData, account-type rows insert and
    // remove their children here, both during binding and on tap, so a position captured at bind
    // time can be out of date by the time of a later click.
    private var items = mutableListOf<MultiTypeListItem>()
    // Theme colours read in onCreateViewHolder. They hold 0 until the first view holder is
    // created, and a holder is always created before it can be bound.
    var textColorSecondary = 0
    var colorDanger = 0
    var colorSuccess = 0
    // Optional scroll callback installed by setScrollToPosition; while it is null,
    // updateScrollToPosition does nothing.
    private var scrollToPosition: ScrollToPosition? = null
    // Tab controller rebuilt each time the details-top row binds. It is null until then, which
    // makes createTabs a no-op.
    private var tabs: Tabs? = null
    // Index of the tab last reported by the Tabs callback. createTabs hands it back to Tabs so the
    // same tab stays selected.
    private var activeIndex = 0
    // True until createTabs has run once with a non-null tabs, then false for every later call.
    private var isInit: Boolean = true

    // Filled by the inject call in onCreateViewHolder. updateList and the delete handlers use
    // these managers, so calling them before any view holder exists fails on an uninitialised
    // property.
    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    internal lateinit var txmManager: TxmManager

    @Inject
    internal lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    var colorSurface = 0

    var colorOnSurface = 0

    var textColorPrimary = 0

    // These lazy flags read the injected provider on first use, so the first access has to come
    // after injection. After that first read, each keeps its value for the adapter's lifetime.
    private val isTxmJp by lazy { productFeatureStatusProvider.isTransactionMonitoringJp() }

    private val isFinancialMonitoringUK by lazy { productFeatureStatusProvider.isFinancialMonitoringUk() }

    // Becomes true unless the JP mode is on without the UK flag. JP off gives true; JP on with UK
    // on gives true; JP on with UK off gives false. It gates the two extra fetches in updateList.
    private val isFinancialMonitoring by lazy { !isTxmJp || isFinancialMonitoringUK}

    // Parent context of the most recent onCreateViewHolder call. Binds and click handlers use it
    // for strings, colours, dialogs and starting activities.
    private lateinit var context: Context

    // Created only in the JP mode, and every launch call sits behind a JP check, because in the
    // other mode this stays uninitialised.
    lateinit var observer: MoneyTreeObserver

    override fun getItemViewType(i: Int) = items[i].type

    // Derives a row id from the payload, with the rule chosen by view type: a name, an id or a
    // whole-object hash. Types without a case, such as footers, the no-institution row and the
    // details top, fall back to the type number, so two rows of the same such type get the same
    // id.
    override fun getItemId(position: Int): Long {
        val type = getItemViewType(position)
        val data = items[position].data
        return when (type) {
            TYPE_ERROR_MESSAGE -> (data as Pair<String, String>).first.hashCode()
            TYPE_TRANSACTION_HEADER_SECTION -> (data as ItemHeader).label.hashCode()
            // Uses only the first transaction's id, so the card's list is expected to be
            // non-empty. Two cards that start with the same transaction share an id.
            TYPE_RECENT_TRANSACTION -> ((data as Item).data as List<TransactionViewModel>).first().id.hashCode()
            TYPE_INSTITUTION_HEADER,
            TYPE_INSTITUTION -> (data as InstitutionViewModel).institutionName.hashCode()
            // The connection-error row is keyed by the site-account id converted to a Long, not by
            // a hash.
            TYPE_CONNECTION_ERROR -> (data as InstitutionViewModel).memSiteAccountId.toLong()
            TYPE_OVERVIEW_TRANSACTION -> (data as TxMOverviewData).hashCode()
            TYPE_RECURRING_BILLS,
            TYPE_TRANSACTIONS -> (data as TransactionViewModel).id.hashCode()
            TYPE_DETAILS_FOOTER -> (data as Pair<Boolean, String>).second.hashCode()
            TYPE_DETAILS_EMPTY -> (data as String).hashCode()
            TYPE_ACCOUNTS_HEADER -> (data as Boolean).hashCode()
            TYPE_ACCOUNT_ROW,
            TYPE_ACCOUNT_LAST -> (data as AccountTypeData).hashCode()
            TYPE_ACCOUNT_INSTITUTION_HEADER,
            TYPE_ACCOUNT_ERROR,
            TYPE_ACCOUNT_ERROR_LAST -> (data as InstitutionHeaderData).hashCode()
            TYPE_ACCOUNT_CONNECTED,
            TYPE_ACCOUNT_CONNECTED_LAST -> (data as ConnectedAccountData).hashCode()
            TYPE_DETAILS_ERROR -> (data as String).hashCode()
            else -> type
        }.toLong()
    }

    override fun getItemCount() = items.size


    // Besides inflating, every call re-captures context, re-runs injection and re-reads the theme
    // colours, so these always match the parent of the latest holder.
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        context = parent.context

        // Injection has to happen here, before any use of the managers or of the lazy flags, which
        // read productFeatureStatusProvider.
        App.get(context).memberComponent().inject(this)

        // The observer is created once and registered with the hosting activity's lifecycle. The
        // casts require the parent context to be an AppCompatActivity.
        if (isTxmJp && !::observer.isInitialized) {
            observer =  MoneyTreeObserver(
                (context as AppCompatActivity).activityResultRegistry,
                context
            ).also { (context as ComponentActivity).lifecycle.addObserver(it) }
        }

        // The order of these attributes fixes the indexes read below: 0 danger, 1 success, 2
        // secondary text, 3 surface, 4 on-surface, 5 primary text. A missing attribute yields the
        // default 0.
        val attr = intArrayOf(
            com.avast.android.ui.R.attr.colorCritical,
            com.avast.android.ui.R.attr.colorSuccess,
            com.avast.android.ui.R.attr.colorOnBackgroundSecondary,
            com.avast.android.ui.R.attr.colorSurface,
            com.avast.android.ui.R.attr.colorOnSurface,
            com.avast.android.ui.R.attr.colorOnBackground
        )
        parent.context.obtainStyledAttributes(null, attr, 0, 0).also {
            colorDanger = it.getColor(0, 0)
            colorSuccess = it.getColor(1, 0)
            textColorSecondary = it.getColor(2, 0)
            colorSurface = it.getColor(3, 0)
            colorOnSurface = it.getColor(4, 0)
            textColorPrimary = it.getColor(5, 0)
            // The TypedArray is recycled straight after the six reads, so no further colour can be
            // read from it.
            it.recycle()
        }

        val inflater = LayoutInflater.from(parent.context)
        // TYPE_ACCOUNT_ROW and TYPE_ACCOUNT_LAST inflate the same layout, as do the connected and
        // error pairs. Only holder.itemViewType tells the two members of a pair apart during
        // binding. Any unknown code throws IllegalArgumentException.
        val binding = when (i) {
            TYPE_ERROR -> TransactionMonitoringErrorBinding.inflate(inflater, parent, false)
            TYPE_ERROR_MESSAGE -> TransactionMonitoringErrorMessageBinding.inflate(inflater,parent, false)
            TYPE_MONITORED_FOOTER -> TransactionMonitoringFooterBinding.inflate(inflater, parent, false)
            TYPE_TRANSACTION_HEADER_SECTION -> TransactionMonitoringSectionHeaderBinding.inflate(inflater, parent, false)
            TYPE_RECENT_TRANSACTION -> TransactionMonitoringTransactionsCardBinding.inflate(inflater, parent, false)
            TYPE_RECENT_TRANSACTION_EMPTY ->TransactionMonitoringNoTransactionsCardBinding.inflate(inflater, parent, false)
            TYPE_INSTITUTION_HEADER -> TransactionMonitoringInstitutionHeaderBinding.inflate(inflater, parent, false)
            TYPE_INSTITUTION -> TransactionMonitoringInstitutionCardBinding.inflate(inflater, parent, false)
            TYPE_NO_INSTITUTION -> TransactionMonitoringNoInstitutionBinding.inflate(inflater, parent, false)
            TYPE_CONNECTION_ERROR -> TransactionMonitoringConnectionErrorBinding.inflate(inflater, parent, false)
            TYPE_OVERVIEW_TRANSACTION -> TransactionMonitoringOverviewCardBinding.inflate(inflater, parent, false)
            TYPE_RECURRING_BILLS -> TransactionMonitoringDetailsRecurringBillsItemBinding.inflate(inflater, parent, false)
            TYPE_TRANSACTIONS -> TransactionMonitoringDetailsTransactionItemBinding.inflate(inflater, parent, false)
            TYPE_DETAILS_FOOTER -> TransactionMonitoringDetailsFooterBinding.inflate(inflater, parent, false)
            TYPE_DETAILS_EMPTY -> TransactionMonitoringDetailsEmptyBinding.inflate(inflater, parent, false)
            TYPE_DETAILS_TOP -> TransactionMonitoringDetailsCardTitleBinding.inflate(
                inflater,
                parent,
                false)
            TYPE_ACCOUNTS_HEADER -> TransactionAccountsHeaderBinding.inflate(
                inflater,
                parent,
                false
            )

            TYPE_ACCOUNT_ROW,
            TYPE_ACCOUNT_LAST -> TransactionAccountTypeBinding.inflate(
                inflater,
                parent,
                false
            )

            TYPE_ACCOUNT_INSTITUTION_HEADER -> TransactionAccountInstitutionHeaderBinding.inflate(
                inflater,
                parent,
                false
            )

            TYPE_ACCOUNT_CONNECTED,
            TYPE_ACCOUNT_CONNECTED_LAST -> TransactionAccountConnectedBinding.inflate(
                inflater,
                parent,
                false
            )

            TYPE_ACCOUNT_ERROR,
            TYPE_ACCOUNT_ERROR_LAST -> TransactionAccountInstitutionErrorHeaderBinding.inflate(
                inflater,
                parent,
                false
            )

            TYPE_DETAILS_ERROR -> TransactionMonitoringDetailsErrorBinding.inflate(inflater, parent, false)

            else -> throw IllegalArgumentException("no such view type: $i")
        }
        return ViewHolder(binding)
    }

    // Chooses the branch by the holder's binding class, not by view type, so paired types that
    // share a binding reach the same branch and then check holder.itemViewType. Holders are
    // recycled, so a branch must set every view state it can change. Branches that build child
    // rows clear their container first.
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = items[i]
        when (val binding = holder.binding) {
            is TransactionMonitoringSectionHeaderBinding -> {
                // A header with a positive count shows the "n added" label with that number; a
                // count of zero or less hides it.
                binding.labelTv.text = (item.data as ItemHeader).label
                val header = (item.data as ItemHeader)
                binding.viewHeaderAdd.addIndicatorLl.isVisible = header.addable
                binding.viewAllTv.isVisible = header.viewAll
                if (header.count > 0) {
                    binding.countTv.visibility = VISIBLE
                    binding.countTv.text = context.getString(R.string.n_added, header.count)
                } else {
                    binding.countTv.visibility = GONE
                }
            }
            is TransactionMonitoringTransactionsCardBinding -> {
                // Cleared first because the holder may be recycled; without this, rows from an
                // earlier bind would pile up. Each inflate below attaches its new row to this
                // container.
                binding.monitoredAccountLl.removeAllViews()
                val list = (item.data as Item).data as List<TransactionViewModel>
                list.forEach {
                    val bindingLayer =
                        TransactionMonitoringItemBinding.inflate(
                            LayoutInflater.from(context),
                            binding.monitoredAccountLl,
                            true
                        )
                    bindingLayer.recentMerchantTv.text = it.merchant
                    bindingLayer.recentAmountTv.text = it.formattedAmount
                    bindingLayer.recentDateTv.text = it.date
                    // The converted-amount line is shown only when a converted amount exists, and
                    // its text is the formatted version.
                    if (it.convertedAmount.isNotEmpty()) {
                        bindingLayer.recentConvertedAmountTv.visibility = VISIBLE
                        bindingLayer.recentConvertedAmountTv.text = it.formattedConvertedAmount
                    } else {
                        bindingLayer.recentConvertedAmountTv.visibility = GONE
                    }
                    // When a transaction is both recurring and BNPL, the BNPL icon and tooltip
                    // win.
                    if (it.isRecurring || it.isBnpl) {
                        val messageTextRes: Int
                        val iconRes: Int
                        if (it.isBnpl) {
                            messageTextRes = R.string.recurring_bnpl_tool_tip
                            iconRes = R.drawable.recurring_bnpl
                        } else {
                            messageTextRes = R.string.recurring_charge_tool_tip
                            iconRes = R.drawable.recurring
                        }
                        ContextCompat.getDrawable(context, iconRes)
                            .also { drawable ->
                                val drawableLeft: Drawable? = drawable
                                bindingLayer.recentMerchantTv.setCompoundDrawablesWithIntrinsicBounds(
                                    drawableLeft,
                                    null,
                                    null,
                                    null
                                )
                                // Only a tap on the leading icon shows the tooltip
                                bindingLayer.recentMerchantTv.setOnTouchListener { _, event ->
                                    if (event.action == MotionEvent.ACTION_UP) {
                                        // The icon sits inside the view's left padding area, and
                                        // totalPaddingLeft includes the compound drawable. With
                                        // the view's left edge at screen x 40 and totalPaddingLeft
                                        // 56, a release at rawX 90 shows the tooltip and one at
                                        // rawX 120 does not.
                                        val l = IntArray(2)
                                        bindingLayer.recentMerchantTv.getLocationOnScreen(l)
                                        if (event.rawX <= l[0] + bindingLayer.recentMerchantTv.totalPaddingLeft) {
                                            context.showMessageAlert(
                                                messageTextRes,
                                                R.string.cap_ok
                                            )
                                        }
                                    }
                                    // Every touch is consumed, so the merchant text gets no other
                                    // touch handling. The row was freshly inflated in this bind,
                                    // so no earlier listener needs clearing when neither flag is
                                    // set.
                                    true
                                }
                            }
                    }

                    // Credits use the success colour and all other amounts the secondary text
                    // colour, for both the amount and the converted amount.
                    if (it.isCredit) {
                        bindingLayer.recentAmountTv.setTextColor(colorSuccess)
                        bindingLayer.recentConvertedAmountTv.setTextColor(colorSuccess)
                    } else {
                        bindingLayer.recentAmountTv.setTextColor(textColorSecondary)
                        bindingLayer.recentConvertedAmountTv.setTextColor(textColorSecondary)
                    }
                }
            }

            is TransactionMonitoringErrorMessageBinding -> {
                (item.data as Pair<*, *>).also {
                    // The payload pair is (header text, body text); both parts must be Strings or
                    // the casts throw.
                    binding.errorHeader.text = it.first as String
                    binding.errorBodyTv.text = it.second as String
                }
            }

            is TransactionMonitoringErrorBinding -> {
                binding.labelTv.text = item.data as String
            }

            is TransactionMonitoringInstitutionCardBinding -> {
                // Each bind configures the header for one of two states. In the healthy state the
                // whole header opens the institution detail. In the problem state the CTA, icon
                // and name lead to fixes or to the error detail.
                val model = item.data as InstitutionViewModel
                binding.monitoredAccountName.labelTv.text = model.institutionName

                // The last-update line is shown only when lastRefreshDate is neither null nor
                // empty.
                if (!model.lastRefreshDate.isNullOrEmpty()) {
                    binding.monitoredAccountName.dateTv.visibility = VISIBLE
                    binding.monitoredAccountName.dateTv.text =
                        context.getString(R.string.last_update, model.lastRefreshDate)
                } else {
                    binding.monitoredAccountName.dateTv.visibility = GONE
                }

                // Healthy means active with no auto-refresh error for the current mode. In that
                // state the CTA is hidden and the bank icon is tinted with the success colour.
                if (model.isActive && !model.hasAutoRefreshError(isTxmJp)) {
                    binding.monitoredAccountName.root.setOnClickListener {
                        onClickInstitutionDetail(model)
                    }

                    binding.monitoredAccountName.updateTv.visibility = GONE
                    binding.monitoredAccountName.headerIconIv.setImageResource(R.drawable.transaction_banks)
                    binding.monitoredAccountName.headerIconIv.contentDescription =
                        context.getString(R.string.accessibility_transaction_bank_icon)
                    binding.monitoredAccountName.headerIconIv.setColorFilter(colorSuccess)
                } else {
                    // Clears any header click left by a recycled healthy binding. The CTA label
                    // below is chosen only when the institution has a URL or the JP mode is on.
                    binding.monitoredAccountName.root.setOnClickListener(null)
                    if (!model.institutionUrl.isNullOrBlank() || isTxmJp) {
                        when(model.institutionCTA) {
                            InstitutionCTA.REMOVE -> {
                                binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                binding.monitoredAccountName.updateTv.text = context.getString(R.string.remove)
                            }
                            InstitutionCTA.RECONNECT -> {
                                binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                binding.monitoredAccountName.updateTv.text = context.getString(R.string.reconnect)
                            }
                            // NONE hides the CTA in the JP mode but offers reconnect in the other
                            // mode.
                            InstitutionCTA.NONE -> {
                                if (isTxmJp) {
                                    binding.monitoredAccountName.updateTv.visibility = GONE
                                } else {
                                    binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                    binding.monitoredAccountName.updateTv.text = context.getString(R.string.reconnect)
                                }
                            }
                            InstitutionCTA.VIEW_DETAILS -> {
                                binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                binding.monitoredAccountName.updateTv.text = context.getString(R.string.view_details)
                            }
                            InstitutionCTA.UPDATE -> {
                                binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                binding.monitoredAccountName.updateTv.text = context.getString(R.string.update_btn)
                            }
                            InstitutionCTA.RESOLVE -> {
                                binding.monitoredAccountName.updateTv.visibility = VISIBLE
                                binding.monitoredAccountName.updateTv.text = context.getString(R.string.resolve)
                            }
                            // UNKNOWN and a null CTA both hide the button.
                            InstitutionCTA.UNKNOWN,
                            null -> {
                                binding.monitoredAccountName.updateTv.visibility = GONE
                            }
                        }
                    }
                    binding.monitoredAccountName.headerIconIv.setImageResource(R.drawable.ic_transaction_alert)
                    binding.monitoredAccountName.headerIconIv.contentDescription = context.getString(R.string.accessibility_transaction_alert_icon)
                    binding.monitoredAccountName.headerIconIv.setColorFilter(colorDanger)
                    // In the problem state, tapping either the icon or the name opens the error
                    // detail screen through onClickLabelWhenError.
                    binding.monitoredAccountName.headerIconIv.setOnClickListener {
                        onClickLabelWhenError(model)
                    }
                    binding.monitoredAccountName.labelTv.setOnClickListener {
                        onClickLabelWhenError(model)
                    }
                    // For REMOVE, a CTA tap removes the institution after confirmation. For any
                    // other CTA, the JP mode goes to the observer's update flow and the other mode
                    // to the institution web view.
                    binding.monitoredAccountName.updateTv.setOnClickListener {
                        if (model.institutionCTA == InstitutionCTA.REMOVE) {
                            context.confirmAlert(
                                context.getString(R.string.institution_delete_title, model.institutionName),
                                context.getString(R.string.institution_delete_body),
                                negativeListener = { _, _ -> },
                                positiveListener = { _, _ ->
                                    if (productFeatureStatusProvider.isTransactionMonitoringJp()) {
                                        // The JP mode hands deletion to the observer with the
                                        // account group. This check reads the provider directly
                                        // rather than the cached isTxmJp flag.
                                        observer.launch("delete", model.accountGroup)
                                    } else {
                                        // Outside the JP mode, the institution is deleted by its
                                        // site-account id. singleOrError takes the one result, and
                                        // on success updateList refetches all
                                        // transaction-monitoring data.
                                        txmManager.deleteInstitution(
                                            memSiteAccountId = model.memSiteAccountId
                                        ).singleOrError()
                                            .doOnSuccess {
                                                updateList()
                                            }
                                            .subscribe()
                                    }
                                }
                            )
                        } else if (isTxmJp) {
                            observer.launch("update", model.accountGroup)
                        } else {
                            // The third argument is false here. The error-header CTA can instead
                            // pass true for an open-bank institution with expired consent.
                            goToInstitutionWebview(context, model.memSiteAccountId, false)
                        }
                    }
                }

                // Cleared before rebuilding for the same recycling reason as the transactions
                // card.
                binding.monitoredAccountLl.removeAllViews()
                // An error row is shown when auto-refresh has failed or when the institution is
                // inactive.
                if (model.hasAutoRefreshError(isTxmJp) || (!model.isActive && !model.hasAutoRefreshError(isTxmJp))) {
                    val bindingLayer =
                        TransactionMonitoringConnectionErrorBinding.inflate(
                            LayoutInflater.from(context),
                            binding.monitoredAccountLl,
                            true
                        )
                    // The auto-refresh state is used when present, otherwise the plain state.
                    // Because of the !! below, the active-with-error branch needs at least one of
                    // them to be non-null.
                    val state = model.autoRefreshState ?: model.state
                    // An active institution with an auto-refresh error shows the generic message
                    // for that state. An inactive one shows the institution error template, with
                    // the name and message code filled in by formatTxmError.
                    if (model.isActive && model.hasAutoRefreshError(isTxmJp)) {
                        bindingLayer.labelTv.visibility = VISIBLE
                        bindingLayer.labelTv.text = Errors.get(state!!)
                    } else if (!model.isActive) {
                        bindingLayer.labelTv.visibility = VISIBLE
                        bindingLayer.labelTv.text = Errors.txmError(model.state).formatTxmError(
                            model.institutionName, model.messageCode
                        )
                    } else {
                        bindingLayer.labelTv.visibility = GONE
                    }
                    // Tapping the label opens the error detail screen. Its text is built from
                    // model.state even when an auto-refresh state exists. The name is filled in,
                    // the error-code placeholder is removed, and the consent expiration date is
                    // written as MM/dd/yyyy.
                    bindingLayer.labelTv.setOnClickListener {
                        context.startActivity(
                            InstitutionErrorDetailActivity.makeErrorIntent(
                                context,
                                model.institutionName,
                                model.memSiteAccountId,
                                model.institutionUrl ?: "",
                                Errors.txmDetailError(model.state).formatTxmError(model.institutionName)
                                    .formatConsentExpirationDate(
                                        "%CONSENT_EXPIRATION_DATE%", "MM/dd/yyyy",
                                        model.consent?.expirationDate?.toJavaDate()
                                    ),
                                model.accountGroup,
                                model.institutionCTA,
                                model.hasAutoRefreshError(isTxmJp)
                            )
                        )
                    }
                } else if (model.connectedAccounts.isEmpty()) {
                    // A healthy institution with no connected accounts gets a single message row
                    // instead of account rows.
                    val bindingLayer =
                        TransactionMonitoringNoInstitutionBinding.inflate(
                            LayoutInflater.from(context),
                            binding.monitoredAccountLl,
                            true
                        )
                    bindingLayer.labelTv.text =
                        context.getString(R.string.institution_no_account_message)
                } else {
                    // One row per connected account. A tap opens all transactions for that account
                    // id, with the institution name passed under the companion keys.
                    model.connectedAccounts.forEachIndexed { _, account ->
                        val bindingLayer =
                            TransactionMonitoringInstitutionBinding.inflate(
                                LayoutInflater.from(context),
                                binding.monitoredAccountLl,
                                true
                            )
                        bindingLayer.accountTv.text = account.typeAndNum
                        bindingLayer.merchantTv.text = account.accountName
                        bindingLayer.amountTv.text = account.amount

                        bindingLayer.root.setOnClickListener {
                            context.startActivity(
                                Intent(context, AllTransactionsActivity::class.java)
                                    .putExtra(KEY_ACCOUNT_ID, account.id)
                                    .putExtra(KEY_INSTITUTION, model.institutionName)
                            )
                        }
                    }
                }

            }

            is TransactionMonitoringNoInstitutionBinding -> {
                binding.labelTv.text = context.getString(R.string.no_connected_institution)
            }
            is TransactionMonitoringConnectionErrorBinding -> {
                // The standalone connection-error row repeats the label logic of the error row
                // embedded in the institution card. If the payload is not an InstitutionViewModel,
                // the recycled views are left unchanged.
                if (item.data is InstitutionViewModel) {
                    val model = item.data as InstitutionViewModel
                    val state = model.autoRefreshState ?: model.state
                    if (model.isActive && model.hasAutoRefreshError(isTxmJp)) {
                        binding.labelTv.visibility = VISIBLE
                        binding.labelTv.text = Errors.get(state!!)
                    } else if (!model.isActive) {
                        binding.labelTv.visibility = VISIBLE
                        binding.labelTv.text = Errors.txmError(model.state).formatTxmError(
                            model.institutionName, model.messageCode
                        )
                    } else {
                        binding.labelTv.visibility = GONE
                    }
                    // Uses the same error-detail navigation as the embedded row, including
                    // model.state for the detail text.
                    binding.labelTv.setOnClickListener {
                        context.startActivity(
                            InstitutionErrorDetailActivity.makeErrorIntent(
                                context,
                                model.institutionName,
                                model.memSiteAccountId,
                                model.institutionUrl ?: "",
                                Errors.txmDetailError(model.state).formatTxmError(model.institutionName)
                                    .formatConsentExpirationDate(
                                        "%CONSENT_EXPIRATION_DATE%", "MM/dd/yyyy",
                                        model.consent?.expirationDate?.toJavaDate()
                                    ),
                                model.accountGroup,
                                model.institutionCTA,
                                model.hasAutoRefreshError(isTxmJp)
                            )
                        )
                    }
                }
            }

            is TransactionMonitoringOverviewCardBinding -> {
                // The counts arrive as display strings. They are parsed back into numbers only to
                // pick the plural wording.
                val data = item.data as TxMOverviewData
                binding.updatedTv.text = data.updated
                binding.monitoredAccountsCountTv.text = data.monitored
                binding.recurringCountTv.text = data.recurringCount
                binding.transactionsCountTv.text = data.thirtyDayTransactionCount
                binding.txmPending.visibility = if (data.isPending) VISIBLE else GONE
                val unavailable = context.getString(R.string.unavailable_number)
                // A count equal to the unavailable placeholder counts as 0. Otherwise any plus
                // sign is stripped before parsing, so "99+" gives 99. Any other non-numeric text
                // makes toInt throw.
                val transactionCount = if (data.thirtyDayTransactionCount == unavailable) 0 else data.thirtyDayTransactionCount.replace(
                    "+",
                    ""
                ).toInt()
                val recurringCount = if (data.recurringCount == unavailable) 0 else data.recurringCount.replace(
                    "+",
                    ""
                ).toInt()
                // The monitored value may have the form "n/m", in which case only the part before
                // the slash is parsed: "3/5" gives 3, and "4" gives 4.
                val accountsCount = if (data.monitored == unavailable) 0 else if (data.monitored.contains(
                        "/"
                    )
                ) data.monitored.substring(0, data.monitored.indexOf("/", 0))
                    .toInt() else data.monitored.toInt()
                // getQuantityText picks the plural form for each parsed count, so 0, 1 and larger
                // numbers can get different wording.
                binding.transactionsTv.text = context.resources.getQuantityText(
                    R.plurals.transactions_past_30_days_text,
                    transactionCount
                )
                binding.recurringBillTv.text = context.resources.getQuantityText(
                    R.plurals.recurring_bills_text,
                    recurringCount
                )
                binding.monitoredAccountsTv.text = context.resources.getQuantityText(
                    R.plurals.monitored_accounts_text,
                    accountsCount
                )
                // This assignment decides the pending banner, replacing the isPending-based value
                // set above. The banner shows only when both counts are 0 and there are no recent
                // transactions.
                binding.txmPending.visibility =
                    if (recurringCount == 0 && transactionCount == 0 && !data.hasRecentTransactions) VISIBLE else GONE
            }

            is TransactionMonitoringDetailsRecurringBillsItemBinding -> {
                // A recurring-bill row shows the raw amount, date, merchant and type. A tap
                // reports analytics, records this row's bind-time position for scrolling back, and
                // opens the recurring detail by recurringTagId.
                val model = item.data as TransactionViewModel
                binding.recurringBillAmountTv.text = model.amount
                binding.recurringBillDateTv.text = model.date
                binding.recurringBillTitleTv.text = model.merchant
                binding.recurringBillTypeTv.text = model.type
                binding.recurringBackground.setOnClickListener {
                    AnalyticsTracker.trackEventGA(
                        context,
                        "Financial Monitoring",
                        "Tap",
                        "${model.merchant} Recurring Detail Screen"
                    )
                    updateScrollToPosition(i)
                    context.startActivity(RecurringTransactionDetailActivity.makeIntent(context, model.recurringTagId))
                }

                val recurringImage = binding.recurringBillImage
                // Loads the merchant logo, with a placeholder on error. Success removes the grey
                // background and tint so the logo keeps its own colours; failure greys the
                // placeholder. Both branches set these properties because the holder may be
                // recycled.
                recurringImage.loadImage(model.merchantLogoUrl) {
                    error(R.drawable.txm_company_logo)
                    listener(onSuccess = { _, _ ->
                        recurringImage.background = null
                        recurringImage.imageTintList = null
                    }, onError = { _, _ ->
                        recurringImage.background =
                            ColorDrawable(context.getColor(R.color.gray_3))
                        recurringImage.imageTintList =
                            ColorStateList.valueOf(context.getColor(R.color.gray))
                    })
                }
            }

            is TransactionMonitoringDetailsTransactionItemBinding -> {
                // Transaction amounts use the success colour for credits and the primary text
                // colour otherwise.
                val model = item.data as TransactionViewModel
                binding.transactionAmountTv.text = model.formattedAmount
                binding.transactionAmountTv.setTextColor(if (model.isCredit) colorSuccess else textColorPrimary)
                binding.transactionDateTv.text = model.date
                // Compares against the same literal that TRANSACTION_STATUS_PENDING holds.
                if (model.status == "PENDING") {
                    binding.transactionStatusPending.visibility = VISIBLE
                } else {
                    binding.transactionStatusPending.visibility = GONE
                }
                binding.transactionAccountNameTv.text = model.accountAndNumber
                binding.transactionTitleTv.text = model.merchant
                // The branch below overrides this visibility, so a BNPL transaction that is not
                // recurring still shows the icon.
                binding.transactionRecurringIv.isVisible = model.isRecurring
                if (model.isRecurring || model.isBnpl) {
                    binding.transactionRecurringIv.visibility = VISIBLE
                    val messageTextRes: Int
                    val trackEventName: String
                    // BNPL wins over recurring for the icon, the tooltip text and the analytics
                    // event name.
                    if (model.isBnpl) {
                        binding.transactionRecurringIv.setImageResource(R.drawable.recurring_bnpl)
                        messageTextRes = R.string.recurring_bnpl_tool_tip
                        trackEventName = "Recenty Activity - BNPL Info Button Selected"
                    } else {
                        binding.transactionRecurringIv.setImageResource(R.drawable.recurring)
                        messageTextRes = R.string.recurring_charge_tool_tip
                        trackEventName = "Recenty Activity - Recurring Info Button Selected"
                    }
                    binding.transactionRecurringIv.setOnClickListener {
                        AnalyticsTracker.trackEventGA(
                            context,
                            "Financial Monitoring",
                            "Tap",
                            trackEventName
                        )
                        context.showMessageAlert(
                            messageTextRes,
                            R.string.cap_ok
                        )
                    }
                } else {
                    binding.transactionRecurringIv.visibility = GONE
                }
            }

            is TransactionMonitoringDetailsFooterBinding -> {
                // The footer payload is (isRecurring, label). True opens the all-recurring screen
                // and false the all-transactions screen, each with its own analytics event.
                val data = item.data as Pair<Boolean, String>
                val isRecurring = data.first
                binding.detailsFooter.text = data.second
                binding.detailsFooter.setOnClickListener {
                    // Stores the footer's bind-time position so the scroll callback can return to
                    // it.
                    updateScrollToPosition(i)
                    val trackEventName = if (isRecurring)
                        EventName.FM_HOME_ALL_RECURRING
                    else EventName.FM_HOME_ALL_TRANSACTIONS
                    AnalyticsTracker.trackEvent(trackEventName)
                    val intent = if (isRecurring)
                        Intent(context, AllRecurringTransactionsActivity::class.java)
                    else Intent(context, AllTransactionsActivity::class.java)
                    context.startActivity(intent)
                }
            }

            is TransactionMonitoringDetailsEmptyBinding -> {
                binding.emptyMessageTv.text = item.data as String
            }

            is TransactionMonitoringDetailsErrorBinding -> {
                binding.errorBodyTv.text = item.data as String
            }

            is TransactionMonitoringDetailsCardTitleBinding -> {
                // The payload pairs the recurring rows with the transaction rows. Tab index 0 is
                // recurring and 1 is transactions, and the titles, row lists and event names are
                // aligned by that index.
                val (recurringItems, transactionItems) = item.data as Pair<List<MultiTypeListItem>, List<MultiTypeListItem>>
                val tabsItems = listOf(recurringItems, transactionItems)
                val titles = listOf(
                    context.getString(R.string.recurring_bills),
                    context.getString(R.string.transactions)
                )
                val trackEventNameSections = listOf(
                    "Recent Activity - Recurring Bills Segment Selected",
                    "Recent Activity - Recent Transactions Segment Selected"
                )
                // A new Tabs replaces the previous one on every bind of this row, and createTabs
                // draws it later. The callback only records the selected index.
                tabs = Tabs(
                    titles,
                    binding.tabs,
                    colorSurface,
                    colorOnSurface,
                    tabsItems,
                    trackEventNameSections
                ) {
                    activeIndex = it
                }
            }
            is TransactionAccountTypeBinding -> {
                // An account-type row expands into the child rows in data.list. Its expanded state
                // lives in the arrow's rotation, 180 for expanded and 0 for collapsed, not in the
                // data.
                val data = item.data as AccountTypeData
                // 17 is TYPE_ACCOUNT_LAST, so the last row gets rounded bottom corners and no
                // divider. Other rows get the surface colour and a divider, except the
                // disconnected and need-attention rows, which are matched by their displayed
                // names.
                if (holder.itemViewType == 17) {
                    binding.accountTypeRow.background = AppCompatResources.getDrawable(
                        context, R.drawable.list_corner_rounded_bottom)
                    binding.divider.visibility = GONE
                } else {
                    binding.accountTypeRow.setBackgroundColor(colorSurface)
                    binding.divider.isVisible =
                        data.accountTypeName != context.getString(R.string.disconnected) &&
                                data.accountTypeName != context.getString(R.string.need_attention)
                }
                binding.accountTypeTv.text = data.accountTypeName
                binding.accountAmountTv.text = data.accountTypeBalance
                // The icon is set and shown only when the data has an image resource; a null image
                // hides it.
                binding.accountTypeIv.isVisible = data.accountTypeImage?.also {
                    binding.accountTypeIv.setImageResource(it)
                } != null

                // If the row is rebound with the arrow still at 180, the children are inserted
                // again after it unless every one is already in items. The last row then takes the
                // flat look because children follow it. indexOf finds the first equal item, so
                // duplicate rows resolve to the first one.
                if (binding.accountExpand.rotation == 180f) {
                    val position = items.indexOf(item) + 1
                    if (holder.itemViewType == 17) {
                        binding.accountTypeRow.setBackgroundColor(colorSurface)
                        binding.divider.visibility = VISIBLE
                    }
                    if (!items.containsAll(data.list)) {
                        items.addAll(position, data.list)
                    }
                }
                // A tap turns the arrow over 200 ms and toggles the children. Expanding inserts
                // data.list right after this row and scrolls to its last child: a row at index 5
                // with 3 children inserts at 6 to 8 and scrolls to 8.
                binding.accountTypeRow.setOnClickListener {
                    val rotation = if (binding.accountExpand.rotation == 0f) 180f else 0f
                    binding.accountExpand.rotateWithAnimation(rotation, 200L)
                    val position = items.indexOf(item) + 1
                    val trackEventName : String
                    if (rotation == 180f) {
                        items.addAll(position, data.list)
                        notifyItemRangeInserted(position, data.list.size)
                        if (holder.itemViewType == 17) {
                            binding.accountTypeRow.setBackgroundColor(colorSurface)
                            binding.divider.visibility = VISIBLE
                        }
                        updateScrollToPosition(position - 1 + data.list.size)
                        trackEventName = "Accounts Down Arrow"
                    } else {
                        // Collapsing removes every institution-header or connected-account item
                        // whose container equals this row's type name, wherever it sits. It then
                        // reports data.list.size removals starting just after this row, so the two
                        // counts must match for the RecyclerView to stay consistent.
                        items.removeAll {
                            when (it.data) {
                                is InstitutionHeaderData -> (it.data as InstitutionHeaderData).container == data.accountTypeName
                                is ConnectedAccountData -> (it.data as ConnectedAccountData).container == data.accountTypeName
                                else -> false
                            }
                        }
                        notifyItemRangeRemoved(position, data.list.size)
                        if (holder.itemViewType == 17) {
                            binding.accountTypeRow.background = AppCompatResources.getDrawable(
                                context,
                                R.drawable.list_corner_rounded_bottom
                            )
                            binding.divider.visibility = GONE
                        }
                        trackEventName = "Accounts Up Arrow"
                    }
                    AnalyticsTracker.trackEventGA(
                        context,
                        "Financial Monitoring",
                        "Tap",
                        trackEventName
                    )
                }
                // The add button scrolls to the row's current adapter position, which can differ
                // from the bind-time index, and opens the add-account disclaimer.
                binding.accountAddTv.setOnClickListener {
                    updateScrollToPosition(holder.adapterPosition)
                    AnalyticsTracker.trackEventGA(
                        context,
                        "Financial Monitoring",
                        "Tap",
                        "Accounts Section - Add Account Button Selected"
                    )
                    openConfirmAlert()
                }
                // The arrow and balance show only when the type has accounts; the add button shows
                // only when there are neither accounts nor an error.
                binding.accountExpand.isVisible = data.hasAccounts
                binding.accountAmountTv.isVisible = data.hasAccounts
                binding.accountAddTv.isVisible = !data.hasAccounts && !data.hasError
            }

            is TransactionAccountInstitutionHeaderBinding -> {
                // A non-empty errorMessage switches this row to the error layout: header taps off,
                // options hidden, and the CTA and alert icon shown. Otherwise the header opens the
                // institution detail and the logo is loaded.
                val data = item.data as InstitutionHeaderData
                binding.accountInstitutionNameTv.text = data.institutionName
                if (data.errorMessage.isNotEmpty()) {
                    binding.expandHeader.setOnClickListener(null)
                    binding.accountInstitutionOption.visibility = GONE
                    binding.accountInstitutionCta.visibility = VISIBLE
                    binding.accountInstitutionIv.setImageResource(R.drawable.ic_transaction_alert)
                    binding.accountInstitutionIv.contentDescription =
                        context.getString(R.string.accessibility_transaction_alert_icon)
                    binding.accountInstitutionCta.setOnClickListener {
                        // REMOVE asks for confirmation, reports the remove event, and deletes by
                        // site-account id, refetching on success. Any other CTA reports a
                        // reconnect and opens the institution web view with false as the third
                        // argument.
                        if (data.institutionCTA == InstitutionCTA.REMOVE) {
                            context.confirmAlert(
                                context.getString(
                                    R.string.institution_delete_title,
                                    data.institutionName
                                ),
                                context.getString(R.string.institution_delete_body),
                                negativeListener = { _, _ -> },
                                positiveListener = { _, _ ->
                                    AnalyticsTracker.trackEventGA(
                                        context,
                                        "Financial Monitoring",
                                        "Tap",
                                        "Account Remove Button Selected"
                                    )
                                    txmManager.deleteInstitution(
                                        memSiteAccountId = data.institutionViewModel.memSiteAccountId
                                    ).singleOrError()
                                        .doOnSuccess {
                                            updateList()
                                        }.subscribe()

                                }
                            )
                        } else {
                            AnalyticsTracker.trackEvent(EventName.FM_HOME_RECONNECT)
                            goToInstitutionWebview(
                                context,
                                data.institutionViewModel.memSiteAccountId,
                                false)
                        }
                    }
                } else {
                    binding.accountInstitutionOption.visibility = VISIBLE
                    binding.accountInstitutionCta.visibility = GONE
                    binding.expandHeader.setOnClickListener {
                        AnalyticsTracker.trackEventGA(
                            context,
                            "Financial Monitoring",
                            "Tap",
                            "${data.container} Account Selected"
                        )
                        onClickInstitutionDetail(data.institutionViewModel)
                    }
                    val accountIconIv = binding.accountInstitutionIv
                    // Uses the same logo handling as recurring bills: the logo's own colours on
                    // success, a greyed placeholder on failure.
                    accountIconIv.loadImage(data.institutionLogo) {
                        error(R.drawable.txm_company_logo)
                        listener(onSuccess = { _, _ ->
                            accountIconIv.background = null
                            accountIconIv.imageTintList = null
                        }, onError = { _, _ ->
                            accountIconIv.background =
                                ColorDrawable(context.getColor(R.color.gray_3))
                            accountIconIv.imageTintList =
                                ColorStateList.valueOf(context.getColor(R.color.gray))
                        })
                    }
                }
            }

            is TransactionAccountsHeaderBinding -> {
                // The Boolean payload controls the error icon. The add button scrolls to the first
                // accounts-header row (index -1 if there is none), reports the event, and opens
                // the add-account disclaimer.
                binding.accountTypeErrorIv.isVisible = item.data as Boolean
                binding.accountHeaderAddTv.setOnClickListener {
                    val position =
                        items.indexOfFirst {
                            when (it.type) {
                                TYPE_ACCOUNTS_HEADER -> true
                                else -> false
                            }
                        }
                    updateScrollToPosition(position)
                    AnalyticsTracker.trackEvent(EventName.FM_HOME_ADD_ACCOUNT)
                    openConfirmAlert()
                }
            }

            is TransactionAccountConnectedBinding -> {
                val data = item.data as ConnectedAccountData
                // 20 is TYPE_ACCOUNT_CONNECTED_LAST, which gets rounded bottom corners; other
                // connected rows get a grey background.
                if (holder.itemViewType == 20) {
                    binding.accountRow.background = AppCompatResources.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                } else {
                    binding.accountRow.setBackgroundColor(context.getColor(R.color.gray))
                }
                binding.divider.visibility = if (data.showDivider) VISIBLE else GONE
                // An error message wins over an empty message. Either one replaces the name and
                // balance with a single message line, in the danger colour for errors and the
                // on-surface colour for empty. Only the normal state installs the row tap that
                // opens the account's transactions.
                if (data.errorMessage.isNotEmpty()) {
                    binding.accountTv.visibility = GONE
                    binding.accountBalanceTv.visibility = GONE
                    binding.accountErrorTv.visibility = VISIBLE
                    binding.accountErrorTv.setTextColor(colorDanger)
                    binding.accountErrorTv.text = data.errorMessage
                    binding.accountOption.visibility = GONE
                } else if (data.emptyMessage.isNotEmpty()) {
                    binding.accountTv.visibility = GONE
                    binding.accountBalanceTv.visibility = GONE
                    binding.accountErrorTv.visibility = VISIBLE
                    binding.accountErrorTv.setTextColor(colorOnSurface)
                    binding.accountErrorTv.text = data.emptyMessage
                    binding.accountOption.visibility = GONE
                } else {
                    binding.accountErrorTv.visibility = GONE
                    binding.accountOption.visibility = VISIBLE
                    binding.accountTv.visibility = VISIBLE
                    binding.accountBalanceTv.visibility = VISIBLE
                    binding.accountTv.text = data.accountName
                    binding.accountBalanceTv.text = data.accountBalance
                    binding.accountRow.setOnClickListener {
                        updateScrollToPosition(holder.adapterPosition)
                        AnalyticsTracker.trackEventGA(
                            context,
                            "Financial Monitoring",
                            "Tap",
                            "Institution Selected"
                        )
                        context.startActivity(
                            Intent(context, AllTransactionsActivity::class.java)
                                .putExtra(KEY_ACCOUNT_ID, data.accountId)
                                .putExtra(KEY_INSTITUTION, data.institutionName)
                        )
                    }
                }
            }

            is TransactionAccountInstitutionErrorHeaderBinding -> {
                // When hasCta is set, the CTA label follows institutionCTA. Without it, an
                // auto-refresh error still offers reconnect, and any other case hides the button.
                val data = item.data as InstitutionHeaderData
                binding.accountErrorTitle.text = data.institutionName
                if (data.hasCta) {
                    when (data.institutionCTA) {
                        InstitutionCTA.REMOVE -> {
                            binding.accountErrorCta.visibility = VISIBLE
                            binding.accountErrorCta.text = context.getString(R.string.remove)
                        }
                        InstitutionCTA.RECONNECT -> {
                            binding.accountErrorCta.visibility = VISIBLE
                            binding.accountErrorCta.text = context.getString(R.string.reconnect)
                        }
                        InstitutionCTA.NONE,
                        InstitutionCTA.UNKNOWN,
                        null -> {
                            binding.accountErrorCta.visibility = GONE
                        }
                        InstitutionCTA.UPDATE -> {
                            binding.accountErrorCta.visibility = VISIBLE
                            binding.accountErrorCta.text = context.getString(R.string.update_btn)
                        }
                        InstitutionCTA.RESOLVE -> {
                            binding.accountErrorCta.visibility = VISIBLE
                            binding.accountErrorCta.text = context.getString(R.string.resolve)
                        }
                        InstitutionCTA.VIEW_DETAILS -> {
                            binding.accountErrorCta.visibility = VISIBLE
                            binding.accountErrorCta.text = context.getString(R.string.view_details)
                        }
                    }
                } else if (data.institutionViewModel.hasAutoRefreshError(isTxmJp)) {
                    binding.accountErrorCta.visibility = VISIBLE
                    binding.accountErrorCta.text = context.getString(R.string.reconnect)
                } else {
                    binding.accountErrorCta.visibility = GONE
                }
                // 22 is TYPE_ACCOUNT_ERROR_LAST, which gets a rounded bottom and no divider; other
                // error rows are flat with a divider.
                if (holder.itemViewType == 22)  {
                    binding.accountRow.background = AppCompatResources.getDrawable(context, R.drawable.list_corner_rounded_bottom)
                    binding.divider.visibility = View.GONE
                } else {
                    binding.accountRow.setBackgroundColor(colorSurface)
                    binding.divider.visibility = View.VISIBLE
                }
                // A row tap records the current position and opens the error detail screen.
                binding.accountRow.setOnClickListener {
                    updateScrollToPosition(holder.adapterPosition)
                    onClickLabelWhenError(data.institutionViewModel)
                }
                binding.accountErrorIcon.setImageResource(R.drawable.ic_transaction_alert)
                binding.accountErrorIcon.contentDescription =
                    context.getString(R.string.accessibility_transaction_alert_icon)
                // The CTA handler branches on institutionCTA, not on the label shown. A button
                // labelled reconnect through the auto-refresh path therefore runs the non-REMOVE
                // branch.
                binding.accountErrorCta.setOnClickListener {
                    if (data.institutionCTA == InstitutionCTA.REMOVE) {
                        context.confirmAlert(
                            context.getString(
                                R.string.institution_delete_title,
                                data.institutionName
                            ),
                            context.getString(R.string.institution_delete_body),
                            negativeListener = { _, _ -> },
                            positiveListener = { _, _ ->
                                txmManager.deleteInstitution(
                                    memSiteAccountId = data.institutionViewModel.memSiteAccountId
                                ).singleOrError()
                                    .doOnSuccess {
                                        updateList()
                                    }
                                    .subscribe()
                            }
                        )
                    } else {
                        // Only the RECONNECT CTA reports the reconnect event.
                        if (data.institutionCTA == InstitutionCTA.RECONNECT) {
                            AnalyticsTracker.trackEvent(EventName.FM_HOME_RECONNECT)
                        }
                        val institutionViewModel = data.institutionViewModel
                        // The third argument is true only for an open-bank institution whose state
                        // is ANZ_MANAGE_CONSENT_EXPIRED; a null isOpenBank counts as false.
                        goToInstitutionWebview(
                            context,
                            institutionViewModel.memSiteAccountId,
                            institutionViewModel.isOpenBank == true && institutionViewModel.state == TxmManager.ANZ_MANAGE_CONSENT_EXPIRED
                        )
                        updateScrollToPosition(holder.adapterPosition)
                    }
                }
                // The consent-expiration placeholder in the error text is replaced with the
                // consent date in MM/dd/yyyy form.
                binding.accountErrorTv.text = data.errorMessage.formatConsentExpirationDate(
                    "%CONSENT_EXPIRATION_DATE%",
                    "MM/dd/yyyy",
                    data.institutionViewModel.consent?.expirationDate?.toJavaDate()
                )
            }
        }
    }


    // The listeners set here are installed once per holder. They look up the row through
    // adapterPosition at click time, so they follow recycling without needing a rebind.
    inner class ViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val containerAreaV: View = itemView

        init {
            containerAreaV.setOnClickListener {
                // Only a section header with viewAll and the recent-transactions card react; for
                // other types this item-level listener does nothing.
                when (getItemViewType(adapterPosition)) {
                    TYPE_TRANSACTION_HEADER_SECTION -> {
                        val data = (items[adapterPosition].data as ItemHeader)
                        if (data.viewAll) {
                            context.startActivity(
                                Intent(context, AllTransactionsActivity::class.java)
                            )
                        }
                    }

                    TYPE_RECENT_TRANSACTION -> {
                        context.startActivity(Intent(context, AllTransactionsActivity::class.java))
                    }
                }
            }
            // The add indicator starts the observer's add flow in the JP mode and the add-account
            // disclaimer otherwise.
            if (binding is TransactionMonitoringSectionHeaderBinding) {
                binding.viewHeaderAdd.addIndicatorLl.setOnClickListener {
                    if (isTxmJp) {
                        observer.launch("add")
                    } else {
                        openConfirmAlert()
                    }
                }
            }
        }
    }

    // Shows the add-account disclaimer with two links. Cancel and continue each report an event;
    // continue also stores that the disclaimer was displayed and opens the token web view for
    // adding an institution. Dimension resources are converted to whole pixels for the text
    // offsets, and the UK flag and one tracker per link are passed through.
    private fun openConfirmAlert() {
        context.confirmAlertWithLink(
            title = context.resources.getString(R.string.yodlee_txm_disclaimer_title),
            msg = context.resources.getString(R.string.yodlee_txm_disclaimer),
            positiveCTA = R.string.cap_continue,
            negativeCTA = R.string.cap_cancel,
            postTrialMonNumberStart = context.resources.getDimension(R.dimen.dim_24).toInt(),
            postTrialMonNumberEnd = context.resources.getDimension(R.dimen.dim_14).toInt(),
            postTrialTxmNumberStart = context.resources.getDimension(R.dimen.dim_24).toInt(),
            negativeListener = { _, _ ->
                AnalyticsTracker.trackEvent(EventName.FM_ADD_ACCOUNT_CANCEL)
            },
            positiveListener = { _, _ ->
                AnalyticsTracker.trackEvent(EventName.FM_ADD_ACCOUNT_CONTINUE)
                context.setTxmDisclaimerDisplayed(true)
                context.startActivity(
                    Intent(context, YodleeTokenWebViewActivity::class.java)
                        .configWebviewParams("", "", true, "Add Institution WebView", false)
                )
            },
            isUkUser = isFinancialMonitoringUK,
            listOfTrackers = listOf(
                { AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap","Add Account Consent - Yodlee Terms of Use") },
                { AnalyticsTracker.trackEventGA(context, "Financial Monitoring", "Tap","Add Account Consent - Yodlee Privacy Statement") }
            )
        )
    }

    /**
     * The update time and the tracked event come from the first account, if there is one.
     * Names, numbers, balances and ids skip nulls, so those lists can be
     * shorter than accountIcons. accountIcons keeps one entry per account, with 0 for an unknown
     * type.
     */
    private fun onClickInstitutionDetail(model: InstitutionViewModel) {
        // Because the four lists below drop nulls independently, their indexes need not line up
        // with each other.
        val accounts = model.connectedAccounts.mapNotNull { it.accountName } as ArrayList<String>
        val accountNums = model.connectedAccounts.mapNotNull { it.typeAndNum } as ArrayList<String>
        val accountBalances = model.connectedAccounts.mapNotNull { it.amount } as ArrayList<String>
        val accountIds = model.connectedAccounts.mapNotNull { it.id } as ArrayList<String>
        val accountIcons = model.connectedAccounts.map {
            when (it.type) {
                BankAccountApiModel::class.java -> R.drawable.transaction_banks
                CardAccountApiModel::class.java -> R.drawable.transaction_credit_cards
                InvestmentAccountApiModel::class.java -> R.drawable.transaction_investments
                LoanAccountApiModel::class.java -> R.drawable.transaction_loan
                else -> 0
            }
        } as ArrayList<Int>
        // Falls back to institutionId when memSiteAccountId is null; the !! below requires one of
        // the two to be non-null.
        val institutionId = model.memSiteAccountId ?: model.institutionId
        // The first account's update time is used unless it is blank or missing, in which case
        // the institution's last refresh date is used.
        val time = model.connectedAccounts.firstOrNull()?.updatedTime.let {
            if (it.isNullOrBlank()) model.lastRefreshDate else it
        }
        model.connectedAccounts.firstOrNull()?.trackInstitutionEvent()
        context.startActivity(
            InstitutionDetailActivity.makeIntent(
                context,
                model.institutionName,
                institutionId!!,
                context.getString(R.string.updated, time),
                accounts,
                accountNums,
                accountBalances,
                accountIds,
                accountIcons,
                model.accountGroup
            )
        )
    }

    // Uses the auto-refresh state when the institution is active with an auto-refresh error, in
    // which case autoRefreshState must be non-null, and the plain state otherwise. The detail text
    // is built from that chosen state. The last argument flags an open-bank institution with
    // expired consent.
    private fun onClickLabelWhenError(model: InstitutionViewModel) {
        val state: String = if (model.isActive && model.hasAutoRefreshError(isTxmJp)) model.autoRefreshState!! else model.state
        context.startActivity(
            InstitutionErrorDetailActivity.makeErrorIntent(
                context,
                model.institutionName,
                model.memSiteAccountId,
                model.institutionUrl ?: "",
                Errors.txmDetailError(state).formatTxmError(model.institutionName)
                    .formatConsentExpirationDate(
                        "%CONSENT_EXPIRATION_DATE%", "MM/dd/yyyy",
                        model.consent?.expirationDate?.toJavaDate()
                    ),
                model.accountGroup,
                model.institutionCTA,
                model.hasAutoRefreshError(isTxmJp),
                model.isOpenBank == true && model.state == TxmManager.ANZ_MANAGE_CONSENT_EXPIRED
            )
        )
    }

    // Compares the incoming list with the current one, leaving out the rows added locally by tab
    // updates and account expansion. It replaces everything with a full refresh only when the two
    // differ. For example, with items [header, detailsTop, tx1, tx2] and newItems [header,
    // detailsTop], the filtered list equals newItems, so tx1 and tx2 stay.
    fun updateDataSet(newItems: List<MultiTypeListItem>) {
        val filteredItems =
            items.filter {
                it.type != TYPE_RECURRING_BILLS &&
                it.type != TYPE_DETAILS_EMPTY &&
                it.type != TYPE_DETAILS_ERROR &&
                it.type != TYPE_DETAILS_FOOTER &&
                it.type != TYPE_TRANSACTIONS &&
                it.type != TYPE_ACCOUNT_CONNECTED &&
                it.type != TYPE_ACCOUNT_CONNECTED_LAST &&
                it.type != TYPE_ACCOUNT_INSTITUTION_HEADER
            }
        if (filteredItems != newItems) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

    }

    // Draws the stored Tabs with the last active index, passing isInit as true only on the first
    // call after tabs exists. Does nothing until a details-top row has been bound.
    fun createTabs() {
        tabs?.let {
            it.createTabs(context, this, activeIndex, isInit)
            isInit = false
        }
    }

    // Starts the recent-transaction and institution fetches for the logged-in member. When
    // isFinancialMonitoring is true, it also starts the 30-day count and recurring fetches. It
    // does not modify items itself.
    internal fun updateList(){
        memberManager.apply {
            txmManager.fetchRecentTransactions(loggedInMemberId, productFeatures_)
            txmManager.fetchInstitutions(loggedInMemberId, productFeatures_)
            if (isFinancialMonitoring) {
                txmManager.fetchLast30DaysTransactionsCount(loggedInMemberId, productFeatures_)
                // Inside apply, this refers to memberManager, so the adapter's context is reached
                // through the labelled this to get the country code.
                txmManager.getRecurringTxsFromApi(this@TransactionsRecyclerAdapter.context.country().code)
            }
        }
    }

    fun setScrollToPosition(scrollToPosition: ScrollToPosition) {
        this.scrollToPosition = scrollToPosition
    }

    private fun updateScrollToPosition(position: Int) {
        scrollToPosition?.scrollToPosition(position)
    }

    // Replaces the detail rows under the details-top row with the given rows. It returns early
    // when items already contain all of them, which includes an empty list. With no details-top
    // row, indexOf(null) is -1 and the rows go in at position 0.
    override fun updateData(items: List<MultiTypeListItem>) {
        if (this.items.containsAll(items)) return
        val groupPosition = this.items.find { it.type == TYPE_DETAILS_TOP }
        val position = this.items.indexOf(groupPosition) + 1
        // The filter drops detail rows wherever they are. The notifications below assume those
        // rows sat as one block right after the details-top row.
        val list = this.items.filter {
            it.type != TYPE_RECURRING_BILLS &&
                    it.type != TYPE_TRANSACTIONS &&
                    it.type != TYPE_DETAILS_FOOTER &&
                    it.type != TYPE_DETAILS_EMPTY &&
                    it.type != TYPE_DETAILS_ERROR
        }.toMutableList()
        // Number of detail rows dropped from the current list
        val removedSize = this.items.size - list.size
        list.addAll(position, items)
        this.items.clear()
        this.items.addAll(list)
        // Notifies by comparing the old and new counts. With 3 removed and 5 new, it changes 3
        // rows and inserts 2 after them. With 5 removed and 2 new, it changes 2 and removes the 3
        // after them. Equal counts change the whole block.
        if (removedSize == items.size) {
            notifyItemRangeChanged(position, items.size)
        } else if (removedSize > items.size) {
            notifyItemRangeChanged(position, items.size)
            notifyItemRangeRemoved(position + items.size, removedSize - items.size)
        } else {
            if (removedSize > 0) {
                notifyItemRangeChanged(position, removedSize)
            }
            notifyItemRangeInserted(position + removedSize, items.size - removedSize)
        }
    }

    // Intent extra keys for the account id and institution name passed to AllTransactionsActivity.
    companion object {
        val KEY_ACCOUNT_ID = "accountId"
        val KEY_INSTITUTION = "institution"
    }
}
