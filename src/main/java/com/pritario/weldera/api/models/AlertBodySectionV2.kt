/*
 * Gson model pairing highlights with sections, which arrive as a list of lists.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AlertBodySectionV2 (
    @SerializedName("highlights") val highLights: List<HighLightsV2>?,
    @SerializedName("sections") val sections: List<List<AlertSectionV2>>? = null
)
