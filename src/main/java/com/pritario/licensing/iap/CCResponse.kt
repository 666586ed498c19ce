/*
 * Bundles a result code, the originating CCRequest and a CCActionResult into a Parcelable;
 * writeToParcel and CCResponseCreator must write and read these three fields in the same order.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable
import com.lanretro.nlt.CCActionResult

data class CCResponse(
    val resultCode: Int = -1,

    val request: CCRequest,

    val actionResult: CCActionResult = CCActionResult("", 0, ""),

) : Parcelable {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(resultCode)
        dest.writeParcelable(request, flags)
        dest.writeParcelable(actionResult, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCResponse> = CCResponseCreator()
    }

    class CCResponseCreator : Parcelable.Creator<CCResponse> {
        override fun createFromParcel(parcel: Parcel): CCResponse {
            // Reads in write order: the int code, then the request, then the action result. A null
            // nested parcelable fails the non-null assertion here.
            return CCResponse(
                parcel.readInt(),
                parcel.readParcelable(CCResponse::class.java.classLoader)!!,
                parcel.readParcelable(CCResponse::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<CCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
