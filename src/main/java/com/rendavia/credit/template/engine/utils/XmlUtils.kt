package com.rendavia.credit.template.engine.utils

import com.rendavia.credit.template.engine.exception.TemplateEngineException
import com.rendavia.credit.template.engine.exception.TemplateErrorCode

object XmlUtils {

    /**
     * Validates if the given string contains valid XML format
     * @param xmlContent The XML content to validate
     * @return true if valid XML format, throws exception if invalid
     */
    @Throws(TemplateEngineException::class)
    fun isValidXml(xmlContent: String): Boolean {
        val trimmedContent = xmlContent.trim()
        // Needs both brackets somewhere; it never returns false, only true or throws.
        if (!trimmedContent.contains("<") || !trimmedContent.contains(">")) {
            throw TemplateEngineException(
                errorCode = TemplateErrorCode.INVALID_XML,
                message = "Invalid XML format detected"
            )
        }
        return true
    }

    /**
     * Checks if the given string is likely XML by checking for angle brackets
     * @param input The string to check
     * @return true if the string appears to be XML
     */
    fun isXml(input: String?): Boolean {
        if (input.isNullOrBlank()) return false
        
        val trimmed = input.trim()
        // Looser than isValidXml: a single '<' or '>' is enough.
        return trimmed.contains("<") || trimmed.contains(">")
    }

    /**
     * Replace element names in XML content for consistency
     * @param xmlContent The XML content to process
     * @return XML content with replaced element names
     */
    fun replaceElementNames(xmlContent: String): String {
        // Opening patterns omit '>' so tags with attributes are renamed too. "\\n", "\\/" and
        // "\\\"" match literal backslash sequences, as in JSON-escaped text; only "\r" is a real
        // carriage return.
        return xmlContent
            .replace("<GetServiceProductResponse", "<FulfillResponse")
            .replace("</GetServiceProductResponse>", "</FulfillResponse>")
            .replace("<GetServiceProductResult", "<FulfillResult")
            .replace("</GetServiceProductResult>", "</FulfillResult>")
            .replace("<\\/", "</")
            .replace("<\\n", "<")
            .replace(">\\n ", ">")
            .replace("\\\"", "'")
            .replace("\r", "")
    }

    /**
     * Reconstruct XML if the body tags are missing
     * @param xmlContent The XML content to process
     * @return XML content with proper envelope and body tags
     */
    fun ensureEnvelopeBodyTags(xmlContent: String): String {
        // Only the "s" prefix is recognised, and the envelope must open the trimmed text. If
        // either tag is missing the whole input is wrapped, nesting any existing envelope.
        val hasEnvelopeStartTag = xmlContent.trim().startsWith("<s:Envelope")
        val hasBodyStartTag = xmlContent.contains("<s:Body")
        
        return if (hasEnvelopeStartTag && hasBodyStartTag) {
            xmlContent
        } else {
            """
            <s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/">
                <s:Body>
                    $xmlContent
                </s:Body>
            </s:Envelope>
        """.trimIndent()
        }
    }
}
