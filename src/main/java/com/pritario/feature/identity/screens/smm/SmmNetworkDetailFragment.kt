/*
 * Shows the linked accounts for one social network given by navigation arguments, and lets the
 * user add, relink or remove them. initiateViews reads the arguments and collects
 * smmManager.smmAccounts, which showAccounts turns into one row per account of the current
 * personal or business type. refresh runs on every resume and leaves the screen when no accounts
 * remain. Both paths write filteredAccount, the shared state that removeNetwork and
 * reconnectNetwork act on, always through its first element. Those actions come from the
 * per-account popup via AccountOptionsAdapter, the business app-bar menu or the disconnected card,
 * and failures converge on handleError, which avoids stacking a second error sheet.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ListPopupWindow
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.SmmAccount
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmMember
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmPartner
import com.rendavia.itps.networking.api.models.SmmType
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.camelcase
import com.rendavia.weldera.util.rotateWithAnimation
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentSmmNetworkDetailBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.confirmAlert
import com.pritario.feature.identity.screens.customview.SmmAccountDetailView
import com.pritario.feature.identity.util.setSmmModalShownCount
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.Locale

/**
 * Fragment showing the accounts linked for a single social media network.
 */
class SmmNetworkDetailFragment :
    SmmBaseFragment(),
    ItpsSdkKoinComponent {
    /**
     * Assigned from the arguments in initiateViews, so onViewCreated's tracking and handleError
     * must not run before it.
     */
    private lateinit var network: SmmNetwork
    private lateinit var optionTypes: List<String>
    var isSmmBusiness: Boolean = false
    private var errorFragment: SmmErrorBottomSheetFragment? = null
    /**
     * Replaced on every accounts emission by refresh and showAccounts; null until the first one
     * arrives, which makes remove and relink do nothing (relink still logs its event).
     */
    var filteredAccount: List<SmmAccount>? = null

    private val binding: LlFragmentSmmNetworkDetailBinding by viewBinding(LlFragmentSmmNetworkDetailBinding::bind)

    private val args: SmmNetworkDetailFragmentArgs by navArgs()

    private val tracker: AnalyticsTracker by inject()
    private val productFeatureStatusProvider: ProductFeatureStatusProvider by inject()
    /**
     * Only a default until initiateViews copies args.partner; it is forwarded to the authorize
     * screen by the add button.
     */
    private var partner: SmmPartner = SmmPartner.ZeroFOX
    /**
     * Created only when a popup is first shown, hence the isInitialized check in
     * dismissPopUpWindow.
     */
    private lateinit var accountOptionsList: ListPopupWindow

    /**
     * Lazy because requireContext() needs an attached fragment; one adapter is reused by every
     * popup and cleared before each fill.
     */
    private val accountOptionsAdapter by lazy {
        AccountOptionsAdapter(this, requireContext(), R.layout.ll_layout_monitor_item_options_row)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ll_fragment_smm_network_detail, container, false)

    /**
     * initiateViews must come first because it sets network and isSmmBusiness, which the screen
     * tracking call below reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateViews()
        tracker.trackScreen(
            subSectionName = WeldeRaIdentityConstants.SubSection.SOCIAL_MEDIA_MONITORING.value,
            screenName = network.getProviderAnalyticsEvent(isSmmBusiness).lowercase(Locale.ROOT),
            secondaryTag = WeldeRaIdentityConstants.ScreenName.DETAILS.value
        )
        // Business mode hides the per-account more button, so the app-bar menu is its route to
        // relink and remove.
        if (isSmmBusiness) showMenuInAppBar()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, such as after the relink Custom Tab closes.
        refresh()
    }

    override fun initiateViews() {
        binding.llSwipeRefresh.setOnRefreshListener {
            // The refreshing indicator is cleared only in the smmAccounts collector below.
            smmManager.getAccounts()
        }

        val displayName = args.displayName
        // check if impersonation is available and if photo upload is enabled
        val photoUploadEnabled = productFeatureStatusProvider.isImpersonationAvailable &&
            memberManager.appConfig.value?.featureSwitch?.photoUpload == true
        network = args.network
        isSmmBusiness = args.isSmmBusiness
        binding.llSmmNetworkTitle.text = displayName
        binding.llSmmNetworkIcon.setImageDrawable(network.getIcon(requireContext()))
        binding.llSmmNetworkIcon.contentDescription =
            network.getContentDescription(requireContext())
        // Instagram picks between two texts by photoUploadEnabled, Facebook and LinkedIn get the
        // updated terms text, and every other network the generic one.
        binding.llSmmBenefitDescription.text = when (network) {
            SmmNetwork.INSTAGRAM -> if (photoUploadEnabled) {
                getString(
                    R.string.ll_smm_benefits_description_photo_upload
                )
            } else {
                getString(
                    R.string.ll_smm_benefits_description_updated_tos
                )
            }
            SmmNetwork.FACEBOOK,
            SmmNetwork.LINKEDIN -> getString(R.string.ll_smm_benefits_description_updated_tos)
            else -> getString(R.string.ll_smm_benefits_description)
        }

        partner = args.partner
        // Bound to the view lifecycle, so collection stops when the view is destroyed; every
        // emission, success or failure, stops the swipe spinner.
        smmManager.smmAccounts
            .onEach { either ->
                binding.llSwipeRefresh.isRefreshing = false
                if (either is Either.Left) {
                    handleError()
                } else {
                    // Anything that is not Left is cast to Right; a failed cast, like any other
                    // exception thrown upstream or in onEach, reaches catch, and the collection
                    // then ends.
                    val response = (either as Either.Right).value
                    showAccounts(response)
                }
            }.catch {
                handleError()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.llSmmBenefitHeaderIv.setOnClickListener {
            // Rotate the right arrow when clicked and show/hide the description
            val value = if (binding.llSmmBenefitHeaderIv.rotation == 0f) 180f else 0f
            binding.llSmmBenefitHeaderIv.rotateWithAnimation(value, 200)
            binding.llSmmBenefitDescription.isVisible = value == 180f
        }
    }

    private fun refresh() {
        // Launched in the fragment's lifecycleScope rather than the view's, and the job is
        // registered in jobs.
        val smmAccountsJob = lifecycleScope.launch {
            smmManager.getAccounts()
                .catch {
                    handleError()
                }
                .collectLatest {
                    // collectLatest keeps only the newest emission; an empty result for this
                    // network pops the screen.
                    filteredAccount = filterAccounts(it, network)
                    filteredAccount?.let { account ->
                        if (account.isEmpty()) {
                            findNavController().popBackStack()
                        }
                    }
                }
        }
        jobs.add(smmAccountsJob)
    }

    /**
     * Relies on filteredAccount holding at least one element with non-null ids, since index 0 and
     * !! are used after confirmation.
     */
    fun removeNetwork() {
        filteredAccount?.let { smmAccountList ->
            requireContext().confirmAlert(
                R.string.ll_smm_are_you_sure,
                R.string.ll_smm_tap_to_delete,
                R.string.ll_cap_yes,
                R.string.ll_cap_cancel
            ) { _, _ ->
                tracker.trackEvent(
                    eventName = WeldeRaIdentityConstants.EventName.REMOVE,
                    params = mapOf(
                        WeldeRaIdentityConstants.EventParametersName.ACTION_GROUP_KEY.value to
                            network.getProviderAnalyticsEvent(isSmmBusiness)
                    )
                )
                toggleProgress(true)
                // Business mode deletes the whole network by member id and network; personal mode
                // deletes the single account by member id and account id.
                val flow = if (isSmmBusiness) {
                    smmManager.deleteSmmBusinessNetwork(
                        smmAccountList[0].memberId!!, smmAccountList[0].network!!
                    )
                } else {
                    smmManager.deleteSmmAccount(
                        smmAccountList[0].memberId!!,
                        smmAccountList[0].id!!
                    )
                }
                // A thrown error and a response with a non-null errorCode both route to
                // handleError with the delete flag set.
                flow.catch {
                    handleError(true)
                }.onEach { parentApiResponse ->

                    if (parentApiResponse.errorCode != null) {
                        handleError(true)
                    } else {
                        toggleProgress(false)
                        // These arguments give the confirmation sheet the formatted username and
                        // network, the business flag, and the network display name.
                        val args = Bundle()
                        args.putString(
                            "arg_account_name",
                            getString(
                                R.string.ll_smm_delete_name,
                                smmAccountList[0].username,
                                smmAccountList[0].providerDisplayName
                            )
                        )
                        args.putBoolean(
                            "arg_business_account",
                            isSmmBusiness
                        )
                        args.putString(
                            "arg_network_name",
                            smmAccountList[0].providerDisplayName
                        )
                        // showing the delete confirmation dialog
                        val confirmationFragment = SmmDeleteConfirmationBottomSheetFragment().apply {
                            arguments = args
                        }
                        confirmationFragment.show(childFragmentManager, confirmationFragment.tag)
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * This function is called when the user clicks on reconnect button in the disconnected network list.
     * It initiates a network connection process with the selected network and account details.
     */
    fun reconnectNetwork() {
        // Logged before the null check, so it fires even when no accounts have loaded yet.
        tracker.trackEvent(
            eventName = WeldeRaIdentityConstants.EventName.RELINK,
            params = mapOf(
                WeldeRaIdentityConstants.EventParametersName.ACTION_GROUP_KEY.value to
                    network.getProviderAnalyticsEvent(isSmmBusiness)
            )
        )
        // Guard against null filteredAccount
        filteredAccount?.let { smmAccount ->

            // Variable to store account ID, initialized to empty string
            var accountId = ""
            // Update accountId if isSmmBusiness is false
            if (!isSmmBusiness) {
                // Business relinks send an empty account id, so the connection is requested for
                // the network as a whole.
                accountId = smmAccount[0].id!!
            }

            // Initiate network connection process with the selected network and account details
            smmManager.initSmmConnect(
                smmAccount[0].memberId!!,
                smmAccount[0].network?.name?.lowercase(Locale.ROOT), // Use Optional Chaining
                accountId,
                isSmmBusiness
            )
                .catch {
                    handleError()
                }
                .onEach { response ->
                    // when server sends us response with the URL, we open it in Custom Tabs
                    response.url?.let { urlString ->
                        val intent = CustomTabsIntent.Builder()
                            .setShowTitle(true)
                            .build()
                        // A response without url opens nothing.
                        intent.launchUrl(
                            requireContext(),
                            urlString.toUri()
                        )
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * isDeleteError selects the delete variant of the error sheet and the tracking tag:
     * ERROR_MODAL when true, REMOVE_MODAL when false.
     */
    fun handleError(isDeleteError: Boolean = false) {
        // Don't show dialog on top of dialog
        errorFragment?.let {
            // Returns before tracking or hiding progress while a previous error sheet is still
            // attached.
            if (it.isAdded) return
        }
        tracker.trackScreen(
            subSectionName = WeldeRaIdentityConstants.SubSection.SOCIAL_MEDIA_MONITORING.value,
            screenName = network.getProviderAnalyticsEvent(isSmmBusiness).camelcase(),
            secondaryTag = when (isDeleteError) {
                true -> WeldeRaIdentityConstants.ScreenAction.ERROR_MODAL.value
                false -> WeldeRaIdentityConstants.ScreenAction.REMOVE_MODAL.value
            }
        )
        toggleProgress(false)
        val args = Bundle()
        args.putBoolean("arg_delete_error", isDeleteError)
        args.putBoolean("arg_finish_activity", false)
        errorFragment = SmmErrorBottomSheetFragment().also {
            it.arguments = args
        }
        // Showing after state is saved would throw; the sheet is then stored but not shown, so
        // isAdded stays false and a later error creates a new one.
        if (!isStateSaved) {
            errorFragment?.showNow(childFragmentManager, errorFragment?.tag)
        }
    }

    fun toggleProgress(showProgress: Boolean) {
        val progressVisibility = when (showProgress) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        val networkIconVisibility = when (showProgress) {
            // INVISIBLE keeps the icon's space so the progress indicator replaces it without
            // shifting the header.
            true -> View.INVISIBLE
            else -> View.VISIBLE
        }

        binding.llSmmNetworkIcon.visibility = networkIconVisibility
        binding.llSmmProgress.visibility = progressVisibility
        binding.llSmmUpdatingOverlay.isVisible = showProgress
    }

    private fun showAccounts(response: SmmAccountsResponse) {
        val accounts = filterAccounts(response = response, network = network)
        filteredAccount = accounts
        // Pops back to the main screen only if rows were already displayed; on a first load with
        // no accounts it goes on to show the empty list.
        when (accounts.isEmpty() and (binding.llSmmAccountsLl.childCount > 0)) {
            true -> {
                findNavController().popBackStack(R.id.ll_smmFragment, false)
                return
            }
            else -> {}
        }
        // this resets count of shown modals back to 3
        requireContext().setSmmModalShownCount(3)

        binding.llSmmAccountsLl.removeAllViews()
        // Counts the primary plus junior members, dropping those whose plan marks monitoring
        // NOT_AVAILABLE; a member not found locally yields null and still counts. Example: primary
        // and two juniors, one unavailable, gives 2.
        val allMembers = mutableListOf<SmmMember>().apply {
            add(response.primaryMember)
            addAll(response.juniorMembers)
        }.filter {
            val member: MemberInfo? = if (it.accountId == memberManager.loggedInMemberId) {
                memberManager.loggedInMember
            } else {
                memberManager.associatedMembers_.value?.firstOrNull { family -> family.memberId == it.accountId }
            }
            member?.plan?.productFeatures?.socialMediaMonitoring?.fulfillmentStatus != FulfillmentStatus.NOT_AVAILABLE
        }.size

        // With 2 eligible members and 1 account the label reads up to 2 accounts with 1 used, and
        // the add button stays visible because 2 > 1; accounts.size counts before the type filter.
        binding.llSmmAccountCount.isVisible = allMembers > 1
        when (allMembers > 1) {
            true -> binding.llSmmAccountCount.setTextWithArgs(
                R.string.ll_smm_up_to_n_accounts,
                accounts.size,
                allMembers
            )
            else -> {}
        }
        binding.llSmmAddBtn.isVisible = allMembers > accounts.size

        binding.llSmmAddBtn.setOnClickListener {
            tracker.trackEvent(
                eventName = WeldeRaIdentityConstants.EventName.SMM_DETAILS_ADD_NEW_CTA,
                params = mapOf(
                    WeldeRaIdentityConstants.EventParametersName.ACTION_GROUP_KEY.value to
                        network.getProviderAnalyticsEvent(isSmmBusiness)
                )
            )
            findNavController().navigate(
                SmmNetworkDetailFragmentDirections.llActionSmmNetworkDetailFragmentToSmmAuthorizeFragment(
                    network,
                    partner
                )
            )
        }

        // Only accounts of the current mode's type get rows, though the counts above use the
        // unfiltered list.
        smmAccountsFilteredByType(accounts).forEach { account ->
            val disconnected = (account.status == SmmAccountStatus.DISCONNECTED)
            SmmAccountDetailView(requireContext()).apply {
                title = (
                    when (account.memberId == memberManager.loggedInMemberId) {
                        true -> account.username
                        else -> getString(R.string.ll_smm_junior, account.username)
                    }
                )
                notLinked = disconnected
                icon = (
                    AppCompatResources.getDrawable(
                        requireContext(),
                        when (disconnected) {
                            true -> R.drawable.ll_ic_status_warning_orange
                            else -> R.drawable.ll_ic_check_mark
                        }
                    )
                )

                contentDesc = (
                    getString(
                        when (disconnected) {
                            true -> R.string.ll_accessibility_smm_warning_icon
                            else -> R.string.ll_accessibility_smm_green_check_marker_icon
                        }
                    )
                )
                // This binding belongs to the row view, since apply makes the row the nearest
                // receiver.
                binding.llSmmAccountMore.visibility =
                    if (isSmmBusiness) View.GONE else View.VISIBLE
                if (isSmmBusiness.not()) {
                    binding.llSmmAccountMore.setOnClickListener {
                        showPopUpMenuForAccount(binding.llSmmAccountMore, account, false)
                    }
                }
                // Qualified explicitly so the row is added to the fragment's list rather than
                // resolved against the row's own binding.
                this@SmmNetworkDetailFragment.binding.llSmmAccountsLl.addView(this)
            }
        }
        // Uses the same type-filtered accounts as the rows, so only displayed accounts can raise
        // the warning.
        binding.llSmmDisconnectedMessageCard.isVisible =
            smmAccountsFilteredByType(accounts).any { it.status == SmmAccountStatus.DISCONNECTED }
        // Set onClickListener on Reconnect Now
        binding.llSmmDisconnectedRelinkCta.setOnClickListener { reconnectNetwork() }
    }

    /**
     * Business mode keeps BUSINESS accounts and personal mode keeps PERSONAL; accounts of any
     * other type show in neither.
     */
    private fun smmAccountsFilteredByType(smmAccounts: List<SmmAccount>): List<SmmAccount> =
        smmAccounts.filter {
            (isSmmBusiness && it.type == SmmType.BUSINESS) ||
                (isSmmBusiness.not() && it.type == SmmType.PERSONAL)
        }

    /**
     * Both menu items are built for the tapped account, but the actions they trigger read
     * filteredAccount's first element.
     */
    private fun showPopUpMenuForAccount(anchorView: View, account: SmmAccount, disconnected: Boolean) {
        // initializing list of menu options
        optionTypes = resources.getStringArray(R.array.ll_monitor_items_edit_options).asList()
        // A new window per tap replaces the stored reference, so dismissPopUpWindow closes only
        // the latest popup.
        accountOptionsList = ListPopupWindow(anchorView.context)
        accountOptionsList.apply {
            setAdapter(accountOptionsAdapter) // setting adapter to show options
            width = resources.getDimensionPixelSize(R.dimen.ll_dp_100)
            setAnchorView(anchorView)
            horizontalOffset = resources.getDimensionPixelSize(R.dimen.ll_dp_minus_84)
            verticalOffset = resources.getDimensionPixelSize(R.dimen.ll_dp_minus_48)
            isModal = true // block interaction outside popup

            // clearing menu options
            accountOptionsAdapter.clear()

            // creating a list of menu options like [Relink and Remove]
            val menuOptions = listOf(
                PopUpMenuItem(R.string.ll_smm_relink, account = account, isSmmBusiness = isSmmBusiness),
                PopUpMenuItem(R.string.ll_remove, account = account, isSmmBusiness = isSmmBusiness)
            )
            // adding options to adapter
            accountOptionsAdapter.addAll(menuOptions)

            // Show the popup menu.
            show()
        }
    }

    private fun showMenuInAppBar() {
        // Tied to the view lifecycle at STARTED, so the menu is added while the view is started
        // and removed when it drops below that or is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.ll_smm_option_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning true consumes the handled items; other ids fall through to other
                    // menu handlers.
                    return when (menuItem.itemId) {
                        R.id.ll_smm_relink_network_menu_item -> {
                            reconnectNetwork()
                            true
                        }
                        R.id.ll_smm_remove_network_menu_item -> {
                            removeNetwork()
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    fun dismissPopUpWindow() {
        // Guards against a dismissal request arriving before any popup was ever created.
        if (this::accountOptionsList.isInitialized) accountOptionsList.dismiss()
    }
}
