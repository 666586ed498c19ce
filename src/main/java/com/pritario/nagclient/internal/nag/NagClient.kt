/*
 * Keeps the locally stored dashboard sections in sync with the NAG server. syncDashboardSections
 * first gets an Authentication from getNewAuthentication, which either reuses the stored token or
 * binds again with an NSL or SERS access token. It then queries the chosen card IDs, writes the
 * returned sections to the database and maps every failure to a NagSyncResponse. NagStateStorage
 * and the token helper hold the state shared across calls. checkLicenseChange and HTTP 409
 * responses both clear that state through resetNagClient.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.lifecycle.asFlow
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.pritario.nagclient.NagRepository
import com.pritario.nagclient.NagSyncResponse
import com.pritario.nagclient.internal.nag.BindResponse.Authentication
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.flow.first

class NagClient(private val context: Context) {

    companion object {
        private const val TAG = "NagClient"
        /**
         * Sanitized request IDs are cut to this many characters before they are sent with bind and
         * query.
         */
        private const val MAX_REQUEST_ID_LENGTH = 10
    }

    /**
     * Compares the new psn and endpoint ID with the ones saved by the last bind and resets all NAG
     * state when they differ. Nothing is reset when no authentication has been stored yet.
     */
    suspend fun checkLicenseChange(psn: String, endpointId: String) {
        with(ProviderImp.getInstance().getNagStateStorage(context)) {
            val authentication = getAuthentication()
            if (authentication == null) {    // no NagBind
                SymLog.i(TAG, "No NAG bind yet")
                return@with
            } else if (isLicenseEqual(psn, endpointId)) {
                SymLog.i(TAG, "Same psn and endpoint ID - ($psn, $endpointId)")
                // The license is unchanged, so the SPOC receiver is only registered again. The
                // safe call makes this do nothing when there is no license monitor.
                ProviderImp.getInstance().getNagLicenseMonitor()?.registerSpoc()
                return
            }
            SymLog.i(TAG, "New psn and endpoint ID ($psn, $endpointId). Reset NagClient")
            resetNagClient()
        }
    }

    /**
     * isNsl selects the token type: true gives AccessTokenNsl and false gives AccessTokenSers. A
     * stored authentication is reused only when its saved token type matches. If the stored NAG
     * token is empty and the failure was not a network error, the code goes on to a full rebind.
     */
    private suspend fun getNewAuthentication(
        nagStateStorage: NagStateStorage,
        authentication: Authentication?,
        isNsl: Boolean,
        requestId: String = "",
    ): Authentication {
        val nagTokenHelper = ProviderImp.getInstance().getNagTokenHelper(context)
        val newTokenType =
            if (isNsl) "AccessTokenNsl"
            else "AccessTokenSers"
        if (authentication != null) {
            // Reuse the stored NAG token only if it was issued for the same token type
            if (nagStateStorage.getTokenType() == newTokenType) {
                val nagToken = nagTokenHelper.getNagToken()
                if (nagToken.accessToken.isNotEmpty()) {
                    // Keeps the stored headers and other fields and swaps in only the fresh access
                    // token.
                    return authentication.copy(accessToken = nagToken.accessToken)
                } else if (nagToken.isNetworkError) {
                    throw NetworkError(Exception("Failed to get NAG Access Token"))
                }
            }
        }

        SymLog.i(TAG, "NAG token is empty or expired. Rebind with $newTokenType")

        val nagToken =
            if (newTokenType == "AccessTokenNsl") nagTokenHelper.getNslToken()
            else nagTokenHelper.getSersToken()

        // Expired tokens raise AuthFailureError, which syncDashboardSections reports as
        // ExpiredTokenError. Any other empty token raises a plain NetworkError, which falls to the
        // generic NetworkError response.
        if (nagToken.accessToken.isEmpty()) {
            if (nagToken.isTokenExpired) {
                throw AuthFailureError("$newTokenType expired")
            } else {
                throw NetworkError(Exception("Failed to get $newTokenType"))
            }
        }

        // use closes the connection once bind returns or throws.
        val bindResponse = ProviderImp.getInstance().getNagConnection().use {
            it.bind(
                nagStateStorage.getPsn(),
                newTokenType,
                nagToken.accessToken,
                requestId
            )
        }
        // Waits for the first license value the LiveData emits.
        val license =
            ProviderImp.getInstance().getNortonLicensing(context).licenseLiveData.asFlow().first()
        // Read before persistBindResponse replaces it, so the old SPOC entity can be compared with
        // the new one.
        val oldSpocEntity = nagStateStorage.getSpocEntity()
        nagStateStorage.persistBindResponse(newTokenType, bindResponse)
        nagTokenHelper.persistNagToken(bindResponse.authentication)
        // Saves the psn and endpoint ID that checkLicenseChange later compares against.
        nagStateStorage.setLicense(license.sku.psn, license.device.endpointId)
        // The SPOC entity is the same, so the existing receiver registration stays as it is.
        if (oldSpocEntity != null && oldSpocEntity.entityId == bindResponse.spocEntity.entityId) {
            return bindResponse.authentication
        }
        SymLog.i(TAG, "NAG bind succeeded. Register SPOC receiver")
        // Unregisters before registering so the receiver follows the new SPOC entity.
        ProviderImp.getInstance().getNagLicenseMonitor()?.unregisterSpoc()
        ProviderImp.getInstance().getNagLicenseMonitor()?.registerSpoc()
        return bindResponse.authentication
    }

    /**
     * An empty cardIds means every section already in the database. If the database is empty too,
     * the call returns Success without any network request.
     */
    suspend fun syncDashboardSections(cardIds: List<String>, requestId: String): NagSyncResponse {
        var cardIdsStrValue = cardIds
        if (cardIdsStrValue.isEmpty()) {
            cardIdsStrValue = ProviderImp.getInstance().getNagDatabase(context).sectionDao()
                .getAllSections().map { it.id }
        }
        // Each non-word character becomes an underscore and the result is cut to 10 characters.
        // For example, "req-42:abc.def" becomes "req_42_abc_def" and then "req_42_abc".
        val sanitizedRequestId = requestId.replace(Regex("[^\\w]"), "_").take(MAX_REQUEST_ID_LENGTH)
        try {
            if (cardIdsStrValue.isEmpty()) {
                SymLog.i(TAG, "Synced dashboard sections - $cardIdsStrValue")
                return NagSyncResponse.Success
            } else {
                val nagStateStorage = ProviderImp.getInstance().getNagStateStorage(context)
                val account = ProviderImp.getInstance().getAccountManager().accountFlow.first()
                val isSignedIn = account != null
                val isBound = ProviderImp.getInstance().getOxygenClient().isBoundLiveData
                    .asFlow()
                    .first()
                // With no stored authentication, a bind needs either an Oxygen bind or a signed-in
                // account. Being signed in also selects the NSL token type.
                val authentication: Authentication =
                    when (val authentication = nagStateStorage.getAuthentication()) {
                        null -> {
                            if (isBound || isSignedIn) {
                                getNewAuthentication(
                                    nagStateStorage, authentication,
                                    isSignedIn, sanitizedRequestId
                                )
                            } else {
                                SymLog.i(TAG, "No OxygenBind or sign in")
                                return NagSyncResponse.NoTokenError
                            }
                        }
                        else -> {
                            getNewAuthentication(
                                nagStateStorage, authentication,
                                isSignedIn, sanitizedRequestId
                            )
                        }
                    }

                // The query uses the psn and lcid saved by the bind and the authentication
                // resolved above.
                val response = ProviderImp.getInstance().getNagConnection().use {
                    it.query(
                        authentication.accessToken,
                        authentication.additionalHeaders,
                        nagStateStorage.getPsn(),
                        nagStateStorage.getLcid(),
                        cardIdsStrValue,
                        requestId = sanitizedRequestId
                    )
                }
                ProviderImp.getInstance().getNagDatabase(context).sectionDao()
                    .updateSections(response.toSections())
                SymLog.i(TAG, "Synced dashboard sections - $cardIdsStrValue")
                return NagSyncResponse.Success
            }
        } catch (e: NagResponseException) {
            SymLog.w(
                TAG,
                "Failed to sync dashboard sections ($cardIdsStrValue): $e"
            )
            return NagSyncResponse.InvalidDataFromServer(e.toString())
        } catch (error: VolleyError) {
            val statusCode = error.networkResponse?.statusCode
            SymLog.w(
                TAG,
                "Failed to sync dashboard sections ($cardIdsStrValue): $error, error code: $statusCode"
            )

            // A 409 is checked before the type mapping, so it wipes all NAG state and reports an
            // expired token even when the error is a ServerError.
            if (error.networkResponse?.statusCode == 409) {
                resetNagClient()
                return NagSyncResponse.ExpiredTokenError
            }
            // Timeouts and lost connections map to ConnectionError, parse failures to invalid
            // data, and auth failures to an expired token. Server errors carry their HTTP status,
            // and any other Volley error maps to NetworkError.
            return when (error) {
                is ParseError -> {
                    NagSyncResponse.InvalidDataFromServer(error.toString())
                }

                is TimeoutError, is NoConnectionError -> {
                    NagSyncResponse.ConnectionError
                }

                is AuthFailureError -> {
                    NagSyncResponse.ExpiredTokenError
                }

                is ServerError -> {
                    val code = error.networkResponse.statusCode
                    NagSyncResponse.ServerError(code)
                }

                else -> {
                    NagSyncResponse.NetworkError(error.toString())
                }
            }
        }
    }

    /**
     * Unregisters SPOC, then clears the section table, the state storage and the stored tokens.
     * Both checkLicenseChange and a 409 during sync call it.
     */
    suspend fun resetNagClient() {
        SymLog.d(TAG, "Reset NagClient.")
        NagRepository.nagLicenseMonitor?.unregisterSpoc()
        ProviderImp.getInstance().getNagDatabase(context).sectionDao().deleteAllSections()
        ProviderImp.getInstance().getNagStateStorage(context).clear()
        ProviderImp.getInstance().getNagTokenHelper(context).clear()
    }
}
