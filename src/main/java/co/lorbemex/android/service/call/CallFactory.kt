/*
 * Creates call records on the server for in-app instant and scheduled calls. An instant call first
 * fetches the server's enabled VoIP providers and keeps the first one that also has a local
 * transport. It then asks the app listener to sign custom data, works out whether the device can
 * verify the user, and resolves a language code, which is cached on the factory after the first
 * lookup. A request functor then builds a CallCreateRequest and hands it to createCall, which
 * posts it and stores the returned Call before reporting success.
 */
package co.lorbemex.android.service.call

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.InProgressCallCallback
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.CallCreateRequest
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.commons.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.service.common.CustomDataCallback
import co.lorbemex.android.service.common.CustomDataDelegate
import co.lorbemex.android.service.common.RequestSignedCustomDataCallback
import co.lorbemex.android.smartaction.data.VerificationType
import co.lorbemex.android.smartaction.manager.VerificationManager
import java.util.Date
import java.util.Locale

/**
 * The nested callbacks reach the private members of this class (context, localRepository,
 * languageCode and others) through their factory reference, so one factory instance carries the
 * state shared by every call it creates.
 */
class CallFactory(
    @field:SuppressLint("StaticFieldLeak") private val context: Context,
    private val ujetContext: UjetContext,
    private val apiManager: ApiManager,
    private val chooseLanguage: ChooseLanguage,
    private val useCaseHandler: UseCaseHandler,
    private val localRepository: LocalRepository,
    private val customDataDelegate: CustomDataDelegate?
) {

    /**
     * Outcome of a call creation. onError gets the HTTP status and raw body for server errors, and
     * code 0 with a null body for transport or parse failures.
     */
    interface Callback {
        fun onCancel()
        fun onNoProvider()
        fun onError(code: Int, errorBody: String?)
        fun onSuccess(call: Call)
    }

    /**
     * Steps of the provider lookup. onCallTransportAvailable delivers the chosen local transport,
     * and the implementations below continue call creation from there.
     */
    interface VoipProviderCallback {
        fun onCancel()
        fun onNoProvider()
        fun onError()
        fun onCallTransportAvailable(transportFactory: CallTransportFactory)
    }

    /**
     * Set by LanguageCodeCallback on its first result and reused afterwards, so the language
     * lookup runs only while this is still null.
     */
    private var languageCode: String? = null

    /**
     * Serializes the request to JSON, posts it to "calls", and turns the reply into exactly one of
     * onSuccess or onError.
     */
    internal fun createCall(request: CallCreateRequest, callback: Callback) {
        Logger.info("Creating call with [%s]", request)
        val callApiCallback = object : ApiCallback<Call> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                callback.onError(0, null)
            }

            override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
                val code = response.statusCode
                // Only status 200 counts as success. Any other status, for example 201 or 422,
                // goes to onError with that code and the response text.
                if (code == 200) {
                    val call = response.parsedBody as Call?
                    if (call != null) {
                        // The call is stored before onSuccess runs, so code reacting to success
                        // can already read it from the repository.
                        localRepository.setCall(call)
                        callback.onSuccess(call)
                    } else {
                        // Response body could not be read as a Call
                        callback.onError(0, null)
                    }
                } else {
                    // Api Error occurred
                    callback.onError(code, response.stringBody)
                }
            }
        }
        // Post the request as JSON to the calls endpoint
        val httpRequest = HttpRequest.Builder(apiManager.domain, "calls", HttpMethod.Post).apply {
            body = apiManager.serializer.serialize(request)
            addHeader("Content-Type", "application/json; charset=UTF-8")
        }.build()
        // The response is parsed as Call, and the outcome reaches callApiCallback through
        // InProgressCallCallback.
        apiManager.apiRunner.enqueue(
            httpRequest,
            Call::class.java,
            InProgressCallCallback(apiManager, callApiCallback, request, callApiCallback)
        )
    }

    /**
     * Creates an instant call (a voicemail when voicemail is given): looks up the server's enabled
     * VoIP providers first, then signs the custom data, picks the language and posts the call.
     */
    internal fun createInstantCall(menuId: Int, voicemail: String?, recordingPermission: String, callback: Callback) {
        // The provider lookup result feeds InstantCallProviderCallback, which carries the
        // voicemail text as its reason.
        val providerCallback = VoipProviderCallbackImpl(
            InstantCallProviderCallback(this, menuId, voicemail, recordingPermission, callback), this)
        val request = HttpRequest.Builder(apiManager.domain, "calls/voip_providers", HttpMethod.Get).build()
        // The reply is expected to be a JSON array of provider names.
        apiManager.apiRunner.enqueue(request, Array<String>::class.java, providerCallback)
    }

    /**
     * Picks the VoIP transport from the server's enabled list and the transports available
     * locally, records the choice, and forwards the outcome to the wrapped VoipProviderCallback.
     */
    class VoipProviderCallbackImpl(
        private val callback: VoipProviderCallback,
        private val factory: CallFactory
    ) : ApiCallback<Array<String>> {
        override fun onResponse(request: HttpRequest, response: ApiResponse<Array<String>>) {
            if (response.statusCode == 200) {
                // A 200 reply whose body could not be parsed is treated like any other error.
                val enabledVoipProviders = response.parsedBody as Array<String>?
                if (enabledVoipProviders == null) {
                    Logger.warning("Failed to parse VoIP list body")
                    callback.onError()
                    return
                }

                // Iterate over available VoIP providers and intersect with given provider array
                val intersectResult = enabledVoipProviders.intersect(
                    EntryPointFactory.provideEntryPoints(CallTransportFactory::class.java)
                        .map { it.transportType }.toSet()
                ).firstOrNull()

                // The result of intersect keeps the order of the server's array, so the server's
                // order decides the preference. For example, server ["b","a"] with local
                // transports {"a","b"} selects "b". With no overlap, null is stored here.
                factory.localRepository.preferredVoipProvider = intersectResult

                // Choose provider
                val provider = EntryPointFactory.provideEntryPoints(CallTransportFactory::class.java)
                    .firstOrNull { p -> p.transportType == intersectResult }
                // The provider is null either when nothing matched or, less often, when no local
                // transport has the matched type.
                if (provider == null) {
                    // Didn't find any quorum
                    Logger.warning("No VoIP provider available")
                    callback.onNoProvider()
                } else {
                    // Provide selected provider to caller
                    val preferredProvider: String? = factory.localRepository.preferredVoipProvider
                    if (preferredProvider == "voip_provider_nexmo") {
                    }
                    // The factory that was found is passed on. The provider name itself stays in
                    // localRepository for later readers.
                    callback.onCallTransportAvailable(provider)
                }
            } else {
                // Api Error
                Logger.warning("Couldn't get enabled VoIP providers")
                // A non-200 reply ends the lookup without checking any local transports.
                callback.onError()
            }
        }

        override fun onFailure(request: HttpRequest, error: Throwable) {
            // A network or parsing failure is reported the same way as a non-200 reply: onError
            // with no details.
            callback.onError()
        }
    }

    /**
     * Continues a scheduled call once a transport is known: it collects signed custom data, then
     * resolves the language and posts an "app_scheduled_call" request for scheduledDate.
     */
    internal class ScheduledCallProviderCallback(
        private val factory: CallFactory,
        private val menuId: Int,
        private val reason: String?,
        private val recordingPermission: String,
        private val scheduledDate: Date,
        private val callback: Callback
    ) : VoipProviderCallback {

        override fun onCancel() {
            callback.onCancel()
        }

        /**
         * This continues only when the factory has a customDataDelegate.
         */
        override fun onCallTransportAvailable(transportFactory: CallTransportFactory) {
            factory.customDataDelegate?.let {
                val customDataCallback = object : CustomDataCallback {
                    // Runs with the signed data, or null. Everything that follows, including the
                    // language lookup and the post, starts from here.
                    override fun onCustomData(data: String?) {
                        val verificationManager = VerificationManager(factory.context)
                        // Biometrics is checked before the keyguard; the call is marked verifiable
                        // whenever biometrics is available or a secure keyguard is set.
                        val verificationType = when {
                            verificationManager.isBiometricAvailable() -> VerificationType.BIOMETRICS
                            (verificationManager.context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure == true -> VerificationType.KEYGUARD
                            else -> VerificationType.NONE
                        }
                        // reason is passed in the phoneNumber position, so it ends up in the
                        // request's phoneNumber field.
                        val createCallFunctor = ScheduledCallRequestFunctor(
                            menuId,
                            transportFactory,
                            this@ScheduledCallProviderCallback.scheduledDate,
                            factory,
                            verificationType != VerificationType.NONE,
                            reason,
                            recordingPermission,
                            data,
                            callback
                        )

                        // The cached language skips the async use case, so the request goes out
                        // synchronously from this callback.
                        val languageCode = this@ScheduledCallProviderCallback.factory.languageCode
                        if (languageCode != null) {
                            createCallFunctor.invoke(languageCode)
                            return
                        }

                        // Do language code request. Functor invocation will be
                        // done inside callback
                        this@ScheduledCallProviderCallback.factory.useCaseHandler.executeAsync(
                            this@ScheduledCallProviderCallback.factory.chooseLanguage,
                            ChooseLanguage.RequestValues(),
                            LanguageCodeCallback(this@ScheduledCallProviderCallback.factory, createCallFunctor)
                        )
                    }
                }
                // Schedule timeout event on our delegate
                it.scheduleTimeout(customDataCallback)
                // Request customer custom data and signature
                UjetInternal.getUjetRequestListener()
                    .onSignPayloadRequest(
                        HashMap<String, Any>(),
                        UjetPayloadType.CustomData,
                        RequestSignedCustomDataCallback(it, customDataCallback)
                    )
            }
        }

        /**
         * The provider outcomes map directly to the outer Callback. A provider error carries no
         * HTTP details, so it becomes code 0 with a null body.
         */
        override fun onNoProvider() {
            callback.onNoProvider()
        }

        override fun onError() {
            callback.onError(0, null)
        }
    }

    /**
     * Builds and sends the scheduled-call request once a language is known. It implements a Kotlin
     * function type so that LanguageCodeCallback can invoke it without knowing the concrete class.
     */
    private class ScheduledCallRequestFunctor(
        private val menuId: Int,
        private val transportFactory: CallTransportFactory,
        private val scheduledAt: Date,
        private val factory: CallFactory,
        private val verifiable: Boolean,
        private val phoneNumber: String?,
        private val recordingPermission: String,
        private val customData: String?,
        private val callback: Callback
    ) : (String?) -> Void? {
        /**
         * When language is null, no request is built and createCall is not reached. The return
         * value is always null.
         */
        override fun invoke(language: String?): Void? {
            val voipProvider = transportFactory.transportType
            val ticketId = factory.ujetContext.userPhone
            if (language != null) {
                // The unsigned custom data comes from the shared UjetContext, while the signed
                // part arrives through the constructor.
                val data = factory.ujetContext.customData?.getData()
                val request = CallCreateRequest().apply {
                    call.menuId = menuId
                    call.language = language
                    call.voipProvider = voipProvider
                    call.callType = "app_scheduled_call"
                    // The scheduled date is converted to the server's string format through
                    // TimeUtil before sending.
                    call.scheduledAt = TimeUtil.INSTANCE.getUjetServerFormat(scheduledAt)
                    call.ticketId = ticketId
                    call.customData.signedCustomData = customData
                    call.customData.unsignedCustomData = data
                    // This sets the field on the request itself, not on call.
                    phoneNumber = this@ScheduledCallRequestFunctor.phoneNumber
                    call.recordingPermission = recordingPermission
                    this.verifiable = verifiable
                }
                // From here on the result reaches the caller's Callback through createCall.
                factory.createCall(request, callback)
            }
            return null
        }
    }

    /**
     * Bridges the ChooseLanguage use case to a request functor. It caches the language on the
     * factory before invoking it, so later calls on the same factory skip the lookup.
     */
    internal class LanguageCodeCallback(private val factory: CallFactory, private val functor: (String?) -> Void?) :
        UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {

        override fun onSuccess(response: ChooseLanguage.ResponseValue) {
            // response.languageCode may be null. In that case null is cached, and the next call
            // will run the lookup again.
            factory.languageCode = response.languageCode
            functor.invoke(factory.languageCode)
        }

        override fun onError() {
            // For language request failure set default value
            factory.languageCode = Locale.ENGLISH.language
            functor.invoke(factory.languageCode)
        }
    }

    /**
     * Continues an instant call once a transport is known. It mirrors the scheduled flow but
     * builds its request with InstantCallRequestFunctor, where a non-null reason is sent as the
     * voicemail reason.
     */
    internal class InstantCallProviderCallback(
        private val factory: CallFactory,
        private val menuId: Int,
        private val reason: String?,
        private val recordingPermission: String,
        private val callback: Callback
    ) : VoipProviderCallback {
        override fun onCallTransportAvailable(transportFactory: CallTransportFactory) {
            // Only runs when the factory has a customDataDelegate.
            factory.customDataDelegate?.let { delegate ->
                val customDataCallback = object : CustomDataCallback {
                    override fun onCustomData(data: String?) {
                        // Verification is checked each time custom data arrives, not once per
                        // factory, so changes to the device lock between calls are picked up.
                        val verificationManager = VerificationManager(factory.context)
                        // Biometrics is checked before the keyguard; the call is marked verifiable
                        // whenever biometrics is available or a secure keyguard is set.
                        val verificationType = when {
                            verificationManager.isBiometricAvailable() -> VerificationType.BIOMETRICS
                            (verificationManager.context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure == true -> VerificationType.KEYGUARD
                            else -> VerificationType.NONE
                        }
                        // reason decides which request branch the functor takes.
                        val createCallFunctor = InstantCallRequestFunctor(
                            reason,
                            menuId,
                            transportFactory,
                            factory,
                            verificationType != VerificationType.NONE,
                            recordingPermission,
                            data,
                            callback
                        )

                        // Reading the cached language here avoids a second use case run when a
                        // language was already resolved.
                        val languageCode = factory.languageCode
                        if (languageCode != null) {
                            createCallFunctor.invoke(languageCode)
                            return
                        }

                        // Do language code request. Functor invocation will be done inside callback
                        factory.useCaseHandler.executeAsync(
                            factory.chooseLanguage,
                            ChooseLanguage.RequestValues(),
                            LanguageCodeCallback(factory, createCallFunctor)
                        )
                    }
                }
                // Schedule timeout event on our delegate
                delegate.scheduleTimeout(customDataCallback)
                // Request customer custom data and signature
                UjetInternal.getUjetRequestListener()
                    .onSignPayloadRequest(
                        HashMap(),
                        UjetPayloadType.CustomData,
                        RequestSignedCustomDataCallback(delegate, customDataCallback)
                    )
            }
        }

        /**
         * The outer Callback gets the provider outcome unchanged, apart from the error becoming
         * code 0 with a null body.
         */
        override fun onNoProvider() {
            callback.onNoProvider()
        }

        override fun onError() {
            callback.onError(0, null)
        }

        override fun onCancel() {
            callback.onCancel()
        }
    }

    /**
     * Builds and sends the instant-call request once a language is known. Like the scheduled
     * functor, it sends nothing when language is null and always returns null.
     */
    private class InstantCallRequestFunctor(
        private val reason: String?,
        private val menuId: Int,
        private val transportFactory: CallTransportFactory,
        private val factory: CallFactory,
        private val verifiable: Boolean,
        private val recordingPermission: String,
        private val customData: String?,
        private val callback: Callback
    ) : (String?) -> Void? {
        override fun invoke(language: String?): Void? {
            // The transport type chosen during the provider lookup is sent as the call's
            // voipProvider.
            val voipProvider = transportFactory.transportType
            if (reason == null) {
                // Without a reason, send the custom data along with the call
                if (language != null) {
                    // The signed custom data from the constructor and the unsigned data from
                    // UjetContext are both attached in this branch.
                    val ticketId = factory.ujetContext.userPhone
                    val data = factory.ujetContext.customData?.getData()
                    val request = CallCreateRequest().apply {
                        call.voipProvider = voipProvider
                        call.menuId = menuId
                        call.language = language
                        call.callType = "app_instant_call"
                        call.ticketId = ticketId
                        call.customData.signedCustomData = customData
                        call.customData.unsignedCustomData = data
                        call.recordingPermission = recordingPermission
                        this.verifiable = verifiable
                        // The quarara flag is set only on the branch without a reason.
                        cobrowsable = Quarara.isEnabled()
                    }
                    factory.createCall(request, callback)
                }
            } else {
                // ticketId is read before the language check, but it is only used when a request
                // is built.
                val ticketId = factory.ujetContext.userPhone
                // With a reason, send it instead of the custom data
                if (language != null) {
                    val request = CallCreateRequest().apply {
                        // The call object is replaced with a fresh one first, so only the fields
                        // set below are sent; this branch never sets custom data or the quarara
                        // flag.
                        call = CallCreateRequest.Call()
                        call.menuId = menuId
                        call.language = language
                        call.voicemailReason = reason
                        call.voipProvider = voipProvider
                        call.callType = "app_instant_call"
                        call.ticketId = ticketId
                        call.recordingPermission = recordingPermission
                        this.verifiable = verifiable
                    }
                    // Both branches hand their request to the same createCall, so the response
                    // handling is shared.
                    factory.createCall(request, callback)
                }
            }
            return null
        }
    }
}
