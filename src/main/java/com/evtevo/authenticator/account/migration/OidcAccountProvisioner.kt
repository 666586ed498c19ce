/*
 * Exchanges an SSO subject token for OIDC tokens and stores them as an account, reporting the
 * outcome as an AccountMigrationResult. migrateAccount builds the token endpoint from the
 * configured host, configures a TokenExchangeClient and turns its callbacks into a
 * CompletableDeferred that the coroutine awaits. The success callback writes the tokens into the
 * shared OidcTokens store before completing. Each callback maps to one result, and encoding, JSON
 * and illegal-state exceptions thrown while the body runs become Failed results instead of
 * propagating.
 */
package com.evtevo.authenticator.account.migration

import android.content.Context

import com.google.gson.JsonSyntaxException
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.account.AccountManagerConfig
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.evtevo.authenticator.oidctoken.TokenExchangeClient

import java.io.UnsupportedEncodingException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles token exchange and storage for SSO accounts.
 */
class OidcAccountProvisioner(private val context: Context) {

    /**
     * Performs token exchange using the subject token and saves the resulting account
     *
     * @param subjectToken Subject token from SSO account
     * @param clientId OAuth client identifier
     * @param accountType Storage key for the account
     * @param subjectTokenType Type of the subject token
     * @param requesterId Identity of the requester
     * @param scope Optional scope for the token exchange
     * @param refreshTokenLifetime Lifetime of the saved refresh token in milliseconds
     * @return AccountMigrationResult indicating success or failure
     */
    suspend fun migrateAccount(
        subjectToken: String?,
        clientId: String,
        accountType: String,
        subjectTokenType: String,
        requesterId: String,
        scope: String? = null,
        refreshTokenLifetime: Long = DEFAULT_REFRESH_TOKEN_LIFETIME
    ): AccountMigrationResult = withContext(Dispatchers.Main) {
        // The whole body, including the wait for the callback, runs on the Main dispatcher; await
        // suspends rather than blocks, so the main thread is not held while the exchange is
        // pending.
        LH.oidcAccountProvisioner.d("Starting account migration")

        // Configuration is read once per call, and its host, user agent, tenant id and machine id
        // feed both the exchange request and the saved account.
        val config = AccountManagerConfig(context)

        try {
            // Check if we have a subject token to exchange
            if (subjectToken == null || subjectToken.isEmpty()) {
                LH.oidcAccountProvisioner.d("No subject token provided")
                // A null or empty token returns NO_ACCOUNT_FOUND before any client or network work
                // is set up, and this result carries no exception.
                return@withContext AccountMigrationResult.Failed(
                    AccountMigrationResult.FailureType.NO_ACCOUNT_FOUND
                )
            }

            LH.oidcAccountProvisioner.d("Subject token provided, proceeding with token exchange")

            // Perform token exchange
            val tokenEndpoint = "${config.hostName}$TOKEN_ENDPOINT_PATH"
            val tokenExchangeClient = TokenExchangeClient(context) {
                this.tokenEndpoint = tokenEndpoint
                this.clientId = clientId
                this.subjectToken = subjectToken
                this.subjectTokenType = subjectTokenType
                this.requesterId = requesterId
                this.scope = scope
                this.userAgent = config.userAgent
                this.tenantId = config.tenantId
            }

            // Get OidcTokens instance
            val oidcTokens = OidcTokens.getInstance(context)

            // Deferred completed by the token exchange callback
            val deferredResult = kotlinx.coroutines.CompletableDeferred<AccountMigrationResult>()

            // Perform the token exchange with callback
            tokenExchangeClient.exchangeToken(object : OidcTokens.OidcCallback {
                // Tokens are saved under accountType with the caller's refresh-token lifetime, and
                // the Boolean from add alone decides between Success and ACCOUNT_SAVE_FAILED.
                override fun onOidcTokensRefreshed(refreshedTokens: OidcTokenInfo) {
                    LH.oidcAccountProvisioner.d("Token exchange successful, saving account")

                    // Save tokens with lifetime
                    val success = oidcTokens.add(
                        accountType,
                        refreshedTokens,
                        refreshTokenLifetime,
                        tokenEndpoint,
                        config.machineId,
                        config.userAgent
                    )

                    if (success) {
                        LH.oidcAccountProvisioner.d("Account saved successfully")
                        // Completing the deferred resumes the await below, and a deferred can
                        // complete only once, so if more than one callback fires, any later one
                        // has no effect.
                        deferredResult.complete(
                            AccountMigrationResult.Success(refreshedTokens, accountType)
                        )
                    } else {
                        LH.oidcAccountProvisioner.e("Failed to save account")
                        val error = Exception("Failed to save account to OidcTokens")
                        deferredResult.complete(
                            AccountMigrationResult.Failed(
                                AccountMigrationResult.FailureType.ACCOUNT_SAVE_FAILED,
                                error
                            )
                        )
                    }
                }

                // Expiry or rejection of the subject token maps to TICKET_EXPIRED and, unlike the
                // request and network failures, carries no exception.
                override fun onOidcTokensExpired() {
                    LH.oidcAccountProvisioner.e("Subject token is expired or invalid")
                    deferredResult.complete(
                        AccountMigrationResult.Failed(
                            AccountMigrationResult.FailureType.TICKET_EXPIRED
                        )
                    )
                }

                override fun onOidcTokensRequestFailed() {
                    LH.oidcAccountProvisioner.e("Token exchange request failed")
                    val error = Exception("Token exchange request failed")
                    deferredResult.complete(
                        AccountMigrationResult.Failed(
                            AccountMigrationResult.FailureType.TOKEN_EXCHANGE_FAILED,
                            error
                        )
                    )
                }

                // Network failures get their own type, NETWORK_ERROR, so callers can tell them
                // apart from a rejected request.
                override fun onOidcTokensNetworkError() {
                    LH.oidcAccountProvisioner.e("Token exchange network error")
                    val error = Exception("Token exchange network error")
                    deferredResult.complete(
                        AccountMigrationResult.Failed(
                            AccountMigrationResult.FailureType.NETWORK_ERROR,
                            error
                        )
                    )
                }
            })

            // Wait for the callback to complete
            deferredResult.await()

        } catch (e: UnsupportedEncodingException) {
            // Only these three exception types are turned into results, and any other exception
            // propagates to the caller; outcomes reported through the callbacks never reach these
            // handlers.
            LH.oidcAccountProvisioner.e("Failed to encode token exchange data", e)
            AccountMigrationResult.Failed(
                AccountMigrationResult.FailureType.ENCODING_ERROR, e
            )
        } catch (e: JsonSyntaxException) {
            LH.oidcAccountProvisioner.e("Failed to parse token exchange response", e)
            AccountMigrationResult.Failed(
                AccountMigrationResult.FailureType.JSON_PARSE_ERROR, e
            )
        } catch (e: IllegalStateException) {
            LH.oidcAccountProvisioner.e("Invalid state during account migration", e)
            AccountMigrationResult.Failed(
                AccountMigrationResult.FailureType.INVALID_STATE, e
            )
        }
    }

    companion object {
        private const val TOKEN_ENDPOINT_PATH = "/sso/oidc1/tokens"
        /**
         * 90 × 24 × 60 × 60 × 1000 = 7,776,000,000, which exceeds the Int range, so the L suffixes
         * keep the whole product in Long.
         */
        private const val DEFAULT_REFRESH_TOKEN_LIFETIME = 90L * 24L * 60L * 60L * 1000L // 90 days in milliseconds
    }
}
