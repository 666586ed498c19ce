/*
 * Shows one category of monitored personal information, chosen by the integer argument under
 * KEY_MONITORED_INFO_TYPE, which is compared against string resource ids. The fragment observes
 * MonitoredAccountsViewModel. A successful emission is cached and the list is rebuilt, and a
 * failure shows an indefinite snackbar. Swipe-to-refresh and dialog results both ask MemberManager
 * to reload. Each row's more button opens a ListPopupWindow with Update and Remove rows backed by
 * MonitorItemsOptionsAdapter, which is handed this fragment. The internal members
 * (showConfirmationDialog, toggleProgress, isSaveInProgress, dismissPopUpWindow) are reachable
 * from elsewhere in the module. Confirmation results come back through a DialogActionViewModel
 * shared across the navigation graph.
 */
package com.pritario.feature.identity.screens.monitoring

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.animate
import com.rendavia.weldera.util.rotateWithAnimation
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentMonitoredInfoListBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.formatted
import com.pritario.feature.identity.extension.formattedShort
import com.pritario.feature.identity.extension.popupWithTitle
import com.pritario.feature.identity.networking.api.models.BankAccountField
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.screens.customview.MonitoredItemView
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.viewmodel.DialogActionViewModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import com.pritario.feature.identity.viewmodel.MonitoredInfo
import kotlin.math.ceil
import org.koin.core.component.inject

class MonitoredItemListFragment : ITPSFeatureFragment(), ItpsSdkKoinComponent {

    /**
     * Binds to the layout inflated in onCreateView, so binding is only usable once that view
     * exists.
     */
    internal val binding by viewBinding(LlFragmentMonitoredInfoListBinding::bind)

    internal val memberManager by inject<MemberManager>()
    internal val schedulerProvider by inject<ISchedulerProvider>()
    private val monitoredAccountsViewModel by inject<MonitoredAccountsViewModel>()
    internal val tracker by inject<AnalyticsTracker>()

    /**
     * Created in onViewCreated before the observer is registered, so isUnableToLoadView always
     * finds it initialized.
     */
    private lateinit var snackBar: Snackbar

    /**
     * Captured in onCreateOptionsMenu and null until then, which is why onPrepareOptionsMenu uses
     * a safe call on it.
     */
    private var benefitsMenuItem: MenuItem? = null
    /**
     * Holds the last successful emission and stays null until the first one arrives. The dialog
     * observer and the benefits menu action both dereference it with !!, so they require data to
     * have loaded.
     */
    private var monitoredAccountsModel: MonitoredAccountsModel? = null

    /**
     * Scoped to the ll_pii_navigation graph, so the dialog destination and this fragment share one
     * instance and results posted there reach the observer in onActivityCreated.
     */
    private val dialogResultViewModel by navGraphViewModels<DialogActionViewModel>(R.id.ll_pii_navigation)
    /**
     * While true, the back callback swallows back presses. It is set only through
     * isSaveInProgress().
     */
    private var isSaveInProgress = false

    /**
     * Replaced by a new window on every popup request, and left uninitialized until the first one;
     * dismissPopUpWindow guards on that.
     */
    private lateinit var monitorItemsOptionsList: ListPopupWindow

    /**
     * Lazy because requireContext() needs an attached fragment. One adapter instance is reused by
     * every popup and is cleared before each use.
     */
    private val monitorItemsOptionsAdapter: MonitorItemsOptionsAdapter by lazy {
        MonitorItemsOptionsAdapter(this, requireContext(), R.layout.ll_layout_monitor_item_options_row)
    }

    private var optionTypes: List<String>? = null

