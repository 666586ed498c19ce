package com.evtevo.authenticator.account.migration

import com.evtevo.authenticator.oidctoken.OidcTokenInfo

/**
 * Result of account migration operation
 */
sealed class AccountMigrationResult {
    /**
     * Successful migration
     * @param tokens The migrated OIDC tokens
     * @param accountType The storage key for the account
     */
    data class Success(
        val tokens: OidcTokenInfo,
        val accountType: String
    ) : AccountMigrationResult()

    /**
     * Failed migration
     * @param failureType The type of failure
     * @param exception The underlying exception, if any
     */
    data class Failed(
        val failureType: FailureType,
        val exception: Exception? = null
    ) : AccountMigrationResult()

    /**
     * Enum defining all possible failure types during account migration
     */
    enum class FailureType {
        /**
         * OidcAccountProvisioner returns NO_ACCOUNT_FOUND for a null or empty subject token.
         * ENCODING_ERROR, JSON_PARSE_ERROR and INVALID_STATE come from exceptions it catches, not
         * from exchange callbacks.
         */
        NO_ACCOUNT_FOUND,
        TICKET_EXPIRED,
        TOKEN_EXCHANGE_FAILED,
        ACCOUNT_SAVE_FAILED,
        ENCODING_ERROR,
        JSON_PARSE_ERROR,
        INVALID_STATE,
        NETWORK_ERROR
    }
}
