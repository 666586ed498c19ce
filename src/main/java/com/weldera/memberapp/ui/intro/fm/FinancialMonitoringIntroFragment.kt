/*
 * Shows an onboarding screen for linking financial accounts, driven by the view model's intro
 * state. Loading loops an animation and moves a progress bar to 75. A found-accounts or
 * no-accounts state pushes the bar to 100, then waits for the next loop of the animation before
 * stopping it and revealing that result. Both result layouts start a top animation that a
 * main-thread handler repeats until onPause clears it. Adding an account opens a web view
 * activity; on RESULT_OK the fragment starts several fetches on txmManager and opens the home
 * activity in a fresh task.
 */
package com.weldera.memberapp.ui.intro.fm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.TransactionProvider
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.FragmentFinancialMonitoringIntroBinding
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.extension.configWebviewParams
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.scaleAndSlideLeft
import com.weldera.memberapp.ui.extension.scaleAndSlideUp
import com.weldera.memberapp.ui.extension.setLinkText
import com.weldera.memberapp.ui.extension.slideUp
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class FinancialMonitoringIntroFragment : BaseFragment() {
    /**
     * The four injected fields are assigned only by the inject call in onViewCreated, so nothing
     * may touch them earlier.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var memberManager: MemberManager

    private lateinit var viewModel: FinancialMonitoringIntroViewModel
    /**
     * Bound to the main looper, so the repeated top animation runs on the UI thread, and onPause
     * can drop every pending post at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var adapter: ProviderResultRecyclerAdapter
    /**
     * The delegate only binds an existing view, which is why onCreateView inflates the layout
     * itself.
     */
    private val binding by viewBinding(FragmentFinancialMonitoringIntroBinding::bind)

    private val isTxmJp: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoringJp()
    }
    private val isFinancialMonitoringUK: Boolean by lazy {
        productFeatureStatusProvider.isFinancialMonitoringUk()
    }

    // Will default to FM unless in one of countries with TXM
    private val isFinancialMonitoring: Boolean by lazy {
        // If isTxmJp is false this is true; if isTxmJp is true and isFinancialMonitoringUK is
        // false it is false; if both are true it is true. The lazy read must come after injection,
        // and it does because only the result callback reads it.
        !isTxmJp || isFinancialMonitoringUK
    }

    /**
     * Registered as a field initializer because the launcher must exist before the fragment is
     * created. The adapter shares this same launcher, so rows and the add buttons end in the same
     * result handling.
     */
    private val registerYodleeForActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            txmManager.fetchInstitutions(
                memberManager.loggedInMemberId,
                memberManager.productFeatures_
            )
            txmManager.fetchRecentTransactions(
                memberManager.loggedInMemberId,
                memberManager.productFeatures_
            )
            if (isFinancialMonitoring) {
                // For FM, you get set the historical transaction count to show 30 days worth of transactions
                txmManager.fetchLast30DaysTransactionsCount(
                    memberManager.loggedInMemberId,
                    memberManager.productFeatures_
                )
                txmManager.getRecurringTxsFromApi(requireContext().country().code)
            }
            // Navigation happens right after the fetches are started, without waiting for them.
            startActivity(dashboardIntent())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_financial_monitoring_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here, so the lateinit fields become usable only from this point in the
        // view's life.
        App.get(requireActivity().baseContext).memberComponent().inject(this)

        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.DASHBOARD,
            WeldeRaIdentityConstants.ScreenName.FINANCIAL_MONITORING_ONBOARDING
        )

        viewModel = ViewModelProvider(this, viewModelFactory)[FinancialMonitoringIntroViewModel::class.java]

        init()
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.financialMonitoringIntroState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        FinancialMonitoringIntroViewModel.Response.Loading -> {
                            binding.loading.visibility = View.VISIBLE
                            binding.financialMonitoringIntro.visibility = View.GONE
                            binding.fmIntroAv.repeatCount = ValueAnimator.INFINITE
                            binding.fmIntroAv.playAnimation()
                            // Linear from 0 to 75 over 1000 ms; for example, about 37 is shown at
                            // 500 ms.
                            updateProgressAnimation(0, 75, 1000)
                        }

                        is FinancialMonitoringIntroViewModel.Response.AccountsFound -> {
                            // Starts from whatever the bar shows now, for example 60 if Loading's
                            // animation is still running, and goes to 100.
                            updateProgressAnimation(binding.progressBar.progress, 100, 1000)
                            // Results wait for the next loop boundary of the looping animation;
                            // setting repeatCount to 0 lets the current pass finish and the
                            // animation stop there.
                            binding.fmIntroAv.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationRepeat(animation: Animator) {
                                    super.onAnimationRepeat(animation)
                                    binding.fmIntroAv.repeatCount = 0
                                    accountsFound(it.fmIntroResultViewModel.providerList)
                                }
                            })
                        }

                        is FinancialMonitoringIntroViewModel.Response.NoAccounts -> {
                            updateProgressAnimation(binding.progressBar.progress, 100, 1000)
                            binding.fmIntroAv.addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationRepeat(animation: Animator) {
                                    super.onAnimationRepeat(animation)
                                    binding.fmIntroAv.repeatCount = 0
                                    noAccountsFound(it.header, it.subHeader)
                                }
                            })
                        }
                    }
                }
        }
    }

    private fun init() {
        initAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The fragment can outlive its view, so an existing adapter is kept with its items and only
     * attached to the new RecyclerView.
     */
    private fun initAdapter() {
        if (::adapter.isInitialized) {
            binding.recyclerView.adapter = adapter
            return
        }
        adapter = ProviderResultRecyclerAdapter().apply {
            setActivityResultLauncher(registerYodleeForActivityResult)
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows only the prompt to add an account. The elements slide in one after another at delays
     * of 0, 1000, 1500, 2000 and 2500 ms, each slide taking 1000 ms.
     */
    fun noAccountsFound(headerText: String, subHeaderText: String) {
        binding.apply {
            loading.visibility = View.GONE
            financialMonitoringIntro.visibility = View.VISIBLE
            subSecondHeader.visibility = View.VISIBLE
            card.visibility = View.GONE
            addAccountTv.visibility = View.GONE
            recentAccountsTv.visibility = View.GONE
            btnAdd.visibility = View.VISIBLE

            yodleeText.apply {
                setLinkText(getString(R.string.yodlee_financial_intro_disclaimer))
            }
            header.apply {
                text = headerText
                slideUp(1000, 0)
            }
            subHeader.apply {
                text = subHeaderText
                slideUp(1000, 1000)
            }
            subSecondHeader.slideUp(1000, 1500)
            btnAdd.slideUp(1000, 2000)
            yodleeText.slideUp(1000, 2500)
            btnAdd.setOnClickListener { addAccount() }
        }
        playTopAnimation()
    }

    /**
     * The elements are staggered from 0 to 3000 ms. The list and the card scale in over 2000 ms
     * starting at 1000 ms, before the text links appear.
     */
    fun accountsFound(list: List<TransactionProvider>) {
        binding.apply {
            loading.visibility = View.GONE
            financialMonitoringIntro.visibility = View.VISIBLE
            yodleeText.apply {
                setLinkText(getString(R.string.yodlee_financial_intro_disclaimer))
            }
            header.slideUp(1000, 0)
            subHeader.slideUp(1000, 500)
            recyclerView.scaleAndSlideUp(2000, 1000)
            card.scaleAndSlideUp(2000, 1000)
            recentAccountsTv.slideUp(1000, 2000)
            addAccountTv.slideUp(1000, 2500)
            yodleeText.slideUp(1000, 3000)
            addAccountTv.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.ONBOARDING_FM_NON_CONTEXTUAL_LINK
                )
                addAccount()
            }
        }
        // The list goes to the adapter that initAdapter kept or created, so init must have run
        // first.
        adapter.updateAdapter(list)
        playTopAnimation()
    }

    override fun onResume() {
        super.onResume()
        // During loading the intro container is GONE, so the loop restarts only after a result has
        // been shown.
        if (binding.financialMonitoringIntro.visibility == View.VISIBLE) {
            playTopAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The skip button gets its listener here, so it acts only once a result layout has been shown.
     */
    private fun playTopAnimation() {
        binding.skipButton.setOnClickListener {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ONBOARDING_FM_SKIP)
            startActivity(dashboardIntent())
        }
        // Within each 8000 ms cycle the charge image starts at 3000 ms and the increase image at
        // 5000 ms, ending by 6000 ms, before the next cycle begins.
        val repeat: () -> Unit = {
            binding.chargeImage.scaleAndSlideLeft(
                duration = 1000,
                delay = 3000,
                changeAlphaOnEnd = binding.fadedImage
            )
            binding.increaseImage.scaleAndSlideLeft(1000, 5000)
        }
        // The first pass runs now and the handler schedules the later ones.
        repeat()
        // Replays every 8 seconds until onPause clears the handler
        val runnable: Runnable = object : Runnable {
            override fun run() {
                repeat()
                // The runnable posts itself again, so the loop continues until its callbacks are
                // removed.
                handler.postDelayed(this, 8000)
            }
        }
        handler.postDelayed(runnable, 8000)
    }

    private fun addAccount() {
        // The title and url are passed empty. The dormant-onboarding flag comes from the logged-in
        // member, so a member must be logged in.
        Intent(context, YodleeTokenWebViewActivity::class.java).configWebviewParams(
            title = "",
            url = "",
            hideNav = true,
            trackingScreenName = "Add Institution WebView",
            fromOnboardingDormant = memberManager.loggedInMember.showLLDormantOnboarding
        ).also {
            registerYodleeForActivityResult.launch(it)
        }
    }

    private fun dashboardIntent() = Intent(context, HomeActivity::class.java).apply {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from home does not
        // return to this intro.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    fun updateProgressAnimation(fromProgress: Int, toProgress: Int, duration: Long) {
        // The "progress" property name makes the animator call the progress bar's setProgress on
        // each frame.
        val animation = ObjectAnimator.ofInt(
            binding.progressBar, "progress",
            fromProgress, toProgress
        )
        animation.duration = duration
        animation.interpolator = LinearInterpolator()
        animation.start()
    }
}
