package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

/**
 * Represents one item of the credit score history.
 */
class CreditScoreHistoryItem(val score: Int, val provider: Provider, val dateString: String)
