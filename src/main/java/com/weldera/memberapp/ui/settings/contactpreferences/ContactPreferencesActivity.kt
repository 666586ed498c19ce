/*
 * Shows and edits a member's contact and alert preferences: the email address, voice and SMS alert
 * numbers, transaction alert thresholds and a credit data consent switch. initiateViews sets up
 * the layout and a first combined subscription to MemberManager's alert and transaction preference
 * streams, which hides the loaders. onResume subscribes to the same streams to choose between the
 * error view and addRestOfSubscriptions, which rebuilds every section's subscription inside
 * restSubscriptions. Threshold choices are shown as text in three picker rows and turned back into
 * indexes into txmAlertsThresholdArray when saved. A successful save pushes the new selections
 * into transactionPreferences_, and that emission runs these subscriptions again.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.marketplace.creditcard.viewmodel.CreditConsentViewModel
import com.jakewharton.rxbinding4.widget.textChanges
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.AlertPreferences
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.member.TransactionPreferencesViewModel
import com.weldera.memberapp.databinding.ActivityContactPreferencesBinding
import com.weldera.memberapp.ui.customview.showMessageAlert
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.extension.animateVisibility
import com.weldera.memberapp.ui.extension.setNetworkAwareClickListener
import com.rendavia.weldera.util.setNetworkAwareRefreshListener
import com.weldera.memberapp.ui.extension.toggleLoadingUi
import com.weldera.memberapp.utility.currencyFormattedAmount
import com.weldera.memberapp.utility.formatMonetaryString
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.customview.BottomSheetSelectionItem
import com.pritario.feature.identity.screens.customview.SelectListItemBottomSheetFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Currency
import java.util.Locale
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ContactPreferencesActivity : BaseActivity() {

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var threadPool: ExecutorService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The binding is created without synchronisation because only the main thread reads it;
     * setContentView in initiateViews must use it before any view is touched.
     */
    private val binding: ActivityContactPreferencesBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactPreferencesBinding.inflate(layoutInflater)
    }
    /**
     * Created on first use, so the consent view model only exists once setupDataPreferenceSwitch
     * starts collecting from it.
     */
    private val creditConsentViewModel by lazy {
        ViewModelProvider(this, CreditConsentViewModel.Factory)
            .get(CreditConsentViewModel::class.java)
    }
    /**
     * Holds a copy of rootCl's constraints, taken in initiateViews, that every animateVisibility
     * call works from; sections are shown or hidden by changing this set.
     */
    private val constraint = ConstraintSet()
    /**
     * Holds the formatted "over amount" items for the active threshold array; the saved selections
     * index into it and displayed texts are mapped back to positions in it, so it must be filled
     * before any amount text is read or saved.
     */
    private lateinit var txmAlertsThresholdArray: Array<BottomSheetSelectionItem>
    /**
     * Keeps setupDataPreferenceSwitch to a single coroutine launch even though setDataPreferences
     * runs on every emission of the first combined stream.
     */
    private var dataPreferenceSwitchSetup = false
    /**
     * Owns the subscriptions built by addRestOfSubscriptions; it is cleared, not disposed, before
     * each rebuild so it can be reused, and it is disposed only in onDestroy.
     */
    private val restSubscriptions = CompositeDisposable()
    /**
     * The onResume subscription, kept so the next onResume can dispose it before subscribing
     * again.
     */
    private var resumeSubscription: Disposable? = null
    /**
     * The subscription that enables the update button from the three amount texts, kept so a
     * rebuild can dispose it before adding a new one.
     */
    private var txmTextChangesSubscription: Disposable? = null
    /**
     * Last known threshold index for each category, used by trackSelections to send an analytics
     * event only for categories whose index changed; all start at 0 until the first transaction
     * preferences arrive.
     */
    private val alertPreferencesMap = mutableMapOf<String, Int>(
        "Cash Withdrawals" to 0,
        "Purchases" to 0,
        "Transfers" to 0
    )

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the static marketing tracker, which is a different class from the injected
        // analyticsTracker field.
        com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackScreenName(WeldeRaIdentityConstants.SubSection.SETTINGS,
            WeldeRaIdentityConstants.ScreenName.CONTACT_PREFERENCES)

        // The views are built here, after super.onCreate, so the fields injected in
        // setupDependencies can be used by initiateViews.
        initiateViews()
    }

    override fun setupDependencies() {
        // Injects the lateinit fields from the member component; any of them read before this call
        // throws UninitializedPropertyAccessException.
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Reads colorOnBackground from the current theme into a TypedArray; getResourceId returns
        // 0 when the attribute doesn't resolve.
        val attributes = this.obtainStyledAttributes(
            null, intArrayOf(com.avast.android.ui.R.attr.colorOnBackground), 0, 0
        )
        val backArrowColor = attributes.getResourceId(0, 0)
        setBackArrow(backArrowColor)
        // A TypedArray must be recycled once its value has been read.
        attributes.recycle()
        // Must run after setContentView so the copied constraints match the inflated layout.
        constraint.clone(binding.rootCl)

        // The loader stays visible until one of the preference subscriptions or showErrorMessage
        // hides it.
        binding.pulsingLoader.visibility = View.VISIBLE

        binding.swipeRefreshLayout.setColorSchemeColors(
            getTypedValueData(com.avast.android.ui.R.attr.colorSuccess),
            getTypedValueData(com.avast.android.ui.R.attr.colorAccent),
            getTypedValueData(com.avast.android.ui.R.attr.colorCritical)
        )
        // A refresh asks MemberManager to fetch again; the spinner is stopped when the preference
        // streams emit, not here.
        binding.swipeRefreshLayout.setNetworkAwareRefreshListener {
            memberManager.fetchAllContactPreferences()
        }

        compositeSubscription.add(
        memberManager.run {
            // combineLatest emits only after both streams have emitted at least once, and then
            // again on every later emission from either; the values are ignored because this path
            // only clears the loaders.
            Observable.combineLatest(alertPreferences_, transactionPreferences_) { _, _ -> }
                .subscribeOn(Schedulers.from(threadPool))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.pulsingLoader.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false

                    // setDataPreferences can run many times here, but setupDataPreferenceSwitch
                    // returns early after the first call.
                    if (productFeatureStatusProvider.isDataPreferencesAvailable()) {
                        setDataPreferences()
                    }
                }}
        )

        // isFeatureStatusAvailable is called on a nullable receiver, so a missing features value
        // or a missing ivr entry is passed to it as null.
        binding.callContentHeader.visibility =
            if (memberManager.productFeatures_.value?.ivr.isFeatureStatusAvailable()) View.VISIBLE else View.GONE
        binding.smsContentHeader.visibility =
            if (memberManager.productFeatures_.value?.sms.isFeatureStatusAvailable()) View.VISIBLE else View.GONE

        // Runs after the feature checks on purpose: without a primary phone number both headers
        // end up hidden whatever the feature flags say.
        val primaryPhoneNumber = memberManager.loggedInMember_.value?.primaryPhone?.phoneNumber
        if (primaryPhoneNumber == null) {
            binding.callContentHeader.visibility = View.GONE
            binding.smsContentHeader.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Disposing the previous subscription keeps one combined subscription per resume;
        // otherwise each return to the screen would add another subscriber that calls
        // addRestOfSubscriptions again.
        resumeSubscription?.dispose()
        compositeSubscription.add(
            memberManager.run {
                // Error only when alerts failed and transactions either failed or succeeded with a
                // null value. For example alerts Left with transactions Right(null) gives true and
                // the error view; alerts Left with transactions Right(vm) gives false; alerts
                // Right with transactions Left also gives false and the content is shown.
                Observables.combineLatest(
                    alertPreferences_,
                    transactionPreferences_
                ) { alertPref, transPref ->
                    alertPref is Either.Left
                            && (transPref is Either.Left
                            || (transPref is Either.Right && transPref.value == null))
                }
            }.subscribeOn(Schedulers.from(threadPool))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isError ->
                    if (isError) {
                        showErrorMessage()
                    } else {
                        binding.rootCl.visibility = View.VISIBLE
                        binding.viewApiError.errorLl.visibility = View.GONE
                        // Called on every non-error emission, so each new value from either stream
                        // rebuilds all the section subscriptions.
                        addRestOfSubscriptions()
                    }
                }.also { resumeSubscription = it })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no subscription can reach the views after the
        // activity is torn down.
        restSubscriptions.dispose()
        super.onDestroy()
    }

    private fun setDataPreferences() {
        // Posted so the animation runs after the current layout pass, once the constraint set and
        // views are in place.
        binding.rootCl.post {
            binding.rootCl.animateVisibility(
                this.constraint,
                R.id.data_preference_title_tv, View.VISIBLE
            )
            binding.rootCl.animateVisibility(
                this.constraint,
                R.id.data_preference_card_cl, View.VISIBLE
            )
        }
        // Both the section header and the toolbar change to the general preferences title once
        // data preferences are shown.
        binding.header1.labelTv.text = getString(R.string.preferences)
        binding.toolbar.title = getString(R.string.preferences)

        setupDataPreferenceSwitch()
    }

    private fun setupDataPreferenceSwitch() {
        if (dataPreferenceSwitchSetup) {
            return
        }

        dataPreferenceSwitchSetup = true
        // repeatOnLifecycle collects only while the activity is at least STARTED; it cancels the
        // collection on stop and starts it again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                creditConsentViewModel.creditPersonalizationConsentStatus.collect {
                    // The listener is removed before isChecked is set in code, so a value pushed
                    // from the view model doesn't fire analytics or call updateConsent again.
                    enableCheckChangedListener(false)
                    // A null consent status shows as unchecked.
                    binding.dataPreferenceSwitch.isChecked = it == true
                    // This is the only place the switch is enabled again after
                    // onCheckChangedListener disables it, so a tap leaves it disabled until the
                    // consent flow emits a new status.
                    binding.dataPreferenceSwitch.isEnabled = true

                    enableCheckChangedListener(true)
                }
            }
        }
    }

    /**
     * Disables the switch right away so it can't be toggled again while the consent update is
     * pending, logs an accept or reject event, and sends the new value to the consent view model.
     */
    private val onCheckChangedListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            binding.dataPreferenceSwitch.isEnabled = false
            if (isChecked) {
                analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.OPTOUTPREFERENCE_ACCEPT_TAP)
            } else {
                analyticsTracker.trackEvent((WeldeRaIdentityConstants.EventName.OPTOUTPREFERENCE_REJECT_TAP))
            }
            creditConsentViewModel.updateConsent(isChecked)
        }

    /**
     * Attaches or removes the shared listener, so code can change the switch state without it
     * counting as a user tap.
     */
    private fun enableCheckChangedListener(enable: Boolean) {
        if (enable) {
            binding.dataPreferenceSwitch.setOnCheckedChangeListener(onCheckChangedListener)
        } else {
            binding.dataPreferenceSwitch.setOnCheckedChangeListener(null)
        }
    }

    private fun addRestOfSubscriptions() {
        // clear disposes the subscriptions from the last build and keeps the container usable, so
        // repeated calls from onResume don't stack duplicate subscribers.
        restSubscriptions.clear()
        restSubscriptions.add(
            memberManager.alertPreferences_
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.pulsingLoader.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Left holds an error message: the preferences card is hidden and the message
                    // is shown in its place.
                    if (it is Either.Left) {
                        binding.rootCl.animateVisibility(
                            this.constraint,
                            R.id.alert_prefs_cl, View.GONE
                        )
                        binding.rootCl.animateVisibility(
                            this.constraint,
                            R.id.alert_prefs_err_tv, View.VISIBLE
                        )
                        binding.alertPrefsErrTv.text = it.value
                    } else {
                        // Any emission that isn't Left is treated as Right, so the cast assumes
                        // the stream only carries these two cases.
                        val alertPreferences = (it as Either.Right<AlertPreferences>).value
                        binding.rootCl.animateVisibility(
                            this.constraint,
                            R.id.alert_prefs_cl, View.VISIBLE
                        )
                        binding.rootCl.animateVisibility(
                            this.constraint,
                            R.id.alert_prefs_err_tv, View.GONE
                        )

                        // An empty email hides the email header; otherwise the address is shown
                        // and tapping the header opens the email update flow.
                        if (alertPreferences.email.isEmpty()) {
                            binding.emailContentHeader.visibility = View.GONE
                        } else {
                            binding.emailContentHeader.visibility = View.VISIBLE
                            binding.emailContentHeader.findViewById<TextView>(R.id.email_tv).text =
                                alertPreferences.email

                            // Opens ITPSFeatureActivity on the primary email update screen,
                            // passing the feature details as an encoded null and -1 as the scroll
                            // position.
                            fun navigateToEditUpdateEmail() {
                                val intent = Intent(this, ITPSFeatureActivity::class.java)
                                intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.UPDATE_PRIMARY_EMAIL)
                                intent.putExtra(
                                    "KEY_FEATURE_DETAILS",
                                    Json.encodeToString(FeatureDetails.serializer().nullable, null)
                                )
                                intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                                startActivity(intent)
                            }
                            binding.emailContentHeader.setOnClickListener { navigateToEditUpdateEmail() }
                        }
                        binding.callContentHeader.updateVoiceNumbers(alertPreferences)
                        // The SMS info button shows a dismissible explanation alert; the listener
                        // is set again on every emission, and each new one replaces the one
                        // before.
                        binding.smsContentHeader.findViewById<ImageButton>(R.id.info_btn).setOnClickListener {
                            showMessageAlert(R.string.sms_info_alert_text, R.string.cap_dismiss)
                        }
                        // The SMS numbers are shown with the logged-in member's primary phone
                        // number, which is null when the member has none.
                        binding.smsContentHeader.updateSmsNumbers(alertPreferences,
                            memberManager.loggedInMember_.value?.primaryPhone?.phoneNumber)
                    }
                }, {
                    binding.pulsingLoader.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                })
        )

        // The "update" link in the email header is enabled only while the logged-in member has a
        // primary email.
        val updateEmailTv = binding.emailContentHeader.findViewById<TextView>(R.id.update_tv)
        restSubscriptions.add(
            memberManager.loggedInMember_
                .filter { it.primaryEmail != null }
                .map { it.primaryEmail!! }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ primaryEmail ->
                    updateEmailTv.isEnabled = true
                    // Sets the isPrimary flag on the email object the stream emitted.
                    primaryEmail.isPrimary = true
                    fun navigateToEditUpdateEmail() {
                        val intent = Intent(this, ITPSFeatureActivity::class.java)
                        intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.UPDATE_PRIMARY_EMAIL)
                        intent.putExtra(
                            "KEY_FEATURE_DETAILS",
                            Json.encodeToString(FeatureDetails.serializer().nullable, null)
                        )
                        intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                        startActivity(intent)
                    }
                    updateEmailTv.setOnClickListener { navigateToEditUpdateEmail() }
                }, {
                    updateEmailTv.isEnabled = false
                }))

        binding.header2.labelTv.setText(R.string.txm_prefs)
        // When the member has no transaction preferences, or the check fails, the whole
        // transaction section is hidden.
        restSubscriptions.add(
            memberManager.hasTransactionPreferences()
                .filter { it == false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.txmPrefsCl.visibility = View.GONE
                }, {
                    binding.txmPrefsCl.visibility = View.GONE
                })
        )

        // When the member has transaction preferences, the pipeline switches to the transaction
        // preference stream, so each later emission on it, including the one pushed after a save,
        // rebuilds this section.
        restSubscriptions.add(
            memberManager.run {
                hasTransactionPreferences()
                    .filter { it == true }
                    .flatMap { transactionPreferences_ }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.txmPrefsCl.visibility = View.VISIBLE
                        if (it is Either.Left) {
                            // With hide set to true the section container is set GONE right after
                            // being made visible, the error text view is made visible, and the
                            // update button is turned off.
                            showTxmPrefsError(it.value, true)

                            binding.txmUpdateBtn.isEnabled = false
                        } else {
                            showTxmPrefsLayout()

                            // A locale with only a country gives that country's currency;
                            // Currency.getInstance throws IllegalArgumentException if the country
                            // has no supported currency.
                            val locale = Locale("", subscriptionCountry.code)
                            val currency: Currency = Currency.getInstance(locale)

                            binding.dummy1Tv.text =
                                resources.getString(R.string.contact_prefs_instruction1_uk)
                            binding.dummy3Tv.text =
                                resources.getString(R.string.contact_prefs_instruction2_uk)

                            val txmPrefsVM = (it as Either.Right<TransactionPreferencesViewModel?>).value

                            // A null view model skips building the pickers, and the three amount
                            // rows keep whatever text they had.
                            if (txmPrefsVM != null) {
                                // This branch fills thresholds from the JP array and sets up only
                                // the purchase picker; the withdrawal and transfer rows are
                                // neither set up nor made visible here.
                                if (productFeatureStatusProvider.isTransactionMonitoringJp()) {
                                    val thresholdArray =
                                        resources.getStringArray(R.array.txm_alert_JP_thresholds)
                                    // Each raw threshold string is formatted in the subscription
                                    // currency and wrapped in the "over" string; the result is
                                    // matched by text later, so the same formatting must hold for
                                    // the whole time the screen is showing.
                                    txmAlertsThresholdArray = thresholdArray.map {
                                        val amount = getString(
                                            R.string.over_x, it.currencyFormattedAmount(
                                                    currency.currencyCode
                                                ).formatMonetaryString(
                                                locale.country == Locale.getDefault().country
                                            )
                                        )

                                        // updating formatted threshold amount with currency code,
                                        BottomSheetSelectionItem(amount)
                                    }.toTypedArray()

                                    // The purchase picker opens on the saved transaction
                                    // selection.
                                    setupBottomSheet(
                                        binding.purchaseBottomSheetLl,
                                        getString(R.string.transaction_amount),
                                        txmAlertsThresholdArray,
                                        txmPrefsVM.transactionSelection
                                    )
                                } else {
                                    val thresholdArray =
                                        resources.getStringArray(R.array.txm_alert_thresholds)
                                    // Same mapping as the JP branch, but with the two extra 0
                                    // arguments passed to currencyFormattedAmount.
                                    txmAlertsThresholdArray = thresholdArray.map {
                                        val amount = getString(
                                            R.string.over_x, it.currencyFormattedAmount(
                                                    currency.currencyCode,
                                                    0,
                                                    0
                                                ).formatMonetaryString(
                                                locale.country == Locale.getDefault().country
                                            )
                                        )

                                        // updating formatted threshold amount with currency code,
                                        BottomSheetSelectionItem(amount)
                                    }.toTypedArray()

                                    binding.apply {
                                        // The order of this list sets which saved selection each
                                        // row uses: index 0 is withdrawals, 1 is purchases, and
                                        // anything else is transfers.
                                        for ((index, sheet) in listOf(
                                            withdrawalBottomSheetLl,
                                            purchaseBottomSheetLl,
                                            transfersBottomSheetLl
                                        ).withIndex()) {
                                            sheet.visibility = View.VISIBLE
                                            val (position: Int, title: String) = when (index) {
                                                0 -> {
                                                    txmPrefsVM.withdrawalSelection to getString(
                                                        R.string.cash_withdrawal
                                                    )
                                                }
                                                1 -> {
                                                    txmPrefsVM.transactionSelection to getString(
                                                        R.string.purchases
                                                    )
                                                }
                                                else -> txmPrefsVM.transferSelection to getString(
                                                    R.string.transfers
                                                )
                                            }
                                            setupBottomSheet(
                                                sheet,
                                                title,
                                                txmAlertsThresholdArray,
                                                position
                                            )
                                        }
                                    }
                                }

                                // updating formatted amount on screen
                                binding.withdrawalBottomSheetLl.binding.contactPrefsAmountTv.text =
                                    txmAlertsThresholdArray[txmPrefsVM.withdrawalSelection].toString()
                                binding.purchaseBottomSheetLl.binding.contactPrefsAmountTv.text =
                                    txmAlertsThresholdArray[txmPrefsVM.transactionSelection].toString()
                                binding.transfersBottomSheetLl.binding.contactPrefsAmountTv.text =
                                    txmAlertsThresholdArray[txmPrefsVM.transferSelection].toString()

                                // The map is seeded from the saved selections only while the
                                // withdrawal entry is still 0. For example, saved selections 2, 1,
                                // 3 replace the initial zeros once; a saved withdrawal selection
                                // of 0 lets a later emission seed the map again.
                                if (alertPreferencesMap["Cash Withdrawals"] == 0) {
                                    alertPreferencesMap["Cash Withdrawals"] =
                                        txmPrefsVM.withdrawalSelection
                                    alertPreferencesMap["Purchases"] =
                                        txmPrefsVM.transactionSelection
                                    alertPreferencesMap["Transfers"] =
                                        txmPrefsVM.transferSelection
                                }

                                // Only the newest text comparison, tied to this emission's saved
                                // selections, may drive the update button.
                                txmTextChangesSubscription?.dispose()
                                compositeSubscription.add(
                                    Observables.combineLatest(
                                        binding.withdrawalBottomSheetLl.binding.contactPrefsAmountTv.textChanges(),
                                        binding.purchaseBottomSheetLl.binding.contactPrefsAmountTv.textChanges(),
                                        binding.transfersBottomSheetLl.binding.contactPrefsAmountTv.textChanges()
                                    ) { text1: CharSequence, text2: CharSequence, text3: CharSequence ->
                                        (txmAlertsThresholdArray[txmPrefsVM.withdrawalSelection].toString() != text1.toString())
                                                || (txmAlertsThresholdArray[txmPrefsVM.transactionSelection].toString() != text2.toString())
                                                || (txmAlertsThresholdArray[txmPrefsVM.transferSelection].toString() != text3.toString())
                                    }.subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                            binding.txmUpdateBtn.isEnabled = it
                                        }.also { txmTextChangesSubscription = it }
                                )

                                // The first lambda resets the loader and shows the no-connection
                                // alert; the second sends the update.
                                binding.txmUpdateBtn.setNetworkAwareClickListener({
                                    binding.pulsingLoader.toggleLoadingUi(binding.txmUpdateBtn, false)
                                    showMessageAlert(
                                    this@ContactPreferencesActivity.getString(com.weldera.memberapp.businesslogic.R.string.error_no_connection)
, R.string.cap_ok, R.string.txm_prefs_confirm_title)
                                }, {
                                    showTxmPrefsLayout()
                                    binding.pulsingLoader.toggleLoadingUi(binding.txmUpdateBtn, true)
                                    // Each row's text is mapped back to a position by building an
                                    // item from it and calling indexOf, which returns -1 when no
                                    // item matches.
                                    val transactionIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.purchaseBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
                                    val transferIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.transfersBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
                                    val withdrawalIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.withdrawalBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
                                    // The indexes are passed in purchase, transfer, withdrawal
                                    // order.
                                    TransactionPreferencesViewModel(
                                        transactionIndex,
                                        transferIndex,
                                        withdrawalIndex
                                    ).apply {
                                        // Inside apply, this refers to the new
                                        // TransactionPreferencesViewModel, so this@apply is the
                                        // object that was sent.
                                        memberManager.updateTransactionPreferences(this)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(object : CustomApiObserver<ParentResponse>(){
                                                override fun onNext(t: ParentResponse) {
                                                    // trackSelections has to run before the new value is
                                                    // pushed, because the push rebuilds the section and
                                                    // resets the rows.
                                                    trackSelections()
                                                    binding.pulsingLoader.toggleLoadingUi(binding.txmUpdateBtn, false)
                                                    // Pushing the saved value makes the onResume
                                                    // combination and this section's subscription emit
                                                    // again, so the section is rebuilt with these
                                                    // indexes as the saved state and the update button
                                                    // turns off.
                                                    memberManager.transactionPreferences_.onNext(Either.Right(this@apply))
                                                    this@ContactPreferencesActivity.showMessageAlert(this@ContactPreferencesActivity.getString(R.string.txm_prefs_confirm_msg), R.string.cap_ok, R.string.txm_prefs_confirm_title)
                                                }
                                                override fun onSubscribe(d: Disposable) {
                                                    // The request's Disposable goes into
                                                    // compositeSubscription instead of
                                                    // restSubscriptions, so a rebuild of the sections
                                                    // does not cancel it.
                                                    compositeSubscription.add(d)
                                                }
                                                // The server error message is shown as is, with the
                                                // same title as the success alert.
                                                override fun onHttpError(formattedErrorMessage: String) {
                                                    binding.pulsingLoader.toggleLoadingUi(binding.txmUpdateBtn, false)
                                                    this@ContactPreferencesActivity.showMessageAlert(formattedErrorMessage, R.string.cap_ok, R.string.txm_prefs_confirm_title)
                                                }
                                                override fun onException(e: Throwable?) {
                                                    binding.pulsingLoader.toggleLoadingUi(binding.txmUpdateBtn, false)
                                                    this@ContactPreferencesActivity.showMessageAlert(
                                                        Errors.defaultMessage(),
                                                        R.string.cap_ok,
                                                        R.string.txm_prefs_confirm_title)
                                                }
                                            })
                                    }
                                })
                            }
                        }
                    }, {
                        // An error on the transaction preference pipeline hides the whole section.
                        binding.txmPrefsCl.visibility = View.GONE
                    })
            }
        )
    }

    /**
     * Shows a picker row with its title and, on tap, opens a selection bottom sheet over items
     * starting at the row's current choice.
     */
    private fun setupBottomSheet(
        sheet: ContactPreferencesTxmBottomSheet,
        title: String,
        items: Array<BottomSheetSelectionItem>,
        position: Int = 0
    ) {
        // Tracks the currently chosen threshold so the picker reopens on it
        var currentSelectionIndex = position
        // The sheet is made visible here whatever state it was in before.
        sheet.visibility = View.VISIBLE

        sheet.binding.labelTv.text = title
        sheet.binding.contactPrefsAmountTv.setOnClickListener {
            // currentSelectionIndex is captured by the click listener, so each later tap reopens
            // the sheet on the last chosen item rather than the saved one.
            val list = SelectListItemBottomSheetFragment.getInstance(
                title,
                items,
                BottomSheetSelectionItem(items[currentSelectionIndex].toString())
            ) { selection: String, _: BottomSheetSelectionItem ->
                sheet.binding.contactPrefsAmountTv.text = selection
                // The chosen text goes into the row, which fires the textChanges comparison, and
                // its position is worked out again with indexOf.
                currentSelectionIndex = items.indexOf(BottomSheetSelectionItem(selection))
            }
            list.show(supportFragmentManager, list.tag)
        }
    }

    /**
     * Clears both loaders, hides all content and shows the shared error view with the default
     * message.
     */
    private fun showErrorMessage() {
        binding.pulsingLoader.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false

        binding.rootCl.visibility = View.GONE
        binding.viewApiError.errorLl.visibility = View.VISIBLE
        binding.viewApiError.errorMessageTv.setText(com.weldera.memberapp.businesslogic.R.string.error_default)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Puts the message in the error text view and shows it; hide decides whether the section
     * container is hidden or shown.
     */
    private fun showTxmPrefsError(msg: String, hide: Boolean = false) {
        binding.txmPrefsErrTv.text = msg
        binding.txmPrefsCl.visibility = if (hide) View.GONE else View.VISIBLE
        binding.txmPrefsErrTv.visibility = View.VISIBLE
    }

    /**
     * Shows the section container and hides its error text.
     */
    private fun showTxmPrefsLayout() {
        binding.txmPrefsCl.visibility = View.VISIBLE
        binding.txmPrefsErrTv.visibility = View.GONE
    }

    /**
     * Works out each row's current threshold index and, for every category whose index differs
     * from alertPreferencesMap, stores the new index and sends an event naming it. For example, a
     * stored purchase index of 1 and a purchase row showing item 3 store 3 and send "...Purchases
     * Over 3"; the event carries the index, not the amount.
     */
    private fun trackSelections() {
        val purchaseIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.purchaseBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
        val withdrawalIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.withdrawalBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
        val trasferIndex = txmAlertsThresholdArray.indexOf(BottomSheetSelectionItem(binding.transfersBottomSheetLl.binding.contactPrefsAmountTv.text.toString()))
        if(purchaseIndex != alertPreferencesMap["Purchases"]){
            alertPreferencesMap["Purchases"] = purchaseIndex
            com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackEventGA(
                this,
                "Financial Monitoring",
                "Tap",
                "Monitored Info Transaction Alert Preferences Value Saved Purchases Over " + alertPreferencesMap["Purchases"]
            )
        }
        if(trasferIndex != alertPreferencesMap["Transfers"]){
            alertPreferencesMap["Transfers"] = trasferIndex
            com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackEventGA(
                this,
                "Financial Monitoring",
                "Tap",
                "Monitored Info Transaction Alert Preferences Value Saved Transfers Over " + alertPreferencesMap["Transfers"]
            )
        }
        if(withdrawalIndex != alertPreferencesMap["Cash Withdrawals"]){
            alertPreferencesMap["Cash Withdrawals"] = withdrawalIndex
            com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackEventGA(
                this,
                "Financial Monitoring",
                "Tap",
                "Monitored Info Transaction Alert Preferences Value Saved Cash Withdrawals Over " + alertPreferencesMap["Cash Withdrawals"]
            )
        }

        // Sent after every successful save, whether or not any category changed.
        com.weldera.memberapp.utility.marketing.AnalyticsTracker.trackEventGA(
            this,
            "Financial Monitoring",
            "Tap",
            "Monitored Info Transaction Alert Preferences Value Selected -"
        )
    }
}
