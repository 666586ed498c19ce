/*
 * Defines a proto2 message carrying two optional byte strings: a SHA256 value under tag 1 and
 * quick_hash under tag 2. The immutable Key is created directly, through copy, or through the
 * mutable Builder, whose build passes along any unknown fields it was given. ADAPTER converts
 * between Key and wire bytes and keeps unrecognized tags in unknownFields so they survive
 * re-encoding. equals and hashCode both cover the two fields and unknownFields.
 */
package com.avast.filerep.proxy.file.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class Key(
    /**
     * SHA256
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    val sha256: ByteString? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    val quick_hash: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Key, Key.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sha256 = sha256
        builder.quick_hash = quick_hash
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Key) return false
        // unknownFields take part in equality, so two keys with equal hashes but different
        // unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (sha256 != other.sha256) return false
        if (quick_hash != other.quick_hash) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message, where zero means "not computed yet", so a hash
        // that works out to zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            result = result * 37 + (quick_hash?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a Key with neither hash set prints as Key{}.
        if (sha256 != null) result += """sha256=$sha256"""
        if (quick_hash != null) result += """quick_hash=$quick_hash"""
        return result.joinToString(prefix = "Key{", separator = ", ", postfix = "}")
    }

    fun copy(
        sha256: ByteString? = this.sha256,
        quick_hash: ByteString? = this.quick_hash,
        unknownFields: ByteString = this.unknownFields,
    ): Key = Key(sha256, quick_hash, unknownFields)

    class Builder : Message.Builder<Key, Builder>() {
        @JvmField
        var sha256: ByteString? = null

        @JvmField
        var quick_hash: ByteString? = null

        /**
         * SHA256
         */
        fun sha256(sha256: ByteString?): Builder = apply {
            this.sha256 = sha256
        }

        fun quick_hash(quick_hash: ByteString?): Builder = apply {
            this.quick_hash = quick_hash
        }

        // buildUnknownFields returns what addUnknownFields collected, so newBuilder().build()
        // yields a key equal to the original.
        override fun build(): Key = Key(sha256, quick_hash, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Key> = object : ProtoAdapter<Key>(
            FieldEncoding.LENGTH_DELIMITED,
            Key::class,
            "type.googleapis.com/com.avast.filerep.proxy.file.proto.Key",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Key): Int {
                var size = value.unknownFields.size
                // A null field adds nothing here, and encode writes nothing for it, so the size
                // stays consistent with the bytes written.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.quick_hash)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Key) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.quick_hash)
                // Unknown fields are written after tags 1 and 2, so a decoded and re-encoded key
                // keeps unrecognized tags but may reorder them.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Key {
                var sha256: ByteString? = null
                var quick_hash: ByteString? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each decode overwrites the variable, so
                        // the last occurrence wins.
                        1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        2 -> quick_hash = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Key(
                    sha256 = sha256,
                    quick_hash = quick_hash,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only unknownFields and leaves both hashes as they were.
            override fun redact(value: Key): Key = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
