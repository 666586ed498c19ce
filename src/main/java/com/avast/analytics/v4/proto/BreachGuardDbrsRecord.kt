/*
 * Holds one analytics record as an immutable proto2 message with nine optional sub-messages and
 * any bytes it did not recognise. The companion ADAPTER is the only path to and from the wire.
 * decode reads tags into locals and builds a record, encode writes each present field under its
 * tag, and encodedSize must agree with encode byte for byte. Builder offers mutable assembly, and
 * newBuilder and copy turn an existing record back into editable form. redact runs through every
 * sub-message and discards the unknown bytes.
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
 * Every property is a val set once from these parameters. unknownFields goes to the Message base
 * so that tags this class does not list are kept and written out again on encode.
 */
class BreachGuardDbrsRecord(
    event: Event? = null,
    identity: Identity? = null,
    product: Product? = null,
    platform: Platform? = null,
    geo: Geo? = null,
    installation: Installation? = null,
    license: License? = null,
    shepherd: Shepherd? = null,
    breach_guard_dbrs: BreachGuardDbrs? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDbrsRecord, BreachGuardDbrsRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * The tag number is what encode and decode match on, so changing it breaks compatibility with
     * data already encoded. The adapter string names the ADAPTER that handles this field's type.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    public val event: Event? = event

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    public val identity: Identity? = identity

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    public val product: Product? = product

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    public val platform: Platform? = platform

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    public val geo: Geo? = geo

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    public val installation: Installation? = installation

    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    public val license: License? = license

    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
    )
    @JvmField
    public val shepherd: Shepherd? = shepherd

    /**
     * Tag 1000 costs more on the wire than tags 1 to 8. Its length-delimited key is (1000 shl 3)
     * or 2 = 8002, which needs two varint bytes. The largest of the low tags gives (8 shl 3) or 2
     * = 66, which fits in one byte.
     */
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.BreachGuardDbrs#ADAPTER"
    )
    @JvmField
    public val breach_guard_dbrs: BreachGuardDbrs? = breach_guard_dbrs

    /**
     * Copies every field and the unknown bytes, so calling build() on the returned builder without
     * changes gives a record equal to this one.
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
        builder.shepherd = shepherd
        builder.breach_guard_dbrs = breach_guard_dbrs
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes take part in equality. Two records with the same known fields but
     * different unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BreachGuardDbrsRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (shepherd != other.shepherd) return false
        if (breach_guard_dbrs != other.breach_guard_dbrs) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode slot, and 0 means not yet computed. A
     * record whose hash really works out to 0 is recomputed on every call. Each null field adds 0
     * before the next multiply by 37.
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
            result = result * 37 + (shepherd?.hashCode() ?: 0)
            result = result * 37 + (breach_guard_dbrs?.hashCode() ?: 0)
            // Caching is correct only because every field is immutable after construction.
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are printed and the unknown bytes never are. A record with every field
     * null prints as BreachGuardDbrsRecord{}.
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
        if (shepherd != null) result += """shepherd=$shepherd"""
        if (breach_guard_dbrs != null) result += """breach_guard_dbrs=$breach_guard_dbrs"""
        return result.joinToString(prefix = "BreachGuardDbrsRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change. Passing
     * null explicitly clears that field.
     */
    public fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        shepherd: Shepherd? = this.shepherd,
        breach_guard_dbrs: BreachGuardDbrs? = this.breach_guard_dbrs,
        unknownFields: ByteString = this.unknownFields
    ): BreachGuardDbrsRecord = BreachGuardDbrsRecord(event, identity, product, platform, geo, installation, license,
            shepherd, breach_guard_dbrs, unknownFields)

    /**
     * Every field starts as null and none is required, so build() never fails for a missing value.
     * Each setter returns this so calls can be chained.
     */
    class Builder : Message.Builder<BreachGuardDbrsRecord, Builder>() {
        @JvmField
        public var event: Event? = null

        @JvmField
        public var identity: Identity? = null

        @JvmField
        public var product: Product? = null

        @JvmField
        public var platform: Platform? = null

        @JvmField
        public var geo: Geo? = null

        @JvmField
        public var installation: Installation? = null

        @JvmField
        public var license: License? = null

        @JvmField
        public var shepherd: Shepherd? = null

        @JvmField
        public var breach_guard_dbrs: BreachGuardDbrs? = null

        public fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        public fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        public fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        public fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        public fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        public fun installation(installation: Installation?): Builder {
            this.installation = installation
            return this
        }

        public fun license(license: License?): Builder {
            this.license = license
            return this
        }

        public fun shepherd(shepherd: Shepherd?): Builder {
            this.shepherd = shepherd
            return this
        }

        public fun breach_guard_dbrs(breach_guard_dbrs: BreachGuardDbrs?): Builder {
            this.breach_guard_dbrs = breach_guard_dbrs
            return this
        }

        // buildUnknownFields returns whatever bytes were added through addUnknownFields, for
        // example by newBuilder.
        override fun build(): BreachGuardDbrsRecord = BreachGuardDbrsRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            shepherd = shepherd,
            breach_guard_dbrs = breach_guard_dbrs,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is used because a message embedded in another is written as a length
         * prefix followed by its bytes. The type URL is the name under which this message is
         * identified, and PROTO_2 marks the syntax of its schema.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BreachGuardDbrsRecord> = object : ProtoAdapter<BreachGuardDbrsRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            BreachGuardDbrsRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrsRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. Unknown
            // bytes count at their raw length. This sum must match what encode writes, because a
            // parent message uses it as the length prefix.
            override fun encodedSize(value: BreachGuardDbrsRecord): Int = Event.ADAPTER.encodedSizeWithTag(1,
                    value.event) + Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
                    Product.ADAPTER.encodedSizeWithTag(3, value.product) +
                    Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
                    Geo.ADAPTER.encodedSizeWithTag(5, value.geo) + Installation.ADAPTER.encodedSizeWithTag(6,
                    value.installation) + License.ADAPTER.encodedSizeWithTag(7, value.license) +
                    Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
                    BreachGuardDbrs.ADAPTER.encodedSizeWithTag(1000, value.breach_guard_dbrs) +
                    value.unknownFields.size

            // Known fields are written in ascending tag order and the unknown bytes are appended
            // last. A decoded record that is re-encoded can therefore place unrecognised fields
            // after fields they came before in the input.
            override fun encode(writer: ProtoWriter, value: BreachGuardDbrsRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                BreachGuardDbrs.ADAPTER.encodeWithTag(writer, 1000, value.breach_guard_dbrs)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag runs the lambda once per field until the message ends and returns the
            // unknown fields it gathered. If a tag appears twice, the later decoded value replaces
            // the earlier one.
            override fun decode(reader: ProtoReader): BreachGuardDbrsRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var breach_guard_dbrs: BreachGuardDbrs? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        8 -> shepherd = Shepherd.ADAPTER.decode(reader)
                        1000 -> breach_guard_dbrs = BreachGuardDbrs.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BreachGuardDbrsRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    shepherd = shepherd,
                    breach_guard_dbrs = breach_guard_dbrs,
                    unknownFields = unknownFields
                )
            }

            // Each present sub-message is passed to its own adapter's redact, and absent ones stay
            // null. The unknown bytes are cleared because their contents cannot be checked field
            // by field.
            override fun redact(value: BreachGuardDbrsRecord): BreachGuardDbrsRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
                breach_guard_dbrs = value.breach_guard_dbrs?.let(BreachGuardDbrs.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
