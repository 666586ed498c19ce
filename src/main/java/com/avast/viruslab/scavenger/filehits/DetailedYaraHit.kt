/*
 * Holds a named YARA hit, a nullable hit_name string plus optional YaraHitsMetaData, as an
 * immutable proto2 message. Builder and copy give ways to derive changed instances, and ADAPTER
 * encodes, decodes and redacts them. Unrecognised tags are kept in unknownFields, and equals,
 * hashCode and encode all include them.
 */
package com.avast.viruslab.scavenger.filehits

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DetailedYaraHit(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val hit_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.viruslab.scavenger.filehits.YaraHitsMetaData#ADAPTER"
    )
    @JvmField
    val meta: YaraHitsMetaData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DetailedYaraHit, DetailedYaraHit.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts with both fields and the unknown bytes, so building it unchanged gives an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hit_name = hit_name
        builder.meta = meta
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DetailedYaraHit) return false
        // Differing unknown bytes alone make two hits unequal.
        if (unknownFields != other.unknownFields) return false
        if (hit_name != other.hit_name) return false
        if (meta != other.meta) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, with 0 as the "not yet computed" marker. For
        // example, unknownFields.hashCode() h with a hit_name hash n and a null meta gives
        // (h*37+n)*37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hit_name?.hashCode() ?: 0)
            result = result * 37 + (meta?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The name goes through sanitize before being printed, and meta is printed through its own
        // toString. Null fields are left out, so an empty hit prints DetailedYaraHit{}.
        if (hit_name != null) result += """hit_name=${sanitize(hit_name)}"""
        if (meta != null) result += """meta=$meta"""
        return result.joinToString(prefix = "DetailedYaraHit{", separator = ", ", postfix = "}")
    }

    fun copy(
        hit_name: String? = this.hit_name,
        meta: YaraHitsMetaData? = this.meta,
        unknownFields: ByteString = this.unknownFields
    ): DetailedYaraHit = DetailedYaraHit(hit_name, meta, unknownFields)

    class Builder : Message.Builder<DetailedYaraHit, Builder>() {
        @JvmField
        var hit_name: String? = null

        @JvmField
        var meta: YaraHitsMetaData? = null

        fun hit_name(hit_name: String?): Builder {
            this.hit_name = hit_name
            return this
        }

        fun meta(meta: YaraHitsMetaData?): Builder {
            this.meta = meta
            return this
        }

        // Passes buildUnknownFields() so bytes added by newBuilder survive the rebuild.
        override fun build(): DetailedYaraHit = DetailedYaraHit(hit_name, meta, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DetailedYaraHit> = object : ProtoAdapter<DetailedYaraHit>(
            FieldEncoding.LENGTH_DELIMITED,
            DetailedYaraHit::class,
            "type.googleapis.com/com.avast.viruslab.scavenger.filehits.DetailedYaraHit",
            Syntax.PROTO_2,
            null
        ) {
            // Must match encode exactly, since the result sizes the length prefix when this
            // message is nested. Null fields contribute 0.
            override fun encodedSize(value: DetailedYaraHit): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hit_name)
                size += YaraHitsMetaData.ADAPTER.encodedSizeWithTag(2, value.meta)
                return size
            }

            // Writes tag 1 and then tag 2, skipping nulls, and appends the unknown bytes unchanged
            // at the end.
            override fun encode(writer: ProtoWriter, value: DetailedYaraHit) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hit_name)
                YaraHitsMetaData.ADAPTER.encodeWithTag(writer, 2, value.meta)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DetailedYaraHit {
                var hit_name: String? = null
                var meta: YaraHitsMetaData? = null
                // Every unrecognised tag is captured by readUnknownField and returned by
                // forEachTag. A repeated tag 1 or 2 keeps only its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hit_name = ProtoAdapter.STRING.decode(reader)
                        2 -> meta = YaraHitsMetaData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DetailedYaraHit(
                    hit_name = hit_name,
                    meta = meta,
                    unknownFields = unknownFields
                )
            }

            // hit_name is kept as it is, meta is redacted by its own adapter when present, and
            // unknown bytes are cleared.
            override fun redact(value: DetailedYaraHit): DetailedYaraHit = value.copy(
                    meta = value.meta?.let(YaraHitsMetaData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Pins the Java serialization version id for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
