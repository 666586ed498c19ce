package com.avast.android.ui.compose.components.gaugegraph

/**
 * Data about the active segmented area of the gauge,
 * including its geometry and the angles of each segment.
 */
internal data class GaugeSegments(
    val segmentsCount: Int,
    val trackStart: Float,
    val baseSweep: Float,
    val perSegmentSweep: Float,
    val segmentStarts: List<Float>,
    val internalGap: Float
)
