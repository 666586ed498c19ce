/*
 * A Parcelable Gson model holding three drawable reference strings under the keys active_image,
 * free_image and critical_image. When built in code without an argument, each falls back to a
 * fixed @drawable path.
 */
package com.pritario.feature.licensing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicenseSubscriptionCard(
    @field:SerializedName("active_image") val activeSubscriptionImageResName: String = "@drawable/nfl_subscription_state",
    @field:SerializedName("free_image") val freeSubscriptionImageResName: String = "@drawable/nfl_subscription_state_free",
    @field:SerializedName("critical_image") val criticalSubscriptionImageResName: String = "@drawable/nfl_subscription_state_error"
) : Parcelable
