/*
 * Represents a purchase query outcome as either a list of store purchases or a license failure,
 * parcelable between Android components.
 */
package com.pritario.license.provider.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

sealed class StorePurchaseResult : Parcelable {
    @Parcelize
    data class Success(val storePurchases: List<StorePurchase>) : StorePurchaseResult()

    @Parcelize
    data class Failure(val error: LicenseResult.Failure) : StorePurchaseResult()
}
