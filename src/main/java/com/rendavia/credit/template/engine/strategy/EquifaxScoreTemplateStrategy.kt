package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.TemplateFactory
import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.credit.template.engine.resources.MR
import dev.icerock.moko.resources.FileResource
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

/**
 * EquifaxScoreTemplateStrategy
 *
 * Concrete strategy for processing Equifax credit scores into structured domain models.
 * Extends EquifaxTemplateStrategy and implements DeserializableTemplateStrategy to
 * convert template output into typed UnifiedCreditScoreModel.
 *
 * TEMPLATE SELECTION:
 * - Returns: `MR.files.equifax_score_v1_kte`
 * - Template outputs JSON array of score objects
 *
 * MODEL DESERIALIZATION:
 * - After template processing, output is deserialized to List<UnifiedCreditScoreModel>
 * - Includes validation via deserializeAndValidate()
 *
 * @see EquifaxTemplateStrategy Base Equifax strategy
 * @see UnifiedCreditScoreModel Target domain model
 */
class EquifaxScoreTemplateStrategy : EquifaxTemplateStrategy(), DeserializableTemplateStrategy<List<UnifiedCreditScoreModel>> {
    /**
     * This distinct tag separates score failures from the other Equifax strategies in logs.
     */
    override fun getLogTag(): String = "EquifaxScore"

    /**
     * This override ignores version and data and always returns the score template. None of the
     * parent's key-based selection applies here.
     */
    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>,
    ): FileResource =
        MR.files
            .equifax_score_v1_kte

    override fun deserializeAndValidate(normalizedJson: String): List<UnifiedCreditScoreModel> {
        try {
            // The template output must be a top-level JSON array of score objects; a single object
            // fails here.
            return TemplateFactory.json.decodeFromString(ListSerializer(UnifiedCreditScoreModel.serializer()), normalizedJson)
        } catch (e: TemplateEngineException) {
            // Re-throw our own exceptions as-is
            throw e
        } catch (e: SerializationException) {
            // The first matching branch wins. "Expected quotation mark" also contains "Expected",
            // so it must stay above the generic "Expected" branch.
            val errorMessage =
                when {
                    e.message?.contains("Expected quotation mark", ignoreCase = true) == true ->
                        "JSON format error: Expected string but found number"

                    e.message?.contains("Expected", ignoreCase = true) == true ->
                        "JSON format error: Data type mismatch"

                    // Messages that also contain "Expected" never reach this branch.
                    e.message?.contains("MissingFieldException", ignoreCase = true) == true ->
                        "JSON validation error: Required fields missing"

                    e.message?.contains("JsonDecodingException", ignoreCase = true) == true ->
                        "JSON parsing error: Invalid format"

                    else -> "JSON deserialization error"
                }

            TemplateLogger.logError(getLogTag(), "JSON deserialization failed for score model: $errorMessage", e)
            // Serialization failures carry only the mapped summary, not the decoder's own text.
            throw TemplateEngineException(
                TemplateErrorCode.EQUIFAX_SCORE_DESERIALIZATION_ERROR,
                "Equifax score deserialization failed: $errorMessage",
                e,
            )
        } catch (e: Exception) {
            // For non-serialization failures the raw exception message is forwarded into the
            // thrown message.
            TemplateLogger.logError(getLogTag(), "JSON deserialization failed for score model", e)
            throw TemplateEngineException(
                TemplateErrorCode.EQUIFAX_SCORE_DESERIALIZATION_ERROR,
                "Equifax score deserialization failed: ${e.message}",
                e,
            )
        }
    }
}
