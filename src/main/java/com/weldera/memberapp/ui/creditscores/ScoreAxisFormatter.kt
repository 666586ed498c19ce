package com.weldera.memberapp.ui.creditscores

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

/**
 * This class is responsible for formatting the score graph in order to round the scores down to 0 places.
 */
class ScoreAxisFormatter : ValueFormatter() {
    /**
     * Floors rather than rounds, so 712.9 labels as "712" and -0.5 as "-1".
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = floor(value.toDouble()).toInt().toString()
}
