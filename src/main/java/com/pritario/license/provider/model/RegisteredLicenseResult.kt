package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result of a request for the registered licenses of a user.
 */
@Parcelize
sealed class RegisteredLicenseResult: Parcelable {
    /**
     * Licenses exist for the user.
     *
     * @param products The user's license(s)
     */
    @Parcelize
    data class Success(val products: List<RegisteredLicense>): RegisteredLicenseResult()

    /**
     * Licenses do not exist for the user or a failure occurred.
     *
     * @param error The reason for failure
     */
    @Parcelize
    data class Failure(val error: LicenseResult.Failure): RegisteredLicenseResult()
}
