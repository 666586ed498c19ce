/*
 * Serializable look-back windows, in days, for financial monitoring activation.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Used for Financial Monitoring activation Configuration
 */
@Serializable
class FinancialMonitoringActivationConfig {
    /**
     * Keeps 180 when decoded input omits this key, as does the next field.
     */
    var financialMonitoringCreditBalanceLookBackDays: Int = 180
    var financialMonitoringNewAccountLookBackDays: Int = 180
}
