/*
 * Defines an immutable proto2 message of four optional strings, hive, key, value_name and value,
 * on tags 1 to 4, together with its Builder and ADAPTER. Values enter through the constructor,
 * Builder.build, copy or ADAPTER.decode, and leave through ADAPTER.encode. Protectors.ADAPTER
 * calls this adapter for every element of its regkeys list. Any tag other than 1 to 4 is kept as
 * raw bytes in unknownFields and written back after the known fields.
 */
package com.avast.analytics.payload.bcu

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

/**
 * Every field is nullable and defaults to null, so RegKey() is a valid empty message that encodes
 * to zero bytes.
 */
class RegKey(
    hive: String? = null,
    key: String? = null,
    value_name: String? = null,
    value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RegKey, RegKey.Builder>(ADAPTER, unknownFields) {
    /**
     * Each string field is omitted from the encoding when null. An empty string is still written
     * as a tag plus a zero length byte, so it stays distinct from null after a round trip.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hive: String? = hive

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val key: String? = key

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value_name: String? = value_name

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = value

    /**
     * Copies the four strings and the unknown bytes into a new Builder, so changes to the builder
     * never reach this instance.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hive = hive
        builder.key = key
        builder.value_name = value_name
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality covers unknownFields as well as the four strings. A RegKey decoded with an extra
     * tag therefore differs from one built by hand with the same strings.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegKey) return false
        if (unknownFields != other.unknownFields) return false
        if (hive != other.hive) return false
        if (key != other.key) return false
        if (value_name != other.value_name) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Cached in the same way as Protectors.hashCode: computed once, stored in the base class, with
     * 0 treated as not yet computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hive?.hashCode() ?: 0)
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value_name?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, each passed through sanitize. RegKey(hive = "x") prints as
     * RegKey{hive=x}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (hive != null) result += """hive=${sanitize(hive)}"""
        if (key != null) result += """key=${sanitize(key)}"""
        if (value_name != null) result += """value_name=${sanitize(value_name)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        return result.joinToString(prefix = "RegKey{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument not given keeps this instance's value, which lets redact clear only
     * unknownFields.
     */
    fun copy(
        hive: String? = this.hive,
        key: String? = this.key,
        value_name: String? = this.value_name,
        value: String? = this.value,
        unknownFields: ByteString = this.unknownFields
    ) = RegKey(hive, key, value_name, value, unknownFields)

    /**
     * Setters accept null to clear a field, and build collects any unknown fields added through
     * addUnknownFields.
     */
    class Builder : Message.Builder<RegKey, Builder>() {
        @JvmField
        var hive: String? = null

        @JvmField
        var key: String? = null

        @JvmField
        var value_name: String? = null

        @JvmField
        var value: String? = null

        fun hive(hive: String?): Builder {
            this.hive = hive
            return this
        }

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun value_name(value_name: String?): Builder {
            this.value_name = value_name
            return this
        }

        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        public override fun build(): RegKey {
            return RegKey(
                hive = hive,
                key = key,
                value_name = value_name,
                value = value,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RegKey> = object : ProtoAdapter<RegKey>(
            FieldEncoding.LENGTH_DELIMITED, 
            RegKey::class, 
            "type.googleapis.com/com.avast.analytics.payload.bcu.RegKey", 
            Syntax.PROTO_2, 
            null
        ) {
            // Example: hive "ab" with the other fields null gives 1 tag byte + 1 length byte + 2
            // data bytes = 4, plus the size of unknownFields.
            override fun encodedSize(value: RegKey): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hive)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.value)
                return size
            }

            // The order of these calls sets the order on the wire: tags 1 to 4 first, then the
            // preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: RegKey) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hive)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag overwrites the earlier value, so the last occurrence wins. Tags
            // outside 1 to 4 are collected into unknownFields.
            override fun decode(reader: ProtoReader): RegKey {
                var hive: String? = null
                var key: String? = null
                var value_name: String? = null
                var value: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hive = ProtoAdapter.STRING.decode(reader)
                        2 -> key = ProtoAdapter.STRING.decode(reader)
                        3 -> value_name = ProtoAdapter.STRING.decode(reader)
                        4 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegKey(
                    hive = hive,
                    key = key,
                    value_name = value_name,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Keeps all four strings and drops only unknownFields, since none of the fields is
            // marked for redaction.
            override fun redact(value: RegKey): RegKey = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version constant for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
