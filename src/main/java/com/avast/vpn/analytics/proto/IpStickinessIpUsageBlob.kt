/*
 * Holds one proto2 message of two optional strings and two optional unsigned counters, and
 * converts it to and from wire bytes through the companion ADAPTER. Instances are immutable;
 * changes go through copy, or through newBuilder, whose Builder collects field values until
 * build() makes a new instance. Decoding gathers tags into local variables and hands them to the
 * constructor. Tags it does not know are kept as unknownFields bytes and are written back after
 * the known fields on encode, so a decode-encode round trip keeps them. A null field means the
 * field is absent on the wire.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The tag numbers in these WireField annotations must match the numbers used in encodedSize,
 * encode and decode below, or the adapter reads and writes different tags than the class declares.
 */
class IpStickinessIpUsageBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val service_group_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val streaming_exit_ip: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val usage_count_per_interval: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val interval_duration_sec: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IpStickinessIpUsageBlob, IpStickinessIpUsageBlob.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
     * message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.service_group_id = service_group_id
        builder.streaming_exit_ip = streaming_exit_ip
        builder.usage_count_per_interval = usage_count_per_interval
        builder.interval_duration_sec = interval_duration_sec
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IpStickinessIpUsageBlob) return false
        // Unknown bytes take part in equality, so two messages with the same named fields but
        // different unparsed tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (service_group_id != other.service_group_id) return false
        if (streaming_exit_ip != other.streaming_exit_ip) return false
        if (usage_count_per_interval != other.usage_count_per_interval) return false
        if (interval_duration_sec != other.interval_duration_sec) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class with 0 meaning not yet computed, so a message whose
        // hash really is 0 is recomputed on every call; immutability keeps the cache from going
        // stale.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step is result*37 plus the field's hash or 0 for null; with all four fields
            // null the result is the unknown bytes' hash times 37 to the fourth power.
            result = result * 37 + (service_group_id?.hashCode() ?: 0)
            result = result * 37 + (streaming_exit_ip?.hashCode() ?: 0)
            result = result * 37 + (usage_count_per_interval?.hashCode() ?: 0)
            result = result * 37 + (interval_duration_sec?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so a message with every field null prints as
        // IpStickinessIpUsageBlob{}; the strings pass through sanitize and the numbers print as
        // they are.
        val result = mutableListOf<String>()
        if (service_group_id != null) result += """service_group_id=${sanitize(service_group_id)}"""
        if (streaming_exit_ip != null) result += """streaming_exit_ip=${sanitize(streaming_exit_ip)}"""
        if (usage_count_per_interval != null) result += """usage_count_per_interval=$usage_count_per_interval"""
        if (interval_duration_sec != null) result += """interval_duration_sec=$interval_duration_sec"""
        return result.joinToString(prefix = "IpStickinessIpUsageBlob{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so unknownFields carries over unless it is
     * passed explicitly, as redact does.
     */
    fun copy(
        service_group_id: String? = this.service_group_id,
        streaming_exit_ip: String? = this.streaming_exit_ip,
        usage_count_per_interval: Long? = this.usage_count_per_interval,
        interval_duration_sec: Int? = this.interval_duration_sec,
        unknownFields: ByteString = this.unknownFields
    ): IpStickinessIpUsageBlob = IpStickinessIpUsageBlob(service_group_id, streaming_exit_ip,
        usage_count_per_interval, interval_duration_sec, unknownFields)

    /**
     * Setters return the builder for chaining and check nothing, so any combination of values,
     * including all null, builds.
     */
    class Builder : Message.Builder<IpStickinessIpUsageBlob, Builder>() {
        @JvmField
        var service_group_id: String? = null

        @JvmField
        var streaming_exit_ip: String? = null

        @JvmField
        var usage_count_per_interval: Long? = null

        @JvmField
        var interval_duration_sec: Int? = null

        fun service_group_id(service_group_id: String?): Builder {
            this.service_group_id = service_group_id
            return this
        }

        fun streaming_exit_ip(streaming_exit_ip: String?): Builder {
            this.streaming_exit_ip = streaming_exit_ip
            return this
        }

        fun usage_count_per_interval(usage_count_per_interval: Long?): Builder {
            this.usage_count_per_interval = usage_count_per_interval
            return this
        }

        fun interval_duration_sec(interval_duration_sec: Int?): Builder {
            this.interval_duration_sec = interval_duration_sec
            return this
        }

        // buildUnknownFields picks up the bytes that newBuilder added, so they survive a builder
        // round trip.
        override fun build(): IpStickinessIpUsageBlob = IpStickinessIpUsageBlob(
                service_group_id,
                streaming_exit_ip,
                usage_count_per_interval,
                interval_duration_sec,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is a field of another message;
         * the type URL names it when it is packed into Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IpStickinessIpUsageBlob> = object : ProtoAdapter<IpStickinessIpUsageBlob>(
            FieldEncoding.LENGTH_DELIMITED,
            IpStickinessIpUsageBlob::class,
            "type.googleapis.com/com.avast.vpn.analytics.IpStickinessIpUsageBlob",
	    Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: IpStickinessIpUsageBlob): Int {
                // This total must match what encode writes byte for byte, and null fields add 0;
                // for example service_group_id "ab" costs one key byte, one length byte and two
                // data bytes, 4 in all.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service_group_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.streaming_exit_ip)
                // The Long is written as an unsigned varint, so a negative value, read as a number
                // at or above 2^63, takes the full 10 bytes.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.usage_count_per_interval)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.interval_duration_sec)
                return size
            }

            override fun encode(writer: ProtoWriter, value: IpStickinessIpUsageBlob) {
                // Known fields go out in tag order and null ones write nothing; the raw unknown
                // bytes follow unchanged.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_group_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.streaming_exit_ip)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.usage_count_per_interval)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.interval_duration_sec)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): IpStickinessIpUsageBlob {
                // All locals start null, so a tag missing from the input stays null, and a tag
                // that appears more than once keeps its last value.
                var service_group_id: String? = null
                var streaming_exit_ip: String? = null
                var usage_count_per_interval: Long? = null
                var interval_duration_sec: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> service_group_id = ProtoAdapter.STRING.decode(reader)
                        2 -> streaming_exit_ip = ProtoAdapter.STRING.decode(reader)
                        // An unsigned 64-bit value above Long.MAX_VALUE comes back as a negative
                        // Long, and tag 4 maps its unsigned 32-bit value into Int the same way.
                        3 -> usage_count_per_interval = ProtoAdapter.UINT64.decode(reader)
                        4 -> interval_duration_sec = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IpStickinessIpUsageBlob(
                    service_group_id = service_group_id,
                    streaming_exit_ip = streaming_exit_ip,
                    usage_count_per_interval = usage_count_per_interval,
                    interval_duration_sec = interval_duration_sec,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; none of the four named fields is marked
            // redacted, so they pass through unchanged.
            override fun redact(value: IpStickinessIpUsageBlob): IpStickinessIpUsageBlob = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
