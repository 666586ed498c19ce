/*
 * Parcelable outcome of setup: either Success with the chosen authentication type, or Error with a
 * code; being sealed, it lets callers handle every case in a when.
 */
package com.evtevo.authenticator.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SecondaryAuthenticationSetupResult : Parcelable {
    @Parcelize
    data class Success(val authType: SecondaryAuthenticationType) : SecondaryAuthenticationSetupResult()

    @Parcelize
    data class Error(val errorCode: ErrorCode) : SecondaryAuthenticationSetupResult() {
        enum class ErrorCode {
            CANCELED, INTERNAL_ERROR
        }
    }
}
