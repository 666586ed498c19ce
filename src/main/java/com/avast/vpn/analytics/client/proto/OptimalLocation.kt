/*
 * Holds one analytics record with an optional location type and two optional integers. It has
 * three parts: an immutable message, a mutable Builder, and a shared ADAPTER that reads and writes
 * the protobuf wire form. Encoding writes fields 1 to 3 in tag order and then any unknown bytes
 * kept from decoding, so fields this code cannot read survive a decode-then-encode round trip. The
 * Builder and copy both end in the constructor, and hashCode caches its result in the inherited
 * hashCode field.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

public class OptimalLocation(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.vpn.analytics.client.proto.OptimalLocationType#ADAPTER"
    )
    @JvmField
    public val type: OptimalLocationType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val remaining_ttl: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val request_duration: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OptimalLocation, OptimalLocation.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field and the retained unknown bytes, so calling build() on the untouched
     * builder gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.remaining_ttl = remaining_ttl
        builder.request_duration = request_duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two messages with the same known fields but
     * different retained bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OptimalLocation) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (remaining_ttl != other.remaining_ttl) return false
        if (request_duration != other.request_duration) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode field, where zero means not yet computed,
     * so a message whose hash really is zero recomputes on every call. Null fields hash as 0
     * through Kotlin's nullable hashCode, and the values are folded with multiplier 37 in
     * declaration order.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + remaining_ttl.hashCode()
            result = result * 37 + request_duration.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with only remaining_ttl = 5 prints as
     * OptimalLocation{remaining_ttl=5}, and an empty message prints OptimalLocation{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (remaining_ttl != null) result += """remaining_ttl=$remaining_ttl"""
        if (request_duration != null) result += """request_duration=$request_duration"""
        return result.joinToString(prefix = "OptimalLocation{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy() with no arguments gives an equal
     * message, unknown bytes included.
     */
    public fun copy(
        type: OptimalLocationType? = this.type,
        remaining_ttl: Int? = this.remaining_ttl,
        request_duration: Int? = this.request_duration,
        unknownFields: ByteString = this.unknownFields
    ): OptimalLocation = OptimalLocation(type, remaining_ttl, request_duration, unknownFields)

    public class Builder : Message.Builder<OptimalLocation, Builder>() {
        @JvmField
        public var type: OptimalLocationType? = null

        @JvmField
        public var remaining_ttl: Int? = null

        @JvmField
        public var request_duration: Int? = null

        public fun type(type: OptimalLocationType?): Builder {
            this.type = type
            return this
        }

        public fun remaining_ttl(remaining_ttl: Int?): Builder {
            this.remaining_ttl = remaining_ttl
            return this
        }

        public fun request_duration(request_duration: Int?): Builder {
            this.request_duration = request_duration
            return this
        }

        // Unknown bytes added through addUnknownFields in the Builder are carried into the built
        // message.
        public override fun build(): OptimalLocation = OptimalLocation(type, remaining_ttl,
                request_duration, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OptimalLocation> = object : ProtoAdapter<OptimalLocation>(
            FieldEncoding.LENGTH_DELIMITED, 
            OptimalLocation::class, 
            "type.googleapis.com/com.avast.vpn.analytics.client.OptimalLocation", 
            Syntax.PROTO_2, 
            null
        ) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing,
            // and the retained unknown bytes are counted at their raw length.
            public override fun encodedSize(`value`: OptimalLocation): Int = 
                OptimalLocationType.ADAPTER.encodedSizeWithTag(1, value.type) +
                ProtoAdapter.INT32.encodedSizeWithTag(2, value.remaining_ttl) +
                ProtoAdapter.INT32.encodedSizeWithTag(3, value.request_duration) +
                value.unknownFields.size

            @Throws(IOException::class)
            public override fun encode(writer: ProtoWriter, `value`: OptimalLocation): Unit {
                // Null fields are skipped by encodeWithTag, and the retained unknown bytes are
                // appended unchanged after the known fields.
                OptimalLocationType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.remaining_ttl)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.request_duration)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            public override fun decode(reader: ProtoReader): OptimalLocation {
                var type: OptimalLocationType? = null
                var remaining_ttl: Int? = null
                var request_duration: Int? = null
                // forEachTag visits every field on the wire and returns the bytes collected for
                // unknown tags. A tag that appears twice overwrites the earlier value, so the last
                // occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number other than 1 or 2, such as 7, leaves type null and stores
                        // 7 as a varint unknown field under tag 1, so encoding writes it back out.
                        1 -> try {
                            type = OptimalLocationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> remaining_ttl = ProtoAdapter.INT32.decode(reader)
                        3 -> request_duration = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OptimalLocation(
                  type = type,
                  remaining_ttl = remaining_ttl,
                  request_duration = request_duration,
                  unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            public override fun redact(`value`: OptimalLocation): OptimalLocation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
