/*
 * Enumerates referrer values, each carrying the string Gson reads and writes for it in JSON, and
 * maps a package name to one of them. A Parcel carries the constant's name instead of that string.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class Referrer(val value: String) : Parcelable {
    @SerializedName("ll-sdk-bt")
    SDK_BRITISH_TELECOM("ll-sdk-bt"),
    @SerializedName("ll-sdk-n360")
    SDK_NORTON_360("ll-sdk-n360"),
    @SerializedName("push")
    PUSH("push"),
    @SerializedName("n360")
    NORTON_360("n360"),
    @SerializedName("vpn")
    VPN("vpn"),
    @SerializedName("legacy")
    WELDERA_LEGACY("legacy"),
    @SerializedName("standalone")
    STANDALONE("standalone"),
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("shared-token")
    SHARED_TOKEN("shared-token");

    companion object {
        /**
         * Matches two package-name prefixes to the SDK constants, and any other package yields
         * STANDALONE.
         */
        fun fromPackageName(packageName: String): Referrer {
            return when {
                packageName.startsWith("com.lanretro.mobilesecurity") -> SDK_NORTON_360
                packageName.startsWith("uk.co.ee.cybersecurity.suite") -> SDK_BRITISH_TELECOM
                else -> STANDALONE
            }
        }

        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR: Parcelable.Creator<Referrer> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name rather than value, so VPN travels as "VPN" even though its JSON
        // form is "vpn".
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<Referrer> {
        override fun createFromParcel(parcel: Parcel): Referrer {
            // A null string fails on !!, and an unknown name makes valueOf throw, so the writing
            // and reading sides need the same set of constants.
            return Referrer.valueOf(parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<Referrer?> {
            return arrayOfNulls(i)
        }
    }
}
