/*
 * Runs a bank-linking flow. It fetches a link token, publishes progress through a StateFlow, and
 * then trades the public token from a finished link session for a new or refreshed connection. The
 * initialize methods set the cached token, plaidFlowType and localConnectionId. handleLinkResult
 * reads all three, so an initialize call must come before the result is handled. Tokens are cached
 * for five minutes of the platform clock and are dropped once an exchange succeeds, so a retry
 * within that window reuses the same token.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.network.client.member.generated.model.Account
import com.rendavia.financialmonitoring.network.client.member.generated.model.Connection
import com.rendavia.financialmonitoring.network.client.member.generated.model.ExchangePublicToAccessTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceLinkResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.FinanceTokenExchangeResponse
import com.rendavia.financialmonitoring.network.client.member.generated.model.GetLinkTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.GetReconnectLinkTokenRequest
import com.rendavia.financialmonitoring.network.client.member.generated.model.MetaInfo
import com.rendavia.itps.networking.api.infrastructure.HttpResponse

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

class PlaidViewModel: ViewModel() {
    /**
     * Cached token for adding accounts. Null means none has been fetched, or the last exchange
     * with it succeeded.
     */
    private var addAccountLinkToken: String? = null
    /**
     * Expiry in platform-clock milliseconds. The value 0 makes isLinkTokenValid fail, which forces
     * a fetch.
     */
    private var addAccountLinkTokenExpiration: Long = 0
    private val _plaidLinkState =
        MutableStateFlow<PlaidLinkState>(PlaidLinkState.Idle)
    /**
     * Collectors see this read-only type, while only this class assigns new states.
     */
    val plaidLinkState = _plaidLinkState as StateFlow<PlaidLinkState>
    private val provider : Provider by lazy { Provider.instance }
    /**
     * Lenient settings let link-session metadata decode even when it has extra keys, or nulls and
     * invalid values where defaults exist. The instance is built once, on first decode.
     */
    private val json : Json by lazy {
        Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
    /**
     * Tokens keyed by connectionId, so reconnect tokens for different connections never replace
     * one another. An entry is set to null after its exchange succeeds.
     */
    private val reconnectAccountLinkToken = mutableMapOf<String,String?>()
    private var reconnectAccountLinkTokenExpiration = mutableMapOf<String, Long>()
    /**
     * Connection named by the most recent initializeReconnectLink call. It stays empty until that
     * runs and is read when the link succeeds.
     */
    private var localConnectionId : String = ""
    /**
     * Set by whichever initialize call ran last. It decides which cached token the exchange sends
     * and whether a connectionId goes with it.
     */
    private var plaidFlowType = PlaidLinkTokenFlow.UNKNOWN
    /**
     * Computed once, on first use. Demo builds send a fixed package name instead of their own.
     */
    private val applicationId: String by lazy {
        if (isDemoApp()) TXM_DEFAULT_ANDROID_PACKAGE_NAME else provider.platformInfo.applicationId
    }

    companion object {
        private const val TXM_DEFAULT_ANDROID_PACKAGE_NAME = "com.lanretro.weldera.memberapp"

        /**
         * The factory does not construct a view model itself. It returns the instance that
         * Provider.instance.getPlaidViewModel gives back.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
            Provider.instance.getPlaidViewModel()
            }
        }
    }

    /**
     * Case-insensitive substring match against the running application id.
     */
    private fun isDemoApp(): Boolean {
        return provider.platformInfo.applicationId.contains(
            "com.rendavia.itps.demoapp.android.debug",
            ignoreCase = true
        )
    }

    /**
     * Initializes Plaid Link with a link token request.
     * Fetches a new link token when the cached one is missing or expired.
     * @param primaryProduct The requested product
     */
    fun initializePlaidLink(primaryProduct: String) {
        // Package-name variant. The request carries androidPackageName and no redirect URI.
        initializePlaidLink(
            GetLinkTokenRequest(
                androidPackageName = applicationId,
                primaryProduct = primaryProduct
            )
        )
    }

    /**
     * Initializes Plaid Link with a link token request and for when redirect Url is used
     * Fetches a new link token when the cached one is missing or expired.
     * @param redirectUri callback url to redeem the public token
     * @param primaryProduct The requested product
     */
    fun initializePlaidLink(redirectUri: String, primaryProduct: String) {
        // Redirect variant. The request carries the redirect URI and no package name.
        initializePlaidLink(
            GetLinkTokenRequest(
                redirectUri = redirectUri,
                primaryProduct = primaryProduct
            )
        )
    }


    private fun initializePlaidLink(
        request: GetLinkTokenRequest
    ) {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared.
        viewModelScope.launch {
            _plaidLinkState.value = PlaidLinkState.Loading
            // Set before any network call, so a later success is exchanged with the add-account
            // token.
            plaidFlowType = PlaidLinkTokenFlow.ADD_ACCOUNT

            // Any exception from the fetch or from body() ends as this generic Error, and the
            // underlying message is dropped.
            _plaidLinkState.value = runCatching {
                if (!isLinkTokenValid(addAccountLinkToken, addAccountLinkTokenExpiration)) {
                    val linkTokenResponse = refreshLinkToken(request)
                    addAccountLinkToken = linkTokenResponse.body().linkToken
                    // The expiry is computed locally, not taken from the response. For example,
                    // fetched at 1,000,000 gives expiry 1,300,000; a call at 1,299,999 reuses the
                    // token, and one at 1,300,000 fetches again.
                    addAccountLinkTokenExpiration = provider.platformInfo.currentDateTimeMillis + 5 * 60 * 1000
                }
                // Ready is emitted only if a token is held after the fetch; if it is still null,
                // the state is Error.
                addAccountLinkToken?.let { PlaidLinkState.Ready(it) }
                    ?: PlaidLinkState.Error("Failed to obtain Link token")
            }.getOrElse {
                PlaidLinkState.Error("Failed to initialize Plaid Link")
            }
        }
    }

    /**
     * Initializes Plaid Link for reconnecting an existing account.
     */
    fun initializeReconnectLink(connectionId: String, redirectUri: String? = null) {
        viewModelScope.launch {
            _plaidLinkState.value = PlaidLinkState.Loading
            // These two fields overwrite the add-account context. A success arriving after this
            // point is exchanged as a reconnect for this connection.
            plaidFlowType = PlaidLinkTokenFlow.RECONNECT
            localConnectionId = connectionId

            _plaidLinkState.value = runCatching {
                // A connection with no stored expiry counts as 0, so its first request always
                // fetches.
                if (!isLinkTokenValid(
                        reconnectAccountLinkToken[connectionId],
                        reconnectAccountLinkTokenExpiration[connectionId] ?: 0
                    )
                ) {
                    reconnectAccountLinkToken[connectionId] =
                        refreshReconnectLinkToken(connectionId, redirectUri).body().linkToken
                    reconnectAccountLinkTokenExpiration[connectionId] =
                        provider.platformInfo.currentDateTimeMillis + 5 * 60 * 1000
                }
                reconnectAccountLinkToken[connectionId]?.let { PlaidLinkState.Ready(it) }
                    ?: PlaidLinkState.Error("Failed to obtain Reconnect Link token")
            }.getOrElse {
                PlaidLinkState.Error("Failed to initialize Reconnect Link")
            }
        }
    }

    private suspend fun refreshLinkToken(request: GetLinkTokenRequest): HttpResponse<FinanceLinkResponse> {
        return provider.getMemberApi().getLinkToken(request = request, clientId = provider.getClientId())
    }

    private suspend fun refreshReconnectLinkToken(connectionId: String, webRedirectUri: String? = null): HttpResponse<FinanceLinkResponse> {
        return provider.getMemberApi().getReconnectLinkToken(
            request = getReconnectLinkTokenRequest(connectionId, webRedirectUri),
            clientId = provider.getClientId()
        )
    }

    /**
     * A non-null redirect URI wins; otherwise the package name is sent. Exactly one of the two is
     * set.
     */
    private fun getReconnectLinkTokenRequest(connectionId: String, webRedirectUri: String? = null): GetReconnectLinkTokenRequest {
        return if (webRedirectUri != null) {
            GetReconnectLinkTokenRequest(
                redirectUri = webRedirectUri,
                connectionId = connectionId
            )
        } else {
            GetReconnectLinkTokenRequest(
                androidPackageName = applicationId,
                connectionId = connectionId
            )
        }
    }

    /**
     * Strict less-than means the token counts as expired at exactly its expiry millisecond.
     */
    private fun isLinkTokenValid(linkToken: String?, expiration: Long): Boolean {
        return linkToken != null && provider.platformInfo.currentDateTimeMillis < expiration
    }

    /**
     * Processes the Plaid Link session result.
     * Handles success and exit cases, updating the state accordingly.
     */
    fun handleLinkResult(
        isSuccess: Boolean,
        successMetadata: LinkSuccessMetadata?,
        exitMetadata: LinkExitMetadata?
    ) {
        // A reported success with null metadata is handled as an exit.
        when {
            isSuccess && successMetadata != null -> {
                handleLinkSuccess(successMetadata)
            }
            else -> {
                handleLinkExit(exitMetadata)
            }
        }
    }

    private fun handleLinkSuccess(successMetadata: LinkSuccessMetadata) {
        viewModelScope.launch {
            try {
                val data =
                    json.decodeFromString(MetaInfo.serializer(), successMetadata.metadataJson)
                // Carries the decoded metadata so the UI can show it while the exchange runs.
                _plaidLinkState.value = PlaidLinkState.ExchangeTokenLoading(data)

                // Any flow other than ADD_ACCOUNT, including UNKNOWN, reads the reconnect token
                // for localConnectionId. If that token is null, the !! below throws and the catch
                // reports Error.
                val linkToken = if (plaidFlowType != PlaidLinkTokenFlow.ADD_ACCOUNT) reconnectAccountLinkToken[localConnectionId] else addAccountLinkToken
                val result = provider.getMemberApi().exchangePublicToAccessToken(
                    request = ExchangePublicToAccessTokenRequest(
                        publicToken = successMetadata.publicToken,
                        linkToken = linkToken!!,
                        metaInfo = data,
                        connectionId = if(plaidFlowType == PlaidLinkTokenFlow.RECONNECT) localConnectionId else null
                    ), clientId = provider.getClientId()
                )
                _plaidLinkState.value = when {
                    // Every 4xx status is reported as a duplicate linkage. Other failures include
                    // the status code in the message.
                    !result.success -> when (result.status) {
                        in 400..499 -> PlaidLinkState.Error("Duplicate linkage found for this institution.")
                        else -> PlaidLinkState.Error("Failed to exchangePublicToAccessToken Plaid token ${result.status}")
                    }

                    else -> {
                        // Tokens are cleared only on success, so a failed exchange can be retried
                        // with the same cached token until it expires.
                        if (plaidFlowType == PlaidLinkTokenFlow.ADD_ACCOUNT){
                            addAccountLinkToken = null
                            addAccountLinkTokenExpiration = 0
                        } else {
                            reconnectAccountLinkToken[localConnectionId] = null
                            reconnectAccountLinkTokenExpiration[localConnectionId] = 0
                        }

                        // The new connection is built from the exchange response plus the accounts
                        // in the session metadata.
                        PlaidLinkState.SetupComplete(mapMetaInfoToConnection(data, result.body()))
                    }
                }
            } catch (e: Exception) {
                // Decode, null-token and network exceptions all end in this state, with their
                // message appended.
                _plaidLinkState.value =
                    PlaidLinkState.Error("Failed to complete account linking:  ${e.message}")
            }
        }
    }

    private fun handleLinkExit(exitMetadata: LinkExitMetadata?) {
        // Only the "CANCELLED" code maps to Cancelled. Any other code, or null metadata, becomes
        // Exit with the display message or the fallback text.
        _plaidLinkState.value = when (exitMetadata?.errorCode) {
            "CANCELLED" -> PlaidLinkState.Cancelled
            else -> {
                val errorMessage =
                    exitMetadata?.displayMessage ?: "An error occurred during the linking process."
                PlaidLinkState.Exit(errorMessage, exitMetadata)
            }
        }
    }

    /**
     * Resets the Plaid Link state to Idle.
     */
    fun resetPlaidLinkState() {
        // Cached tokens, flow type and connection id are kept, so a following initialize call may
        // reuse a valid token.
        _plaidLinkState.value = PlaidLinkState.Idle
    }

    /**
     * Constructor arguments are positional. Status is fixed at "PENDING", and each account gets
     * currency "USD" and 0.0 for its three numeric fields. Missing account fields become "", and
     * type and subtype are uppercased, so "depository" becomes "DEPOSITORY". Null accounts give an
     * empty list.
     */
    private fun mapMetaInfoToConnection(
        metaInfo: MetaInfo,
        exchangePlaidResponse: FinanceTokenExchangeResponse
    ): Connection {
        return Connection(
            exchangePlaidResponse.connectionId,
            exchangePlaidResponse.institutionId,
            exchangePlaidResponse.institutionName,
            "PENDING",
            metaInfo.accounts?.map { plaidAccount ->
                Account(
                    plaidAccount.id ?: "",
                    plaidAccount.type?.uppercase() ?: "",
                    plaidAccount.name ?: "",
                    plaidAccount.subtype?.uppercase() ?: "",
                    plaidAccount.mask ?: "",
                    "USD",
                    0.0,
                    0.0,
                    0.0
                )
            } ?: emptyList(),
            "",
            "",
            null,
            "",
            "",
            ""
        )
    }
}
