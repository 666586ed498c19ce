/*
 * Reads TransUnion alert responses, given as XML or JSON, into a nested map, and that map is the
 * strategy's result type. parseProviderResponse detects the format, fixes up XML envelope tags and
 * parses; errors become TemplateEngineException with TRANSUNION_TEMPLATE_PARSING_ERROR and masked
 * messages. getTemplateResource then walks the map from Envelope down to GetAlertsResponseSuccess.
 * It returns the instant-inquiry template only when that node is non-null; otherwise it reports
 * the first missing level.
 */
package com.rendavia.credit.template.engine.strategy

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode
import com.rendavia.credit.template.engine.parser.JsonParser
import com.rendavia.credit.template.engine.parser.XMLParser
import com.rendavia.credit.template.engine.resources.MR
import com.rendavia.credit.template.engine.utils.JsonUtils
import com.rendavia.credit.template.engine.utils.XmlUtils

import dev.icerock.moko.resources.FileResource

open class TransUnionAlertTemplateStrategy : BaseTemplateStrategy<Map<String, Any?>>() {

    override fun getLogTag(): String = "TransUnionAlert"

    override fun parseProviderResponse(providerResponse: String): Map<String, Any?> {
        val trimmedResponse = providerResponse.trim()
        // Input counts as XML only when it looks like XML and not like JSON. The XML test sees the
        // trimmed text, while the JSON test sees the raw input.
        val isXml = XmlUtils.isXml(trimmedResponse) && !JsonUtils.isJson(providerResponse)
        
        return try {
            if (isXml) {
                val cleanedXml = XmlUtils.ensureEnvelopeBodyTags(trimmedResponse)
                // A new parser is created on every call here, unlike the shared parsers in
                // TemplateStrategy's companion.
                XMLParser().parseXmlWithoutAttributes(cleanedXml)
            } else if (JsonUtils.isJson(providerResponse)) {
                JsonParser().parseJsonDataToMap(providerResponse)
            } else {
                // Input in neither format gives an empty map, which getTemplateResource rejects as
                // missing the Envelope node.
                emptyMap()
            }
        } catch (e: Exception) {
            // Don't expose raw input data in error messages
            val safeErrorMessage = if (isXml) {
                // Text between tags is masked first, then the tags themselves. For example,
                // "<a>x</a>" becomes "<a>XML_CONTENT_REDACTED</a>" and then
                // "XML_TAG_REDACTEDXML_CONTENT_REDACTEDXML_TAG_REDACTED".
                e.message?.let { message ->
                    // Remove any potential XML tags or content
                    var cleanedMessage = message.replace(Regex(">[^<]*<"), ">XML_CONTENT_REDACTED<")
                    cleanedMessage = cleanedMessage.replace(Regex("<[^>]*>"), "XML_TAG_REDACTED")
                    cleanedMessage = cleanedMessage.replace(providerResponse, "XML_INPUT_REDACTED")
                    cleanedMessage
                } ?: "Unknown XML parsing error"
            } else {
                e.message?.let { message ->
                    // Remove any potential JSON structure details
                    var cleanedMessage = message.replace(Regex("\\{[^}]*\\}"), "JSON_STRUCTURE_REDACTED")
                    cleanedMessage = cleanedMessage.replace(Regex("\\[[^\\]]*\\]"), "JSON_ARRAY_REDACTED")
                    cleanedMessage = cleanedMessage.replace(providerResponse, "JSON_INPUT_REDACTED")
                    cleanedMessage
                } ?: "Unknown JSON parsing error"
            }

            // An engine exception raised while parsing keeps its own code and message, and the
            // masked text is discarded; only other exceptions are wrapped.
            if(e is TemplateEngineException) throw e

            throw TemplateEngineException(
                TemplateErrorCode.TRANSUNION_TEMPLATE_PARSING_ERROR, safeErrorMessage, e
            )

        }
    }

    override fun getTemplateResource(
        templateVersion: String,
        providerDataMap: Map<String, Any?>
    ): FileResource {
        // A) No Envelope
        // B) No Body
        // C) No GetAlertsResponse
        // D) No GetAlertsResult
        // E) No AlertProducts
        // F) No GetAlertsServiceProduct
        // G) No AlertDetails
        // H) No GetAlertsResponseSuccess

        val envelope = providerDataMap["Envelope"] as? Map<String, Any?>
        // Each as? cast turns a missing key, a null value or a non-map value into null, and the
        // nulls then carry down the chain. Because generics are erased, only the Map type is
        // checked, not its key and value types.
        val body = envelope?.get("Body") as? Map<String, Any?>
        val alertsResponse = body?.get("GetAlertsResponse") as? Map<String, Any?>
        val alertsResult = alertsResponse?.get("GetAlertsResult") as? Map<String, Any?>
        val alertProducts = alertsResult?.get("AlertProducts") as? Map<String, Any?>
        val serviceProduct = alertProducts?.get("GetAlertsServiceProduct") as? Map<String, Any?>
        val alertDetails = serviceProduct?.get("AlertDetails") as? Map<String, Any?>
        // The success node only has to be non-null; its type and content are not inspected.
        val successNode = alertDetails?.get("GetAlertsResponseSuccess")
        
        // Check if the successNode (H) is present
        if (successNode != null) {
            return MR.files.transunion_CAD_InstantInquiry_v1_kte
        }
        
        // Data failed validation - throw appropriate error based on missing node
        val missingNode = when {
            // The first null level, in path order, is the one named. For example, a map with
            // Envelope and Body but a string at GetAlertsResponse yields "Missing
            // GetAlertsResponse node".
            envelope == null -> "Envelope"
            body == null -> "Body"
            alertsResponse == null -> "GetAlertsResponse"
            alertsResult == null -> "GetAlertsResult"
            alertProducts == null -> "AlertProducts"
            serviceProduct == null -> "GetAlertsServiceProduct"
            alertDetails == null -> "AlertDetails"
            else -> "GetAlertsResponseSuccess"
        }
        
        throw TemplateEngineException(
            TemplateErrorCode.TRANSUNION_TEMPLATE_PARSING_ERROR,
            "Unsupported TransUnion alert data model: Missing $missingNode node"
        )
    }

}
