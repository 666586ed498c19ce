/*
 * Exception pairing major and minor codes with a message and an optional server-side code string;
 * toString returns only the message.
 */
package com.rendavia.credit.network.client.exception

internal open class FeatureException(val majorErrorCode: MajorErrorCode, val minorErrorCode: MinorErrorCode, val errorMessage: String, val serverErrorCode: String? = null): Exception() {
    override fun toString(): String {
        return errorMessage
    }
}
