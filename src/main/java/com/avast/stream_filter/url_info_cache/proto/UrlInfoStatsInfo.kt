/*
 * Holds one protobuf message of fourteen optional statistics fields, plus any wire bytes it does
 * not recognise, and converts it to and from the proto2 binary form through the ADAPTER in the
 * companion object. Decoding fills one local per tag, then builds an immutable instance. Encoding
 * writes each non-null field in tag order and then appends the preserved unknown bytes, so a
 * decode followed by an encode keeps tags this class does not declare. To get a changed value, use
 * copy, or newBuilder followed by Builder.build, which both carry unknownFields along. equals and
 * hashCode cover every field plus unknownFields, while toString lists only the non-null declared
 * fields.
 */
package com.avast.stream_filter.url_info_cache.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent on the wire, which is distinct from
 * an explicit zero. Tags 1 to 13 are unsigned 64-bit values held in a signed Long, so a counter of
 * 2^63 or more reads back negative (2^63 appears as -9223372036854775808). The tag numbers
 * declared here must match the literals used in the adapter's encodedSize, encode and decode, or
 * values land in the wrong field.
 */
class UrlInfoStatsInfo(@field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val total_request_count: Long? = null, @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlcache_request_count: Long? = null, @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlcache_hit_count: Long? = null, @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_request_count: Long? = null, @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_response_count: Long? = null, @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_response_err_count: Long? = null, @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val vps_malware_count: Long? = null, @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val vps_phishing_count: Long? = null, @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlcache_malware_count: Long? = null, @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlcache_phishing_count: Long? = null, @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_malware_count: Long? = null, @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_phishing_count: Long? = null, @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
) @JvmField
val urlinfo_syn_request_count: Long? = null, @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
) @JvmField
val urlcache_size: Int? = null, unknownFields: ByteString = ByteString.EMPTY) : Message<UrlInfoStatsInfo, UrlInfoStatsInfo.Builder>(ADAPTER, unknownFields) {
    // Copies every declared field and the unknown bytes into a fresh mutable Builder, so build()
    // on it yields an equal message. A field added to the constructor must also be copied here, or
    // edits made through the builder silently drop it.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.total_request_count = total_request_count
        builder.urlcache_request_count = urlcache_request_count
        builder.urlcache_hit_count = urlcache_hit_count
        builder.urlinfo_request_count = urlinfo_request_count
        builder.urlinfo_response_count = urlinfo_response_count
        builder.urlinfo_response_err_count = urlinfo_response_err_count
        builder.vps_malware_count = vps_malware_count
        builder.vps_phishing_count = vps_phishing_count
        builder.urlcache_malware_count = urlcache_malware_count
        builder.urlcache_phishing_count = urlcache_phishing_count
        builder.urlinfo_malware_count = urlinfo_malware_count
        builder.urlinfo_phishing_count = urlinfo_phishing_count
        builder.urlinfo_syn_request_count = urlinfo_syn_request_count
        builder.urlcache_size = urlcache_size
        // Carrying unknownFields over lets build() re-emit tags that were decoded but not
        // understood.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when every field matches and their unknown bytes are identical,
    // so the same counters with different unrecognised tags compare unequal. A null field equals
    // only null, never zero.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlInfoStatsInfo) return false
        // The unknown bytes are compared first, which gives a quick exit before the fourteen field
        // checks.
        if (unknownFields != other.unknownFields) return false
        if (total_request_count != other.total_request_count) return false
        if (urlcache_request_count != other.urlcache_request_count) return false
        if (urlcache_hit_count != other.urlcache_hit_count) return false
        if (urlinfo_request_count != other.urlinfo_request_count) return false
        if (urlinfo_response_count != other.urlinfo_response_count) return false
        if (urlinfo_response_err_count != other.urlinfo_response_err_count) return false
        if (vps_malware_count != other.vps_malware_count) return false
        if (vps_phishing_count != other.vps_phishing_count) return false
        if (urlcache_malware_count != other.urlcache_malware_count) return false
        if (urlcache_phishing_count != other.urlcache_phishing_count) return false
        if (urlinfo_malware_count != other.urlinfo_malware_count) return false
        if (urlinfo_phishing_count != other.urlinfo_phishing_count) return false
        if (urlinfo_syn_request_count != other.urlinfo_syn_request_count) return false
        if (urlcache_size != other.urlcache_size) return false
        return true
    }

    // The hash is cached in the inherited hashCode slot, and 0 means "not yet computed". A message
    // whose hash really folds to 0 is recomputed on each call, with the same result. Caching is
    // valid because the message is immutable.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in result * 37 + field hash, and a null field adds 0. For example, a
            // running value r and total_request_count = 5 give r * 37 + 5, since the hash of a
            // Long that fits in 32 bits is the value itself.
            result = result * 37 + (total_request_count?.hashCode() ?: 0)
            result = result * 37 + (urlcache_request_count?.hashCode() ?: 0)
            result = result * 37 + (urlcache_hit_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_request_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_response_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_response_err_count?.hashCode() ?: 0)
            result = result * 37 + (vps_malware_count?.hashCode() ?: 0)
            result = result * 37 + (vps_phishing_count?.hashCode() ?: 0)
            result = result * 37 + (urlcache_malware_count?.hashCode() ?: 0)
            result = result * 37 + (urlcache_phishing_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_malware_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_phishing_count?.hashCode() ?: 0)
            result = result * 37 + (urlinfo_syn_request_count?.hashCode() ?: 0)
            result = result * 37 + (urlcache_size?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only non-null declared fields are listed, and unknownFields never appears. For example,
    // total_request_count = 3 and urlcache_size = 10 print
    // "UrlInfoStatsInfo{total_request_count=3, urlcache_size=10}", and an all-null message prints
    // "UrlInfoStatsInfo{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (total_request_count != null) result += """total_request_count=$total_request_count"""
        if (urlcache_request_count != null) result += """urlcache_request_count=$urlcache_request_count"""
        if (urlcache_hit_count != null) result += """urlcache_hit_count=$urlcache_hit_count"""
        if (urlinfo_request_count != null) result += """urlinfo_request_count=$urlinfo_request_count"""
        if (urlinfo_response_count != null) result += """urlinfo_response_count=$urlinfo_response_count"""
        if (urlinfo_response_err_count != null) result += """urlinfo_response_err_count=$urlinfo_response_err_count"""
        if (vps_malware_count != null) result += """vps_malware_count=$vps_malware_count"""
        if (vps_phishing_count != null) result += """vps_phishing_count=$vps_phishing_count"""
        if (urlcache_malware_count != null) result += """urlcache_malware_count=$urlcache_malware_count"""
        if (urlcache_phishing_count != null) result += """urlcache_phishing_count=$urlcache_phishing_count"""
        if (urlinfo_malware_count != null) result += """urlinfo_malware_count=$urlinfo_malware_count"""
        if (urlinfo_phishing_count != null) result += """urlinfo_phishing_count=$urlinfo_phishing_count"""
        if (urlinfo_syn_request_count != null) result += """urlinfo_syn_request_count=$urlinfo_syn_request_count"""
        if (urlcache_size != null) result += """urlcache_size=$urlcache_size"""
        return result.joinToString(prefix = "UrlInfoStatsInfo{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null explicitly clears that field, which differs from leaving the argument out.
    // unknownFields is kept unless replaced, and redact relies on this to drop only the unknown
    // bytes.
    fun copy(total_request_count: Long? = this.total_request_count, urlcache_request_count: Long? = this.urlcache_request_count, urlcache_hit_count: Long? = this.urlcache_hit_count, urlinfo_request_count: Long? = this.urlinfo_request_count, urlinfo_response_count: Long? = this.urlinfo_response_count, urlinfo_response_err_count: Long? = this.urlinfo_response_err_count, vps_malware_count: Long? = this.vps_malware_count, vps_phishing_count: Long? = this.vps_phishing_count, urlcache_malware_count: Long? = this.urlcache_malware_count, urlcache_phishing_count: Long? = this.urlcache_phishing_count, urlinfo_malware_count: Long? = this.urlinfo_malware_count, urlinfo_phishing_count: Long? = this.urlinfo_phishing_count, urlinfo_syn_request_count: Long? = this.urlinfo_syn_request_count, urlcache_size: Int? = this.urlcache_size, unknownFields: ByteString = this.unknownFields): UrlInfoStatsInfo = UrlInfoStatsInfo(total_request_count, urlcache_request_count, urlcache_hit_count, urlinfo_request_count, urlinfo_response_count, urlinfo_response_err_count, vps_malware_count, vps_phishing_count, urlcache_malware_count, urlcache_phishing_count, urlinfo_malware_count, urlinfo_phishing_count, urlinfo_syn_request_count, urlcache_size, unknownFields)

    // A mutable counterpart of the message. Its public fields give Java callers direct access, and
    // its setters return this so calls can be chained. Nothing is validated when a field is set,
    // and any field left unset stays null in the built message.
    class Builder : Message.Builder<UrlInfoStatsInfo, Builder>() {
        // Each field starts null, so a builder from Builder() that sets nothing builds a message
        // equal to UrlInfoStatsInfo().
        @JvmField
        var total_request_count: Long? = null

        @JvmField
        var urlcache_request_count: Long? = null

        @JvmField
        var urlcache_hit_count: Long? = null

        @JvmField
        var urlinfo_request_count: Long? = null

        @JvmField
        var urlinfo_response_count: Long? = null

        @JvmField
        var urlinfo_response_err_count: Long? = null

        @JvmField
        var vps_malware_count: Long? = null

        @JvmField
        var vps_phishing_count: Long? = null

        @JvmField
        var urlcache_malware_count: Long? = null

        @JvmField
        var urlcache_phishing_count: Long? = null

        @JvmField
        var urlinfo_malware_count: Long? = null

        @JvmField
        var urlinfo_phishing_count: Long? = null

        @JvmField
        var urlinfo_syn_request_count: Long? = null

        @JvmField
        var urlcache_size: Int? = null

        // Accepts null to clear a value copied in by newBuilder. The same pattern holds for each
        // setter below.
        fun total_request_count(total_request_count: Long?): Builder {
            this.total_request_count = total_request_count
            return this
        }

        fun urlcache_request_count(urlcache_request_count: Long?): Builder {
            this.urlcache_request_count = urlcache_request_count
            return this
        }

        fun urlcache_hit_count(urlcache_hit_count: Long?): Builder {
            this.urlcache_hit_count = urlcache_hit_count
            return this
        }

        fun urlinfo_request_count(urlinfo_request_count: Long?): Builder {
            this.urlinfo_request_count = urlinfo_request_count
            return this
        }

        fun urlinfo_response_count(urlinfo_response_count: Long?): Builder {
            this.urlinfo_response_count = urlinfo_response_count
            return this
        }

        fun urlinfo_response_err_count(urlinfo_response_err_count: Long?): Builder {
            this.urlinfo_response_err_count = urlinfo_response_err_count
            return this
        }

        fun vps_malware_count(vps_malware_count: Long?): Builder {
            this.vps_malware_count = vps_malware_count
            return this
        }

        fun vps_phishing_count(vps_phishing_count: Long?): Builder {
            this.vps_phishing_count = vps_phishing_count
            return this
        }

        fun urlcache_malware_count(urlcache_malware_count: Long?): Builder {
            this.urlcache_malware_count = urlcache_malware_count
            return this
        }

        fun urlcache_phishing_count(urlcache_phishing_count: Long?): Builder {
            this.urlcache_phishing_count = urlcache_phishing_count
            return this
        }

        fun urlinfo_malware_count(urlinfo_malware_count: Long?): Builder {
            this.urlinfo_malware_count = urlinfo_malware_count
            return this
        }

        fun urlinfo_phishing_count(urlinfo_phishing_count: Long?): Builder {
            this.urlinfo_phishing_count = urlinfo_phishing_count
            return this
        }

        fun urlinfo_syn_request_count(urlinfo_syn_request_count: Long?): Builder {
            this.urlinfo_syn_request_count = urlinfo_syn_request_count
            return this
        }

        // The only setter that takes an Int, because tag 14 is encoded as UINT32 rather than
        // UINT64.
        fun urlcache_size(urlcache_size: Int?): Builder {
            this.urlcache_size = urlcache_size
            return this
        }

        // Each call constructs a new immutable message from the current field values and the
        // unknown bytes gathered by addUnknownFields. The builder can therefore be changed and
        // built again without affecting messages already returned.
        override fun build(): UrlInfoStatsInfo = UrlInfoStatsInfo(total_request_count, urlcache_request_count, urlcache_hit_count, urlinfo_request_count, urlinfo_response_count, urlinfo_response_err_count, vps_malware_count, vps_phishing_count, urlcache_malware_count, urlcache_phishing_count, urlinfo_malware_count, urlinfo_phishing_count, urlinfo_syn_request_count, urlcache_size, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited encoding means that when this message is a field of another message, it
         * is written with a byte-length prefix. The type URL is the name used when the message is
         * packed into a google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UrlInfoStatsInfo> = object : ProtoAdapter<UrlInfoStatsInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            UrlInfoStatsInfo::class,
            "type.googleapis.com/com.avast.stream_filter.url_info_cache.proto.UrlInfoStatsInfo",
            Syntax.PROTO_2,
            null
        ) {
            // The result must equal the number of bytes encode writes, because writers use it to
            // fill the length prefix. A null field contributes 0. For example, total_request_count
            // = 300 costs 3 bytes: one key byte (tag 1, varint) plus a two-byte varint, since 300
            // is above 127. A negative Long under UINT64 costs 10 value bytes.
            override fun encodedSize(value: UrlInfoStatsInfo): Int = value.unknownFields.size + UINT64.encodedSizeWithTag(1, value.total_request_count) + UINT64.encodedSizeWithTag(2, value.urlcache_request_count) + UINT64.encodedSizeWithTag(3, value.urlcache_hit_count) + UINT64.encodedSizeWithTag(4, value.urlinfo_request_count) + UINT64.encodedSizeWithTag(5, value.urlinfo_response_count) + UINT64.encodedSizeWithTag(6, value.urlinfo_response_err_count) + UINT64.encodedSizeWithTag(7, value.vps_malware_count) + UINT64.encodedSizeWithTag(8, value.vps_phishing_count) + UINT64.encodedSizeWithTag(9, value.urlcache_malware_count) + UINT64.encodedSizeWithTag(10, value.urlcache_phishing_count) + UINT64.encodedSizeWithTag(11, value.urlinfo_malware_count) + UINT64.encodedSizeWithTag(12, value.urlinfo_phishing_count) + UINT64.encodedSizeWithTag(13, value.urlinfo_syn_request_count) + UINT32.encodedSizeWithTag(14, value.urlcache_size)

            // Fields are written in ascending tag order, and null fields are skipped entirely, so
            // absence survives a round trip. The tag literals here must stay the same as those in
            // encodedSize and decode.
            override fun encode(writer: ProtoWriter, value: UrlInfoStatsInfo) {
                UINT64.encodeWithTag(writer, 1, value.total_request_count)
                UINT64.encodeWithTag(writer, 2, value.urlcache_request_count)
                UINT64.encodeWithTag(writer, 3, value.urlcache_hit_count)
                UINT64.encodeWithTag(writer, 4, value.urlinfo_request_count)
                UINT64.encodeWithTag(writer, 5, value.urlinfo_response_count)
                UINT64.encodeWithTag(writer, 6, value.urlinfo_response_err_count)
                UINT64.encodeWithTag(writer, 7, value.vps_malware_count)
                UINT64.encodeWithTag(writer, 8, value.vps_phishing_count)
                UINT64.encodeWithTag(writer, 9, value.urlcache_malware_count)
                UINT64.encodeWithTag(writer, 10, value.urlcache_phishing_count)
                UINT64.encodeWithTag(writer, 11, value.urlinfo_malware_count)
                UINT64.encodeWithTag(writer, 12, value.urlinfo_phishing_count)
                UINT64.encodeWithTag(writer, 13, value.urlinfo_syn_request_count)
                UINT32.encodeWithTag(writer, 14, value.urlcache_size)
                // The unknown bytes go last, verbatim. They are already complete key and value
                // pairs, so no extra tag is written for them.
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts null, so a tag missing from the input leaves that field null. If a
            // tag occurs more than once, each occurrence overwrites the previous one and the last
            // value wins. Tags are accepted in any order.
            override fun decode(reader: ProtoReader): UrlInfoStatsInfo {
                var total_request_count: Long? = null
                var urlcache_request_count: Long? = null
                var urlcache_hit_count: Long? = null
                var urlinfo_request_count: Long? = null
                var urlinfo_response_count: Long? = null
                var urlinfo_response_err_count: Long? = null
                var vps_malware_count: Long? = null
                var vps_phishing_count: Long? = null
                var urlcache_malware_count: Long? = null
                var urlcache_phishing_count: Long? = null
                var urlinfo_malware_count: Long? = null
                var urlinfo_phishing_count: Long? = null
                var urlinfo_syn_request_count: Long? = null
                var urlcache_size: Int? = null
                // forEachTag reads until the end of this message's bytes and returns everything
                // passed to readUnknownField as one ByteString, which becomes unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> total_request_count = UINT64.decode(reader)
                        2 -> urlcache_request_count = UINT64.decode(reader)
                        3 -> urlcache_hit_count = UINT64.decode(reader)
                        4 -> urlinfo_request_count = UINT64.decode(reader)
                        5 -> urlinfo_response_count = UINT64.decode(reader)
                        6 -> urlinfo_response_err_count = UINT64.decode(reader)
                        7 -> vps_malware_count = UINT64.decode(reader)
                        8 -> vps_phishing_count = UINT64.decode(reader)
                        9 -> urlcache_malware_count = UINT64.decode(reader)
                        10 -> urlcache_phishing_count = UINT64.decode(reader)
                        11 -> urlinfo_malware_count = UINT64.decode(reader)
                        12 -> urlinfo_phishing_count = UINT64.decode(reader)
                        13 -> urlinfo_syn_request_count = UINT64.decode(reader)
                        // An unsigned 32-bit value above Int.MAX_VALUE comes back negative; for
                        // example, 4294967295 reads as -1.
                        14 -> urlcache_size = UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local tied to its field, even if the
                // constructor's parameter order changes.
                return UrlInfoStatsInfo(
                        total_request_count = total_request_count,
                        urlcache_request_count = urlcache_request_count,
                        urlcache_hit_count = urlcache_hit_count,
                        urlinfo_request_count = urlinfo_request_count,
                        urlinfo_response_count = urlinfo_response_count,
                        urlinfo_response_err_count = urlinfo_response_err_count,
                        vps_malware_count = vps_malware_count,
                        vps_phishing_count = vps_phishing_count,
                        urlcache_malware_count = urlcache_malware_count,
                        urlcache_phishing_count = urlcache_phishing_count,
                        urlinfo_malware_count = urlinfo_malware_count,
                        urlinfo_phishing_count = urlinfo_phishing_count,
                        urlinfo_syn_request_count = urlinfo_syn_request_count,
                        urlcache_size = urlcache_size,
                        unknownFields = unknownFields
                )
            }

            // No declared field is treated as sensitive, so redaction keeps all fourteen values
            // and only empties unknownFields.
            override fun redact(value: UrlInfoStatsInfo): UrlInfoStatsInfo = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
