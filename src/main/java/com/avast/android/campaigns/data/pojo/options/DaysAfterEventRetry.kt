/*
 * Serializable retry setting: a day count (default 0) and an optional local time.
 */
package com.avast.android.campaigns.data.pojo.options

import kotlinx.serialization.Serializable

@Serializable
data class DaysAfterEventRetry(
        val daysAfter: Int = 0,
        val localTime: String? = null
)
