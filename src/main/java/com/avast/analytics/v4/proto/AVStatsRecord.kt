/*
 * Holds one analytics record that groups optional event, identity, product, platform, geo, license
 * and statistics sub-messages, and converts it to and from protobuf bytes. The companion ADAPTER
 * does the byte work. encodedSize and encode write the fields in ascending tag order, followed by
 * any unrecognised bytes, and decode reads them back into a new instance with read-only fields.
 * Builder assembles a record field by field, and newBuilder seeds a Builder from an existing
 * record. copy and redact produce altered copies. Unknown bytes are carried through decode,
 * newBuilder and copy, so re-encoding a decoded record keeps tags this class does not declare.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is optional and defaults to null. Tag 6 is not declared, so bytes under tag 6 land
 * in unknownFields on decode.
 */
class AVStatsRecord(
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
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.AVStatistics#ADAPTER"
    )
    @JvmField
    val stats: AVStatistics? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AVStatsRecord, AVStatsRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Assigns each field reference into a fresh Builder and copies the unknown-field bytes, so
     * calling build() on an untouched builder yields a record equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.license = license
        builder.stats = stats
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared too, so two records with identical known fields but different
     * unrecognised bytes are not equal. Sub-messages are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AVStatsRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (license != other.license) return false
        if (stats != other.stats) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * record whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, with null counting as 0 and Int overflow wrapping. An empty
     * record therefore hashes to the unknown bytes' hash times 37 seven times.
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
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (stats?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a record with nothing set prints AVStatsRecord{}. Unknown
     * fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (license != null) result += """license=$license"""
        if (stats != null) result += """stats=$stats"""
        return result.joinToString(prefix = "AVStatsRecord{", separator = ", ", postfix = "}")
    }

    /**
     * The parameter for the stats field is named statistics, so callers using named arguments,
     * such as redact, must write statistics =.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        license: License? = this.license,
        statistics: AVStatistics? = this.stats,
        unknownFields: ByteString = this.unknownFields
    ): AVStatsRecord = AVStatsRecord(event, identity, product, platform, geo, license,
            statistics, unknownFields)

    /**
     * Mutable counterpart used to assemble a record. Each setter returns the same builder, so
     * calls can be chained.
     */
    class Builder : Message.Builder<AVStatsRecord, Builder>() {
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
        var license: License? = null

        @JvmField
        var stats: AVStatistics? = null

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

        fun license(license: License?): Builder {
            this.license = license
            return this
        }

        fun stats(stats: AVStatistics?): Builder {
            this.stats = stats
            return this
        }

        // buildUnknownFields() gathers whatever was passed to addUnknownFields, which is how
        // newBuilder keeps unrecognised bytes across a rebuild.
        override fun build(): AVStatsRecord = AVStatsRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            license = license,
            stats = stats,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single shared codec for this type. It uses LENGTH_DELIMITED because an embedded record
         * is written as a length-prefixed byte string, and it declares proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AVStatsRecord> = object : ProtoAdapter<AVStatsRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            AVStatsRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AVStatsRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because the length prefix written for this
            // record inside a parent comes from this sum. Null fields add nothing. Tags 1 to 7
            // need a one-byte key, while tag 1000 with wire type 2 gives key 1000*8+2 = 8002,
            // which takes two varint bytes.
            override fun encodedSize(value: AVStatsRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += AVStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the unknown-field bytes
            // unchanged at the end.
            override fun encode(writer: ProtoWriter, value: AVStatsRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                AVStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag runs the lambda once per field key and returns the bytes collected by
            // readUnknownField for unmatched tags. If a tag appears more than once, the later
            // decoded value replaces the earlier one.
            override fun decode(reader: ProtoReader): AVStatsRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var license: License? = null
                var stats: AVStatistics? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> stats = AVStatistics.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AVStatsRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    license = license,
                    stats = stats,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each nested message has passed through its own adapter's
            // redact and the unknown fields are dropped. Null sub-messages stay null.
            override fun redact(value: AVStatsRecord): AVStatsRecord {
                return value.copy(
                    event = value.event?.let(Event.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    product = value.product?.let(Product.ADAPTER::redact),
                    platform = value.platform?.let(Platform.ADAPTER::redact),
                    geo = value.geo?.let(Geo.ADAPTER::redact),
                    license = value.license?.let(License.ADAPTER::redact),
                    statistics = value.stats?.let(AVStatistics.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
