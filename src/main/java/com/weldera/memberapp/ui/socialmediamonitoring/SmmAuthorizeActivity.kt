package com.weldera.memberapp.ui.socialmediamonitoring

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsIntent
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.FulfillmentStatus
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountStatus
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountsResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmMember
import com.weldera.memberapp.apimiddletier.memapi.model.SmmNetwork
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivitySmmAuthorizeBinding
import com.weldera.memberapp.ui.customview.SmmLinkUserSelectView
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import javax.inject.Inject

/**
 * Intent extra keys; sender and receiver must use these exact strings.
 */
const val EXTRA_NETWORK = "extra_network"
const val EXTRA_OPEN_DETAIL = "extra_open_detail"

class SmmAuthorizeActivity : BaseActivity() {

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }
    private val binding: ActivitySmmAuthorizeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySmmAuthorizeBinding.inflate(layoutInflater) }

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var smmManager: SmmManager

    private lateinit var network: SmmNetwork
    private var selectedId: String? = null
    private var authorizationLaunched: Boolean = false
    private var errorFragment: SmmErrorBottomSheetFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without a network extra the screen closes right away, because every later step reads the
        // lateinit network and would throw if it was never set.
        if (intent.extras?.get("extra_network") != null) {
            network = intent.extras?.get("extra_network") as SmmNetwork

            screenName = "SMM-ZF_Priming_${network.getDisplayName(this)}"

            initiateViews()
        } else {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Once the authorization page was launched, close this screen (optionally opening the network detail)
        if (authorizationLaunched) {
            val extras = intent.extras
            if (extras != null && extras.getBoolean("extra_open_detail")) {
                val newIntent = Intent(this, SmmNetworkDetailActivity::class.java)
                // All original extras are forwarded, including extra_network, so the detail screen
                // gets the same network.
                newIntent.putExtras(intent)
                startActivity(newIntent)
            }
            finish()
        }
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setBackArrow()
        initText()

        // A Left result or a stream error closes the screen through the error sheet, since the
        // picker cannot be built without account data.
        compositeSubscription.add(smmManager.smmAccounts_.subscribeOn(
                schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(
                        { res ->
                            when (res) {
                                is Either.Right -> {
                                    showBottomSheet(res.value)
                                }
                                is Either.Left -> {
                                    handleError(true)
                                }
                            }
                        },
                        {
                            handleError(true)
                        }
                )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initText() {
        // set the subtext based on whether the member has any junior members
        compositeSubscription.add(smmManager.smmAccounts_.subscribe({ res ->
            when (res) {
                is Either.Right -> {
                    if (res.value.juniorMembers.isEmpty()) {
                        binding.linkBodyTv.text = getText(R.string.smm_link_text_no_junior)
                        binding.monitorBodyTv.text = when (network) {
                            SmmNetwork.FACEBOOK,
                            SmmNetwork.INSTAGRAM,
                            SmmNetwork.LINKEDIN -> getString(R.string.smm_monitor_text_updated_tos)
                            else -> getString(R.string.smm_monitor_text_no_junior)
                        }
                    } else {
                        binding.linkBodyTv.text = getText(R.string.smm_link_text)
                        binding.monitorBodyTv.text = when (network) {
                            SmmNetwork.FACEBOOK,
                            SmmNetwork.INSTAGRAM,
                            SmmNetwork.LINKEDIN -> getString(R.string.smm_monitor_text_updated_tos)
                            else -> getString(R.string.smm_monitor_text)
                        }
                    }
                }
            }
        }, {
            // The error sheet is shown by the accounts subscription in initiateViews
        })

        binding.smmAccountIv.setImageDrawable(network.getIcon(this))
    }

    private fun showBottomSheet(smmAccounts: SmmAccountsResponse) {
        val linkedIds = mutableListOf<String>()
        val userIdsOnAccount = mutableListOf<String>()

        // if the user or any junior member is linked, show the select account bottom sheet
        var linked =
                smmAccounts.primaryMember.socialMediaAccounts.any { it.status != SmmAccountStatus.NOT_ADDED }
        for (juniorMember in smmAccounts.juniorMembers) {
            if (!linked) {
                if(juniorMember.socialMediaAccounts.any { it.status != SmmAccountStatus.NOT_ADDED }) {
                    linked = true
                }
            } else {
                break
            }
        }

        // Add the primary member's linked network id
        val selfLinkId = smmAccounts.primaryMember.socialMediaAccounts.firstOrNull { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }?.id
        selfLinkId?.let {
            linkedIds.add(it)
            userIdsOnAccount.add(smmAccounts.primaryMember.accountId)
        }

        // Add each junior member's linked network id
        for (juniorMember in smmAccounts.juniorMembers) {
            val juniorMemberLinkId = juniorMember.socialMediaAccounts.firstOrNull { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }?.id
            juniorMemberLinkId?.let {
                linkedIds.add(it)
                userIdsOnAccount.add(juniorMember.accountId)
            }
        }

        // With no juniors the picker never opens and the link goes to the logged-in member. With
        // juniors but no link yet, the picker waits for the first tap on the link button.
        if (linked && smmAccounts.juniorMembers.isNotEmpty()) {
            // Only show the select all account view if a member is linked
            showAccounts(userIdsOnAccount, smmAccounts)
        }

        binding.linkBottomSheet.linkBtn.setOnClickListener {
            // A null selection without juniors is allowed, because initConnect falls back to the
            // logged-in member's id.
            if (selectedId == null && smmAccounts.juniorMembers.isNotEmpty()) {
                // Always force them to choose who to link if they have junior members
                showAccounts(userIdsOnAccount, smmAccounts)
            } else {
                when {
                    smmAccounts.juniorMembers.isEmpty() -> {
                        // Track event analytics
                        MarketingEventsTracker.trackEventGA(
                            this,
                            "SMM",
                            "PrimingLinkCTA",
                            "Link"
                        )
                    }
                    // This picks the analytics label. Any other non-null id counts as a junior
                    // member.
                    selectedId == memberManager.loggedInMemberId -> {
                        // If the user selects their id
                        // Track event analytics
                        MarketingEventsTracker.trackEventGA(
                            this,
                            "SMM",
                            "PrimingLinkCTA",
                            "PrimaryLink"
                        )
                    }
                    else -> {
                        // if they select a junior member id
                        // Track event analytics
                        MarketingEventsTracker.trackEventGA(
                            this,
                            "SMM",
                            "PrimingLinkCTA",
                            "JuniorLink"
                        )
                    }
                }
                initConnect(selectedId)
            }
        }
    }

    private fun handleError(finishActivity: Boolean) {
        // This avoids stacking a second sheet when several error paths fire. showNow adds the
        // fragment synchronously, so isAdded is already true for the next call.
        if (errorFragment?.isAdded == true) {
            return
        }

        errorFragment = SmmErrorBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // Load failures pass true and close the screen. Connect failures pass false so the
                // member can try linking again.
                putBoolean("arg_finish_activity", finishActivity)
            }
        }

        errorFragment?.showNow(supportFragmentManager, errorFragment?.tag)
    }

    private fun initConnect(accountId: String? = null) {
        binding.pulsingLoader.visibility = View.VISIBLE

        // A null accountId means no member was chosen, which is only allowed when there are no
        // junior members.
        val selectedId = accountId ?: memberManager.loggedInMemberId

        compositeSubscription.add(smmManager.initSmmConnect(
                selectedId, network.name.lowercase())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnNext {
                    // The loader is hidden both on a result and on termination, so an error also
                    // removes it.
                    binding.pulsingLoader.visibility = View.GONE
                }
                .doOnTerminate {
                    binding.pulsingLoader.visibility = View.GONE
                }.subscribe(
                        { res ->
                            authorizationLaunched = true
                            res.url?.also { url ->
                                val customTabsIntent = CustomTabsIntent.Builder()
                                        .setShowTitle(true)
                                        .build()

                                customTabsIntent.launchUrl(this, Uri.parse(url))
                            }
                        },
                        { handleError(false) }
                ))
    }

    private fun showAccounts(userIdsOnAccount: MutableList<String>, smmAccounts: SmmAccountsResponse) {
        // Don't show accounts that are linked
        mutableListOf<SmmMember>().apply {
            add(smmAccounts.primaryMember)
            addAll(smmAccounts.juniorMembers)
        }.filter { !userIdsOnAccount.contains(it.accountId) }.also {
            addMembers(it)
        }

        // Adjust the bottom padding to the height of the select accounts bottom sheet
        binding.spacePadding.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The spacer takes the measured height of the bottom sheet so content can scroll
                // clear of it. The listener removes itself after the first layout, so this runs
                // once per showAccounts call.
                binding.spacePadding.layoutParams = binding.spacePadding.layoutParams.apply {
                    height = binding.linkBottomSheet.root.height
                }

                binding.spacePadding.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun addMembers(members: List<SmmMember>) {
        // The link button stays disabled until setSelectedId runs for some member.
        binding.linkBottomSheet.linkBtn.isEnabled = false

        // if there are more than three users, make the scrolling container visible
        val ll: LinearLayout
        // For example, a primary and three juniors, none linked, make four rows and use the
        // scrolling container.
        if (members.size > 3) {
            ll = binding.linkBottomSheet.smmAccountsSvLl
            binding.linkBottomSheet.smmAccountsSv.visibility = View.VISIBLE

            // clear if it's already set
            ll.removeAllViews()
        } else {
            ll = binding.linkBottomSheet.smmAccountsLl

            ll.visibility = View.VISIBLE
            // clear if it's already set
            ll.removeAllViews()
        }

        val userViews: List<SmmLinkUserSelectView> = members.map { member ->
            SmmLinkUserSelectView(this).apply {
                id = member.accountId
                // The primary member and junior members use different name formats
                val junior = member.accountId != memberManager.loggedInMemberId
                val displayedMember = if (junior) {
                    memberManager.associatedMembers_.value?.firstOrNull {
                        it.memberId == member.accountId
                    }
                } else {
                    memberManager.loggedInMember_.value
                }
                // A null member or plan also counts as not enrolled, so that row is disabled and
                // shows the pending name format.
                if (displayedMember?.plan?.productFeatures?.socialMediaMonitoring?.fulfillmentStatus != FulfillmentStatus.ENROLLED) {
                    setDisable()
                    setUsername(
                        getString(
                            R.string.smm_first_last_pending,
                            displayedMember?.firstName,
                            displayedMember?.lastName
                        )
                    )
                } else {
                   setUsername(
                       if (!junior) getString(
                           R.string.smm_first_last,
                           displayedMember?.firstName,
                           displayedMember?.lastName
                       ) else getString(
                           R.string.smm_first_last_junior,
                           displayedMember?.firstName,
                           displayedMember?.lastName
                       )
                   )

                }

                setActionListener {
                    // The selection is stored only when select() returns true.
                    if (select()) {
                        setSelectedId(id)
                    } }
            }
        }
        // set the other user views so they can mark themselves de-selected when the user pick's another view
        userViews.forEach { userView -> userView.setOtherSelections(userViews.filter { it != userView }) }
        // if one of them is already selected, call set selectedId so the button text is changed
        for (mv in userViews) {
            // Only the first view whose select() returns true becomes the selection. The break
            // keeps the others unselected.
            if (mv.select()) {
                setSelectedId(mv.id)
                break
            }
        }
        // add the views too!
        userViews.forEach {
            ll.addView(it)
        }
    }

    // When a user is selected, store the selection and change the link button text
    internal fun setSelectedId(id: String?) {
        this.selectedId = id

        if (id == memberManager.loggedInMemberId) {
            // You
            binding.linkBottomSheet.linkBtn.text = getString(
                    R.string.smm_link_firstname,
                memberManager.loggedInMember.firstName
                )
        } else {
            // Junior members
            memberManager.associatedMembers_.value?.first { id == it.memberId }?.also {
                binding.linkBottomSheet.linkBtn.text = getString(
                    R.string.smm_link_firstname,
                    it.firstName
                )
            }
        }
        // Any selection, primary or junior, enables the link button again after addMembers
        // disabled it.
        binding.linkBottomSheet.linkBtn.isEnabled = true
    }
}
