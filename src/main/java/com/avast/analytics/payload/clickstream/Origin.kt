/*
 * Holds an immutable two-field protobuf message that pairs an OriginType value with an int hash,
 * and keeps any unrecognized wire bytes in unknownFields. Instances come from the constructor,
 * copy, Builder.build or ADAPTER.decode. ADAPTER writes tag 1, then tag 2, then the unknown bytes,
 * so decoding and then encoding keeps data this class does not model. newBuilder and build carry
 * unknownFields both ways, and equals, hashCode and toString read the same fields.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, so an absent field stays distinct from a present default; the tags in
 * these annotations must match the numbers the adapter uses.
 */
class Origin(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.clickstream.OriginType#ADAPTER"
    )
    @JvmField
    val origin: OriginType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val hash: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Origin, Origin.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.origin = origin
        builder.hash = hash
        // Carrying unknownFields over means newBuilder().build() gives a message equal to this
        // one.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Origin) return false
        if (unknownFields != other.unknownFields) return false
        if (origin != other.origin) return false
        if (hash != other.hash) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose sum really is 0 recomputes on each call; expanded, result = u*37*37 +
        // o*37 + h, and null fields add 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (hash?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so an empty message prints as Origin{}.
        if (origin != null) result += """origin=$origin"""
        if (hash != null) result += """hash=$hash"""
        return result.joinToString(prefix = "Origin{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to this message's value, so copy(hash = 5) changes only hash and
     * keeps origin and the unknown bytes.
     */
    fun copy(
        origin: OriginType? = this.origin,
        hash: Int? = this.hash,
        unknownFields: ByteString = this.unknownFields,
    ): Origin = Origin(origin, hash, unknownFields)

    public class Builder : Message.Builder<Origin, Builder>() {
        @JvmField
        public var origin: OriginType? = null

        @JvmField
        public var hash: Int? = null

        public fun origin(origin: OriginType?): Builder = apply {
            this.origin = origin
        }

        public fun hash(hash: Int?): Builder = apply {
            this.hash = hash
        }

        public override fun build(): Origin = Origin(
            origin = origin,
            hash = hash,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Origin> = object : ProtoAdapter<Origin>(
            FieldEncoding.LENGTH_DELIMITED,
            Origin::class,
            "type.googleapis.com/com.avast.analytics.payload.clickstream.Origin",
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(`value`: Origin): Int {
                var size = value.unknownFields.size
                // Null fields add 0 here and encode writes nothing for them, which keeps the
                // computed size in step with the bytes written.
                size += OriginType.ADAPTER.encodedSizeWithTag(1, value.origin)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.hash)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Origin): Unit {
                OriginType.ADAPTER.encodeWithTag(writer, 1, value.origin)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.hash)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Origin {
                var origin: OriginType? = null
                var hash: Int? = null
                // forEachTag visits each field and returns the bytes given to readUnknownField or
                // addUnknownField; when a tag appears twice, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            origin = OriginType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> hash = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Origin(
                    origin = origin,
                    hash = hash,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; origin and hash pass through unchanged.
            public override fun redact(`value`: Origin): Origin = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
