/*
 * Defines an immutable proto2 message that holds nine optional sub-messages and converts it to and
 * from the protobuf wire format with the Wire runtime. Records are made through the constructor,
 * through copy, or through the mutable Builder, which newBuilder fills from an existing record;
 * every path ends in the same constructor. The companion ADAPTER writes fields in tag order,
 * decodes by switching on each tag, and keeps unrecognized fields as raw bytes so they survive a
 * decode and re-encode. Equality and the cached hash cover every field plus those raw bytes, while
 * redact clears the raw bytes and hands each present child to its own adapter.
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
 * Each property is bound to a fixed wire tag and to the adapter that encodes it. Tags 1 to 8 are
 * numbered consecutively, and the updater statistics use tag 1000. Changing any tag makes
 * previously encoded data decode into the wrong field or into unknownFields. Every field defaults
 * to null, meaning absent on the wire, and unknownFields keeps the bytes of tags this class does
 * not recognize.
 */
class SoftwareUpdaterRecord(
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
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
    )
    @JvmField
    val shepherd: Shepherd? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.SoftwareUpdaterStats#ADAPTER"
    )
    @JvmField
    val software_updater: SoftwareUpdaterStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SoftwareUpdaterRecord, SoftwareUpdaterRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field reference and the unknown bytes into a fresh Builder, so calling build
    // without changes gives a record equal to this one.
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
        builder.software_updater = software_updater
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SoftwareUpdaterRecord) return false
        // Unknown bytes are compared first, so two records with identical known fields but
        // different unrecognized data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (shepherd != other.shepherd) return false
        if (software_updater != other.software_updater) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached value inherited from Message; 0 means not yet computed. A
        // record whose computed hash happens to be 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            // Starts from the unknown bytes' hash and folds in each field as result * 37 +
            // fieldHash, with 0 for a null field. For example, with all nine fields null the
            // result is h * 37^9, where h is the unknown bytes' hash, and that product wraps
            // around in Int arithmetic.
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (installation?.hashCode() ?: 0)
            result = result * 37 + (license?.hashCode() ?: 0)
            result = result * 37 + (shepherd?.hashCode() ?: 0)
            result = result * 37 + (software_updater?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed and unknown bytes are never printed, so a record with
        // every field null prints as SoftwareUpdaterRecord{}.
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (shepherd != null) result += """shepherd=$shepherd"""
        if (software_updater != null) result += """software_updater=$software_updater"""
        return result.joinToString(prefix = "SoftwareUpdaterRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a caller replaces only the fields it names.
    // The unknown bytes are also kept unless they are passed explicitly, and redact relies on this
    // parameter to clear them.
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        shepherd: Shepherd? = this.shepherd,
        software_updater: SoftwareUpdaterStats? = this.software_updater,
        unknownFields: ByteString = this.unknownFields
    ): SoftwareUpdaterRecord = SoftwareUpdaterRecord(event, identity, product, platform, geo,
        installation, license, shepherd, software_updater, unknownFields)

    // Mutable companion to the record; each setter returns the same builder so calls can be
    // chained before build.
    class Builder : Message.Builder<SoftwareUpdaterRecord, Builder>() {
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
        var shepherd: Shepherd? = null

        @JvmField
        var software_updater: SoftwareUpdaterStats? = null

        fun event(event: Event?) = apply { this.event = event }

        fun identity(identity: Identity?) = apply { this.identity = identity }

        fun product(product: Product?) = apply { this.product = product }

        fun platform(platform: Platform?) = apply { this.platform = platform }

        fun geo(geo: Geo?) = apply { this.geo = geo }

        fun installation(installation: Installation?) = apply { this.installation = installation }

        fun license(license: License?) = apply { this.license = license }

        fun shepherd(shepherd: Shepherd?) = apply { this.shepherd = shepherd }

        fun software_updater(software_updater: SoftwareUpdaterStats?) = apply {
            this.software_updater = software_updater
        }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder, so they carry over into the built record.
        override fun build(): SoftwareUpdaterRecord = SoftwareUpdaterRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            shepherd = shepherd,
            software_updater = software_updater,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Fixed serialization version for Java serialization of the record.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Uses LENGTH_DELIMITED encoding because a message is written as a length prefix followed
         * by its bytes whenever it is nested or tagged. The type URL names the message when it is
         * packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SoftwareUpdaterRecord> = object :
            ProtoAdapter<SoftwareUpdaterRecord>(
                FieldEncoding.LENGTH_DELIMITED, 
                SoftwareUpdaterRecord::class, 
                "type.googleapis.com/com.avast.analytics.v4.proto.SoftwareUpdaterRecord", 
                Syntax.PROTO_2, 
                null
            ) {
            override fun encodedSize(value: SoftwareUpdaterRecord): Int {
                // Must total exactly the bytes encode writes, because a parent uses this value as
                // the length prefix. encodedSizeWithTag returns 0 for a null field, so absent
                // fields cost nothing. The key for tag 1000 is the varint of 1000 << 3 | 2 = 8002,
                // which takes 2 bytes, while tags 1 to 8 need 1 byte each.
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
                size += SoftwareUpdaterStats.ADAPTER.encodedSizeWithTag(1000, value.software_updater)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SoftwareUpdaterRecord) {
                // Fields are written in ascending tag order and null ones are skipped. The unknown
                // bytes go last, as they were captured, so unrecognized data passes through
                // unchanged.
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                SoftwareUpdaterStats.ADAPTER.encodeWithTag(writer, 1000, value.software_updater)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SoftwareUpdaterRecord {
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // so the reader can close this nested message and return the bytes it skipped.
                val beginMessage = reader.beginMessage()
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var software_updater: SoftwareUpdaterStats? = null
                // -1 marks the end of the message
                while (true) {
                    // Locals collect each field as it arrives, and the record is built once the
                    // reader signals the end of the message.
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    // If a tag appears more than once, the later decoded value replaces the
                    // earlier one rather than being merged with it. Any tag not listed here,
                    // including an unrecognized one, is kept by readUnknownField for the record's
                    // unknownFields.
                    when (tag) {
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        8 -> shepherd = Shepherd.ADAPTER.decode(reader)
                        1000 -> software_updater = SoftwareUpdaterStats.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the raw bytes of every tag that went to readUnknownField, in the order
                // they were read.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return SoftwareUpdaterRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    shepherd = shepherd,
                    software_updater = software_updater,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy in which each present child is replaced by its own adapter's redacted
            // form, null children stay null, and the unknown bytes are dropped, because their
            // contents cannot be inspected for redaction.
            override fun redact(value: SoftwareUpdaterRecord): SoftwareUpdaterRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
                software_updater = value.software_updater?.let(SoftwareUpdaterStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
