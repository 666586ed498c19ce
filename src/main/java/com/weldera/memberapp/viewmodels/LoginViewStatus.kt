/*
 * Holds one login screen status: the view state, a message and an optional error code, defaulting
 * to Empty, blank and null.
 */
package com.weldera.memberapp.viewmodels

import com.weldera.memberapp.ui.util.LoginViewState

data class LoginViewStatus(
    val viewState: LoginViewState = LoginViewState.Empty,
    val errorMessage: String = "",
    val errorCode: String? = null
)
