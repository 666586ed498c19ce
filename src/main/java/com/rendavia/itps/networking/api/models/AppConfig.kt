/*
 * Models the app configuration payload decoded with kotlinx.serialization, extending
 * ParentResponse.
 */
package com.rendavia.itps.networking.api.models

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the endpoints key is renamed; every property has a default, so absent keys decode, with
 * featureSwitch becoming a fresh FeatureSwitch() rather than null.
 */
@Serializable
data class AppConfig(
    @SerialName("endpoints") var endPoints: EndPoints? = null,
    var tollFreeNumbers: TollFreeNumbers? = null,
    var killSwitch: Boolean? = null,
    var featureSwitch: FeatureSwitch = FeatureSwitch(),
    var errorMessages: HashMap<String, String>? = null,
    var content: Content? = null,
    var inAppPurchase: InAppPurchaseConfig? = null,
    var creditTemplate: CreditTemplate? = null,
    var financialMonitoringActivationConfig: FinancialMonitoringActivationConfig? = null
) : ParentResponse()
