/*
 * Carries an uninstall error as two optional strings, a code and a message, in an immutable
 * protobuf message that the companion ADAPTER converts to and from the wire format. Builder
 * accumulates the two strings, and build() attaches any unknown fields it has collected.
 * newBuilder() and copy() derive new instances from an existing one. Encoding writes code under
 * tag 1, then msg under tag 2, then the retained unknown bytes. Decoding reads these back in
 * whatever order they appear on the wire.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class UninstallError(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val code: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val msg: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallError, UninstallError.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.code = code
        builder.msg = msg
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallError) return false
        // Unknown fields take part in equality, so errors with identical code and msg can still
        // differ.
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (msg != other.msg) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached after the first computation. A null code or msg adds 0 at its step,
        // so an error holding only msg hashes to (h*37+0)*37+msg.hashCode(), where h is the hash
        // of the unknown fields.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (msg?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Each string goes through sanitize before it is printed, and an error with neither string
        // prints as UninstallError{}.
        if (code != null) result += """code=${sanitize(code)}"""
        if (msg != null) result += """msg=${sanitize(msg)}"""
        return result.joinToString(prefix = "UninstallError{", separator = ", ", postfix = "}")
    }

    public fun copy(
        code: String? = this.code,
        msg: String? = this.msg,
        unknownFields: ByteString = this.unknownFields
    ): UninstallError = UninstallError(code, msg, unknownFields)

    public class Builder : Message.Builder<UninstallError, Builder>() {
        @JvmField
        public var code: String? = null

        @JvmField
        public var msg: String? = null

        public fun code(code: String?): Builder {
            this.code = code
            return this
        }

        public fun msg(msg: String?): Builder {
            this.msg = msg
            return this
        }

        // buildUnknownFields() packs whatever unknown fields the builder holds, including those
        // copied in by newBuilder().
        public override fun build(): UninstallError {
            return UninstallError(
                code = code,
                msg = msg,
                unknownFields = buildUnknownFields()
            )
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<UninstallError> = object : ProtoAdapter<UninstallError>(
            FieldEncoding.LENGTH_DELIMITED, 
            UninstallError::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.UninstallError", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each present string costs a tag byte, a length varint and its UTF-8 bytes. For
            // example, msg = "ab" adds 1 + 1 + 2 = 4 bytes, while a null code adds 0.
            public override fun encodedSize(value: UninstallError): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: UninstallError) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg)
                writer.writeBytes(value.unknownFields)
            }

            // A string field seen twice keeps its last value. Tags other than 1 and 2 are stored
            // as unknown fields rather than causing an error.
            public override fun decode(reader: ProtoReader): UninstallError {
                var code: String? = null
                var msg: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> code = ProtoAdapter.STRING.decode(reader)
                        2 -> msg = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UninstallError(
                    code = code,
                    msg = msg,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared; code and msg are carried over unchanged.
            public override fun redact(value: UninstallError): UninstallError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
