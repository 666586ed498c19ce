/*
 * An EventOption adding a day offset, local time and retry entries for kotlinx.serialization.
 */
package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only event is required; missing daysAfter becomes 0, and param maps to the key parameter.
 */
@Serializable
data class DaysAfterEventOption(
    override val event: String,
    val daysAfter: Int = 0,
    val localTime: String? = null,
    override val category: String? = null,
    @SerialName("parameter")
    override val param: String? = null,
    val retries: List<DaysAfterEventRetry>? = null
) : EventOption
