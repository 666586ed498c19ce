package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.logging.TemplateLogger
import com.rendavia.credit.template.engine.parser.XMLParser
import com.rendavia.credit.template.engine.utils.JsonUtils
import com.rendavia.credit.template.engine.utils.XmlUtils
import dev.icerock.moko.resources.FileResource

/**
 * Open so the score strategy reuses this parsing; input is the raw provider response as a String.
 */
open class TransUnionTemplateStrategy : BaseTemplateStrategy<String>() {

    override fun getLogTag(): String = "TransUnion"

    @Throws(TemplateEngineException::class)
    override fun parseProviderResponse(providerResponse: String): Map<String, Any?> {
        return try {
            when {
                // Any '<' or '>' qualifies, so JSON-shaped input, whose values may contain angle
                // brackets, is left to the JSON branch.
                XmlUtils.isXml(providerResponse) && !JsonUtils.isJson(providerResponse) -> {

                    // Names and escapes are normalised first so the envelope check sees the final
                    // tag text.
                    val replacedXmlElementNames = XmlUtils.replaceElementNames(providerResponse)
                    val xmlContent = XmlUtils.ensureEnvelopeBodyTags(replacedXmlElementNames)

                    XMLParser().parseXml(xmlContent)
                }

                // Input that is neither XML nor JSON, including blank input, yields an empty map
                // instead of an error.
                JsonUtils.isJson(providerResponse) -> TemplateStrategy.jsonParser.parseJsonDataToMap(providerResponse)
                else -> emptyMap()
            }
        } catch(e: Exception) {
            // Passed through unchanged to keep its own error code.
            if(e is TemplateEngineException) {
                throw e;
            }

            // Create a safe error message without exposing raw PII data
            // Replace any potential XML/data content in the exception message
            val safeErrorMessage = e.message?.let { message ->
                message
                    .replace(Regex(">[^<]*<"), ">XML_CONTENT_REDACTED<") // Remove text between tags
                    .replace(Regex("<[^>]*>"), "XML_TAG_REDACTED") // Remove XML tags
                    .replace(providerResponse, "XML_INPUT_REDACTED") // Remove the actual input
            } ?: "Unknown XML parsing error"
            
            TemplateLogger.logError(getLogTag(), "Failed parsing transunion response, safeErrorMessage: $safeErrorMessage", e)
            throw TemplateEngineException(
                errorCode = TemplateErrorCode.TRANSUNION_TEMPLATE_PARSING_ERROR,
                message = safeErrorMessage, // Use safe message instead of raw XML response
                cause = e,
            )
        }
        
    }


    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>
    ): FileResource {
        // Parameters are ignored; the v1 InstantInquiry template is always returned.
        return com.rendavia.credit.template.engine.resources.MR.files.transunion_CAD_InstantInquiry_v1_kte
    }

}
