/*
 * Shows one linked institution's accounts and lets the member refresh, remove or manage consent
 * for that institution. The launching screen builds the intent with makeIntent, and every value
 * shown on screen comes from that intent's extras. The Japanese transaction-monitoring flag picks
 * the action path: when it is on, update and delete go through the lifecycle-bound observer;
 * otherwise they open a web view or call the delete API directly. A successful API delete swaps
 * the account list for a success panel whose Done button triggers several data refreshes before
 * the screen finishes.
 */
package com.weldera.memberapp.ui.txm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.databinding.ActivityInstitutionDetailBinding
import com.weldera.memberapp.databinding.DeleteSuccessInstitutionLayoutBinding
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.failureAlert
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import com.weldera.memberapp.ui.extension.configWebviewParams

class InstitutionDetailActivity : BaseActivity() {

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var memberManager: MemberManager

    private val binding: ActivityInstitutionDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInstitutionDetailBinding.inflate(layoutInflater)
    }

    /**
     * Filled in onCreate from the theme's surface colour attribute, with 0 if the theme lacks it.
     * It is applied as the background once a delete succeeds.
     */
    @ColorInt
    var colorSurface: Int = 0
    private var updateMenu: MenuItem? = null
    private var removeMenu: MenuItem? = null
    private var manageConsentMenu: MenuItem? = null

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Read from the provider once and then cached. It decides whether the observer is created and
     * which update path the menu uses.
     */
    private val isTxmJp by lazy { productFeatureStatusProvider.isTransactionMonitoringJp() }
    /**
     * True unless Japanese monitoring is on, in which case only the UK flag can make it true. For
     * example, JP on and UK off gives false, so the Done button skips the 30-day count and
     * recurring-transaction fetches.
     */
    private val isFinancialMonitoring by lazy {
        !isTxmJp || isFinancialMonitoringUK
    }

    private val institution by lazy {
        // The non-null assertion throws if the extra is missing; makeIntent always sets it.
        intent.getStringExtra("institution")!!
    }

    private val accountGroup by lazy {
        intent.getStringExtra("institution_account_group")!!
    }

    /**
     * Binds the success layout inside the same root view, so the loader and success panel are part
     * of this activity's own hierarchy.
     */
    private val deleteSuccessInstitutionBinding: DeleteSuccessInstitutionLayoutBinding by lazy {
        DeleteSuccessInstitutionLayoutBinding.bind(binding.root)
    }
    private val isFinancialMonitoringUK by lazy {
        productFeatureStatusProvider.isFinancialMonitoringUk()
    }

    /**
     * Only initialised when isTxmJp is true. Every launch call sits behind a JP check, because
     * reaching it without one would throw on an uninitialised lateinit.
     */
    lateinit var observer: MoneyTreeObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsTracker.trackScreenName(
            WeldeRaIdentityConstants.SubSection.FINANCIAL_MONITORING,
            WeldeRaIdentityConstants.ScreenName.DETAILS
        )
        // Reads the colour from the theme with no style set, keeping 0 as the fallback. The typed
        // array is recycled straight after use.
        val attrs = intArrayOf(com.avast.android.ui.R.attr.colorSurface)
        val ta = obtainStyledAttributes(null, attrs, 0, 0)
        colorSurface = ta.getColor(0, 0)
        ta.recycle()
        initiateViews()
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSupportActionBar(binding.toolbar)

        // The resource id of the on-surface attribute is passed as the back-arrow setting, with 0
        // if it is unresolved.
        val ta = obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorOnSurface), 0, 0)
        setBackArrow(ta.getResourceId(0, 0))
        ta.recycle()

        if (isTxmJp) {
            // Registered as a lifecycle observer so it can use the activity result registry. Its
            // callback closes this screen once the flow it launches completes.
            observer = MoneyTreeObserver(activityResultRegistry, this) {
                customFinish()
            }
            lifecycle.addObserver(observer)
        }

        // Remove initial progress bar state.
        deleteSuccessInstitutionBinding.pulsingLoader.visibility = View.GONE
        // Each list extra is asserted non-null and then handed to the adapter unchanged. The lists
        // are expected to line up index by index, as makeIntent receives them together.
        val names = intent.getStringArrayListExtra("names")!!
        val types = intent.getStringArrayListExtra("types")!!
        val amounts = intent.getStringArrayListExtra("amounts")!!
        val ids = intent.getStringArrayListExtra("ids")!!
        val index = intent.getIntegerArrayListExtra("container")!!
        // Unlike the others, this extra may be null, which leaves the text view empty.
        val lastUpdated = intent.getStringExtra("last_update")

        supportActionBar?.title = ""
        binding.institutionNameTv.text = institution
        binding.lastUpdatedTv.text = lastUpdated
        deleteSuccessInstitutionBinding.institutionDeleteSuccessMessage.text =
            getString(R.string.institution_deleted_message, institution)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = InstitutionAdapter(institution, names, types, amounts, ids, index)
        // Starts the refreshes before finishing so the previous screens pick up the removed
        // institution. The 30-day count and recurring fetches run only for financial monitoring.
        deleteSuccessInstitutionBinding.institutionDoneBtn.setOnClickListener {
            txmManager.fetchInstitutions(memberManager.loggedInMemberId, memberManager.productFeatures_)
            txmManager.fetchRecentTransactions(memberManager.loggedInMemberId, memberManager.productFeatures_)
            if (isFinancialMonitoring) {
                txmManager.fetchLast30DaysTransactionsCount(memberManager.loggedInMemberId, memberManager.productFeatures_)
                txmManager.getRecurringTxsFromApi(this.country().code)
            }
            customFinish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.edit_menu, menu)
        updateMenu = menu.findItem(R.id.update_menu)
        // In JP mode the update runs through the observer using the account group. Otherwise it
        // opens the edit web view for this institution's id.
        updateMenu?.setOnMenuItemClickListener {
            if (isTxmJp) {
                observer.launch("update", accountGroup)
            } else {
                goToInstitutionWebview(this, intent.getStringExtra("institution_id"), false)
            }
            true
        }
        removeMenu = menu.findItem(R.id.remove_menu)
        // The delete observable is created on each click, before confirmation, and is only
        // subscribed if the user confirms.
        removeMenu?.setOnMenuItemClickListener { getClickListener(txmManager.deleteInstitution(intent.getStringExtra("institution_id")!!)); true }
        manageConsentMenu = menu.findItem(R.id.manage_consent)
        manageConsentMenu?.setOnMenuItemClickListener {
            val id = intent.getStringExtra("institution_id")
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_DETAIL_MANAGE_CONSENT)
            goToInstitutionWebview(this, id, true)
            true
        }
        // Manage consent is offered only when the transaction manager reports an open-banking
        // connection.
        manageConsentMenu?.isVisible = txmManager.anyOpenBank()
        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's home arrow acts like the system back button.
            android.R.id.home == item.itemId -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Shows a confirmation dialog in which cancelling does nothing. In JP mode, confirming hands
     * deletion to the observer. Otherwise it hides all three menu items and shows the loader, then
     * subscribes on the io scheduler and delivers results on the ui scheduler.
     */
    private fun getClickListener(deleteInstitution: Observable<Boolean>) {

        confirmAlert(getString(R.string.institution_delete_title, institution),
            getString(R.string.institution_delete_body),
            negativeListener = { _, _ ->
            },
            positiveListener = { _, _ ->

                if (productFeatureStatusProvider.isTransactionMonitoringJp()) {
                    // The given observable is not used on this path.
                    observer.launch("delete", accountGroup)
                } else {
                    removeMenu?.isVisible = false
                    updateMenu?.isVisible = false
                    manageConsentMenu?.isVisible = false
                    deleteSuccessInstitutionBinding.pulsingLoader.visibility = View.VISIBLE
                    deleteInstitution
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(object : CustomApiObserver<Boolean>() {
                            override fun onSubscribe(d: Disposable) {
                                // Added to the activity's composite subscription so the request
                                // does not outlive the screen.
                                compositeSubscription.add(d)
                            }

                            // Runs on each emitted value whatever its boolean. It reloads member
                            // data, shows the success panel over the surface colour, and keeps the
                            // menu hidden.
                            override fun onNext(success: Boolean) {
                                memberManager.loadMemberData()
                                deleteSuccessInstitutionBinding.pulsingLoader.visibility = View.GONE
                                binding.contentLl.visibility = View.GONE
                                deleteSuccessInstitutionBinding.institutionDeleteSuccessRl.visibility = View.VISIBLE
                                binding.institutionConstraintLayout.setBackgroundColor(colorSurface)
                                removeMenu?.isVisible = false
                                updateMenu?.isVisible = false
                                manageConsentMenu?.isVisible = false
                            }

                            // Both failure paths restore the menu and hide the loader before
                            // showing an alert. HTTP errors show the formatted server message; any
                            // other exception shows the default message.
                            override fun onHttpError(formattedErrorMessage: String) {
                                hideLoaderEnableBtn()
                                this@InstitutionDetailActivity.failureAlert(formattedErrorMessage)
                            }

                            override fun onException(e: Throwable?) {
                                hideLoaderEnableBtn()
                                this@InstitutionDetailActivity.failureAlert(Errors.defaultMessage())
                            }

                            private fun hideLoaderEnableBtn() {
                                removeMenu?.isVisible = true
                                updateMenu?.isVisible = true
                                // Recomputed from the manager rather than simply shown, matching
                                // the rule used when the menu is first built.
                                manageConsentMenu?.isVisible = txmManager.anyOpenBank()
                                deleteSuccessInstitutionBinding.pulsingLoader.visibility = View.GONE
                            }
                        })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is the one goToInstitutionWebview uses, so a successful web view result
        // closes this screen. Other results go to the base class.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            customFinish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * These match the titles goToInstitutionWebview passes to the web view.
         */
        const val EDIT_INST_SCREEN_NAME = "Edit Institution WebView"
        const val MANAGE_CONSENT_SCREEN_NAME = "Manage Consent Institution WebView"
        /**
         * Logs the accounts-detail analytics event each time an intent is built, whether or not it
         * is started. The extra keys here must match the ones the activity reads.
         */
        fun makeIntent(
            context: Context,
            institution: String,
            institutionId: String,
            lastUpdate: String,
            names: ArrayList<String>,
            types: ArrayList<String>,
            amounts: ArrayList<String>,
            ids: ArrayList<String>,
            container: ArrayList<Int>,
            accountGroup: String,
        ): Intent {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.FM_ACCOUNTS_DETAIL)
            return Intent(context, InstitutionDetailActivity::class.java).apply {
                putExtra("institution", institution)
                putStringArrayListExtra("names", names)
                putStringArrayListExtra("types", types)
                putStringArrayListExtra("amounts", amounts)
                putStringArrayListExtra("ids", ids)
                putIntegerArrayListExtra("container", container)
                putExtra("institution_id", institutionId)
                putExtra("last_update", lastUpdate)
                putExtra("institution_account_group", accountGroup)
            }
        }

    }
}

/**
 * The context is cast to Activity, so a non-activity context throws. The web view is started for
 * result with request code 1. The institution id goes in as the account-id extra, and the
 * manage-consent flag is added only when true, so it is absent rather than false for edits.
 */
fun goToInstitutionWebview(context: Context, container: String?, isManageConsent: Boolean){
  val title = if(isManageConsent) "Manage Consent Institution WebView"
  else "Edit Institution WebView"
  (context as Activity)
      .startActivityForResult(
          Intent(context, YodleeTokenWebViewActivity::class.java).configWebviewParams(
              "",
              "",
              true,
              title,
              false,
          ).apply { putExtra("yodlee_account_id", container)
            if (isManageConsent) putExtra("yodlee_manage_consent", true) },
          1,
      )
}

    private const val EXTRA_INSTITUTION_ID = "institution_id"
    private const val EXTRA_INSTITUTION_NAME = "institution"
    private const val EXTRA_IDS = "ids"
    private const val EXTRA_NAMES = "names"
    private const val EXTRA_LAST_UPDATE = "last_update"
    private const val EXTRA_TYPES = "types"
    private const val EXTRA_CONTAINER = "container"
    private const val EXTRA_AMOUNTS = "amounts"
    private const val EXTRA_INSTITUTION_ACCOUNT_GROUP = "institution_account_group"
