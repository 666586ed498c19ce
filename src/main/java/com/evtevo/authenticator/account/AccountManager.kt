/*
 * Keeps the app's one signed-in account in a StateFlow, filling it from a secure preference store
 * when constructed and updating it after every save or clear. Saving also registers an OIDC token
 * set under a fixed token type, and the token getters read that same set. queryAccounts finds
 * other installed apps' cross-app SSO RPC services, calls each one, and collects deduplicated
 * account/token pairs before invoking its callback. queryAccountAccessToken then refreshes tokens
 * using the first collected pair. The companion holds a single instance, which init must create
 * before instance is read.
 */
package com.evtevo.authenticator.account

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.text.TextUtils
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.rpc.RpcClient
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Cross-app SSO account manager to get a new access token.
 *
 * In most usecases, you need to call queryAccountAccessToken() to get an access token.
 *
 * @see AccountManagerConfig
 */
open class AccountManager internal constructor(
    private val mContext: Context
) {
    /**
     * Only this initial value has loaded false; the init coroutine, saveAccount and clearAccount
     * all replace it with loaded true.
     */
    private val _account: MutableStateFlow<Data> = MutableStateFlow(Data(null, false)) // If Data.loaded is false, no account is returned.
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope, so the eager
     * stateIn sharing below keeps running.
     */
    private val accountScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Deprecated(
        message = "Returns ambiguous null during loading that can be misinterpreted as no account",
        replaceWith = ReplaceWith("accountDataFlow"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Sharing starts eagerly with null as the initial value, so subscribers get null both before
     * loading finishes and when there is truly no account.
     */
    open val accountFlow: StateFlow<Account?> = _account.map { it.account }.stateIn(accountScope, SharingStarted.Eagerly, null)
    /**
     * Because _account is a StateFlow, equal consecutive Data values are merged, so saving an
     * equal account twice emits only once here.
     */
    open val accountDataFlow = _account.filter { it.loaded }.map { it.account } // So that flow won't be emitted when data is not loaded yet.

    /**
     * Read once at construction; saveAccount, queryService and queryAccountAccessToken take the
     * host name, machine id, user agent and trusted keys from it.
     */
    private val _config: AccountManagerConfig = Provider.get().getAccountManagerConfig(mContext)
    private val propertyManager: PropertyManager = Provider.get().propertyManager

    init {
        // Until this read finishes, account, accountFlow and accountLiveData all report null.
        accountScope.launch(Dispatchers.Main) {
            val account = readAccount()
            _account.value = Data(account)
        }
    }

    /**
     * Because loaded defaults to true, Data(account) always marks data as loaded.
     */
    data class Data(val account: Account?, val loaded: Boolean = true)

    @Deprecated(
        message = "Returns ambiguous null during loading that can be misinterpreted as no account",
        replaceWith = ReplaceWith("accountDataFlow"),
        level = DeprecationLevel.WARNING
    )
    val account: Account? get() = _account.value.account

    @Deprecated(
        message = "Returns ambiguous null during loading that can be misinterpreted as no account",
        replaceWith = ReplaceWith("accountDataFlow"),
        level = DeprecationLevel.WARNING
    )
    val accountLiveData: LiveData<Account?>
        get() = _account.map { it.account }.asLiveData()

    /**
     * Returns null in three cases: the key is absent, the stored value is null or empty (logged as
     * an error), or the JSON cannot be parsed into an Account.
     */
    private suspend fun readAccount(): Account? {
        val ssp = Provider.get().getSecureSharedPreference(mContext, ACCOUNT_MANAGER_KEYSTORE_ALIAS)
        // Read account from the secure shared preference.
        if (!ssp.containsAsync(KEY_ACCOUNT)) return null
        // A stored null becomes "" so that the single isEmpty check below covers both cases.
        val data = ssp.getStringAsync(KEY_ACCOUNT, null) ?: ""
        if (TextUtils.isEmpty(data)) {
            LH.accountManager.e("Failed to get the account.")
            return null
        }
        return try {
            Account.fromJson(data)
        } catch (e: JsonSyntaxException) {
            LH.accountManager.e("Failed to convert the account.")
            null
        }
    }

    /**
     * Store given account and update account live data.
     */
    suspend fun saveAccount(account: Account, info: OidcTokenInfo): Boolean {
        // The in-memory account is updated whether or not the token add succeeds, so a false
        // return can still leave the flows showing the new account.
        LH.accountManager.d("Save account.")
        //Save the account data to device secure storage.
        val putAsync = Provider.get().getSecureSharedPreference(mContext, ACCOUNT_MANAGER_KEYSTORE_ALIAS)
            .putStringAsync(KEY_ACCOUNT, account.toJson())
        putAsync.applyAsync()
        // Legacy token info gets a TTL so large that it effectively never expires; all others get
        // 21 days.
        val ttl = if (info.useLegacy) Long.MAX_VALUE / 2 else OIDC_TOKEN_TTL
        val addSuccess = Provider.get().getOidcTokens(mContext).add(OIDC_TOKEN_TYPE, info, ttl,
            _config.hostName + TOKEN_ENDPOINT_PATH, _config.machineId, _config.userAgent)
        //Update the account data in memory
        _account.value = Data(account)
        return addSuccess
    }

    suspend fun clearAccount() {
        LH.accountManager.d("clearing account.")
        // Removes the tokens first, then clears the whole secure store rather than only
        // KEY_ACCOUNT, then publishes a loaded null so accountDataFlow emits null.
        Provider.get().getOidcTokens(mContext).remove(OIDC_TOKEN_TYPE)
        //Clear account info from storage.
        val putAsync = Provider.get().getSecureSharedPreference(mContext, ACCOUNT_MANAGER_KEYSTORE_ALIAS).clearAsync()
        putAsync.applyAsync()
        _account.value = Data(null)
    }

    /**
     * Query accounts from other apps that provide the cross-app SSO service.
     */
    @MainThread
    fun queryAccounts(
        onAccountListQueried: (accounts: List<Pair<Account, OidcTokenInfo>>) -> Unit
    ): Unit {
        // Matches services by action and category only; each match is later bound explicitly by
        // package and class.
        val service = Intent(RPC_SERVICE_BIND)
            .addCategory(SSO_CATEGORY)
        // The ResolveInfoFlags overload exists only from API 33, so older versions use the
        // int-flags overload.
        val services: List<ResolveInfo> = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            mContext.packageManager.queryIntentServices(service, 0)
        } else {
            mContext.packageManager.queryIntentServices(
                service,
                PackageManager.ResolveInfoFlags.of(0)
            )
        }
        // With no services, the callback runs at once on the calling thread with an empty list.
        if (services.isEmpty()) {
            LH.accountManager.v("No available service found.")
            onAccountListQueried(ArrayList<Pair<Account, OidcTokenInfo>>())
        } else {
            LH.accountManager.v("Found services: " + services.size)
            // Filter out this app's own service, we don't want to send request to ourself.
            val services2 = services.filter {
                // If the only match is this app's own service, the filtered list is empty and
                // queryService calls back at once with an empty list.
                mContext.applicationContext.packageName != it.serviceInfo.packageName
            }
            queryService(services2, onAccountListQueried)
        }
    }

    private fun queryService(
        services: List<ResolveInfo>,
        function: (List<Pair<Account, OidcTokenInfo>>) -> Unit
    ) {
        // This list is shared by every response callback below and is handed to function once the
        // last response has been handled.
        val accounts: MutableList<Pair<Account, OidcTokenInfo>> = ArrayList()

        if (services.isEmpty()) {
            function(accounts)
            return
        }
        // The counter starts at the service count and drops once per response, so function runs
        // once, after the last reply; e.g. with 3 services the counts go 2, 1, 0 and function runs
        // on the third.
        val counter = AtomicInteger(services.size)
        for (service in services) {
            val rpcService = Intent(RPC_SERVICE_BIND)
                .setPackage(service.serviceInfo.packageName)
                .addCategory(SSO_CATEGORY)
                .setClassName(service.serviceInfo.packageName, service.serviceInfo.name)
            val rpcClient = RpcClient.Builder(mContext)
                .setService(rpcService)
                .setTrustedPublicKeys(_config.trustedPublicKeySet)
                .build()
            rpcClient.callApi({ responseCode, data, e ->
                LH.accountManager.v("Response code: $responseCode")
                // The response is added before the decrement, so the last service's account is
                // already in the list when function runs.
                handleResponse(accounts, responseCode, data)
                val decrementAndGet = counter.decrementAndGet()
                if (decrementAndGet <= 0) {
                    function(accounts)
                }
                // Each client is disconnected after its own response, including responses that
                // carried an error code.
                rpcClient.disconnect()
            }, GET_SSO_ACCOUNT_API_NAME)
        }
    }

    /**
     * Provides an access token with the given scope.
     *
     * @deprecated Use getAccessToken(scope, ignoreCache, callback)
     */
    @Deprecated(message = "Deprecated", replaceWith = ReplaceWith("getAccessToken(scope, ignoreCache, callback)"))
    @MainThread
    open fun getAccessToken(scope: String?, callback: OidcTokens.AccessTokenCallback) {
        // Same as the three-argument form with ignoreCache set to false.
        getAccessToken(scope, false, callback)
    }

    /**
     * Provides an access token with the given scope.
     */
    @MainThread
    open fun getAccessToken(scope: String?, ignoreCache: Boolean, callback: OidcTokens.AccessTokenCallback) {
        LH.accountManager.d("getAccessToken, scope: $scope, ignoreCache: $ignoreCache")
        Provider.get().getOidcTokens(mContext).getAccessToken(
            OIDC_TOKEN_TYPE, scope, ignoreCache,
            callback
        )
    }

    /**
     * Gets an auto-login code for the given scope.
     *
     * @param scope Requested scope
     * @return Auto-login code
     */
    open suspend fun getAutoLoginCode(scope: String?): String? {
        LH.accountManager.d("getAutoLoginCode, scope: $scope")
        return Provider.get().getOidcTokens(mContext).getAutoLoginCode(OIDC_TOKEN_TYPE, scope)
    }

    /**
     * Query other-app's token.
     */
    @MainThread
    fun queryAccountAccessToken(configOrTokenEndPoint: String, scope: String?, callback: OidcTokens.AccessTokenCallback) {
        // Only the first pair is used; handleResponse appends in the order responses arrive, so
        // the first service to reply with a valid bundle wins.
        queryAccounts { accountTokenPairList ->
            LH.accountManager
                .d("Query other app accounts, Accounts found: " + accountTokenPairList.size)
            if (!accountTokenPairList.isEmpty()) {
                LH.accountManager
                    .d("Request a new access token with the shared refresh token from other trusted Examplecorp Apps")
                // The three refresh outcomes map to token success, invalid and failure on the
                // caller's callback.
                OidcTokens.refreshToken(
                    mContext,
                    accountTokenPairList[0].second,
                    configOrTokenEndPoint,
                    scope,
                    _config.userAgent,
                    _config.machineId,
                    object : OidcTokens.OidcCallback {
                        override fun onOidcTokensRefreshed(oidcTokenInfo: OidcTokenInfo) {
                            LH.accountManager
                                .d("getAccessToken.onOidcTokensRefreshed")
                            callback.onOidcAccessTokenSuccess(oidcTokenInfo.accessToken)
                        }

                        override fun onOidcTokensExpired() {
                            LH.accountManager
                                .d("getAccessToken.onOidcTokensExpired: Oidc token is Expired")
                            callback.onOidcAccessTokenInvalid()
                        }

                        override fun onOidcTokensRequestFailed() {
                            LH.accountManager
                                .d("getAccessToken.onOidcTokensRequestFailed: Oidc token refresh request failed")
                            callback.onOidcAccessTokenFailure()
                        }
                    })
            } else {
                // Finding no accounts is reported as a failure, not as invalid.
                callback.onOidcAccessTokenFailure()
            }
        }
    }

    /**
     * These getters read the token set that saveAccount registered under OIDC_TOKEN_TYPE.
     */
    fun getRefreshToken(): String? {
        return Provider.get().getOidcTokens(mContext).getRefreshToken(OIDC_TOKEN_TYPE)
    }

    fun isOidcTokenValid(): Boolean {
        return Provider.get().getOidcTokens(mContext).isOidcTokenValid(OIDC_TOKEN_TYPE)
    }

    fun getIdToken(): String? {
        return Provider.get().getOidcTokens(mContext).getIdToken(OIDC_TOKEN_TYPE)
    }

    /**
     * Responses with a nonzero code or null data are dropped and leave the list unchanged.
     */
    private fun handleResponse(accounts: MutableList<Pair<Account, OidcTokenInfo>>, responseCode: Int, data: JsonElement?) {
        if (responseCode != 0) {
            LH.accountManager.v("Failed to get response: $responseCode")
            return
        }
        if (data == null) {
            LH.accountManager.w("Unknown response.")
            return
        }
        try {
            LH.accountManager.d("Received data.")
            // The !! uses below assume that a bundle accepted by isValid carries both an account
            // and token info.
            val accountAndTokenBundle = Gson().fromJson(data, AccountAndTokenBundle::class.java)
            if (accountAndTokenBundle.isValid(propertyManager)) {
                LH.accountManager.d("Received accountAndTokenBundle is valid")
                // Deduplicates by accountGuid, and the first arrival wins: if two apps return the
                // same guid, only the earlier app's token info is kept.
                val find =
                    accounts.find { it.first.accountGuid == accountAndTokenBundle.account!!.accountGuid }
                if (find == null) {
                    accounts.add(
                        Pair(accountAndTokenBundle.account!!, accountAndTokenBundle.oidcTokenInfo!!)
                    )
                    LH.accountManager.d("Valid accountAndTokenBundle added")
                } else {
                    LH.accountManager.d("Bundle already added.")
                }
            } else {
                LH.accountManager.d("Received accountAndTokenBundle is NOT valid")
            }
        } catch (ex: JsonSyntaxException) {
            // Malformed JSON is logged and dropped, so that one service's bad reply still lets the
            // counter in queryService reach zero.
            LH.accountManager.d("Error on Json.", ex)
        }
    }

    companion object {
        private const val OIDC_TOKEN_TYPE = "com.lanretro.crossappsso.AccountManager.oidcToken"
        @VisibleForTesting
        internal const val ACCOUNT_MANAGER_KEYSTORE_ALIAS = "com.lanretro.crossappsso.AccountManager"
        private const val KEY_ACCOUNT: String = "Account"

        /**
         * Time-token TTL = 21 days.
         * 1 Day in millisecond = 24 * 60 * 60 * 1000 = 86400000
         */
        private const val OIDC_TOKEN_TTL = 21 * 86400000L

        /**
         * The same action and category are used both to discover services and to bind to them.
         */
        private const val RPC_SERVICE_BIND = "rpc.intent.action.RPC_SERVICE_BIND"
        private const val SSO_CATEGORY = "rpc.intent.category.CROSS_APP_SSO"
        private const val GET_SSO_ACCOUNT_API_NAME = "getSSOAccount"

        private const val TOKEN_ENDPOINT_PATH = "/sso/oidc1/tokens"

        /**
         * Reading this before init has run throws UninitializedPropertyAccessException, since
         * sInstance is lateinit.
         */
        @JvmStatic
        val instance: AccountManager
            get() = sInstance

        internal lateinit var sInstance: AccountManager

        /**
         * Initializes an AccountManager instance.
         */
        @JvmStatic
        @MainThread
        fun init(context: Context) {
            // Only the first call creates the instance; later calls are ignored along with the
            // context they pass.
            if (!this::sInstance.isInitialized) {
                sInstance = AccountManager(context)
            }
        }
    }
}
