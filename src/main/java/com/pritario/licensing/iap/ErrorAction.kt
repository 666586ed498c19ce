/*
 * Enumerates a cancel outcome and two button outcomes, and parcels each constant by its name.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable

enum class ErrorAction: Parcelable {
    CANCEL,
    BUTTON1,
    BUTTON2;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorAction> = ErrorActionCreator()
    }

    class ErrorActionCreator : Parcelable.Creator<ErrorAction> {
        override fun createFromParcel(parcel: Parcel): ErrorAction {
            // valueOf throws IllegalArgumentException for a name that matches no constant, so
            // renaming a constant breaks parcels written with the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ErrorAction?> {
            return arrayOfNulls(size)
        }
    }
}
