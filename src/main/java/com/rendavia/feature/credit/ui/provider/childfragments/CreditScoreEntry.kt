package com.rendavia.feature.credit.ui.provider.childfragments

import com.github.mikephil.charting.data.Entry
import com.rendavia.credit.template.engine.model.Provider

/**
 * One point of the score history chart: the score at position [xValue], with its bureau and the
 * date shown in the chart's marker. Two entries are the same point when score and date match, so
 * a highlighted point is found again after the data is reloaded.
 */
class CreditScoreEntry(
    xValue: Int,
    val score: Int,
    val provider: Provider,
    val dateString: String,
) : Entry(xValue.toFloat(), score.toFloat()) {

    override fun equals(other: Any?): Boolean =
        other is CreditScoreEntry && score == other.score && dateString == other.dateString

    override fun hashCode(): Int = 31 * score + dateString.hashCode()
}
