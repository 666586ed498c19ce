/*
 * Defines an immutable proto2 message with seven optional fields, each holding another message
 * type, plus a ByteString of unknown fields that is carried through a decode and re-encode. The
 * companion ADAPTER does all wire work: encodedSize and encode walk the fields in tag order,
 * decode fills them from a ProtoReader loop, and redact rebuilds the record through each nested
 * type's own adapter. Builder is the mutable route to an instance, newBuilder turns an instance
 * back into one, and copy changes a few fields in one call. equals, hashCode and toString read the
 * same seven fields, and equals and hashCode also read unknownFields.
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
 * Every field is nullable and defaults to null, so OxygenRecord() is a valid empty message; each
 * WireField tag is repeated by hand in every ADAPTER method, so renumbering a field means changing
 * both places.
 */
class OxygenRecord(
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
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.OxygenStats#ADAPTER"
    )
    @JvmField
    val oxygen_stats: OxygenStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OxygenRecord, OxygenRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Nested message references are handed to the builder as they are, and unknownFields is added
     * so a record rebuilt from this builder keeps the bytes it could not parse.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.license = license
        builder.oxygen_stats = oxygen_stats
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two records with the same known fields but
     * different unparsed bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OxygenRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (license != other.license) return false
        if (oxygen_stats != other.oxygen_stats) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode property, with 0 meaning not yet computed, so
     * a record whose combined hash is 0 is recomputed on every call; each step multiplies by 37
     * and adds the next field's hash, with null counting as 0 and Int overflow wrapping.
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
            result = result * 37 + (oxygen_stats?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an empty record prints as OxygenRecord{} and one with
     * just geo set prints OxygenRecord{geo=...} using the nested toString; unknownFields is never
     * printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (license != null) result += """license=$license"""
        if (oxygen_stats != null) result += """oxygen_stats=$oxygen_stats"""
        return result.joinToString(prefix = "OxygenRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so copy(geo = null) clears one field and
     * keeps the rest, unknownFields included.
     */
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        license: License? = this.license,
        oxygen_stats: OxygenStats? = this.oxygen_stats,
        unknownFields: ByteString = this.unknownFields
    ): OxygenRecord = OxygenRecord(event, identity, product, platform, geo, license, oxygen_stats,
            unknownFields)

    /**
     * No field is required, so build never throws; each setter returns this for chaining.
     */
    class Builder : Message.Builder<OxygenRecord, Builder>() {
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
        var oxygen_stats: OxygenStats? = null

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

        fun oxygen_stats(oxygen_stats: OxygenStats?): Builder {
            this.oxygen_stats = oxygen_stats
            return this
        }

        // buildUnknownFields supplies whatever addUnknownFields gathered, such as the bytes handed
        // over by newBuilder.
        public override fun build(): OxygenRecord = OxygenRecord(
            event,
            identity,
            product,
            platform,
            geo,
            license,
            oxygen_stats,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OxygenRecord> = object : ProtoAdapter<OxygenRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            OxygenRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.OxygenRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, because the size is used for the length prefix
            // when this record is written as a nested field; keys for tags 1 to 6 take one byte,
            // while tag 1000 gives key 1000 × 8 + 2 = 8002, a two-byte varint.
            override fun encodedSize(value: OxygenRecord): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += License.ADAPTER.encodedSizeWithTag(6, value.license)
                size += OxygenStats.ADAPTER.encodedSizeWithTag(1000, value.oxygen_stats)
                return size
            }

            // Fields are written in ascending tag order and the unknown bytes last, so a decoded
            // record re-encodes with its unknown fields placed after the known ones, wherever they
            // first appeared.
            override fun encode(writer: ProtoWriter, value: OxygenRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                License.ADAPTER.encodeWithTag(writer, 6, value.license)
                OxygenStats.ADAPTER.encodeWithTag(writer, 1000, value.oxygen_stats)
                writer.writeBytes(value.unknownFields)
            }

            // Each matching tag overwrites its local variable, so a field repeated in the input
            // keeps only its last occurrence, and fields never seen stay null.
            override fun decode(reader: ProtoReader): OxygenRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var license: License? = null
                var oxygen_stats: OxygenStats? = null
                // forEachTag returns the bytes of every tag sent to readUnknownField, and they
                // become the record's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> license = License.ADAPTER.decode(reader)
                        1000 -> oxygen_stats = OxygenStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OxygenRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    license = license,
                    oxygen_stats = oxygen_stats,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted by its own adapter, null fields stay null,
            // and the unknown bytes are dropped entirely.
            override fun redact(value: OxygenRecord): OxygenRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                oxygen_stats = value.oxygen_stats?.let(OxygenStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
