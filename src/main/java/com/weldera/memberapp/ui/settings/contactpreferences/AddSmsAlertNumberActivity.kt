/*
 * Lets a member set the phone number that receives SMS alerts, with the field prefilled from the
 * number they are already opted in with. As the member types, the text is reformatted in US style
 * and the save button is enabled only for a valid number. Saving sends an opt-in request, then
 * fetches the alert preferences again, and shows a confirmation panel only after that fetch emits.
 * If the number is unchanged, the confirmation appears straight away with no network call.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.text.TextUtils
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.AlertPreferences
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.ActivityAddAccountInfoBinding
import com.weldera.memberapp.databinding.ViewAddPhoneNumberBinding
import com.weldera.memberapp.ui.customview.failureAlert
import com.weldera.memberapp.ui.extension.isPhoneNumberValid
import com.weldera.memberapp.ui.extension.setNetworkAwareClickListener
import com.weldera.memberapp.ui.txm.afterTextChanged
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AddSmsAlertNumberActivity : BaseActivity() {
    /**
     * Set just before the Editable is replaced with its formatted text, because that replacement
     * fires the listener again; the nested call sees true, skips formatting and resets the flag to
     * false.
     */
    private var formatted: Boolean = false

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddAccountInfoBinding.inflate(layoutInflater)
    }
    /**
     * Assigned only inside the text listener, so it holds the typed number without the
     * parentheses, hyphens or spaces that formatting adds.
     */
    private lateinit var phoneNumber: String

    // Number currently opted in for SMS alerts, or empty when none is set
    @Suppress("UNCHECKED_CAST")
    private val initialNumber: String by lazy {
        // Returns an empty string when preferences have not been loaded, so the screen opens in
        // "add" mode with an empty field.
        if (memberManager.alertPreferences_.value == null) {
            return@lazy ""
        }
        val sms = (memberManager.alertPreferences_.value as Either.Right<AlertPreferences>).value.sms
        // A stored number that is not opted in is treated as no number at all.
        if (sms != null && sms.optIn) {
            sms.value
        } else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiateViews()
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    @SuppressLint("InflateParams")
    override fun initiateViews() {
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Reads the theme's colorOnBackground resource id for the back arrow; the TypedArray must
        // be recycled once it has been read.
        with(obtainStyledAttributes(
            null,
            intArrayOf(com.avast.android.ui.R.attr.colorOnBackground), 0, 0
        )) {
            setBackArrow(getResourceId(0, 0))
            recycle()
        }
        val numberExist = initialNumber.isNotBlank()
        // The default toolbar title is kept when a number already exists; otherwise it reads as a
        // prompt to start receiving alerts.
        if (!numberExist) supportActionBar!!.title = getString(R.string.receive_message_alerts)
        val addNumberBinding = ViewAddPhoneNumberBinding.inflate(layoutInflater, binding.addInputLl, true)
        addNumberBinding.phoneNumberFiv.isVisible = true
        val phoneNumberBinding = addNumberBinding.phoneNumberFiv.binding
        addNumberBinding.phoneNumberFiv.binding.viewTil.hint = getString(R.string.phone_number)
        binding.updateContactEmailTv.isVisible = true
        binding.updateContactEmailTv.text = getString(R.string.sms_charge)
        binding.addBenefitsTv.isVisible = false
        binding.addDescriptionTv.isVisible = false
        phoneNumberBinding.entryEt.imeOptions = EditorInfo.IME_ACTION_DONE
        phoneNumberBinding.entryEt.inputType = InputType.TYPE_CLASS_PHONE
        // Prefilled without separators; the listener is attached after this call, so this text is
        // not reformatted until the member edits it.
        phoneNumberBinding.entryEt.setText(
            PhoneNumberUtils.stripSeparators(
                initialNumber
            )
        )
        // Example: typing 5551234567 is stripped, formatted as (555) 123-4567 and written back,
        // which re-enters this listener; that nested pass only clears the flag, and both passes
        // store 5551234567.
        phoneNumberBinding.entryEt.afterTextChanged {
            if (it != null && !formatted) {
                val tempText = it.toString().stripExtraChar()
                formatted = true
                val formattedPhoneNumber =
                    PhoneNumberUtils.formatNumber(tempText, Country.UNITED_STATES.code)
                formattedPhoneNumber?.let { formattedNumber ->
                    it.replace(
                        0, it.length, formattedNumber, 0,
                        formattedNumber.length
                    )
                }
            } else {
                formatted = false
            }

            phoneNumber = phoneNumberBinding.entryEt.text.toString().stripExtraChar()
            // Disabled while the field is empty or the stripped number fails the validity check.
            binding.addSaveBtn.isEnabled =
                !TextUtils.isEmpty(it) && this.isPhoneNumberValid(
                    phoneNumber
                )
        }

        binding.addSaveBtn.setNetworkAwareClickListener {
            // The stripped input is compared with the stored number as is; a match skips the
            // update request.
            if (phoneNumber == initialNumber) {
                showSuccessScreen()
                return@setNetworkAwareClickListener
            }
            // Hide input keyboard before saving
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(phoneNumberBinding.entryEt.windowToken, 0)
            // The button is disabled so a second tap cannot send a duplicate request while this
            // one is in flight.
            binding.pulsingLoader.isVisible = true
            binding.addSaveBtn.isEnabled = false
            // Always opts the number in.
            val alertsRequest = AlertPreferencesRequest(phoneNumber, true, null)
            // Preferences are fetched again after the update so the manager's cached value
            // reflects the new number before success is shown.
            memberManager.updateAlertPreferences(alertsRequest)
                .flatMap { memberManager.fetchAlertPreferences() }
                .observeOn(schedulerProvider.ui())
                .subscribe(object :
                    CustomApiObserver<ParentResponse>() {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is tracked in compositeSubscription rather than being
                        // left unowned.
                        compositeSubscription.add(d)
                    }

                    override fun onNext(t: ParentResponse) {
                        binding.pulsingLoader.isVisible = false
                        showSuccessScreen()
                    }

                    // Both failure paths hide the loader, re-enable saving so the member can
                    // retry, and show an alert; HTTP errors show the server's message, and other
                    // exceptions show a default one.
                    override fun onHttpError(formattedErrorMessage: String) {
                        binding.pulsingLoader.isVisible = false
                        binding.addSaveBtn.isEnabled = true
                        failureAlert(formattedErrorMessage)
                    }

                    override fun onException(e: Throwable?) {
                        binding.pulsingLoader.isVisible = false
                        binding.addSaveBtn.isEnabled = true
                        failureAlert(Errors.defaultMessage())
                    }
                })
        }
        // This button belongs to the success panel and closes the screen.
        binding.addDoneBtn.setOnClickListener { customFinish() }
    }

    /**
     * Swaps the input form for the confirmation panel and shows the saved digits formatted again
     * in US style.
     */
    private fun showSuccessScreen() {
        binding.addSaveSuccessMessage.text = getString(R.string.contact_prefs_add_number)
        binding.addSaveInfoTv.text =
            PhoneNumberUtils.formatNumber(phoneNumber, Country.UNITED_STATES.code)
        binding.addSaveSuccessRl.isVisible = true
        binding.addSaveBtn.isVisible = false
        binding.addInputLl.isVisible = false
    }

    /**
     * The toolbar's home arrow behaves like the system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes only the characters that US formatting inserts; digits and any other characters,
     * such as a leading plus, are kept.
     */
    private fun String.stripExtraChar(): String {
        return replace("(", "").replace(")", "").replace("-", "").replace(" ", "")
    }
}
