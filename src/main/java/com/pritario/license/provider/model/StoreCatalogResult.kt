/*
 * Parcelable outcome of a store catalog fetch: the item list on success, or a wrapped license
 * failure.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StoreCatalogResult : Parcelable {
    @Parcelize
    data class Success(val storeCatalog: List<StoreCatalogItem>) : StoreCatalogResult()

    @Parcelize
    data class Failure(val error: LicenseResult.Failure) : StoreCatalogResult()
}
