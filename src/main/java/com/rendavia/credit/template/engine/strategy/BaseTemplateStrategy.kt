package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.Normalizer
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.parser.JsonParser
import com.rendavia.credit.template.engine.parser.XMLParser
import com.rendavia.credit.template.engine.readTextFromFile
import com.rendavia.credit.template.engine.utils.JsonUtils
import com.rendavia.credit.template.engine.utils.XmlUtils
import dev.icerock.moko.resources.FileResource

/**
 * BaseTemplateStrategy
 *
 * Abstract base class implementing the Template Method pattern for credit report generation.
 *
 * This class defines the skeleton of the template processing pipeline:
 * 1. Parse provider response (JSON/XML) into a data map
 * 2. Load appropriate template file from resources
 * 3. Execute template transformation
 * 4. Return processed result type
 *
 * PIPELINE ARCHITECTURE (Template Method Pattern):
 * ┌────────────────────────────────────────────────────────────────┐
 * │ normaliseData (Template Method)                                │
 * │ 1. parseProviderResponse() - Parse JSON/XML input              │
 * │ 2. loadTemplate() - Load template file                         │
 * │ 3. transformTemplate() - Apply data to template via Normalizer │
 * └────────────────────────────────────────────────────────────────┘
 *
 * Concrete strategies extend BaseTemplateStrategy and implement:
 *    - getTemplateResource() - Select appropriate template file
 *    - getLogTag() - Provide diagnostic logging tag
 *
 * ERROR HANDLING:
 * - logError captures parsing failures with redacted details
 * - TemplateEngineException wraps all errors with specific error codes
 *
 * @see TemplateStrategy Base strategy interface
 * @see EquifaxTemplateStrategy Concrete Equifax implementation
 * @see Normalizer Template transformation engine
 */
abstract class BaseTemplateStrategy<T> : TemplateStrategy<T> {
    /**
     * Parsing runs first because template selection reads the parsed map. A supplied template
     * skips resource lookup entirely, so the strategy's selection rules never run for it. When
     * lookup does run, getTemplateResource is called outside loadTemplate's try, so its exceptions
     * propagate unwrapped.
     */
    override suspend fun normaliseData(
        templateVersion: String,
        providerResponse: String,
        allowFallback: Boolean,
        template: String?,
        context: Any?
    ): T {
        // STEP 1: Parse response data
        val providerDataMap = parseProviderResponse(providerResponse)

        // STEP 2: Use the supplied template, otherwise load it from resources
        val templateFile = template ?: loadTemplate(providerDataMap, templateVersion, allowFallback, context)

        // STEP 3: Transform template
        return transformTemplate(templateFile, providerDataMap)
    }

    /**
     * Parse JSON/XML provider response into a data map.
     *
     * PARSING STRATEGY:
     * - Detects JSON vs XML format
     * - JsonUtils.isJson() is checked first, then XmlUtils.isXml()
     * - Returns empty map if format is unrecognized
     *
     * ERROR HANDLING:
     * - Wraps parsing exceptions in TemplateEngineException
     * - Error details are redacted: JSON/XML structures and the input itself are replaced by placeholders
     */
    protected open fun parseProviderResponse(providerResponse: String): Map<String, Any?> =
        when {
            // JSON is checked before XML, so input both helpers accept is parsed as JSON.
            // Unrecognized input yields an empty map rather than an error, so any failure surfaces
            // later in template selection or transformation.
            JsonUtils.isJson(providerResponse) -> parseJSON(providerResponse)
            XmlUtils.isXml(providerResponse) -> parseXML(providerResponse)
            else -> emptyMap()
        }

    /**
     * Parse XML provider response into nested map structure.
     *
     * SECURITY: Redacts sensitive information from error messages:
     * - XML tags -> "XML_TAG_REDACTED"
     * - Text between tags -> "XML_CONTENT_REDACTED"
     * - Full XML input -> "XML_INPUT_REDACTED"
     */
    private fun parseXML(xml: String): Map<String, Any?> =
        try {
            // A new parser is created for every call.
            XMLParser().parseXml(xml)
        } catch (e: Exception) {
            // Redaction runs text between tags first, then tags, then the whole input. A null
            // message becomes the fixed fallback text.
            val sanitizedMessage =
                e.message
                    ?.replace(Regex(">[^<]*<"), ">XML_CONTENT_REDACTED<")
                    ?.replace(Regex("<[^>]*>"), "XML_TAG_REDACTED")
                    ?.replace(xml, "XML_INPUT_REDACTED")
                    ?: "Unknown XML parsing error"
            // The log line carries the original exception. The redacted text travels only in the
            // thrown exception.
            TemplateLogger.logError(getLogTag(), "Failed parsing XML response", e)
            // All XML parser failures map to XML_PARSING_ERROR, with the original exception kept
            // as the cause.
            throw TemplateEngineException(
                TemplateErrorCode.XML_PARSING_ERROR,
                sanitizedMessage,
                e,
            )
        }

