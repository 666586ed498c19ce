/*
 * Parcelable set of authentication pages: sign-in, which may allow account creation, or account
 * creation itself.
 */
package com.lanretro.nlt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AuthPage : Parcelable {
    @Parcelize
    data class SignIn(val allowCreateAccount: Boolean = false) : AuthPage()

    @Parcelize
    object CreateAccount : AuthPage()
}
