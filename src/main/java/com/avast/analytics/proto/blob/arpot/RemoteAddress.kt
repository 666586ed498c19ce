/*
 * Holds two optional strings as an immutable proto2 message, with a Builder for field-by-field
 * construction and a companion ADAPTER for the wire form. Decoding reads tags until the end of the
 * message, fills tags 1 and 2, and keeps any other tag as unknown bytes. Encoding writes those
 * bytes again after the known fields. toString passes both strings through sanitize before
 * printing them.
 */
package com.avast.analytics.proto.blob.arpot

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

class RemoteAddress(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RemoteAddress, RemoteAddress.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes into a fresh Builder, so building it unchanged
     * gives an equal value.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.ip = ip
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteAddress) return false
        // Unknown bytes count toward equality, so matching url and ip alone are not enough.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (ip != other.ip) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. With both
        // strings null, the result is unknownFields.hashCode() times 1369 (37 squared).
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (ip?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a value with only ip set prints just that entry inside
        // RemoteAddress{}.
        url?.let { result += """url=${sanitize(it)}""" }
        ip?.let { result += """ip=${sanitize(it)}""" }
        return result.joinToString(prefix = "RemoteAddress{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, including the unknown bytes.
     */
    fun copy(
        url: String? = this.url,
        ip: String? = this.ip,
        unknownFields: ByteString = this.unknownFields
    ): RemoteAddress = RemoteAddress(url, ip, unknownFields)

    class Builder : Message.Builder<RemoteAddress, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var ip: String? = null

        // Setters return the builder itself so they can be chained.
        fun url(url: String?) = apply { this.url = url }

        fun ip(ip: String?) = apply { this.ip = ip }

        // Unknown bytes added to the builder, for example by newBuilder, are carried into the
        // built value.
        override fun build(): RemoteAddress {
            return RemoteAddress(
                url = url,
                ip = ip,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RemoteAddress> = object : ProtoAdapter<RemoteAddress>(
            FieldEncoding.LENGTH_DELIMITED, 
            RemoteAddress::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.arpot.RemoteAddress", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match what encode writes exactly. A null string adds nothing, and the unknown
            // bytes are counted as-is.
            override fun encodedSize(value: RemoteAddress): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RemoteAddress) {
                // A null string writes no tag, so it decodes back as null.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RemoteAddress {
                var url: String? = null
                var ip: String? = null
                // The token must be passed to endMessageAndGetUnknownFields once the loop ends, to
                // close the message and collect its unknown bytes.
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of this message. A repeated tag overwrites the earlier
                    // value.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> ip = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RemoteAddress(
                    url = url,
                    ip = ip,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            override fun redact(value: RemoteAddress): RemoteAddress = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
