/*
 * Holds a Wire proto2 message with two optional numbers: an int32 battery percentage under tag 1
 * and an int64 enabled duration under tag 2. Instances are immutable. The Builder collects values
 * and build() creates an instance, while newBuilder() and copy() start from an existing one. The
 * companion ADAPTER sizes, encodes, decodes and redacts instances. Tags it does not recognise are
 * kept in unknownFields and written back after the known fields, so they survive a decode/encode
 * round trip and take part in equals and hashCode.
 */
package com.avast.analytics.proto.blob.chargingscreen

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("DEPRECATION")
class ChargingState(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val battery_percentage: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val enabled_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChargingState, ChargingState.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.battery_percentage = battery_percentage
        builder.enabled_duration = enabled_duration
        // Passing the unknown fields along means that rebuilding an instance through its builder
        // keeps tags that this class does not model.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChargingState) return false
        // A decoded message with extra unknown tags is not equal to one built with the same two
        // values, because the unknown bytes are compared first.
        return unknownFields == other.unknownFields
                && battery_percentage == other.battery_percentage
                && enabled_duration == other.enabled_duration
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means it has not been computed yet. It is
        // built as ((unknownFieldsHash * 37) + batteryHash) * 37 + durationHash, with null
        // counting as 0. A result that happens to be 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (battery_percentage?.hashCode() ?: 0)
            result = result * 37 + (enabled_duration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with nothing set prints as ChargingState{}.
        if (battery_percentage != null) result += """battery_percentage=$battery_percentage"""
        if (enabled_duration != null) result += """enabled_duration=$enabled_duration"""
        return result.joinToString(prefix = "ChargingState{", separator = ", ", postfix = "}")
    }

    fun copy(
        battery_percentage: Int? = this.battery_percentage,
        enabled_duration: Long? = this.enabled_duration,
        unknownFields: ByteString = this.unknownFields
    ): ChargingState = ChargingState(battery_percentage, enabled_duration,
        unknownFields)

    class Builder : Message.Builder<ChargingState, Builder>() {
        @JvmField
        var battery_percentage: Int? = null

        @JvmField
        var enabled_duration: Long? = null

        fun battery_percentage(battery_percentage: Int?): Builder {
            this.battery_percentage = battery_percentage
            return this
        }

        fun enabled_duration(enabled_duration: Long?): Builder {
            this.enabled_duration = enabled_duration
            return this
        }

        // buildUnknownFields() returns whatever unknown fields were added to this builder, such as
        // those copied in by newBuilder().
        override fun build(): ChargingState = ChargingState(battery_percentage,
            enabled_duration, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChargingState> = object : ProtoAdapter<ChargingState>(
            FieldEncoding.LENGTH_DELIMITED,
            ChargingState::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.chargingscreen.ChargingState",
            Syntax.PROTO_2,
            null
        ) {
            // This must count exactly the bytes that encode() writes, since Wire uses it for
            // length prefixes. A null field contributes 0 bytes because Wire skips null values.
            override fun encodedSize(value: ChargingState): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.battery_percentage)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.enabled_duration)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ChargingState) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.battery_percentage)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.enabled_duration)
                // Unknown fields are appended after tags 1 and 2, so their bytes keep their
                // content but not their original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ChargingState {
                var battery_percentage: Int? = null
                var enabled_duration: Long? = null
                // forEachTag reads tags until the message ends and returns the bytes collected by
                // readUnknownField. If a tag appears twice, the later value overwrites the earlier
                // one. Fields absent from the input stay null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> battery_percentage = ProtoAdapter.INT32.decode(reader)
                        2 -> enabled_duration = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChargingState(
                    battery_percentage = battery_percentage,
                    enabled_duration = enabled_duration,
                    unknownFields = unknownFields
                )
            }

            // Neither known field is marked for redaction, so only the unknown fields are cleared
            // and both numbers are kept.
            override fun redact(value: ChargingState): ChargingState = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
