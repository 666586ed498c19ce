/*
 * Collects the phone number for a scheduled or in-app IVR call and leaves validation, formatting
 * and call creation to a presenter. onCreate reads the arguments, builds the presenter with its
 * use cases and listens for the region picker's result. onCreateView wires the calling-code label,
 * the number field and the submit button, and onResume asks the presenter for its starting data.
 * Each edit of the field passes through the presenter's formatInput, and the presenter answers
 * through the View methods here: it fills the field, sets the hint and the calling code, and
 * enables submitting. On submit, the stored calling code, the field's text and the IVR number go
 * to startCall.
 */
package co.lorbemex.android.app.call.phonenumber

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.app.ActivityHelper
import co.lorbemex.android.app.call.regionCode.RegionCodeDialogFragment
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmDialogFragment
import co.lorbemex.android.app.common.BaseFragment
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallRemoteDataSource
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.device.usecase.SavePhoneNumber
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InformInAppIvrCall
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CallCreateType
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Date

/**
 * Asks the end user for the phone number to be called back on (a scheduled call) or to call from
 * (an in-app IVR call), formats it as it is typed, and hands it to [PhoneNumberInputPresenter].
 * Arguments: "call_create_type" (a [CallCreateType] name), "phone_deflection_type",
 * "scheduled_date", and for an in-app IVR call the number to dial, "ivr_phone_number".
 */
class PhoneNumberInputFragment @Keep constructor() : BaseFragment(), PhoneNumberInputContract.View {

