package com.pritario.feature.identity.util

/**
 * A sealed set of four screen states, so a when over them can be exhaustive.
 */
sealed class ViewState {
    internal object Initial : ViewState()
    internal object Empty : ViewState()
    internal object Error : ViewState()
    internal object Content : ViewState()
}
