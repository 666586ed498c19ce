/*
 * Represents an SDK call result as either a Success or an Error.
 */
package com.torvovan.idvault.data

sealed class VaultSDKResponse<out T> {

    data class Success<T>(
        val data: T? = null
    ) : VaultSDKResponse<T>()

    /**
     * Typed with Nothing so, through the out variance, one Error fits any result type.
     */
    data class Error(
        val majorCode: Int,
        val minorCode: Int,
        val errorMessage: String
    ) : VaultSDKResponse<Nothing>()
}
