/*
 * Represents a key/value pair of optional strings (tags 1 and 2) as an immutable Wire message,
 * with a Builder for staged construction and a companion ADAPTER for protobuf encoding. Decoding
 * fills locals for the two tags and wraps everything else into unknown-field bytes. Encoding
 * writes key, then value, then those bytes, and encodedSize sums exactly those three parts.
 * Because newBuilder and copy carry the unknown bytes along, unrecognised data survives a decode,
 * modify and re-encode cycle.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One extra of a purchase screen web action: its key and value. Both are optional and null when absent.
 */
class WebActionExtra(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val key: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val `value`: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WebActionExtra, WebActionExtra.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.key = key
        builder.`value` = `value`
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebActionExtra) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (`value` != other.`value`) return false
        return true
    }

    override fun hashCode(): Int {
        // Computed once and kept in the inherited hashCode field, where 0 means not computed yet;
        // key and value are folded in order with multiplier 37, and each null contributes 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (`value`?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null entries are omitted, and joinToString places separators only between present ones,
        // so a message with just a key prints one entry and no stray comma.
        if (key != null) result += """key=${sanitize(key)}"""
        if (`value` != null) result += """value=${sanitize(`value`)}"""
        return result.joinToString(prefix = "WebActionExtra{", separator = ", ", postfix = "}")
    }

    fun copy(
        key: String? = this.key,
        `value`: String? = this.`value`,
        unknownFields: ByteString = this.unknownFields
    ): WebActionExtra = WebActionExtra(key, `value`, unknownFields)

    class Builder : Message.Builder<WebActionExtra, Builder>() {
        @JvmField
        var key: String? = null

        @JvmField
        var `value`: String? = null

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun `value`(`value`: String?): Builder {
            this.`value` = `value`
            return this
        }

        override fun build(): WebActionExtra = WebActionExtra(key, `value`, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebActionExtra> = object : ProtoAdapter<WebActionExtra>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebActionExtra::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.WebActionExtra", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: WebActionExtra): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                // Key and value each cost a tag byte plus a length varint plus their UTF-8 bytes
                // when set, and nothing when null; for example, key "a" with a null value totals 3
                // plus the unknown bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.`value`)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebActionExtra) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.`value`)
                // Unknown bytes go last, after the known fields, so re-encoding can reorder them
                // relative to the input while keeping their contents.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WebActionExtra {
                var key: String? = null
                var `value`: String? = null
                // Tags 1 and 2 fill the locals, and a later duplicate overwrites an earlier one;
                // any other tag is appended to the bytes that forEachTag returns.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> key = ProtoAdapter.STRING.decode(reader)
                    2 -> `value` = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return WebActionExtra(
                        key = key,
                        `value` = `value`,
                        unknownFields = unknownFields
                )
            }

            // Strips only the unknown bytes; key and value stay as they were.
            override fun redact(value: WebActionExtra): WebActionExtra = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
