/*
 * Holds string resource ids for a title, a description and two buttons, plus extra description
 * text, and parcels them in declaration order so the creator can rebuild the object by position.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ErrorPrompt(
    @StringRes
    val titleResId: Int = 0,
    @StringRes
    val descResId: Int,
    val descExtra: String = "",
    @StringRes
    val button1ResId: Int,
    @StringRes
    val button2ResId: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleResId)
        dest.writeInt(descResId)
        dest.writeString(descExtra)
        dest.writeInt(button1ResId)
        dest.writeInt(button2ResId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorPrompt> = ErrorPromptCreator()
    }

    class ErrorPromptCreator : Parcelable.Creator<ErrorPrompt> {
        override fun createFromParcel(parcel: Parcel): ErrorPrompt {
            // Arguments follow the write order: title, description, extra text, button1, button2.
            // Swapping the int reads would mix up ids without any error.
            return ErrorPrompt(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ErrorPrompt?> {
            return arrayOfNulls(size)
        }
    }
}
