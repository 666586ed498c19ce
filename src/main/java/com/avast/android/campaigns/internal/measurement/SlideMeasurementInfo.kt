/*
 * Holds one slide's start time, identity, position, slide count and duration.
 */
package com.avast.android.campaigns.internal.measurement

data class SlideMeasurementInfo(
    val startTime: Long,
    val slideId: String,
    val slideIndex: Int,
    val slidesCount: Int,
    val slideDuration: Long
)
