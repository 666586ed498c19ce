/*
 * Holds one firewall report card statistics record in protobuf form: two optional 64-bit time
 * values, an optional nested FirewallStats message, and any wire bytes this class does not read.
 * The companion ADAPTER turns instances into bytes by writing tags 1 to 3 in order and then the
 * unknown bytes, and it turns bytes back into a new instance. Instances are immutable, so changes
 * go through newBuilder or copy. Both of these carry the unknown fields along, so those bytes
 * survive a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so a field absent on the wire and an unset field
 * are the same state; unknownFields holds the bytes of tags this class does not decode.
 */
class FwReportCardStatistics(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val time_from: Long? = null,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val time_to: Long? = null,

    @field:WireField(tag = 3, adapter = "com.avast.analytics.v4.proto.FirewallStats#ADAPTER")
    @JvmField
    val firewall: FirewallStats? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<FwReportCardStatistics, FwReportCardStatistics.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a fresh builder with the current values and unknown bytes, so calling build() on an
     * unchanged builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.time_from = time_from
        builder.time_to = time_to
        builder.firewall = firewall
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same known fields but
     * different unrecognised tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FwReportCardStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (time_from != other.time_from) return false
        if (time_to != other.time_to) return false
        if (firewall != other.firewall) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 also means "not yet computed", so
     * a message whose hash works out to 0 is recomputed on each call. Each step multiplies by 37
     * and adds the next field's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (time_from?.hashCode() ?: 0)
            result = result * 37 + (time_to?.hashCode() ?: 0)
            result = result * 37 + (firewall?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with only time_from = 5 prints as
     * FwReportCardStatistics{time_from=5}, and an empty one prints as FwReportCardStatistics{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (time_from != null) result += """time_from=$time_from"""
        if (time_to != null) result += """time_to=$time_to"""
        if (firewall != null) result += """firewall=$firewall"""
        return result.joinToString(prefix = "FwReportCardStatistics{", separator = ", ", postfix = "}")
    }

    fun copy(
        time_from: Long? = this.time_from,
        time_to: Long? = this.time_to,
        firewall: FirewallStats? = this.firewall,
        unknownFields: ByteString = this.unknownFields
    ): FwReportCardStatistics = FwReportCardStatistics(time_from, time_to, firewall, unknownFields)

    class Builder : Message.Builder<FwReportCardStatistics, Builder>() {
        @JvmField
        var time_from: Long? = null

        @JvmField
        var time_to: Long? = null

        @JvmField
        var firewall: FirewallStats? = null

        // Each setter returns the builder, so calls can be chained before build().
        fun time_from(time_from: Long?): Builder {
            this.time_from = time_from
            return this
        }

        fun time_to(time_to: Long?): Builder {
            this.time_to = time_to
            return this
        }

        fun firewall(firewall: FirewallStats?): Builder {
            this.firewall = firewall
            return this
        }

        override fun build(): FwReportCardStatistics = FwReportCardStatistics(time_from, time_to, firewall,
                buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FwReportCardStatistics> = object : ProtoAdapter<FwReportCardStatistics>(
                FieldEncoding.LENGTH_DELIMITED,
                FwReportCardStatistics::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.FwReportCardStatistics",
                Syntax.PROTO_2,
                null
        ) {
            // Mirrors encode: null fields add 0 bytes because encodedSizeWithTag skips them, and
            // the unknown bytes are counted at their raw length.
            override fun encodedSize(value: FwReportCardStatistics): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_from)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_to)
                size += FirewallStats.ADAPTER.encodedSizeWithTag(3, value.firewall)
                return size
            }

            // Known fields are written in tag order with the unknown bytes last; null fields
            // produce no output.
            override fun encode(writer: ProtoWriter, value: FwReportCardStatistics) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_from)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_to)
                FirewallStats.ADAPTER.encodeWithTag(writer, 3, value.firewall)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag overwrites its local, so if a tag appears twice the last value wins, and
            // firewall is replaced rather than merged. readUnknownField keeps tags not handled
            // here, and forEachTag returns them as the unknownFields bytes.
            override fun decode(reader: ProtoReader): FwReportCardStatistics {
                var time_from: Long? = null
                var time_to: Long? = null
                var firewall: FirewallStats? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time_from = ProtoAdapter.INT64.decode(reader)
                        2 -> time_to = ProtoAdapter.INT64.decode(reader)
                        3 -> firewall = FirewallStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FwReportCardStatistics(
                        time_from = time_from,
                        time_to = time_to,
                        firewall = firewall,
                        unknownFields = unknownFields
                )
            }

            // Keeps both time values, redacts the nested firewall message through its own adapter,
            // and drops all unknown bytes.
            override fun redact(value: FwReportCardStatistics): FwReportCardStatistics = value.copy(
                    firewall = value.firewall?.let(FirewallStats.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
