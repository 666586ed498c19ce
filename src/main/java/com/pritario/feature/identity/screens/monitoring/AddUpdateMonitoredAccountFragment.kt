/*
 * Provides the shared screen for entering or editing one monitored personal-data item; subclasses
 * only supply the request that saves it and the scope of the result dialog. In onViewCreated the
 * MonitoredInfo argument either brings up an error panel when it is absent, or fills the header
 * and calls showForm. showForm binds the field rules to up to five form items in
 * piiFieldRulesValidator, and the save button later reads the values back from that same
 * validator. A save validates the input, rejects duplicates, logs analytics and subscribes to
 * restApiObservable, then opens a result dialog. The dialog's choice comes back through
 * dialogResultViewModel and clears the form, counts another item or leaves the screen.
 * isSaveInProgress blocks back navigation while a request runs, and isCardScanned marks analytics
 * events for card items entered by the camera scanner.
 */
package com.pritario.feature.identity.screens.monitoring

import android.Manifest
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.navGraphViewModels
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersValue
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.SubSection
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredCompanyCreditSafeNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyDomain
import com.rendavia.weldera.core.api.models.MonitoredCompanyDunsNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyEinNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyName
import com.rendavia.weldera.core.api.models.MonitoredCompanySosNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyTaxNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyVatNumber
import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.rendavia.weldera.core.api.models.MonitoredDriversLicense
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredGamerTag
import com.rendavia.weldera.core.api.models.MonitoredInsuranceCard
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.animate
import com.rendavia.weldera.util.hideKeyboard
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.showKeyboard
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.internal.CheckableImageButton
import com.pritario.feature.identity.R
import com.pritario.feature.identity.analytics.analyticsFieldValue
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.databinding.LlFragmentAddMonitoredAccountBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.confirmAlert
import com.pritario.feature.identity.extension.formattedShort
import com.pritario.feature.identity.extension.fromCardNumber
import com.pritario.feature.identity.extension.getAcceptableName
import com.pritario.feature.identity.extension.getLogoResId
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.networking.api.models.AddressField
import com.pritario.feature.identity.networking.api.models.BankAccountField
import com.pritario.feature.identity.networking.api.models.CompanyCreditSafeNumberField
import com.pritario.feature.identity.networking.api.models.CompanyDomainField
import com.pritario.feature.identity.networking.api.models.CompanyDunsNumberField
import com.pritario.feature.identity.networking.api.models.CompanyEinNumberField
import com.pritario.feature.identity.networking.api.models.CompanyNameField
import com.pritario.feature.identity.networking.api.models.CompanySosNumberField
import com.pritario.feature.identity.networking.api.models.CompanyTaxNumberField
import com.pritario.feature.identity.networking.api.models.CompanyVatNumberField
import com.pritario.feature.identity.networking.api.models.CreditDebitCardField
import com.pritario.feature.identity.networking.api.models.DriversLicenseField
import com.pritario.feature.identity.networking.api.models.EmailField
import com.pritario.feature.identity.networking.api.models.GamerTagField
import com.pritario.feature.identity.networking.api.models.InsuranceCardField
import com.pritario.feature.identity.networking.api.models.LoyaltyCardField
import com.pritario.feature.identity.networking.api.models.MothersMaidenNameField
import com.pritario.feature.identity.networking.api.models.PassportField
import com.pritario.feature.identity.networking.api.models.PhoneNumberField
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.util.CardNumberFormattingTextWatcher
import com.pritario.feature.identity.util.CreditCardNumberValidator
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.viewmodel.DialogActionViewModel
import com.pritario.feature.identity.viewmodel.MonitoredInfo
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.component.inject

/**
 * Subclasses must supply restApiObservable, resultDialogViewModelNavScope and showDialogActions,
 * and may override initializeForm and getAccount to adjust the form or the item that is built.
 */
