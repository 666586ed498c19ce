/*
 * Models a location error as a proto2 message with one optional string at tag 1, plus the builder
 * and adapter that move it to and from bytes. Tags other than 1 met during decoding are kept as
 * unknown fields and appended again on encode. Every copy path keeps those unknown fields except
 * redact.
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
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class LocationError(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    val description: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationError, LocationError.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.description = description
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocationError) return false
        // Unknown fields are compared first, so a message decoded with extra tags never equals one
        // built with the same description alone.
        if (unknownFields != other.unknownFields) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // A 0 in the inherited cache means the hash is not computed yet. Otherwise the hash is
        // unknownFields.hashCode() * 37 plus the description's hash, or plus 0 when the
        // description is null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (description?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The description goes through sanitize, and a null one is omitted, which gives
        // LocationError{}.
        if (description != null) result += """description=${sanitize(description)}"""
        return result.joinToString(prefix = "LocationError{", separator = ", ", postfix = "}")
    }

    fun copy(description: String? = this.description, unknownFields: ByteString = this.unknownFields):
            LocationError = LocationError(description, unknownFields)

    class Builder : Message.Builder<LocationError, Builder>() {
        @JvmField
        var description: String? = null

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        // Builds from the builder's current description and any unknown fields added to it; a
        // fresh Builder() gives a message with neither.
        override fun build(): LocationError = LocationError(description, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LocationError> = object : ProtoAdapter<LocationError>(
            FieldEncoding.LENGTH_DELIMITED, 
            LocationError::class, 
            "type.googleapis.com/com.avast.vpn.analytics.LocationError", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: LocationError): Int {
                var size = value.unknownFields.size
                // A null description contributes 0 bytes, which is the same case in which encode
                // writes nothing for tag 1.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: LocationError) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): LocationError {
                var description: String? = null
                // Each tag 1 that is read replaces the description, so the last occurrence wins;
                // other tags are skipped past and recorded.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> description = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocationError(
                    description = description,
                    unknownFields = unknownFields
                )
            }

            // Keeps the description and drops only the unknown fields.
            override fun redact(value: LocationError): LocationError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
