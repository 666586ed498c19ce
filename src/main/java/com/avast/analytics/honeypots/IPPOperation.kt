/*
 * Holds four lists of strings named after IPP operation attributes (charset, natural language,
 * printer URI, requested attributes) as a proto2 message built with Wire, each list a repeated
 * field with tags 1 to 4. The constructor passes every list through immutableCopyOf, and an empty
 * list stands for an absent field. Builder collects lists, checking them with
 * checkElementsNotNull, and build hands them to the constructor. ADAPTER encodes each element as
 * its own tagged record, while decode appends records to mutable lists in the order they arrive
 * and constructs the message once at the end.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * These constructor parameters are plain parameters, not properties; the stored properties below
 * are initialized from them.
 */
class IPPOperation(
    attributes_charset: List<String> = emptyList(),
    attributes_natural_language: List<String> = emptyList(),
    printer_uri: List<String> = emptyList(),
    requested_attributes: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IPPOperation, IPPOperation.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val attributes_charset: List<String> = immutableCopyOf("attributes_charset", attributes_charset)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val attributes_natural_language: List<String> = immutableCopyOf("attributes_natural_language",
        attributes_natural_language)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val printer_uri: List<String> = immutableCopyOf("printer_uri", printer_uri)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val requested_attributes: List<String> = immutableCopyOf("requested_attributes", requested_attributes)

    /**
     * Hands the message's own lists to the Builder without checkElementsNotNull, which runs only
     * in the setter methods.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.attributes_charset = attributes_charset
        builder.attributes_natural_language = attributes_natural_language
        builder.printer_uri = printer_uri
        builder.requested_attributes = requested_attributes
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element in order, so ["a", "b"] and ["b", "a"] differ; the unknown
     * bytes must match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IPPOperation) return false
        if (unknownFields != other.unknownFields) return false
        if (attributes_charset != other.attributes_charset) return false
        if (attributes_natural_language != other.attributes_natural_language) return false
        if (printer_uri != other.printer_uri) return false
        if (requested_attributes != other.requested_attributes) return false
        return true
    }

    /**
     * Same caching as in the other message: 0 in the inherited slot means not computed. A list's
     * hashCode depends on element order, so reordering changes the hash just as it changes equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + attributes_charset.hashCode()
            result = result * 37 + attributes_natural_language.hashCode()
            result = result * 37 + printer_uri.hashCode()
            result = result * 37 + requested_attributes.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out, so a message with only printer_uri set prints as
     * IPPOperation{printer_uri=[...]}, and a message with nothing set prints IPPOperation{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (attributes_charset.isNotEmpty()) result += """attributes_charset=${sanitize(attributes_charset)}"""
        if (attributes_natural_language.isNotEmpty()) result +=
                """attributes_natural_language=${sanitize(attributes_natural_language)}"""
        if (printer_uri.isNotEmpty()) result += """printer_uri=${sanitize(printer_uri)}"""
        if (requested_attributes.isNotEmpty()) result += """requested_attributes=${sanitize(requested_attributes)}"""
        return result.joinToString(prefix = "IPPOperation{", separator = ", ", postfix = "}")
    }

    /**
     * Lists passed here go through the constructor again, so immutableCopyOf applies to them too.
     */
    fun copy(
        attributes_charset: List<String> = this.attributes_charset,
        attributes_natural_language: List<String> = this.attributes_natural_language,
        printer_uri: List<String> = this.printer_uri,
        requested_attributes: List<String> = this.requested_attributes,
        unknownFields: ByteString = this.unknownFields
    ): IPPOperation = IPPOperation(attributes_charset, attributes_natural_language, printer_uri,
        requested_attributes, unknownFields)

    /**
     * The list fields start empty, matching the constructor defaults, so a Builder that is never
     * touched builds a message equal to IPPOperation().
     */
    class Builder : Message.Builder<IPPOperation, Builder>() {
        // Assigning these public fields directly skips the null-element check that the setters
        // perform.
        @JvmField
        var attributes_charset: List<String> = emptyList()

        @JvmField
        var attributes_natural_language: List<String> = emptyList()

        @JvmField
        var printer_uri: List<String> = emptyList()

        @JvmField
        var requested_attributes: List<String> = emptyList()

        // checkElementsNotNull runs before the assignment, so a list holding a null (possible from
        // Java) is rejected before this field changes.
        fun attributes_charset(attributes_charset: List<String>): Builder {
            checkElementsNotNull(attributes_charset)
            this.attributes_charset = attributes_charset
            return this
        }

        fun attributes_natural_language(attributes_natural_language: List<String>): Builder {
            checkElementsNotNull(attributes_natural_language)
            this.attributes_natural_language = attributes_natural_language
            return this
        }

        fun printer_uri(printer_uri: List<String>): Builder {
            checkElementsNotNull(printer_uri)
            this.printer_uri = printer_uri
            return this
        }

        fun requested_attributes(requested_attributes: List<String>): Builder {
            checkElementsNotNull(requested_attributes)
            this.requested_attributes = requested_attributes
            return this
        }

        // build passes the lists to the constructor, which is where immutableCopyOf is applied to
        // them.
        override fun build(): IPPOperation = IPPOperation(attributes_charset, attributes_natural_language, printer_uri,
            requested_attributes, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IPPOperation> = object : ProtoAdapter<IPPOperation>(
            FieldEncoding.LENGTH_DELIMITED, 
            IPPOperation::class, 
            "type.googleapis.com/com.avast.analytics.honeypots.IPPOperation", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each element is sized as its own record. For example, printer_uri ["ab", "c"] costs
            // (1 key + 1 length + 2) + (1 + 1 + 1) = 7 bytes, and an empty list costs 0.
            override fun encodedSize(`value`: IPPOperation): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.attributes_charset)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.attributes_natural_language)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.printer_uri)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.requested_attributes)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: IPPOperation) {
                // The strings are not packed: every element is written with its own tag, so a list
                // of three writes tag 1 three times. The unknown bytes follow all four lists.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.attributes_charset)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attributes_natural_language)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.printer_uri)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.requested_attributes)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): IPPOperation {
                // Each list starts empty and grows as its tags arrive, so records for one field
                // may be interleaved with other fields and still end up in arrival order; absent
                // tags leave empty lists.
                val attributes_charset = mutableListOf<String>()
				val attributes_natural_language = mutableListOf<String>()
				val printer_uri = mutableListOf<String>()
				val requested_attributes = mutableListOf<String>()
				// The lambda only appends. Tags it does not match go to readUnknownField and come
				// back in the ByteString that forEachTag returns.
				val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    1 -> attributes_charset.add(ProtoAdapter.STRING.decode(reader))
                    2 -> attributes_natural_language.add(ProtoAdapter.STRING.decode(reader))
                    3 -> printer_uri.add(ProtoAdapter.STRING.decode(reader))
                    4 -> requested_attributes.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which passes each one through
                // immutableCopyOf before storing it.
                return IPPOperation(
                    attributes_charset = attributes_charset,
                    attributes_natural_language = attributes_natural_language,
                    printer_uri = printer_uri,
                    requested_attributes = requested_attributes,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all four lists stay as they were decoded.
            override fun redact(`value`: IPPOperation): IPPOperation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
