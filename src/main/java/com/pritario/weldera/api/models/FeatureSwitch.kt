/*
 * Holds feature flags read from config JSON, with phoneLocks defaulting to true and alertDetailsV2
 * to false.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class FeatureSwitch (
        @SerializedName("phoneLocks")
        var phoneLocks: Boolean = true,

        @SerializedName("alertDetailsV2")
        var alertDetailsV2: Boolean = false
)
