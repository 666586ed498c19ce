/*
 * Models the outcome of resetting secondary authentication as a parcelable sealed hierarchy: a
 * success carrying the auth type, a verification failure, or a setup failure. Each verification
 * error fixes its auth type by subclass, so PIN errors report Pin, biometric errors Biometric and
 * general errors None. The companion converts either a verification result or a setup result into
 * this one type, so a reset can report whichever stage ended it.
 */
package com.evtevo.authenticator.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SecondaryAuthenticationResetResult : Parcelable {

    @Parcelize data class Success(val authType: SecondaryAuthenticationType) : SecondaryAuthenticationResetResult()

    /**
     * The auth type goes to the sealed parent's constructor rather than being a data-class
     * property, so each subclass supplies it as a constant instead of parceling it.
     */
    sealed class VerifyError(val authType: SecondaryAuthenticationType) : SecondaryAuthenticationResetResult() {

        @Parcelize
        data class PinError(val errorCode: PinErrorCode) : VerifyError(SecondaryAuthenticationType.Pin) {
            enum class PinErrorCode { TOO_MANY_INCORRECT_ATTEMPTS, CANCELED }
        }

        @Parcelize
        data class BiometricError(val errorCode: Int) : VerifyError(SecondaryAuthenticationType.Biometric)

        @Parcelize
        data class GeneralError(val errorCode: GeneralErrorCode) : VerifyError(SecondaryAuthenticationType.None) {
            enum class GeneralErrorCode { NOT_SET_UP, INTERNAL_ERROR }
        }
    }

    @Parcelize data class SetupError(val errorCode: ErrorCode) : SecondaryAuthenticationResetResult() {
        enum class ErrorCode { CANCELED, INTERNAL_ERROR }
    }

    companion object {

        // Error codes are mapped between the result types by enum constant name.
        internal fun convertFromSecondaryAuthenticationResult(result: SecondaryAuthenticationResult): SecondaryAuthenticationResetResult =
            when (result) {
                is SecondaryAuthenticationResult.Success ->
                    Success(result.authType)
                is SecondaryAuthenticationResult.Error.BiometricError ->
                    VerifyError.BiometricError(result.errorCode)
                is SecondaryAuthenticationResult.Error.PinError ->
                    VerifyError.PinError(VerifyError.PinError.PinErrorCode.valueOf(result.errorCode.name))
                is SecondaryAuthenticationResult.Error.GeneralError ->
                    VerifyError.GeneralError(VerifyError.GeneralError.GeneralErrorCode.valueOf(result.errorCode.name))
            }

        /**
         * valueOf throws IllegalArgumentException if a setup error code's name is neither CANCELED
         * nor INTERNAL_ERROR.
         */
        internal fun convertFromSecondaryAuthenticationSetupResult(result: SecondaryAuthenticationSetupResult): SecondaryAuthenticationResetResult =
            when (result) {
                is SecondaryAuthenticationSetupResult.Success ->
                    Success(result.authType)
                is SecondaryAuthenticationSetupResult.Error ->
                    SetupError(SetupError.ErrorCode.valueOf(result.errorCode.name))
            }
    }
}
