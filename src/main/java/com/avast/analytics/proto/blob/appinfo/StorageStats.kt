/*
 * Holds four optional float sizes as an immutable proto2 message and converts it to and from the
 * protobuf wire format. The sizes are install, obb, cache and SD card. The companion ADAPTER does
 * all of the encoding and decoding and is handed to the Message superclass, so every instance
 * serializes through it. New instances come from the constructor, from copy, or from newBuilder
 * followed by Builder setters and build. Each of these paths keeps the unknown fields, so tags
 * this class does not recognise survive a decode-then-encode round trip. An absent size stays null
 * rather than becoming 0.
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

class StorageStats(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    val install_size: Float? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    val obb_size: Float? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    val cache_size: Float? = null,
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    )
    @JvmField
    val sd_card_size: Float? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StorageStats, StorageStats.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets all four sizes plus the retained unknown bytes, so calling build() on an
     * untouched builder gives an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.install_size = install_size
        builder.obb_size = obb_size
        builder.cache_size = cache_size
        builder.sd_card_size = sd_card_size
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StorageStats) return false
        // Unknown fields are compared first, so messages that differ only in unrecognised tags are
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (install_size != other.install_size) return false
        if (obb_size != other.obb_size) return false
        if (cache_size != other.cache_size) return false
        if (sd_card_size != other.sd_card_size) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, where 0 means not computed yet; a
        // hash that really works out to 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The running value is multiplied by 37 before each field is added, so swapping two
            // sizes changes the hash, and a null size adds 0.
            result = result * 37 + (install_size?.hashCode() ?: 0)
            result = result * 37 + (obb_size?.hashCode() ?: 0)
            result = result * 37 + (cache_size?.hashCode() ?: 0)
            result = result * 37 + (sd_card_size?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null sizes are listed: install_size = 1.5f alone gives
        // StorageStats{install_size=1.5}.
        if (install_size != null) result += """install_size=$install_size"""
        if (obb_size != null) result += """obb_size=$obb_size"""
        if (cache_size != null) result += """cache_size=$cache_size"""
        if (sd_card_size != null) result += """sd_card_size=$sd_card_size"""
        return result.joinToString(prefix = "StorageStats{", separator = ", ", postfix = "}")
    }

    /**
     * Unnamed arguments default to the current values, so copy(sd_card_size = null) clears only
     * that size and keeps the unknown fields.
     */
    fun copy(
        install_size: Float? = this.install_size,
        obb_size: Float? = this.obb_size,
        cache_size: Float? = this.cache_size,
        sd_card_size: Float? = this.sd_card_size,
        unknownFields: ByteString = this.unknownFields,
    ): StorageStats = StorageStats(install_size, obb_size, cache_size, sd_card_size, unknownFields)

    class Builder : Message.Builder<StorageStats, Builder>() {
        @JvmField
        var install_size: Float? = null

        @JvmField
        var obb_size: Float? = null

        @JvmField
        var cache_size: Float? = null

        @JvmField
        var sd_card_size: Float? = null

        // Each setter assigns its field and returns the same builder, so calls can be chained
        // before build().
        fun install_size(install_size: Float?): Builder = apply {
            this.install_size = install_size
        }

        fun obb_size(obb_size: Float?): Builder = apply {
            this.obb_size = obb_size
        }

        fun cache_size(cache_size: Float?): Builder = apply {
            this.cache_size = cache_size
        }

        fun sd_card_size(sd_card_size: Float?): Builder = apply {
            this.sd_card_size = sd_card_size
        }

        // The unknown fields are the ones collected through addUnknownFields, such as those copied
        // in by newBuilder.
        override fun build(): StorageStats = StorageStats(
            install_size = install_size,
            obb_size = obb_size,
            cache_size = cache_size,
            sd_card_size = sd_card_size,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StorageStats> = object : ProtoAdapter<StorageStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            StorageStats::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.StorageStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must match what encode writes. FLOAT is a fixed 32-bit encoding, so each
            // present size costs 1 tag byte plus 4 value bytes, and a null size costs 0. With all
            // four set, the total is 20 bytes plus the unknown bytes.
            override fun encodedSize(value: StorageStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.install_size)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.obb_size)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.cache_size)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.sd_card_size)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StorageStats) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.install_size)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.obb_size)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.cache_size)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.sd_card_size)
                // Unrecognised fields are appended after the four known tags, unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): StorageStats {
                var install_size: Float? = null
                var obb_size: Float? = null
                var cache_size: Float? = null
                var sd_card_size: Float? = null
                // forEachTag walks every field and returns the bytes that readUnknownField
                // collected for tags other than 1 to 4. If a tag is repeated, the last value wins,
                // and a tag that never appears leaves that size null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> install_size = ProtoAdapter.FLOAT.decode(reader)
                        2 -> obb_size = ProtoAdapter.FLOAT.decode(reader)
                        3 -> cache_size = ProtoAdapter.FLOAT.decode(reader)
                        4 -> sd_card_size = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StorageStats(
                    install_size = install_size,
                    obb_size = obb_size,
                    cache_size = cache_size,
                    sd_card_size = sd_card_size,
                    unknownFields = unknownFields
                )
            }

            // All four sizes are kept; only the unknown fields are removed.
            override fun redact(value: StorageStats): StorageStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed value used when the message goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
