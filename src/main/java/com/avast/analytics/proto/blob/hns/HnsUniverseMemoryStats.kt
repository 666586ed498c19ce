/*
 * Defines a proto2 protobuf message, built on the Wire library, that carries memory statistics:
 * two unsigned 64-bit sizes plus five nested aggregate statistics messages, each of them optional.
 * The immutable message turns into a mutable Builder through newBuilder(), and build() turns the
 * Builder back into a message; copy() makes changed instances directly. The companion ADAPTER
 * writes the bytes and reads them back. On decode, any tag it does not recognise is kept as raw
 * bytes in unknownFields and written out again on encode. equals, hashCode and toString all work
 * over the same seven fields, and hashCode caches its result in the field inherited from Message.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent: it is not written on the wire and
 * not shown by toString. The tags in use are 1, 2, 7, 8, 11, 12 and 13. When decoding, any other
 * number ends up in unknownFields. UINT64 values are held in a signed Long, so values above
 * Long.MAX_VALUE appear negative.
 */
class HnsUniverseMemoryStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val total_size: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val data_size: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStatsEx#ADAPTER"
    )
    val devices: HnsAggregateMemoryStatsEx? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStatsEx#ADAPTER"
    )
    val shadows: HnsAggregateMemoryStatsEx? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
    )
    val all_responses: HnsAggregateMemoryStats? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
    )
    val all_sniffs: HnsAggregateMemoryStats? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.avast.analytics.proto.blob.hns.HnsAggregateMemoryStats#ADAPTER"
    )
    val all_kv: HnsAggregateMemoryStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsUniverseMemoryStats, HnsUniverseMemoryStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries over the unknown fields as well as the known ones, so newBuilder().build() gives
     * back an equal message. Nested messages are assigned by reference, not rebuilt.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.total_size = total_size
        builder.data_size = data_size
        builder.devices = devices
        builder.shadows = shadows
        builder.all_responses = all_responses
        builder.all_sniffs = all_sniffs
        builder.all_kv = all_kv
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in the comparison, so two messages whose known fields match but
     * whose unrecognised tags differ are not equal. Nested messages are compared through their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsUniverseMemoryStats) return false
        if (unknownFields != other.unknownFields) return false
        if (total_size != other.total_size) return false
        if (data_size != other.data_size) return false
        if (devices != other.devices) return false
        if (shadows != other.shadows) return false
        if (all_responses != other.all_responses) return false
        if (all_sniffs != other.all_sniffs) return false
        if (all_kv != other.all_kv) return false
        return true
    }

    /**
     * Immutable vals make it valid to cache the result in the inherited hashCode field, where 0
     * means "not yet computed". A hash that really comes out as 0 is therefore recomputed on every
     * call. An absent field adds 0 but still multiplies the running total by 37, so the position
     * of a field affects the result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (total_size?.hashCode() ?: 0)
            result = result * 37 + (data_size?.hashCode() ?: 0)
            result = result * 37 + (devices?.hashCode() ?: 0)
            result = result * 37 + (shadows?.hashCode() ?: 0)
            result = result * 37 + (all_responses?.hashCode() ?: 0)
            result = result * 37 + (all_sniffs?.hashCode() ?: 0)
            result = result * 37 + (all_kv?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and unknownFields are never shown. For example, a message
     * with only total_size = 5 prints as HnsUniverseMemoryStats{total_size=5}, and a message with
     * every field null prints as HnsUniverseMemoryStats{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (total_size != null) result += """total_size=$total_size"""
        if (data_size != null) result += """data_size=$data_size"""
        if (devices != null) result += """devices=$devices"""
        if (shadows != null) result += """shadows=$shadows"""
        if (all_responses != null) result += """all_responses=$all_responses"""
        if (all_sniffs != null) result += """all_sniffs=$all_sniffs"""
        if (all_kv != null) result += """all_kv=$all_kv"""
        return result.joinToString(prefix = "HnsUniverseMemoryStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they want to
     * change. unknownFields are kept unless a new value is passed, which is how redact clears
     * them.
     */
    fun copy(
        total_size: Long? = this.total_size,
        data_size: Long? = this.data_size,
        devices: HnsAggregateMemoryStatsEx? = this.devices,
        shadows: HnsAggregateMemoryStatsEx? = this.shadows,
        all_responses: HnsAggregateMemoryStats? = this.all_responses,
        all_sniffs: HnsAggregateMemoryStats? = this.all_sniffs,
        all_kv: HnsAggregateMemoryStats? = this.all_kv,
        unknownFields: ByteString = this.unknownFields
    ): HnsUniverseMemoryStats = HnsUniverseMemoryStats(total_size, data_size, devices, shadows, all_responses, all_sniffs, all_kv, unknownFields)

    class Builder : Message.Builder<HnsUniverseMemoryStats, Builder>() {
        @JvmField
        var total_size: Long? = null

        @JvmField
        var data_size: Long? = null

        @JvmField
        var devices: HnsAggregateMemoryStatsEx? = null

        @JvmField
        var shadows: HnsAggregateMemoryStatsEx? = null

        @JvmField
        var all_responses: HnsAggregateMemoryStats? = null

        @JvmField
        var all_sniffs: HnsAggregateMemoryStats? = null

        @JvmField
        var all_kv: HnsAggregateMemoryStats? = null

        // Each setter returns the same Builder so calls can be chained, and passing null clears
        // the field so it is omitted from the built message.
        fun total_size(total_size: Long?): Builder {
            this.total_size = total_size
            return this
        }

        fun data_size(data_size: Long?): Builder {
            this.data_size = data_size
            return this
        }

        fun devices(devices: HnsAggregateMemoryStatsEx?): Builder {
            this.devices = devices
            return this
        }

        fun shadows(shadows: HnsAggregateMemoryStatsEx?): Builder {
            this.shadows = shadows
            return this
        }

        fun all_responses(all_responses: HnsAggregateMemoryStats?): Builder {
            this.all_responses = all_responses
            return this
        }

        fun all_sniffs(all_sniffs: HnsAggregateMemoryStats?): Builder {
            this.all_sniffs = all_sniffs
            return this
        }

        fun all_kv(all_kv: HnsAggregateMemoryStats?): Builder {
            this.all_kv = all_kv
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, including the
        // bytes copied in by newBuilder().
        override fun build(): HnsUniverseMemoryStats = HnsUniverseMemoryStats(
            total_size = total_size,
            data_size = data_size,
            devices = devices,
            shadows = shadows,
            all_responses = all_responses,
            all_sniffs = all_sniffs,
            all_kv = all_kv,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Fixed at 0 to pin the Java serialization version of the message class.
         */
        private const val serialVersionUID: Long = 0

        /**
         * LENGTH_DELIMITED is the wire type used when this message is embedded in another one as a
         * field. The type URL names the message for Any-style packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HnsUniverseMemoryStats> = object : ProtoAdapter<HnsUniverseMemoryStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            HnsUniverseMemoryStats::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsUniverseMemoryStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because the writer uses this size for length
            // prefixes. encodedSizeWithTag returns 0 for null, so absent fields cost nothing.
            // Example: total_size = 1 costs 2 bytes, one key byte ((1<<3)|0 = 8) and one varint
            // byte. A nested field at tag 13 costs a key byte (106), a length prefix and the
            // nested message's size.
            override fun encodedSize(value: HnsUniverseMemoryStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.total_size)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.data_size)
                size += HnsAggregateMemoryStatsEx.ADAPTER.encodedSizeWithTag(7, value.devices)
                size += HnsAggregateMemoryStatsEx.ADAPTER.encodedSizeWithTag(8, value.shadows)
                size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(11, value.all_responses)
                size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(12, value.all_sniffs)
                size += HnsAggregateMemoryStats.ADAPTER.encodedSizeWithTag(13, value.all_kv)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HnsUniverseMemoryStats) {
                // Fields are written in ascending tag order, and null values write nothing.
                // Unknown fields are appended last, so re-encoding a decoded message keeps them,
                // although they may end up after fields they came before.
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.total_size)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.data_size)
                HnsAggregateMemoryStatsEx.ADAPTER.encodeWithTag(writer, 7, value.devices)
                HnsAggregateMemoryStatsEx.ADAPTER.encodeWithTag(writer, 8, value.shadows)
                HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 11, value.all_responses)
                HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 12, value.all_sniffs)
                HnsAggregateMemoryStats.ADAPTER.encodeWithTag(writer, 13, value.all_kv)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HnsUniverseMemoryStats {
                // Every field starts as null, so a tag missing from the input stays absent rather
                // than taking a default value.
                var total_size: Long? = null
                var data_size: Long? = null
                var devices: HnsAggregateMemoryStatsEx? = null
                var shadows: HnsAggregateMemoryStatsEx? = null
                var all_responses: HnsAggregateMemoryStats? = null
                var all_sniffs: HnsAggregateMemoryStats? = null
                var all_kv: HnsAggregateMemoryStats? = null
                // forEachTag reads key after key until the message ends and returns the bytes
                // collected by readUnknownField. If a tag appears more than once, the later value
                // replaces the earlier one, nested messages included.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> total_size = ProtoAdapter.UINT64.decode(reader)
                        2 -> data_size = ProtoAdapter.UINT64.decode(reader)
                        7 -> devices = HnsAggregateMemoryStatsEx.ADAPTER.decode(reader)
                        8 -> shadows = HnsAggregateMemoryStatsEx.ADAPTER.decode(reader)
                        11 -> all_responses = HnsAggregateMemoryStats.ADAPTER.decode(reader)
                        12 -> all_sniffs = HnsAggregateMemoryStats.ADAPTER.decode(reader)
                        13 -> all_kv = HnsAggregateMemoryStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only after every tag has been read, so a partial result is
                // never returned when decoding throws IOException.
                return HnsUniverseMemoryStats(
                    total_size = total_size,
                    data_size = data_size,
                    devices = devices,
                    shadows = shadows,
                    all_responses = all_responses,
                    all_sniffs = all_sniffs,
                    all_kv = all_kv,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and the scalar sizes are
            // kept as they are. unknownFields are cleared because their content cannot be
            // inspected.
            override fun redact(value: HnsUniverseMemoryStats): HnsUniverseMemoryStats = value.copy(
                devices = value.devices?.let(HnsAggregateMemoryStatsEx.ADAPTER::redact),
                shadows = value.shadows?.let(HnsAggregateMemoryStatsEx.ADAPTER::redact),
                all_responses = value.all_responses?.let(HnsAggregateMemoryStats.ADAPTER::redact),
                all_sniffs = value.all_sniffs?.let(HnsAggregateMemoryStats.ADAPTER::redact),
                all_kv = value.all_kv?.let(HnsAggregateMemoryStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
