/*
 * Declares a repository that registers a credit alert strategy for each alert provider and streams
 * an alert's detail wrapped in a CreditResult.
 */
package com.rendavia.credit.model.alerts.repository

import com.rendavia.credit.model.alerts.strategy.CreditAlertStrategy
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.AlertProvider
import com.rendavia.credit.template.engine.model.CreditAlertDetail
import kotlinx.coroutines.flow.Flow

interface CreditAlertRepository {
    fun registerStrategy(provider: AlertProvider, strategy: CreditAlertStrategy)

    /**
     * Each request carries its own refresh flag and trace id, and the result comes back as a flow
     * rather than a single value.
     */
    fun getCreditAlertDetail(
        provider: AlertProvider,
        alertId: String,
        forceRefresh: Boolean,
        traceId: String,
    ): Flow<CreditResult<CreditAlertDetail>>
}
