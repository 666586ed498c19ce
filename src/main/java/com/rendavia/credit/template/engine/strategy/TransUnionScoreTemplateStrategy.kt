/*
 * Turns normalized JSON into a list of UnifiedCreditScoreModel for the TransUnion score template,
 * and inherits response parsing from TransUnionTemplateStrategy. deserializeAndValidate decodes
 * with the shared TemplateFactory.json settings. It logs each failure under the TransUnionScore
 * tag and rethrows it as a TemplateEngineException carrying
 * TRANSUNION_SCORE_DESERIALIZATION_ERROR, with serialization errors sorted into short messages by
 * their text.
 */
package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import dev.icerock.moko.resources.FileResource
import kotlinx.serialization.SerializationException

class TransUnionScoreTemplateStrategy : TransUnionTemplateStrategy(),
    DeserializableTemplateStrategy<List<UnifiedCreditScoreModel>> {

    override fun getLogTag(): String = "TransUnionScore"

    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>
    ): FileResource {
        // The same score template is returned whatever the version or provider data.
        return com.rendavia.credit.template.engine.resources.MR.files.transunion_score_v1_kte
    }

    override fun deserializeAndValidate(normalizedJson: String): List<UnifiedCreditScoreModel> {
        return try {
            val json = TemplateFactory.json
            json.decodeFromString<List<UnifiedCreditScoreModel>>(normalizedJson)
        } catch (e: TemplateEngineException) {
            // Errors that are already classified pass through unchanged instead of being wrapped
            // again by the catch-all below.
            throw e
        } catch (e: SerializationException) {
            // Provide specific, actionable error messages based on serialization error type
            val errorMsg = when {
                // Order matters: this text also contains "Expected", so it must be tested first. A
                // null message matches no branch and gets the generic text.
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
            // The original exception goes both to the log and into the thrown exception as its
            // cause.
            TemplateLogger.logError(getLogTag(), "JSON deserialization failed for score model: $errorMsg", e)
            throw TemplateEngineException(
                errorCode = TemplateErrorCode.TRANSUNION_SCORE_DESERIALIZATION_ERROR,
                message = "TransUnion score deserialization failed: $errorMsg",
                cause = e
            )
            
        } catch (e: Exception) {
            // Unlike the branch above, the raw exception message goes into the thrown message.
            val errorMsg = "TransUnion score deserialization failed: ${e.message}"
            TemplateLogger.logError(getLogTag(), "JSON deserialization failed for score model", e)
            throw TemplateEngineException(
                errorCode = TemplateErrorCode.TRANSUNION_SCORE_DESERIALIZATION_ERROR,
                message = errorMsg,
                cause = e
            )
        }
    }
}
