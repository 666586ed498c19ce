/*
 * Holds two optional 32-bit integers, a range start under tag 1 and a range end under tag 2, as an
 * immutable proto2 message, and converts it to and from protobuf bytes through the ADAPTER in its
 * companion object. New values come from the constructor, copy or Builder.build, and newBuilder
 * loads the current values back into a fresh Builder. Decoding keeps tags it does not know as
 * unknown bytes, and encoding writes them back after the known fields, so they survive a round
 * trip. equals and hashCode both take the unknown bytes into account.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Represents a port range
 */
class PortRange(
    range_start: Int? = null,
    range_end: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortRange, PortRange.Builder>(ADAPTER, unknownFields) {
    /**
     * Start of range
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    /**
     * Null means tag 1 was absent when decoded or was never set; encode then writes nothing for
     * it.
     */
    @JvmField
    val range_start: Int? = range_start

    /**
     * End of range
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val range_end: Int? = range_end

    /**
     * The builder starts with the same values and unknown bytes, so calling build() on an
     * untouched builder gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.range_start = range_start
        builder.range_end = range_end
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PortRange) return false
        if (unknownFields != other.unknownFields) return false
        if (range_start != other.range_start) return false
        if (range_end != other.range_end) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed, so
     * a real result of 0 is recomputed on every call. With unknown-field hash u, start 1 and end 2
     * give (u*37 + 1)*37 + 2.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (range_start?.hashCode() ?: 0)
            result = result * 37 + (range_end?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, and unknown bytes never do: start 80 with no end gives
     * PortRange{range_start=80}, and no values gives PortRange{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (range_start != null) result += """range_start=$range_start"""
        if (range_end != null) result += """range_end=$range_end"""
        return result.joinToString(prefix = "PortRange{", separator = ", ", postfix = "}")
    }

    fun copy(
        range_start: Int? = this.range_start,
        range_end: Int? = this.range_end,
        unknownFields: ByteString = this.unknownFields,
    ) = PortRange(range_start, range_end, unknownFields)

    class Builder : Message.Builder<PortRange, Builder>() {
        @JvmField
        public var range_start: Int? = null

        @JvmField
        public var range_end: Int? = null

        /**
         * Start of range
         */
        fun range_start(range_start: Int?): Builder {
            this.range_start = range_start
            return this
        }

        /**
         * End of range
         */
        fun range_end(range_end: Int?): Builder {
            this.range_end = range_end
            return this
        }

        public override fun build(): PortRange = PortRange(range_start, range_end, buildUnknownFields())
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PortRange> = object : ProtoAdapter<PortRange>(
            FieldEncoding.LENGTH_DELIMITED, 
            PortRange::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.PortRange", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must match encode byte for byte. A null field adds 0, start 80 adds 2 bytes
            // (tag plus one varint byte), and a negative start adds 11 because INT32 sign-extends
            // to a 10-byte varint.
            override fun encodedSize(value: PortRange): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.range_start)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.range_end)
                return size
            }

            // Unknown bytes go last, after the known tags, so fields this reader did not
            // understand are passed on unchanged.
            override fun encode(writer: ProtoWriter, value: PortRange) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.range_start)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.range_end)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PortRange {
                var range_start: Int? = null
                var range_end: Int? = null
                // If a tag repeats, the later value overwrites the earlier one. Any other tag is
                // read by readUnknownField and ends up in the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> range_start = ProtoAdapter.INT32.decode(reader)
                        2 -> range_end = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PortRange(
                    range_start = range_start,
                    range_end = range_end,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked redacted, so only the unknown bytes are dropped and both
            // numbers are kept.
            override fun redact(value: PortRange): PortRange = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