    /**
     * Options menu is enabled so the benefits item can be shown. Screen tracking runs only for
     * known types. With no arguments bundle the type is null, and with a bundle lacking the key
     * getInt yields 0; neither matches a resource id, so nothing is tracked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        getScreenNameForType(arguments?.getInt(KEY_MONITORED_INFO_TYPE))?.let {
            tracker.trackScreen(WeldeRaIdentityConstants.SubSection.PERSONAL_INFO.value, it.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_fragment_monitored_info_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LENGTH_INDEFINITE keeps the message up until a later successful emission dismisses it
        // through isUnableToLoadView(false).
        snackBar = Snackbar.make(requireView(), getString(R.string.ll_unavailable_to_load), Snackbar.LENGTH_INDEFINITE)
        monitoredAccountsViewModel.monitoredAccounts.observe(viewLifecycleOwner) {
            // The spinner is stopped on both success and failure, so a refresh started by the
            // swipe listener always ends here.
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is Either.Right -> {
                    isUnableToLoadView(false)
                    monitoredAccountsModel = it.value
                    updateUI(it.value)
                }
                is Either.Left -> isUnableToLoadView(true)
            }
        }
        // The listener only requests a reload; the spinner is cleared by the next
        // monitoredAccounts emission handled above.
        binding.swipeRefresh.setOnRefreshListener {
            memberManager.loadMemberData()
        }
        // Tied to viewLifecycleOwner so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While a save runs the press is consumed and ignored. Otherwise the callback
                    // disables itself before re-dispatching, so the activity's back handling does
                    // not loop back into this same callback.
                    if (!isSaveInProgress) {
                        this.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    private fun isUnableToLoadView(isUnableLoading: Boolean) {
        if (isUnableLoading) snackBar.show() else snackBar.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A result with data 0 triggers a reload.
        dialogResultViewModel.action.observe(viewLifecycleOwner) {
            if (it.data == 0) {
                memberManager.loadMemberData()
                // The count is read from monitoredAccountsModel as stored by the last emission,
                // not from the reload just requested, so it reflects the list before this change.
                val monitoredItem = monitoredInfo(
                    arguments?.getInt(KEY_MONITORED_INFO_TYPE),
                    monitoredAccountsModel!!
                )
                // If the last item was removed, navigate up.
                if (monitoredItem?.monitoringCount == 1) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Selects the category from the model whose resource id equals the type argument. Any other
     * value, including 0 or null, gives null.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun monitoredInfo(type: Int?, monitoredAccounts: MonitoredAccountsModel): MonitoredInfo<out MonitoredItem>? {
        return when (type) {
            R.string.ll_bank_account -> monitoredAccounts.bankAccounts
            R.string.ll_address -> monitoredAccounts.addresses
            R.string.ll_credit_debit_card -> monitoredAccounts.creditDebitCards
            R.string.ll_mothers_maiden_name -> monitoredAccounts.mothersMaidenName
            R.string.ll_phone_number -> monitoredAccounts.phoneNumbers
            R.string.ll_email_address -> monitoredAccounts.emails
            R.string.ll_driver_license -> monitoredAccounts.driversLicense
            R.string.ll_insurance -> monitoredAccounts.insuranceCards
            R.string.ll_gamer_tag -> monitoredAccounts.gamerTags
            R.string.ll_loyalty_card -> monitoredAccounts.loyaltyCard
            R.string.ll_passport -> monitoredAccounts.passport
            R.string.ll_company_credit_safe_number -> monitoredAccounts.companyCreditSafeNumber
            R.string.ll_company_domain -> monitoredAccounts.companyDomains
            R.string.ll_company_duns_number -> monitoredAccounts.companyDunsNumbers
            R.string.ll_company_ein_number -> monitoredAccounts.companyEinNumbers
            R.string.ll_company_name -> monitoredAccounts.companyNames
            R.string.ll_company_sos_number -> monitoredAccounts.companySosNumbers
            R.string.ll_company_tax_number -> monitoredAccounts.companyTaxNumbers
            R.string.ll_company_vat_number -> monitoredAccounts.companyVatNumbers
            else -> null
        }
    }

    /**
     * Returns a fixed label for the first nine categories only, and an empty string for every
     * other type, including the company types.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getGAScreenNameForType(type: Int?): String {
        return when (type) {
            R.string.ll_bank_account -> return "Personal Info - Banks list"
            R.string.ll_address -> return "Personal Info - Address list"
            R.string.ll_credit_debit_card -> return "Personal Info - CC list"
            R.string.ll_mothers_maiden_name -> return "Personal Info - Mothers Name list"
            R.string.ll_phone_number -> return "Personal Info - Phone list"
            R.string.ll_email_address -> return "Personal Info - Email list"
            R.string.ll_driver_license -> return "Personal Info - Drivers list"
            R.string.ll_insurance -> return "Personal Info - Insurance list"
            R.string.ll_gamer_tag -> return "Personal Info - Gamertag list"
            else -> ""
        }
    }

    /**
     * Covers the same nineteen types as monitoredInfo and returns null for anything else, which
     * skips tracking in onCreate.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun getScreenNameForType(type: Int?): WeldeRaIdentityConstants.ScreenName? {
        return when (type) {
            R.string.ll_bank_account -> WeldeRaIdentityConstants.ScreenName.DETAILS_BANK_ACCOUNT
            R.string.ll_address -> WeldeRaIdentityConstants.ScreenName.DETAILS_ADDRESS
            R.string.ll_credit_debit_card -> WeldeRaIdentityConstants.ScreenName.DETAILS_CREDIT_CARD
            R.string.ll_mothers_maiden_name -> WeldeRaIdentityConstants.ScreenName.DETAILS_MOTHERS_MAIDEN_NAME
            R.string.ll_phone_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_PHONE_NUMBER
            R.string.ll_email_address -> WeldeRaIdentityConstants.ScreenName.DETAILS_EMAIL_ADDRESS
            R.string.ll_driver_license -> WeldeRaIdentityConstants.ScreenName.DETAILS_DRIVERS_LICENSE
            R.string.ll_insurance -> WeldeRaIdentityConstants.ScreenName.DETAILS_INSURANCE
            R.string.ll_gamer_tag -> WeldeRaIdentityConstants.ScreenName.DETAILS_GAMERTAG
            R.string.ll_loyalty_card -> WeldeRaIdentityConstants.ScreenName.DETAILS_LOYALTY_CARD
            R.string.ll_passport -> WeldeRaIdentityConstants.ScreenName.DETAILS_PASSPORT
            R.string.ll_company_credit_safe_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_CREDIT_SAFE_NUMBER
            R.string.ll_company_domain -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_DOMAINS
            R.string.ll_company_duns_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_DUNS_NUMBERS
            R.string.ll_company_ein_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_EIN_NUMBERS
            R.string.ll_company_name -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_NAMES
            R.string.ll_company_sos_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_SOS_NUMBERS
            R.string.ll_company_tax_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_TAX_NUMBERS
            R.string.ll_company_vat_number -> WeldeRaIdentityConstants.ScreenName.DETAILS_COMPANY_VAT_NUMBERS
            else -> null
        }
    }

    /**
     * Rebuilds the whole list on every emission; removeAllViews first keeps rows from accumulating
     * across refreshes.
     */
    private fun updateUI(monitoredAccounts: MonitoredAccountsModel) {
        binding.llMonitoredInfoListLayout.removeAllViews()
        val monitoredInfo = monitoredInfo(
            arguments?.getInt(KEY_MONITORED_INFO_TYPE), monitoredAccounts
        )
        // The !! assumes the type argument matched a category. An unmatched type makes
        // monitoredInfo null and this line throws.
        binding.llMonitoringItemIcon.setImageResource(monitoredInfo?.leftIcon!!)
        binding.llMonitoringItemTitle.setText(monitoredInfo.monitoredItemNameResId)
        binding.llMonitoringListDescription.setText(monitoredInfo.monitoredItemBenefitsHelperTextResId)
        if (monitoredInfo.showCount) {
            binding.llMonitoringItemCount.visibility = View.VISIBLE
            // The format receives the current and maximum counts; for example 2 of 5 passes 2 and
            // 5 as the two arguments.
            binding.llMonitoringItemCount.setTextWithArgs(
                R.string.ll_number_added_no_parenthesis,
                monitoredInfo.monitoringCount,
                monitoredInfo.maxCount
            )
        }
        binding.llAddMonitoringItem.visibility =
            if (monitoredInfo.canAddNew) View.VISIBLE else View.GONE
        // The whole MonitoredInfo travels in the bundle, so it must be a type bundleOf accepts.
        binding.llAddMonitoringItem.setOnClickListener {
            findNavController()
                .navigate(
                    R.id.ll_action_add_monitored_account,
                    bundleOf("KEY_MONITORED_INFO" to monitoredInfo)
                )
        }
        // Forces onPrepareOptionsMenu to run again against the newly stored model, so the benefits
        // item's visibility is recomputed.
        ActivityCompat.invalidateOptionsMenu(requireActivity())

        binding.llMonitoringListHeaderIv.setOnClickListener {
            // The target is chosen from the current rotation. From 0 the icon turns to 180 and the
            // description is shown. Any other angle, including one caught mid-way through the 200
            // ms animation, returns to 0 and hides the description.
            val to =
                if (binding.llMonitoringListHeaderIv.rotation == 0.0f) 180.0f else 0.0f
            binding.llMonitoringListHeaderIv.rotateWithAnimation(to, 200L)
            binding.llMonitoringListDescription.visibility = if (to == 180.0f) View.VISIBLE else View.GONE
        }

        // A null entries list adds no rows and leaves the header intact.
        monitoredInfo.entries?.forEach {

            val monitoredItemView = MonitoredItemView(requireContext()).apply {
                primaryItem = if (it.isPrimary == true) getString(R.string.ll_primary) else null
                val itemTitle =
                    if (it is MonitoredBankAccount && monitoredInfo.piiFieldInfo is BankAccountField) {
                        if ("IBAN" == (monitoredInfo.piiFieldInfo as BankAccountField).iban?.label) {
                            it.copy(accountNumber = null).formatted(requireContext())
                        } else {
                            it.formatted(requireContext())
                        }
                    } else {
                        it.formatted(requireContext())
                    }
                title = itemTitle
                binding.llMonitoredItemMore.setOnClickListener { v ->
                    showPopUpMenuForMonitoredItem(v, it.isPrimary ?: false, it, monitoredInfo)
                }
            }

            // Rows are appended in the order entries provides.
            binding.llMonitoredInfoListLayout.addView(monitoredItemView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ll_pii_help_info_menu, menu)
        // Kept so onPrepareOptionsMenu can toggle it without searching the menu again.
        benefitsMenuItem = menu.findItem(R.id.ll_monitoring_benefits_menu_item)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Before the first emission the item keeps its inflated visibility.
        monitoredAccountsModel?.let {
            val monitoredItem = monitoredInfo(
                arguments?.getInt(KEY_MONITORED_INFO_TYPE), it
            )
            // Shown only when the benefits text resource differs from the helper text resource, so
            // the popup would add something beyond the description on screen.
            benefitsMenuItem?.isVisible =
                monitoredItem?.monitoredItemBenefitsHelperTextResId != monitoredItem?.monitoredItemHelperTextResId
        }
    }

    @Suppress("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens a dialog with the category's helper title and text. This branch then falls
            // through to the superclass call.
            R.id.ll_monitoring_benefits_menu_item -> {
                val monitoredItem = monitoredInfo(
                    arguments?.getInt(KEY_MONITORED_INFO_TYPE), monitoredAccountsModel!!
                )
                requireContext().popupWithTitle(
                    getString(monitoredItem?.monitoredItemHelperTextResId!!),
                    R.string.ll_cap_ok,
                    getString(monitoredItem.monitoredItemHelperTitleResId)
                )
            }
            android.R.id.home -> {
                // Routing through the activity's back handling sends this through the callback
                // registered in onViewCreated, so the home button is also ignored during a save.
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showPopUpMenuForMonitoredItem(
        view: View,
        isPrimary: Boolean,
        monitoredItem: MonitoredItem,
        monitorItemInfo: MonitoredInfo<*>
    ) {
        // Reloaded on each popup from the array resource.
        optionTypes = resources.getStringArray(R.array.ll_monitor_items_edit_options).asList()

        // A fresh window anchored to the tapped view is built each time; only the adapter is
        // shared.
        monitorItemsOptionsList = ListPopupWindow(view.context)
        monitorItemsOptionsList.setAdapter(monitorItemsOptionsAdapter)
        // Width and horizontal offset come as dimension resource ids chosen from the measured
        // label widths, and are resolved to pixels here.
        val popupMenuParams = getPopupMenuParams()
        monitorItemsOptionsList.width =
            resources.getDimensionPixelSize(popupMenuParams[KEY_WIDTH]!!)
        monitorItemsOptionsList.anchorView = view
        monitorItemsOptionsList.horizontalOffset =
            resources.getDimensionPixelSize(popupMenuParams[KEY_OFFSET]!!)
        monitorItemsOptionsList.verticalOffset = resources
            .getDimensionPixelSize(R.dimen.ll_pop_up_window_vertical_offset)
        // Modal, so the window takes focus while it is shown.
        monitorItemsOptionsList.isModal = true

        // The shared adapter is emptied and refilled with exactly two rows. Both carry the same
        // entry, its primary flag and its category, differing only in the action label.
        monitorItemsOptionsAdapter.clear()
        monitorItemsOptionsAdapter.addAll(
            listOf(
                PopUpMenuItem(
                    R.string.ll_update,
                    isPrimary,
                    monitoredItem,
                    monitorItemInfo
                ),
                PopUpMenuItem(
                    R.string.ll_remove,
                    isPrimary,
                    monitoredItem,
                    monitorItemInfo
                )
            )
        )

        monitorItemsOptionsList.show()
    }

    internal fun dismissPopUpWindow() {
        // The window only exists after the first popup, so without this check a call before then
        // would throw on the lateinit.
        if (::monitorItemsOptionsList.isInitialized) {
            monitorItemsOptionsList.dismiss()
        }
    }

    internal fun showConfirmationDialog(
        item: PopUpMenuItem,
        dialogStyle: DialogStyle,
        errorMessage: String? = null
    ) {
        // Progress is hidden before navigating, so the overlay does not remain behind the dialog.
        toggleProgress(isProgressVisible = false)
        // The dialog receives the style, any error text, a short form of the entry and a fixed
        // true for KEY_ADD_MORE_AVAILABLE.
        findNavController()
            .navigate(
                R.id.ll_add_remove_pii_item,
                bundleOf(
                    "KEY_DIALOG_STYLE" to dialogStyle,
                    "KEY_ADD_MORE_AVAILABLE" to true,
                    "KEY_ERROR_MESSAGE" to errorMessage,
                    "KEY_PII_ITEM" to item.monitoredItem.formattedShort(requireContext())
                )
            )
    }

    internal fun toggleProgress(isProgressVisible: Boolean) {
        // The pair sets the icon's and the progress indicator's visibility in opposite states.
        // INVISIBLE keeps each view's space in the constraint layout.
        val (infoVisibility, progressVisibility) =
            if (isProgressVisible) ConstraintSet.INVISIBLE to ConstraintSet.VISIBLE else ConstraintSet.VISIBLE to ConstraintSet.INVISIBLE
        // The set is cloned from the current layout so only the two visibilities change when
        // animate applies it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.llPiiNotMonitoredLayout)

        binding.llPiiNotMonitoredLayout.animate(constraintSet) {
            setVisibility(R.id.ll_monitoring_item_icon, infoVisibility)
            setVisibility(R.id.ll_progress, progressVisibility)
        }
        // The overlay is shown only while progress is.
        binding.llUpdatingOverlay.visibility =
            if (isProgressVisible) View.VISIBLE else View.GONE
    }

    @Suppress("MagicNumber", "ComplexCondition")
    internal fun getPopupMenuParams(): Map<String, Int> {
        // Both labels are measured at the 16-size text dimension, the wider one is rounded up,
        // converted from pixels to dp by screen density, and 32 dp of margin is added. For
        // example, 150 px at density 2.0 gives 75 dp plus 32, which is 107 and falls in the 57
        // until 113 band (mid1). Bands are 56 dp wide, anything of 225 or more takes the max
        // sizes, and the margin alone keeps the result at least 32.
        val paint = Paint()
        paint.textSize = resources.getDimension(R.dimen.ll_text_size_16)

        val editText = resources.getString(R.string.ll_update)
        val deleteText = resources.getString(R.string.ll_remove)
        val editTextWidth = paint.measureText(editText, 0, editText.length)
        val deleteTextWidth = paint.measureText(deleteText, 0, deleteText.length)
        val maxTextWidth =
            ceil(Math.max(editTextWidth, deleteTextWidth).toDouble()).toFloat()

        // Text width in dp plus a margin on both sides
        val maxTextDpWidth =
            (maxTextWidth / resources.displayMetrics.density).toInt() + KEY_MARGIN * 2
        return when (maxTextDpWidth) {
            in 1 until 57 -> {
                mapOf(
                    Pair(KEY_WIDTH, R.dimen.ll_pop_up_window_width_min),
                    Pair(KEY_OFFSET, R.dimen.ll_pop_up_window_horizontal_offset_min)
                )
            }
            in 57 until 113 -> {
                mapOf(
                    Pair(KEY_WIDTH, R.dimen.ll_pop_up_window_width_mid1),
                    Pair(KEY_OFFSET, R.dimen.ll_pop_up_window_horizontal_offset_mid1)
                )
            }
            in 113 until 169 -> {
                mapOf(
                    Pair(KEY_WIDTH, R.dimen.ll_pop_up_window_width_mid2),
                    Pair(KEY_OFFSET, R.dimen.ll_pop_up_window_horizontal_offset_mid2)
                )
            }
            in 169 until 225 -> {
                mapOf(
                    Pair(KEY_WIDTH, R.dimen.ll_pop_up_window_width_mid3),
                    Pair(KEY_OFFSET, R.dimen.ll_pop_up_window_horizontal_offset_mid3)
                )
            }
            else -> {
                mapOf(
                    Pair(KEY_WIDTH, R.dimen.ll_pop_up_window_width_max),
                    Pair(KEY_OFFSET, R.dimen.ll_pop_up_window_horizontal_offset_max)
                )
            }
        }
    }

    internal fun isSaveInProgress(isSaveInProgress: Boolean) {
        // Read by the back callback. The back callback treats this flag as a gate, so it should be
        // cleared once the save finishes or back stays blocked.
        this.isSaveInProgress = isSaveInProgress
    }

    companion object {
        /**
         * KEY_MARGIN is the dp margin added on each side of the popup label width. KEY_WIDTH and
         * KEY_OFFSET key the map from getPopupMenuParams. KEY_MONITORED_INFO_TYPE names the
         * argument holding the category's string resource id.
         */
        const val KEY_MARGIN = 16
        const val KEY_WIDTH = "width"
        const val KEY_OFFSET = "offset"
        const val KEY_MONITORED_INFO_TYPE = "KEY_MONITORED_INFO_TYPE"
    }
}
