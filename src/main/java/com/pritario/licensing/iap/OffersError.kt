/*
 * Holds the details of an offer failure as a parcelable value and folds them into one
 * comma-separated code.
 */
package com.pritario.licensing.iap

import com.pritario.license.provider.model.BillingError
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressWarnings("CREATOR")
@Parcelize
data class OffersError(
    val volleyMessage: String? = null,
    val volleyError: String? = null,
    val volleyStatusCode: Int? = null,
    val detailedStatus: List<XlsDetailedStatus> = emptyList(),
    val billingError: BillingError? = null
) : Parcelable {

    /**
     * Joins volleyError, the first detailed status code and billingError's name, for example
     * "E1,C,X"; a missing volleyError leaves a leading comma, and any further statuses are
     * ignored.
     */
    fun buildErrorCode() = with(StringBuilder()) {
        volleyError?.let { append(it) }
        if (detailedStatus.isNotEmpty()) {
                append(",")
                append(detailedStatus.first().code)
        }
        billingError?.let {
            append(",")
            append(it.name)
        }
        toString()
    }
}
