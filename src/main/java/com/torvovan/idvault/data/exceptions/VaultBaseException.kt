/*
 * Base exception pairing a MinorErrorCode with a message that toString returns; Exception's own
 * message stays null because none is passed up.
 */
package com.torvovan.idvault.data.exceptions

open class VaultBaseException(val errorCode: MinorErrorCode, val errorMessage: String) : Exception() {
    override fun toString(): String {
        return errorMessage
    }
}
