/*
 * Shows the social media monitoring screen. On each resume it checks connectivity and enrollment,
 * then collects smmManager.smmAccounts and renders either an error panel or the account lists.
 * showAccounts splits every member's accounts into networks nobody has added yet, whose rows open
 * the authorize screen, and added accounts grouped by network and type, whose rows open the detail
 * screen. Pull-to-refresh only triggers reloads in memberManager and smmManager; the collection
 * started in onResume delivers the results and stops the spinner, so onResume has to run before a
 * refresh can finish normally.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.SmmAccount
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmMember
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmType
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.setNetworkAwareRefreshListener
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentSmmBinding
import com.pritario.feature.identity.extension.showTooltip
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.screens.customview.SmmConnectedNetworkView
import com.pritario.feature.identity.screens.customview.SmmNotConnectedAccountView
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.isSmmFbModalShown
import com.pritario.feature.identity.util.setSmmFbModalShown
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import com.pritario.feature.identity.di.ItpsSdkKoinComponent

internal class SmmFragment : SmmBaseFragment(), ItpsSdkKoinComponent {

    /**
     * Set only in checkAndShowFBBlocker, right after the tooltip is shown, so this instance shows
     * it at most once even before the persisted flag is written on dismiss.
     */
    private var isFBDialogShown: Boolean = false

    /**
     * Set to true just before navigating to the authorize screen from a not-added row.
     */
    private var isShown: Boolean = false

    /**
     * The running collection of smmAccounts. It is kept so that a later onResume can cancel it
     * before starting another, and so that refresh can tell whether a collector is there to stop
     * the spinner.
     */
    private var accountsJob: Job? = null

    /**
     * Resolved through Koin, which is available because the class implements ItpsSdkKoinComponent.
     */
    private val tracker: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_fragment_smm, container, false)
    }

    /**
     * Bound from the view that onCreateView inflates, so it must not be read before that view
     * exists.
     */
    private val binding: LlFragmentSmmBinding by viewBinding { LlFragmentSmmBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen once each time the view is created, not on every resume.
        tracker.trackScreen(WeldeRaIdentityConstants.SubSection.SOCIAL_MEDIA_MONITORING.value,
                WeldeRaIdentityConstants.ScreenName.MAIN.value)
        initiateViews()
    }

    override fun initiateViews() {
        // The three spinner colours come from theme attributes, so they follow the current theme.
        binding.llSwipeRefresh.setColorSchemeColors(
                binding.llSwipeRefresh.context.getTypedValueData(com.avast.android.ui.R.attr.colorSuccess),
                binding.llSwipeRefresh.context.getTypedValueData(com.avast.android.ui.R.attr.colorAccent),
                binding.llSwipeRefresh.context.getTypedValueData(com.avast.android.ui.R.attr.colorCritical)
        )
        // Starts both reloads; the results come back later through the smmAccounts flow rather
        // than from these calls.
        binding.llSwipeRefresh.setNetworkAwareRefreshListener {
            memberManager.loadMemberData()
            smmManager.getAccounts()
            // Only the accounts collection of the monitored state stops the spinner, so without it
            // the spinner stops here.
            binding.llSwipeRefresh.isRefreshing = accountsJob?.isActive == true
        }
    }

    override fun onResume() {
        super.onResume()
        // A true flag makes this resume fetch the accounts again. It is reset to false before the
        // fetch, so later resumes don't repeat it.
        if (arguments?.getBoolean(AUTH_LAUNCHED) == true) {
            arguments?.putBoolean(AUTH_LAUNCHED, false)
            smmManager.getAccounts()
        }
        // When offline, the connectivity error is shown and no new accounts collection is started
        // for this resume.
        val isConnected = OsUtil.isConnected(requireContext())
        if (!isConnected) {
            handleError(Errors.wifiMessage())
            return
        }
        // Null when product features have not loaded yet, which counts as not enrolled in the
        // check below.
        val fulfillmentStatus = memberManager.productFeatures.value?.socialMediaMonitoring?.fulfillmentStatus
        // Without loaded family members the accounts are still fetched
        val areAnyFamilyMembersSmmEnabled = memberManager.associatedMembers_.value?.any {
            it.plan?.productFeatures?.socialMediaMonitoring?.fulfillmentStatus == FulfillmentStatus.ENROLLED
        } ?: true
        // The not-monitoring panel is chosen only when the primary member is not ENROLLED and no
        // loaded family member is. For example, a null status together with an empty family list
        // shows the panel and hides all three sections.
        if (fulfillmentStatus != FulfillmentStatus.ENROLLED && areAnyFamilyMembersSmmEnabled.not()) {
            showNotMonitoring()
            binding.llSwipeRefresh.isRefreshing = false
            binding.llSmmErrorsCl.visibility = View.VISIBLE
            listOf(
                    binding.llAddedNetworksCl,
                    binding.llMonitoredAccountsTv,
                    binding.llNotAddedNetworksCl
            ).forEach { it.isVisible = false }
            return
        }
        binding.llSmmErrorsCl.visibility = View.GONE
        binding.llSwipeRefresh.isRefreshing = false
        binding.llSmmErrorMessageTv.visibility = View.GONE
        val lifeCycleScope = viewLifecycleOwner.lifecycleScope
        // Without this cancel, every resume would add another collector, and each one would render
        // the accounts again.
        accountsJob?.cancel()
        // A Left carries an error message and a Right carries the response. Both branches stop the
        // spinner, which is what the refresh listener relies on.
        accountsJob = smmManager.smmAccounts.onEach {
            when (it) {
                is Either.Left -> {
                    handleError((it.value))
                    binding.llSwipeRefresh.isRefreshing = false
                }
                is Either.Right -> {
                    showAccounts(it.value)
                    binding.llSwipeRefresh.isRefreshing = false
                }
            }
        }.launchIn(lifeCycleScope)
    }

    /**
     * Hides the whole scroll content and shows the API error panel, with the support link taken
     * from the current app config.
     */
    private fun handleError(errorMsg: CharSequence) {
        binding.llSmmScrollView.visibility = View.GONE
        binding.llSmmApiError.llErrorMessageTv.setTextWithLink(errorMsg, getNortonSupportUrl(memberManager.appConfig.value))
        binding.llSmmApiError.root.visibility = View.VISIBLE
    }

    /**
     * Rebuilds both network lists from scratch on every emission. That is why both containers are
     * cleared first; otherwise rows would pile up with each refresh.
     */
    private fun showAccounts(smmAccounts: SmmAccountsResponse) {
        binding.llSmmScrollView.visibility = View.VISIBLE
        binding.llSmmApiError.root.visibility = View.GONE
        binding.llNotAddedNetworksLl.removeAllViews()
        binding.llAddedNetworksLl.removeAllViews()
        val notAddedAccounts = arrayListOf<SmmAccount>()
        val smmAccountList = arrayListOf<SmmAccount>()
        val membersListSmmAccounts : MutableList<SmmAccount> = mutableListOf()
        val membersList = mutableListOf(smmAccounts.primaryMember)
        membersList.addAll(smmAccounts.juniorMembers) //Added Junior here
        membersList.forEach {
            // Groups one member's accounts by network and, inside each network, puts PERSONAL
            // before other types. Networks keep the order of their first appearance.
            val providersMap = it.socialMediaAccounts.groupBy { it.network }
            val sortedAccounts = mutableListOf<SmmAccount>()
            providersMap.forEach { (_, accountsList) ->
                sortedAccounts.addAll(accountsList.sortedBy {
                    if (it.type == SmmType.PERSONAL) 0 else 1
                })
            }
            val notAddedList = mutableListOf<SmmAccount>()
            // smmAccountList keeps the first account that is not NOT_ADDED for each network and
            // type pair, across all members. Each member's NOT_ADDED accounts are gathered
            // separately.
            sortedAccounts.forEach{ account ->
                if (account.status != SmmAccountStatus.NOT_ADDED &&
                        smmAccountList.any { it.network == account.network && it.type == account.type }.not() &&
                            account.network != null) {
                    smmAccountList.add(account)
                }
                if (account.status == SmmAccountStatus.NOT_ADDED) {
                    notAddedList.add(account)
                }
            }
            membersListSmmAccounts.addAll(notAddedList)
        }
        // Drops any not-added pair that some member already has added. For example, if the primary
        // member's Facebook personal account is NOT_ADDED but a junior's is CONNECTED, no
        // not-added row appears for Facebook personal.
        val temp = membersListSmmAccounts.filter { smmAccount ->
            smmAccountList.any { filterAccount ->
                filterAccount.network == smmAccount.network
                        && filterAccount.type == smmAccount.type
            }.not()
        }
        temp.forEach {
            if(it.network != null) {
                notAddedAccounts.add(it)
            }
        }
        if (notAddedAccounts.isNotEmpty()) {
            // Several members can lack the same network and type, so this set keeps it to one row
            // per pair.
            val addedProviders = mutableSetOf<SmmAccount>()
            notAddedAccounts.forEach { smmAccount ->
                if (addedProviders.any {
                            it.network == smmAccount.network && it.type == smmAccount.type
                        }.not()
                ) {
                    addedProviders.add(smmAccount)
                    SmmNotConnectedAccountView(requireContext()).apply {
                        title = smmAccount.providerDisplayName
                        icon = (smmAccount.network?.let {
                            it.getIcon(requireContext())
                        })
                        contentDesc = (smmAccount.network?.let {
                            it.getContentDescription(
                                    requireContext()
                            )
                        })
                        setOnClickListener {
                            this@SmmFragment.isShown = true
                            this.findNavController().navigate(
                                    SmmFragmentDirections.llActionSmmFragmentToSmmAuthorizeFragment(
                                            smmAccount.network ?: SmmNetwork.FACEBOOK,
                                            smmAccount.partner, smmAccount.providerDisplayName
                                            ?: "", smmAccount.type == SmmType.BUSINESS
                                    )
                            )
                        }
                    }.also { binding.llNotAddedNetworksLl.addView(it) }
                }
            }
        }
        // The not-added section is shown only if at least one row was added above.
        binding.llNotAddedNetworksCl.visibility = if (binding.llNotAddedNetworksLl.childCount > 0) {
            View.VISIBLE
        } else View.GONE
        // Starts with the primary member's added accounts that have a network; junior accounts are
        // appended below.
        val raw = mutableListOf<SmmAccount>().apply {
            addAll( //Primary Member
                    smmAccounts.primaryMember.socialMediaAccounts.filter {
                        it.status != SmmAccountStatus.NOT_ADDED && it.network != null
                    }
            )
        }
        // The map is used only for its side effect. Only the list is copied, so the memberId lands
        // on the response's own account objects.
        ArrayList(raw).map { account ->
            account.memberId = smmAccounts.primaryMember.accountId
        }
        smmAccounts.juniorMembers.forEach{ juniorSmmMember -> //Junior Members
            juniorSmmMember.socialMediaAccounts.forEach{
                if (it.status != SmmAccountStatus.NOT_ADDED && it.network != null) {
                    // Junior accounts are copied into new objects whose username is wrapped with
                    // the ll_smm_junior string, so the response objects for juniors are left
                    // unchanged.
                    val account = SmmAccount(
                            id = it.id,
                            network = it.network,
                            username = getString(R.string.ll_smm_junior, it.username),
                            status = it.status,
                            partner = it.partner,
                            providerDisplayName = it.providerDisplayName,
                            type = it.type)
                    account.memberId = juniorSmmMember.accountId  //Set Junior member ID
                    raw.add(account)
                }
            }
        }
        // Only CONNECTED accounts count toward the banner, while other added statuses still get
        // listed. For example, two connected and one disconnected account give a count of 2.
        val monitoredAccount = raw.count { it.status == SmmAccountStatus.CONNECTED }
        // With no added accounts, the not-monitoring banner is shown and the added section stays
        // hidden, but the not-added section built above remains.
        if (raw.isEmpty()) {
            showNotMonitoring()
            return
        }
        binding.llBannerView.setBannerTitleText(resources.getQuantityString(R.plurals.ll_accounts_monitored, monitoredAccount, monitoredAccount))
        // The "monitored accounts" label appears only when the not-added section is visible
        // beneath it.
        binding.llMonitoredAccountsTv.isVisible = binding.llNotAddedNetworksCl.visibility == View.VISIBLE
        binding.llAddedNetworksCl.visibility = View.VISIBLE
        binding.llBannerView.setActiveBackground()
        // One row per network and type pair, ordered by the enum declaration order of the network
        // and then of the type.
        val groupedMap = raw.groupBy { it.network to it.type }
        val sortedMap = groupedMap.toSortedMap(compareBy<Pair<SmmNetwork?, SmmType?>> { it.first!!.ordinal }
                .thenBy { it.second!!.ordinal })
        for (keyVP in sortedMap) {
            val smmAccount = keyVP.value[0]
            // The member list is rebuilt for each row. total counts the members whose monitoring
            // status is not NOT_AVAILABLE, and members with no matching info also count. For
            // example, an enrolled primary member, one NOT_AVAILABLE junior and one unmatched
            // junior give a total of 2.
            val listAllMembers: MutableList<SmmMember> = mutableListOf(smmAccounts.primaryMember)
            listAllMembers.addAll(smmAccounts.juniorMembers)
            val finalList: MutableList<SmmMember> = mutableListOf()
            listAllMembers.forEach { member ->
                val memberInfo: MemberInfo? =
                        if (member.accountId == memberManager.loggedInMemberId) {
                            memberManager.loggedInMember
                        } else{
                            memberManager.associatedMembers_.value?.find {
                                it.memberId == member.accountId
                            }
                        }
                if(memberInfo?.plan?.productFeatures?.socialMediaMonitoring?.fulfillmentStatus !=
                        FulfillmentStatus.NOT_AVAILABLE) {
                    finalList.add(member)//only Add members that are not equal Not_Available to finalList
                }
            }
            SmmConnectedNetworkView(requireContext()).apply {
                title = smmAccount.providerDisplayName
                icon = (smmAccount.network?.let {
                    it.getIcon(requireContext())
                })
                // The number of added accounts for this network and type across all members,
                // compared with total in the row.
                count = keyVP.value.size
                total = finalList.size
                setOnClickListener {
                    this.findNavController().navigate(
                            SmmFragmentDirections.llActionSmmFragmentToSmmNetworkDetailFragment(
                                    smmAccount.network ?: SmmNetwork.FACEBOOK,
                                    smmAccount.partner, smmAccount.providerDisplayName ?: "",
                                    smmAccount.type == SmmType.BUSINESS
                            )
                    )
                }
                // A business row shows a warning when any of its accounts is DISCONNECTED.
                if (smmAccount.type == SmmType.BUSINESS) {
                    if (keyVP.value.any { it.status == SmmAccountStatus.DISCONNECTED }) {
                        showWarningOnTop()
                    }
                }

                // At most three accounts are listed and the rest are summarised. For example, five
                // accounts show three entries plus addMoreCount(2).
                keyVP.value.take(3).forEach {
                    addAccount(it)
                }
                if (keyVP.value.size > 3) {
                    addMoreCount(keyVP.value.size - 3)
                }
                binding.llAddedNetworksLl.addView(this)
            }
        }
        // The last network row shows no divider
        binding.llAddedNetworksLl.getChildAt(binding.llAddedNetworksLl.childCount - 1)
                .findViewById<View>(R.id.ll_smm_divider).visibility = View.GONE
    }

    /**
     * Touches only the banner, the added section and its label; the not-added section keeps
     * whatever state it already has.
     */
    private fun showNotMonitoring() {
        val title = getString(R.string.ll_smm_not_monitoring)
        binding.llBannerView.setBannerTitleText(title)
        binding.llBannerView.setInactiveBackground()
        binding.llAddedNetworksCl.visibility = View.GONE
        binding.llMonitoredAccountsTv.visibility = View.GONE
    }

    /**
     * Shows the Facebook tooltip only when neither the persisted flag nor the in-memory flag is
     * set, and only if the list holds a Facebook account whose status is not NOT_ADDED. Dismissing
     * it stores the flag through the activity, so the tooltip stays hidden across instances.
     */
    private fun checkAndShowFBBlocker(notAddedAccounts: ArrayList<SmmAccount>) {
        if (requireContext().isSmmFbModalShown().not() && isFBDialogShown.not()) {
            if (notAddedAccounts.isEmpty()) return
            notAddedAccounts.find { it.network == SmmNetwork.FACEBOOK && it.status != SmmAccountStatus.NOT_ADDED } ?: return
            requireContext().showTooltip(getString(R.string.ll_smm_changing_title),
                    getString(R.string.ll_smm_changing_message),
                    R.string.ll_cap_dismiss) { dialog, _ ->
                requireActivity().setSmmFbModalShown(true)
                dialog.dismiss()
            }
            isFBDialogShown = true
        }
    }

    companion object {
        /**
         * The argument key that onResume reads and clears to decide whether to fetch the accounts
         * again.
         */
        private const val AUTH_LAUNCHED = "auth_launched"
    }
}
