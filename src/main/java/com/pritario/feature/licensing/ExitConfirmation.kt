/*
 * Parcelable holder of one string, which Gson reads from the JSON key sub_title.
 */
package com.pritario.feature.licensing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExitConfirmation(
    @SerializedName("sub_title")
    val subTitleResName: String = ""
) : Parcelable
