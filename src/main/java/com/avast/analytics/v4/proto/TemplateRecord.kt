/*
 * Holds one proto2 analytics record as an immutable Wire message. It bundles up to eight optional
 * nested messages, with the template event on tag 1000, plus any bytes whose tags the reader did
 * not recognize. Records come from the constructor, copy or Builder, and the companion ADAPTER
 * turns them to and from the wire format; its encodedSize, encode and decode must use the same
 * tag-to-field mapping. newBuilder and copy carry unknown fields forward so unrecognized tags
 * survive a decode-encode round trip, while redact clears them. equals, hashCode and toString all
 * walk the same eight fields in tag order.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, which means absent. Nothing checks for required
 * fields, so a record with all fields null is valid and encodes to nothing but its unknown fields.
 */
class TemplateRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.TemplateEvent#ADAPTER"
    )
    @JvmField
    val template: TemplateEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TemplateRecord, TemplateRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are re-added here, so calling build on the returned builder gives back a
     * record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.template = template
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two records with identical known fields but
     * different unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TemplateRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (template != other.template) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * record whose combined hash really is 0 is recomputed on each call. Each step multiplies by
     * 37 and adds the next field's hash, a null field counting as 0. For example, with every field
     * null the result is the unknown-fields hash times 37 eight times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (template?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and unknown fields are never printed, so a record with every field
     * null prints as TemplateRecord{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (template != null) result += """template=$template"""
        return result.joinToString(prefix = "TemplateRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep the current values, while passing null clears that field; redact
     * relies on this to replace only some fields.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        template: TemplateEvent? = this.template,
        unknownFields: ByteString = this.unknownFields
    ): TemplateRecord = TemplateRecord(event, identity, product, platform,
            geo, installation, license, template, unknownFields)

    /**
     * Fields can be assigned directly or through the chained setters below; build reads whatever
     * values they hold at that moment.
     */
    class Builder : Message.Builder<TemplateRecord, Builder>() {
        @JvmField
        var event: Event? = null

        @JvmField
        var identity: Identity? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var installation: Installation? = null

        @JvmField
        var license: License? = null

        @JvmField
        var template: TemplateEvent? = null

        fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun installation(installation: Installation?): Builder {
            this.installation = installation
            return this
        }

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun template(template: TemplateEvent?): Builder {
            this.template = template
            return this
        }

        // No validation happens here; unknown fields collected through addUnknownFields are
        // attached via buildUnknownFields.
        override fun build(): TemplateRecord = TemplateRecord(event, identity, product,
            platform, geo, installation, license, template, buildUnknownFields())
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED and proto2, with the type URL used when the message is packed
         * into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TemplateRecord> = object : ProtoAdapter<TemplateRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            TemplateRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.TemplateRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Must equal the byte count encode writes, since callers size buffers and length
            // prefixes from it; a null field adds 0. The key for tag 1000 is (1000 << 3) | 2 =
            // 8002, which is above 127 and so takes two varint bytes, while the keys for tags 1 to
            // 7 take one byte each.
            override fun encodedSize(value: TemplateRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += TemplateEvent.ADAPTER.encodedSizeWithTag(1000, value.template)
                return size
            }

            // Known fields are written in tag order and the unknown bytes are appended last, so
            // after re-encoding, unknown fields sit after all known fields wherever they first
            // appeared.
            override fun encode(writer: ProtoWriter, value: TemplateRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                TemplateEvent.ADAPTER.encodeWithTag(writer, 1000, value.template)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): TemplateRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var template: TemplateEvent? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields
                // below, which returns the bytes gathered by readUnknownField for this message
                // only.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. If a tag repeats, the later
                    // nested message replaces the earlier one rather than being merged with it.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> template = TemplateEvent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TemplateRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    template = template,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each nested message that is present is redacted by its own adapter, and unknown
            // fields are emptied because their contents cannot be inspected.
            override fun redact(value: TemplateRecord): TemplateRecord = value.copy(
                    event = value.event?.let(Event.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    product = value.product?.let(Product.ADAPTER::redact),
                    platform = value.platform?.let(Platform.ADAPTER::redact),
                    geo = value.geo?.let(Geo.ADAPTER::redact),
                    installation = value.installation?.let(Installation.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    template = value.template?.let(TemplateEvent.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Fixes the Java serialization identifier so serialized forms stay compatible as long as
         * this value is unchanged.
         */
        private const val serialVersionUID: Long = 0L
    }
}
