/*
 * Parses XML with the JDK's DOM parser and walks the element tree recursively into LinkedHashMaps,
 * so document order is kept. The result has a single key, the root's local name. Both public
 * functions share this walk and differ only in whether attributes are collected.
 */
package com.rendavia.credit.template.engine.parser

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource

/**
 * Turns a provider's XML into nested maps keyed by element names without their namespace prefix:
 * a repeated element becomes a list, an element with only text its text, and attributes sit under
 * `attributes` (the text of such an element under `value`).
 */
class XMLParser {

    fun parseXml(xml: String): Map<String, Any?> = parse(xml, withAttributes = true)

    fun parseXmlWithoutAttributes(xml: String): Map<String, Any?> = parse(xml, withAttributes = false)

    private fun parse(xml: String, withAttributes: Boolean): Map<String, Any?> {
        val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
        // Surrounding whitespace is trimmed first, since nothing may come before an XML
        // declaration; malformed XML makes the parser throw.
        val root = factory.newDocumentBuilder().parse(InputSource(StringReader(xml.trim()))).documentElement
        return linkedMapOf(root.name() to toValue(root, withAttributes))
    }

    private fun Element.name(): String = localName ?: nodeName.substringAfter(':')

    private fun toValue(element: Element, withAttributes: Boolean): Any? {
        val children = (0 until element.childNodes.length).map { element.childNodes.item(it) }
            .filterIsInstance<Element>()
        val attributes = if (withAttributes) {
            (0 until element.attributes.length).map { element.attributes.item(it) }
                .filter { it.nodeName != "xmlns" && !it.nodeName.startsWith("xmlns:") }
                .associateTo(LinkedHashMap<String, Any?>()) { (it.localName ?: it.nodeName) to it.nodeValue }
        } else emptyMap()
        // Text and CDATA children are joined and trimmed, so the indentation between child
        // elements becomes empty.
        val text = (0 until element.childNodes.length).map { element.childNodes.item(it) }
            .filter { it.nodeType == Node.TEXT_NODE || it.nodeType == Node.CDATA_SECTION_NODE }
            .joinToString("") { it.nodeValue }.trim()
        // <Score>712</Score> becomes "712", and an empty <Score/> becomes null.
        if (children.isEmpty() && attributes.isEmpty()) return text.ifEmpty { null }

        val map = LinkedHashMap<String, Any?>()
        if (attributes.isNotEmpty()) map["attributes"] = attributes
        // An element that has child elements keeps none of its own text.
        if (children.isEmpty()) map["value"] = text.ifEmpty { null }
        for (child in children) {
            val value = toValue(child, withAttributes)
            val key = child.name()
            // A repeated tag turns into a list at its second occurrence: <a><b>1</b><b>2</b></a>
            // gives b = ["1", "2"]. containsKey tells a stored null from an absent key, so an
            // empty first <b/> followed by <b>2</b> gives [null, "2"].
            when (val existing = map[key]) {
                null -> if (map.containsKey(key)) map[key] = mutableListOf(null, value) else map[key] = value
                is MutableList<*> -> @Suppress("UNCHECKED_CAST") (existing as MutableList<Any?>).add(value)
                else -> map[key] = mutableListOf(existing, value)
            }
        }
        return map
    }
}
