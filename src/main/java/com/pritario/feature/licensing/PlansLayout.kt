package com.pritario.feature.licensing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.feature.licensing.iap.PlansSpec
import kotlinx.parcelize.Parcelize

/**
 * Layout parameters for the plans screen.
 *
 * @property spec Specification value of the plans layout.
 * @see [PlansSpec]
 */
@Parcelize
data class PlansLayout(
    @SerializedName("spec")
    val spec: String = PlansSpec.PLANS_SPEC1.value
) : Parcelable {
    /**
     * Returns matching [PlansSpec] of [spec] field, or [PlansSpec.PLANS_SPEC1] as default.
     */
    fun parseSpec(): PlansSpec = PlansSpec.fromValue(spec) ?: PlansSpec.PLANS_SPEC1
}
