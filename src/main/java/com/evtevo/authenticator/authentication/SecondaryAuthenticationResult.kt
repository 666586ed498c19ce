package com.evtevo.authenticator.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A [SecondaryAuthenticationResult] represents the result of an attempted PIN or biometric authentication.
 */
sealed class SecondaryAuthenticationResult : Parcelable {
  /**
   * Carries the type the user actually authenticated with, so callers can tell PIN from biometric
   * success.
   */
  @Parcelize
  data class Success(val authType: SecondaryAuthenticationType) : SecondaryAuthenticationResult()

  sealed class Error(val authType: SecondaryAuthenticationType) : SecondaryAuthenticationResult() {
    /**
     * An error occurred while performing authentication that is _not_ related to biometric auth or PIN auth.
     */
    @Parcelize
    data class GeneralError(val errorCode: GeneralErrorCode) : Error(SecondaryAuthenticationType.None) {
      /**
       * Used only with type None, for failures not tied to PIN or biometrics.
       */
      enum class GeneralErrorCode {
        /** Authentication for the calling feature hasn't been setup yet. This generally means that no PIN or
         * fingerprint has been registered yet */
        NOT_SET_UP,

        /** There was an error within the authentication library itself that doesn't have any explanation. */
        INTERNAL_ERROR
      }
    }

    /**
     * The biometric authentication failed. [errorCode] is the error code reported for the failure.
     */
    @Parcelize
    data class BiometricError(val errorCode: Int) : Error(SecondaryAuthenticationType.Biometric)

    /**
     * The PIN-based authentication failed. [errorCode] indicates the reason for the failure.
     */
    @Parcelize
    data class PinError(val errorCode: PinErrorCode) : Error(SecondaryAuthenticationType.Pin) {
      enum class PinErrorCode {
        /**
         * The user has made too many incorrect PIN authentication attempts in a row.
         */
        TOO_MANY_INCORRECT_ATTEMPTS,

        /**
         * The user canceled the PIN authentication.
         */
        CANCELED
      }
    }
  }
}
