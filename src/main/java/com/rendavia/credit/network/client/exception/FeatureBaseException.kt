/*
 * Base feature exception holding a MinorErrorCode and a message; toString returns only the
 * message.
 */
package com.rendavia.credit.network.client.exception

internal open class FeatureBaseException(
    val errorCode: MinorErrorCode,
    val errorMessage: String
): Exception() {
    override fun toString(): String {
        return errorMessage
    }
}
