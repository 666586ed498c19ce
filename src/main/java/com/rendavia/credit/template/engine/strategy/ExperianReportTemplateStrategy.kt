/*
 * Converts normalized Experian report JSON into a list of UnifiedCreditReportModel and always
 * selects the v1 Experian report template. Parsing of the raw provider response comes from
 * ExperianTemplateStrategy. deserializeAndValidate decodes with the shared TemplateFactory.json
 * instance. Any failure is logged under this class's tag and rethrown as a TemplateEngineException
 * carrying EXPERIAN_REPORT_DESERIALIZATION_ERROR.
 */
package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.credit.template.engine.resources.MR

import dev.icerock.moko.resources.FileResource

import kotlinx.serialization.SerializationException

class ExperianReportTemplateStrategy
    : ExperianTemplateStrategy(), DeserializableTemplateStrategy<List<UnifiedCreditReportModel>> {

    // Replaces the parent's Experian tag, so logs from the inherited parseProviderResponse, which
    // calls getLogTag(), also carry ExperianReport.
    override fun getLogTag(): String = "ExperianReport"

    // Both arguments are ignored, so every call returns the same v1 report template.
    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>
    ): FileResource = MR.files.experian_report_v1_kte

    override fun deserializeAndValidate(normalizedJson: String): List<UnifiedCreditReportModel> {
        return try {
            val json = TemplateFactory.json
            json.decodeFromString<List<UnifiedCreditReportModel>>(normalizedJson)
        } catch (e: TemplateEngineException) {
            // Without this branch, the Exception catch below would wrap it a second time under the
            // report deserialization code.
            throw e // Re-throw TemplateEngineException as-is
        } catch (e: SerializationException) {
            // The first match wins and matching ignores case, so "Expected quotation mark" must
            // stay ahead of the plain "Expected" check, which would also match it. A null message
            // matches nothing and falls to the generic text.
            val userMessage = when {
                e.message?.contains("Expected quotation mark", ignoreCase = true) == true -> 
                    "JSON format error: Expected string but found number"
                e.message?.contains("Expected", ignoreCase = true) == true -> 
                    "JSON format error: Data type mismatch"
                e.message?.contains("MissingFieldException", ignoreCase = true) == true -> 
                    "JSON validation error: Required fields missing"
                e.message?.contains("JsonDecodingException", ignoreCase = true) == true -> 
                    "JSON parsing error: Invalid format"
                else -> "JSON deserialization error"
            }

            TemplateLogger.logError(
                getLogTag(),
                "JSON deserialization failed for report model: $userMessage",
                e
            )
            throw TemplateEngineException(
                TemplateErrorCode.EXPERIAN_REPORT_DESERIALIZATION_ERROR,
                "Experian report deserialization failed: $userMessage",
                e
            )
        } catch (e: Exception) {
            // Fallback for any other exceptions
            TemplateLogger.logError(
                getLogTag(),
                "JSON deserialization failed for report model",
                e
            )
            // The raw exception message is inserted as is, so a null message shows up as the text
            // "null" after the colon.
            throw TemplateEngineException(
                TemplateErrorCode.EXPERIAN_REPORT_DESERIALIZATION_ERROR,
                "Experian report deserialization failed: ${e.message}",
                e
            )
        }
    }
}
