/*
 * Holds a URL together with the list of MotifResolves entries found for it, as a proto2 message
 * that Wire can read and write. Values are fixed at construction. newBuilder copies them into a
 * mutable Builder whose build() makes a new instance, and copy() does the same in one call. The
 * companion ADAPTER converts instances to bytes and back: encodedSize and encode must agree field
 * by field, and decode rebuilds an instance while keeping tags it doesn't know as unknownFields.
 * redact strips those unknown bytes and redacts each nested entry.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class MotifBoxResponseData(
    url: String? = null,
    motif_resolves: List<MotifResolves> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotifBoxResponseData, MotifBoxResponseData.Builder>(ADAPTER, unknownFields) {
    /**
     * Carried under tag 2. Tag 1 is never read or written here, so a tag-1 field in incoming bytes
     * lands in unknownFields.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = url

    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.MotifResolves#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Stored as an immutable copy of the constructor's list, so the message can't be changed
     * through the list the caller passed in.
     */
    @JvmField
    val motif_resolves: List<MotifResolves> = immutableCopyOf("motif_resolves", motif_resolves)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.motif_resolves = motif_resolves
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        url: String? = this.url,
        motif_resolves: List<MotifResolves> = this.motif_resolves,
        unknownFields: ByteString = this.unknownFields,
    ): MotifBoxResponseData = MotifBoxResponseData(url, motif_resolves, unknownFields)

    /**
     * Unknown fields count toward equality, so two messages with the same url and entries but
     * different unrecognised bytes are unequal. The lists compare element by element through
     * MotifResolves.equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MotifBoxResponseData) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (motif_resolves != other.motif_resolves) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really comes out as 0 is recomputed on every call. A null url adds 0 before the
     * next multiply by 37.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + motif_resolves.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear: url "a" with no entries gives MotifBoxResponseData{url=a}, and with
     * nothing set the result is MotifBoxResponseData{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (motif_resolves.isNotEmpty()) result += """motif_resolves=$motif_resolves"""
        return result.joinToString(prefix = "MotifBoxResponseData{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<MotifBoxResponseData, Builder>() {
        @JvmField
        public var url: String? = null

        @JvmField
        public var motif_resolves: List<MotifResolves> = emptyList()

        public fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        /**
         * Null elements are rejected here, but assigning the public field directly skips this
         * check.
         */
        public fun setMotifResolves(motif_resolves: List<MotifResolves>): Builder {
            checkElementsNotNull(motif_resolves)
            this.motif_resolves = motif_resolves
            return this
        }

        public override fun build(): MotifBoxResponseData = MotifBoxResponseData(url, motif_resolves, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MotifBoxResponseData> = object : ProtoAdapter<MotifBoxResponseData>(
            FieldEncoding.LENGTH_DELIMITED,
            MotifBoxResponseData::class,
            "type.googleapis.com/MotifBoxResponseData",
            Syntax.PROTO_2,
            null,
        ) {
            public override fun encodedSize(`value`: MotifBoxResponseData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                // A repeated message field writes one tagged, length-prefixed record per entry, so
                // an empty list adds 0 bytes. This sum has to match what encode writes.
                size += MotifResolves.ADAPTER.asRepeated().encodedSizeWithTag(3, value.motif_resolves)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: MotifBoxResponseData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                MotifResolves.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.motif_resolves)
                // Unknown fields are written after the known ones, so a decode-then-encode round
                // trip keeps them but may move them to the end.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): MotifBoxResponseData {
                var url: String? = null
                val motif_resolves = mutableListOf<MotifResolves>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 2 occurs more than once, the last value read wins.
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 record appends one entry, so entries keep the order in which
                        // they arrive on the wire.
                        3 -> motif_resolves.add(MotifResolves.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MotifBoxResponseData(
                    url = url,
                    motif_resolves = motif_resolves,
                    unknownFields = unknownFields
                )
            }

            // url is kept as is, each nested entry goes through MotifResolves.ADAPTER.redact, and
            // all unknown bytes are dropped.
            public override fun redact(`value`: MotifBoxResponseData): MotifBoxResponseData = value.copy(
                motif_resolves = value.motif_resolves.redactElements(MotifResolves.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
