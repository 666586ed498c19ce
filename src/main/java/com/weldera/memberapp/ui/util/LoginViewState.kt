/*
 * Closed set of singleton outcomes that login can report to the UI, covering navigation targets
 * and separate error kinds. Because the class is sealed, a when over it can be exhaustive without
 * an else branch.
 */
package com.weldera.memberapp.ui.util

sealed class LoginViewState {
    object Empty : LoginViewState()

    object LaunchSecondaryAuthentication : LoginViewState()

    object RedirectToWeldeRaStandAloneApp : LoginViewState()

    /**
     * State for the secondary authentication skip and redirection to dashboard functionality
     */
    object SkipSecondaryAuthAndNavigateToDashboard : LoginViewState()

    object IapError : LoginViewState()

    object NonIAPExpiry : LoginViewState()

    object GenericError : LoginViewState()

    object SubscriptionsErrorGeneric : LoginViewState()

    object SubscriptionsError20014 : LoginViewState()

    object HTStandAlone : LoginViewState()
}
