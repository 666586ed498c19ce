package com.pritario.license.provider.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Defines properties for launching the authentication UI.
 */
@Parcelize
class AuthPage private constructor(
    /** UI Page Launch Preference - start sign in? */
    val startSignIn: Boolean,
    /** UI Page Launch Preference - start account sign up? */
    val signUp: Boolean,
    /** specify what identity info needs to collect from user during sign up (optional) */
    val requiredProfile: RequiredProfile? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is AuthPage &&
            startSignIn == other.startSignIn &&
            signUp == other.signUp &&
            requiredProfile == other.requiredProfile

    /**
     * Fields are combined in order with multiplier 31, and a null profile adds 0. Example:
     * startSignIn=true (1231), signUp=false (1237), no profile gives (31*1231+1237)*31 = 1221338.
     */
    override fun hashCode(): Int {
        var result = startSignIn.hashCode()
        result = 31 * result + signUp.hashCode()
        result = 31 * result + (requiredProfile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AuthPage(startSignIn=$startSignIn, signUp=$signUp, requiredProfile=$requiredProfile)"

    @ProductLicenseDsl
    class Builder internal constructor() {
        /**
         * Both launch preferences default to true when the initializer leaves them unset; the
         * constructor itself gives them no defaults.
         */
        var startSignIn: Boolean = true
        var signUp: Boolean = true
        var requiredProfile: RequiredProfile? = null
        internal fun build(): AuthPage =
            AuthPage(
                startSignIn = startSignIn,
                signUp = signUp,
                requiredProfile = requiredProfile
            )
    }
}
