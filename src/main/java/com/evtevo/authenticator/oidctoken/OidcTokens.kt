package com.evtevo.authenticator.oidctoken

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evtevo.authenticator.LH
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OidcTokens @Deprecated(
    replaceWith = ReplaceWith("OidcTokens.getInstance(ctx)"),
    message = "Deprecated contrusctor"
) constructor(context: Context) {
    /**
     * The application context is kept, so the singleton holds no activity alive.
     */
    private val context: Context = context.applicationContext

    /**
     * expirationTime is in epoch milliseconds and already has the 10-second buffer subtracted.
     */
    private data class AccessToken(val token: String, val expirationTime: Long)

    //Caches access tokens to be reused. Key = type of token, value = map of scope to (access token, expiration time in miliseconds in epoch format)
    private val cachedAccessTokens: MutableMap<String, MutableMap<String?, AccessToken>> by lazy { mutableMapOf<String, MutableMap<String?, AccessToken>>() }

    private val sharedPreference: SharedPreferences by lazy { Provider.instance.getSharedPrefs(this.context) }

    /**
     * Stores the provided token information and schedules the refresh job.
     * @return true if refreshToken is saved successfully. Note this can theoretically happen ASYNCHRONOUSLY.
     */
    @MainThread
    fun add(type: String, oidcTokenInfo: OidcTokenInfo, lastRefreshTime: Long, configOrTokenEndPoint: String, machineId: String, userAgent: String?): Boolean {
        // saveOidcInfo() returns true whenever it completes, so the false branch is reached only
        // if it reports a failure.
        return if (addOidcInfo(type, OidcInfo(oidcTokenInfo, lastRefreshTime, configOrTokenEndPoint, machineId, userAgent))) {
            LH.oidcTokens.d("Successfully saved the oidc token information for type: $type")
            updateJobSchedule()
            true
        } else {
            LH.oidcTokens.e("Failed to add or update the oidc token information for type: $type")
            false
        }
    }

    /**
     * Schedules a job to periodically refresh all currently valid tokens.
     */
    @MainThread
    fun updateJobSchedule() {

        val workMan = Provider.instance.getWorkManager(context)
        //Runs every 24 hours with a 4 hour flex interval, only while a network is connected.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()

        // The run may start anywhere in the last 4 hours of each 24-hour period.
        val periodicRefreshWork = PeriodicWorkRequest.Builder(
            RefreshWorker::class.java,
            TOKEN_REFRESH_JOB_FREQUENCY_HOURS, TimeUnit.HOURS,
            TOKEN_FLEX_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(constraints).build()
        // KEEP leaves an existing schedule in place, so repeated add() calls do not push the next
        // run back. The unique name is the same one cancelOidcRefreshWork() cancels.
        workMan.enqueueUniquePeriodicWork(
            RefreshWorker::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRefreshWork
        )

        LH.oidcTokens.d("Token refresh job is scheduled.")
    }

    /**
     * Obtain an access token, will attempt to refresh a token for a user. Will return the token in the listener.
     *
     * @param type - corresponds to previously stored token, called in add()
     * @param callback - Listens to the result of the attempt
     * @param scope  provide OIDC scope if a different claim set is needed.
     */
    @Deprecated(message = "Deprecated", replaceWith = ReplaceWith("getAccessToken(type,scope,ignoreCache,callback)"))
    @MainThread
    fun getAccessToken(type: String, scope: String?, callback: AccessTokenCallback?) {
        // Keeps the old behaviour of using the access-token cache.
        getAccessToken(type, scope, false, callback)
    }

    /**
     * Obtain an access token, will attempt to refresh a token for a user. Will return the token in the listener.
     *
     * @param type - corresponds to previously stored token, called in add()
     * @param callback - Listens to the result of the attempt
     * @param scope  provide OIDC scope if a different claim set is needed.
     */
    @MainThread
    fun getAccessToken(type: String, scope: String?, ignoreCache: Boolean = false, callback: AccessTokenCallback?) {
        // Runs on the main dispatcher and reads the stored token information without blocking.
        GlobalScope.launch(Dispatchers.Main) {
            // Both an unknown type and unparsable stored info end in onOidcAccessTokenInvalid.
            val info = getOidcInfoAsync(type)
            if (info != null) {
                LH.oidcTokens.d("Token retrieved.")
                refreshToken(type, info, scope, ignoreCache, callback)
            } else {
                LH.oidcTokens.d("Cannot find the type of token.")
                callback?.onOidcAccessTokenInvalid()
            }
        }
    }

    /**
     * Obtain an AutoLoginCode, will attempt to refresh a token for a user.
     *
     * @param type - corresponds to previously stored token, called in add()
     * @param scope  provide OIDC scope if a different claim set is needed.
     * @return the auto-login code, or null if it could not be obtained.
     */
    suspend fun getAutoLoginCode(type: String, scope: String?): String? {
        val info = getOidcInfoAsync(type)
        if (info != null) {
            LH.oidcTokens.d("Token retrieved.")
            val handler = Provider.instance.getOidcBuilder(context, info.configOrTokenEndPoint)
                .scope(scope)
                .userAgent(info.userAgent)
                .machineId(info.machineId)
                .build(getRequesterId(context) ?: "", info.getOidcTokenInfo())

            val result = handler.refreshToken()
            if (result.isSuccess) {
                val refreshedTokenInfo = result.getOrThrow()
                onOidcTokensRefreshed(type, info, scope, refreshedTokenInfo)
                return refreshedTokenInfo.autoLoginCode
            } else {
                val error = result.exceptionOrNull()
                // Only an expired refresh token removes the stored type; other failures keep it so
                // a later call can try again.
                if(error is OidcTokensExpiredException){
                    onOidcTokensExpired(type)
                } else {
                    LH.oidcTokens.d("RefreshToken result - Oidc token failed.")
                }
            }
        } else {
            LH.oidcTokens.d("Cannot find the type of token.")
        }
        // Null covers a missing type, an expired token and any other refresh failure alike.
        return null
    }

    /**
     * Obtains the refresh token for the specified type, if it is still valid.
     * @return The refresh token, or null if no refreshToken exists (or it has expired).
     */
    fun getRefreshToken(type: String): String? {
        val oidcInfo = getOidcInfo(type)
        if (oidcInfo != null) {
            // An expired refresh token is removed as a side effect, so a later isOidcTokenValid()
            // for this type returns false.
            return if (System.currentTimeMillis() - oidcInfo.oidcTokensLastRefreshTime < oidcInfo.refreshTokenLifetime) {
                oidcInfo.getOidcTokenInfo().refreshToken
            } else {
                remove(type)
                null
            }
        }
        return null
    }

    /**
     * Obtain the idToken for the specified type.
     * @param type - corresponds to previously stored token, called in add()
     * @return the idToken, or null if it is not found.
     * WARNING: This token's signature should be validated if it is to be used for any authN/authZ purpose.
     */
    fun getIdToken(type: String): String? {
        val oidcInfo = getOidcInfo(type)
        return oidcInfo?.getOidcTokenInfo()?.idToken
    }

    /**
     * Removes a token from the internal storage.
     * @param type - corresponds to previously stored token, called in add()
     */
    fun remove(type: String) {
        val validTokens = allOidcInfo
        validTokens.remove(type)
        cachedAccessTokens.remove(type)
        // Removing the last type goes through clearAll(), which also cancels the periodic refresh
        // so no job runs with nothing to refresh.
        if (validTokens.isEmpty()) {
            clearAll()
        } else {
            saveOidcInfo(validTokens)
        }
    }

    /**
     * Determines if we have a stored refresh token for a particular type
     */
    fun isOidcTokenValid(type: String): Boolean {
        // Reads only the type set mirrored into plain preferences; it does not check the
        // refresh-token lifetime the way getRefreshToken() does.
        return validOidcTokens.contains(type)
    }

    /**
     * Clear all info associated with oidcToken.
     * NEVER USE THIS IN ACTUAL APPLICATION CODE. This is only made public for testing.
     */
    @Deprecated(message = "May cause ANRs", replaceWith = ReplaceWith("clearAllAsync"))
    @VisibleForTesting
    fun clearAll() {
        // Clears the secure map, then the plain type set, then cancels the refresh job and the
        // in-memory cache, so no stored type outlives its data.
        Provider.instance.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
            .clear()
            .apply()
        sharedPreference.edit().remove(KEY_VALID_OIDCTOKENS).apply()
        cancelOidcRefreshWork()
        cachedAccessTokens.clear()
    }

    /**
     * Clear all info associated with oidcToken.
     * NEVER USE THIS IN ACTUAL APPLICATION CODE. This is only made public for testing.
     * Suspends instead of blocking.
     */
    @VisibleForTesting
    suspend fun clearAllAsync() {
        Provider.instance.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
            .clearAsync()
            .applyAsync()
        // The secure clear suspends, but this plain-preferences removal is still written in the
        // background by apply().
        sharedPreference.edit().remove(KEY_VALID_OIDCTOKENS).apply()
        cancelOidcRefreshWork()
        cachedAccessTokens.clear()
    }

    /**
     * Cancels the OidcRefresh work because all the refreshTokens were cleared.
     */
    private fun cancelOidcRefreshWork() {
        val workManager = Provider.instance.getWorkManager(context)
        workManager.cancelUniqueWork(RefreshWorker::class.java.name)
    }

    /**
     * Add refresh token info to our shared preferences
     * @return true if refreshToken is saved successfully. Note this can theoretically happen ASYNCHRONOUSLY.
     */
    @Deprecated(message = "May cause ANRs", replaceWith = ReplaceWith("addOidcInfoAsync"))
    private fun addOidcInfo(type: String, oidcInfo: OidcInfo): Boolean {
        val oidcInfoMap = allOidcInfo
        oidcInfoMap[type] = oidcInfo.toJson()
        return saveOidcInfo(oidcInfoMap)
    }

    /**
     * Add refresh token info to storage without blocking.
     */
    private suspend fun addOidcInfoAsync(type: String, oidcInfo: OidcInfo): Boolean {
        val oidcInfoMap = getAllOidcInfo()
        oidcInfoMap[type] = oidcInfo.toJson()
        return saveOidcInfoAsync(oidcInfoMap)
    }

    /**
     * Retrieve OidcInfo instance corresponding to a specific type of access token in saved preferences.
     */
    @Deprecated(message = "May cause ANRs", replaceWith = ReplaceWith("getOidcInfoAsync"))
    @VisibleForTesting
    fun getOidcInfo(type: String): OidcInfo? {
        return try {
            // Gson returns null for null input, so an unknown type gives null rather than an
            // exception.
            Provider.instance.gson.fromJson<OidcInfo>(allOidcInfo[type], OidcInfo::class.java)
        } catch (e: JsonSyntaxException) {
            LH.oidcTokens.d("Error converting json to Map<String, String> class", e)
            null
        }
    }

    /**
     * Retrieve OidcInfo instance corresponding to a specific type of access token in saved preferences.
     * Is suspended to avoid a blocking function call
     */
    @VisibleForTesting
    suspend fun getOidcInfoAsync(type: String): OidcInfo? {
        return try {
            Provider.instance.gson.fromJson<OidcInfo>(getAllOidcInfo()[type], OidcInfo::class.java)
        } catch (e: JsonSyntaxException) {
            LH.oidcTokens.d("Error converting json to Map<String, String> class", e)
            null
        }
    }

    /**
     * Obtains a map of all valid oidcToken information associated with the messaging keystore alias
     */
    @Deprecated(message = "May cause ANRs", replaceWith = ReplaceWith("getAllOidcInfo"))
    val allOidcInfo: MutableMap<String, String>
        get() {
            val provider = Provider.instance
            val secureSharedPreference = provider.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
            // A missing key returns an empty map without clearing; a present but empty or
            // unparsable value wipes all stored token data first. Reading this property can
            // therefore delete data.
            if (secureSharedPreference.contains(KEY_OIDCINFO_MAP)) {
                val oidcInfoMap = secureSharedPreference.getString(KEY_OIDCINFO_MAP, null)
                if (!TextUtils.isEmpty(oidcInfoMap)) {
                    try {
                        val finalMap: MutableMap<String, String> =
                            provider.gson.fromJson(oidcInfoMap, object : TypeToken<HashMap<String, String>>() {}.type)
                        return finalMap
                    } catch (e: JsonSyntaxException) {
                        //if there is an exception, then oidcInfoMap is malformed.
                        //Clear the existing credentials and re-configure them.
                        LH.oidcTokens.e("Failed to convert oidcInfoMap")
                        clearAll()
                    }
                } else {
                    //oidcInfoMap is missing or empty.
                    //Clear the existing credentials and re-configure them.
                    LH.oidcTokens.e("Failed to get oidcInfoMap")
                    clearAll()
                }
            }
            // Each call returns a new map, so callers may modify it and pass it back to
            // saveOidcInfo().
            return HashMap()
        }

    /**
     * Obtains a map of all valid oidcToken information associated with the messaging keystore alias
     * Is suspended to avoid a blocking function call
     */
    suspend fun getAllOidcInfo(): MutableMap<String, String> {
        val provider = Provider.instance
        val secureSharedPreference = provider.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
        if (secureSharedPreference.containsAsync(KEY_OIDCINFO_MAP)) {
            val oidcInfoMap = secureSharedPreference.getStringAsync(KEY_OIDCINFO_MAP, null)
            if (!TextUtils.isEmpty(oidcInfoMap)) {
                try {
                    val finalMap: MutableMap<String, String> =
                        Provider.instance.gson.fromJson(oidcInfoMap, object : TypeToken<HashMap<String, String>>() {}.type)
                    return finalMap
                } catch (e: JsonSyntaxException) {
                    //if there is an exception, then oidcInfoMap is malformed.
                    //Clear the existing credentials and re-configure them.
                    LH.oidcTokens.e("Failed to convert oidcInfoMap")
                    clearAllAsync()
                }
            } else {
                //oidcInfoMap is missing or empty.
                //Clear the existing credentials and re-configure them.
                LH.oidcTokens.e("Failed to get oidcInfoMap")
                clearAllAsync()
            }
        }
        return HashMap()
    }

    /**
     * Obtains a set of all types corresponding to valid oidcToken information stored in key "valid_oidc_tokens"
     */
    private val validOidcTokens: Set<String>
        get() {
            try {
                // The empty default means no stored set, which yields an empty set.
                val validOidcTokens = sharedPreference.getString(KEY_VALID_OIDCTOKENS, "")!!
                if (!TextUtils.isEmpty(validOidcTokens)) {
                    return Provider.instance.gson.fromJson(validOidcTokens, object : TypeToken<HashSet<String>>() {}.type)
                }
            } catch (e: JsonSyntaxException) {
                //if there is an exception, then validOidcTokens is malformed.
                //Clear the existing credentials and re-configure them.
                LH.oidcTokens.e("Failed to parse validOidcTokens json", e)
                clearAll()
            }

            return HashSet()
        }

    interface AccessTokenCallback {

        fun onOidcAccessTokenSuccess(accessToken: String)

        fun onOidcAccessTokenInvalid()

        fun onOidcAccessTokenFailure()

    }

    interface OidcCallback {

        fun onOidcTokensRefreshed(oidcTokenInfo: OidcTokenInfo)

        fun onOidcTokensExpired()

        fun onOidcTokensRequestFailed()

        /**
         * By default a network error is reported the same way as any other failed request.
         */
        fun onOidcTokensNetworkError() {
            onOidcTokensRequestFailed()
        }
    }

    fun refreshToken(
        type: String,
        oidcInfo: OidcInfo,
        scope: String?,
        ignoreCache: Boolean = false,
        callback: AccessTokenCallback?
        ) {

        if (!ignoreCache) {
            // A missing cache entry yields 0, which the current time always exceeds, so that case
            // falls through to a network refresh.
            val expirationTime = cachedAccessTokens[type]?.get(scope)?.expirationTime ?: 0
            if (System.currentTimeMillis() < expirationTime) {
                LH.oidcTokens.d("Use the cached access token for: $type,$scope")
                // Reaching this line means the entry exists, since only a stored entry can give an
                // expiration later than now. Each scope, including null, is cached separately.
                callback?.onOidcAccessTokenSuccess(cachedAccessTokens[type]!![scope]!!.token)
                return
            }
        }

        // Refresh the token in a coroutine on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {

            val certHandler = Provider.instance.getOidcBuilder(context, oidcInfo.configOrTokenEndPoint)
                .scope(scope)
                .userAgent(oidcInfo.userAgent)
                .machineId(oidcInfo.machineId)
                .build(getRequesterId(context) ?: "", oidcInfo.getOidcTokenInfo())

            val result = certHandler.refreshToken()
            if (result.isSuccess) {
                val refreshedTokenInfo = result.getOrThrow()
                // onOidcTokensRefreshed launches its save and returns, so the callback below fires
                // before the new info is stored or the access token is cached.
                onOidcTokensRefreshed(type, oidcInfo, scope, refreshedTokenInfo)
                callback?.onOidcAccessTokenSuccess(refreshedTokenInfo.accessToken)
            } else {
                val error = result.exceptionOrNull()
                if(error is OidcTokensExpiredException){
                    onOidcTokensExpired(type)
                    callback?.onOidcAccessTokenInvalid()
                } else {
                    LH.oidcTokens.d("RefreshToken result - Oidc token failed.")
                    callback?.onOidcAccessTokenFailure()
                }
            }
        }
    }

    /**
     * Saves the refreshed oidcToken to storage and caches its access token.
     */
    private fun onOidcTokensRefreshed(
        type: String,
        oidcInfo: OidcInfo,
        scope: String?,
        oidcTokenInfo: OidcTokenInfo
    ) {
        LH.oidcTokens.d("RefreshToken result - Oidc token refreshed success.")
        GlobalScope.launch(Dispatchers.Main) {
            // The last refresh time is reset to now, which restarts the lifetime checks in
            // getRefreshToken and RefreshWorker. The endpoint, machine id and user agent carry
            // over unchanged.
            val refreshedInfo = OidcInfo(
                oidcTokenInfo,
                System.currentTimeMillis(),
                oidcInfo.configOrTokenEndPoint,
                oidcInfo.machineId,
                oidcInfo.userAgent
            )
            addOidcInfoAsync(type, refreshedInfo)
            updateCachedAccessTokenInfo(type, oidcTokenInfo, scope)
        }
    }

    /**
     * Clear expired OIDC token information.
     */
    private fun onOidcTokensExpired(type: String) {
        LH.oidcTokens.d("RefreshToken result - Oidc token expired, remove saved token.")
        // Removal runs on the main dispatcher, where the cache map is otherwise updated.
        GlobalScope.launch(Dispatchers.Main) {
            remove(type)
        }
    }

    /**
     * Stores access token info in cache until it expires so it can be reused for future requests to obtain access tokens.
     */
    private fun updateCachedAccessTokenInfo(type: String, oidcTokenInfo: OidcTokenInfo, scope: String?) {
        if (cachedAccessTokens[type] == null) {
            cachedAccessTokens[type] = mutableMapOf()
        }
        //Subtract a 10 second buffer so the cached token is treated as expired slightly before it actually expires.
        val expTime = System.currentTimeMillis() + oidcTokenInfo.expiresIn.toLong() *
                1000 - ACCESS_TOKEN_REFRESH_BUFFER_TIME_MS
        cachedAccessTokens[type]?.set(scope, AccessToken(oidcTokenInfo.accessToken, expTime))
    }

    /**
     * Save values to SharedPreference
     */
    @Deprecated(message = "May cause ANRs", replaceWith = ReplaceWith("saveOidcInfoAsync"))
    private fun saveOidcInfo(oidcInfoMap: Map<String, String>): Boolean {
        val provider = Provider.instance
        val oidcInfo = provider.gson.toJson(oidcInfoMap, object : TypeToken<Map<String, String>>() {}.type)
        provider.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
            .putString(KEY_OIDCINFO_MAP, oidcInfo)
            .apply()
        // The types are mirrored into plain preferences so isOidcTokenValid() can check them
        // without reading the secure store.
        val validOidcTokenSet = oidcInfoMap.keys
        val oidcTokensJson = provider.gson.toJson(validOidcTokenSet, object : TypeToken<Set<String>>() {}.type)
        sharedPreference.edit()
            .putString(KEY_VALID_OIDCTOKENS, oidcTokensJson)
            .apply()
        //apply() does not report failures, so this always returns true.
        return true
    }

    private suspend fun saveOidcInfoAsync(oidcInfoMap: Map<String, String>): Boolean {
        val provider = Provider.instance
        val secureSharedPreference = provider.getSecureSharedPreference(context, OIDCTOKENS_KEYSTORE_ALIAS)
        val oidcInfo = provider.gson.toJson(oidcInfoMap, object : TypeToken<Map<String, String>>() {}.type)
        secureSharedPreference.putStringAsync(KEY_OIDCINFO_MAP, oidcInfo)
            .applyAsync()
        val validOidcTokenSet = oidcInfoMap.keys
        val oidcTokensJson = Provider.instance.gson.toJson(validOidcTokenSet, object : TypeToken<Set<String>>() {}.type)
        Provider.instance.getSharedPrefs(context)
            .edit()
            .putString(KEY_VALID_OIDCTOKENS, oidcTokensJson)
            .apply()
        //apply() does not report failures, so this always returns true.
        return true
    }

    /**
     * Periodically refreshes stored tokens that are close to expiring, and asks for a retry if any refresh fails.
     */
    class RefreshWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
        /**
         * Posts the refresh of eligible tokens to the main thread, then waits until each
         * stored token reports back. If one fails with a non-fatal error, the work is retried.
         */
        override fun doWork(): Result {
            val provider = Provider.instance
            val ctx = applicationContext

            val oidcTokensHandler = provider.getOidcTokens(ctx)
            // The synchronous getter is used here because doWork() runs off the main thread, where
            // blocking does not cause an ANR.
            val allOidcInfo = oidcTokensHandler.allOidcInfo
            val outstandingWorkerCount = allOidcInfo.keys.size
            val blockingQueue = ArrayBlockingQueue<Boolean>(maxOf(outstandingWorkerCount, 1))
            // The loop runs on the main thread, matching the @MainThread paths that touch the
            // access-token cache, while this worker thread only blocks on the queue.
            Handler(Looper.getMainLooper()).post {
                LH.oidcTokens.d("Start RefreshWorker")
                val currentTimeMillis = System.currentTimeMillis()
                for (key in allOidcInfo.keys) {
                    val oidcInfo = OidcInfo.fromJson(allOidcInfo[key])
                    if (oidcInfo != null) {
                        // Refreshes a token once more than 75% of its refresh-token lifetime has
                        // passed since the last refresh; with a lifetime of 1,000,000 ms that
                        // means after 750,000 ms. Tokens not yet due report false right away.
                        if (currentTimeMillis - oidcInfo.oidcTokensLastRefreshTime > oidcInfo.refreshTokenLifetime * NEEDS_REFRESH) {
                            oidcTokensHandler.refreshToken(
                                key,
                                oidcInfo,
                                null,
                                true,
                                object : AccessTokenCallback {

                                    override fun onOidcAccessTokenSuccess(accessToken: String) {
                                        // Success and expiry both count as done; only a plain
                                        // failure (true) asks WorkManager to retry the whole run.
                                        blockingQueue.offer(false)
                                    }

                                    override fun onOidcAccessTokenInvalid() {
                                        blockingQueue.offer(false)
                                    }

                                    override fun onOidcAccessTokenFailure() {
                                        blockingQueue.offer(true)
                                    }
                                }
                            )
                        } else {
                            blockingQueue.offer(false)
                        }
                    } else {
                        blockingQueue.offer(false)
                    }
                }
            }
            var retryRefresh = false
            // Waits for one result per stored type, the same count used to size the queue, so a
            // callback's offer() is never refused for lack of space.
            for (i in 0 until outstandingWorkerCount) {
                try {
                    // take() is evaluated before the OR, so every queued result is consumed even
                    // after a retry has already been decided.
                    retryRefresh = blockingQueue.take() || retryRefresh
                } catch (e: InterruptedException) {
                    LH.oidcTokens.e("Thread interrupted while waiting for execution to be complete on main thread")
                    break
                }
            }
            // Returns retry if any token failed without being expired; expired tokens have already
            // been removed and are not retried.
            return if (retryRefresh) {
                Result.retry()
            } else {
                Result.success()
            }
        }

        companion object {
            /**
             * The fraction of a refresh token's lifetime after which the worker refreshes it.
             */
            const val NEEDS_REFRESH = 0.75
        }
    }

    companion object {

        //Keystore alias used to store secure shared preferences
        private const val OIDCTOKENS_KEYSTORE_ALIAS = "com.lanretro.oidc.OidcTokens"
        //Key where oidcInfoMap is retrieved from
        private const val KEY_OIDCINFO_MAP = "oidcinfo_map"
        //Normal key-value pairing, used to retrieve a Json string of type-set of oidcToken valid infos.
        private const val KEY_VALID_OIDCTOKENS = "valid_oidc_tokens"
        //Resource key of meta data in manifest file
        private const val META_DATA_REQUESTER_ID = "crossapp_sso_requester_id"
        //The token refresh job runs every 24 hours, with a 4 hour flex interval.
        private const val TOKEN_REFRESH_JOB_FREQUENCY_HOURS = 24L
        private const val TOKEN_FLEX_INTERVAL_HOURS = 4L
        //Buffer subtracted from an access token's lifetime when it is cached
        private const val ACCESS_TOKEN_REFRESH_BUFFER_TIME_MS = 10 * 1000L

        //Singleton
        private var instance: OidcTokens? = null

        fun getInstance(context: Context): OidcTokens {
            // The context of the first call creates the instance; contexts passed in later calls
            // are ignored.
            return instance ?: synchronized(this) {
                instance ?: OidcTokens(context).also { instance = it }
            }
        }

        @JvmStatic
        fun refreshToken(
            context: Context,
            oidcTokenInfo: OidcTokenInfo,
            configOrTokenEndPoint: String,
            scope: String?,
            userAgent: String?,
            machineId: String,
            callback: OidcCallback
        ) {

            // An empty refresh token is reported as expired without making a network request.
            if (TextUtils.isEmpty(oidcTokenInfo.refreshToken)) {
                callback.onOidcTokensExpired()
            } else {
                // A missing requester id meta-data entry is passed on as an empty string.
                val handler = Provider.instance.getOidcBuilder(context, configOrTokenEndPoint)
                    .scope(scope)
                    .userAgent(userAgent)
                    .machineId(machineId)
                    .build(getRequesterId(context) ?: "", oidcTokenInfo)

                handler.refreshToken(callback)
            }
        }

        /**
         * Gets the requesterId at runtime from the app manifest meta-data, if it is defined.
         */
        private fun getRequesterId(context: Context): String? {

            try {
                val pm = context.packageManager
                val packageName = context.packageName
                val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val meta = appInfo.metaData ?: return null
                // Returns the first meta-data entry with the requester id key, read as a String.
                for (key in meta.keySet()) {
                    if (key == META_DATA_REQUESTER_ID) {
                        return meta.getString(key)
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                LH.oidcTokens.e("Requester ID not found")
            }

            return null
        }
    }
}
