package com.rendavia.credit.model.alerts.strategy

/**
 * Fetches the details of one credit alert from its bureau and renders them through the template
 * engine.
 */
interface CreditAlertStrategy {
    /** The alert's details as the template engine's JSON. */
    suspend fun getAlertDetail(alertId: String): String
}
