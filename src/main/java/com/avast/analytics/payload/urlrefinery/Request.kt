/*
 * Holds one Request protobuf message (proto2) with four optional string fields under tags 1 to 4:
 * method, referrer, host_ip and user_agent. It converts the message to and from wire bytes with
 * Wire. The message is immutable, and copy or newBuilder followed by setters and build produce
 * changed versions with the unknown fields carried along. The companion ADAPTER, handed to the
 * Message base class, sizes, encodes, decodes and redacts it. equals, hashCode and toString cover
 * the same four fields, and the first two also include the unknown fields.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means it was absent on the wire, and unknownFields keeps the raw bytes of
 * unrecognized tags.
 */
class Request(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val method: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val referrer: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val host_ip: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_agent: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Request, Request.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries all four fields and the unknown fields over, so an untouched builder builds an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.method = method
        builder.referrer = referrer
        builder.host_ip = host_ip
        builder.user_agent = user_agent
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two Requests with the same four strings differ if
     * one of them kept extra tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Request) return false
        return unknownFields == other.unknownFields
                && method == other.method
                && referrer == other.referrer
                && host_ip == other.host_ip
                && user_agent == other.user_agent
    }

    /**
     * The hash is cached in the inherited hashCode field and recomputed whenever the stored value
     * is 0. With only method set to "a" (hash 97) and unknown-field hash u, the result is u·37^4 +
     * 97·37^3, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (method?.hashCode() ?: 0)
            result = result * 37 + (referrer?.hashCode() ?: 0)
            result = result * 37 + (host_ip?.hashCode() ?: 0)
            result = result * 37 + (user_agent?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, sanitized and in tag order. Unknown fields are left out, and an
     * empty Request prints Request{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (method != null) result += """method=${sanitize(method)}"""
        if (referrer != null) result += """referrer=${sanitize(referrer)}"""
        if (host_ip != null) result += """host_ip=${sanitize(host_ip)}"""
        if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
        return result.joinToString(prefix = "Request{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values, and an explicit null clears that field.
     */
    fun copy(
        method: String? = this.method,
        referrer: String? = this.referrer,
        host_ip: String? = this.host_ip,
        user_agent: String? = this.user_agent,
        unknownFields: ByteString = this.unknownFields
    ): Request = Request(method, referrer, host_ip, user_agent, unknownFields)

    /**
     * Fields start null. Setters return the builder for chaining, and build() attaches any unknown
     * fields that were added.
     */
    class Builder : Message.Builder<Request, Builder>() {
        @JvmField
        var method: String? = null

        @JvmField
        var referrer: String? = null

        @JvmField
        var host_ip: String? = null

        @JvmField
        var user_agent: String? = null

        fun method(method: String?): Builder {
            this.method = method
            return this
        }

        fun referrer(referrer: String?): Builder {
            this.referrer = referrer
            return this
        }

        fun host_ip(host_ip: String?): Builder {
            this.host_ip = host_ip
            return this
        }

        fun user_agent(user_agent: String?): Builder {
            this.user_agent = user_agent
            return this
        }

        override fun build(): Request = Request(
            method = method,
            referrer = referrer,
            host_ip = host_ip,
            user_agent = user_agent,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Request> = object : ProtoAdapter<Request>(
            FieldEncoding.LENGTH_DELIMITED, 
            Request::class, 
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Request", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match what encode writes. Nulls add nothing, while a set string adds one tag
            // byte for these tags, its length varint and its UTF-8 bytes, so method="GET" adds
            // 1+1+3=5.
            override fun encodedSize(value: Request): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.method)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referrer)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.host_ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_agent)
                return size
            }

            // Fields go out in tag order with nulls skipped, followed by the retained unknown
            // bytes as they are.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Request) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_agent)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Request {
                var method: String? = null
                var referrer: String? = null
                var host_ip: String? = null
                var user_agent: String? = null
                // The token pairs this call with endMessageAndGetUnknownFields, which ends the
                // message and returns the skipped tags.
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of this message. A repeated tag replaces the earlier value,
                    // and unknown tags are kept rather than rejected.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> method = ProtoAdapter.STRING.decode(reader)
                        2 -> referrer = ProtoAdapter.STRING.decode(reader)
                        3 -> host_ip = ProtoAdapter.STRING.decode(reader)
                        4 -> user_agent = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Request(
                    method = method,
                    referrer = referrer,
                    host_ip = host_ip,
                    user_agent = user_agent,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears the unknown fields only, so all four strings, including host_ip and
            // user_agent, come through unchanged.
            override fun redact(value: Request): Request = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
