/*
 * Gson model of one action parameter, holding its action name, display strings and parameter name.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * Only action, displayText and paramName are declared non-null. None of the parameters has a
 * default, so each must be passed when building an instance in Kotlin.
 */
data class Param(
        @SerializedName("action") val action: String,
        @SerializedName("actionLabel") val actionLabel: String?,
        @SerializedName("actionInstruction") val actionInstruction: String?,
        @SerializedName("articleUrl") val articleUrl: String?,
        @SerializedName("displayTitle") val displayTitle: String?,
        @SerializedName("displayText") val displayText: String,
        @SerializedName("paramName") val paramName: String
)
