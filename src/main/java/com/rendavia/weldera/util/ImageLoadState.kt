/*
 * Represents the stages of loading an image: not started, in progress, a loaded value, or an error
 * message.
 */
package com.rendavia.weldera.util

sealed class ImageLoadState<out T> {
    object Initial : ImageLoadState<Nothing>()

    object Loading : ImageLoadState<Nothing>()

    data class Success<out T>(val data: T): ImageLoadState<T>()
    data class Error(val message: String): ImageLoadState<Nothing>()
}
