/*
 * Holds one proto2 message made of a repeated list of MailShieldCounter entries at tag 1, two
 * optional unsigned 64-bit values at tags 2 and 3, and any unrecognised bytes read from the wire.
 * Instances come from the constructor, from Builder.build or from ADAPTER.decode, and newBuilder,
 * copy and build carry every field across, unknown bytes included. The nested ADAPTER writes tags
 * 1, 2 and 3 in that order and then the unknown bytes, and encodedSize must count exactly the
 * bytes that encode writes.
 */
package com.avast.analytics.proto.blob.mailshield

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
import okio.ByteString

class MailShieldStats(
    counters: List<MailShieldCounter> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val counting_start_time: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val sending_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MailShieldStats, MailShieldStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the class body rather than as a constructor val so the incoming list can pass
     * through immutableCopyOf before it is stored; the string argument is the field name that call
     * receives.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.mailshield.MailShieldCounter#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val counters: List<MailShieldCounter> = immutableCopyOf("counters", counters)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.counters = counters
        builder.counting_start_time = counting_start_time
        builder.sending_time = sending_time
        // Without this, unknown fields would be lost on a newBuilder().build() round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MailShieldStats) return false
        // Unknown bytes count toward equality, so two messages with identical known fields but
        // different unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (counters != other.counters) return false
        if (counting_start_time != other.counting_start_time) return false
        if (sending_time != other.sending_time) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in Message, and 0 means not yet computed, so a message whose hash
        // really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + counters.hashCode()
            // Null adds 0 here, and so does 0L because Long.hashCode of 0 is 0; equals still tells
            // the two apart.
            result = result * 37 + (counting_start_time?.hashCode() ?: 0)
            result = result * 37 + (sending_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null values are skipped, so a message with only sending_time = 5 prints
        // as MailShieldStats{sending_time=5}.
        if (counters.isNotEmpty()) result += """counters=$counters"""
        if (counting_start_time != null) result += """counting_start_time=$counting_start_time"""
        if (sending_time != null) result += """sending_time=$sending_time"""
        return result.joinToString(prefix = "MailShieldStats{", separator = ", ", postfix = "}")
    }

    fun copy(
        counters: List<MailShieldCounter> = this.counters,
        counting_start_time: Long? = this.counting_start_time,
        sending_time: Long? = this.sending_time,
        unknownFields: ByteString = this.unknownFields
    ): MailShieldStats = MailShieldStats(counters, counting_start_time, sending_time, unknownFields)

    class Builder : Message.Builder<MailShieldStats, Builder>() {
        @JvmField
        var counters: List<MailShieldCounter> = emptyList()

        @JvmField
        var counting_start_time: Long? = null

        @JvmField
        var sending_time: Long? = null

        fun counters(counters: List<MailShieldCounter>): Builder {
            // Null elements are rejected here, when the list is set; the list itself is stored as
            // given and is only copied when build passes it to the constructor.
            checkElementsNotNull(counters)
            this.counters = counters
            return this
        }

        fun counting_start_time(counting_start_time: Long?): Builder {
            this.counting_start_time = counting_start_time
            return this
        }

        fun sending_time(sending_time: Long?): Builder {
            this.sending_time = sending_time
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields.
        override fun build(): MailShieldStats = MailShieldStats(
          counters = counters,
          counting_start_time = counting_start_time,
          sending_time = sending_time,
          unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MailShieldStats> = object : ProtoAdapter<MailShieldStats>(
    FieldEncoding.LENGTH_DELIMITED, 
    MailShieldStats::class, 
    "type.googleapis.com/com.avast.analytics.proto.blob.mailshield.MailShieldStats", 
    Syntax.PROTO_2, 
    null
  ) {
            override fun encodedSize(value: MailShieldStats): Int {
                var size = value.unknownFields.size
                // Each counter is written as its own tag-1 length-delimited record. A null value
                // adds nothing. For example, counting_start_time = 300 costs one key byte (2 << 3
                // | 0 = 16) plus two varint bytes, so 3 bytes. A negative Long is written as an
                // unsigned 64-bit varint and so takes 10 bytes.
                size += MailShieldCounter.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.counters)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.counting_start_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.sending_time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MailShieldStats) {
                MailShieldCounter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.counters)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.counting_start_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.sending_time)
                // Unknown bytes always come after the known fields, whatever their position in the
                // original input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): MailShieldStats {
                // Each tag-1 record is appended in arrival order. If tag 2 or tag 3 appears more
                // than once, the last value wins.
                val counters = mutableListOf<MailShieldCounter>()
                var counting_start_time: Long? = null
                var sending_time: Long? = null
                // The token from beginMessage must go back to endMessageAndGetUnknownFields, which
                // closes the message and returns the bytes kept by readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                  when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> counters.add(MailShieldCounter.ADAPTER.decode(reader))
                    2 -> counting_start_time = ProtoAdapter.UINT64.decode(reader)
                    3 -> sending_time = ProtoAdapter.UINT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                    }
                }
                return MailShieldStats(
                  counters = counters,
                  counting_start_time = counting_start_time,
                  sending_time = sending_time,
                  unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each counter is redacted through its own adapter and unknown bytes are dropped. Both
            // 64-bit values are kept unchanged.
            override fun redact(value: MailShieldStats): MailShieldStats = value.copy(
                counters = value.counters.redactElements(MailShieldCounter.ADAPTER),
        unknownFields = ByteString.EMPTY
            )
          }

        private const val serialVersionUID: Long = 0L
    }
}
