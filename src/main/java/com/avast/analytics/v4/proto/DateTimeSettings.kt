/*
 * Wraps a single optional flag in a protobuf message, with the same flow: ADAPTER decodes tag 1 as
 * a boolean, keeps any other tag as raw unknown bytes, and writes those bytes back after the flag
 * on encode. A null flag is left out of the encoded bytes, the hash and the toString text, so it
 * is distinct from an explicit false. Builder and newBuilder convert between the immutable message
 * and a mutable form, carrying the unknown bytes across both ways.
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

class DateTimeSettings(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val invalid_date_time: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DateTimeSettings, DateTimeSettings.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.invalid_date_time = invalid_date_time
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DateTimeSettings) return false
        // Equality also needs matching unknown bytes, not only the same flag.
        return unknownFields == other.unknownFields
                && invalid_date_time == other.invalid_date_time
    }

    override fun hashCode(): Int {
        // A cached value of zero triggers recomputation, so the hash is stored only after the
        // first non-zero result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (invalid_date_time?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null flag gives "DateTimeSettings{}", while false gives
        // "DateTimeSettings{invalid_date_time=false}".
        if (invalid_date_time != null) result += """invalid_date_time=$invalid_date_time"""
        return result.joinToString(prefix = "DateTimeSettings{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments fall back to this instance's values, so the unknown bytes carry over
     * unless replaced.
     */
    fun copy(invalid_date_time: Boolean? = this.invalid_date_time, unknownFields: ByteString =
            this.unknownFields) = DateTimeSettings(invalid_date_time, unknownFields)

    class Builder : Message.Builder<DateTimeSettings, Builder>() {
        @JvmField
        var invalid_date_time: Boolean? = null

        fun invalid_date_time(invalid_date_time: Boolean?): Builder {
            this.invalid_date_time = invalid_date_time
            return this
        }

        // Combines the flag with the unknown bytes collected through addUnknownFields.
        override fun build() = DateTimeSettings(invalid_date_time, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DateTimeSettings> = object : ProtoAdapter<DateTimeSettings>(
                FieldEncoding.LENGTH_DELIMITED,
                DateTimeSettings::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.DateTimeSettings",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: DateTimeSettings): Int {
                var size = value.unknownFields.size
                // A null flag adds 0; a set flag adds one key byte plus one value byte, so a
                // message with no unknown bytes is 0 or 2 bytes long.
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.invalid_date_time)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DateTimeSettings) {
                // Known field first, then the stored unknown bytes exactly as they were read.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.invalid_date_time)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DateTimeSettings {
                var invalid_date_time: Boolean? = null
                val token = reader.beginMessage()
                while (true) {
                    // Repeated tag 1 entries leave only the last value; any other tag is kept as
                    // unknown bytes rather than rejected.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> invalid_date_time = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DateTimeSettings(
                        invalid_date_time = invalid_date_time,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are removed; the flag itself is kept.
            override fun redact(value: DateTimeSettings) = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
