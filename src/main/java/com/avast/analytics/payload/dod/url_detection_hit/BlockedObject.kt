/*
 * Holds a proto2 message about a blocked object (an optional URL, domain and Geo location plus a
 * repeated list of certificate strings) and converts it to and from the wire format. The companion
 * ADAPTER writes the fields under tags 1 to 4, reads them back into a new instance, and redacts
 * geo data. The Builder collects values and build() hands them to the constructor, while
 * newBuilder() and copy() go the other way. Unknown tags met during decode are kept as bytes and
 * written back after the known fields, so they survive a round trip.
 */
package com.avast.analytics.payload.dod.url_detection_hit

import com.avast.analytics.v4.proto.Geo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BlockedObject(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val url: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val domain: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
    )
    @JvmField
    val geo_ip: Geo? = null,
    certificate: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BlockedObject, BlockedObject.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 4 is repeated, so it is a list that is empty rather than null when absent; the
     * constructor argument passes through immutableCopyOf before it is stored.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val certificate: List<String> = immutableCopyOf("certificate", certificate)

    /**
     * Puts every field, including the certificate list and the unknown bytes, into a fresh
     * Builder, so a caller can change some values and build a new message while this one stays as
     * it is.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.domain = domain
        builder.geo_ip = geo_ip
        builder.certificate = certificate
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BlockedObject) return false
        // Unknown fields count toward equality, so two messages with the same known values but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (domain != other.domain) return false
        if (geo_ip != other.geo_ip) return false
        if (certificate != other.certificate) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with a
            // null field adding 0, so field order matters to the result.
            result = result * 37 + (url?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            result = result * 37 + (geo_ip?.hashCode() ?: 0)
            result = result * 37 + certificate.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only fields that are set appear, so an empty message prints as BlockedObject{}; the strings
     * and the certificate list go through sanitize, while geo_ip uses Geo's own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (url != null) result += """url=${sanitize(url)}"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        if (geo_ip != null) result += """geo_ip=$geo_ip"""
        if (certificate.isNotEmpty()) result += """certificate=${sanitize(certificate)}"""
        return result.joinToString(prefix = "BlockedObject{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new message with any given argument replaced; arguments left out reuse this
     * message's values.
     */
    fun copy(
        url: String? = this.url,
        domain: String? = this.domain,
        geo_ip: Geo? = this.geo_ip,
        certificate: List<String> = this.certificate,
        unknownFields: ByteString = this.unknownFields,
    ): BlockedObject = BlockedObject(url, domain, geo_ip, certificate, unknownFields)

    class Builder : Message.Builder<BlockedObject, Builder>() {
        @JvmField
        var url: String? = null

        @JvmField
        var domain: String? = null

        @JvmField
        var geo_ip: Geo? = null

        @JvmField
        var certificate: List<String> = emptyList()

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        fun geo_ip(geo_ip: Geo?): Builder {
            this.geo_ip = geo_ip
            return this
        }

        // checkElementsNotNull rejects a list holding null elements, which Java callers could pass
        // despite the non-null element type.
        fun certificate(certificate: List<String>): Builder {
            checkElementsNotNull(certificate)
            this.certificate = certificate
            return this
        }

        // Unknown fields gathered through addUnknownFields are only turned into bytes here, by
        // buildUnknownFields.
        override fun build(): BlockedObject =
            BlockedObject(
                url = url,
                domain = domain,
                geo_ip = geo_ip,
                certificate = certificate,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BlockedObject> =
            object : ProtoAdapter<BlockedObject>(
                FieldEncoding.LENGTH_DELIMITED,
                BlockedObject::class,
                "type.googleapis.com/com.avast.analytics.payload.dod.url_detection_hit.BlockedObject",
                Syntax.PROTO_2,
            ) {
                // Must match encode byte for byte: it sums each present field's key, length prefix
                // and payload plus the unknown bytes. For example, url "ab" alone costs 1 key
                // byte, 1 length byte and 2 data bytes, 4 in all. Null fields and an empty list
                // add 0.
                override fun encodedSize(value: BlockedObject): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain)
                    size += Geo.ADAPTER.encodedSizeWithTag(3, value.geo_ip)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.certificate)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: BlockedObject,
                ) {
                    // Known fields are written in tag order; a null value writes nothing, and the
                    // certificate list writes one tag-4 record per element.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain)
                    Geo.ADAPTER.encodeWithTag(writer, 3, value.geo_ip)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.certificate)
                    // Unknown bytes are appended unchanged after the known fields.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): BlockedObject {
                    var url: String? = null
                    var domain: String? = null
                    var geo_ip: Geo? = null
                    val certificate = mutableListOf<String>()
                    // forEachTag visits each field of the message in turn and returns the bytes of
                    // every field passed to readUnknownField.
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // If a singular tag occurs more than once, the last value read
                                // wins, while each tag-4 record appends one more element to
                                // certificate.
                                1 -> url = ProtoAdapter.STRING.decode(reader)
                                2 -> domain = ProtoAdapter.STRING.decode(reader)
                                3 -> geo_ip = Geo.ADAPTER.decode(reader)
                                4 -> certificate.add(ProtoAdapter.STRING.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    return BlockedObject(
                        url = url,
                        domain = domain,
                        geo_ip = geo_ip,
                        certificate = certificate,
                        unknownFields = unknownFields,
                    )
                }

                // Only geo_ip goes through Geo's redaction and the unknown bytes are dropped; url,
                // domain and certificate are kept as they are.
                override fun redact(value: BlockedObject): BlockedObject =
                    value.copy(
                        geo_ip = value.geo_ip?.let(Geo.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        private const val serialVersionUID: Long = 0L
    }
}
