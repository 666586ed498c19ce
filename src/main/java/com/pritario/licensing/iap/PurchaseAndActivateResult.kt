/*
 * Models the outcomes of a purchase followed by an activation, so that they can be passed through
 * Android Parcels. Each outcome carries the requested purchase, and every outcome except
 * cancellation also carries the product involved. Every subclass writes the purchase as its enum
 * constant name first, then the product's own parcel data, then any error detail. Its CREATOR
 * reads the fields back in exactly that order. No subtype marker is written, so a parcel must be
 * read with the CREATOR of the class that wrote it.
 */
package com.pritario.licensing.iap

import com.pritario.license.provider.model.BillingError
import android.os.Parcel
import android.os.Parcelable

/**
 * The class representing result of purchase and activate process.
 */
sealed class PurchaseAndActivateResult(open val purchase: CCRequest.Purchase) : Parcelable {

    /**
     * The result class indicating that process was not successfully completed, user canceled it.
     */
    data class Canceled(override val purchase: CCRequest.Purchase) : PurchaseAndActivateResult(purchase) {
        /**
         * Returns 0 because no file descriptors are written into the parcel, and the same holds
         * for every subclass.
         */
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the enum constant name is stored, so renaming a constant makes already written
            // parcels unreadable.
            dest.writeString(purchase.name)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Canceled> = object : Parcelable.Creator<Canceled> {
                // readString can return null, which makes !! throw NullPointerException, and a
                // name matching no constant makes valueOf throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): Canceled = Canceled(CCRequest.Purchase.valueOf(source.readString()!!))
                // Supplies a null-filled array of the requested size for reading typed Parcelable
                // arrays.
                override fun newArray(size: Int): Array<Canceled?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The result class indicating that process was successfully completed.
     */
    data class Success(override val purchase: CCRequest.Purchase, val product: Product) : PurchaseAndActivateResult(purchase) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchase.name)
            // The product data follows the purchase name in the same parcel, so Product's creator
            // must consume exactly what its writeToParcel writes here.
            product.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
                // Arguments are evaluated in write order, purchase name and then product, and
                // swapping them would misread the stream.
                override fun createFromParcel(source: Parcel): Success = Success(
                    CCRequest.Purchase.valueOf(source.readString()!!),
                    Product.CREATOR.createFromParcel(source)
                )
                override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The result class indicating a purchase and activate process that completed without a credit.
     */
    data class NonCredit(override val purchase: CCRequest.Purchase, val product: Product) : PurchaseAndActivateResult(purchase) {
        /**
         * Writes the same layout as Success, so only the creator chosen when reading decides which
         * of the two classes comes back.
         */
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchase.name)
            product.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NonCredit> = object : Parcelable.Creator<NonCredit> {
                override fun createFromParcel(source: Parcel): NonCredit = NonCredit(
                    CCRequest.Purchase.valueOf(source.readString()!!),
                    Product.CREATOR.createFromParcel(source)
                )
                override fun newArray(size: Int): Array<NonCredit?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * This subclass of Purchase and Activation result indicates that there was an error
     * during activation call. This class contains the cause of error.
     */
    data class ActivateError(
        override val purchase: CCRequest.Purchase,
        val product: Product,
        val ccResponse: CCResponse,
    ) : PurchaseAndActivateResult(purchase) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchase.name)
            product.writeToParcel(dest, flags)
            // The response is written last, so CCResponse's creator starts reading exactly where
            // the product data ends.
            ccResponse.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ActivateError> = object : Parcelable.Creator<ActivateError> {
                override fun createFromParcel(source: Parcel): ActivateError = ActivateError(
                    CCRequest.Purchase.valueOf(source.readString()!!),
                    Product.CREATOR.createFromParcel(source),
                    CCResponse.CREATOR.createFromParcel(source)
                )
                override fun newArray(size: Int): Array<ActivateError?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The subclass of Purchase and Activate result indicating that there was an error
     * during the purchase attempt.
     */
    data class PurchaseError(
        override val purchase: CCRequest.Purchase,
        val product: Product,
        val billingError: BillingError,
    ) : PurchaseAndActivateResult(purchase) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(purchase.name)
            product.writeToParcel(dest, flags)
            // The billing error is stored by its constant name rather than as a nested parcel, and
            // it is matched again on reading through BillingError.valueOf.
            dest.writeString(billingError.name)
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<PurchaseError> = object : Parcelable.Creator<PurchaseError> {
                // The product must be read completely before the second string, otherwise the
                // error name would be taken from the middle of the product data.
                override fun createFromParcel(source: Parcel): PurchaseError = PurchaseError(
                    CCRequest.Purchase.valueOf(source.readString()!!),
                    Product.CREATOR.createFromParcel(source),
                    BillingError.valueOf(source.readString()!!)
                )
                // Each slot starts as null until the array is filled from the parcel.
                override fun newArray(size: Int): Array<PurchaseError?> = arrayOfNulls(size)
            }
        }
    }
}
