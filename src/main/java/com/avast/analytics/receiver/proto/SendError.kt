/*
 * Reports one failure as a Wire protobuf message with two optional fields, a 32-bit index and an
 * error text, each null when absent. The companion ADAPTER writes index as tag 1 and the text as
 * tag 2. It then appends unknown fields kept from decoding, so they survive re-encoding. Builder
 * and newBuilder carry both fields and the unknown fields between mutable and immutable form,
 * while copy replaces individual values.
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

class SendError(
    index: Int? = null,
    error_message: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendError, SendError.Builder>(ADAPTER, unknownFields) {
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val index: Int? = index

    @JvmField
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val error_message: String? = error_message

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.index = index
        builder.error_message = error_message
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendError) return false
        if (unknownFields != other.unknownFields) return false
        // Values are compared with ==, so an index of 0 and a null index count as different.
        if (index != other.index) return false
        if (error_message != other.error_message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null index adds 0, the same as index 0, since Int 0 hashes to 0. The two collide
            // in the cached hash while equals still separates them.
            result = result * 37 + (index?.hashCode() ?: 0)
            result = result * 37 + (error_message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (index != null) result += """index=$index"""
        // Only non-null fields are printed, so SendError(index = 2) prints SendError{index=2}. Any
        // text goes through sanitize first.
        if (error_message != null) result += """error_message=${sanitize(error_message)}"""
        return result.joinToString(prefix = "SendError{", separator = ", ", postfix = "}")
    }

    fun copy(
        index: Int? = this.index,
        error_message: String? = this.error_message,
        unknownFields: ByteString = this.unknownFields
    ): SendError = SendError(index, error_message, unknownFields)

    class Builder : Message.Builder<SendError, Builder>() {
        @JvmField
        var index: Int? = null

        @JvmField
        var error_message: String? = null

        // Setters return the builder so calls chain, as in
        // Builder().index(2).error_message("x").build().
        fun index(index: Int?): Builder {
            this.index = index
            return this
        }

        fun error_message(error_message: String?): Builder {
            this.error_message = error_message
            return this
        }

        override fun build(): SendError = SendError(
            index = index,
            error_message = error_message,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendError> = object : ProtoAdapter<SendError>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendError::class, 
            "type.googleapis.com/com.avast.analytics.receiver.proto.SendError", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: SendError): Int {
                var size = value.unknownFields.size
                // INT32 writes a varint, so index 3 takes 2 bytes including its key. A negative
                // index is sign-extended to 10 value bytes, 11 in total, and null contributes 0.
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendError) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SendError {
                var index: Int? = null
                var error_message: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Repeated tags overwrite earlier values, so the last index and the last
                        // text on the wire win. Any other tag is kept as an unknown field.
                        1 -> index = ProtoAdapter.INT32.decode(reader)
                        2 -> error_message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendError(
                    index = index,
                    error_message = error_message,
                    unknownFields = unknownFields
                )
            }

            // Neither field is marked for redaction, so redacting keeps index and text and drops
            // only unknown fields.
            override fun redact(value: SendError): SendError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
