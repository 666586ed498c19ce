package com.pritario.license.provider.model

import android.os.Parcelable
import com.pritario.license.provider.RegisteredLicenseProvider
import kotlinx.parcelize.Parcelize

/**
 * A closed set of login errors
 */
@Parcelize
sealed class LoginError : Parcelable {
    /**
     * The user provided invalid credentials.
     */
    @Parcelize
    data object InvalidCredentials : LoginError()

    /**
     * A social login attempt was made but no email could be retrieved.
     *
     * @param socialLoginType The social login type that failed
     */
    @Parcelize
    data class EmailMissing(val socialLoginType: RegisteredLicenseProvider.SocialLoginType) : LoginError()

    /**
     * The user has not been verified.
     *
     * @param socialLoginType The social login type that failed
     */
    @Parcelize
    data class NotVerified(val socialLoginType: RegisteredLicenseProvider.SocialLoginType? = null) : LoginError()

    /**
     * A Google Play Services error occurred
     */
    @Parcelize
    data object GooglePlayServicesError : LoginError()

    /**
     * An unknown error has occurred
     */
    @Parcelize
    data class Unknown(val code: Int): LoginError()
}
