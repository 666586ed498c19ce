/*
 * Creates a chat on the server in two steps. getLanguageCode settles the language, then createChat
 * builds and enqueues a POST to chats, whose response ChatCreateCallback handles. The language
 * comes from the languageCode field when it is set. Otherwise it comes from the ChooseLanguage use
 * case through LanguageCallback, which stores the result in that field, so later calls skip the
 * lookup. The caller's Callback receives onSuccess with the created chat, or onError with a status
 * code and body.
 */
package co.lorbemex.android.service.chat

import android.content.Context
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.ChatCreateRequest
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.util.Functor
import java.util.Locale
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.service.common.CustomDataDelegate
import co.lorbemex.android.smartaction.data.VerificationType
import co.lorbemex.android.smartaction.manager.VerificationManager

/**
 * Create a chat request from the given states, and fetch the chat id
 */
internal class ChatFactory(
    private val context: Context,
    private val ujetContext: UjetContext,
    private val apiManager: ApiManager,
    private val chooseLanguage: ChooseLanguage,
    private val useCaseHandler: UseCaseHandler,
    val localRepository: LocalRepository,
    val customDataDelegate: CustomDataDelegate?
) {
    /**
     * This is the cached language, written by LanguageCallback; while it is null, each
     * getLanguageCode call runs the use case again.
     */
    var languageCode: String? = null

    fun getLanguageCode(menuId: Int, text: String?, callback: Callback) {
        // Biometrics take priority over a device credential, and the request counts as verifiable
        // if either one is available.
        val verificationType = with(VerificationManager(context)) {
            when {
                isBiometricAvailable() -> VerificationType.BIOMETRICS
                // A non-null intent from createDeviceCredentialIntent counts as keyguard
                // verification.
                createDeviceCredentialIntent() != null -> VerificationType.KEYGUARD
                else -> VerificationType.NONE
            }
        }

        val isVerifiable = verificationType != VerificationType.NONE

        // The request's cobrowsable flag follows whether Quarara is enabled.
        val isCanceable = Quarara.isEnabled()

        val action = Functor<String, Void?> {
            // A null language falls back to Locale.ENGLISH, whose language code is "en".
            createChat(menuId, isVerifiable, isCanceable, text, callback, it ?: Locale.ENGLISH.language)
            null
        }

        // The field is copied into a local so that the null check and the call use the same value.
        val cachedLanguageCode = languageCode
        if (cachedLanguageCode != null) {
            action.invoke(cachedLanguageCode)
        } else {
            // The lookup runs asynchronously, so createChat may run after getLanguageCode has
            // already returned.
            useCaseHandler.executeAsync(
                chooseLanguage, ChooseLanguage.RequestValues(),
                LanguageCallback(this, action)
            )
        }
    }

    private fun createChat(
        menuId: Int,
        verifiable: Boolean,
        cobrowsable: Boolean,
        text: String?,
        callback: Callback,
        languageCode: String
    ) {

        val userPhone = ujetContext.userPhone

        // The greeting override is read from the nested external_chat_transfer map; if any level
        // is missing, the greeting is null.
        val menuGreetingOverride = ujetContext.customData?.data?.get("external_chat_transfer")
            ?.get("greeting_override")?.toString()

        val customData = ujetContext.customData?.data

        val chatCreateRequest = ChatCreateRequest().apply {
            ChatCreateRequest.setVerifiable(this, verifiable)
            ChatCreateRequest.setCobrowsable(this, cobrowsable)
            chat = ChatCreateRequest.Chat().apply {
                this.menuId = menuId
                this.language = languageCode
                ticketId = userPhone
                greeting = menuGreetingOverride
                // The caller's text goes in as signed custom data, while the context's custom data
                // map goes in unsigned.
                this.customData.setSignedCustomData(text)
                this.customData.setUnsignedCustomData(customData)
            }
        }

        val builder = HttpRequest.Builder(apiManager.domain, "chats", HttpMethod.Post)
        builder.body = apiManager.serializer.serialize(chatCreateRequest)
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = builder.build()

        // The callback receives this factory so that it can reach localRepository.
        apiManager.apiRunner.enqueue(request, Chat::class.java, ChatCreateCallback(callback, this))
    }

    interface Callback {
        fun onStatus(status: Int)
        fun onSuccess(chat: Chat)
        fun onError(statusCode: Int, errorMessage: String?)
    }

    companion object
}
