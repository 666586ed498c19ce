/*
 * Holds one registry record as an immutable proto2 message with four optional strings (hive, key,
 * value, path) and an optional nested RegistryData. The companion ADAPTER turns instances into
 * protobuf bytes and back, and every decode or build ends in the primary constructor. Builder is
 * the mutable route used by newBuilder and by Java callers, while copy gives Kotlin callers
 * changed instances. Tags this class does not know are kept as raw bytes in unknownFields, so
 * decoding and re-encoding keeps them.
 */
package com.avast.analytics.payload.edr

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

/**
 * Each property is nullable with a null default, so any field may be absent. The tag numbers in
 * the annotations must match the ones used in ADAPTER. The nested field is exposed as data_ but
 * declared as data in the schema.
 */
class Registry(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hive: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val key: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val path: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.edr.RegistryData#ADAPTER",
        declaredName = "data"
    )
    @JvmField
    val data_: RegistryData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Registry, Registry.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the unknown bytes, so calling build() on the unchanged builder
     * yields an instance equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hive = hive
        builder.key = key
        builder.value = value
        builder.path = path
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Registry) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && hive == other.hive
                && key == other.key
                && value == other.value
                && path == other.path
                && data_ == other.data_
    }

    public override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash
        // that comes out as 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, with unknown-field hash u and only hive set to hash h, the result is
            // (u*37+h)*37*37*37*37.
            result = result * 37 + (hive?.hashCode() ?: 0)
            result = result * 37 + (key?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with nothing set prints as Registry{}.
        // Strings pass through sanitize, while the nested message prints with its own toString.
        if (hive != null) result += """hive=${sanitize(hive)}"""
        if (key != null) result += """key=${sanitize(key)}"""
        if (value != null) result += """value=${sanitize(value)}"""
        if (path != null) result += """path=${sanitize(path)}"""
        if (data_ != null) result += """data_=$data_"""
        return result.joinToString(prefix = "Registry{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(path = p) changes only path and keeps
     * the unknown fields.
     */
    fun copy(
        hive: String? = this.hive,
        key: String? = this.key,
        value: String? = this.value,
        path: String? = this.path,
        data_: RegistryData? = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): Registry = Registry(hive, key, value, path, data_, unknownFields)

    /**
     * Mutable holder with no validation; each setter returns the builder so calls can be chained.
     */
    public class Builder : Message.Builder<Registry, Builder>() {
        @JvmField
        public var hive: String? = null

        @JvmField
        public var key: String? = null

        @JvmField
        public var value: String? = null

        @JvmField
        public var path: String? = null

        @JvmField
        public var data_: RegistryData? = null

        public fun hive(hive: String?): Builder {
            this.hive = hive
            return this
        }

        public fun key(key: String?): Builder {
            this.key = key
            return this
        }

        public fun value(value: String?): Builder {
            this.value = value
            return this
        }

        public fun path(path: String?): Builder {
            this.path = path
            return this
        }

        public fun data_(data_: RegistryData?): Builder {
            this.data_ = data_
            return this
        }

        public override fun build(): Registry = Registry(
            hive = hive,
            key = key,
            value = value,
            path = path,
            data_ = data_,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Registry> = object :
                ProtoAdapter<Registry>(
                FieldEncoding.LENGTH_DELIMITED, 
                Registry::class, 
                "type.googleapis.com/com.avast.analytics.payload.edr.Registry", 
                Syntax.PROTO_2, 
                null
            ) {
            // Must agree with encode byte for byte. Null fields add nothing, and the nested
            // message's size includes its own tag and length prefix.
            override fun encodedSize(`value`: Registry): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hive)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.path)
                size += RegistryData.ADAPTER.encodedSizeWithTag(5, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Registry) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hive)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
                RegistryData.ADAPTER.encodeWithTag(writer, 5, value.data_)
                // Unknown fields go last, after known tags 1 to 5, as the raw bytes kept from
                // decode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Registry {
                var hive: String? = null
                var key: String? = null
                var value: String? = null
                var path: String? = null
                var data_: RegistryData? = null
                // forEachTag reads tags until the end of this message and returns the bytes of
                // every tag routed to readUnknownField. A tag that occurs twice keeps the last
                // value read.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hive = ProtoAdapter.STRING.decode(reader)
                        2 -> key = ProtoAdapter.STRING.decode(reader)
                        3 -> value = ProtoAdapter.STRING.decode(reader)
                        4 -> path = ProtoAdapter.STRING.decode(reader)
                        5 -> data_ = RegistryData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Registry(
                    hive = hive,
                    key = key,
                    value = value,
                    path = path,
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Clears the unknown bytes and redacts the nested message in turn; the four string
            // fields are kept unchanged.
            override fun redact(`value`: Registry): Registry = value.copy(
                data_ = value.data_?.let(RegistryData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialVersionUID used by Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
