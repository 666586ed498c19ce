/*
 * Holds an institution's name and id, nested in MetaInfo; missing keys decode to the null
 * defaults.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetaInfoInstitution(

    val name: String? = null,

    @SerialName("institution_id")
    val institutionId: String? = null
)
