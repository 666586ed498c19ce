/*
 * Holds one validation entry from a member API payload, mapped by kotlinx.serialization to the
 * JSON keys named in each SerialName; entries can nest through errors to form a tree.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an object missing any of these keys still
 * decodes and the missing fields stay null.
 */
@Serializable

data class SwayValidationEntry (

    @SerialName("code")
    val code: kotlin.String? = null,

    @SerialName("error")
    val error: kotlin.String? = null,

    @SerialName("errors")
    val errors: kotlin.collections.List<SwayValidationEntry>? = null,

    @SerialName("lineage")
    val lineage: kotlin.collections.List<kotlin.String>? = null,

    @SerialName("message")
    val message: kotlin.String? = null,

    @SerialName("name")
    val name: kotlin.String? = null,

    @SerialName("params")
    val params: kotlin.collections.List<kotlin.String>? = null,

    @SerialName("path")
    val path: kotlin.collections.List<kotlin.String>? = null,

    @SerialName("schemaId")
    val schemaId: kotlin.String? = null

)
