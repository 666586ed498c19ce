/*
 * Defines a proto2 message that holds one optional string at tag 1, with its builder and the
 * adapter that reads and writes its wire form. Decoding walks the tags, keeps tag 1 and collects
 * every other tag as unknown fields. Encoding writes those unknown fields back after the known
 * field, so unrecognised data survives a round trip. The builder, copy and newBuilder all carry
 * the unknown fields along; only redact drops them, and it leaves the description untouched.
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

class LicenseValidationError(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    val description: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicenseValidationError, LicenseValidationError.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a builder with the current description and unknown fields, so calling build() on the
     * untouched builder gives back an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.description = description
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicenseValidationError) return false
        // Unknown fields take part in equality: two errors with the same description but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Example: with no description
        // the result is unknownFields.hashCode() * 37 + 0.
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
        // Null fields are left out, so a message without a description prints as
        // LicenseValidationError{}.
        if (description != null) result += """description=${sanitize(description)}"""
        return result.joinToString(prefix = "LicenseValidationError{", separator = ", ", postfix = "}")
    }

    fun copy(description: String? = this.description, unknownFields: ByteString = this.unknownFields):
            LicenseValidationError = LicenseValidationError(description, unknownFields)

    class Builder : Message.Builder<LicenseValidationError, Builder>() {
        @JvmField
        var description: String? = null

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        override fun build(): LicenseValidationError = LicenseValidationError(description, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LicenseValidationError> = object : ProtoAdapter<LicenseValidationError>(
            FieldEncoding.LENGTH_DELIMITED, 
            LicenseValidationError::class, 
            "type.googleapis.com/com.avast.vpn.analytics.LicenseValidationError", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: LicenseValidationError): Int {
                var size = value.unknownFields.size
                // A null description adds 0 here, matching encode, which writes nothing for it;
                // the two must agree because this size becomes the length prefix when the message
                // is nested.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: LicenseValidationError) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): LicenseValidationError {
                var description: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier value, so the last one read
                        // wins.
                        1 -> description = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicenseValidationError(
                    description = description,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: LicenseValidationError): LicenseValidationError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
