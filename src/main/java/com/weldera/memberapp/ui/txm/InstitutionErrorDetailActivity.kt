package com.weldera.memberapp.ui.txm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.InstitutionCTA
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.ActivityInstitutionErrorDetailBinding
import com.weldera.memberapp.databinding.DeleteSuccessInstitutionLayoutBinding
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.failureAlert
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.getSiteDirectorUrl
import com.weldera.memberapp.ui.extension.linkifyPartial
import com.weldera.memberapp.ui.extension.startDeleteAnimation
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Class file for detailed view of Institution error
 */
class InstitutionErrorDetailActivity : BaseActivity() {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Built on first access, which is setContentView in onCreate on the main thread, so no locking
     * is used.
     */
    private val binding: ActivityInstitutionErrorDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInstitutionErrorDetailBinding.inflate(layoutInflater)
    }

    private val isTxmJp: Boolean by lazy {
        productFeatureStatusProvider.isTransactionMonitoringJp()
    }

    private val isFinancialMonitoringUK: Boolean by lazy { productFeatureStatusProvider.isFinancialMonitoringUk() }

    /**
     * True unless only the JP product is active: non-JP is always financial monitoring, and JP
     * counts only when UK financial monitoring is also on.
     */
    private val isFinancialMonitoring: Boolean by lazy { !isTxmJp || isFinancialMonitoringUK }

    private val institution: String by lazy {
        // Throws if the extra is missing; makeErrorIntent always sets it, as it does the URL,
        // group and error below.
        intent.getStringExtra(INSTITUTION)!!
    }

    private val institutionUrl: String by lazy {
        intent.getStringExtra(INSTITUTION_URL)!!
    }

    private val accountGroup: String by lazy {
        intent.getStringExtra(ACCOUNT_GROUP)!!
    }

    private val error: String by lazy {
        intent.getStringExtra(ERROR)!!
    }

    private val hasAutoRefreshError: Boolean by lazy {
        intent.getBooleanExtra(HAS_AUTO_REFRESH_ERROR, false)
    }

    private val manageConsent: Boolean by lazy {
        intent.getBooleanExtra(MANAGE_CONSENT, false)
    }

    private val institutionCTA: InstitutionCTA by lazy {
        // A missing extra fails this cast on first read, which happens in initiateViews.
        intent.getSerializableExtra(INSTITUTION_CTA) as InstitutionCTA
    }

    companion object {
        private const val INSTITUTION = "institution"
        private const val INSTITUTION_URL = "institution_url"
        private const val ACCOUNT_GROUP = "institution_group"
        private const val ERROR = "institution_error"
        private const val HAS_AUTO_REFRESH_ERROR = "institution_has_auto_refresh_error"
        private const val MANAGE_CONSENT = "institution_manage_consent"
        const val INSTITUTION_CTA = "institution_cta"
        const val INSTITUTION_ID = "institution_id"

        /**
         * Function to make intent with Institution data
         */
        fun makeErrorIntent(
            context: Context,
            institution: String,
            institutionId: String,
            institutionUrl: String,
            error: String,
            accountGroup: String,
            institutionCTA: InstitutionCTA,
            hasAutoRefreshError: Boolean,
            manageConsent: Boolean = false
        ): Intent {
            // The event is logged each time an intent is built, whether or not the screen is then
            // shown.
            AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL)
            val intent = Intent(context, InstitutionErrorDetailActivity::class.java)
            intent.putExtra(INSTITUTION, institution)
            intent.putExtra(INSTITUTION_ID, institutionId)
            intent.putExtra(INSTITUTION_URL, institutionUrl)
            intent.putExtra(ERROR, error)
            intent.putExtra(ACCOUNT_GROUP, accountGroup)
            intent.putExtra(INSTITUTION_CTA, institutionCTA)
            intent.putExtra(HAS_AUTO_REFRESH_ERROR, hasAutoRefreshError)
            intent.putExtra(MANAGE_CONSENT, manageConsent)
            return intent
        }
    }

    lateinit var observer: MoneyTreeObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initiateViews, which reads the bound views.
        setContentView(binding.root)
        initiateViews()
    }

    override fun setupDependencies() {
        // Injects the lateinit fields; the feature-flag lazies read productFeatureStatusProvider,
        // so they must not be touched before this runs.
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)
        // With a null attribute set this reads the theme, and the resource ID falls back to 0 if
        // colorOnSurface is not set; recycle is called only after the ID has been read.
        val typedValue = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorOnSurface), 0, 0)
        setBackArrow(typedValue.getResourceId(0, 0))
        title = ""
        typedValue.recycle()

        deleteSuccessInstitutionLayoutBinding.apply {
            // The delete loader starts hidden and is shown only once a removal has been confirmed.
            pulsingLoader.visibility = View.GONE
        }

        // Both CTA paths on JP call observer.launch, so the observer has to exist before any
        // button can be clicked.
        observer = MoneyTreeObserver(activityResultRegistry, this) { customFinish() }
        lifecycle.addObserver(observer)

        binding.institutionNameTv.text = institution
        binding.institutionLinkTv.text = institutionUrl
        binding.institutionErrorDescTv.text = error
        val cta = institutionCTA.cta
        // A null or empty cta string skips the enum switch and uses the auto-refresh fallback
        // below.
        val ctaExists = (cta != null && cta.length > 0)
        deleteSuccessInstitutionLayoutBinding.institutionDoneBtn.setOnClickListener {
            // Refresh institutions and transactions before closing the screen
            with(memberManager) {
                txmManager.fetchInstitutions(loggedInMemberId, productFeatures_)
                txmManager.fetchRecentTransactions(loggedInMemberId, productFeatures_)
                // The 30-day count and recurring transactions are refreshed only for financial
                // monitoring.
                if (isFinancialMonitoring) {
                    txmManager.fetchLast30DaysTransactionsCount(loggedInMemberId, productFeatures_)
                    txmManager.getRecurringTxsFromApi(this@InstitutionErrorDetailActivity.country().code)
                }
            }
            customFinish()
        }

        // When there is no CTA, fall back to reconnect if the auto refresh failed
        if (ctaExists) {
            when (institutionCTA) {
                InstitutionCTA.UPDATE -> {
                    binding.ctaBtn.text =
                        if (manageConsent) getText(R.string.update_consent_btn) else getText(R.string.update_btn)
                    binding.ctaBtn.setOnClickListener(updateClickListener)
                }
                InstitutionCTA.RESOLVE -> {
                    binding.ctaBtn.text = getText(R.string.resolve)
                    binding.ctaBtn.setOnClickListener(updateClickListener)
                }
                InstitutionCTA.VIEW_DETAILS -> {
                    binding.ctaBtn.text = getText(R.string.view_details)
                    binding.ctaBtn.setOnClickListener(updateClickListener)
                }
                InstitutionCTA.RECONNECT -> {
                    binding.ctaBtn.text = getText(R.string.reconnect)
                    binding.ctaBtn.setOnClickListener(updateClickListener)
                }
                InstitutionCTA.REMOVE -> {
                    // Read only for REMOVE, so a missing ID fails when the screen opens with that
                    // CTA and not otherwise.
                    val institutionId = intent.getStringExtra(INSTITUTION_ID)!!
                    binding.ctaBtn.text = getText(R.string.remove)
                    binding.ctaBtn.setOnClickListener {
                        // A new delete observable is taken on each click, but it is subscribed
                        // only after the dialog is confirmed, and never on JP.
                        getErrorClickListener(txmManager.deleteInstitution(institutionId))
                    }
                }
                InstitutionCTA.NONE -> {
                    // With NONE, Reconnect appears only outside JP and only when auto refresh
                    // failed.
                    if (isTxmJp || !hasAutoRefreshError) {
                        binding.ctaBtn.visibility = View.GONE
                    } else {
                        binding.ctaBtn.visibility = View.VISIBLE
                        binding.ctaBtn.text = getText(R.string.reconnect)
                        binding.ctaBtn.setOnClickListener(updateClickListener)
                    }
                }
                InstitutionCTA.UNKNOWN -> {
                    binding.ctaBtn.visibility = View.GONE
                }
            }
        } else {
            if (hasAutoRefreshError) {
                binding.ctaBtn.text = getText(R.string.reconnect)
                binding.ctaBtn.setOnClickListener(updateClickListener)
            } else {
                binding.ctaBtn.visibility = View.GONE
            }
        }

        // When the config has no link, the error text is shown as plain text.
        getLearnMoreLink()?.let { learnMoreLink ->
            binding.institutionErrorDescTv.linkifyPartial(
                R.string.app_name,
                learnMoreLink,
                error,
                R.string.learn_more,
                if (error.contains(binding.ctaBtn.text)) listOf(binding.ctaBtn.text.toString()) else null
            ) {
                this@InstitutionErrorDetailActivity.openBrowser(learnMoreLink)
            }
        }
    }

    private fun getLearnMoreLink(): String? {
        return if (isTxmJp)
            // JP uses the configured URL unchanged apart from an added lg parameter holding the
            // current language code. Other regions build their link through getSiteDirectorUrl.
            memberManager.appConfig_.value?.endPoints?.txmErrorInfoJP?.let {
                Uri.parse(it)?.buildUpon()?.appendQueryParameter("lg", Language.code)?.build()?.toString()
            }
        else memberManager.appConfig_.value?.endPoints?.txmErrorInfoUrl?.getSiteDirectorUrl(memberManager)
            ?.toString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Function to listen if CTA clicked
     */
    private val updateClickListener = View.OnClickListener {
        when (institutionCTA) {
            InstitutionCTA.UPDATE -> AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL_UPDATE)
            InstitutionCTA.RESOLVE -> AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL_RESOLVE)
            InstitutionCTA.VIEW_DETAILS -> AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL_VIEW_DETAILS)
            InstitutionCTA.RECONNECT -> AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL_RECONNECT)
            InstitutionCTA.REMOVE -> AnalyticsTracker.trackEvent(EventName.FM_ACCOUNTS_DETAIL_REMOVE)
            else -> {}
        }

        // JP hands off to the observer with the account group. Other regions open the institution
        // web view, and the ID passed there may be null.
        if (isTxmJp) observer.launch("update", accountGroup)
        else
            goToInstitutionWebview(
                this,
                intent.getStringExtra(INSTITUTION_ID),
                manageConsent
            )
    }

    private val deleteSuccessInstitutionLayoutBinding: DeleteSuccessInstitutionLayoutBinding by lazy {
        // Bound on the activity root, so the delete-success views must be part of the main layout.
        DeleteSuccessInstitutionLayoutBinding.bind(binding.root)
    }

    private fun getErrorClickListener(
        observable: Observable<Boolean>
    ) {
        confirmAlert(
            title = getString(R.string.institution_delete_title, institution),
            bodyTxt = getString(R.string.institution_delete_body),
            onCancelListener = { _, _ -> },
            onConfirmListener = { _, _ ->
                if (isTxmJp) observer.launch("delete", accountGroup)
                else {
                    // The loader is hidden again on either error path or on the first result.
                    deleteSuccessInstitutionLayoutBinding.pulsingLoader.visibility = View.VISIBLE
                    observable.subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(object : CustomApiObserver<Boolean>() {
                            override fun onHttpError(formattedErrorMessage: String) {
                                hideLoaderEnableBtn()
                                this@InstitutionErrorDetailActivity.failureAlert(formattedErrorMessage)
                            }

                            override fun onException(e: Throwable?) {
                                hideLoaderEnableBtn()
                                this@InstitutionErrorDetailActivity.failureAlert(Errors.defaultMessage())
                            }

                            // Any emitted value triggers a member-data reload and swaps the
                            // content for the success animation.
                            override fun onNext(success: Boolean) {
                                memberManager.loadMemberData()
                                deleteSuccessInstitutionLayoutBinding.pulsingLoader.visibility =
                                    View.GONE
                                binding.contentLl.visibility = View.GONE
                                binding.ctaBtn.visibility = View.GONE
                                deleteSuccessInstitutionLayoutBinding.institutionDeleteSuccessRl.visibility =
                                    View.VISIBLE
                                deleteSuccessInstitutionLayoutBinding.deleteSuccessIcon.startDeleteAnimation(
                                    binding.iconIv.drawable
                                )
                            }

                            override fun onSubscribe(d: Disposable) {
                                // The subscription is added to compositeSubscription along with
                                // the activity's other subscriptions.
                                compositeSubscription.add(d)
                            }

                            private fun hideLoaderEnableBtn() {
                                deleteSuccessInstitutionLayoutBinding.pulsingLoader.visibility =
                                    View.GONE
                            }
                        })
                }
            }
        )
    }
}
