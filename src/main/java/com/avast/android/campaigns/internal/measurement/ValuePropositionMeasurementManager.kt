/*
 * Times two independent spans in wall-clock milliseconds: a whole measurement and one slide. Each
 * start stores System.currentTimeMillis() in a nullable field. The matching stop returns the
 * elapsed time and clears that field, so the span can be started again. Starting a span that is
 * running, or stopping one that is idle, throws IllegalStateException.
 */
package com.avast.android.campaigns.internal.measurement

class ValuePropositionMeasurementManager {

    /**
     * Start timestamp of the whole measurement; null means none is running.
     */
    private var startedMeasurement: Long? = null
    private var startedSlideMeasurement: SlideMeasurementInfo? = null

    fun isMeasurementStarted(): Boolean = startedMeasurement != null
    fun isSlideMeasurementStarted(): Boolean = startedSlideMeasurement != null

    fun startMeasurement() {
        if (startedMeasurement != null) {
            throw IllegalStateException("Measurement is already started.")
        }
        startedMeasurement = System.currentTimeMillis()
    }

    fun stopMeasurement(): Long {
        val startedMeasurement = startedMeasurement
            ?: throw IllegalStateException("Measurement has not been started.")
        val measurement = System.currentTimeMillis() - startedMeasurement
        this.startedMeasurement = null
        return measurement
    }

    fun startSlideMeasurement(slideId: String, slidesCount: Int, slideIndex: Int, slideDuration: Long) {
        if (startedSlideMeasurement != null) {
            throw IllegalStateException("Slide measurement is already started.")
        }
        // The arguments are reordered here to match the constructor, which takes slideIndex before
        // slidesCount.
        startedSlideMeasurement = SlideMeasurementInfo(System.currentTimeMillis(), slideId, slideIndex, slidesCount, slideDuration)
    }

    fun stopSlideMeasurement(): Pair<Long, SlideMeasurementInfo> {
        val startedSlideMeasurement = startedSlideMeasurement
            ?: throw IllegalStateException("Measurement has not been started.")
        // For example, a start at 1000 and a stop at 3500 yield 2500.
        val measurement = System.currentTimeMillis() - startedSlideMeasurement.startTime
        val measurementInfo = startedSlideMeasurement.copy()
        this.startedSlideMeasurement = null
        return Pair(measurement, measurementInfo)
    }

}
