/*
 * Carries the result of a product-list query across a Parcel, either as a Success holding the
 * products or as an Error holding a BillingError. Each subclass writes its own layout and has its
 * own CREATOR. The sealed parent writes no type marker, so the reader must already know which
 * subclass to restore.
 */
package com.pritario.licensing.iap

import com.pritario.license.provider.model.BillingError
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the result of querying the products list
 */
sealed class ProductListResult : Parcelable {
    data class Success(val productList: List<Product>) : ProductListResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so createFromParcel knows how many Product records to read. For
            // example, two products parcel as 2 followed by two Product records.
            parcel.writeInt(productList.size)
            productList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                val size = parcel.readInt()
                val productList = mutableListOf<Product>()
                repeat(size) {
                    // Each Product.createFromParcel call must read exactly what
                    // Product.writeToParcel wrote, or every later item is read from the wrong
                    // position.
                    productList.add(Product.createFromParcel(parcel))
                }
                return Success(productList)
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Error(val error: BillingError) : ProductListResult() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the enum constant's name is stored. On reading, valueOf throws for a name not
            // in BillingError, and !! throws if the string is null.
            parcel.writeString(error.name)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(BillingError.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
