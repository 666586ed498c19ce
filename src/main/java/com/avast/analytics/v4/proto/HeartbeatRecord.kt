/*
 * Defines an immutable proto2 message that bundles up to sixteen optional nested messages, each
 * under a fixed field tag between 1 and 1000, together with any wire fields the record does not
 * recognize. Bytes come in through ADAPTER.decode, which reads tags one by one into locals and
 * then constructs the record. Bytes go out through ADAPTER.encode, whose output length must agree
 * with ADAPTER.encodedSize. Changes are made either through newBuilder and the mutable Builder,
 * whose build returns a fresh record, or through copy, which takes the current values as defaults.
 * Unknown bytes are carried through decode, encode, newBuilder and copy, but redact clears them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property is nullable and defaults to null, so a record with nothing set is valid and
 * encodes to just its unknown bytes. The tag numbers skip 9, 13, 14, 17 and 19 to 21, so input
 * carrying any of those numbers ends up in unknownFields rather than in a property.
 */
class HeartbeatRecord(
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
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
    )
    @JvmField
    val browser: Browser? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
    )
    @JvmField
    val campaign: Campaign? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
    )
    @JvmField
    val settings: Settings? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.avast.analytics.v4.proto.InstalledProducts#ADAPTER"
    )
    @JvmField
    val installed_products: InstalledProducts? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER"
    )
    @JvmField
    val smb: SMB? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.avast.analytics.v4.proto.Migration#ADAPTER"
    )
    @JvmField
    val migration: Migration? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.avast.analytics.v4.proto.LAGLicense#ADAPTER"
    )
    @JvmField
    val lag_license: LAGLicense? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.Heartbeat#ADAPTER"
    )
    @JvmField
    val heartbeat: Heartbeat? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatRecord, HeartbeatRecord.Builder>(ADAPTER, unknownFields) {
    // Fills a new Builder with the same references and unknown bytes, so calling build on it
    // unchanged gives a record equal to this one; later changes to the builder never alter this
    // record.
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
        builder.browser = browser
        builder.campaign = campaign
        builder.settings = settings
        builder.installed_products = installed_products
        builder.smb = smb
        builder.migration = migration
        builder.lag_license = lag_license
        builder.heartbeat = heartbeat
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares the unknown bytes first, then each field in tag order, and returns on the first
    // difference; two records that differ only in bytes kept for unrecognized tags are therefore
    // unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeartbeatRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (identity != other.identity) return false
        if (product != other.product) return false
        if (platform != other.platform) return false
        if (geo != other.geo) return false
        if (installation != other.installation) return false
        if (license != other.license) return false
        if (shepherd != other.shepherd) return false
        if (browser != other.browser) return false
        if (campaign != other.campaign) return false
        if (settings != other.settings) return false
        if (installed_products != other.installed_products) return false
        if (smb != other.smb) return false
        if (migration != other.migration) return false
        if (lag_license != other.lag_license) return false
        if (heartbeat != other.heartbeat) return false
        return true
    }

    // Caches the hash in the inherited hashCode property, where 0 means not yet computed, so a
    // record whose hash happens to come out as 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the field's hash, or 0 for null, with Int overflow wrapping silently.
    // Example: if every field is null and the unknown bytes hash to u, the result is u times 37 to
    // the sixteenth power, truncated to 32 bits.
    override fun hashCode(): Int {
        // A nonzero value here means an earlier call already walked the fields and stored the
        // result.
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
            result = result * 37 + (browser?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (settings?.hashCode() ?: 0)
            result = result * 37 + (installed_products?.hashCode() ?: 0)
            result = result * 37 + (smb?.hashCode() ?: 0)
            result = result * 37 + (migration?.hashCode() ?: 0)
            result = result * 37 + (lag_license?.hashCode() ?: 0)
            result = result * 37 + (heartbeat?.hashCode() ?: 0)
            // Later calls return this stored value without walking the fields again.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, so a record with only geo set prints as
    // HeartbeatRecord{geo=...} and an empty one prints as HeartbeatRecord{}. Unknown bytes are
    // never printed.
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
        if (browser != null) result += """browser=$browser"""
        if (campaign != null) result += """campaign=$campaign"""
        if (settings != null) result += """settings=$settings"""
        if (installed_products != null) result += """installed_products=$installed_products"""
        if (smb != null) result += """smb=$smb"""
        if (migration != null) result += """migration=$migration"""
        if (lag_license != null) result += """lag_license=$lag_license"""
        if (heartbeat != null) result += """heartbeat=$heartbeat"""
        return result.joinToString(prefix = "HeartbeatRecord{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so naming only the fields to change keeps the
    // rest. Passing null explicitly clears a field, and unknownFields can be replaced in the same
    // way.
    fun copy(
        event: Event? = this.event,
        identity: Identity? = this.identity,
        product: Product? = this.product,
        platform: Platform? = this.platform,
        geo: Geo? = this.geo,
        installation: Installation? = this.installation,
        license: License? = this.license,
        shepherd: Shepherd? = this.shepherd,
        browser: Browser? = this.browser,
        campaign: Campaign? = this.campaign,
        settings: Settings? = this.settings,
        installed_products: InstalledProducts? = this.installed_products,
        smb: SMB? = this.smb,
        migration: Migration? = this.migration,
        lag_license: LAGLicense? = this.lag_license,
        heartbeat: Heartbeat? = this.heartbeat,
        unknownFields: ByteString = this.unknownFields
    ): HeartbeatRecord = HeartbeatRecord(event, identity, product, platform, geo, installation,
            license, shepherd, browser, campaign, settings, installed_products, smb, migration,
            lag_license, heartbeat, unknownFields)

    // Mutable counterpart of the record: properties can be assigned directly or through the
    // setters, each of which returns the same builder so calls can be chained before build.
    class Builder : Message.Builder<HeartbeatRecord, Builder>() {
        // Each builder property starts as null, so any field left unset is absent from the built
        // record and is left out of the encoded output.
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
        var browser: Browser? = null

        @JvmField
        var campaign: Campaign? = null

        @JvmField
        var settings: Settings? = null

        @JvmField
        var installed_products: InstalledProducts? = null

        @JvmField
        var smb: SMB? = null

        @JvmField
        var migration: Migration? = null

        @JvmField
        var lag_license: LAGLicense? = null

        @JvmField
        var heartbeat: Heartbeat? = null

        // Every setter stores the value as given, including null, which clears an earlier
        // assignment.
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

        fun shepherd(shepherd: Shepherd?): Builder {
            this.shepherd = shepherd
            return this
        }

        fun browser(browser: Browser?): Builder {
            this.browser = browser
            return this
        }

        fun campaign(campaign: Campaign?): Builder {
            this.campaign = campaign
            return this
        }

        fun settings(settings: Settings?): Builder {
            this.settings = settings
            return this
        }

        fun installed_products(installed_products: InstalledProducts?): Builder {
            this.installed_products = installed_products
            return this
        }

        fun smb(smb: SMB?): Builder {
            this.smb = smb
            return this
        }

        fun migration(migration: Migration?): Builder {
            this.migration = migration
            return this
        }

        fun lag_license(lag_license: LAGLicense?): Builder {
            this.lag_license = lag_license
            return this
        }

        fun heartbeat(heartbeat: Heartbeat?): Builder {
            this.heartbeat = heartbeat
            return this
        }

        // Creates a new record from the current property values and the unknown bytes gathered by
        // the base builder, such as those added by newBuilder.
        override fun build(): HeartbeatRecord = HeartbeatRecord(
            event, identity, product, platform, geo, installation, license, shepherd, browser,
            campaign, settings, installed_products, smb, migration, lag_license, heartbeat,
            buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited encoding is how this record is written when it is nested inside another
         * message; the type URL and PROTO_2 identify the message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HeartbeatRecord> = object : ProtoAdapter<HeartbeatRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            HeartbeatRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Sums, for each present field, its key, its length prefix and its body, plus the raw
            // unknown bytes; a null field adds 0. A field key is the varint of tag times 8 plus 2,
            // so tag 1 needs one byte (10), while tag 1000 needs two (8002 is more than 127). The
            // total must match exactly what encode writes.
            override fun encodedSize(value: HeartbeatRecord): Int {
                // Starts from the raw unknown byte count, because encode appends those bytes
                // unchanged.
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
                size += License.ADAPTER.encodedSizeWithTag(7, value.license)
                size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
                size += Browser.ADAPTER.encodedSizeWithTag(10, value.browser)
                size += Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign)
                size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
                size += InstalledProducts.ADAPTER.encodedSizeWithTag(15, value.installed_products)
                size += SMB.ADAPTER.encodedSizeWithTag(16, value.smb)
                size += Migration.ADAPTER.encodedSizeWithTag(18, value.migration)
                size += LAGLicense.ADAPTER.encodedSizeWithTag(22, value.lag_license)
                size += Heartbeat.ADAPTER.encodedSizeWithTag(1000, value.heartbeat)
                return size
            }

            // Writes the fields in ascending tag order, skipping nulls, and appends the unknown
            // bytes last. A decoded record therefore re-encodes with its unrecognized fields after
            // the known ones, wherever they first appeared.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HeartbeatRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
                Campaign.ADAPTER.encodeWithTag(writer, 11, value.campaign)
                Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
                InstalledProducts.ADAPTER.encodeWithTag(writer, 15, value.installed_products)
                SMB.ADAPTER.encodeWithTag(writer, 16, value.smb)
                Migration.ADAPTER.encodeWithTag(writer, 18, value.migration)
                LAGLicense.ADAPTER.encodeWithTag(writer, 22, value.lag_license)
                Heartbeat.ADAPTER.encodeWithTag(writer, 1000, value.heartbeat)
                // The unknown bytes already contain their own keys, so they are written as they
                // are, with no tag added here.
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input leaves that field absent
            // in the result.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HeartbeatRecord {
                var event: Event? = null
                var identity: Identity? = null
                var product: Product? = null
                var platform: Platform? = null
                var geo: Geo? = null
                var installation: Installation? = null
                var license: License? = null
                var shepherd: Shepherd? = null
                var browser: Browser? = null
                var campaign: Campaign? = null
                var settings: Settings? = null
                var installed_products: InstalledProducts? = null
                var smb: SMB? = null
                var migration: Migration? = null
                var lag_license: LAGLicense? = null
                var heartbeat: Heartbeat? = null
                // forEachTag reads tags until the message ends and returns the bytes of every tag
                // passed to readUnknownField. A tag that appears twice is assigned twice, so the
                // later nested message replaces the earlier one and the two are not merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch hands the reader to the nested type's adapter, which reads
                        // that field's body.
                        1 -> event = Event.ADAPTER.decode(reader)
                        2 -> identity = Identity.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> platform = Platform.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        6 -> installation = Installation.ADAPTER.decode(reader)
                        7 -> license = License.ADAPTER.decode(reader)
                        8 -> shepherd = Shepherd.ADAPTER.decode(reader)
                        10 -> browser = Browser.ADAPTER.decode(reader)
                        11 -> campaign = Campaign.ADAPTER.decode(reader)
                        12 -> settings = Settings.ADAPTER.decode(reader)
                        15 -> installed_products = InstalledProducts.ADAPTER.decode(reader)
                        16 -> smb = SMB.ADAPTER.decode(reader)
                        18 -> migration = Migration.ADAPTER.decode(reader)
                        22 -> lag_license = LAGLicense.ADAPTER.decode(reader)
                        1000 -> heartbeat = Heartbeat.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The record is constructed only after the whole input has been read, so an
                // IOException thrown inside the loop leaves no partly filled record.
                return HeartbeatRecord(
                    event = event,
                    identity = identity,
                    product = product,
                    platform = platform,
                    geo = geo,
                    installation = installation,
                    license = license,
                    shepherd = shepherd,
                    browser = browser,
                    campaign = campaign,
                    settings = settings,
                    installed_products = installed_products,
                    smb = smb,
                    migration = migration,
                    lag_license = lag_license,
                    heartbeat = heartbeat,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each present nested message is passed through its own
            // adapter's redact, absent fields stay null and every unknown byte is dropped.
            override fun redact(value: HeartbeatRecord): HeartbeatRecord = value.copy(
                event = value.event?.let(Event.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                installation = value.installation?.let(Installation.ADAPTER::redact),
                license = value.license?.let(License.ADAPTER::redact),
                shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
                browser = value.browser?.let(Browser.ADAPTER::redact),
                campaign = value.campaign?.let(Campaign.ADAPTER::redact),
                settings = value.settings?.let(Settings.ADAPTER::redact),
                installed_products = value.installed_products?.let(InstalledProducts.ADAPTER::redact),
                smb = value.smb?.let(SMB.ADAPTER::redact),
                migration = value.migration?.let(Migration.ADAPTER::redact),
                lag_license = value.lag_license?.let(LAGLicense.ADAPTER::redact),
                heartbeat = value.heartbeat?.let(Heartbeat.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version identifier for this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
