package com.rendavia.credit.template.engine

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.exception.TemplateInitializationException
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.strategy.EquifaxReportTemplateStrategy
import com.rendavia.credit.template.engine.strategy.EquifaxScoreTemplateStrategy
import com.rendavia.credit.template.engine.strategy.EquifaxTemplateStrategy
import com.rendavia.credit.template.engine.strategy.ExperianReportTemplateStrategy
import com.rendavia.credit.template.engine.strategy.ExperianScoreTemplateStrategy
import com.rendavia.credit.template.engine.strategy.TemplateStrategy
import com.rendavia.credit.template.engine.strategy.TemplateType
import com.rendavia.credit.template.engine.strategy.TransUnionAlertTemplateStrategy
import com.rendavia.credit.template.engine.strategy.TransUnionReportTemplateStrategy
import com.rendavia.credit.template.engine.strategy.TransUnionScoreTemplateStrategy
import kotlinx.serialization.json.Json

/*
 * TemplateFactory is a singleton class that is responsible for processing
 * template-based credit data. It uses a map of template strategies to determine the
 * appropriate template for a given template type.

 * The primary use of the TemplateFactory is to process credit data from different
 * data sources (e.g. Equifax, Experian, TransUnion) and normalize the data into a
 * consistent format.

 * The "getNormalisedData" method is the main API entry point for the TemplateFactory.
 * It takes in the template type, template version, and provider response as input,
 * and returns the normalised data.
*/

class TemplateFactory private constructor() {
    private val templateStrategies: MutableMap<TemplateType, TemplateStrategy<*>> =
        mutableMapOf()

    private fun <R> registerTemplateStrategy(
        type: TemplateType,
        strategy: TemplateStrategy<out R>
    ) {
        // Registering a type again replaces its earlier strategy.
        templateStrategies[type] = strategy
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> getNormalisedData(
        type: TemplateType,
        templateVersion: String,
        providerResponse: String,
        template: String? = null,
        context: Any? = null
    ): T {
        return try {
            // The message block throws instead of returning text, so a blank response surfaces as
            // TemplateEngineException with MISSING_REQUIRED_DATA, not IllegalArgumentException.
            require(providerResponse.isNotBlank()) {
                throw TemplateEngineException(
                    TemplateErrorCode.MISSING_REQUIRED_DATA,
                    "Provider response cannot be empty"
                )
            }

            // Checked after the response, so a call with both blank reports the response first.
            if (templateVersion.isBlank()) {
                throw TemplateEngineException(
                    TemplateErrorCode.MISSING_REQUIRED_DATA,
                    "Template version cannot be empty"
                )
            }

            // A type with no registered strategy fails with INVALID_TEMPLATE_TYPE rather than
            // returning null.
            val templateStrategy = templateStrategies[type]
                ?: throw TemplateInitializationException(
                    TemplateErrorCode.INVALID_TEMPLATE_TYPE,
                    "No template found for template type: $type"
                )

            // This entry point always passes allowFallback = false. The cast to T is unchecked under
            // erasure, so a wrong T fails at the caller's use site, not here.
            templateStrategy.normaliseData(
                templateVersion = templateVersion,
                providerResponse = providerResponse,
                allowFallback = false,
                template = template,
                context = context
            ) as T
        } catch (e: Exception) {
            // The engine's own exceptions pass through with their error codes. Anything else is
            // logged and wrapped as UNKNOWN_ERROR, keeping the cause.
            when (e) {
                is TemplateEngineException -> throw e
                is TemplateInitializationException -> throw e
                else -> {
                    TemplateLogger.logError(
                        "TemplateFactory",
                        "Unexpected error during template processing: templateType=$type, templateVersion=$templateVersion",
                        e
                    )
                    throw TemplateEngineException(
                        TemplateErrorCode.UNKNOWN_ERROR,
                        "Unexpected error during template processing",
                        e
                    )
                }
            }
        }
    }

    companion object {
        private var instanceHolder: TemplateFactory? = null

        /**
         * Built on first read, and every later read returns the same factory.
         */
        val instance: TemplateFactory
            get() {
                if (instanceHolder == null) {
                    instanceHolder = TemplateFactory()
                }
                return instanceHolder!!
            }

        
        /**
         * Unknown keys are ignored and invalid values fall back to defaults. Defaults and nulls
         * are left out when encoding.
         */
        val json: Json by lazy {
            Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = true
                encodeDefaults = false
                explicitNulls = false
            }
        }
    }

    
    /**
     * This block must stay below the templateStrategies declaration, because initializers run in
     * source order and the map would not exist yet.
     */
    init {
        registerTemplateStrategy(TemplateType.EFX_SCORE, EquifaxScoreTemplateStrategy())
        registerTemplateStrategy(TemplateType.EFX_REPORT, EquifaxReportTemplateStrategy())
        registerTemplateStrategy(TemplateType.EQUIFAX, EquifaxTemplateStrategy())
        // EFX_ALERT uses the same strategy class as EQUIFAX, with its own instance.
        registerTemplateStrategy(TemplateType.EFX_ALERT, EquifaxTemplateStrategy())
        registerTemplateStrategy(TemplateType.TU_REPORT, TransUnionReportTemplateStrategy())
        registerTemplateStrategy(TemplateType.TU_SCORE, TransUnionScoreTemplateStrategy())
        registerTemplateStrategy(TemplateType.TU_ALERT, TransUnionAlertTemplateStrategy())
        registerTemplateStrategy(TemplateType.EXP_SCORE, ExperianScoreTemplateStrategy())
        registerTemplateStrategy(TemplateType.EXP_REPORT, ExperianReportTemplateStrategy())
    }
}
