/*
 * Parcelable outcome of sending a store message: a response code on success, or a wrapped license
 * failure.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StoreMessageResult : Parcelable {
    @Parcelize
    data class Success(val responseCode: ResponseCode) : StoreMessageResult()

    @Parcelize
    data class Failure(val error: LicenseResult.Failure) : StoreMessageResult()

    /**
     * Tells whether handling the message updated subscription status or required nothing.
     */
    enum class ResponseCode {
        NO_ACTION_NEEDED,
        SUBSCRIPTION_STATUS_UPDATED,
    }
}
