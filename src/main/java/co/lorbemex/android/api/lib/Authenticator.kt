/*
 * Runs authentication in steps: it asks the host app for a signed JWT, decodes its payload into
 * the end user, looks up the phone number, posts all of it to the auth/token endpoint, and stores
 * the returned auth token. Each step hands off through a small callback object that carries a
 * request id. Each step drops its result once a newer request id exists. The token, log proxy
 * settings, generated user name and device UUID are kept in a private SharedPreferences file, and
 * writes to the token happen under a write lock. Listeners learn of success or failure on the main
 * thread, and only for the latest request.
 */
package co.lorbemex.android.api.lib

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.exception.AuthorizationException
import co.lorbemex.android.api.lib.exception.JwtSigningException
import co.lorbemex.android.api.response.MessageResponse
import co.lorbemex.android.clean.data.auth.AuthTokenResponse
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.enduser.usecase.SaveEndUser
import co.lorbemex.android.clean.entity.auth.AuthTokenRequestPayload
import co.lorbemex.android.clean.entity.enduser.EndUser
import co.lorbemex.android.clean.util.AppExecutors
import co.lorbemex.android.common.util.JwtUtil
import co.lorbemex.android.commons.libs.uson.Serializer
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.UjetModule
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one authentication flow at a time. Callers register OnAuthenticationListener instances in
 * listeners, call authenticate(), and can read authToken once onAuthenticated arrives.
 */
