/*
 * Parcels the result of a single-product query as the product followed by an optional error. The
 * defaults give an empty Product and no error.
 */
package com.pritario.licensing.iap

import com.pritario.license.provider.model.BillingError
import android.os.Parcel
import android.os.Parcelable

/**
 * Result of querying details of a single product
 */
data class ProductResult(val product: Product = Product(), val error: BillingError? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        product.writeToParcel(parcel, flags)
        // A flag int tells the reader whether an error name follows. No error writes 0 alone,
        // while an error writes 1 and then its enum name.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(error.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductResult> {
        override fun createFromParcel(parcel: Parcel): ProductResult {
            // The product is read first to match the write order, then the flag decides whether to
            // read an error name.
            val product: Product = Product.createFromParcel(parcel)
            val containsError = parcel.readInt() != 0
            return ProductResult(product, error = if (containsError) BillingError.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<ProductResult?> {
            return arrayOfNulls(size)
        }
    }
}
