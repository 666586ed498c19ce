package com.pritario.license.provider.model

import android.os.Parcelable
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.parcelize.Parcelize

sealed class LicenseResult : Parcelable {

    @Parcelize
    data object Success : LicenseResult()

    /**
     * Both fields have defaults, so Failure() is an Unknown failure with no message. errorDetails
     * Base64-encodes the generated toString, so its output changes if a field is renamed or added.
     */
    @Parcelize
    data class Failure(
        val type: Type = Unknown,
        val message: String? = null
    ) : LicenseResult() {

        /**
         * Base64-encoded string form of this failure.
         */
        @OptIn(ExperimentalEncodingApi::class)
        fun errorDetails(): String = Base64.encode(toString().encodeToByteArray())

        /**
         * Type extends Parcelable so Failure can parcel its type field. Since it is sealed, a when
         * over it must cover every case.
         */
        sealed interface Type : Parcelable

        /**
         * The request was canceled.
         */
        @Parcelize
        data object Canceled : Type

        /**
         * The receipt was invalid.
         */
        @Parcelize
        data object InvalidReceipt : Type

        /**
         * Authentication failure.
         */
        @Parcelize
        data object Auth : Type

        /**
         * Required details were missing.
         */
        @Parcelize
        data object MissingDetails : Type

        /**
         * No license found.
         */
        @Parcelize
        data object NoLicense : Type

        @Parcelize
        data object Overused : Type

        /**
         * Network failure with the HTTP status code of the response.
         */
        @Parcelize
        data class Network(val httpStatusCode: Int) : Type

        /**
         * Account failure.
         */
        @Parcelize
        data class Account(val error: LoginError) : Type

        /**
         * Billing failure.
         */
        @Parcelize
        data class Billing(val billingError: BillingError) : Type

        /**
         * Default type for Failure.
         */
        @Parcelize
        data object Unknown : Type
    }
}