    /**
     * Parse JSON provider response into nested map structure.
     *
     * SECURITY: Redacts sensitive information from error messages:
     * - JSON object contents -> "JSON_STRUCTURE_REDACTED"
     * - JSON array contents -> "JSON_ARRAY_REDACTED"
     * - Full JSON input -> "JSON_INPUT_REDACTED"
     */
    private fun parseJSON(json: String): Map<String, Any?> =
        try {
            // A new parser is created for every call.
            JsonParser().parseJsonDataToMap(json)
        } catch (e: Exception) {
            // Objects are replaced before arrays, so `[{"a":1}]` becomes
            // `[JSON_STRUCTURE_REDACTED]` and then `JSON_ARRAY_REDACTED`. A null message becomes
            // the fixed fallback text.
            val sanitizedMessage =
                e.message
                    ?.replace(Regex("\\{[^}]*\\}"), "JSON_STRUCTURE_REDACTED")
                    ?.replace(Regex("\\[[^\\]]*\\]"), "JSON_ARRAY_REDACTED")
                    ?.replace(json, "JSON_INPUT_REDACTED")
                    ?: "Unknown parsing error"
            // Unlike the XML path, the redacted text is also written to the log message.
            TemplateLogger.logError(getLogTag(), "Failed parsing JSON response: $sanitizedMessage", e)
            // All JSON parser failures map to JSON_PARSING_ERROR, with the original exception kept
            // as the cause.
            throw TemplateEngineException(
                TemplateErrorCode.JSON_PARSING_ERROR,
                sanitizedMessage,
                e,
            )
        }

    /**
     * Load template file from resources.
     *
     * TEMPLATE SELECTION:
     * - Concrete strategy implements getTemplateResource(templateVersion, map) to choose file
     *
     * ERROR HANDLING:
     * - Wraps resource loading failures in TemplateEngineException with TEMPLATE_NOT_FOUND error code
     * - Logs template version and resource identifier
     *
     * PLATFORM SUPPORT:
     * - readTextFromFile() performs the platform-specific resource loading
     */
    private suspend fun loadTemplate(
        providerDataMap: Map<String, Any?>,
        templateVersion: String,
        allowFallback: Boolean,
        context: Any?,
    ): String =
        getTemplateResource(templateVersion, providerDataMap)
            .let { templateResource ->
                try {
                    // The platform context is passed through unchanged. Any read failure, whatever
                    // its cause, is reported as TEMPLATE_NOT_FOUND.
                    readTextFromFile(templateResource, context)
                } catch (e: Exception) {
                    // The resource identifier appears only in the log; the thrown message names
                    // only the version.
                    TemplateLogger.logError(
                        getLogTag(),
                        "Failed to load template: templateVersion=$templateVersion, templateResource=$templateResource",
                        e,
                    )
                    throw TemplateEngineException(
                        TemplateErrorCode.TEMPLATE_NOT_FOUND,
                        "Failed to load template for version: $templateVersion",
                        e,
                    )
                }
            }

    /**
     * Execute template transformation with provider data.
     *
     * TRANSFORMATION FLOW:
     * 1. Normalizer.transform() applies data to the template
     * 2. Strategies implementing DeserializableTemplateStrategy deserialize the output
     *
     * ERROR HANDLING:
     * - Rethrows TemplateEngineException as-is (preserves error codes)
     * - Wraps other exceptions in TemplateEngineException with rendering error code
     *
     * @param finalTemplate Template string
     * @param providerDataMap Nested data from parsed JSON/XML
     * @return Final rendered string or domain model
     */
    private suspend fun transformTemplate(
        finalTemplate: String,
        providerDataMap: Map<String, Any?>,
    ): T =
        try {
            val normalizer: Normalizer = TemplateStrategy.normalizer
            // Step 1: Apply template transformation
            val template = normalizer.transform(finalTemplate, providerDataMap)

            // Step 2: Deserialize and validate output (strategy controls this)
            if (this is DeserializableTemplateStrategy<*>) {
                // The instance check happens at runtime, but the generic cast is unchecked, so the
                // result is whatever deserializeAndValidate returns.
                @Suppress("UNCHECKED_CAST")
                (this as DeserializableTemplateStrategy<T>).deserializeAndValidate(template)
            } else {
                // Without a deserializer the rendered string itself is returned as T. This holds
                // only when T is String.
                @Suppress("UNCHECKED_CAST")
                template as T
            }
        } catch (e: com.rendavia.credit.template.engine.exception.TemplateEngineException) {
            // Preserve our error codes (like Equifax report codes)
            throw e
        } catch (e: Exception) {
            // This is reached only for errors that are not TemplateEngineException, since the
            // earlier catch rethrows those. The two catch blocks must stay in this order.
            TemplateLogger.logError(getLogTag(), "Failed to transform template", e)
            throw TemplateEngineException(
                TemplateErrorCode.TEMPLATE_RENDERING_ERROR,
                "Failed to apply data to template",
                e,
            )
        }

    /**
     * Select appropriate template file resource
     *
     * This method is implemented by concrete strategy classes to select
     * the correct template file based on:
     * - Template version code
     * - Provider response data
     *
     * EXAMPLE IMPLEMENTATIONS:
     * - EquifaxTemplateStrategy
     *
     * @param templateVersion Template version string
     * @param providerDataMap Provider response data for additional selection parameters
     * @return FileResource for the selected template
     */
    protected abstract fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>,
    ): FileResource

    /**
     * Provides diagnostic logging tag for this strategy
     *
     * Used in logError() calls to identify which strategy encountered errors
     *
     * @return Log tag string (e.g., "Equifax")
     */
    protected abstract fun getLogTag(): String
}
