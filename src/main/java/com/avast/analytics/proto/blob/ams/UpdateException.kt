/*
 * Holds an error code and a text message as a proto2 message that Wire reads and writes on the
 * wire. The immutable class, its mutable Builder and the companion ADAPTER work together:
 * ADAPTER.decode turns bytes into an instance, newBuilder or copy derive changed instances, and
 * ADAPTER.encode writes them back. Tags the class does not know, and error code numbers with no
 * matching ErrorCode constant, are kept as unknown fields so a decode followed by an encode keeps
 * them.
 */
package com.avast.analytics.proto.blob.ams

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

class UpdateException(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.ams.ErrorCode#ADAPTER"
    )
    val error_code: ErrorCode? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val message: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateException, UpdateException.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown field bytes, so calling build() on an unchanged builder
     * gives back an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.error_code = error_code
        builder.message = message
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateException) return false
        // Unknown field bytes count toward equality, so two messages with the same code and text
        // but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        return error_code == other.error_code
                && message == other.message
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A stored value of zero means no hash has been computed yet, so the hash is worked out
        // once and cached; a hash that really comes out as zero is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (error_code != null) result += """error_code=$error_code"""
        // Only non-null fields are listed, and the text passes through sanitize before it goes
        // between the braces.
        if (message != null) result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "UpdateException{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(message = "x") changes only the text
     * and keeps the code and unknown fields.
     */
    fun copy(
        error_code: ErrorCode? = this.error_code,
        message: String? = this.message,
        unknownFields: ByteString = this.unknownFields
    ): UpdateException = UpdateException(error_code, message, unknownFields)

    class Builder : Message.Builder<UpdateException, Builder>() {
        @JvmField
        var error_code: ErrorCode? = null

        @JvmField
        var message: String? = null

        fun error_code(error_code: ErrorCode?): Builder {
            this.error_code = error_code
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        // Collects any unknown fields added to the builder into the new message.
        override fun build(): UpdateException = UpdateException(
            error_code = error_code,
            message = message,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateException> = object : ProtoAdapter<UpdateException>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateException::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.UpdateException",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up exactly what encode writes, because Wire relies on this size, for
            // example as the length prefix when the message is nested; a null field adds nothing.
            override fun encodedSize(value: UpdateException): Int {
                var size = value.unknownFields.size
                size += ErrorCode.ADAPTER.encodedSizeWithTag(1, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UpdateException) {
                ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                // Unknown fields are written after the known ones, whatever order they arrived in.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UpdateException {
                var error_code: ErrorCode? = null
                var message: String? = null
                // forEachTag calls the block once per field in the input and returns the bytes
                // that readUnknownField collected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->try {
                            error_code = ErrorCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // If a sender uses a code number, say 99, that has no ErrorCode
                            // constant, the number is kept as an unknown varint under tag 1 and
                            // error_code stays null.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateException(
                    error_code = error_code,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; the code and text are kept as they are.
            override fun redact(value: UpdateException): UpdateException = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