abstract class AddUpdateMonitoredAccountFragment :
    ITPSFeatureFragment(), ItpsSdkKoinComponent {
    /**
     * Bound to the layout inflated in onCreateView. It is protected so that subclasses can reach
     * the same form items inside initializeForm and getAccount.
     */
    protected val binding by viewBinding(LlFragmentAddMonitoredAccountBinding::bind)

    private val memberManager: MemberManager by inject()
    private val schedulerProvider: ISchedulerProvider by inject()
    private val tracker: AnalyticsTracker by inject()

    /**
     * Starts as the United States but is replaced in onCreate by the subscription country. It
     * changes only through the country picker, and getAccount passes its code when it builds a
     * phone number.
     */
    protected var selectedCountry: Country = Country.UNITED_STATES
    /**
     * One instance holds the rules and the form items they are bound to. bindFieldValidations must
     * run before isDataValid calls evaluateAll and before getAccount calls the builder methods,
     * because all three work on this same state.
     */
    protected val piiFieldRulesValidator: PIIFieldRulesValidator = PIIFieldRulesValidator()
    /**
     * Replaced in onViewCreated by info.maxCount, or by 10 when that is null. displayAccountCount
     * also uses it as the upper cap on the number it shows.
     */
    protected var maxCount: Int = 10
    /**
     * The ordinal of the item now being entered. It starts at monitoringCount + 1 and goes up once
     * each time the dialog returns the add-another action, so with 3 existing items the screen
     * shows 4.
     */
    protected var accountCount = 1
    /**
     * Set true just before the save request is subscribed, and cleared in onNext, in onError and
     * in onDestroyView. The back callback does nothing while it is true.
     */
    internal var isSaveInProgress: Boolean = false
    /**
     * This class only reads it, in showForm, to choose between the ADD and the UPDATE analytics
     * event.
     */
    var isPIINew: Boolean = false
    /**
     * Applied only to credit/debit card items, in isDataValid, after the general rules have
     * passed.
     */
    private val creditCardNumberValidator: CreditCardNumberValidator = CreditCardNumberValidator()
    /**
     * A single instance is attached to the card field both as a text-change listener and as its
     * only input filter.
     */
    private val creditCardNumberTextWatcher: CardNumberFormattingTextWatcher =
        CardNumberFormattingTextWatcher()
    /**
     * Set after a completed camera scan and cleared by restartFormEntry. While set, the save and
     * add-another events carry CARD_SCANNED = "true".
     */
    private val isCardScanned: AtomicBoolean = AtomicBoolean(false)

    /**
     * Created anew in every onViewCreated. The camera icon that leads to present() is only
     * installed later, from showForm inside that same method.
     */
    private lateinit var cardScanSheet: CardScanSheet

    /**
     * Null when the fragment arguments lack KEY_MONITORED_INFO. In that case the error panel is
     * shown and getAccount has no field type to match.
     */
    private var monitoredInfo: MonitoredInfo<*>? = null

    /**
     * Holds the subscription handed over in onSubscribe so that onDestroyView can dispose it,
     * which stops the callbacks from touching a view that no longer exists.
     */
    private var saveDisposable: Disposable? = null

    /**
     * @return specific nav scope representing an Add Another Monitored Item alert dialog.
     */
    protected abstract val resultDialogViewModelNavScope: Int

    /**
     * @return whether the result dialog offers to add another item
     */
    abstract val showDialogActions: Boolean

    private val dialogResultViewModel: DialogActionViewModel by navGraphViewModels(
        resultDialogViewModelNavScope
    )

    /**
     * Handles the result of the camera permission request
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission granted: the scanner opens, and its result arrives in
                // onCardScanFinished.
                cardScanSheet.present()
            } else {
                // Ask once more if the user may still be shown a rationale
                if (shouldShowRequestPermissionRationale(
                        Manifest.permission
                            .CAMERA
                    )
                ) {
                    // The positive button calls requestPermission again, which brings the result
                    // back into this same callback.
                    requireContext().confirmAlert(
                        R.string.ll_permission_denied,
                        R.string.ll_permission_camera_denied,
                        R.string.ll_allow,
                        R.string.ll_deny
                    ) { _, _ -> requestPermission() }
                } else {
                    // When no rationale may be shown, the user gets a snackbar instead of a second
                    // permission request.
                    showPermissionSnackBar(
                        requireView(),
                        R.string.ll_camera_permission_snackbar
                    )
                }
            }
        }

    /**
     * @return specific REST API call wrapped in an Observable
     */
    abstract fun restApiObservable(item: MonitoredItem): Observable<Boolean>

    /**
     * showForm calls this after the field rules are bound and before the save listener is set, so
     * an override can prefill or adjust form items that already have their rules.
     */
    protected open fun initializeForm() {
        // wait for inheriting class to define this if necessary
    }

    /**
     * Handles the three scan outcomes. Only a completed scan changes the field value and the
     * scanned flag.
     */
    private fun onCardScanFinished(result: CardScanSheetResult) {
        when (result) {
            is CardScanSheetResult.Completed -> {
                val cardNumber = result.scannedCard.pan
                // Only the last four digits reach the log. A PAN ending in 1111 is logged as "Card
                // Number: ****1111".
                val scanInfo = "Card Number: ****" + cardNumber.takeLast(4) + "\n"

                AvastLog.app.d("CardScan: $scanInfo")
                // The full scanned number goes into the first form item, which is the card-number
                // field.
                binding.llFormItem1.text = cardNumber
                // The issuer logo is set here directly, because the text listener only shows it
                // when the length is exactly 3.
                displayCardTypeLogo(cardNumber)
                // Read by the save and add-another tracking so that those events are marked as
                // scanned.
                isCardScanned.set(true)
            }

            is CardScanSheetResult.Failed -> {
                // Shows the scanner's error message on the field, or a generic scan error string
                // when the message is null.
                binding.llFormItem1.binding.llViewTil
                    .error = result.error.message
                    ?: getString(R.string.ll_scan_card_error_message)
            }

            is CardScanSheetResult.Canceled -> {
                // The reason a scan was cancelled goes into the field's description text, not into
                // its error.
                binding.llFormItem1.binding.descriptionTv.text =
                    result.reason.toString()
            }
        }
    }

    /**
     * Called from the camera end-icon click and from the rationale dialog. The outcome is handled
     * by requestPermissionLauncher.
     */
    private fun requestPermission() {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options-menu callbacks, so that the toolbar home button reaches
        // onOptionsItemSelected.
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)

        // Overwrites the United States default before any view is built, so the country picker and
        // getAccount start from the member's subscription country.
        selectedCountry = memberManager.subscriptionCountry
    }

    /**
     * Inflates the layout that the binding delegate binds to.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ll_fragment_add_monitored_account, container, false)

    /**
     * The order of steps matters: the scan sheet is created first, then the arguments are read,
     * then the form is set up, and finally the back handling is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses this fragment as the scanner host and routes every result to onCardScanFinished.
        cardScanSheet = CardScanSheet.create(this, ::onCardScanFinished)

        // Null when there are no arguments or the key is missing, and that null selects the error
        // branch below.
        monitoredInfo =
            arguments?.getParcelable<MonitoredInfo<*>>(KEY_MONITORED_INFO)

        // Without MonitoredInfo no form is shown, only the API error panel.
        when (val info = monitoredInfo) {
            null -> {
                binding.llViewApiError.llErrorRl.visibility = View.VISIBLE
                binding.llViewApiError.llErrorMessageTv.apply {
                    val ctx = context
                    // With a connection the default error text links to the support URL from the
                    // app config. Without one, a connectivity message is shown instead.
                    if (OsUtil.isConnected(ctx)) {
                        setTextWithLink(
                            R.string.ll_error_default,
                            getNortonSupportUrl(memberManager.appConfig.value)
                        )
                    } else {
                        setText(R.string.ll_trouble_processing_request_wifi)
                    }
                }
            }

            else -> {
                // Icon, title and benefits text all come from the resource ids carried in
                // MonitoredInfo.
                binding.llMonitoringItemIcon.setImageResource(info.leftIcon)

                binding.llMonitoringItemTitle.setText(info.monitoredItemNameResId)
                binding.llMonitoringBenefitsMessage.setText(info.monitoredItemBenefitsHelperTextResId)
                // For example, monitoringCount 2 makes this the third item.
                accountCount = info.monitoringCount + 1
                // Falls back to 10 when the argument carries no limit.
                maxCount = info.maxCount ?: 10
                displayAccountCount()
                // Binds the validations, lets the subclass initialize the form and wires the save
                // button.
                showForm(info)
                // Picks a message resource only when an address or phone item is being added and
                // the member has no primary one yet. Any other case gives null, so nothing is
                // shown.
                when (monitoredInfo?.piiFieldInfo) {
                    is AddressField ->
                        if (memberManager.loggedInMember?.primaryAddress?.street1
                            == null
                        ) {
                            // No primary street is on record. getAccount uses the same test to
                            // mark the new address as primary.
                            R
                                .string
                                .ll_add_primary_message
                        } else {
                            null
                        }

                    is PhoneNumberField ->
                        if (memberManager.loggedInMember?.primaryPhone?.phoneNumber
                            == null
                        ) {
                            // No primary phone number is on record. getAccount uses the same test
                            // to mark the new phone number as primary.
                            R
                                .string
                                .ll_add_phone_number_primary_message
                        } else {
                            null
                        }

                    else -> null
                }?.let {
                    // The message view is made visible only when a resource id was chosen above.
                    binding.llPrimaryItemMessage.let { messageTV ->
                        messageTV.visibility = View.VISIBLE
                        messageTV.setText(it)
                    }
                }
            }
        }

        // Tied to the view lifecycle, so the callback goes away with the view and a new one is
        // added on each view creation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                @Suppress("DEPRECATION")
                override fun handleOnBackPressed() {
                    // While a save is running, back presses are swallowed.
                    if (!this@AddUpdateMonitoredAccountFragment.isSaveInProgress) {
                        // Disabling the callback first lets the onBackPressed call below reach the
                        // next handler or the activity's default, instead of coming back into this
                        // callback.
                        this.isEnabled = false
                        requireActivity().hideKeyboard()
                        requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    /**
     * Observes the dialog's action with the view lifecycle owner, so results only arrive while the
     * view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialogResultViewModel.action.observe(viewLifecycleOwner) {
            // Dispatches on the dialog's action code. Codes other than 0, 1 and 4 are ignored.
            when (it.data) {
                // Code 0 leaves the screen: it pops this destination, or finishes the activity
                // when there is nothing left to pop.
                0 -> findNavController().let { navController ->
                    if (!navController.popBackStack()) {
                        requireActivity().run { finish() }
                    }
                }

                // Code 1 starts another item: it logs the event, clears the form and counts one
                // more item.
                1 -> {
                    val info = monitoredInfo
                    if (info != null) {
                        // Read before restartFormEntry clears the flag, so the event reflects how
                        // the item just saved was entered.
                        val trackingData = if (isCardScanned.get()) {
                            mapOf(
                                EventParametersName.ACTION_GROUP_KEY.value to
                                    info.piiFieldInfo.analyticsFieldValue,
                                EventParametersName.CARD_SCANNED.value to
                                    true.toString()
                            )
                        } else {
                            mapOf(
                                EventParametersName.ACTION_GROUP_KEY.value to
                                    info.piiFieldInfo.analyticsFieldValue
                            )
                        }
                        tracker.trackEvent(EventName.PII_ADD_ANOTHER, trackingData)
                    } else {
                        // Without MonitoredInfo the field type is unknown, so a generic ADD event
                        // with an UNKNOWN action group is sent instead.
                        tracker.trackEvent(
                            EventName.ADD,
                            mapOf(
                                EventParametersName.ACTION_GROUP_KEY.value to
                                    EventParametersValue.UNKNOWN.value
                            )
                        )
                    }

                    // The counter is raised only after the form is cleared, and the header shows
                    // the new number right away, e.g. item 4 of 10 becomes 5 of 10.
                    restartFormEntry()
                    accountCount++
                    displayAccountCount()
                }

                // Code 4 clears the form but leaves the counter as it is.
                4 -> restartFormEntry()

                else -> {}
            }
        }
    }

    /**
     * Hides the keyboard and stops any pending save before the view is torn down, and resets the
     * flag so that a recreated view does not start with back navigation blocked.
     */
    override fun onDestroyView() {
        requireActivity().hideKeyboard()
        saveDisposable?.dispose()
        saveDisposable = null
        isSaveInProgress = false
        super.onDestroyView()
    }

    /**
     * Sends the toolbar home button down the same path as a system back press, so the back
     * callback's save check applies there too.
     */
    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows "current of max". The current number is capped, so accountCount 11 with maxCount 10 is
     * displayed as 10 of 10.
     */
    private fun displayAccountCount() {
        binding.llMonitoringItemCount.apply {
            // show the user that they have reached the max limit
            setTextWithArgs(
                R.string.ll_item_count,
                minOf(accountCount, maxCount),
                maxCount
            )
        }
    }

    /**
     * Toggle state of the loader and item icon
     */
    internal fun toggleProgress(show: Boolean) {
        // The icon and the spinner always get opposite visibility. INVISIBLE keeps their space in
        // the layout.
        val (progressVisibility, iconVisibility) = when {
            show -> View.VISIBLE to View.INVISIBLE
            else -> View.INVISIBLE to View.VISIBLE
        }

        // Cloning the current constraints keeps every other constraint unchanged, and the animate
        // helper applies only these two visibility changes.
        ConstraintSet().run {
            clone(binding.topCl)
            binding.topCl.animate(this) {
                // Show/hide the item icon and the progress indicator.
                setVisibility(R.id.ll_monitoring_item_icon, iconVisibility)
                setVisibility(R.id.ll_progress, progressVisibility)
            }
        }
        // The overlay follows the same flag as the progress indicator.
        binding.llLoadingOverlay.isVisible = show
    }

    /**
     * Opens the add/remove result dialog and passes every option as a bundle argument. The message
     * arguments default to null and both flags default to false.
     */
    private fun showConfirmationDialog(
        item: MonitoredItem,
        style: DialogStyle,
        successMessage: String? = null,
        errorMessage: String? = null,
        isAlreadyMonitored: Boolean = false,
        logoutAndExit: Boolean = false
    ) {
        // The dialog receives the same nav scope id as this fragment's dialogResultViewModel,
        // together with a shortened display form of the item.
        findNavController().navigate(
            R.id.ll_add_remove_pii_item,
            bundleOf(
                "KEY_NAV_SCOPE" to resultDialogViewModelNavScope,
                "KEY_DIALOG_STYLE" to style,
                "KEY_ADD_MORE_AVAILABLE" to showDialogActions,
                "KEY_PII_ITEM" to item.formattedShort(
                    requireContext()
                ),
                "KEY_ERROR_MESSAGE" to errorMessage,
                "KEY_SUCCESS_MESSAGE" to successMessage,
                "KEY_IS_ALREADY_MONITORED" to isAlreadyMonitored,
                "KEY_LOG_OUT" to logoutAndExit
            )
        )
    }

    /**
     * Gets the form ready for the next item by clearing the card-scan flag and the text of every
     * visible form item.
     */
    private fun restartFormEntry() {
        // The next item starts unscanned; a new scan sets the flag again.
        isCardScanned.set(false)
        // Hidden form items are skipped, so item types with fewer fields only touch the fields
        // they show.
        listOf(
            binding.llFormItem1,
            binding.llFormItem2,
            binding.llFormItem3,
            binding.llFormItem4,
            binding.llFormItem5
        ).filter { it.isVisible }.run {
            // Focus and the keyboard go to the first visible field, ready for the next entry.
            firstOrNull()?.binding?.llEntryEt?.let {
                it.requestFocus()
                it.showKeyboard()
            }

            // Setting null clears each field's text.
            forEach { it.binding.llEntryEt.setText(null) }
        }
    }

    /**
     * Runs every bound rule first. The card-number check runs only when those rules pass and the
     * item is a credit/debit card.
     */
    private fun isDataValid(item: MonitoredItem): Boolean {
        var isValid = piiFieldRulesValidator.evaluateAll()
        if (isValid && item is MonitoredCreditDebitCard) {
            val inputString =
                binding.llFormItem1.binding.llEntryEt.text.toString()
            // Checks the raw text of the first field. Both this PAN check and the rules must pass,
            // and on failure a card validation error is put on that field.
            val isValidPan = creditCardNumberValidator.isValidPan(inputString)
            isValid = isValid && isValidPan
            if (!isValidPan) {
                binding.llFormItem1.apply {
                    binding.llViewTil.error =
                        getString(R.string.ll_credit_card_validation_error)
                }
            }
        }
        return isValid
    }

    /**
     * Binds validation rules to the form items for each field type. Single-field types bind one
     * rule to the first item under a key. Multi-field types pass keyed fields, the candidate items
     * and the field order, plus a label.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun bindFieldValidations(info: MonitoredInfo<*>) {
        when (val fieldInfo = info.piiFieldInfo) {
            is BankAccountField -> {
                // Multi-field types need fieldOrder from the field info, and it is dereferenced
                // here without a fallback.
                piiFieldRulesValidator.applyRules(
                    listOf(
                        "name" to fieldInfo.name,
                        "bankCode" to fieldInfo.bankCode,
                        "iban" to fieldInfo.iban,
                        "branchCode" to fieldInfo.branchCode,
                        "accountNumber" to fieldInfo.accountNumber
                    ),
                    listOf(
                        binding.llFormItem1,
                        binding.llFormItem2,
                        binding.llFormItem3,
                        binding.llFormItem4,
                        binding.llFormItem5
                    ),
                    fieldInfo.fieldOrder!!,
                    "Bank Accounts"
                )
            }

            is AddressField -> {
                piiFieldRulesValidator.applyRules(
                    listOf(
                        "street1" to fieldInfo.street1,
                        "street2" to fieldInfo.street2,
                        "city" to fieldInfo.city,
                        "stateCode" to fieldInfo.stateCode,
                        "postalCode" to fieldInfo.postalCode
                    ),
                    listOf(
                        binding.llFormItem1,
                        binding.llFormItem2,
                        binding.llFormItem3,
                        binding.llFormItem4,
                        binding.llFormItem5
                    ),
                    fieldInfo.fieldOrder!!,
                    "Address"
                )
            }

            is PhoneNumberField -> {
                // The phone number rule goes on the first item. The country comes from the picker,
                // not from a form field.
                piiFieldRulesValidator.applyRule(
                    fieldInfo.phoneNumber,
                    binding.llFormItem1,
                    "phoneNumber"
                )
                // The picker shows only when the country-code field info exists and is marked
                // visible. Otherwise the phone number is saved with the subscription country.
                fieldInfo.countryCode?.let {
                    if (it.isVisible) {
                        // Country Picker
                        binding.llSelectCountryTv.apply {
                            // The picker button starts with the currently selected country as its
                            // label.
                            text = selectedCountry.displayString().toString(
                                requireContext()
                            )
                            isVisible = true

                            // Each tap opens a new bottom sheet. Its callback updates both the
                            // label and selectedCountry, which getAccount reads later.
                            setOnClickListener { _ ->
                                CountryPickerBottomSheetFragment.getInstance(selectedCountry) { country ->
                                    binding.llSelectCountryTv.text =
                                        country.displayString().toString(
                                            requireContext()
                                        )
                                    selectedCountry = country
                                }.run { show(this@AddUpdateMonitoredAccountFragment.requireFragmentManager(), tag) }
                            }
                        }
                    }
                }
            }

            is CreditDebitCardField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.cardNumber,
                    binding.llFormItem1,
                    "cardNumber"
                )

                // The stored value drops spaces, so a field showing "4111 1111" is read as
                // "41111111".
                binding.llFormItem1.valueFormatter = { it.replace(" ", "") }

                // The camera icon is shown as soon as a card form appears, before anything has
                // been typed.
                showCameraIcon()

                binding.llFormItem1.binding.llEntryEt.apply {
                    // allow spaces
                    keyListener = DigitsKeyListener.getInstance("0123456789 ")
                    imeOptions = EditorInfo.IME_ACTION_DONE

                    // The same watcher is both listener and input filter. Assigning filters
                    // replaces any filters set before.
                    addTextChangedListener(creditCardNumberTextWatcher)
                    filters = arrayOf(creditCardNumberTextWatcher)

                    // The field length, spaces included, decides which icons show after each edit.
                    doAfterTextChanged {
                        val length = text?.length ?: 0
                        when {
                            // With exactly three characters typed, the camera icon goes away and
                            // the issuer logo for that prefix appears, e.g. "411".
                            length == 3 -> {
                                binding.llFormItem1.binding.llViewTil
                                    .setEndIconVisible(false)
                                displayCardTypeLogo(text.toString())
                            }

                            // Longer input keeps the camera icon hidden and keeps the logo chosen
                            // at three characters.
                            length > 3 -> binding.llFormItem1.binding.llViewTil
                                .setEndIconVisible(false)

                            // Below three characters, the camera icon comes back and the issuer
                            // logo is removed.
                            length in 0..2 -> {
                                showCameraIcon()
                                binding.llFormItem1.binding.llViewTil
                                    .startIconDrawable = null
                            }
                        }
                    }
                }
            }

            is InsuranceCardField -> {
                // Insurance binds two keyed fields across the first two items.
                piiFieldRulesValidator.applyRules(
                    listOf(
                        "providerName" to fieldInfo.providerName,
                        "policyNumber" to fieldInfo.policyNumber
                    ),
                    listOf(binding.llFormItem1, binding.llFormItem2),
                    fieldInfo.fieldOrder!!,
                    "Insurance"
                )
            }

            is EmailField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.emailAddress,
                    binding.llFormItem1,
                    "emailAddress"
                )
            }

            is DriversLicenseField -> {
                // A driver's license binds the state code and the number across two items.
                piiFieldRulesValidator.applyRules(
                    listOf(
                        "stateCode" to fieldInfo.stateCode,
                        "driversLicenseNumber" to fieldInfo.driversLicenseNumber
                    ),
                    listOf(binding.llFormItem1, binding.llFormItem2),
                    fieldInfo.fieldOrder!!,
                    "Drivers License"
                )
            }

            is MothersMaidenNameField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.name,
                    binding.llFormItem1,
                    "name"
                )
            }

            is GamerTagField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.tag,
                    binding.llFormItem1,
                    "tag"
                )
            }

            is LoyaltyCardField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.loyaltyCardNumber,
                    binding.llFormItem1,
                    "loyaltyCardNumber"
                )
            }

            is PassportField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.passportNumber,
                    binding.llFormItem1,
                    "passportNumber"
                )
            }

            is CompanyCreditSafeNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.creditSafeNumber,
                    binding.llFormItem1,
                    "creditSafeNumber"
                )
            }

            is CompanyDomainField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.domain,
                    binding.llFormItem1,
                    "domain"
                )
            }

            is CompanyDunsNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.dunsNumber,
                    binding.llFormItem1,
                    "dunsNumber"
                )
            }

            is CompanyEinNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.einNumber,
                    binding.llFormItem1,
                    "einNumber"
                )
            }

            is CompanyNameField -> {
                // The company name is bound under the key "name", the same key used for the
                // mother's maiden name.
                piiFieldRulesValidator.applyRule(
                    fieldInfo.companyName,
                    binding.llFormItem1,
                    "name"
                )
            }

            is CompanySosNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.sosNumber,
                    binding.llFormItem1,
                    "sosNumber"
                )
            }

            is CompanyTaxNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.taxNumber,
                    binding.llFormItem1,
                    "taxNumber"
                )
            }

            is CompanyVatNumberField -> {
                piiFieldRulesValidator.applyRule(
                    fieldInfo.vatNumber,
                    binding.llFormItem1,
                    "vatNumber"
                )
            }

            else -> {}
        }
    }

    /**
     * Puts the camera icon at the end of the card field and makes a tap on it request the camera
     * permission.
     */
    private fun showCameraIcon() {
        binding.llFormItem1.apply {
            binding.llViewTil.apply {
                setEndIconDrawable(R.drawable.ll_ic_camera)
                setEndIconVisible(true)

                // The end-icon button is found by its id in the text input layout, and its click
                // listener is replaced so that a tap starts the permission flow.
                findViewById<CheckableImageButton>(
                    com.avast.android.ui.R.id.text_input_end_icon
                ).setOnClickListener {
                    requestPermission()
                }
            }
        }
    }

    /**
     * Order of setup: rules first, then the subclass hook, then the save listener. Every save
     * rebuilds the item from the current field values.
     */
    private fun showForm(info: MonitoredInfo<*>) {
        bindFieldValidations(info)
        initializeForm()
        binding.llSaveBtn.setOnClickListener {
            // getAccount builds the item from the validator's current values, using the field type
            // in monitoredInfo.
            val item = getAccount()!!
            if (isDataValid(item)) {
                // is the item already monitored (dupe)
                val (alreadyMonitored, name) =
                    memberManager.isAlreadyMonitored(item)
                if (alreadyMonitored) {
                    showConfirmationDialog(
                        item,
                        DialogStyle.OPERATION_FAILED,
                        errorMessage = name.toString(),
                        isAlreadyMonitored = true
                    )
                } else {
                    // The scanned flag adds a CARD_SCANNED parameter so that scanned entries can
                    // be told apart in analytics.
                    val trackingData = if (isCardScanned.get()) {
                        mapOf(
                            EventParametersName.ACTION_GROUP_KEY.value to
                                info.piiFieldInfo.analyticsFieldValue,
                            EventParametersName.CARD_SCANNED.value to
                                true.toString()
                        )
                    } else {
                        mapOf(
                            EventParametersName.ACTION_GROUP_KEY.value to
                                info.piiFieldInfo.analyticsFieldValue
                        )
                    }
                    // isPIINew decides whether this save is logged as an add or as an update.
                    tracker.trackEvent(
                        if (isPIINew) EventName.ADD else EventName.UPDATE,
                        trackingData
                    )

                    requireActivity().hideKeyboard()
                    // The spinner and overlay come up before the flag is set and the request
                    // starts, so the UI reflects the pending save at once.
                    toggleProgress(true)
                    // This flag blocks back navigation until onNext, onError or onDestroyView
                    // clears it.
                    isSaveInProgress = true
                    // The subclass supplies the request. observeOn moves every callback to the UI
                    // scheduler, since each of them changes views.
                    restApiObservable(item)
                        .observeOn(schedulerProvider.ui())
                        .subscribe(object : Observer<Boolean> {
                            override fun onSubscribe(d: Disposable) {
                                // Kept so that onDestroyView can cancel this request.
                                saveDisposable = d
                            }

                            // A false result still shows the failure dialog. Progress and the save
                            // flag are cleared in both cases.
                            override fun onNext(isSuccess: Boolean) {
                                toggleProgress(false)
                                isSaveInProgress = false
                                showConfirmationDialog(
                                    item,
                                    if (isSuccess) DialogStyle.ITEM_ADDED else DialogStyle.OPERATION_FAILED
                                )
                            }

                            // An error is treated like a false result: progress stops and the
                            // failure dialog opens.
                            override fun onError(e: Throwable) {
                                toggleProgress(false)
                                isSaveInProgress = false
                                showConfirmationDialog(item, DialogStyle.OPERATION_FAILED)
                            }

                            // No completion handling is needed, because onNext has already done
                            // all the work.
                            override fun onComplete() {}
                        })
                }
            }
        }
    }

    /**
     * Finds the issuer from the number and shows that issuer's logo as the field's start icon.
     */
    private fun displayCardTypeLogo(cardNumber: String) {
        val issuer = fromCardNumber(cardNumber)
        binding.llFormItem1.binding.llViewTil.setStartIconDrawable(
            issuer.getLogoResId()
        )
    }

    /**
     * Logs a screen view under the personal-info subsection. An unknown or null item gives an
     * empty screen name.
     */
    protected fun logMonitoredAccountScreen(
        monitoredItem: MonitoredItem?,
        screenAction: String
    ) {
        // getScreenNameByMonitoredItem maps each item class to its details screen name, and the
        // elvis operator turns null into "".
        tracker.trackScreen(
            SubSection.PERSONAL_INFO.value,
            getScreenNameByMonitoredItem(monitoredItem) ?: "",
            screenAction
        )
    }

    // for Analytics screen name
    private fun getScreenNameByMonitoredItem(monitoredItem: MonitoredItem?) =
        when (monitoredItem) {
            is MonitoredBankAccount -> ScreenName.DETAILS_BANK_ACCOUNT.value
            is MonitoredAddress -> ScreenName.DETAILS_ADDRESS.value
            is MonitoredCreditDebitCard -> ScreenName.DETAILS_CREDIT_CARD.value
            is MonitoredMothersMaidenName -> {
                ScreenName.DETAILS_MOTHERS_MAIDEN_NAME.value
            }

            is MonitoredPhoneNumber -> ScreenName.DETAILS_PHONE_NUMBER.value
            is MonitoredEmail -> ScreenName.DETAILS_EMAIL_ADDRESS.value
            is MonitoredDriversLicense -> {
                ScreenName.DETAILS_DRIVERS_LICENSE.value
            }

            is MonitoredInsuranceCard -> ScreenName.DETAILS_INSURANCE.value
            is MonitoredGamerTag -> ScreenName.DETAILS_GAMERTAG.value
            is MonitoredLoyaltyCard -> ScreenName.DETAILS_LOYALTY_CARD.value
            is MonitoredPassport -> ScreenName.DETAILS_PASSPORT.value
            is MonitoredCompanyCreditSafeNumber -> {
                ScreenName.DETAILS_COMPANY_CREDIT_SAFE_NUMBER.value
            }

            is MonitoredCompanyDomain -> {
                ScreenName.DETAILS_COMPANY_DOMAINS.value
            }

            is MonitoredCompanyDunsNumber -> {
                ScreenName.DETAILS_COMPANY_DUNS_NUMBERS.value
            }

            is MonitoredCompanyEinNumber -> {
                ScreenName.DETAILS_COMPANY_EIN_NUMBERS.value
            }

            is MonitoredCompanyName -> {
                ScreenName.DETAILS_COMPANY_NAMES.value
            }

            is MonitoredCompanySosNumber -> {
                ScreenName.DETAILS_COMPANY_SOS_NUMBERS.value
            }

            is MonitoredCompanyTaxNumber -> {
                ScreenName.DETAILS_COMPANY_TAX_NUMBERS.value
            }

            is MonitoredCompanyVatNumber -> {
                ScreenName.DETAILS_COMPANY_VAT_NUMBERS.value
            }

            else -> null
        }

    /**
     * Builds the item to save from the validator's field values, based on the field type in
     * monitoredInfo. It returns null when monitoredInfo is null or the type is not listed.
     */
    protected open fun getAccount(): MonitoredItem? =
        when (monitoredInfo?.piiFieldInfo) {
            is BankAccountField -> piiFieldRulesValidator.bankAccount()
            is AddressField -> {
                // An address takes the subscription country's code, not the phone picker's
                // selection.
                piiFieldRulesValidator.address().apply {
                    countryCode =
                        memberManager.subscriptionCountry.code
                    // Make this primary if no primary address exists already
                    if (memberManager.loggedInMember?.primaryAddress?.street1
                        == null
                    ) {
                        // The same "no primary street" test as in onViewCreated makes the first
                        // address the primary one.
                        isPrimaryAddressEmpty = true
                        isPrimary = true
                    }
                }
            }

            is PhoneNumberField -> {
                // The country code comes from selectedCountry, which the picker may have changed.
                piiFieldRulesValidator.phoneNumber(selectedCountry.code).apply {
                    if (memberManager.loggedInMember?.primaryPhone?.phoneNumber
                        == null
                    ) {
                        // With no primary phone on record, the new number becomes the primary.
                        isPrimaryPhoneNumberEmpty = true
                        isPrimary = true
                    }
                }
            }

            is CreditDebitCardField ->
                piiFieldRulesValidator.card(
                    fromCardNumber(binding.llFormItem1.binding.llEntryEt.text.toString()
                        .filter { it.isDigit() })
                        .getAcceptableName()
                )

            is InsuranceCardField -> piiFieldRulesValidator.insurance()
            is EmailField -> piiFieldRulesValidator.email()
            is DriversLicenseField -> piiFieldRulesValidator.driversLicense()
            is MothersMaidenNameField -> piiFieldRulesValidator.mothersMaidenName()
            is GamerTagField -> piiFieldRulesValidator.gamerTag()
            is LoyaltyCardField -> piiFieldRulesValidator.loyaltyCard()
            is PassportField -> piiFieldRulesValidator.passport()
            is CompanyCreditSafeNumberField -> {
                piiFieldRulesValidator.companyCreditSafeNumber()
            }

            is CompanyDomainField -> piiFieldRulesValidator.companyDomain()
            is CompanyDunsNumberField -> piiFieldRulesValidator.companyDunsNumber()
            is CompanyEinNumberField -> piiFieldRulesValidator.companyEinNumber()
            is CompanyNameField -> piiFieldRulesValidator.companyName()
            is CompanySosNumberField -> piiFieldRulesValidator.companySosNumber()
            is CompanyTaxNumberField -> piiFieldRulesValidator.companyTaxNumber()
            is CompanyVatNumberField -> piiFieldRulesValidator.companyVatNumber()
            else -> null
        }

    /**
     * KEY_MONITORED_INFO is read in onViewCreated. KEY_UPDATE_ITEM is not read anywhere in this
     * class.
     */
    companion object {
        const val KEY_MONITORED_INFO = "KEY_MONITORED_INFO"

        const val KEY_UPDATE_ITEM = "KEY_UPDATE_ITEM"
    }
}
