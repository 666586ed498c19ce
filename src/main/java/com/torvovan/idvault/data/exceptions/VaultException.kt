/*
 * Carries a major and a minor error code plus a message that toString returns; Exception's own
 * message stays null because none is passed up.
 */
package com.torvovan.idvault.data.exceptions

class VaultException(
    majorErrorCode: MajorErrorCode,
    minorErrorCode: MinorErrorCode,
    errorMessage: String
) : Exception() {

    val majorErrorCode = majorErrorCode
    val minorErrorCode = minorErrorCode
    val errorMessage = errorMessage

    override fun toString(): String {
        return errorMessage
    }
}
