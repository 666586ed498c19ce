/*
 * A chart point for a credit score, where the caller supplies the x value and the y value is the
 * score as a float, with the provider and date kept alongside.
 */
package com.weldera.memberapp.ui.creditscores

import com.github.mikephil.charting.data.Entry
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

class CreditScoreEntry(
    xValue: Float,
    val score: Int,
    val provider: Provider,
    val dateString: String
) : Entry(xValue, score.toFloat()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreditScoreEntry

        // Only score and dateString decide equality, so x and provider are ignored, and hashCode
        // mixes the same two fields.
        if (score != other.score) return false
        if (dateString != other.dateString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = score
        result = 31 * result + dateString.hashCode()
        return result
    }
}
