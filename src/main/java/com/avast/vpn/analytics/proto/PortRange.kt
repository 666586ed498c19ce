/*
 * Carries a pair of optional int32 values, rangeStart and rangeEnd, as a proto2 message under tags
 * 3 and 4, with a Builder for mutable construction and a companion ADAPTER for wire encoding.
 * Decoding keeps any other tag as raw unknown bytes, and equality, hashing and encoding all
 * include those bytes. Nothing here requires either value to be set, or rangeStart to be no
 * greater than rangeEnd.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tags start at 3, so bytes with tag 1 or 2 decode into unknownFields rather than into either
 * property.
 */
class PortRange(
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val rangeStart: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val rangeEnd: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PortRange, PortRange.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.rangeStart = rangeStart
        builder.rangeEnd = rangeEnd
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields first, so equal ranges decoded with different extra tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PortRange) return false
        if (unknownFields != other.unknownFields) return false
        if (rangeStart != other.rangeStart) return false
        if (rangeEnd != other.rangeEnd) return false
        return true
    }

    /**
     * The hash is cached in the base class and recomputed while it is 0. With both values null it
     * reduces to the unknown-fields hash times 37 times 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (rangeStart?.hashCode() ?: 0)
            result = result * 37 + (rangeEnd?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (rangeStart != null) result += """rangeStart=$rangeStart"""
        if (rangeEnd != null) result += """rangeEnd=$rangeEnd"""
        return result.joinToString(prefix = "PortRange{", separator = ", ", postfix = "}")
    }

    fun copy(
        rangeStart: Int? = this.rangeStart,
        rangeEnd: Int? = this.rangeEnd,
        unknownFields: ByteString = this.unknownFields,
    ): PortRange = PortRange(rangeStart, rangeEnd, unknownFields)

    class Builder : Message.Builder<PortRange, Builder>() {
        @JvmField
        var rangeStart: Int? = null

        @JvmField
        var rangeEnd: Int? = null

        fun rangeStart(rangeStart: Int?): Builder {
            this.rangeStart = rangeStart
            return this
        }

        fun rangeEnd(rangeEnd: Int?): Builder {
            this.rangeEnd = rangeEnd
            return this
        }

        override fun build(): PortRange = PortRange(rangeStart, rangeEnd, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PortRange> = object : ProtoAdapter<PortRange>(
            FieldEncoding.LENGTH_DELIMITED,
            PortRange::class,
            "type.googleapis.com/com.avast.vpn.analytics.PortRange",
            Syntax.PROTO_2,
            null
        ) {
            // Each set value costs one key byte plus its varint, e.g. rangeStart=443 costs 1+2 = 3
            // bytes. A negative int32 is sign-extended to a 10-byte varint, so -1 costs 11.
            override fun encodedSize(value: PortRange): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rangeStart)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.rangeEnd)
                return size
            }

            // Must write exactly the bytes that encodedSize counts: known tags first, then the
            // unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: PortRange) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rangeStart)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rangeEnd)
                writer.writeBytes(value.unknownFields)
            }

            // A later occurrence of tag 3 or 4 overwrites an earlier one, and a missing tag leaves
            // its value null.
            override fun decode(reader: ProtoReader): PortRange {
                var rangeStart: Int? = null
                var rangeEnd: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        3 -> rangeStart = ProtoAdapter.INT32.decode(reader)
                        4 -> rangeEnd = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PortRange(
                  rangeStart = rangeStart,
                  rangeEnd = rangeEnd,
                  unknownFields = unknownFields
                )
            }

            // Both values survive redaction; only the unknown bytes are dropped.
            override fun redact(value: PortRange): PortRange = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
