package com.avast.analytics.proto.blob.jumpshot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Top-level message whose one known field, cache, uses tag 15. When cache is null, nothing is
 * written for that tag.
 */
class JumpshotQuicHandshake(
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake${'$'}Cache#ADAPTER"
    )
    @JvmField
    val cache: Cache? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<JumpshotQuicHandshake, JumpshotQuicHandshake.Builder>(ADAPTER, unknownFields) {
    /**
     * Cache statistics for tickets, certificates and the cache file. Every field is an optional
     * uint32, and null means the field was not present.
     */
    class Cache(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val tickets_mem_used_cnt: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val tickets_mem_cnt: Int? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val tickets_mem_size: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val tickets_file_cnt: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val tickets_file_size: Int? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val certificates_mem_cnt: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val certificates_mem_size: Int? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val certificates_file_cnt: Int? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val certificates_file_size: Int? = null,
        /**
         * Maximum size of the cache file.
         */
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val cache_file_max_size: Int? = null,
        /**
         * Size used of the cache file.
         */
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val cache_file_used_size: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Cache, Cache.Builder>(ADAPTER, unknownFields) {
        // Unknown fields go into the builder as well, so newBuilder().build() gives back an equal
        // message.
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.tickets_mem_used_cnt = tickets_mem_used_cnt
            builder.tickets_mem_cnt = tickets_mem_cnt
            builder.tickets_mem_size = tickets_mem_size
            builder.tickets_file_cnt = tickets_file_cnt
            builder.tickets_file_size = tickets_file_size
            builder.certificates_mem_cnt = certificates_mem_cnt
            builder.certificates_mem_size = certificates_mem_size
            builder.certificates_file_cnt = certificates_file_cnt
            builder.certificates_file_size = certificates_file_size
            builder.cache_file_max_size = cache_file_max_size
            builder.cache_file_used_size = cache_file_used_size
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Cache) return false
            // Unknown fields take part in equality. Two Cache values with the same known fields
            // but different unknown bytes are not equal.
            return unknownFields == other.unknownFields &&
                    tickets_mem_used_cnt == other.tickets_mem_used_cnt &&
                    tickets_mem_cnt == other.tickets_mem_cnt &&
                    tickets_mem_size == other.tickets_mem_size &&
                    tickets_file_cnt == other.tickets_file_cnt &&
                    tickets_file_size == other.tickets_file_size &&
                    certificates_mem_cnt == other.certificates_mem_cnt &&
                    certificates_mem_size == other.certificates_mem_size &&
                    certificates_file_cnt == other.certificates_file_cnt &&
                    certificates_file_size == other.certificates_file_size &&
                    cache_file_max_size == other.cache_file_max_size &&
                    cache_file_used_size == other.cache_file_used_size
        }

        override fun hashCode(): Int {
            // A hashCode of 0 means "not computed yet", so the result is cached after the first
            // call. A message whose hash really is 0 is recomputed on every call. Each step is
            // result * 37 + field hash, with 0 for null. With result 5 and a field equal to 2, the
            // next result is 187.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (tickets_mem_used_cnt?.hashCode() ?: 0)
                result = result * 37 + (tickets_mem_cnt?.hashCode() ?: 0)
                result = result * 37 + (tickets_mem_size?.hashCode() ?: 0)
                result = result * 37 + (tickets_file_cnt?.hashCode() ?: 0)
                result = result * 37 + (tickets_file_size?.hashCode() ?: 0)
                result = result * 37 + (certificates_mem_cnt?.hashCode() ?: 0)
                result = result * 37 + (certificates_mem_size?.hashCode() ?: 0)
                result = result * 37 + (certificates_file_cnt?.hashCode() ?: 0)
                result = result * 37 + (certificates_file_size?.hashCode() ?: 0)
                result = result * 37 + (cache_file_max_size?.hashCode() ?: 0)
                result = result * 37 + (cache_file_used_size?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Null fields are left out. A Cache with no fields set prints as "Cache{}". Unknown fields
        // never appear here.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (tickets_mem_used_cnt != null) result += "tickets_mem_used_cnt=$tickets_mem_used_cnt"
            if (tickets_mem_cnt != null) result += "tickets_mem_cnt=$tickets_mem_cnt"
            if (tickets_mem_size != null) result += "tickets_mem_size=$tickets_mem_size"
            if (tickets_file_cnt != null) result += "tickets_file_cnt=$tickets_file_cnt"
            if (tickets_file_size != null) result += "tickets_file_size=$tickets_file_size"
            if (certificates_mem_cnt != null) result += "certificates_mem_cnt=$certificates_mem_cnt"
            if (certificates_mem_size != null) result += "certificates_mem_size=$certificates_mem_size"
            if (certificates_file_cnt != null) result += "certificates_file_cnt=$certificates_file_cnt"
            if (certificates_file_size != null) result += "certificates_file_size=$certificates_file_size"
            if (cache_file_max_size != null) result += "cache_file_max_size=$cache_file_max_size"
            if (cache_file_used_size != null) result += "cache_file_used_size=$cache_file_used_size"
            return result.joinToString(prefix = "Cache{", separator = ", ", postfix = "}")
        }

        // Any argument not passed keeps its current value, and that includes unknownFields. Pass
        // ByteString.EMPTY to drop them.
        fun copy(
            tickets_mem_used_cnt: Int? = this.tickets_mem_used_cnt,
            tickets_mem_cnt: Int? = this.tickets_mem_cnt,
            tickets_mem_size: Int? = this.tickets_mem_size,
            tickets_file_cnt: Int? = this.tickets_file_cnt,
            tickets_file_size: Int? = this.tickets_file_size,
            certificates_mem_cnt: Int? = this.certificates_mem_cnt,
            certificates_mem_size: Int? = this.certificates_mem_size,
            certificates_file_cnt: Int? = this.certificates_file_cnt,
            certificates_file_size: Int? = this.certificates_file_size,
            cache_file_max_size: Int? = this.cache_file_max_size,
            cache_file_used_size: Int? = this.cache_file_used_size,
            unknownFields: ByteString = this.unknownFields
        ): Cache = Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
            tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
            certificates_file_size, cache_file_max_size, cache_file_used_size, unknownFields)

        // All fields start as null and are sent only if they are set. Each setter returns this
        // builder, so calls can be chained.
        class Builder : Message.Builder<Cache, Builder>() {
            @JvmField
            var tickets_mem_used_cnt: Int? = null

            @JvmField
            var tickets_mem_cnt: Int? = null

            @JvmField
            var tickets_mem_size: Int? = null

            @JvmField
            var tickets_file_cnt: Int? = null

            @JvmField
            var tickets_file_size: Int? = null

            @JvmField
            var certificates_mem_cnt: Int? = null

            @JvmField
            var certificates_mem_size: Int? = null

            @JvmField
            var certificates_file_cnt: Int? = null

            @JvmField
            var certificates_file_size: Int? = null

            @JvmField
            var cache_file_max_size: Int? = null

            @JvmField
            var cache_file_used_size: Int? = null
            fun tickets_mem_used_cnt(tickets_mem_used_cnt: Int?) = apply { this.tickets_mem_used_cnt = tickets_mem_used_cnt }

            fun tickets_mem_cnt(tickets_mem_cnt: Int?) = apply { this.tickets_mem_cnt = tickets_mem_cnt }

            fun tickets_mem_size(tickets_mem_size: Int?) = apply { this.tickets_mem_size = tickets_mem_size }

            fun tickets_file_cnt(tickets_file_cnt: Int?) = apply { this.tickets_file_cnt = tickets_file_cnt }

            fun tickets_file_size(tickets_file_size: Int?) = apply { this.tickets_file_size = tickets_file_size }

            fun certificates_mem_cnt(certificates_mem_cnt: Int?) =
                apply { this.certificates_mem_cnt = certificates_mem_cnt }

            fun certificates_mem_size(certificates_mem_size: Int?) =
                apply { this.certificates_mem_size = certificates_mem_size }

            fun certificates_file_cnt(certificates_file_cnt: Int?) =
                apply { this.certificates_file_cnt = certificates_file_cnt }

            fun certificates_file_size(certificates_file_size: Int?) =
                apply { this.certificates_file_size = certificates_file_size }

            fun cache_file_max_size(cache_file_max_size: Int?) =
                apply { this.cache_file_max_size = cache_file_max_size }

            fun cache_file_used_size(cache_file_used_size: Int?) =
                apply { this.cache_file_used_size = cache_file_used_size }

            // buildUnknownFields carries over any unknown bytes added through addUnknownFields,
            // such as those copied by newBuilder.
            override fun build(): Cache {
                return Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
                    tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
                    certificates_file_size, cache_file_max_size, cache_file_used_size, buildUnknownFields())
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Cache> = object : ProtoAdapter<Cache>(
                FieldEncoding.LENGTH_DELIMITED,
                Cache::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.jumpshot.JumpshotQuicHandshake.Cache",
                Syntax.PROTO_2,
                null
            ) {
                override fun encodedSize(value: Cache): Int {
                    // This must add up to exactly what encode writes, unknown bytes included,
                    // because the outer message uses it as the length prefix. A null field adds
                    // nothing here and is skipped by encodeWithTag.
                    var size = value.unknownFields.size
                    size += UINT32.encodedSizeWithTag(1, value.tickets_mem_used_cnt)
                    size += UINT32.encodedSizeWithTag(2, value.tickets_mem_cnt)
                    size += UINT32.encodedSizeWithTag(3, value.tickets_mem_size)
                    size += UINT32.encodedSizeWithTag(4, value.tickets_file_cnt)
                    size += UINT32.encodedSizeWithTag(5, value.tickets_file_size)
                    size += UINT32.encodedSizeWithTag(6, value.certificates_mem_cnt)
                    size += UINT32.encodedSizeWithTag(7, value.certificates_mem_size)
                    size += UINT32.encodedSizeWithTag(8, value.certificates_file_cnt)
                    size += UINT32.encodedSizeWithTag(9, value.certificates_file_size)
                    size += UINT32.encodedSizeWithTag(10, value.cache_file_max_size)
                    size += UINT32.encodedSizeWithTag(11, value.cache_file_used_size)
                    return size
                }

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: Cache) {
                    UINT32.encodeWithTag(writer, 1, value.tickets_mem_used_cnt)
                    UINT32.encodeWithTag(writer, 2, value.tickets_mem_cnt)
                    UINT32.encodeWithTag(writer, 3, value.tickets_mem_size)
                    UINT32.encodeWithTag(writer, 4, value.tickets_file_cnt)
                    UINT32.encodeWithTag(writer, 5, value.tickets_file_size)
                    UINT32.encodeWithTag(writer, 6, value.certificates_mem_cnt)
                    UINT32.encodeWithTag(writer, 7, value.certificates_mem_size)
                    UINT32.encodeWithTag(writer, 8, value.certificates_file_cnt)
                    UINT32.encodeWithTag(writer, 9, value.certificates_file_size)
                    UINT32.encodeWithTag(writer, 10, value.cache_file_max_size)
                    UINT32.encodeWithTag(writer, 11, value.cache_file_used_size)
                    // Unknown fields are written after the known ones, in the order in which they
                    // were read.
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): Cache {
                    var tickets_mem_used_cnt: Int? = null
                    var tickets_mem_cnt: Int? = null
                    var tickets_mem_size: Int? = null
                    var tickets_file_cnt: Int? = null
                    var tickets_file_size: Int? = null
                    var certificates_mem_cnt: Int? = null
                    var certificates_mem_size: Int? = null
                    var certificates_file_cnt: Int? = null
                    var certificates_file_size: Int? = null
                    var cache_file_max_size: Int? = null
                    var cache_file_used_size: Int? = null
                    // Each tag is decoded as it arrives, so if a tag repeats, the last value wins.
                    // Tags outside 1..11 are kept by readUnknownField and come back as the bytes
                    // assigned to unknownFields. They are not dropped, so re-encoding the message
                    // keeps them.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // UINT32 values are held in a signed Int. A wire value above
                            // Int.MAX_VALUE comes out negative: 4294967295 decodes as -1, and
                            // 2147483648 decodes as Int.MIN_VALUE. Compare or sum these counters
                            // as unsigned.
                            1 -> tickets_mem_used_cnt = UINT32.decode(reader)
                            2 -> tickets_mem_cnt = UINT32.decode(reader)
                            3 -> tickets_mem_size = UINT32.decode(reader)
                            4 -> tickets_file_cnt = UINT32.decode(reader)
                            5 -> tickets_file_size = UINT32.decode(reader)
                            6 -> certificates_mem_cnt = UINT32.decode(reader)
                            7 -> certificates_mem_size = UINT32.decode(reader)
                            8 -> certificates_file_cnt = UINT32.decode(reader)
                            9 -> certificates_file_size = UINT32.decode(reader)
                            10 -> cache_file_max_size = UINT32.decode(reader)
                            11 -> cache_file_used_size = UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Cache(tickets_mem_used_cnt, tickets_mem_cnt, tickets_mem_size, tickets_file_cnt,
                        tickets_file_size, certificates_mem_cnt, certificates_mem_size, certificates_file_cnt,
                        certificates_file_size, cache_file_max_size, cache_file_used_size, unknownFields)
                }

                // Redaction removes only the unknown fields. No known field is marked for
                // redaction, so every counter and size stays in the redacted copy.
                override fun redact(value: Cache): Cache {
                    return value.copy(unknownFields = ByteString.EMPTY)
                }
            }

            /**
             * Fixed so the serialized form of Cache keeps the same serial version across builds.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object
}