    /**
     * Built in onCreate and left null when no activity is attached at that point; every use is
     * null-safe, so calls made without a presenter do nothing.
     */
    internal var presenter: PhoneNumberInputPresenter? = null
    private var phoneNumberView: EditText? = null
    private var countryCodeView: TextView? = null
    private var submitButton: FancyButton? = null
    /**
     * Holds the calling code's digits without the "+" (for example "+44" is stored as "44"), set
     * only by showFormattedNumber and sent to startCall; it is null until a code has been shown.
     */
    private var countryCode: String? = null
    /**
     * Read from the arguments in onCreate and passed to startCall unchanged.
     */
    private var ivrPhoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity the method returns before the presenter or the region result
        // listener exists.
        val activity: FragmentActivity = activity ?: return
        val args = arguments
        // A missing or unmatched name falls back to InAppIvrCall; for example "Foo" matches no
        // constant, so the screen acts as an in-app IVR call.
        val callCreateType = args?.getString(ARGS_CALL_CREATE_TYPE)
            ?.let { name -> CallCreateType.values().find { it.name == name } }
            ?: CallCreateType.InAppIvrCall
        ivrPhoneNumber = args?.getString(ARGS_IVR_PHONE_NUMBER)
        // getSerializable(String) is deprecated on newer API levels; the safe cast gives null both
        // for a missing entry and for a value that is not a Date.
        @Suppress("DEPRECATION")
        val scheduledDate = args?.getSerializable(ARGS_SCHEDULED_DATE) as? Date
        val context: Context = activity
        val languageChooser = Injection.provideLanguageChooser(context)
        // The arguments are positional, so their order must match the presenter's constructor.
        presenter = PhoneNumberInputPresenter(
            activity,
            ujetContext,
            LocalRepository.getInstance(context, Configuration.getInstance()),
            apiManager,
            callCreateType,
            null,
            args?.getString(ARGS_DEFLECTION_TYPE),
            scheduledDate,
            this,
            Injection.provideUseCaseHandler(),
            SavePhoneNumber(Injection.provideDeviceRepository(context)),
            GetPhoneNumber(Injection.provideDeviceRepository(context)),
            GetCompany(Injection.provideCompanyRepository(context)),
            GetSelectedMenuId(Injection.provideMenuRepository(context)),
            GetSelectedMenu(Injection.provideMenuRepository(context), languageChooser),
            GetEndUser(Injection.provideEndUserRepository(context)),
            ChooseLanguage(languageChooser),
            InformInAppIvrCall(InAppIvrCallRemoteDataSource(apiManager))
        )
        // The region dialog is shown on childFragmentManager with this request key, so its result
        // comes back here. The region is turned into its calling code, for example "GB" becomes 44
        // and is shown as "+44"; showFormattedNumber also stores "44" for submitting.
        childFragmentManager.setFragmentResultListener(REGION_REQUEST_KEY, this) { _, result ->
            result.getString("region_code")?.let { region ->
                showFormattedNumber("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.ujet_fragment_phone_number_input, container, false)
        UjetViewStyler.styleFragmentBackground(ujetStyle, root)

        // Tapping the calling code opens the region list.
        countryCodeView = root.findViewById<TextView?>(R.id.country_code)?.apply {
            UjetViewStyler.stylePrimaryText(ujetStyle, this)
            setOnClickListener { showCountryList() }
        }
        phoneNumberView = root.findViewById<EditText?>(R.id.phone_number)?.apply {
            UjetViewStyler.stylePrimaryEditText(ujetStyle, this)
            // formatInput may rewrite the Editable, and that fires afterTextChanged again. The
            // formatting flag makes the nested call return at once, so each edit is formatted
            // exactly once and the watcher cannot recurse.
            addTextChangedListener(object : TextWatcher {
                private var formatting = false

                override fun afterTextChanged(s: Editable) {
                    if (formatting) return
                    formatting = true
                    presenter?.formatInput(s)
                    formatting = false
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
        submitButton = root.findViewById<FancyButton?>(R.id.next_button)?.apply {
            UjetViewStyler.stylePrimaryButton(ujetStyle, this)
            // The button starts disabled, and only the presenter's setInputEnabled(true) turns it
            // on.
            isEnabled = false
            setOnClickListener { onSubmitClicked() }
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the starting data is requested again
        // each time the screen comes back.
        presenter?.loadInitialData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the views means presenter callbacks that arrive after the view is gone fall on
        // null references and do nothing.
        phoneNumberView = null
        countryCodeView = null
        submitButton = null
    }

    private fun onSubmitClicked() {
        // The keyboard is hidden before the call starts. countryCode may still be null here if no
        // calling code has been shown.
        hideKeyboard()
        presenter?.startCall(countryCode, phoneNumberView?.text?.toString(), ivrPhoneNumber)
    }

    override fun clearInput() {
        phoneNumberView?.text?.clear()
    }

    override fun finish() {
        activity?.let { ActivityHelper.finishActivity(it) }
    }

    override fun hideKeyboard() {
        // The keyboard is hidden through the field's window token, so nothing happens while the
        // field does not exist.
        val view = phoneNumberView ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showKeyboard() {
        val view = phoneNumberView ?: return
        // The field takes focus first, because the soft keyboard is shown for a focused view.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The presenter reports here whether the typed number is valid: only a valid one can be
     * submitted.
     */
    override fun setInputEnabled(enabled: Boolean) {
        submitButton?.isEnabled = enabled
    }

    /**
     * The presenter reports here whether the menu always records its calls; nothing on this
     * screen depends on it.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
    }

    override fun setPhoneNumber(phoneNumber: String?) {
        // setText fires the text watcher, so the number passes through formatInput like typed
        // text.
        phoneNumberView?.setText(phoneNumber)
    }

    /**
     * The presenter shows the calling code ("+1") here; it prefixes the typed number.
     */
    override fun showFormattedNumber(formattedNumber: String?) {
        // removePrefix drops only one leading "+", and a value without one is stored as it is; a
        // null argument clears the stored code.
        countryCode = formattedNumber?.removePrefix("+")
        countryCodeView?.text = formattedNumber
    }

    /**
     * The presenter passes the region's example number here, shown as the field's hint.
     */
    override fun showCountryCode(countryCode: String?) {
        // The value becomes the field's hint, not its text.
        phoneNumberView?.hint = countryCode
    }

    /**
     * The presenter passes the saved or the end user's number here, to start from.
     */
    override fun showHint(hint: String?) {
        val view = phoneNumberView ?: return
        // The field is filled only when it is empty and the value is not empty, so text the user
        // has already typed is never replaced. The cursor is then moved to the end.
        if (view.text.isNullOrEmpty() && !hint.isNullOrEmpty()) {
            view.setText(hint)
            view.setSelection(view.text.length)
        }
    }

    override fun showCountryList() {
        // Looking up the tag stops repeated taps from stacking several region dialogs. isAdded is
        // checked first because childFragmentManager needs an attached fragment.
        if (!isAdded || childFragmentManager.findFragmentByTag(REGION_TAG) != null) return
        RegionCodeDialogFragment().apply {
            arguments = bundleOf("args_request_key" to REGION_REQUEST_KEY, "args_request_code" to 0)
        }.show(childFragmentManager, REGION_TAG)
    }

    /**
     * A scheduled call was created (its id and the deflection source come along): its
     * confirmation shows.
     */
    override fun showInputError(resId: Int, errorMessage: String?) {
        // The tag is checked in the same parentFragmentManager the dialog is shown on, so a second
        // call made while a confirmation is showing does nothing.
        if (!isAdded || parentFragmentManager.findFragmentByTag(CONFIRM_TAG) != null) return
        ScheduleConfirmDialogFragment().show(parentFragmentManager, CONFIRM_TAG)
    }

    override fun showConfirmDialog(title: String?, message: String?, acceptLabel: String?, acceptCallback: Function0<*>?) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context).setMessage(message)
        title?.let { builder.setTitle(it) }
        // Without a label the system "OK" is used. The Cancel button is added only when there is a
        // callback, so a plain notice has a single button.
        builder.setPositiveButton(acceptLabel ?: getString(android.R.string.ok)) { _, _ -> acceptCallback?.invoke() }
        if (acceptCallback != null) {
            builder.setNegativeButton(android.R.string.cancel, null)
        }
        builder.show()
    }

    override fun showLoading() {
        // While loading, both the button and the field are disabled.
        submitButton?.isEnabled = false
        phoneNumberView?.isEnabled = false
    }

    override fun hideLoading() {
        // Only the field is enabled again; the submit button stays disabled until the presenter
        // calls setInputEnabled(true).
        phoneNumberView?.isEnabled = true
    }

    companion object {
        private const val ARGS_CALL_CREATE_TYPE = "call_create_type"
        private const val ARGS_DEFLECTION_TYPE = "phone_deflection_type"
        private const val ARGS_SCHEDULED_DATE = "scheduled_date"
        private const val ARGS_IVR_PHONE_NUMBER = "ivr_phone_number"
        private const val ARGS_PREVENT_DIRECT_PSTN_CALL = "prevent_direct_pstn_call"
        /**
         * The same key is passed to the region dialog in showCountryList and used for the listener
         * in onCreate, so the two must stay equal.
         */
        private const val REGION_REQUEST_KEY = "phone_number_input_region"
        private const val REGION_TAG = "RegionCodeDialogFragment"
        private const val CONFIRM_TAG = "ScheduleConfirmDialogFragment"

        /**
         * An in-app IVR call to phoneNumber; the deflection reason is recorded with it.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String?, isPreventDirectPstnCall: Boolean, deflectionReason: String?) =
            PhoneNumberInputFragment().apply {
                // newInstance always builds an in-app IVR call and passes no scheduled date, so
                // onCreate reads a null date.
                arguments = bundleOf(
                    ARGS_CALL_CREATE_TYPE to CallCreateType.InAppIvrCall.name,
                    ARGS_IVR_PHONE_NUMBER to phoneNumber,
                    ARGS_PREVENT_DIRECT_PSTN_CALL to isPreventDirectPstnCall,
                    ARGS_DEFLECTION_TYPE to deflectionReason
                )
            }
    }
}
