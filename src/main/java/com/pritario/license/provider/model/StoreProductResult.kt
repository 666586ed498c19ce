package com.pritario.license.provider.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A result of attempt to query store products.
 */
@Parcelize
public sealed class StoreProductResult : Parcelable {
    /**
     * Failed to retrieve store products with the error
     */
    @Parcelize
    public data class Failure(
        public val error: LicenseResult.Failure,
    ) : StoreProductResult()

    /**
     * Success to retrieve store products with a list of store product, which is [StoreProduct].
     */
    @Parcelize
    public data class Success(
        public val storeProducts: List<StoreProduct>,
    ) : StoreProductResult()
}
