/*
 * Holds an optional string key and an optional string value as an immutable proto2 message, along
 * with the raw bytes of any fields it does not recognise. The companion ADAPTER writes tag 1, then
 * tag 2, then the retained unknown bytes. When reading, it accepts tags in any order, keeps the
 * last value seen for a repeated tag, and stores every other tag as unknown bytes. Builder, copy
 * and decode all end in the same constructor, so unknown bytes survive rebuilding and re-encoding
 * unless redact clears them.
 */
package com.avast.analytics.payload.clickstream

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

class KeyValue(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val key: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<KeyValue, KeyValue.Builder>(ADAPTER, unknownFields) {
    /**
     * The unknown bytes are copied into the builder so that build() and a later encode emit them
     * again.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.key = key
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same key and value but
     * different unrecognised fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValue) return false
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not yet computed, so a hash that
     * really comes out as 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with neither field set prints as KeyValue{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (key != null) result += """key=${sanitize(key)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        return result.joinToString(
            prefix = "KeyValue{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        key: String? = this.key,
        value: String? = this.value,
        unknownFields: ByteString = this.unknownFields
    ): KeyValue = KeyValue(key, value, unknownFields)

    class Builder : Message.Builder<KeyValue, Builder>() {
        @JvmField
        var key: String? = null

        @JvmField
        var value: String? = null

        fun key(key: String?) = apply { this.key = key }

        fun value(value: String?) = apply { this.value = value }

        // Unknown bytes gathered through addUnknownFields become the new message's unknownFields.
        override fun build(): KeyValue {
            return KeyValue(
                key = key,
                value = value,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<KeyValue> = object : ProtoAdapter<KeyValue>(
            FieldEncoding.LENGTH_DELIMITED,
            KeyValue::class,
            "type.googleapis.com/com.avast.analytics.payload.clickstream.KeyValue",
            Syntax.PROTO_2,
            null
        ) {
            // This must equal the byte count encode writes. A null field adds 0, because Wire's
            // encodedSizeWithTag skips null values just as encodeWithTag does.
            override fun encodedSize(value: KeyValue): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: KeyValue) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): KeyValue {
                var key: String? = null
                var value: String? = null
                // forEachTag runs the block once per tag and returns the bytes that
                // readUnknownField collected for tags other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return KeyValue(
                    key = key,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; key and value are kept as they are.
            override fun redact(value: KeyValue): KeyValue = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
