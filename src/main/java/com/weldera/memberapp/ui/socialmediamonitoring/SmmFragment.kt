/*
 * Renders the social media monitoring summary: the networks the household can still add, and the
 * linked accounts grouped by network with per-network counts. onResume checks the enrollment
 * status. When the member is enrolled, it subscribes to smmManager.smmAccounts_: each Right result
 * rebuilds both lists through showAccounts, and a Left result or a stream error swaps the scroll
 * view for an API error block. The isShown flag is shared by the add buttons and
 * checkAndShowBlocker and decides whether the Facebook change alert appears. The two SmmNetwork
 * extensions map networks to icons and display names for all the screens in this package.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import android.content.Context
import android.graphics.drawable.Drawable
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.SmmNetwork
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.apimiddletier.memapi.model.FulfillmentStatus
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccount
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountStatus
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountsResponse
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.FragmentSmmBinding
import com.weldera.memberapp.ui.customview.SmmConnectedNetworkView
import com.weldera.memberapp.ui.customview.SmmNotConnectedAccountView
import com.weldera.memberapp.ui.customview.failureAlert
import com.rendavia.weldera.util.setNetworkAwareRefreshListener
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import com.weldera.memberapp.utility.marketing.getSmmChangingDialogDismissed
import com.weldera.memberapp.utility.marketing.setSmmChangingDialogDismissed
import javax.inject.Inject

/**
 * Networks other than these five get a null icon, which callers pass straight into
 * setImageDrawable or setIcon.
 */
fun SmmNetwork.getIcon(context: Context): Drawable? =
    when (this) {
        SmmNetwork.FACEBOOK -> context.getDrawable(R.drawable.ic_smm_facebook)
        SmmNetwork.INSTAGRAM -> context.getDrawable(R.drawable.ic_smm_instagram)
        SmmNetwork.LINKEDIN -> context.getDrawable(R.drawable.ic_smm_linkedin)
        SmmNetwork.TWITTER -> context.getDrawable(R.drawable.ic_smm_twitter)
        SmmNetwork.YOUTUBE -> context.getDrawable(R.drawable.ic_smm_youtube)
        else -> null
    }

/**
 * Returns String?, which is null for any other network; callers that concatenate it into analytics
 * labels then send text such as "Add-null".
 */
fun SmmNetwork.getDisplayName(context: Context) =
    when (this) {
        SmmNetwork.FACEBOOK -> context.getString(R.string.facebook)
        SmmNetwork.INSTAGRAM -> context.getString(R.string.instagram)
        SmmNetwork.LINKEDIN -> context.getString(R.string.linkedin)
        SmmNetwork.TWITTER -> context.getString(R.string.twitter)
        SmmNetwork.YOUTUBE -> context.getString(R.string.youtube)
        else -> null
    }

class SmmFragment : BaseFragment() {

    @Inject lateinit var securityManager: SecurityManager

    @Inject lateinit var schedulerProvider: ISchedulerProvider
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var smmManager: SmmManager
    /**
     * Set when an add button opens the authorize screen or when the Facebook alert is shown, and
     * reset by checkAndShowBlocker; it is a plain field, so a recreated fragment starts with
     * false.
     */
    private var isShown = false

    private val binding: FragmentSmmBinding by viewBinding(FragmentSmmBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_smm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The managers are injected here, before the refresh listener can use them and before
        // onResume runs.
        App.get(view.context).memberComponent().inject(this)

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.ll_dashboard_green, R.color.ll_blue, R.color.ll_red)
            setNetworkAwareRefreshListener {
                memberManager.loadMemberData()
                smmManager.getAccounts()
                // Only the account subscription of the enrolled state stops the spinner, so without
                // it the spinner stops here.
                isRefreshing = subscriptions.size() > 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val productFeatures = memberManager.productFeatures_.value
        val status = productFeatures?.socialMediaMonitoring?.fulfillmentStatus
        // When the member is not enrolled, the error container replaces the lists and no account
        // subscription is made, but getAccounts is still called at the end.
        if (status != FulfillmentStatus.ENROLLED) {
            binding.smmStatusTv.text = getString(R.string.smm_not_monitoring)
            binding.swipeRefresh.isRefreshing = false
            binding.smmErrorsCl.visibility = View.VISIBLE
            arrayOf(binding.addedNetworksCl, binding.monitoredAccountsTv, binding.notAddedNetworksCl).forEach {
                it.visibility = View.GONE
            }
        } else {
            binding.smmErrorsCl.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
            binding.smmErrorMessageTv.visibility = View.GONE
            // A subscription is added on every resume in the enrolled state; each emission stops
            // the spinner before either branch runs.
            subscriptions.add(
                smmManager.smmAccounts_
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { result ->
                            binding.swipeRefresh.isRefreshing = false
                            when (result) {
                                is Either.Left -> handleError(result.value)
                                is Either.Right -> showAccounts(result.value)
                            }
                        },
                        {
                            handleError(Errors.defaultMessage())
                        }
                    )
            )
        }

