/*
 * Drives an in-app IVR call by resolving an IVR phone number, collecting a menu id, a language
 * code and a signed custom-data token, reporting the call to the backend, and then closing the
 * screen and dialing the IVR number. start() and create() may arrive in either order. Each sets
 * one of companyLoaded or callInfoReceived, and startCallIfReady() goes on only once both are
 * true. The menu, language and signing callbacks each store their result and call
 * requestInAppIvrCall(), which sends the report only after all three have arrived. Each failure
 * path shown here reports through view.showMessage with the generic request error string.
 */
package co.lorbemex.android.app.call.phonenumber.callCreate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.UjetTokenCallback
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputContract
import co.lorbemex.android.clean.domain.EmptyUseCaseCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InformInAppIvrCall
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.common.util.PhoneUtil
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import java.util.Date

class InAppIvrCallCreateDelegate(
        context: FragmentActivity,
        private val ujetContext: UjetContext,
        private val useCaseHandler: UseCaseHandler,
        private val getCompany: GetCompany,
        private val getSelectedMenuId: GetSelectedMenuId,
        private val informInAppIvrCall: InformInAppIvrCall,
        private val chooseLanguage: ChooseLanguage,
        private val view: PhoneNumberInputContract.View,
        private val eventSource: String?
) : CallCreateDelegate {
    /**
     * Kept as a plain Context and used for error strings, the deflected event manager and dialing.
     */
    private val context: Context = context

    /**
     * Records the dialed number and marks call info as received; scheduledTime is not used. A null
     * or empty ivrPhoneNumber leaves the current value, so a number already resolved by start()
     * survives. If the company is not loaded yet, the company callback in start() calls
     * startCallIfReady() later instead.
     */
    override fun create(dialedNumber: String?, ivrPhoneNumber: String?,
                        scheduledTime: Date?) {
        this.dialedNumber = dialedNumber
        callInfoReceived = true
        if (ivrPhoneNumber != null
                && ivrPhoneNumber.isNotEmpty()) {
            this.ivrPhoneNumber = ivrPhoneNumber
        }
        if (companyLoaded) {
            startCallIfReady()
        }
    }

    /**
     * A non-empty value from create() always overwrites this. Otherwise start() fills it from
     * userName, then from the company phone number, then from the configured fallback number.
     */
    private var ivrPhoneNumber: String? = null
    private var dialedNumber: String? = null
    private var callInfoReceived = false
    private var companyLoaded = false
    /**
     * True once the signing callback has fired, whether it returned a token or failed.
     */
    private var ready = false
    private var customData: Map<String, Any>? = null
    private var signedCustomData: String? = null
    /**
     * This stays 0 until the menu lookup succeeds, and menuLoaded, not this value, tells whether
     * it has arrived.
     */
    private var menuId = 0
    private var menuLoaded = false
    private var languageCode: String? = null

    private fun startCallIfReady() {
        // Whichever of create() and start() completes second gets past this check, so the requests
        // below are launched only after both have run.
        if (callInfoReceived && companyLoaded) {
            // For example, if create() passed an empty number, userName is empty and the fallback
            // number is empty, the error message is shown and nothing is dialed.
            if (ivrPhoneNumber.isNullOrEmpty()) {
                view.showMessage(context.getString(R.string.ujet_error_request))
                return
            }
            // Without a dialed number the IVR number is called directly
            if (dialedNumber.isNullOrEmpty()) {
                val deflectedEventManager = Injection.provideDeflectedEventManager(context)
                ivrPhoneNumber?.let { deflectedEventManager.sendOtherEvent(it, eventSource) }
                view.finish()
                PhoneUtil.dialPhoneNumber(context, ivrPhoneNumber)
                return
            }

            // The menu lookup, language choice and payload signing run in parallel, and their
            // completion order is not fixed. Each success path re-checks readiness in
            // requestInAppIvrCall().
            useCaseHandler.executeAsync(getSelectedMenuId,
                    GetSelectedMenuId.RequestValues(ujetContext.userEmail),
                    object : UseCase.UseCaseCallback<GetSelectedMenuId.ResponseValue> {
                        override fun onSuccess(response: GetSelectedMenuId.ResponseValue) {
                            menuId = response.menuId
                            menuLoaded = true
                            requestInAppIvrCall()
                        }

                        override fun onError() {
                            view.showMessage(context.getString(R.string.ujet_error_request))
                        }
                    })

            // Until success arrives, languageCode stays null and the call is not requested. A failure
            // shows an error.
            useCaseHandler.executeAsync(
                chooseLanguage,
                ChooseLanguage.RequestValues(),
                object : EmptyUseCaseCallback<ChooseLanguage.ResponseValue>() {
                    override fun onSuccess(response: ChooseLanguage.ResponseValue) {
                        languageCode = response.languageCode
                        requestInAppIvrCall()
                    }

                    override fun onError() {
                        view.showMessage(context.getString(R.string.ujet_error_request))
                    }
                }
            )

            // An empty map is signed as custom data, and the token is stored as given, even when
            // it is null.
            UjetInternal.getUjetRequestListener()
                .onSignPayloadRequest(
                    HashMap<String, Any>(),
                    UjetPayloadType.CustomData,
                    object : UjetTokenCallback {
                        override fun onToken(token: String?) {
                            signedCustomData = token
                            ready = true
                            requestInAppIvrCall()
                        }

                        override fun onError() {
                            // Signing failed: the call goes on without signed custom data.
                            ready = true
                            requestInAppIvrCall()
                        }
                    }
                )

        }
    }

    /**
     * Proceeds only once a language code exists, the signing callback has fired and the menu lookup
     * has succeeded.
     */
    private fun requestInAppIvrCall() {
        // The property is copied to a local so that the null check smart-casts it for the request
        // constructor.
        val languageCode = languageCode
        if (languageCode != null && ready && menuLoaded) {
            val requestValues = InformInAppIvrCall.RequestValues(
                    dialedNumber, languageCode, menuId, signedCustomData, customData)

            useCaseHandler.executeAsync(informInAppIvrCall,
                    requestValues,
                    object : UseCase.UseCaseCallback<InformInAppIvrCall.ResponseValue> {
                        // Dialing happens only after the backend accepts the report, and the
                        // deflected event is sent before the screen closes.
                        override fun onSuccess(response: InformInAppIvrCall.ResponseValue) {
                            val deflectedEventManager = Injection.provideDeflectedEventManager(context)
                            ivrPhoneNumber?.let { deflectedEventManager.sendOtherEvent(it, eventSource) }
                            view.finish()
                            PhoneUtil.dialPhoneNumber(context, ivrPhoneNumber)
                        }

                        override fun onError() {
                            view.showMessage(context.getString(R.string.ujet_error_request))
                        }
                    }
            )
        }
    }

    /**
     * A non-empty IVR number from an earlier create(), or else a non-empty userName, counts as the
     * IVR number and skips the company lookup.
     */
    override fun start() {
        // For example, with no number from create() and a non-empty userName, companyLoaded
        // becomes true and no company request is made.
        if (ivrPhoneNumber.isNullOrEmpty()) ivrPhoneNumber = ujetContext.userName
        companyLoaded = ivrPhoneNumber.isNullOrEmpty().not()
        if (companyLoaded) {
            startCallIfReady()
        } else {
            useCaseHandler.executeAsync(getCompany, GetCompany.RequestValues(false),
                    object : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
                        override fun onSuccess(response: GetCompany.ResponseValue) {
                            // A number that create() supplied while the lookup was running is kept
                            // rather than replaced by the company's number.
                            if (ivrPhoneNumber.isNullOrEmpty()) ivrPhoneNumber = response.company.getPhoneNumber()
                            companyLoaded = true
                            startCallIfReady()
                        }

                        // Even if the lookup fails, the flow continues with the number create()
                        // gave, or else the configured fallback number. startCallIfReady() shows
                        // an error if that is empty too.
                        override fun onError() {
                            if (ivrPhoneNumber.isNullOrEmpty()) ivrPhoneNumber =
                                Configuration.getInstance().fallbackPhoneNumber
                            companyLoaded = true
                            startCallIfReady()
                        }
                    })


        }
    }
}