class Authenticator(
    internal val configuration: Configuration,
    context: Context,
    private val executors: AppExecutors,
    serializer: Uson,
    private val useCaseHandler: UseCaseHandler,
    private val saveEndUser: SaveEndUser,
    private val phoneNumberUseCase: GetPhoneNumber
) {
    private val serializer: Serializer = serializer
    /**
     * Private preferences file that keeps the auth token, log proxy settings, generated user name
     * and device UUID across launches.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME_AUTH, Context.MODE_PRIVATE)
    internal val broadcastManager = LocalBroadcastManager.getInstance(context)
    /**
     * A separate Uson instance, used only to restore and store the AuthToken; serializer parses
     * the JWT payloads and the network responses.
     */
    private val uson = Uson()
    /**
     * The write lock is held while authToken is replaced or cleared along with its stored copy, so
     * the field and the preference change happen as one step.
     */
    internal val tokenLock = ReentrantReadWriteLock()
    /**
     * Called only from dispatchAuthenticated and dispatchFailure, which run on the main thread
     * while holding this object's monitor.
     */
    internal val listeners = ArrayList<OnAuthenticationListener>()

    /**
     * Restored from the stored copy at construction; afterwards only handleAuthResponse and
     * invalidateAuthToken change it.
     */
    var authToken: AuthToken? =
        uson.deserialize(prefs.getString(PREF_KEY_AUTH_TOKEN, null), AuthToken::class.java)
        private set

    /**
     * UpdateLogProxyAction overwrites these values, and handleAuthResponse writes them back to
     * preferences.
     */
    var logProxyUrl: String? = prefs.getString(PREF_KEY_LOG_PROXY_URL, null)
    var logProxyAuthToken: String? = prefs.getString(PREF_KEY_LOG_PROXY_AUTH_TOKEN, null)

    // used to ensure the order of requests
    private var latestRequestId: Int = 0
    /**
     * The highest request id that has finished. It is raised by the dispatch methods and by a
     * signing error, and each update takes the max, so it never moves backwards.
     */
    internal var completedRequestId: Int = 0

    /**
     * When a nonce is set, requestAuthToken sends callId and nonce with the token request.
     * invalidateAuthToken clears both, and so does a failed attempt that used them.
     */
    var callId: Int = 0
    var nonce: String? = null

    val isInProgress: Boolean
        /**
         * True while the latest started request has not completed; for example, latestRequestId 3
         * with completedRequestId 2 means request 3 is still running.
         */
        @Synchronized get() = completedRequestId < latestRequestId

    /**
     * Authenticate an user associated with the current user session.
     *
     * Requests a signed payload, then calls the auth/token API and gets an auth token.
     * The obtained token can be retrieved via [authToken].
     */
    @Synchronized
    fun authenticate() {
        // A call made while a request is running is dropped, not queued, so the caller gets the
        // running request's result through its listener.
        if (isInProgress) {
            // do nothing if in progress
            return
        }

        // The pre-increment gives each attempt a new id, which later steps compare with
        // latestRequestId to drop stale results.
        val requestId = ++latestRequestId
        // The signing request is posted to the main thread, so it runs after this synchronized
        // method has returned.
        executors.mainThread.execute { requestSignedPayload(requestId) }

        if (!TextUtils.isEmpty(nonce) && callId != 0) {
            Logger.d("Begin to authenticate with call id: %d, nonce: %s", callId, nonce)
        } else {
            Logger.d("Begin to authenticate")
        }
    }

    /**
     * Asks the host's request listener to sign a payload holding only the generated user name; the
     * answer comes back through RequestSignedPayloadCallback.
     */
    private fun requestSignedPayload(requestId: Int) {
        val params = HashMap<String, Any?>()
        params["name"] = generatedUserName

        UjetInternal.getUjetRequestListener().onSignPayloadRequest(
            params,
            UjetPayloadType.AuthToken,
            RequestSignedPayloadCallback(this, requestId)
        )
    }

    /**
     * Checks the signed JWT, saves the end user taken from its payload, then starts the phone
     * number lookup that leads on to requestAuthToken.
     */
    internal fun processSignedToken(requestId: Int, token: String?) {
        // ignore the previous results
        synchronized(this) {
            // A result is stale when its id is below latestRequestId; for example, id 2 arriving
            // after authenticate raised the latest to 3.
            if (requestId < latestRequestId) {
                return
            }
        }

        if (token.isNullOrEmpty() || !JwtUtil.isValid(token)) {
            Logger.w("JWT of auth token is invalid")
            notifyFailure(requestId, JwtSigningException("JWT doesn't have a payload"))
            return
        }

        // Decode signed token to get payload
        val payloadSegment = token.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }[1]
        // The middle part of the dot-separated JWT is the payload, held as URL-safe Base64 JSON.
        val tokenPayload = payloadSegment.decodeBase64()
        val payload = serializer.deserialize(tokenPayload, AuthTokenRequestPayload::class.java)

        if (payload == null) {
            Logger.w("Auth token request payload doesn't exist")
            notifyFailure(requestId, JwtSigningException("JWT doesn't have a payload"))
            return
        }

        // If the payload has no name, the generated name is used, so the end user is never without
        // a name.
        val userName = payload.name ?: generatedUserName
        val endUser = EndUser(payload.identifier, userName, payload.email, payload.phoneNumber)

        // The end user is saved here without a server id; handleAuthResponse saves it again with
        // the id from the auth token.
        useCaseHandler.executeWithoutCallback(saveEndUser, SaveEndUser.RequestValues(endUser))

        // Removing the cached name makes generatedUserName build a fresh one on the next request.
        if (TextUtils.isEmpty(endUser.identifier)) {
            // clean cached user name if identifier not exists
            prefs.edit().remove(PREF_KEY_USER_NAME).apply()
        }

        // get phone number
        val callback = RequestTokenCallback(this, requestId, token, endUser)
        // The lookup runs asynchronously. RequestTokenCallback then calls requestAuthToken with
        // the number, or with null if the lookup fails.
        useCaseHandler.executeAsync(phoneNumberUseCase, GetPhoneNumber.RequestValues(), callback)
    }

    /**
     * Builds the JSON body for the auth/token call and posts it on the network executor. The
     * response goes to RequestAuthTokenCallback and then to handleAuthResponse.
     */
    internal fun requestAuthToken(
        requestId: Int,
        token: String,
        endUser: EndUser,
        phoneNumber: String?
    ) {
        // ignore the previous results
        synchronized(this) {
            if (requestId < latestRequestId) {
                return
            }
        }

        val companyKey = configuration.companyKey
        val deviceToken = UjetInternal.getUjetRequestListener().onRequestPushToken()
        val deviceUuid = this.deviceUuid
        val appIdentifier = Configuration.getInstance().appIdentifier
        // callId and nonce are read fresh on each call, which the nonce retry in
        // handleAuthResponse relies on after it clears them.
        val callId = this.callId
        val nonce = this.nonce

        // Collects the module name of each entry point provided for UjetModule; they are sent as
        // device.modules.
        val moduleNames = JSONArray()
        for (module in EntryPointFactory.provideEntryPoints(UjetModule::class.java)) {
            moduleNames.put(module.moduleName)
        }

        var content: String? = null

        try {
            val jsonBody = JSONObject()
            val endUserBody = JSONObject()
            endUserBody.put("company_id", companyKey)
            endUserBody.put("token", token)

            val deviceBody = JSONObject()
            deviceBody.put("device_type", DEVICE_TYPE)
            deviceBody.put("device_token", deviceToken)
            deviceBody.put("device_uuid", deviceUuid)
            deviceBody.put("app_identifier", appIdentifier)
            // putOpt leaves phone_number out of the device object when the lookup gave no number.
            deviceBody.putOpt("phone_number", phoneNumber)
            deviceBody.put("modules", moduleNames)

            endUserBody.put("device", deviceBody)

            jsonBody.put("end_user", endUserBody)

            // call_id is sent only along with a nonce, so clearing the nonce drops both fields.
            if (nonce != null) {
                jsonBody.putOpt("nonce", nonce)
                jsonBody.putOpt("call_id", callId)
            }

            content = jsonBody.toString()
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }

        // The token request carries the SDK version header and a JSON content type.
        val builder = HttpRequest.Builder(
            configuration.endpointUrl, "auth/token", HttpMethod.Post
        ).addHeader(HEADER_UJET_SDK_VERSION, "2.14.0")
        builder.body = content
        builder.addHeader(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON_AND_CHARSET)
        val request = builder.build()

        val callback = RequestAuthTokenCallback(this, requestId, endUser, token, phoneNumber)
        // The HTTP call runs off the main thread. The callback carries the request id, end user,
        // token and phone number, so a nonce retry can rebuild the same request.
        executors.networkIO.execute(HttpProcessor(request, true, callback))
    }

    /**
     * Clears the in-memory token and the stored token and log proxy settings under the write lock.
     * It then resets callId and nonce under this object's monitor, so the next request is sent
     * without them.
     */
    fun invalidateAuthToken() {
        tokenLock.writeLock().withLock {
            authToken = null
            prefs.edit()
                ?.remove(PREF_KEY_AUTH_TOKEN)
                ?.remove(PREF_KEY_LOG_PROXY_URL)
                ?.remove(PREF_KEY_LOG_PROXY_AUTH_TOKEN)
                ?.apply()
        }
        synchronized(this) {
            callId = 0
            nonce = null
        }
        Logger.d("Invalidated auth token")
    }

    /**
     * Copies the end user id and subdomain from the token payload into the remote logger, then
     * posts the listener dispatch to the main thread. If the token has no payload, it returns
     * before dispatching.
     */
    private fun notifyAuthenticated(requestId: Int, token: AuthToken) {
        val payload = token.getPayload() ?: return
        // A missing end user id counts as 0, which leaves the remote logger's id unchanged.
        val endUserId = payload.endUserId ?: 0

        if (endUserId != 0) {
            Logger.remoteLogger?.apply {
                this.endUserId = if (endUserId == 0) null else endUserId.toString()
            }
        }

        payload.subdomain?.let { subdomain ->
            Logger.remoteLogger?.apply {
                this.subdomain = subdomain
                // The subdomain is also saved in the logger's local repository.
                localRepository.setSubdomain(subdomain)
            }
        }

        executors.mainThread.execute { dispatchAuthenticated(requestId, token) }
    }

    /**
     * Always dispatches on the main thread, even when called from the network executor.
     */
    internal fun notifyFailure(requestId: Int, throwable: Throwable) {
        executors.mainThread.execute { dispatchFailure(requestId, throwable) }
    }

    /**
     * A random UUID created on first use and stored, so later requests send the same value until
     * the preferences are cleared.
     */
    @get:SuppressLint("HardwareIds")
    internal val deviceUuid: String
        get() {
            var uuid = prefs.getString(PREF_KEY_UUID, null)
            if (uuid == null) {
                uuid = UUID.randomUUID().toString()
                prefs.edit().putString(PREF_KEY_UUID, uuid).apply()
            }

            return uuid
        }

    /**
     * A name of the form Mobile User - month/day hour:minute, in the device's default time zone.
     * It is stored on first use and reused until processSignedToken removes it for a user with no
     * identifier.
     */
    private val generatedUserName: String
        get() {
            var name = prefs.getString(PREF_KEY_USER_NAME, null)
            if (name == null) {
                val mobileUser: String = String.format(
                    "Mobile User - %s",
                    SimpleDateFormat("MM/dd HH:mm", Locale.US).apply {
                        this.timeZone = TimeZone.getDefault()
                    }.format(Date())
                )
                name = mobileUser
                prefs.edit().putString(PREF_KEY_USER_NAME, name).apply()
            }
            return name
        }

    @Synchronized
    private fun dispatchAuthenticated(requestId: Int, token: AuthToken) {
        // max stops completedRequestId from moving back when an older request finishes late. Once
        // it reaches latestRequestId, isInProgress turns false.
        completedRequestId = max(completedRequestId, requestId)

        // Only dispatch auth result when it's the lastest request
        if (completedRequestId >= latestRequestId) {
            // Listeners run on the main thread while this object's monitor is held, so a listener
            // that calls authenticate re-enters the same lock without blocking.
            listeners.forEach { it.onAuthenticated(token) }
        }
    }

    @Synchronized
    private fun dispatchFailure(requestId: Int, throwable: Throwable) {
        // Uses the same rule as dispatchAuthenticated: a failure from a superseded request only
        // advances completedRequestId.
        completedRequestId = max(completedRequestId, requestId)

        // Only dispatch auth result when it's the lastest request
        if (completedRequestId >= latestRequestId) {
            listeners.forEach {
                it.onAuthenticationFailed(throwable)
            }
        }
    }

    /**
     * An interface for the callback which is used once the Authenticator
     * finishes the authentication with the server.
     */
    interface OnAuthenticationListener {
        /**
         * Called once the authentication succeeds.
         *
         * @param token the obtained auth token
         */
        fun onAuthenticated(token: AuthToken)

        /**
         * Called once the authentication fails.
         *
         * @param throwable exception object
         */
        fun onAuthenticationFailed(throwable: Throwable)
    }

    @SuppressLint("StaticFieldLeak")
    companion object {
        /**
         * Preference keys; renaming any of them leaves values stored under the old key unread.
         */
        private const val PREF_NAME_AUTH = "co.lorbemex.android.data.auth"
        private const val PREF_KEY_AUTH_TOKEN = "auth_token"
        private const val PREF_KEY_LOG_PROXY_URL = "log_proxy_url"
        private const val PREF_KEY_LOG_PROXY_AUTH_TOKEN = "log_proxy_auth_token"
        private const val PREF_KEY_USER_NAME = "user_name"
        private const val PREF_KEY_UUID = "uuid"
        private const val DEVICE_TYPE = "android"
        private const val HEADER_UJET_SDK_VERSION = "Ujet-Sdk-Version"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val CONTENT_TYPE_JSON_AND_CHARSET = "application/json; charset=UTF-8"

        var instance: Authenticator? = null

        /**
         * Interprets the auth/token response on the main thread. A status below 400 with a valid
         * JWT stores the token; anything else either retries without the nonce or reports a
         * failure.
         */
        internal fun handleAuthResponse(
            authenticator: Authenticator,
            requestId: Int,
            statusCode: Int,
            responseBody: String,
            endUser: EndUser,
            token: String,
            phoneNumber: String?
        ) {
            // ignore the previous results
            synchronized(authenticator) {
                if (requestId < authenticator.latestRequestId) {
                    return
                }
            }

            // authorized becomes true only when the response holds a non-empty, valid JWT whose
            // payload parses. A status below 400 without one counts as a failure with a null
            // reason.
            var authorized = false
            var reason: String? = null

            when {
                statusCode < 400 -> {
                    val response = authenticator.serializer.deserialize(
                        responseBody, AuthTokenResponse::class.java
                    )
                    val authTokenString = response?.authToken

                    if (!authTokenString.isNullOrEmpty() && JwtUtil.isValid(authTokenString)) {
                        // Decode signed token to get payload
                        val payloadSegment = authTokenString.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }[1]
                        val tokenPayload = payloadSegment.decodeBase64()
                        val payload = authenticator.serializer.deserialize(
                            tokenPayload, AuthTokenPayload::class.java
                        )

                        if (payload != null) {
                            authenticator.tokenLock.writeLock().withLock {
                                authenticator.authToken = AuthToken(authTokenString, payload)

                                val proxyUrl = response?.logProxyUrl
                                val proxyAuthToken = response?.logProxyAuthToken
                                // invoke returns Unit, so proxyResult is non-null exactly when the
                                // response carried both proxy values.
                                val proxyResult =
                                    if (proxyUrl != null && proxyAuthToken != null) {
                                        UpdateLogProxyAction(authenticator).invoke(proxyUrl, proxyAuthToken)
                                    } else {
                                        null
                                    }

                                if (proxyResult == null) {
                                    // can't upload log without a log proxy configuration
                                    Logger.remoteLogger?.canSendLogs = false
                                }

                                // The stored proxy values are the ones UpdateLogProxyAction has
                                // just set, or the earlier values when the response had none.
                                with(authenticator.prefs.edit()) {
                                    putString(
                                        PREF_KEY_AUTH_TOKEN,
                                        authenticator.uson.serialize(authenticator.authToken)
                                    )
                                    putString(PREF_KEY_LOG_PROXY_URL, authenticator.logProxyUrl)
                                    putString(
                                        PREF_KEY_LOG_PROXY_AUTH_TOKEN, authenticator.logProxyAuthToken
                                    )
                                    apply()
                                }
                            }

                            authorized = true
                        }
                    }
                }
                else -> {
                    // can't upload log at this moment
                    Logger.remoteLogger?.canSendLogs = false

                    val message = authenticator.serializer.deserialize(
                        responseBody, MessageResponse::class.java
                    )
                    // Falls back to unknown reason when the error body has no message.
                    reason = message?.message ?: "unknown reason"

                    Logger.w("Failed to authenticate by %s", reason)
                }
            }

            if (authorized && authenticator.authToken != null) {
                // Saves the end-user with the end user id from the auth token
                val authToken = authenticator.authToken!!
                val endUserId = authToken.getPayload()?.endUserId ?: 0
                authenticator.useCaseHandler.executeWithoutCallback(
                    authenticator.saveEndUser,
                    SaveEndUser.RequestValues(EndUser(endUserId, endUser.identifier, endUser.name, endUser.email, endUser.phoneNumber))
                )

                // notifyAuthenticated posts the listener dispatch, which also marks this request
                // completed.
                authenticator.notifyAuthenticated(requestId, authToken)
                Logger.d("Authenticated")
            } else {
                // For example, a failed call sent with nonce and call_id clears both and calls
                // requestAuthToken again with the same request id. That body omits both fields,
                // and if it also fails, the empty nonce leads to notifyFailure.
                if (!authenticator.nonce.isNullOrEmpty()) {
                    authenticator.callId = 0
                    authenticator.nonce = null

                    // request token without nonce
                    authenticator.requestAuthToken(requestId, token, endUser, phoneNumber)
                    Logger.d("Failed to authenticate may be caused by InAppIvr nonce expiration")
                } else {
                    // A reason that contains token is invalid becomes JwtSigningException. Any
                    // other reason, including the null left by a bad success body, becomes
                    // AuthorizationException.
                    val exception: Throwable = if (reason.orEmpty().contains("token is invalid")) {
                        JwtSigningException(reason)
                    } else {
                        AuthorizationException(reason)
                    }
                    authenticator.notifyFailure(requestId, exception)
                }
            }
        }
    }

}

// Decodes a URL-safe Base64 JWT segment into a UTF-8 string
private fun String.decodeBase64(): String? = try {
    Base64.decode(this, Base64.URL_SAFE)?.let { String(it, charset("UTF-8")) }
} catch (exception: UnsupportedEncodingException) {
    null
}