        // Called on every resume, whatever the enrollment status.
        smmManager.getAccounts()
    }

    /**
     * Swaps the scroll view for the API error block; showAccounts reverses both visibilities on
     * the next successful result, and a null error leaves the message empty.
     */
    private fun handleError(error: String?) {
        binding.smmScrollView.visibility = View.GONE
        binding.smmApiError.errorMessageTv.text = error
        binding.smmApiError.root.visibility = View.VISIBLE
    }

    /**
     * Used when no member has any account outside NOT_ADDED: it changes the status text and banner
     * colour and hides the linked-accounts section, leaving the not-added list as showAccounts set
     * it.
     */
    private fun showNotMonitoring() {
        binding.smmStatusTv.text = getString(R.string.smm_not_monitoring)
        binding.featureBg.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.ll_smm_not_monitoring)
        )
        binding.addedNetworksCl.visibility = View.GONE
        binding.monitoredAccountsTv.visibility = View.GONE
    }

    /**
     * Both lists are cleared and rebuilt on every emission, so repeated results never duplicate
     * rows.
     */
    private fun showAccounts(response: SmmAccountsResponse) {
        binding.smmScrollView.visibility = View.VISIBLE
        binding.smmApiError.root.visibility = View.GONE
        // clear previous state
        binding.notAddedNetworksLl.removeAllViews()
        binding.addedNetworksLl.removeAllViews()
        // process primary member's accounts
        val notAddedNetworks = response.primaryMember.socialMediaAccounts.filter {
            it.status == SmmAccountStatus.NOT_ADDED
        }
        // Only networks that appear in the primary member's own accounts are candidates. For
        // example, if the primary has FACEBOOK as NOT_ADDED and a junior has FACEBOOK CONNECTED,
        // Facebook gets no add row; if no junior has it in another status, it does get one.
        if (notAddedNetworks.isNotEmpty()) {
            // cross-check networks which are considered not added but present as added in one of the juniors
            // only show those which are not added in any member
            val networksNotAddedInAnyMember = notAddedNetworks.filter { notAddedNetwork ->
                // any added in any junior member?
                !response.juniorMembers.any { member ->
                    member.socialMediaAccounts.any { account ->
                        account.network == notAddedNetwork.network &&
                            account.status != SmmAccountStatus.NOT_ADDED
                    }
                }
            }

            networksNotAddedInAnyMember.forEach { network ->
                val notConnectedAccountView = SmmNotConnectedAccountView(requireContext()).apply {
                    setTitle(network.network?.getDisplayName(requireContext()))
                    setIcon(network.network?.getIcon(requireContext()))
                    setActionClickListener {
                        MarketingEventsTracker.trackEventGA(
                            requireContext(),
                            "SMM",
                            "SMMMainList",
                            "Add-" + network.network?.getDisplayName(requireContext())
                        )
                        // Records that the user went to link an account, so the next emission with
                        // Facebook connected marks the alert as dismissed instead of showing it.
                        isShown = true
                        startActivity(
                            Intent(requireContext(), SmmAuthorizeActivity::class.java)
                                .apply {
                                    // With extra_open_detail set to true, the authorize screen
                                    // opens the network detail screen once authorization has been
                                    // launched, then closes itself.
                                    putExtra("extra_network", network.network)
                                    putExtra("extra_open_detail", true)
                                }
                        )
                    }
                }
                binding.notAddedNetworksLl.addView(notConnectedAccountView)
            }
        }

        // Based on the rows actually added, so both an empty candidate list and a fully filtered
        // one hide the section.
        binding.notAddedNetworksCl.visibility = if (binding.notAddedNetworksLl.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // primary members connected accounts
        val accounts = response.primaryMember.socialMediaAccounts
            .filter { it.status != SmmAccountStatus.NOT_ADDED }
            .toMutableList()
        // Writes the owner's id into the response's own account objects.
        accounts.forEach { it.memberId = response.primaryMember.accountId }

        // junior members' accounts added to primary member's
        response.juniorMembers.forEach { member ->
            accounts.addAll(
                member.socialMediaAccounts.filter { it.status != SmmAccountStatus.NOT_ADDED }.map {
                    // Junior accounts are copied rather than changed: the copy gets the username
                    // wrapped in the junior format and the junior's id, while the original entries
                    // keep their raw usernames.
                    SmmAccount(
                        id = it.id,
                        network = it.network,
                        username = getString(R.string.smm_junior, it.username),
                        status = it.status
                    ).apply { memberId = member.accountId }
                }
            )
        }
        if (accounts.isEmpty()) {
            showNotMonitoring()
        } else {
            // Counts every account, of every member, that is not NOT_ADDED; for example, two
            // Facebook accounts and one Twitter account give a quantity of 3.
            binding.smmStatusTv.text = resources.getQuantityString(
                R.plurals.accounts_monitored,
                accounts.size,
                accounts.size
            )
            // The monitored-accounts heading appears only when the not-added section above it is
            // visible, so it separates the two lists.
            binding.monitoredAccountsTv.visibility = if (binding.notAddedNetworksCl.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.addedNetworksCl.visibility = View.VISIBLE
            binding.featureBg.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.ll_dashboard_green)
            )
            // Groups are shown in SmmNetwork declaration order, not in the order the accounts
            // arrive; accounts whose network is missing or unknown come last.
            val groupedByType = accounts.groupByTo(mutableMapOf()) { it.network }.toSortedMap(
                nullsLast<SmmNetwork>()
            )
            // Each group becomes one view; its first account supplies the network, which every
            // account in the group shares by the way the groups were built.
            groupedByType.forEach { list ->
                val iterator = list.value[0]
                val conNetworkView = SmmConnectedNetworkView(requireContext()).apply {
                    setTitle(iterator.network?.getDisplayName(requireContext()))
                    setIcon(iterator.network?.getIcon(requireContext()))
                    setCount(list.value.size)
                    // One slot per member: with two juniors, and Facebook linked by the primary
                    // and one junior, this view shows a count of 2 out of a total of 3.
                    setTotal(response.juniorMembers.size + 1)
                    setOnClickListener {
                        MarketingEventsTracker.trackEventGA(
                            requireContext(),
                            "SMM",
                            "SMMMainList",
                            "Detail-" + iterator.network?.getDisplayName(requireContext())
                        )
                        startActivity(
                            Intent(requireContext(), SmmNetworkDetailActivity::class.java)
                                .apply {
                                    putExtra("extra_network", iterator.network)
                                }
                        )
                    }
                }
                list.value.forEach { account ->
                    conNetworkView.addAccount(account)
                }
                binding.addedNetworksLl.addView(conNetworkView)
            }

            // accounts is not empty here, so at least one group view exists and getChildAt does
            // not return null; hiding its divider leaves no separator under the last group.
            val child = binding.addedNetworksLl.getChildAt(binding.addedNetworksLl.childCount - 1)
            child.findViewById<View>(com.weldera.memberapp.R.id.ll_smm_divider).visibility = View.GONE
        }
        // Also runs when the list is empty; in that case no Facebook account is present, so the
        // alert cannot appear.
        checkAndShowBlocker(ArrayList(accounts), SmmNetwork.FACEBOOK)
    }

    private fun checkAndShowBlocker(
        accounts: ArrayList<SmmAccount>,
        vararg network: SmmNetwork?
    ) {
        // True if any account of the listed networks is CONNECTED; DISCONNECTED accounts do not
        // count.
        val isAnyPresent = accounts.any {
            (listOf(*network).contains(it.network)) && it.status == SmmAccountStatus.CONNECTED
        }
        // Coming back after an add tap with Facebook connected stores the dismissal without
        // showing the alert. The same happens on the next emission after the alert itself was
        // shown, because showing it also set isShown.
        if (isShown && isAnyPresent) {
            setSmmChangingDialogDismissed(context, true)
        } else {
            // Every other case resets isShown, for example a user who tapped add but has no
            // connected Facebook account, or an alert that was already dismissed earlier.
            if (getSmmChangingDialogDismissed(context) || isShown || !isAnyPresent) {
                isShown = false
            } else {
                // Reached only when Facebook is connected, no dismissal is stored and isShown is
                // false; the dismiss button stores the dismissal.
                context.failureAlert(
                    getString(R.string.smm_changing_message),
                    R.string.cap_dismiss,
                    { dialog, _ ->
                        dialog.dismiss()
                        setSmmChangingDialogDismissed(context, true)
                    },
                    getString(R.string.smm_changing_title)
                )
                isShown = true
            }
        }
    }
}
