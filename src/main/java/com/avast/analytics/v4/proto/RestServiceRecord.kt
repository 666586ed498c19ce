/*
 * Defines one analytics record as a proto2 Wire message with eight optional nested parts. Tags 1
 * to 7 hold Event, Identity, Product, Platform, Geo, Installation and License, and tag 1000 holds
 * RestApiData from the scam_assistant package. Instances are immutable, and changes go through
 * copy() or a Builder obtained from newBuilder() and finished with build(). The companion ADAPTER
 * sizes, writes, reads and redacts the record by delegating each field to that field type's own
 * ADAPTER. Tags it does not recognise are kept as raw unknownFields bytes and written back
 * unchanged.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.v4.proto.scam_assistant.RestApiData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class RestServiceRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.scam_assistant.RestApiData#ADAPTER"
    )
    val rest_data: RestApiData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RestServiceRecord, RestServiceRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the raw unknown bytes into a fresh Builder, so calling build()
     * without changes gives a record equal to this one.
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
        builder.rest_data = rest_data
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Every field takes part in the comparison, unknownFields included, so two records that differ
     * only in tags unknown to this class are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RestServiceRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (rest_data != other.rest_data) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not computed yet; each null
     * field adds 0 before the next multiply by 37, so with unknownFields hash h and only event set
     * to hash e, the result is (h*37 + e) multiplied by 37 seven more times.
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
            result = result * 37 + (rest_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, in tag order, so a record with no fields set prints as
     * RestServiceRecord{}.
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
        if (rest_data != null) result += """rest_data=$rest_data"""
        return result.joinToString(prefix = "RestServiceRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this record's current value; passing null clears that field in
     * the new record.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        rest_data: RestApiData? = this.rest_data,
        unknownFields: ByteString = this.unknownFields
    ): RestServiceRecord = RestServiceRecord(event, identity, product, platform, geo, installation, license,
        rest_data, unknownFields)

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters below;
     * none of the setters checks its value.
     */
    class Builder : Message.Builder<RestServiceRecord, Builder>() {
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
        var rest_data: RestApiData? = null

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

        fun rest_data(rest_data: RestApiData?): Builder {
            this.rest_data = rest_data
            return this
        }

        // Passes the collected fields and the gathered unknown bytes to the constructor; the
        // Builder itself can be reused afterwards.
        override fun build(): RestServiceRecord = RestServiceRecord(event, identity, product, platform, geo,
            installation, license, rest_data, buildUnknownFields())
    }

    companion object {
        /**
         * Each field is framed as a length-delimited nested message, and the type URL names this
         * record for Any-style packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RestServiceRecord> = object : ProtoAdapter<RestServiceRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            RestServiceRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.RestServiceRecord",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds 0 bytes, so a record with nothing set has the size of its
            // unknownFields alone.
            override fun encodedSize(value: RestServiceRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                // Tag 1000 with the length-delimited wire type gives the key (1000 << 3) | 2 =
                // 8002, which needs a two-byte varint, while tags 1 to 7 need only one byte each.
                size += RestApiData.ADAPTER.encodedSizeWithTag(1000, value.rest_data)
                return size
            }

            // Fields are written in ascending tag order, and null fields are skipped; what is
            // written here must match what encodedSize counts.
            override fun encode(writer: ProtoWriter, value: RestServiceRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                RestApiData.ADAPTER.encodeWithTag(writer, 1000, value.rest_data)
                // Unknown bytes go last and are not re-sorted among the known tags.
                writer.writeBytes(value.unknownFields)
            }

            // All fields start as null, so a tag that never appears in the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): RestServiceRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var rest_data: RestApiData? = null
                // forEachTag reads tags until this message ends and returns the bytes that
                // readUnknownField collected for unrecognised tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag occurs more than once, the later value replaces the earlier one
                        // and no merge takes place.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        1000 -> rest_data = RestApiData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RestServiceRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    rest_data = rest_data,
                    unknownFields = unknownFields
                )
            }

            // Each non-null part is passed to its own adapter's redact, and unknownFields are
            // cleared because their content cannot be inspected.
            override fun redact(value: RestServiceRecord): RestServiceRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                rest_data = value.rest_data?.let(RestApiData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the record.
         */
        private const val serialVersionUID: Long = 0L
    }
}
