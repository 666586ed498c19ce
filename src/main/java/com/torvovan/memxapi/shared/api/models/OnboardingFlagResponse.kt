/*
 * Holds a single status string for kotlinx serialization and for Android Parcel transfer;
 * writeToParcel writes only that string and CREATOR reads it back.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingFlagResponse(
    val status: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingFlagResponse> = object : Parcelable.Creator<OnboardingFlagResponse> {
            override fun createFromParcel(parcel: Parcel): OnboardingFlagResponse {
                // The !! throws if a null string is read here; writeToParcel always writes a
                // non-null status.
                return OnboardingFlagResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OnboardingFlagResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
