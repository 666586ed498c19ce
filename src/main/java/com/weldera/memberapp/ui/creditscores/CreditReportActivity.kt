package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import com.avast.android.ui.R as UiR
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.SharedAppBarTabBinding
import com.weldera.memberapp.ui.dashboard.SegmentControlFragment
import com.weldera.memberapp.ui.extension.fullName
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class CreditReportActivity : BaseActivity() {

    @ColorRes var colorDanger: Int = 0
    @ColorRes var colorAction: Int = 0
    @ColorRes var colorSuccess: Int = 0

    val binding: SharedAppBarTabBinding by lazy(NONE) { SharedAppBarTabBinding.inflate(layoutInflater) }

    @Inject lateinit var creditScoreManager: CreditScoresManager
    @Inject lateinit var creditScoresManager: CreditScoresManager
    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Each pair is a tab title and its fragment class name, shown in this order.
     */
    private val creditReportTabs = arrayOf(
        R.string.inquiries to CreditInquiriesFragment::class.java.name,
        R.string.credit_accounts to CreditAccountsFragment::class.java.name,
        R.string.utilization to CreditUtilizationFragment::class.java.name,
        R.string.info to CreditPersonalInfoFragment::class.java.name
    )

    /**
     * Falls back to EFX when the extra is absent or is not a Provider. Read lazily, on first use
     * in the toolbar title.
     */
    internal val provider: Provider by lazy {
        intent.getSerializableExtra("CreditReportActivity.EXTRA_PROVIDER") as? Provider ?: Provider.EFX
    }

    internal fun getProvider(): Provider = provider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the screen when none of the three credit report features is available.
        if (!memberManager.productFeatures_.value?.creditReports1b.isFeatureStatusAvailable() &&
            !memberManager.productFeatures_.value?.creditReports3b.isFeatureStatusAvailable() &&
            !memberManager.productFeatures_.value?.creditReports1bCa.isFeatureStatusAvailable()) {
                finish()
        }
        setContentView(binding.root)
        initiateViews()
        binding.swipeRefreshLayout.isEnabled = true
        // Must run after initiateViews(), which fills these color fields; before that all three
        // are still 0.
        binding.swipeRefreshLayout.setColorSchemeResources(colorSuccess, colorAction, colorDanger)
        binding.swipeRefreshLayout.setOnRefreshListener { creditScoreManager.requestCreditScores(memberManager.productFeatures_) }
    }

    override fun onResume() {
        super.onResume()
        trackDeepLink()
        // Subscribed on each resume. Each emission or termination stops the refresh spinner, and
        // errors are otherwise ignored.
        compositeSubscription.add(creditScoresManager.creditReport_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnNext { binding.swipeRefreshLayout.isRefreshing = false }
            .doOnTerminate { binding.swipeRefreshLayout.isRefreshing = false }
            .subscribe({
                // Do nothing
            }) {
                // Do nothing
            })
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        // getResourceId indices 0, 1 and 2 follow this attribute array's order, so reordering it
        // swaps the colors. The typed array is recycled once read.
        with(obtainStyledAttributes(null, intArrayOf(
            UiR.attr.colorCritical, UiR.attr.colorAccent, UiR.attr.colorSuccess
        ), 0, 0)) {
            colorDanger = getResourceId(0, 0)
            colorAction = getResourceId(1, 0)
            colorSuccess = getResourceId(2, 0)
            recycle()
        }
        with(binding) {
            toolbar.title = getString(R.string.bureau_credit_report, provider.fullName(this@CreditReportActivity))
            setSupportActionBar(toolbar)
        }
        setBackArrow()

        // commitNow attaches the tab fragment synchronously, before the report subscription below
        // starts.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SegmentControlFragment.newInstance(creditReportTabs))
            .commitNow()

        // Only successful, non-empty report lists pass the filter, so the download button stays
        // hidden when there is an error or no report.
        compositeSubscription.add(creditScoreManager.creditReportList_
            .subscribeOn(schedulerProvider.io())
            .filter { it is Either.Right && it.value.isNotEmpty() }
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Repeated emissions land here; the isShown check shows the button and sets its
                // click listener only while it is not yet visible.
                if (!binding.downloadReportFab.isShown) {
                    showDownloadCreditFAB(true)
                    val downloadReportFab = binding.downloadReportFab
                    downloadReportFab.setOnClickListener {
                        AvastLog.app.d("${downloadReportFab.javaClass.simpleName}: Download report tapped")
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED
                        )
                        with(DownloadReportFragment()) {
                            show(supportFragmentManager, tag)
                        }
                    }
                }
            }) {})
    }

    private fun showDownloadCreditFAB(show: Boolean) {

        binding.downloadReportFab.apply {
            if (show) {
                show()
            } else {
                hide()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showError(message: String?) {
        binding.apply {
            swipeRefreshLayout.isEnabled = false
            swipeRefreshLayout.visibility = View.GONE
            viewApiError.errorLl.visibility = View.VISIBLE
            // A null message shows the default error text.
            viewApiError.errorMessageTv.text = message ?: Errors.defaultMessage()
            progressBar.visibility = View.GONE
        }
    }
}
