/*
 * Runs the phone number entry step of call creation. It picks a call-creation delegate from the
 * call type and loads three things: the end user's phone, a saved phone number and the selected
 * menu's recording option. From these it fills the view with a calling code, a hint and a validity
 * state. Typed text is reformatted with libphonenumber against the shared regionCode and
 * callingCode state. The result either enables input or opens the country list. regionCode and
 * callingCode stay null until formatAndValidate has run, and that happens only after both number
 * lookups in loadInitialData report back.
 */
package co.lorbemex.android.app.call.phonenumber

import android.content.Context
import android.text.Editable
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.app.call.phonenumber.callCreate.CallCreateDelegate
import co.lorbemex.android.app.call.phonenumber.callCreate.InAppIvrCallCreateDelegate
import co.lorbemex.android.app.call.phonenumber.callCreate.ScheduledCallCreateDelegate
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase.UseCaseCallback
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.device.usecase.SavePhoneNumber
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InformInAppIvrCall
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.clean.entity.device.PhoneNumber
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.CallCreateType
import co.lorbemex.android.libs.logger.Logger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType
import java.util.Date
import java.util.Locale

/**
 * Holds mutable parsing state (regionCode, callingCode, nationalNumber, lastInput, digitCount)
 * that formatAndValidate, formatInput and updateDigitCount read and overwrite in turn.
 */
