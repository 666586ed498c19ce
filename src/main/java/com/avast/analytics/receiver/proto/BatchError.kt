/*
 * Holds one optional text field as an immutable Wire protobuf message. It comes with a Builder for
 * stepwise construction and a companion ADAPTER that writes and reads the proto2 wire form.
 * Encoding writes field 1 and then replays any unknown fields kept from an earlier decode, so
 * unrecognised data survives a decode-encode round trip. Equality, hashing and copy all take those
 * unknown fields into account.
 */
package com.avast.analytics.receiver.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class BatchError(
    error_message: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchError, BatchError.Builder>(ADAPTER, unknownFields) {
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_message: String? = error_message

    /**
     * The builder starts from this message's value and unknown fields, so calling build() with no
     * changes yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.error_message = error_message
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchError) return false
        if (unknownFields != other.unknownFields) return false
        if (error_message != other.error_message) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null message adds 0, and so does "" because an empty string hashes to 0. Those two
            // collide in the hash while equals still tells them apart.
            result = result * 37 + (error_message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null message is left out, so an empty BatchError prints as BatchError{}. Any text is
        // passed through sanitize before being embedded.
        if (error_message != null) result += """error_message=${sanitize(error_message)}"""
        return result.joinToString(prefix = "BatchError{", separator = ", ", postfix = "}")
    }

    fun copy(error_message: String? = this.error_message, unknownFields: ByteString = this.unknownFields): BatchError =
        BatchError(error_message, unknownFields)

    class Builder : Message.Builder<BatchError, Builder>() {
        @JvmField
        var error_message: String? = null

        fun error_message(error_message: String?): Builder {
            this.error_message = error_message
            return this
        }

        override fun build(): BatchError = BatchError(
            error_message = error_message,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchError> = object : ProtoAdapter<BatchError>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchError::class, 
            "type.googleapis.com/com.avast.analytics.receiver.proto.BatchError", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: BatchError): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag returns 0 for null, so an absent message costs nothing. "abc"
                // costs 5 bytes: one key byte for tag 1, one length byte and three UTF-8 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchError) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchError {
                var error_message: String? = null
                // forEachTag reads tags until the message ends and returns the bytes of every
                // field handed to readUnknownField. A repeated tag 1 overwrites the earlier value,
                // so the last one read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> error_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchError(
                    error_message = error_message,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so redacting keeps error_message and only strips
            // unknown fields.
            override fun redact(value: BatchError): BatchError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
