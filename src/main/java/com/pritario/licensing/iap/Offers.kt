package com.pritario.licensing.iap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The products the store offers for an OffersAction, or why they could not be had.
 */
@Parcelize
data class Offers(
    val products: List<Product> = emptyList(),
    val error: OffersError? = null,
) : Parcelable {
    val productList: List<Product> get() = products

    val optionalError: OffersError? get() = error
}
