/*
 * Detection is an immutable protobuf (proto2) message holding a name, an active flag, two enum
 * classifications and a nested taxonomy finding, with a Builder and a ProtoAdapter that serialise
 * it using the Wire library. The adapter writes each present field under tags 1 to 5 and reads
 * them back from the wire, and fields it does not recognise are carried through in unknownFields.
 * newBuilder, copy and Builder.build all move the same five fields plus unknownFields, so a round
 * trip through any of them yields an equal message. equals, hashCode and toString all consult the
 * same five fields.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, meaning absent on the wire, and an absent field is
 * neither encoded nor printed.
 */
class Detection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val active: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.urlite.Finding#ADAPTER"
    )
    @JvmField
    val finding: Finding? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.urlite.Blacklist#ADAPTER"
    )
    @JvmField
    val blacklist: Blacklist? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.urlite.TaxonomyFinding#ADAPTER"
    )
    @JvmField
    val taxonomy_finding: TaxonomyFinding? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Detection, Detection.Builder>(ADAPTER, unknownFields) {
    /**
     * The unknown fields are copied too, so build() on an untouched builder returns a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.active = active
        builder.finding = finding
        builder.blacklist = blacklist
        builder.taxonomy_finding = taxonomy_finding
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in the comparison, so two messages with the same known fields but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Detection) return false
        return unknownFields == other.unknownFields
                && name == other.name
                && active == other.active
                && finding == other.finding
                && blacklist == other.blacklist
                && taxonomy_finding == other.taxonomy_finding
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. With
     * all five fields null, each step multiplies by 37 and adds 0, giving unknownFields.hashCode()
     * * 37^5 (69343957), which can wrap around in Int arithmetic. A true hash of 0 is recomputed
     * on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (active?.hashCode() ?: 0)
            result = result * 37 + (finding?.hashCode() ?: 0)
            result = result * 37 + (blacklist?.hashCode() ?: 0)
            result = result * 37 + (taxonomy_finding?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. For example, name "x" with active true prints as
     * Detection{name=x, active=true}, after name passes through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (active != null) result += """active=$active"""
        if (finding != null) result += """finding=$finding"""
        if (blacklist != null) result += """blacklist=$blacklist"""
        if (taxonomy_finding != null) result += """taxonomy_finding=$taxonomy_finding"""
        return result.joinToString(prefix = "Detection{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the unknown fields.
     */
    fun copy(
        name: String? = this.name,
        active: Boolean? = this.active,
        finding: Finding? = this.finding,
        blacklist: Blacklist? = this.blacklist,
        taxonomy_finding: TaxonomyFinding? = this.taxonomy_finding,
        unknownFields: ByteString = this.unknownFields
    ): Detection = Detection(name, active, finding, blacklist, taxonomy_finding, unknownFields)

    /**
     * A mutable builder whose setters return the builder itself, so calls can be chained before
     * build().
     */
    class Builder : Message.Builder<Detection, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var active: Boolean? = null

        @JvmField
        var finding: Finding? = null

        @JvmField
        var blacklist: Blacklist? = null

        @JvmField
        var taxonomy_finding: TaxonomyFinding? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun active(active: Boolean?): Builder {
            this.active = active
            return this
        }

        fun finding(finding: Finding?): Builder {
            this.finding = finding
            return this
        }

        fun blacklist(blacklist: Blacklist?): Builder {
            this.blacklist = blacklist
            return this
        }

        fun taxonomy_finding(taxonomy_finding: TaxonomyFinding?): Builder {
            this.taxonomy_finding = taxonomy_finding
            return this
        }

        // buildUnknownFields() collects any unknown fields that were added to the builder,
        // including those copied in by newBuilder.
        override fun build(): Detection {
            return Detection(
                    name = name,
                    active = active,
                    finding = finding,
                    blacklist = blacklist,
                    taxonomy_finding = taxonomy_finding,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * A length-delimited proto2 adapter, which lets Detection be nested inside other messages.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Detection> = object : ProtoAdapter<Detection>(
            FieldEncoding.LENGTH_DELIMITED, 
            Detection::class, 
            "type.googleapis.com/com.avast.analytics.payload.urlite.Detection", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null field contributes 0 bytes. For example, name "ab" costs 1 key byte plus 1
            // length byte plus 2 data bytes, which is 4, and active true costs 1 key byte plus 1
            // value byte, which is 2.
            override fun encodedSize(value: Detection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.active)
                size += Finding.ADAPTER.encodedSizeWithTag(3, value.finding)
                size += Blacklist.ADAPTER.encodedSizeWithTag(4, value.blacklist)
                size += TaxonomyFinding.ADAPTER.encodedSizeWithTag(5, value.taxonomy_finding)
                return size
            }

            // Known fields are written in tag order and null ones are skipped, so encode must stay
            // consistent with encodedSize.
            override fun encode(writer: ProtoWriter, value: Detection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.active)
                Finding.ADAPTER.encodeWithTag(writer, 3, value.finding)
                Blacklist.ADAPTER.encodeWithTag(writer, 4, value.blacklist)
                TaxonomyFinding.ADAPTER.encodeWithTag(writer, 5, value.taxonomy_finding)
                // The unrecognised bytes are appended unchanged after the known fields, so data
                // from a newer schema survives re-encoding.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Detection {
                var name: String? = null
                var active: Boolean? = null
                var finding: Finding? = null
                var blacklist: Blacklist? = null
                var taxonomy_finding: TaxonomyFinding? = null
                // forEachTag calls the block once per field on the wire and returns the bytes
                // recorded through readUnknownField or addUnknownField. If a tag repeats, the last
                // value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> active = ProtoAdapter.BOOL.decode(reader)
                        // If an enum number has no Finding constant, the raw number is kept as an
                        // unknown varint under tag 3, so finding stays null and the value is not
                        // lost on re-encoding.
                        3 -> try {
                            finding = Finding.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            blacklist = Blacklist.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // No exception is caught here, so any failure in
                        // TaxonomyFinding.ADAPTER.decode propagates out of this decode.
                        5 -> taxonomy_finding = TaxonomyFinding.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Detection(
                        name = name,
                        active = active,
                        finding = finding,
                        blacklist = blacklist,
                        taxonomy_finding = taxonomy_finding,
                        unknownFields = unknownFields
                )
            }

            // The unknown fields are dropped and taxonomy_finding is redacted through its own
            // adapter. name, active, finding and blacklist are kept unchanged.
            override fun redact(value: Detection): Detection = value.copy(
                taxonomy_finding = value.taxonomy_finding?.let(TaxonomyFinding.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
