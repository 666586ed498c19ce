/*
 * Carries either a list of StorePrice values or a LicenseResult.Failure; being sealed, a when over
 * both cases is exhaustive.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StorePriceResult : Parcelable {
    @Parcelize
    data class Success(val storePrices: List<StorePrice>) : StorePriceResult()

    @Parcelize
    data class Failure(val error: LicenseResult.Failure) : StorePriceResult()
}
