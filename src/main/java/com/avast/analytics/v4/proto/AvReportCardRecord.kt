/*
 * Defines a proto2 record that bundles up to eight optional nested messages under tags 1 to 7 and
 * 1000, and carries along any wire fields it does not recognize. Records are immutable, so changes
 * go through copy or through a Builder from newBuilder that is finished with build. The companion
 * ADAPTER turns records into bytes and back by handing each field to the nested type's own
 * adapter, and it also produces redacted copies. Unknown fields captured during decode are written
 * back out after the known fields on encode.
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

/**
 * Every field is nullable and defaults to null, so a record with no arguments is valid. The tag
 * numbers in these annotations are the same ones the companion ADAPTER writes and reads by hand,
 * so a tag change has to be made in both places.
 */
class AvReportCardRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    val event: com.avast.analytics.v4.proto.Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: com.avast.analytics.v4.proto.Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: com.avast.analytics.v4.proto.Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: com.avast.analytics.v4.proto.Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: com.avast.analytics.v4.proto.Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    val installation: com.avast.analytics.v4.proto.Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: com.avast.analytics.v4.proto.License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.AvReportCardStatistics#ADAPTER"
    )
    @JvmField
    val stats: AvReportCardStatistics? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AvReportCardRecord, AvReportCardRecord.Builder>(ADAPTER, unknownFields) {

    // Copies every field and the unknown-field bytes into a fresh Builder, so building it without
    // changes yields a record equal to this one. A field added to the class must also be copied
    // here, or it is lost on the way through the builder.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.stats = stats
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknown fields first, then each nested message by its own equals. Two records that
    // differ only in unrecognized wire data are therefore not equal, and hashCode mixes in the
    // same values to stay consistent with this.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvReportCardRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (stats != other.stats) return false
        return true
    }

    // Uses the inherited hashCode field as a cache, with 0 meaning not yet computed. If the mixed
    // value itself comes out as 0, it is recomputed on every call. Because records are immutable,
    // a cached value never goes stale.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null, wrapping
            // on Int overflow. For example, with unknown-field hash u and only event set to hash
            // e, the total is u·37^8 + e·37^7.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (stats?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in declaration order, and never shows unknown fields. A
    // record with just geo set prints as AvReportCardRecord{geo=...}, and an empty record prints
    // as AvReportCardRecord{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (stats != null) result += """stats=$stats"""
        return result.joinToString(prefix = "AvReportCardRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(geo = null) returns a record that
    // differs only in lacking geo, with the unknown fields kept as they are.
    fun copy(
        event: com.avast.analytics.v4.proto.Event? = this.event,
        identity: com.avast.analytics.v4.proto.Identity? = this.identity,
        product: com.avast.analytics.v4.proto.Product? = this.product,
        platform: com.avast.analytics.v4.proto.Platform? = this.platform,
        geo: com.avast.analytics.v4.proto.Geo? = this.geo,
        installation: com.avast.analytics.v4.proto.Installation? = this.installation,
        license: com.avast.analytics.v4.proto.License? = this.license,
        stats: AvReportCardStatistics? = this.stats,
        unknownFields: ByteString = this.unknownFields
    ): AvReportCardRecord = AvReportCardRecord(event, identity, product, platform, geo, installation, license, stats, unknownFields)

    companion object {
        // Single adapter for length-delimited proto2 encoding, registered under a type URL built
        // from the message's full name. The constructor passes it to the Message base class, which
        // relies on it to encode the record.
        @JvmField
        val ADAPTER: ProtoAdapter<AvReportCardRecord> = object : ProtoAdapter<AvReportCardRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            AvReportCardRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.AvReportCardRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Sums each field's tagged size plus the raw unknown bytes, and a null field adds
            // nothing. It must use the same tags and fields as encode, so that the computed length
            // matches what encode actually writes.
            override fun encodedSize(value: AvReportCardRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += AvReportCardStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
                return size
            }

            // Writes the known fields in ascending tag order and skips nulls. It then appends the
            // unknown-field bytes exactly as decode captured them, so fields this class has no tag
            // for survive a decode-then-encode round trip.
            override fun encode(writer: ProtoWriter, value: AvReportCardRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                AvReportCardStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag absent from the input leaves its field null
            // in the result.
            override fun decode(reader: ProtoReader): AvReportCardRecord {
                var event: com.avast.analytics.v4.proto.Event? = null
                var identity: com.avast.analytics.v4.proto.Identity? = null
                var product: com.avast.analytics.v4.proto.Product? = null
                var platform: com.avast.analytics.v4.proto.Platform? = null
                var geo: com.avast.analytics.v4.proto.Geo? = null
                var installation: com.avast.analytics.v4.proto.Installation? = null
                var license: com.avast.analytics.v4.proto.License? = null
                var stats: AvReportCardStatistics? = null
                // forEachTag runs the block once per field in the input and returns the bytes of
                // every field handed to readUnknownField. Each known tag's value is read by the
                // nested adapter, which consumes just that field's bytes. The else branch keeps
                // every tag other than 1 to 7 and 1000 instead of dropping it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> stats = AvReportCardStatistics.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AvReportCardRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    stats = stats,
                    unknownFields = unknownFields
                )
            }

            // Redacts each nested message with its own adapter and leaves null fields null. It
            // discards all unknown fields, since their contents cannot be checked for values that
            // need hiding.
            override fun redact(value: AvReportCardRecord): AvReportCardRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                stats = value.stats?.let(AvReportCardStatistics.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version id used when the record goes through Java serialization.
        private const val serialVersionUID: Long = 0L
    }

    // Mutable counterpart of the record, whose fields can be set directly or through the chaining
    // setters. No checks run, because every field is optional.
    class Builder : Message.Builder<AvReportCardRecord, Builder>() {
        @JvmField
        var event: com.avast.analytics.v4.proto.Event? = null

        @JvmField
        var identity: com.avast.analytics.v4.proto.Identity? = null

        @JvmField
        var product: com.avast.analytics.v4.proto.Product? = null

        @JvmField
        var platform: com.avast.analytics.v4.proto.Platform? = null

        @JvmField
        var geo: com.avast.analytics.v4.proto.Geo? = null

        @JvmField
        var installation: com.avast.analytics.v4.proto.Installation? = null

        @JvmField
        var license: com.avast.analytics.v4.proto.License? = null

        @JvmField
        var stats: AvReportCardStatistics? = null

        /**
         * Each setter returns the same builder via apply, so calls chain as
         * Builder().event(e).geo(g).build(). Passing null clears the field.
         */
        fun event(event: com.avast.analytics.v4.proto.Event?) = apply {
            this.event = event
        }

        fun identity(identity: com.avast.analytics.v4.proto.Identity?) = apply {
            this.identity = identity
        }

        fun product(product: com.avast.analytics.v4.proto.Product?) = apply {
            this.product = product
        }

        fun platform(platform: com.avast.analytics.v4.proto.Platform?) = apply {
            this.platform = platform
        }

        fun geo(geo: com.avast.analytics.v4.proto.Geo?) = apply {
            this.geo = geo
        }

        fun installation(installation: com.avast.analytics.v4.proto.Installation?) = apply {
            this.installation = installation
        }

        fun license(license: com.avast.analytics.v4.proto.License?) = apply {
            this.license = license
        }

        fun stats(stats: AvReportCardStatistics?) = apply {
            this.stats = stats
        }

        /**
         * Creates an immutable record from the current field values plus any unknown fields added
         * to this builder, such as those copied in by newBuilder.
         */
        override fun build(): AvReportCardRecord = AvReportCardRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            stats = stats,
            unknownFields = buildUnknownFields()
        )
    }
}
