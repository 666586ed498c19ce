/*
 * Carries optional country and ISP strings as an immutable Wire protobuf message, and
 * NetClassifierEvent uses it as its geo field. ADAPTER turns instances into protobuf bytes and
 * back, while newBuilder, Builder and copy produce modified instances. Tags the code does not know
 * survive as raw bytes in unknownFields and are written back out after the two known fields.
 */
package com.avast.analytics.skyline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class NetClassifierGeo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val country: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val isp: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetClassifierGeo, NetClassifierGeo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.country = country
        builder.isp = isp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so equal strings alone are not enough to make two
     * instances equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetClassifierGeo) return false
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        if (isp != other.isp) return false
        return true
    }

    /**
     * Cached like the event's hash, with 0 meaning not yet computed. With unknown-bytes hash u and
     * string hashes c and i, the result is (u*37 + c)*37 + i, where a null string counts as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Both strings are passed through sanitize before printing, and if both are null the result is
     * NetClassifierGeo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (country != null) result += """country=${sanitize(country)}"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        return result.joinToString(prefix = "NetClassifierGeo{", separator = ", ", postfix = "}")
    }

    fun copy(
        country: String? = this.country,
        isp: String? = this.isp,
        unknownFields: ByteString = this.unknownFields
    ): NetClassifierGeo = NetClassifierGeo(country, isp, unknownFields)

    /**
     * Builder fields start null, and build() accepts any combination of them, including all null.
     */
    class Builder : Message.Builder<NetClassifierGeo, Builder>() {
        @JvmField
        public var country: String? = null

        @JvmField
        public var isp: String? = null

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        override fun build(): NetClassifierGeo {
            return NetClassifierGeo(
                country = country,
                isp = isp,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NetClassifierGeo> = object :
            ProtoAdapter<NetClassifierGeo>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetClassifierGeo::class, 
            "type.googleapis.com/com.avast.analytics.skyline.NetClassifierGeo",
            Syntax.PROTO_2, 
            null
        ) {
            // Each present string costs 1 key byte, plus a varint holding its length, plus its
            // UTF-8 bytes. For example, country "US" takes 1 + 1 + 2 = 4 bytes, and a null string
            // takes 0.
            override fun encodedSize(`value`: NetClassifierGeo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.isp)
                return size
            }

            // Writes fields in tag order and appends the unknown bytes last, matching the sum
            // computed in encodedSize.
            override fun encode(writer: ProtoWriter, `value`: NetClassifierGeo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.isp)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): NetClassifierGeo {
                var country: String? = null
                var isp: String? = null
                // A repeated tag overwrites the earlier value, so only the last country or isp
                // read is kept, and any other tag is saved as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> country = ProtoAdapter.STRING.decode(reader)
                        2 -> isp = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NetClassifierGeo(
                    country = country,
                    isp = isp,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed, while country and isp come through redaction
            // unchanged.
            override fun redact(`value`: NetClassifierGeo): NetClassifierGeo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
