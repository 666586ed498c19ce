/*
 * Orders credit score history items by ascending score.
 */
package com.weldera.memberapp.ui.creditscores

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoreHistoryItem

class ScoreHistoryComparator : Comparator<CreditScoreHistoryItem> {
    /**
     * Equal scores return zero, so a stable sort keeps those items in their input order.
     */
    override fun compare(first: CreditScoreHistoryItem, second: CreditScoreHistoryItem) =
        compareValues(first.score, second.score)
}
