/*
 * Serializable request model where application ID, action and country are required and psn and
 * in-app product are optional.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several JSON keys are snake_case names set through SerialName.
 */
@Serializable
data class XlsQuery(

    @SerialName("application_id")
    val applicationId: Int,

    val action: XlsAction,

    @SerialName("iso_country")
    val isoCountry: String,

    val psn: String? = null,

    @SerialName("inappproduct_id")
    val inappproductId: String? = null
)
