/*
 * Gson model for an alert body: its sections list and group style.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AlertBody (

	@SerializedName("sections") val sections : List<AlertItem>? = null,
	@SerializedName("groupStyle") val groupStyle : String? = null
)
