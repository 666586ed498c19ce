/*
 * Parcelable model of a value proposition: a list of benefits, each naming a title and an image as
 * resource-name strings. Gson fills it from matching JSON keys.
 */
package com.pritario.feature.licensing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ValueProposition(
    @SerializedName("benefits") val benefits: List<Benefit> = emptyList()
) : Parcelable {
    @Parcelize
    data class Benefit(
        @SerializedName("title") val titleResName: String = "",
        @SerializedName("image") val imageResName: String = ""
    ) : Parcelable

}
