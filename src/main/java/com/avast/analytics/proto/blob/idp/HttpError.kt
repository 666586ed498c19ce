/*
 * Holds an optional URL string and an optional unsigned 32-bit status code as an immutable proto2
 * message, and converts it to and from the wire format through Wire. It follows the same path as
 * the other messages here: the constructor or Builder produces the message, newBuilder reverses
 * it, and ADAPTER encodes field 1, then field 2, then any preserved unknown fields. The status
 * code is kept in a Kotlin Int but is written and read with the UINT32 adapter as a varint.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class HttpError(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val status_code: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HttpError, HttpError.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.status_code = status_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HttpError) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (status_code != other.status_code) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            // A null status contributes 0 and a set one contributes its Int value, so 404 adds 404
            // after the multiply by 37.
            result = result * 37 + status_code.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        // The status code is printed as a plain number without sanitize; the URL goes through
        // sanitize like other strings.
        if (status_code != null) result += """status_code=$status_code"""
        return result.joinToString(prefix = "HttpError{", separator = ", ", postfix = "}")
    }

    fun copy(
        url: String? = this.url,
        status_code: Int? = this.status_code,
        unknownFields: ByteString = this.unknownFields
    ): HttpError = HttpError(url, status_code, unknownFields)

    class Builder : Message.Builder<HttpError, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var status_code: Int? = null

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun status_code(status_code: Int?): Builder {
            this.status_code = status_code
            return this
        }

        // The builder does no checking, so either field may still be null, and the built message
        // simply leaves it out on the wire.
        override fun build(): HttpError = HttpError(url, status_code, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HttpError> = object : ProtoAdapter<HttpError>(
            FieldEncoding.LENGTH_DELIMITED,
            HttpError::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.idp.HttpError",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: HttpError): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                // For status 404 this is 3 bytes: one key byte for tag 2 with varint wire type,
                // plus two varint bytes, because 404 is larger than 127.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.status_code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HttpError) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.status_code)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HttpError {
                var url: String? = null
                var status_code: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        // If tag 2 appears more than once, the last value read wins.
                        2 -> status_code = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HttpError(
                    url = url,
                    status_code = status_code,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are stripped, so the URL and status code are kept in the
            // redacted copy.
            override fun redact(value: HttpError): HttpError = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
