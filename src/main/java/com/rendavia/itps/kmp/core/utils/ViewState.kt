/*
 * Screen state with Content, Error, Loading that may carry earlier content, and two payload-free
 * states, FTUX and Empty.
 */
package com.rendavia.itps.kmp.core.utils

sealed class ViewState<out T, out K> {
    data class Content<out T>(val content: T) : ViewState<T, Nothing>()
    data class Error<out K>(val error: K) : ViewState<Nothing, K>()
    data class Loading<out T>(val content: T? = null) : ViewState<T, Nothing>()
    object FTUX : ViewState<Nothing, Nothing>()
    object Empty : ViewState<Nothing, Nothing>()
}
