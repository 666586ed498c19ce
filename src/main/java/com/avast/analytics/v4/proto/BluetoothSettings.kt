/*
 * Holds an immutable proto2 message with a single optional int32 field, discoverable_mode,
 * together with any unrecognised wire bytes. The nested Builder and copy produce new instances
 * rather than changing this one. The companion ADAPTER converts to and from the protobuf wire
 * format, writing the field under tag 1 and carrying every other tag through unknownFields.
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

class BluetoothSettings(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val discoverable_mode: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BluetoothSettings, BluetoothSettings.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.discoverable_mode = discoverable_mode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in equality, so messages decoded from different extra bytes differ
     * even when discoverable_mode is the same.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BluetoothSettings) return false
        if (unknownFields != other.unknownFields) return false
        if (discoverable_mode != other.discoverable_mode) return false
        return true
    }

    /**
     * The hash is cached after the first computation, and 0 marks the cache as empty.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (discoverable_mode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints BluetoothSettings{} when the field is null; unknown bytes are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (discoverable_mode != null) result += """discoverable_mode=$discoverable_mode"""
        return result.joinToString(prefix = "BluetoothSettings{", separator = ", ", postfix = "}")
    }

    fun copy(discoverable_mode: Int? = this.discoverable_mode, unknownFields: ByteString =
            this.unknownFields): BluetoothSettings = BluetoothSettings(discoverable_mode,unknownFields)

    class Builder : Message.Builder<BluetoothSettings, Builder>() {
        @JvmField
        var discoverable_mode: Int? = null

        // Returns the same builder so calls can be chained; build then uses this value and the
        // accumulated unknown bytes.
        fun discoverable_mode(discoverable_mode: Int?): Builder {
            this.discoverable_mode = discoverable_mode
            return this
        }

        override fun build(): BluetoothSettings = BluetoothSettings(
            discoverable_mode = discoverable_mode,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BluetoothSettings> = object : ProtoAdapter<BluetoothSettings>(
            FieldEncoding.LENGTH_DELIMITED, 
            BluetoothSettings::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BluetoothSettings", 
            Syntax.PROTO_2, 
            null
        ) {
            // For discoverable_mode = 1 the size is 2: key byte 0x08 plus one varint byte. A
            // negative value such as -1 is sign-extended to a ten-byte varint, giving 11. A null
            // value adds 0.
            override fun encodedSize(value: BluetoothSettings): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.discoverable_mode)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BluetoothSettings) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.discoverable_mode)
                writer.writeBytes(value.unknownFields)
            }

            // Repeated tag 1 entries overwrite each other, leaving the last one, while other tags
            // are kept verbatim as unknownFields.
            override fun decode(reader: ProtoReader): BluetoothSettings {
                var discoverable_mode: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> discoverable_mode = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BluetoothSettings(
                    discoverable_mode = discoverable_mode,
                    unknownFields = unknownFields
                )
            }

            // Keeps discoverable_mode and empties unknownFields.
            override fun redact(value: BluetoothSettings): BluetoothSettings = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
