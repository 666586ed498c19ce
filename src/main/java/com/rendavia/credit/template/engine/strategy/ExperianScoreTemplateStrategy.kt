/*
 * Converts normalized Experian score JSON into a list of UnifiedCreditScoreModel and always
 * selects the v1 Experian score template. The raw provider response is parsed by the
 * ExperianTemplateStrategy parent. Decoding goes through TemplateFactory.json. Failures are logged
 * under ExperianScore and raised as TemplateEngineException with
 * EXPERIAN_SCORE_DESERIALIZATION_ERROR.
 */
package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.credit.template.engine.resources.MR

import dev.icerock.moko.resources.FileResource

import kotlinx.serialization.SerializationException

class ExperianScoreTemplateStrategy
    : ExperianTemplateStrategy(), DeserializableTemplateStrategy<List<UnifiedCreditScoreModel>> {

    // Because the inherited parseProviderResponse logs through getLogTag(), its parse errors are
    // also tagged ExperianScore.
    override fun getLogTag(): String = "ExperianScore"

    // Ignores the version and the parsed data: the v1 score template is returned unconditionally.
    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>
    ): FileResource = MR.files.experian_score_v1_kte

    override fun deserializeAndValidate(normalizedJson: String): List<UnifiedCreditScoreModel> {
        return try {
            val json = TemplateFactory.json
            json.decodeFromString<List<UnifiedCreditScoreModel>>(normalizedJson)
        } catch (e: TemplateEngineException) {
            // Keeps an existing engine exception with its own code and message; otherwise the
            // Exception branch would rewrap it.
            throw e // Re-throw TemplateEngineException as-is
        } catch (e: SerializationException) {
            // The checks are case-insensitive substring tests tried top to bottom. The
            // quotation-mark case has to precede the broader "Expected" case to stay reachable. If
            // e.message is null, every test fails and the generic message is used.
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
                "JSON deserialization failed for score model: $userMessage",
                e
            )
            throw TemplateEngineException(
                TemplateErrorCode.EXPERIAN_SCORE_DESERIALIZATION_ERROR,
                "Experian score deserialization failed: $userMessage",
                e
            )
        } catch (e: Exception) {
            // Fallback for any other exceptions
            TemplateLogger.logError(
                getLogTag(),
                "JSON deserialization failed for score model",
                e
            )
            // A null message is interpolated as the literal "null".
            throw TemplateEngineException(
                TemplateErrorCode.EXPERIAN_SCORE_DESERIALIZATION_ERROR,
                "Experian score deserialization failed: ${e.message}",
                e
            )
        }
    }
}
