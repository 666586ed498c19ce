/*
 * Gson-mapped description of one action, with its display texts and optional label, value,
 * instruction and article link.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce the non-null types of action, displayText and paramName, so absent keys
 * can still leave them null at runtime.
 */
data class Param(
    @SerializedName("action")
    val action: String,
    @SerializedName("actionLabel")
    val actionLabel: String?,
    @SerializedName("actionValue")
    val actionValue: String?,
    @SerializedName("actionInstruction")
    val actionInstruction: String?,
    @SerializedName("articleUrl")
    val articleUrl: String?,
    @SerializedName("displayTitle")
    val displayTitle: String?,
    @SerializedName("displayText")
    val displayText: String,
    @SerializedName("paramName")
    val paramName: String
)
