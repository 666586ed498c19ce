/*
 * A proto2 message record with nine optional nested messages, serialized through the Wire runtime.
 * Callers build an instance through the constructor, `copy` or `Builder`. The companion `ADAPTER`
 * turns instances into bytes and back, and produces redacted copies. Bytes whose tags are not
 * recognized are kept in `unknownFields` on decode and written back on encode, so they survive a
 * round trip. The hash is computed lazily and stored in the `hashCode` field inherited from
 * `Message`, which is safe because instances are immutable.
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
 * Every field is nullable and defaults to null, so an instance with no arguments is a valid empty
 * record. Tags 1 to 8 and 1000 fix the wire position of each field, and `unknownFields` holds the
 * raw bytes of any other tags seen while decoding.
 */
public class SmsScamProtectionRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    public val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    public val product: Product? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    public val platform: Platform? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    public val geo: Geo? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    public val installation: Installation? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    public val license: License? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
    )
    @JvmField
    public val shepherd: Shepherd? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.SmsScamProtectionReport#ADAPTER"
    )
    @JvmField
    public val sms_scam_protection_report: SmsScamProtectionReport? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SmsScamProtectionRecord, SmsScamProtectionRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh builder. Calling `build()` on the
    // untouched result therefore gives a record equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.identity = identity
        builder.product = product
        builder.platform = platform
        builder.geo = geo
        builder.installation = installation
        builder.license = license
        builder.shepherd = shepherd
        builder.sms_scam_protection_report = sms_scam_protection_report
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SmsScamProtectionRecord) return false
        // Unknown bytes take part in equality, so two records with the same known fields but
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
        if (sms_scam_protection_report != other.sms_scam_protection_report) return false
        return true
    }

    public override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed". A record whose real hash is 0 is
        // recomputed on every call but still gets the same answer.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 before adding the next field, so field order matters. A null
        // field adds 0 but still shifts the total; with only `event` null, the result is
        // `unknownFields.hashCode() * 37^9` plus the later fields' terms.
        result = result * 37 + (event?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (product?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (geo?.hashCode() ?: 0)
        result = result * 37 + (installation?.hashCode() ?: 0)
        result = result * 37 + (license?.hashCode() ?: 0)
        result = result * 37 + (shepherd?.hashCode() ?: 0)
        result = result * 37 + (sms_scam_protection_report?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    // Only non-null fields are listed, and `unknownFields` never appears. A record with just `geo`
    // set prints `SmsScamProtectionRecord{geo=...}`, and an empty one prints
    // `SmsScamProtectionRecord{}`.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (identity != null) result += """identity=$identity"""
        if (product != null) result += """product=$product"""
        if (platform != null) result += """platform=$platform"""
        if (geo != null) result += """geo=$geo"""
        if (installation != null) result += """installation=$installation"""
        if (license != null) result += """license=$license"""
        if (shepherd != null) result += """shepherd=$shepherd"""
        if (sms_scam_protection_report != null)
            result += """sms_scam_protection_report=$sms_scam_protection_report"""
        return result.joinToString(prefix = "SmsScamProtectionRecord{", separator = ", ", postfix =
                "}")
    }

    // Each parameter defaults to the current value, so `copy(geo = null)` clears one field and
    // keeps the rest. Nested messages are passed on as the same references, not rebuilt.
    public fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        shepherd: Shepherd? = this.shepherd,
        sms_scam_protection_report: SmsScamProtectionReport? = this.sms_scam_protection_report,
        unknownFields: ByteString = this.unknownFields
    ): SmsScamProtectionRecord = SmsScamProtectionRecord(event, identity, product, platform, geo,
        installation, license, shepherd, sms_scam_protection_report, unknownFields)

    // A mutable counterpart used to assemble a record step by step. Fields are `@JvmField` so Java
    // code can assign them directly, and the fluent setters below return the same builder for
    // chaining.
    public class Builder : Message.Builder<SmsScamProtectionRecord, Builder>() {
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
        public var sms_scam_protection_report: SmsScamProtectionReport? = null

        // Passing null clears the field, which leaves it out of the encoded output.
        public fun event(event: Event?): Builder = apply { this.event = event }

        public fun identity(identity: Identity?): Builder = apply { this.identity = identity }

        public fun product(product: Product?): Builder = apply { this.product = product }

        public fun platform(platform: Platform?): Builder = apply { this.platform = platform }

        public fun geo(geo: Geo?): Builder = apply { this.geo = geo }

        public fun installation(installation: Installation?): Builder = apply { this.installation =
                installation }

        public fun license(license: License?): Builder = apply { this.license = license }

        public fun shepherd(shepherd: Shepherd?): Builder = apply { this.shepherd = shepherd }

        public fun sms_scam_protection_report(sms_scam_protection_report:
                SmsScamProtectionReport?): Builder = apply { this.sms_scam_protection_report =
                sms_scam_protection_report }

        // `buildUnknownFields()` returns the bytes added through `addUnknownFields`, for example
        // those carried over by `newBuilder`, so they reach the new record.
        public override fun build(): SmsScamProtectionRecord = SmsScamProtectionRecord(
            event = event,
            identity = identity,
            product = product,
            platform = platform,
            geo = geo,
            installation = installation,
            license = license,
            shepherd = shepherd,
            sms_scam_protection_report = sms_scam_protection_report,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Uses length-delimited encoding because the record is an embedded message when nested.
         * The type URL and `PROTO_2` identify the schema to the Wire runtime.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SmsScamProtectionRecord> = object :
            ProtoAdapter<SmsScamProtectionRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            SmsScamProtectionRecord::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.SmsScamProtectionRecord", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must stay in step with `encode`, since writers size the output from this sum.
            // `encodedSizeWithTag` counts a null field as 0 bytes. For tags 1 to 8 the key fits in
            // one byte (tag 8 gives 8<<3|2 = 66, below 128). Tag 1000 gives 1000<<3|2 = 8002,
            // which needs a two-byte varint key.
            public override fun encodedSize(value: SmsScamProtectionRecord): Int =
                    Event.ADAPTER.encodedSizeWithTag(1, value.event) + Identity.ADAPTER.encodedSizeWithTag(2, value.identity) + Product.ADAPTER.encodedSizeWithTag(3, value.product) + Platform.ADAPTER.encodedSizeWithTag(4, value.platform) + Geo.ADAPTER.encodedSizeWithTag(5, value.geo) + Installation.ADAPTER.encodedSizeWithTag(6, value.installation) + License.ADAPTER.encodedSizeWithTag(7, value.license) + Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) + SmsScamProtectionReport.ADAPTER.encodedSizeWithTag(1000,
                    value.sms_scam_protection_report) + value.unknownFields.size

            // Fields are written in ascending tag order and null fields are skipped. The preserved
            // unknown bytes are appended last, so they come after all known fields in the output
            // regardless of where they appeared in the input.
            public override fun encode(writer: ProtoWriter, value: SmsScamProtectionRecord): Unit {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                SmsScamProtectionReport.ADAPTER.encodeWithTag(writer, 1000, value.sms_scam_protection_report)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a field absent from the input stays null in the
            // result.
            public override fun decode(reader: ProtoReader): SmsScamProtectionRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var sms_scam_protection_report: SmsScamProtectionReport? = null
                // `forEachTag` reads tags until the end of this message and returns the bytes
                // gathered by `readUnknownField` as the unknown-fields value. If a tag appears
                // more than once, each decode replaces the earlier value, so the last occurrence
                // wins.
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
                        // Tag 1000 is matched like the low tags. Only its key length on the wire
                        // differs.
                        1000 -> sms_scam_protection_report =
                                SmsScamProtectionReport.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SmsScamProtectionRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    shepherd = shepherd,
                    sms_scam_protection_report = sms_scam_protection_report,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy in which each present nested message is replaced by its own adapter's
            // redacted form, and null fields stay null. The unknown bytes are dropped entirely,
            // because their content cannot be inspected field by field.
            public override fun redact(value: SmsScamProtectionRecord): SmsScamProtectionRecord =
                    value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
                sms_scam_protection_report = value.sms_scam_protection_report?.let(SmsScamProtectionReport.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