internal class PhoneNumberInputPresenter constructor(
        context: FragmentActivity,
        ujetContext: UjetContext,
        localRepository: LocalRepository,
        apiManager: ApiManager,
        internal val callCreateType: CallCreateType,
        private val callId: String?,
        endUserPhone: String?,
        private val scheduledDate: Date?,
        val view: PhoneNumberInputContract.View,
        private val useCaseHandler: UseCaseHandler,
        private val savePhoneNumber: SavePhoneNumber,
        private val getPhoneNumber: GetPhoneNumber,
        getCompany: GetCompany,
        getSelectedMenuId: GetSelectedMenuId,
        private val getSelectedMenu: GetSelectedMenu,
        private val getEndUser: GetEndUser,
        chooseLanguage: ChooseLanguage,
        informInAppIvrCall: InformInAppIvrCall
) : PhoneNumberInputContract.Presenter {
    private val context: Context
    private val ujetContext: UjetContext
    private val localRepository: LocalRepository
    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * ISO region such as "US"; null until formatAndValidate chooses one.
     */
    private var regionCode: String? = null
    /**
     * Digits only, no plus sign, e.g. "1" for region "US"; used to cut "+1" out of formatted
     * strings.
     */
    private var callingCode: String? = null
    /**
     * Formatted number without the calling code, e.g. "650-253-0000".
     */
    private var nationalNumber: String? = null
    /**
     * Stripped digits from the previous formatInput call; comparing lengths tells typing from
     * deleting.
     */
    private var lastInput: String? = null
    /**
     * Digit count of the region's example number, used as the threshold for offering the country
     * list.
     */
    private var digitCount: Int? = null
    private var callCreateDelegate: CallCreateDelegate? = null
    private var endUserPhoneNumber: String? = null
    /**
     * These two flags let formatAndValidate wait for both lookups, whichever callback finishes
     * first.
     */
    private var endUserLoaded = false
    private var savedNumberLoaded = false
    private var askUserRecording = false
    private var savedPhoneNumber: PhoneNumber? = null
    /**
     * Picks a number and region in priority order: the saved number, then the end user's phone for
     * the number, then the default locale for the region. It then shows the calling code,
     * recomputes digitCount, reformats the number as the hint and enables input only if the hint
     * parses as valid.
     */
    fun formatAndValidate() {
        //if there is a stored number and the region codes match.
        if (savedPhoneNumber != null && regionCode != null && regionCode == savedPhoneNumber!!.regionCode) {
            nationalNumber = savedPhoneNumber!!.phoneNumber
            callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode).toString()
        }

        //initially use saved number as default option.
        if (regionCode == null && savedPhoneNumber != null) {
            regionCode = savedPhoneNumber!!.regionCode
            nationalNumber = savedPhoneNumber!!.phoneNumber
            callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode).toString()
        }
        // The end user's phone fills in only when no saved number supplied a national number.
        if (nationalNumber == null || nationalNumber!!.isEmpty()) {
            if (endUserPhoneNumber != null && !endUserPhoneNumber!!.isEmpty()) {
                nationalNumber = endUserPhoneNumber
            }
        }

        //or use default locale
        if (regionCode == null || regionCode!!.isEmpty()) {
            // A language-only locale has an empty country, so US is the last fallback.
            regionCode = Locale.getDefault().country
            if (regionCode == null || regionCode!!.isEmpty()) {
                regionCode = Locale.US.country
            }
            callingCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode).toString()
        }
        if (callingCode != null && !callingCode!!.isEmpty() && view.isActive) {
            // E.g. callingCode "1" shows "+1".
            view.showFormattedNumber(String.format("+%s", callingCode))
        }
        updateDigitCount()
        try {
            // E.g. region "US" and "6502530000" format to "+1 650-253-0000". Removing "+1" leaves
            // " 650-253-0000", and the next line drops the leading space, giving "650-253-0000". A
            // parse failure keeps nationalNumber as it was.
            val number = phoneNumberUtil.parse(nationalNumber,
                    regionCode)
            val formatted = phoneNumberUtil.format(number,
                    PhoneNumberFormat.INTERNATIONAL)
                    .replace("+$callingCode", "")
            nationalNumber = formatted.replaceFirst("[- ]".toRegex(), "")
        } catch (e: NumberParseException) {
        }
        val hint: String
        // Empty when neither a saved nor an end-user number was found.
        hint = nationalNumber ?: ""
        if (view.isActive) {
            view.showHint(hint)
        }
        try {
            // If the hint cannot be parsed, the input-enabled state is left unchanged.
            val number = phoneNumberUtil.parse(hint, regionCode)
            val isValid = phoneNumberUtil.isValidNumber(number)
            if (view.isActive) {
                view.setInputEnabled(isValid)
            }
        } catch (e: NumberParseException) {
        }
    }

    /**
     * Acts only when the stored "possible" flag is true, which defaults to false. If the rated
     * communication has a survey enabled, it clears that flag, marks the survey unanswered and
     * clears the input. Otherwise it hides the keyboard when rating is available.
     */
    fun maybeShowRating() {
        val rateRepository = localRepository.rateRepository
        val possible = rateRepository.preferences
                .getBoolean("co.lorbemex.android.rate.possible", false)
        if (possible) {
            val rated = rateRepository.getRatedCommunication()
            // A null rated communication counts as no survey.
            if (rated?.surveyEnabled == true) {
                rateRepository.setRatingPossible(false)
                rateRepository.markSurveyUnanswered()
                view.clearInput()
            } else if (rateRepository.isRatingAvailable()) {
                view.hideKeyboard()
            }
        }
    }

    init {

        this.context = context
        this.ujetContext = ujetContext
        this.localRepository = localRepository

        // ordinal 1 creates a scheduled call, ordinal 2 an in-app IVR call
        callCreateDelegate = when (callCreateType.ordinal) {
            1 -> {
                ScheduledCallCreateDelegate(context,
                        ujetContext,
                        apiManager,
                        localRepository,
                        view,
                        useCaseHandler,
                        chooseLanguage,
                        getSelectedMenuId,
                        endUserPhone)
            }
            2 -> {
                InAppIvrCallCreateDelegate(context, ujetContext, useCaseHandler, getCompany, getSelectedMenuId,
                        informInAppIvrCall, chooseLanguage, view, endUserPhone)
            }
            else -> {
                null
            }
        }
    }

    override fun start() {
        loadInitialData()
    }

    /**
     * With no delegate, it finishes the view and checks for a rating only when the view is active,
     * and returns either way. Otherwise it starts the delegate, then fetches the end user, the
     * saved number and the selected menu.
     */
    override fun loadInitialData() {
        if (callCreateDelegate == null) {
            Logger.warning("Invalid call create type: %s", callCreateType)
            if (view.isActive) {
                view.finish()
                maybeShowRating()
            }
            return
        }
        callCreateDelegate!!.start()
        //get end-user phone
        useCaseHandler.executeAsync(getEndUser, GetEndUser.RequestValues(),
                object : UseCaseCallback<GetEndUser.ResponseValue> {
                    override fun onSuccess(response: GetEndUser.ResponseValue) {
                        // The error path also sets the flag, so a missing end user does not block
                        // formatting.
                        endUserPhoneNumber = response.endUser.phoneNumber
                        endUserLoaded = true
                        if (savedNumberLoaded) {
                            formatAndValidate()
                        }
                    }

                    override fun onError() {
                        endUserLoaded = true
                        if (savedNumberLoaded) {
                            formatAndValidate()
                        }
                    }
                })
        //get saved phone number
        useCaseHandler.executeBlocking(getPhoneNumber,
                GetPhoneNumber.RequestValues(),
                object : UseCaseCallback<GetPhoneNumber.ResponseValue> {
                    override fun onSuccess(response: GetPhoneNumber.ResponseValue) {
                        // The response's phone number is stored as is, and the error path below
                        // still marks the lookup done.
                        savedPhoneNumber = response.phoneNumber
                        savedNumberLoaded = true
                        if (endUserLoaded) {
                            formatAndValidate()
                        }
                    }

                    override fun onError() {
                        savedNumberLoaded = true
                        if (endUserLoaded) {
                            formatAndValidate()
                        }
                    }
                })
        //get selected menu for recording
        useCaseHandler.executeBlocking(getSelectedMenu,
                GetSelectedMenu.RequestValues(ujetContext.userEmail),
                object : EmptyUseCaseCallback<GetSelectedMenu.ResponseValue>() {
                    public override fun onSuccess(response: GetSelectedMenu.ResponseValue) {
                        // "record_always" enables submit; "record_ask_user" sets askUserRecording
                        // but leaves submit disabled. Null, empty or any other option disables
                        // both.
                        val option: String? = response.menu.recordingOption
                        var record = false
                        if (option == null || option.isEmpty()) {
                            askUserRecording = false
                            record = false
                        } else {
                            askUserRecording = "record_ask_user" == option
                            record = "record_always" == option
                        }
                        if (view.isActive) {
                            view.setSubmitEnabled(record)
                        }
                    }

                    override fun onError() {
                        askUserRecording = false
                        if (view.isActive) {
                            view.setSubmitEnabled(false)
                        }
                    }
                })
    }

    /**
     * Strips separators from the edited text, re-runs the digits through an as-you-type formatter
     * prefixed with the calling code and writes the national part back. It then checks validity to
     * enable input or offer the country list.
     */
    override fun formatInput(phoneNumber: Editable) {
        val strippedNumber = phoneNumber.toString()
        // E.g. "(650) 253-0000" becomes "6502530000".
        val inputNumber = strippedNumber.replace("[-+()\\s]".toRegex(), "")
        var formattedNumber = ""
        val length = inputNumber.length
        if (length != 0) {
            val asYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(callingCode)
            // Feeding "+" and the calling code first makes the formatter treat the following
            // digits as an international number.
            asYouTypeFormatter.inputDigit('+')
            for (i in 0 until (callingCode?.length ?: 0)) {
                asYouTypeFormatter.inputDigit(callingCode?.get(i) ?: return)
            }
            var i = 0
            while (i < length) {
                formattedNumber = asYouTypeFormatter.inputDigit(inputNumber[i])
                i++
            }
            // E.g. "+1 650-253-0000" becomes "650-253-0000", as in formatAndValidate.
            formattedNumber = formattedNumber
                    .replace("+$callingCode", "")
                    .replaceFirst("[- ]".toRegex(), "")
        }
        nationalNumber = formattedNumber
        // The text is written back only when it changed, so a second pass over already formatted
        // text leaves the Editable untouched.
        if (nationalNumber != strippedNumber) {
            phoneNumber.replace(0, phoneNumber.length, nationalNumber)
        }
        try {
            val number = phoneNumberUtil.parse(nationalNumber, regionCode)
            val isValid = phoneNumberUtil.isValidNumber(number)
            if (view.isActive) {
                view.setInputEnabled(isValid)
                if (lastInput != null) {
                    val inputLength = inputNumber.length
                    val lastInputLength = lastInput!!.length
                    if (digitCount != null) {
                        // The list appears only for invalid input that has reached the expected
                        // digit count and did not shrink since the last call, so deleting digits
                        // never triggers it.
                        if (!isValid && inputLength >= digitCount!!
                                && inputLength >= lastInputLength) {
                            //After the expected digit count is input, start
                            //asking for country
                            view.showCountryList()
                        }
                    }
                }
            }
        } catch (e: NumberParseException) {
            // Unparseable input also opens the country list; this call is not checked against
            // view.isActive.
            view.showCountryList()
        }
        // Recorded after the comparison above, so the next call compares against this input.
        lastInput = inputNumber
    }

    /**
     * E.g. countryCode "1" and number "650 253 0000" give "+1 650 253 0000"; nothing is sent
     * without a delegate.
     */
    override fun startCall(countryCode: String?, number: String?, t9: String?) {
        val phone = String.format(
                "+%s %s",
                countryCode,
                number)
        callCreateDelegate?.create(phone, t9, scheduledDate)
    }

    /**
     * Counts the digits in the region's example number after stripping the calling code. E.g.
     * "650-253-0000" gives digitCount 10, and that stripped example is shown as the country-code
     * hint.
     */
    fun updateDigitCount() {
        var type = PhoneNumberType.MOBILE
        // Region "TA" takes a fixed-line example instead of the mobile one.
        if (regionCode == "TA") {
            // region TA uses a fixed-line example number
            type = PhoneNumberType.FIXED_LINE
        }
        val example = phoneNumberUtil.getExampleNumberForType(regionCode, type)
        val formatted = phoneNumberUtil.format(example,
                PhoneNumberFormat.INTERNATIONAL)
                .replace("+$callingCode", "")
                .replaceFirst("[- ]".toRegex(), "")
        val inputBuilder = StringBuilder()
        for (char in formatted) {
            if (Character.isDigit(char)) {
                inputBuilder.append(char)
            }
        }
        digitCount = inputBuilder.toString().length
        if (view.isActive) {
            view.showCountryCode(formatted)
        }
    }
}
