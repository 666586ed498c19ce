/*
 * Builds the analytics parameter map for post-purchase flows from the pending enrollment state.
 */
package com.weldera.memberapp.ui.util

import com.weldera.memberapp.ProductFeatureStatusProvider

private const val postPurchaseAnalyticsFlowParam = "idppm_flowType"
const val enrollPrimaryFlowName = "enrollprimary"
const val creditActivationFlowName = "creditactivation"
const val privacyAdvisorFlowName = "privacyadvisor"

fun getFlowTypeParam(productFeatureStatusProvider: ProductFeatureStatusProvider): Map<String, String> {
    // when(true) takes the first branch whose condition is true, so pending credit enrollment wins
    // over pending PII enrollment. If both are pending, the map holds the credit activation flow
    // name. If neither is pending, the map is empty.
    return when (true) {
        productFeatureStatusProvider.isPendingCreditEnrollment -> {
            mapOf(postPurchaseAnalyticsFlowParam to creditActivationFlowName)
        }
        productFeatureStatusProvider.isPendingPIIEnrollment -> {
            mapOf(postPurchaseAnalyticsFlowParam to enrollPrimaryFlowName)
        }
        else -> emptyMap()
    }
}
