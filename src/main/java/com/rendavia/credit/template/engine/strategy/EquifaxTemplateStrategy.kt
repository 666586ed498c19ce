package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.resources.MR
import dev.icerock.moko.resources.FileResource

/**
 * EquifaxTemplateStrategy
 *
 * Concrete strategy for processing Equifax credit data into formatted string templates
 *
 * TEMPLATE SELECTION LOGIC:
 * - CAN: `pingerFile` in data
 * - CAD Limit/Balance: `alertDetails` map with `triggerAmount`, or `triggerType` alongside an `alertDetails` map
 * - CAD: `alertDetails` in data
 * - CAD Instant Inquiry: `partnerAlertRecord` or `inquiryType` in data
 * - CAD Score Change: `scoreType` in data
 * - Anything else is rejected with IllegalArgumentException
 *
 * OUTPUT:
 * Template file outputs a single formatted string
 *
 * @see BaseTemplateStrategy Base template processing logic
 */
open class EquifaxTemplateStrategy : BaseTemplateStrategy<String>() {

    override fun getLogTag(): String = "Equifax"

    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>,
    ): FileResource {
        // The first match wins and templateVersion does not affect the choice.
        // {"alertDetails":{"triggerAmount":5}} selects Limit/Balance, while {"alertDetails":{}}
        // selects CAD. An empty map from unrecognized input reaches the else branch and throws.
        val templatePlatformFile = when {
            providerDataMap.containsKey("pingerFile") ->
                MR.files.equifax_CAN_v1_kte

            // The type check guards the cast. A non-map alertDetails falls through to plain CAD
            // even when triggerType is present.
            providerDataMap["alertDetails"] is Map<*, *> &&
                ((providerDataMap["alertDetails"] as Map<*, *>).containsKey("triggerAmount")
                    || providerDataMap.containsKey("triggerType")) ->
                MR.files.equifax_CAD_Limit_Balance_v1_kte

            // This must stay below the Limit/Balance branch, which also matches alertDetails.
            providerDataMap.containsKey("alertDetails") ->
                MR.files.equifax_CAD_v1_kte

            providerDataMap.containsKey("partnerAlertRecord")
                    || providerDataMap.containsKey("inquiryType") ->
                MR.files.equifax_CAD_InstantInquiry_v1_kte

            providerDataMap.containsKey("scoreType") ->
                MR.files.equifax_CAD_Score_Change_v1_kte

            else -> throw IllegalArgumentException("unsupported equifax data model...")
        }
        // This logs the selected resource on every successful selection.
        TemplateLogger.logInfo(getLogTag(), "Selected template resource: $templatePlatformFile")
        return templatePlatformFile
    }

}
