/*
 * Models a proto2 message as an immutable Wire value: an optional unsigned 32-bit count under tag
 * 1 and seven repeated string lists under tags 2 to 8. Values are made by the constructor, by
 * Builder.build, by copy or by ADAPTER.decode, and all of these go through the primary
 * constructor. ADAPTER.encodedSize and ADAPTER.encode both walk the fields in tag order and add
 * the preserved unknownFields bytes, so the two must stay in step. newBuilder and build move a
 * value to a mutable Builder and back. hashCode is computed once and cached in the base class.
 */
package com.avast.analytics.payload.urlrefinery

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
import okio.ByteString

/**
 * vt_engines is declared directly as a constructor property, while each list parameter is only a
 * plain argument that the body stores through immutableCopyOf. A null vt_engines means tag 1 is
 * absent and is not encoded. unknownFields holds the bytes of tags this class does not know, so a
 * decode followed by an encode keeps them.
 */
class VirusTotal(
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
        )
    @JvmField
    val vt_engines: Int? = null,
    vt_avira_detections: List<String> = emptyList(),
    vt_bitdefender_detections: List<String> = emptyList(),
    vt_drweb_detections: List<String> = emptyList(),
    vt_kaspersky_detections: List<String> = emptyList(),
    vt_microsoft_detections: List<String> = emptyList(),
    vt_nod32_detections: List<String> = emptyList(),
    vt_symantec_detections: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VirusTotal, VirusTotal.Builder>(ADAPTER, unknownFields) {
    /**
     * Each repeated string field from tag 2 to tag 8 follows the same pattern: the stored list is
     * what immutableCopyOf returns for the constructor argument, and on the wire every element is
     * written as its own tag-2 to tag-8 entry.
     */
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
        )
    @JvmField
    val vt_avira_detections: List<String> = immutableCopyOf("vt_avira_detections", vt_avira_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 3
        )
    @JvmField
    val vt_bitdefender_detections: List<String> = immutableCopyOf("vt_bitdefender_detections", vt_bitdefender_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 4
        )
    @JvmField
    val vt_drweb_detections: List<String> = immutableCopyOf("vt_drweb_detections", vt_drweb_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 5
        )
    @JvmField
    val vt_kaspersky_detections: List<String> = immutableCopyOf("vt_kaspersky_detections", vt_kaspersky_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 6
        )
    @JvmField
    val vt_microsoft_detections: List<String> = immutableCopyOf("vt_microsoft_detections", vt_microsoft_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 7
        )
    @JvmField
    val vt_nod32_detections: List<String> = immutableCopyOf("vt_nod32_detections", vt_nod32_detections)

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 8
        )
    @JvmField
    val vt_symantec_detections: List<String> = immutableCopyOf("vt_symantec_detections", vt_symantec_detections)

    /**
     * The builder receives the same list references this message holds, together with its unknown
     * bytes, so build() on an unchanged builder yields a value equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vt_engines = vt_engines
        builder.vt_avira_detections = vt_avira_detections
        builder.vt_bitdefender_detections = vt_bitdefender_detections
        builder.vt_drweb_detections = vt_drweb_detections
        builder.vt_kaspersky_detections = vt_kaspersky_detections
        builder.vt_microsoft_detections = vt_microsoft_detections
        builder.vt_nod32_detections = vt_nod32_detections
        builder.vt_symantec_detections = vt_symantec_detections
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first, so two messages with identical known fields but different
     * preserved unknown bytes are unequal. The lists are compared by content and order through
     * List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VirusTotal) return false
        if (unknownFields != other.unknownFields) return false
        if (vt_engines != other.vt_engines) return false
        if (vt_avira_detections != other.vt_avira_detections) return false
        if (vt_bitdefender_detections != other.vt_bitdefender_detections) return false
        if (vt_drweb_detections != other.vt_drweb_detections) return false
        if (vt_kaspersky_detections != other.vt_kaspersky_detections) return false
        if (vt_microsoft_detections != other.vt_microsoft_detections) return false
        if (vt_nod32_detections != other.vt_nod32_detections) return false
        if (vt_symantec_detections != other.vt_symantec_detections) return false
        return true
    }

    /**
     * A cached value of 0 means "not yet computed", so a message whose real hash is 0 recomputes
     * it on every call. Int arithmetic wraps on overflow. For example, with an unknownFields hash
     * of 1 and vt_engines 5, the steps give 1*37+5 = 42, then 42*37 plus the first list's hash (1
     * when the list is empty) gives 1555, and so on through all eight fields.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (vt_engines?.hashCode() ?: 0)
            result = result * 37 + vt_avira_detections.hashCode()
            result = result * 37 + vt_bitdefender_detections.hashCode()
            result = result * 37 + vt_drweb_detections.hashCode()
            result = result * 37 + vt_kaspersky_detections.hashCode()
            result = result * 37 + vt_microsoft_detections.hashCode()
            result = result * 37 + vt_nod32_detections.hashCode()
            result = result * 37 + vt_symantec_detections.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null and empty fields are left out, so an empty message prints as VirusTotal{} and one with
     * only vt_engines=3 prints as VirusTotal{vt_engines=3}. The list contents go through sanitize
     * before they are printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (vt_engines != null) result += """vt_engines=$vt_engines"""
        if (vt_avira_detections.isNotEmpty()) result += """vt_avira_detections=${sanitize(vt_avira_detections)}"""
        if (vt_bitdefender_detections.isNotEmpty()) result +=
                """vt_bitdefender_detections=${sanitize(vt_bitdefender_detections)}"""
        if (vt_drweb_detections.isNotEmpty()) result += """vt_drweb_detections=${sanitize(vt_drweb_detections)}"""
        if (vt_kaspersky_detections.isNotEmpty()) result +=
                """vt_kaspersky_detections=${sanitize(vt_kaspersky_detections)}"""
        if (vt_microsoft_detections.isNotEmpty()) result +=
                """vt_microsoft_detections=${sanitize(vt_microsoft_detections)}"""
        if (vt_nod32_detections.isNotEmpty()) result += """vt_nod32_detections=${sanitize(vt_nod32_detections)}"""
        if (vt_symantec_detections.isNotEmpty()) result +=
                """vt_symantec_detections=${sanitize(vt_symantec_detections)}"""
        return result.joinToString(prefix = "VirusTotal{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. Because the result is built by the
     * primary constructor, the lists pass through immutableCopyOf again. redact relies on this to
     * change only unknownFields.
     */
    fun copy(
        vt_engines: Int? = this.vt_engines,
        vt_avira_detections: List<String> = this.vt_avira_detections,
        vt_bitdefender_detections: List<String> = this.vt_bitdefender_detections,
        vt_drweb_detections: List<String> = this.vt_drweb_detections,
        vt_kaspersky_detections: List<String> = this.vt_kaspersky_detections,
        vt_microsoft_detections: List<String> = this.vt_microsoft_detections,
        vt_nod32_detections: List<String> = this.vt_nod32_detections,
        vt_symantec_detections: List<String> = this.vt_symantec_detections,
        unknownFields: ByteString = this.unknownFields
    ): VirusTotal = VirusTotal(vt_engines, vt_avira_detections, vt_bitdefender_detections, vt_drweb_detections,
            vt_kaspersky_detections, vt_microsoft_detections, vt_nod32_detections, vt_symantec_detections, unknownFields)

    companion object {
        // LENGTH_DELIMITED is the wire type used when this message is nested inside another, where
        // it is written as a length-prefixed byte block. The string is the type URL, the syntax is
        // proto2 and no source file is given.
        @JvmField
        val ADAPTER: ProtoAdapter<VirusTotal> = object : ProtoAdapter<VirusTotal>(
            FieldEncoding.LENGTH_DELIMITED, 
            VirusTotal::class, 
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.VirusTotal", 
            Syntax.PROTO_2, 
            null
        ) {
            // The result must equal the exact byte count that encode writes. A null vt_engines and
            // empty lists add nothing, and each list element is counted with its own tag and
            // length prefix.
            override fun encodedSize(value: VirusTotal): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.vt_engines)
                size += STRING.asRepeated().encodedSizeWithTag(2, value.vt_avira_detections)
                size += STRING.asRepeated().encodedSizeWithTag(3, value.vt_bitdefender_detections)
                size += STRING.asRepeated().encodedSizeWithTag(4, value.vt_drweb_detections)
                size += STRING.asRepeated().encodedSizeWithTag(5, value.vt_kaspersky_detections)
                size += STRING.asRepeated().encodedSizeWithTag(6, value.vt_microsoft_detections)
                size += STRING.asRepeated().encodedSizeWithTag(7, value.vt_nod32_detections)
                size += STRING.asRepeated().encodedSizeWithTag(8, value.vt_symantec_detections)
                return size
            }

            // Known fields are written in tag order and the unknown bytes come last. A round trip
            // therefore moves unknown fields after the known ones even if they arrived earlier.
            override fun encode(writer: ProtoWriter, value: VirusTotal) {
                UINT32.encodeWithTag(writer, 1, value.vt_engines)
                STRING.asRepeated().encodeWithTag(writer, 2, value.vt_avira_detections)
                STRING.asRepeated().encodeWithTag(writer, 3, value.vt_bitdefender_detections)
                STRING.asRepeated().encodeWithTag(writer, 4, value.vt_drweb_detections)
                STRING.asRepeated().encodeWithTag(writer, 5, value.vt_kaspersky_detections)
                STRING.asRepeated().encodeWithTag(writer, 6, value.vt_microsoft_detections)
                STRING.asRepeated().encodeWithTag(writer, 7, value.vt_nod32_detections)
                STRING.asRepeated().encodeWithTag(writer, 8, value.vt_symantec_detections)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until nextTag returns -1. beginMessage and endMessageAndGetUnknownFields
            // must be paired through the same token. Repeated tags append in the order they
            // arrive, so strings for one tag spread across the input still end up in one list in
            // their input order.
            override fun decode(reader: ProtoReader): VirusTotal {
                var vt_engines: Int? = null
                val vt_avira_detections = mutableListOf<String>()
                val vt_bitdefender_detections = mutableListOf<String>()
                val vt_drweb_detections = mutableListOf<String>()
                val vt_kaspersky_detections = mutableListOf<String>()
                val vt_microsoft_detections = mutableListOf<String>()
                val vt_nod32_detections = mutableListOf<String>()
                val vt_symantec_detections = mutableListOf<String>()
                val token = reader.beginMessage()
                var tag: Int
                while (true) {
                    tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // If tag 1 appears more than once, the last value wins.
                        1 -> vt_engines = UINT32.decode(reader)
                        2 -> vt_avira_detections.add(STRING.decode(reader))
                        3 -> vt_bitdefender_detections.add(STRING.decode(reader))
                        4 -> vt_drweb_detections.add(STRING.decode(reader))
                        5 -> vt_kaspersky_detections.add(STRING.decode(reader))
                        6 -> vt_microsoft_detections.add(STRING.decode(reader))
                        7 -> vt_nod32_detections.add(STRING.decode(reader))
                        8 -> vt_symantec_detections.add(STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which stores what
                // immutableCopyOf returns for them. unknownFields is whatever readUnknownField
                // collected during the loop.
                return VirusTotal(
                    vt_engines = vt_engines,
                    vt_avira_detections = vt_avira_detections,
                    vt_bitdefender_detections = vt_bitdefender_detections,
                    vt_drweb_detections = vt_drweb_detections,
                    vt_kaspersky_detections = vt_kaspersky_detections,
                    vt_microsoft_detections = vt_microsoft_detections,
                    vt_nod32_detections = vt_nod32_detections,
                    vt_symantec_detections = vt_symantec_detections,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is dropped. The count and every detection list are kept, because
            // no field here is marked as redacted.
            override fun redact(value: VirusTotal): VirusTotal = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * A mutable counterpart of the message. Its fields are public, so direct assignment skips the
     * element checks done by the setter methods; build() passes everything through the message
     * constructor.
     */
    public class Builder : Message.Builder<VirusTotal, Builder>() {
        @JvmField
        public var vt_engines: Int? = null

        @JvmField
        public var vt_avira_detections: List<String> = emptyList()

        @JvmField
        public var vt_bitdefender_detections: List<String> = emptyList()

        @JvmField
        public var vt_drweb_detections: List<String> = emptyList()

        @JvmField
        public var vt_kaspersky_detections: List<String> = emptyList()

        @JvmField
        public var vt_microsoft_detections: List<String> = emptyList()

        @JvmField
        public var vt_nod32_detections: List<String> = emptyList()

        @JvmField
        public var vt_symantec_detections: List<String> = emptyList()

        /**
         * Every setter stores its value and returns this, so calls can be chained before build().
         */
        public fun vt_engines(vt_engines: Int?): Builder {
            this.vt_engines = vt_engines
            return this
        }

        public fun vt_avira_detections(vt_avira_detections: List<String>): Builder {
            // checkElementsNotNull rejects a list that holds null elements, which Java callers can
            // pass despite the Kotlin type. The same check guards each list setter below.
            checkElementsNotNull(vt_avira_detections)
            this.vt_avira_detections = vt_avira_detections
            return this
        }

        public fun vt_bitdefender_detections(vt_bitdefender_detections: List<String>): Builder {
            checkElementsNotNull(vt_bitdefender_detections)
            this.vt_bitdefender_detections = vt_bitdefender_detections
            return this
        }

        public fun vt_drweb_detections(vt_drweb_detections: List<String>): Builder {
            checkElementsNotNull(vt_drweb_detections)
            this.vt_drweb_detections = vt_drweb_detections
            return this
        }

        public fun vt_kaspersky_detections(vt_kaspersky_detections: List<String>): Builder {
            checkElementsNotNull(vt_kaspersky_detections)
            this.vt_kaspersky_detections = vt_kaspersky_detections
            return this
        }

        public fun vt_microsoft_detections(vt_microsoft_detections: List<String>): Builder {
            checkElementsNotNull(vt_microsoft_detections)
            this.vt_microsoft_detections = vt_microsoft_detections
            return this
        }

        public fun vt_nod32_detections(vt_nod32_detections: List<String>): Builder {
            checkElementsNotNull(vt_nod32_detections)
            this.vt_nod32_detections = vt_nod32_detections
            return this
        }

        public fun vt_symantec_detections(vt_symantec_detections: List<String>): Builder {
            checkElementsNotNull(vt_symantec_detections)
            this.vt_symantec_detections = vt_symantec_detections
            return this
        }

        /**
         * buildUnknownFields returns the bytes gathered through addUnknownFields, for example
         * those copied in by newBuilder. Lists set on the builder are stored through
         * immutableCopyOf by the constructor.
         */
        override fun build(): VirusTotal = VirusTotal(
            vt_engines = vt_engines,
            vt_avira_detections = vt_avira_detections,
            vt_bitdefender_detections = vt_bitdefender_detections,
            vt_drweb_detections = vt_drweb_detections,
            vt_kaspersky_detections = vt_kaspersky_detections,
            vt_microsoft_detections = vt_microsoft_detections,
            vt_nod32_detections = vt_nod32_detections,
            vt_symantec_detections = vt_symantec_detections,
            unknownFields = buildUnknownFields()
        )
    }
}
