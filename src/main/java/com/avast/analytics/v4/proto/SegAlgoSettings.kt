/*
 * Defines the SegAlgoSettings protobuf message and its Wire ProtoAdapter: an optional country
 * string, an optional int32 version and an optional uint64 url_count. Instances are built
 * directly, through copy, or through Builder. ADAPTER encodes fields in tag order and decodes them
 * back. Unrecognised tags are kept as unknownFields, which equals, hashCode, newBuilder and encode
 * all carry along. Only redact discards them.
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

/**
 * A null field means absent; url_count is a uint64 held in a signed Long, so wire values of 2^63
 * or more appear negative.
 */
class SegAlgoSettings(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val version: Int? = null,
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val url_count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SegAlgoSettings, SegAlgoSettings.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown bytes along with the three fields, so building straight from the result
     * gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.country = country
        builder.version = version
        builder.url_count = url_count
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SegAlgoSettings) return false
        // Unknown bytes count toward equality just like the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        if (version != other.version) return false
        if (url_count != other.url_count) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of 0 is treated as "not computed", so a true hash of 0 is recalculated on
        // every call; fields fold in as result * 37 + hash, with null adding 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (url_count?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // country passes through sanitize before joining, while the numbers are printed as they
        // are; null fields are left out entirely.
        if (country != null) result += """country=${sanitize(country)}"""
        if (version != null) result += """version=$version"""
        if (url_count != null) result += """url_count=$url_count"""
        return result.joinToString(prefix = "SegAlgoSettings{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep every current value, unknown bytes included.
     */
    fun copy(
        country: String? = this.country,
        version: Int? = this.version,
        url_count: Long? = this.url_count,
        unknownFields: ByteString = this.unknownFields
    ) = SegAlgoSettings(country, version, url_count, unknownFields)

    class Builder : Message.Builder<SegAlgoSettings, Builder>() {
        @JvmField
        var country: String? = null

        @JvmField
        var version: Int? = null

        @JvmField
        var url_count: Long? = null

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun version(version: Int?): Builder {
            this.version = version
            return this
        }

        fun url_count(url_count: Long?): Builder {
            this.url_count = url_count
            return this
        }

        // The unknown bytes are those added to this builder through addUnknownFields, such as by
        // newBuilder.
        override fun build(): SegAlgoSettings = SegAlgoSettings(
            country = country,
            version = version,
            url_count = url_count,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SegAlgoSettings> = object : ProtoAdapter<SegAlgoSettings>(
            FieldEncoding.LENGTH_DELIMITED,
            SegAlgoSettings::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.SegAlgoSettings",
            Syntax.PROTO_2,
            null
        ) {
            // country costs a tag byte, a length varint and its UTF-8 bytes, so "CZ" adds 4. A
            // negative version is sign-extended to a 10-byte varint, so -1 adds 11.
            override fun encodedSize(value: SegAlgoSettings): Int {
                var size = value.unknownFields.size
                size += STRING.encodedSizeWithTag(1, value.country)
                size += INT32.encodedSizeWithTag(2, value.version)
                size += UINT64.encodedSizeWithTag(3, value.url_count)
                return size
            }

            // The order matches encodedSize, and unknown bytes are appended after the known fields
            // so they are re-emitted unchanged.
            override fun encode(writer: ProtoWriter, value: SegAlgoSettings) {
                STRING.encodeWithTag(writer, 1, value.country)
                INT32.encodeWithTag(writer, 2, value.version)
                UINT64.encodeWithTag(writer, 3, value.url_count)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SegAlgoSettings {
                var country: String? = null
                var version: Int? = null
                var url_count: Long? = null
                // Reads until the end of the message. A repeated tag keeps its last value, and any
                // other tag is collected into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> country = STRING.decode(reader)
                        2 -> version = INT32.decode(reader)
                        3 -> url_count = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SegAlgoSettings(
                    country = country,
                    version = version,
                    url_count = url_count,
                    unknownFields = unknownFields
                )
            }

            // Removes only the unknown bytes; country, version and url_count are copied over
            // unchanged.
            override fun redact(value: SegAlgoSettings): SegAlgoSettings = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
