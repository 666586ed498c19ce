/*
 * Answers feature-availability questions by reading the product feature details from the provider
 * on every access, so no result is cached. A feature counts as available only when its entry
 * exists and its status is AVAILABLE.
 */
package com.rendavia.financialmonitoring.model

import com.rendavia.financialmonitoring.model.accounts.Provider

class FMProductFeatureHelper {
    companion object {
        val featureInfo : FMProductFeatureDetails
            get() = Provider.instance.productFeatureProvider.productFeatures

        /**
         * A null entry turns the comparison into null versus AVAILABLE, which gives false.
         */
        fun isAvailable(info: FMFeatureInfo?): Boolean = info?.featureStatus == FMFeatureStatus.AVAILABLE

        fun isTxmJp(): Boolean = isAvailable(featureInfo.transactionMonitoringJp)

        fun isFinancialMonitoringUK(): Boolean = isAvailable(featureInfo.financialMonitoringUk)

        val transactionMonitoring : Boolean
            get() = isAvailable(featureInfo.transactionMonitoring)

        /**
         * Returns true if any of the three monitoring variants is available.
         */
        fun isTxMFeatureAvailable() = transactionMonitoring || isTxmJp() || isFinancialMonitoringUK()

        fun isPlaidFinancialMonitoringAvailable(): Boolean = isAvailable(featureInfo.financialWellness)

        /**
         * Null when either the wellness entry or its cap is missing.
         */
        val maxInstitutionsAllowed
            get() = featureInfo.financialWellness?.maxInstitutionsAllowed
    }
}
