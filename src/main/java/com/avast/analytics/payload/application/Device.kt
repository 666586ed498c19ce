/*
 * Holds an optional id and name as an immutable proto2 message, and uses the Wire library to turn
 * it into bytes and back. Instances come from the constructor, from copy, or from the nested
 * Builder, which newBuilder fills with the current values. The companion ADAPTER writes tag 1 and
 * then tag 2, followed by any unrecognized bytes. When decoding, it keeps every other tag in
 * unknownFields, so those bytes survive a decode and re-encode.
 */
package com.avast.analytics.payload.application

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

class Device(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.name = name
        // Carrying the unknown bytes into the builder lets build() reattach them; without this
        // step, a newBuilder().build() round trip would drop fields this class does not know.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Device) return false
        // Unknown bytes take part in equality, so two devices with the same id and name but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Message caches the hash in this field, and 0 means it has not been computed yet, so a
        // hash that really comes out as 0 is recomputed on each call. With unknown-field hash u,
        // id "a" (hash 97) and a null name, the result is (u*37 + 97)*37, wrapping on Int
        // overflow.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a device whose only field is name "x" prints as
        // Device{name=x}.
        if (id != null) result += """id=${sanitize(id)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String? = this.id,
        name: String? = this.name,
        unknownFields: ByteString = this.unknownFields
    ): Device = Device(id, name, unknownFields)

    class Builder : Message.Builder<Device, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var name: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        override fun build(): Device = Device(
            id = id,
            name = name,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
            FieldEncoding.LENGTH_DELIMITED,
            Device::class,
            "type.googleapis.com/com.avast.analytics.payload.application.Device",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Device): Int {
                // This must add up exactly what encode writes; a null field adds 0 because
                // encodedSizeWithTag counts nothing for a null value.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Device) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                // Unknown bytes always go after the known tags, so re-encoding can move them
                // behind tags 1 and 2 even if they came first in the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Device {
                var id: String? = null
                var name: String? = null
                // forEachTag reads to the end of the message and returns the bytes saved by
                // readUnknownField; if tag 1 or 2 appears twice, the later value overwrites the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Device(
                    id = id,
                    name = name,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps id and name and only replaces the unknown bytes with an empty
            // ByteString.
            override fun redact(value: Device): Device = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
