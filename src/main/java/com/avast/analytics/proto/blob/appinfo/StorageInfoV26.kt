/*
 * Holds three optional 64-bit byte counts (code, data, cache) as an immutable proto2 message and
 * converts it to and from the protobuf wire format. The companion ADAPTER does all of the encoding
 * and decoding. It is handed to the Message superclass, so every instance serializes through it.
 * Builder and copy are the two ways to derive a changed instance. Both carry the unknown fields
 * along, so tags this class does not recognise survive a decode-then-encode round trip. An absent
 * count stays null and is never turned into zero.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class StorageInfoV26(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val code_bytes: Long? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val data_bytes: Long? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val cache_bytes: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StorageInfoV26, StorageInfoV26.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets every field plus the retained unknown bytes, so calling build() on an
     * untouched builder gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.code_bytes = code_bytes
        builder.data_bytes = data_bytes
        builder.cache_bytes = cache_bytes
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StorageInfoV26) return false
        // Unknown fields count toward equality: two messages with the same three counts but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (code_bytes != other.code_bytes) return false
        if (data_bytes != other.data_bytes) return false
        if (cache_bytes != other.cache_bytes) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, where 0 means not yet computed;
        // a hash that really works out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order affects the result, and a null field adds 0.
            result = result * 37 + (code_bytes?.hashCode() ?: 0)
            result = result * 37 + (data_bytes?.hashCode() ?: 0)
            result = result * 37 + (cache_bytes?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are printed: with code_bytes = 5 and the others null the result is
        // StorageInfoV26{code_bytes=5}, and with all null it is StorageInfoV26{}.
        if (code_bytes != null) result += """code_bytes=$code_bytes"""
        if (data_bytes != null) result += """data_bytes=$data_bytes"""
        if (cache_bytes != null) result += """cache_bytes=$cache_bytes"""
        return result.joinToString(prefix = "StorageInfoV26{", separator = ", ", postfix = "}")
    }

    /**
     * Only the named arguments change; copy(cache_bytes = 0L) keeps the other two counts and the
     * unknown fields.
     */
    fun copy(
        code_bytes: Long? = this.code_bytes,
        data_bytes: Long? = this.data_bytes,
        cache_bytes: Long? = this.cache_bytes,
        unknownFields: ByteString = this.unknownFields,
    ): StorageInfoV26 = StorageInfoV26(code_bytes, data_bytes, cache_bytes, unknownFields)

    class Builder : Message.Builder<StorageInfoV26, Builder>() {
        @JvmField
        var code_bytes: Long? = null

        @JvmField
        var data_bytes: Long? = null

        @JvmField
        var cache_bytes: Long? = null

        fun code_bytes(code_bytes: Long?): Builder = apply {
            this.code_bytes = code_bytes
        }

        fun data_bytes(data_bytes: Long?): Builder = apply {
            this.data_bytes = data_bytes
        }

        fun cache_bytes(cache_bytes: Long?): Builder = apply {
            this.cache_bytes = cache_bytes
        }

        // The unknown fields come from whatever was passed to addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): StorageInfoV26 = StorageInfoV26(
            code_bytes = code_bytes,
            data_bytes = data_bytes,
            cache_bytes = cache_bytes,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StorageInfoV26> = object : ProtoAdapter<StorageInfoV26>(
            FieldEncoding.LENGTH_DELIMITED, 
            StorageInfoV26::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.StorageInfoV26", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must match exactly what encode writes. A null field adds 0 bytes. For example,
            // code_bytes = 300 costs 1 tag byte plus 2 varint bytes, so 3 bytes, while any
            // negative INT64 takes 10 varint bytes plus the tag.
            override fun encodedSize(value: StorageInfoV26): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.code_bytes)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.data_bytes)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.cache_bytes)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StorageInfoV26) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.code_bytes)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.data_bytes)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.cache_bytes)
                // Unrecognised fields are written after the known tags, byte for byte as they were
                // read.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StorageInfoV26 {
                var code_bytes: Long? = null
                var data_bytes: Long? = null
                var cache_bytes: Long? = null
                // forEachTag visits each field and returns the bytes kept by readUnknownField. If
                // a tag appears twice, the later value overwrites the earlier one, and a tag that
                // never appears leaves its count null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> code_bytes = ProtoAdapter.INT64.decode(reader)
                        2 -> data_bytes = ProtoAdapter.INT64.decode(reader)
                        3 -> cache_bytes = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StorageInfoV26(
                    code_bytes = code_bytes,
                    data_bytes = data_bytes,
                    cache_bytes = cache_bytes,
                    unknownFields = unknownFields
                )
            }

            // All three counts are kept; only the unknown fields are dropped.
            override fun redact(value: StorageInfoV26): StorageInfoV26 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
