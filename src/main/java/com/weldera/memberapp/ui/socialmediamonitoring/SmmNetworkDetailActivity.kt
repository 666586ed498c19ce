/*
 * Lists every member's accounts for one network, read from the extra_network extra, and lets the
 * user remove them or relink disconnected ones. Two data paths run side by side. A subscription to
 * smmManager.smmAccounts_ redraws the rows through showAccounts. refresh, run on every resume,
 * subscribes to getAccounts and closes the screen when no account for the network remains. Both
 * paths go through filterAccounts, which stamps each account with its owner's id; the pop-up menu
 * and the delete and relink calls depend on that id. Errors open SmmErrorBottomSheetFragment,
 * which never finishes this activity.
 */
package com.weldera.memberapp.ui.socialmediamonitoring

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.ParentResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccount
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountStatus
import com.weldera.memberapp.apimiddletier.memapi.model.SmmAccountsResponse
import com.weldera.memberapp.apimiddletier.memapi.model.SmmNetwork
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.databinding.ActivitySmmNetworkDetailBinding
import com.weldera.memberapp.ui.customview.SmmAccountDetailView
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.common.HomeActivity
import com.rendavia.weldera.util.rotateWithAnimation
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

/**
 * onBackPressed reads this under the same literal key; when it is true, back leads to the home
 * screen instead of the previous one.
 */
const val EXTRA_FROM_URGENT_CARD = "extra_from_urgent_card"
private const val GA_DELETE_MODAL = "SMM-Detail_Remove_confirm_modal"
private const val GA_ERROR_MODAL = "SMM-Detail_Error_modal"

class SmmNetworkDetailActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySmmNetworkDetailBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var smmManager: SmmManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Kept so that handleError can skip opening a second sheet while one is still added.
     */
    private var errorFragment: SmmErrorBottomSheetFragment? = null

    /**
     * A new popup is built each time a menu opens; dismissPopUpWindow checks isInitialized because
     * no popup exists before the first menu.
     */
    private lateinit var accountOptionsList: ListPopupWindow

    private lateinit var network: SmmNetwork

    private lateinit var optionTypes: List<String>

    /**
     * Created on first use and shared by every popup; showPopUpMenuForAccount clears and refills
     * it, so its items always belong to the account whose menu is open.
     */
    private val accountOptionsAdapter: ArrayAdapter<PopUpMenuItem> by lazy {
        object : ArrayAdapter<PopUpMenuItem>(
            this,
            R.layout.ll_layout_monitor_item_options_row
        ) {
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // The row layout's root must be a TextView, as both ArrayAdapter and this cast
                // require.
                val view = super.getView(position, convertView, parent) as TextView
                getItem(position)?.let { item ->
                    view.setText(item.titleResId)
                    view.setOnClickListener {
                        // The popup is closed first, whichever action follows.
                        dismissPopUpWindow()
                        when (item.titleResId) {
                            R.string.ll_remove -> {
                                MarketingEventsTracker.trackEventGA(this@SmmNetworkDetailActivity, "SMM", "DetailList" + network.getDisplayName(this@SmmNetworkDetailActivity), "Remove")
                                // Nothing is deleted until the positive button is pressed; cancel
                                // only records an analytics event.
                                confirmAlert(
                                    context = context,
                                    titleResId = R.string.smm_are_you_sure,
                                    messageResId = R.string.smm_tap_to_delete,
                                    positiveButtonTextResId = R.string.cap_yes,
                                    negativeButtonTextResId = R.string.cap_cancel,
                                    onNegativeButtonClickListener = { _, _ -> MarketingEventsTracker.trackEventGA(this@SmmNetworkDetailActivity, "SMM", "RemoveDialog", "Cancel") },
                                    onPositiveButtonClickListener = { _, _ ->
                                        MarketingEventsTracker.trackEventGA(this@SmmNetworkDetailActivity, "SMM", "RemoveDialog", "Yes")
                                        toggleProgress(visible = true)
                                        smmManager.deleteSmmAccount(
                                            memberId = item.account.memberId!!,
                                            accountId = item.account.id!!
                                        ).subscribeOn(schedulerProvider.io())
                                            .observeOn(schedulerProvider.ui())
                                            .subscribe(
                                                object :
                                                    CustomApiObserver<ParentResponse>() {
                                                    override fun onNext(t: ParentResponse) {
                                                        // A null errorCode means the removal succeeded: the
                                                        // progress overlay is hidden and the confirmation
                                                        // sheet shows smm_delete_name filled with the
                                                        // username and the network name.
                                                        if (t.errorCode == null) {
                                                            toggleProgress(visible = false)
                                                            val bundle = Bundle().apply {
                                                                putString(
                                                                    "arg_account_name",
                                                                    getString(
                                                                        R.string.smm_delete_name,
                                                                        item.account.username,
                                                                        item.account.network?.getDisplayName(this@SmmNetworkDetailActivity)
                                                                    )
                                                                )
                                                            }
                                                            val smmDeleteConfirmationBottomSheetFragment =
                                                                SmmDeleteConfirmationBottomSheetFragment().apply {
                                                                    arguments = bundle
                                                                }
                                                            smmDeleteConfirmationBottomSheetFragment.show(
                                                                supportFragmentManager,
                                                                smmDeleteConfirmationBottomSheetFragment.tag
                                                            )
                                                        } else {
                                                            // A response with an error code takes the same path
                                                            // as an HTTP failure or an exception, so all three
                                                            // end in handleError(deleteError = true), which also
                                                            // hides the progress overlay.
                                                            onHttpError(Errors.defaultMessage())
                                                        }
                                                    }

                                                    override fun onHttpError(formattedErrorMessage: String) {
                                                        handleError(deleteError = true)
                                                    }

                                                    override fun onException(error: Throwable) {
                                                        onHttpError(Errors.defaultMessage())
                                                    }
                                                }
                                            )
                                    }
                                )
                            }
                            R.string.smm_relink -> {
                                MarketingEventsTracker.trackEventGA(this@SmmNetworkDetailActivity, "SMM", "DetailList" + network.getDisplayName(this@SmmNetworkDetailActivity), "Relink")
                                // Unlike a new link, this call also passes the existing account
                                // id; memberId was set by filterAccounts before the row was drawn.
                                smmManager.initSmmConnect(
                                    memberId = item.account.memberId!!,
                                    network = item.account.network?.name?.lowercase(Locale.getDefault()),
                                    accountId = item.account.id!!
                                )
                                    .subscribeOn(schedulerProvider.io())
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe(
                                        {
                                            // Relink shows no progress overlay; a response without
                                            // a url does nothing, and a failure opens the generic
                                            // error sheet.
                                            it.url?.let { tosUrl ->
                                                val intent = CustomTabsIntent.Builder()
                                                    .setShowTitle(true)
                                                    .build()
                                                intent.launchUrl(this@SmmNetworkDetailActivity, Uri.parse(tosUrl))
                                            }
                                        },
                                        {
                                            handleError()
                                        }
                                    )
                            }
                        }
                    }
                }
                return view
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    /**
     * Runs after initiateViews has set network; when onCreate finishes the activity because the
     * extra is missing, the system skips onResume, so refresh never reads an unset network.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setBackArrow()

        // Pull-to-refresh only requests the accounts; the smmAccounts_ subscriber below is what
        // stops the spinner.
        binding.swipeRefresh.setOnRefreshListener {
            smmManager.getAccounts()
        }

        // A missing extra finishes the activity and returns before the title, icons and account
        // subscription are set up.
        network = (intent.extras?.get("extra_network") ?: run {
            finish()
            return
        }) as SmmNetwork

        screenName = "SMM-Detail_view_" + network.getDisplayName(this)

        binding.smmNetworkIcon.setImageDrawable(network.getIcon(this))
        binding.smmNetworkTitle.text = network.getDisplayName(this)
        binding.smmBenefitDescription.text =
            if (network == SmmNetwork.FACEBOOK || network == SmmNetwork.INSTAGRAM || network == SmmNetwork.LINKEDIN) {
                getString(R.string.smm_benefits_description_updated_tos)
            } else {
                getString(R.string.smm_benefits_description)
            }

        compositeSubscription.add(
            smmManager.smmAccounts_
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // Every emission, Right or Left, stops the pull-to-refresh spinner first.
                        binding.swipeRefresh.isRefreshing = false
                        when (it) {
                            is Either.Right -> showAccounts(it.value)
                            is Either.Left -> handleError()
                        }
                    },
                    {
                        handleError()
                    }
                )
        )

        // Toggles the benefit description, rotating the header arrow to match
        binding.smmBenefitHeaderIv.setOnClickListener {
            // For example, a rotation of 0 turns to 180 and shows the description; any other
            // rotation turns back to 0 and hides it.
            val degrees = if (binding.smmBenefitHeaderIv.rotation == 0f) 180f else 0f
            binding.smmBenefitHeaderIv.rotateWithAnimation(degrees, 200)
            binding.smmBenefitDescription.isVisible = degrees == 180f
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Calls the superclass directly, so the toolbar arrow skips the urgent-card
                // redirect in onBackPressed.
                super.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (intent.extras?.getBoolean("extra_from_urgent_card", false) == true) {
            val intent = Intent(this@SmmNetworkDetailActivity, HomeActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP brings an existing home activity in the task to the
                // front and removes the activities above it, instead of creating a new one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun refresh() {
        compositeSubscription.add(
            smmManager.getAccounts()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // Closes the screen once the latest list has no account for this network,
                        // for example after the last one was removed.
                        if (filterAccounts(it).isEmpty()) {
                            this.finish()
                        }
                    },
                    {
                        handleError()
                    }
                )
        )
    }

    /**
     * Keeps this network's accounts in any status except NOT_ADDED: the primary member's first,
     * then each junior's in order. It writes each owner's accountId into the response's account
     * objects.
     */
    private fun filterAccounts(smmAccounts: SmmAccountsResponse): List<SmmAccount> {
        val parentAccounts = smmAccounts.primaryMember.socialMediaAccounts
            .filter { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }
            .onEach { it.memberId = smmAccounts.primaryMember.accountId }

        return parentAccounts.toMutableList().apply {
            addAll(
                smmAccounts.juniorMembers.flatMap { juniorMember ->
                    juniorMember.socialMediaAccounts
                        .filter { it.network == network && it.status != SmmAccountStatus.NOT_ADDED }
                        .onEach { socialMediaAccount ->
                            socialMediaAccount.memberId = juniorMember.accountId
                        }
                }
            )
        }
    }

    private fun showAccounts(smmAccounts: SmmAccountsResponse) {
        val accounts = filterAccounts(smmAccounts)
        // An empty result closes the screen only if rows were already shown; on a first empty
        // result nothing is drawn, and refresh decides whether to finish.
        if (accounts.isEmpty() && binding.smmAccountsLl.childCount > 0) {
            finish()
            return
        }
        binding.smmAccountsLl.removeAllViews()

        // One slot per member: no juniors gives 1 and hides the count; two juniors give 3, shown
        // with the current number of accounts, for example 2 of 3.
        val familyProtectionCount = smmAccounts.juniorMembers.size + 1
        binding.smmAccountCount.isGone = familyProtectionCount <= 1
        if (familyProtectionCount > 1) {
            binding.smmAccountCount.text = getString(
                R.string.smm_up_to_n_accounts,
                accounts.size,
                familyProtectionCount
            )
        }
        // The add button hides once accounts fill every slot: with 3 slots it shows at 2 accounts
        // and hides at 3.
        binding.smmAddBtn.isGone = familyProtectionCount <= accounts.size
        binding.smmAddBtn.setOnClickListener {
            MarketingEventsTracker.trackEventGA(this@SmmNetworkDetailActivity, "SMM", "DetailList" + network.getDisplayName(this@SmmNetworkDetailActivity), "AddNewCTA")
            val intent = Intent(this@SmmNetworkDetailActivity, SmmAuthorizeActivity::class.java).apply {
                putExtra("extra_network", network)
                // With false, the authorize screen just closes after launching authorization and
                // returns here, where onResume refreshes the list.
                putExtra("extra_open_detail", false)
            }
            startActivity(intent)
        }

        for (account in accounts) {
            // Only DISCONNECTED counts as not linked; every other status shows the green check.
            val notLinked = account.status == SmmAccountStatus.DISCONNECTED

            val accountController = SmmAccountDetailView(this).apply {
                // Relies on the memberId set by filterAccounts; rows of other members show the
                // junior format.
                val isCurrentUser = account.memberId == memberManager.loggedInMemberId
                title = if (isCurrentUser) {
                    account.username
                } else {
                    getString(R.string.smm_junior, account.username)
                }

                isNotLinked = notLinked
                icon = getDrawable(
                    if (notLinked) {
                        R.drawable.ll_ic_status_warning
                    } else {
                        R.drawable.ic_smm_green_check
                    }
                )
            }

            accountController.binding.smmAccountMore.setOnClickListener {
                showPopUpMenuForAccount(accountController.binding.smmAccountMore, account)
            }

            binding.smmAccountsLl.addView(accountController)
        }
    }

    /**
     * Skips the sheet while the previous one is still added; otherwise it records the modal
     * screen, hides the progress overlay and opens a new sheet.
     */
    fun handleError(deleteError: Boolean = false) {
        if (errorFragment != null) {
            if (errorFragment?.isAdded == true) return
        }
        MarketingEventsTracker.trackScreenGA(this, if (deleteError) "SMM-Detail_Remove_confirm_modal" else "SMM-Detail_Error_modal")
        toggleProgress(visible = false)
        val bundle = Bundle().apply {
            putBoolean("arg_delete_error", deleteError)
            // False keeps this activity open after the sheet closes.
            putBoolean("arg_finish_activity", false)
        }
        errorFragment = SmmErrorBottomSheetFragment().apply {
            arguments = bundle
        }
        errorFragment?.showNow(supportFragmentManager, errorFragment?.tag)
    }

    fun toggleProgress(visible: Boolean) {
        // Showing progress makes the icon INVISIBLE, so it keeps its space; hiding progress
        // removes the spinner from the layout with GONE.
        val (progressVisibility, imageVisibility) = if (visible) View.VISIBLE to View.INVISIBLE else View.GONE to View.VISIBLE
        binding.smmNetworkIcon.visibility = imageVisibility
        binding.smmProgress.visibility = progressVisibility
        binding.smmUpdatingOverlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showPopUpMenuForAccount(anchorView: View, account: SmmAccount) {
        val itemArray = resources.getStringArray(R.array.ll_monitor_items_edit_options)
        optionTypes = itemArray.asList()
        // Anchored to the account's more button with fixed width and offsets; as a modal popup it
        // takes focus, and a touch outside dismisses it.
        accountOptionsList = ListPopupWindow(anchorView.context)
        accountOptionsList.setAdapter(accountOptionsAdapter)
        accountOptionsList.width = resources.getDimensionPixelSize(R.dimen.pop_up_window_width)
        accountOptionsList.anchorView = anchorView
        accountOptionsList.horizontalOffset = resources.getDimensionPixelSize(R.dimen.pop_up_window_horizontal_offset)
        accountOptionsList.verticalOffset = resources.getDimensionPixelSize(R.dimen.pop_up_window_vertical_offset)
        accountOptionsList.isModal = true

        // A DISCONNECTED account gets relink above remove; any other status gets remove only.
        accountOptionsAdapter.clear()
        accountOptionsAdapter.addAll(
            if (account.status == SmmAccountStatus.DISCONNECTED) {
                listOf(
                    PopUpMenuItem(R.string.smm_relink, account),
                    PopUpMenuItem(R.string.ll_remove, account)
                )
            } else {
                listOf(
                    PopUpMenuItem(R.string.ll_remove, account)
                )
            }
        )
        accountOptionsList.show()
    }

    fun dismissPopUpWindow() {
        if (::accountOptionsList.isInitialized) {
            accountOptionsList.dismiss()
        }
    }
}
