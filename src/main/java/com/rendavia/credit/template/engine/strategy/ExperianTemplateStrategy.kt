/*
 * Shared Experian behaviour for the report and score strategies. The provider response is always
 * read as JSON into a map, using the parser shared in TemplateStrategy's companion. A parse
 * failure is logged and rethrown as a TemplateEngineException with
 * EXPERIAN_TEMPLATE_PARSING_ERROR, and its message has input fragments masked. Subclasses supply
 * the template resource and their own log tag.
 */
package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger

abstract class ExperianTemplateStrategy : BaseTemplateStrategy<String>() {

    override fun getLogTag(): String = "Experian"

    override fun parseProviderResponse(providerResponse: String): Map<String, Any?> {
        return try {
            // Experian data is JSON, so always use JSON parsing
            TemplateStrategy.jsonParser.parseJsonDataToMapWithArray(providerResponse)
        } catch (e: Exception) {
            // Avoid exposing raw input data in the error message
            val safeMessage = e.message?.let { message ->
                // Remove potential JSON structure details
                var cleanedMessage = message.replace(Regex("\\{[^}]*\\}"), "JSON_STRUCTURE_REDACTED")
                // Object fragments are masked first, then array fragments, then any verbatim copy
                // of the whole input. For example, "bad token at {"id":7}" becomes "bad token at
                // JSON_STRUCTURE_REDACTED".
                cleanedMessage = cleanedMessage.replace(Regex("\\[[^\\]]*\\]"), "JSON_ARRAY_REDACTED")
                cleanedMessage = cleanedMessage.replace(providerResponse, "JSON_INPUT_REDACTED")
                cleanedMessage
            } ?: "Unknown parsing error"

            TemplateLogger.logError(
                getLogTag(),
                "Failed parsing Experian response, safeErrorMessage: $safeMessage",
                e
            )
            // The same masked text is used for both the log entry and the exception, and the
            // original exception is kept as the cause.
            throw TemplateEngineException(
                TemplateErrorCode.EXPERIAN_TEMPLATE_PARSING_ERROR,
                safeMessage,
                e
            )
        }
    }
}
