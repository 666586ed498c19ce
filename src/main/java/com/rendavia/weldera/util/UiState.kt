/*
 * Screen state: loading, success carrying data, or an error message.
 */
package com.rendavia.weldera.util

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
