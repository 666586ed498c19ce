/*
 * Sealed set of singleton display states for a screen.
 */
package com.weldera.memberapp.ui.util

sealed class ViewState {
    object Initial : ViewState()

    object Content : ViewState()

    object Empty : ViewState()

    object Error : ViewState()

    object Hidden : ViewState()
}
