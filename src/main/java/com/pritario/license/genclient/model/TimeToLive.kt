/*
 * Serializable period pair: `remainingPeriod` must be present, the grace value defaults to null.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class TimeToLive(
    /** Required */
    val remainingPeriod: Long,
    val remainingPeriodWithGrace: Long? = null
)
