/*
 * Defines an immutable protobuf (proto2) message, with its Wire adapter, that makes up one entry
 * of the report-card envelope. Seven optional nested messages sit under tags 1 to 7, and the
 * statistics part sits under tag 1000. Every field is nullable, and a null field is simply not on
 * the wire. The companion ADAPTER encodes the fields in ascending tag order and delegates each one
 * to that type's own ADAPTER. It decodes by matching tags, and any tag it does not know is saved
 * as unknownFields and written back out unchanged on encode. Builder, copy and decode all create
 * instances through the single constructor.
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
import java.io.IOException

/**
 * No field is required. A record with only stats set is valid, and each nested type is defined
 * elsewhere and handled only through its ADAPTER.
 */
class FwReportCardRecord(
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
            adapter = "com.avast.analytics.v4.proto.FwReportCardStatistics#ADAPTER"
    )
    @JvmField
    val stats: FwReportCardStatistics? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FwReportCardRecord, FwReportCardRecord.Builder>(ADAPTER, unknownFields) {
    // Shares the same nested instances, which are immutable messages, and carries over the unknown
    // fields, so building without changes gives an equal record.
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

    // Unknown fields are compared first and count toward equality, so two records whose known
    // fields match but whose preserved unrecognised bytes differ are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FwReportCardRecord) return false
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

    // Fields are folded in the same order as equals checks them, and a null field adds 0. With an
    // unknown-field hash of 1 and an event hash of 2, the first two steps give 1*37+2 = 39, and
    // each of the remaining seven fields multiplies by 37 again. Int overflow wraps around, and
    // because 0 marks the cache as empty, a hash that works out to 0 is recomputed on every call.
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
            result = result * 37 + (stats?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, each printed through its own toString, so a record with every
    // field null prints as FwReportCardRecord{}.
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
        return result.joinToString(prefix = "FwReportCardRecord{", separator = ", ", postfix =
                "}")
    }

    // Any argument left out keeps the current value, including the unknown fields; passing null
    // for a field removes it from the copy.
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        stats: FwReportCardStatistics? = this.stats,
        unknownFields: ByteString = this.unknownFields
    ): FwReportCardRecord = FwReportCardRecord(event, identity, product, platform, geo,
            installation, license, stats, unknownFields)

    // The fields are public and mutable, and the setters do no validation; each setter returns
    // this, so calls can be chained before build.
    class Builder : Message.Builder<FwReportCardRecord, Builder>() {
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
        var stats: FwReportCardStatistics? = null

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

        fun stats(stats: FwReportCardStatistics?): Builder {
            this.stats = stats
            return this
        }

        // Gathers the unknown fields that were added to the builder through buildUnknownFields, so
        // values carried in from newBuilder survive the rebuild.
        override fun build(): FwReportCardRecord = FwReportCardRecord(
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

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FwReportCardRecord> = object :
                ProtoAdapter<FwReportCardRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                FwReportCardRecord::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.FwReportCardRecord",
                Syntax.PROTO_2,
                null
        ) {
            // A null field adds 0. For a set field, the size is the tag key, a varint length and
            // the body; the key for tag 1000 is (1000<<3)|2 = 8002, which needs 2 varint bytes,
            // while the keys for tags 1 to 7 (at most 58) fit in 1 byte.
            override fun encodedSize(value: FwReportCardRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += FwReportCardStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
                return size
            }

            // Fields are written in ascending tag order, with tag 1000 after tag 7, and
            // unknown-field bytes are appended after them; their original position among the known
            // fields is not kept.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FwReportCardRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                FwReportCardStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FwReportCardRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var stats: FwReportCardStatistics? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        // Tags 8 to 999 and any other unlisted tag fall through to
                        // readUnknownField, so their bytes are kept in unknownFields.
                        1000 -> stats = FwReportCardStatistics.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FwReportCardRecord(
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

            // Each non-null nested message is passed through its own adapter's redact while null
            // fields stay null; unknown fields are cleared because nothing is known about what
            // they hold.
            override fun redact(value: FwReportCardRecord): FwReportCardRecord =
                    value.copy(
                            event = value.event?.let(Event.ADAPTER::redact),
                            identity = value.identity?.let(Identity.ADAPTER::redact),
                            product = value.product?.let(Product.ADAPTER::redact),
                            platform = value.platform?.let(Platform.ADAPTER::redact),
                            geo = value.geo?.let(Geo.ADAPTER::redact),
                            installation = value.installation?.let(Installation.ADAPTER::redact),
                            license = value.license?.let(License.ADAPTER::redact),
                            stats =
                                    value.stats?.let(FwReportCardStatistics.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
        }

        /**
         * Fixes the serialization version for this class, so Java-serialized forms do not depend
         * on a computed default.
         */
        private const val serialVersionUID: Long = 0
    }
}
