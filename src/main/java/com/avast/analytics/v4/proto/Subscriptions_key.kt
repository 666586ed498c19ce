/*
 * Holds a proto2 message of three optional string fields, tags 1 to 3, and converts it to and from
 * the protobuf wire format through the Wire library. Instances are immutable: changes go through
 * copy or newBuilder, and Builder.build makes a new instance. The companion ADAPTER sizes,
 * encodes, decodes and redacts instances, and it is also handed to the Message base class at
 * construction. Fields whose tags the adapter does not know are kept as raw bytes in
 * unknownFields. They survive decode, newBuilder and re-encoding unchanged, and only redact drops
 * them.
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
import kotlin.jvm.JvmField

class Subscriptions_key(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val key: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val root: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val wow: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Subscriptions_key, Subscriptions_key.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three strings and the kept unknown bytes, so calling build() on the untouched
     * builder yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.key = key
        builder.root = root
        builder.wow = wow
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Subscriptions_key) return false
        // Unknown bytes count toward equality, so two messages with the same three strings but
        // different unrecognised fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (key != other.key) return false
        if (root != other.root) return false
        if (wow != other.wow) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in a field of the base class. A computed value of 0 looks the same as
        // "not yet computed", so in that case it is recomputed on every call. Null strings add 0
        // through Kotlin's nullable hashCode; with only root set the result is ((u*37 + 0)*37 +
        // h(root))*37 + 0, where u is the hash of the unknown bytes.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + key.hashCode()
            result = result * 37 + root.hashCode()
            result = result * 37 + wow.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with only wow set prints as
        // Subscriptions_key{wow=...}, and unknown bytes are never printed.
        if (key != null) result += """key=${sanitize(key)}"""
        if (root != null) result += """root=${sanitize(root)}"""
        if (wow != null) result += """wow=${sanitize(wow)}"""
        return result.joinToString(prefix = "Subscriptions_key{", separator = ", ", postfix = "}")
    }

    fun copy(
        key: String? = this.key,
        root: String? = this.root,
        wow: String? = this.wow,
        unknownFields: ByteString = this.unknownFields,
    ): Subscriptions_key = Subscriptions_key(key, root, wow, unknownFields)

    class Builder : Message.Builder<Subscriptions_key, Builder>() {
        @JvmField
        var key: String? = null

        @JvmField
        var root: String? = null

        @JvmField
        var wow: String? = null

        fun key(key: String?): Builder {
            this.key = key
            return this
        }

        fun root(root: String?): Builder {
            this.root = root
            return this
        }

        fun wow(wow: String?): Builder {
            this.wow = wow
            return this
        }

        // Unknown bytes added through addUnknownFields are collected here, which is how a builder
        // from newBuilder keeps them.
        override fun build(): Subscriptions_key {
            return Subscriptions_key(
                key = key,
                root = root,
                wow = wow,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Subscriptions_key> = object : ProtoAdapter<Subscriptions_key>(
            FieldEncoding.LENGTH_DELIMITED, 
            Subscriptions_key::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Subscriptions_key", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must match exactly what encode writes, and null fields add nothing. With key =
            // "ab" alone the size is 4: one tag byte, one length byte and two UTF-8 bytes, plus
            // the length of any unknown bytes.
            override fun encodedSize(value: Subscriptions_key): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.root)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.wow)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Subscriptions_key) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.root)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wow)
                // Unknown bytes are appended after the known fields, so re-encoding a decoded
                // message can reorder fields relative to the input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Subscriptions_key {
                var key: String? = null
                var root: String? = null
                var wow: String? = null
                // forEachTag walks every field and returns the bytes that readUnknownField
                // captured. If a tag appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> key = ProtoAdapter.STRING.decode(reader)
                        2 -> root = ProtoAdapter.STRING.decode(reader)
                        3 -> wow = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Subscriptions_key(
                    key = key,
                    root = root,
                    wow = wow,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; the three strings are kept unchanged.
            override fun redact(value: Subscriptions_key): Subscriptions_key = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
