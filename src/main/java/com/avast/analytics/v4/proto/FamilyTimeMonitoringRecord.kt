/*
 * Holds one analytics record as an immutable protobuf (proto2) message with eight optional
 * sub-messages, and converts it to and from the wire format. Callers either construct it directly
 * or fill a mutable Builder and call build(); newBuilder() goes the other way, so an existing
 * record can be edited and rebuilt. The companion ADAPTER does all the binary work: it sizes,
 * encodes, decodes and redacts each field by delegating to that field's own ADAPTER. Bytes for
 * tags this class does not know are kept in unknownFields and written back on encode, so a decode
 * followed by an encode does not lose data.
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
 * Each property is nullable, and null means the field is absent on the wire. Known tags are 1 to 7
 * and 1000; any other tag read during decode ends up in unknownFields as raw bytes.
 */
class FamilyTimeMonitoringRecord(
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
        adapter = "com.avast.analytics.v4.proto.TimeMonitoring#ADAPTER"
    )
    @JvmField
    val time_monitoring: TimeMonitoring? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyTimeMonitoringRecord, FamilyTimeMonitoringRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
     * untouched builder gives a record equal to this one.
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
        builder.time_monitoring = time_monitoring
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two records with identical known fields still differ if
     * they carry different unrecognized data.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FamilyTimeMonitoringRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (time_monitoring != other.time_monitoring) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means "not yet computed". A record
        // whose hash really comes out as 0 is recomputed on every call, which gives the same value
        // each time.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
        // a running value of 2 followed by a null field gives 2*37+0 = 74.
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (product?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (geo?.hashCode() ?: 0)
        result = result * 37 + (installation?.hashCode() ?: 0)
        result = result * 37 + (license?.hashCode() ?: 0)
        result = result * 37 + (time_monitoring?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Null fields are skipped and unknownFields is never printed, so a record with every field
     * null prints as FamilyTimeMonitoringRecord{}.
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
        if (time_monitoring != null) result += """time_monitoring=$time_monitoring"""
        return result.joinToString(prefix = "FamilyTimeMonitoringRecord{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change. Passing
     * null explicitly clears that field.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        time_monitoring: TimeMonitoring? = this.time_monitoring,
        unknownFields: ByteString = this.unknownFields
    ): FamilyTimeMonitoringRecord = FamilyTimeMonitoringRecord(event, identity, product, platform, geo,
            installation, license, time_monitoring, unknownFields)

    /**
     * Mutable counterpart of the record. Fields start as null and can be set directly or through
     * the chaining setters below; unknown bytes are collected by the base class.
     */
    class Builder : Message.Builder<FamilyTimeMonitoringRecord, Builder>() {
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
        var time_monitoring: TimeMonitoring? = null

        // This setter and the seven after it assign one field and return the same builder so calls
        // can be chained. Passing null removes the field from the built record.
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

        fun time_monitoring(time_monitoring: TimeMonitoring?): Builder {
            this.time_monitoring = time_monitoring
            return this
        }

        // buildUnknownFields() supplies the bytes added through addUnknownFields, for example by
        // newBuilder, so they survive the rebuild.
        override fun build(): FamilyTimeMonitoringRecord {
            return FamilyTimeMonitoringRecord(
                event = event,
                identity = identity,
                product = product,
                platform = platform,
                geo = geo,
                installation = installation,
                license = license,
                time_monitoring = time_monitoring,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Messages are LENGTH_DELIMITED so this record can be nested inside another message; the
         * type URL identifies the type when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FamilyTimeMonitoringRecord> = object :
                ProtoAdapter<FamilyTimeMonitoringRecord>(
                    FieldEncoding.LENGTH_DELIMITED,
                    FamilyTimeMonitoringRecord::class,
                    "type.googleapis.com/com.avast.analytics.v4.proto.FamilyTimeMonitoringRecord",
                    Syntax.PROTO_2,
                    null
                ) {
            // The result must equal the number of bytes encode() writes. encodedSizeWithTag
            // returns 0 for a null value, so absent fields add nothing. Tag 1000 needs a two-byte
            // key, because 1000<<3|2 = 8002 does not fit in one varint byte but is below 16384.
            override fun encodedSize(value: FamilyTimeMonitoringRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += TimeMonitoring.ADAPTER.encodedSizeWithTag(1000, value.time_monitoring)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FamilyTimeMonitoringRecord) {
                // Known fields are written in ascending tag order, and each null value is skipped.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                TimeMonitoring.ADAPTER.encodeWithTag(writer, 1000, value.time_monitoring)
                // Unknown bytes are appended after all known fields. Their original position
                // relative to the known fields is not kept.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FamilyTimeMonitoringRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var time_monitoring: TimeMonitoring? = null
                // forEachTag reads tags until the end of this message and returns the bytes that
                // readUnknownField collected. Those bytes become the new record's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once in the input, the later value is
                        // assigned over the earlier one.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> time_monitoring = TimeMonitoring.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields that never appeared in the input stay null.
                return FamilyTimeMonitoringRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    time_monitoring = time_monitoring,
                    unknownFields = unknownFields
                )
            }

            // Redacts each present sub-message through its own adapter and leaves null fields
            // null. Unknown bytes are dropped entirely, because their contents cannot be
            // inspected.
            override fun redact(value: FamilyTimeMonitoringRecord): FamilyTimeMonitoringRecord =
                    value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                time_monitoring = value.time_monitoring?.let(TimeMonitoring.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id used by Java serialization of this record.
         */
        private const val serialVersionUID: Long = 0L
    }
}
