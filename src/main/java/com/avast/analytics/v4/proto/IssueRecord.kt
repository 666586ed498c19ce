/*
 * Defines an immutable proto2 message that groups up to twelve optional nested messages, such as
 * event, identity, product and issue, under wire tags 1 to 8, 10 to 12 and 1000, plus any
 * unrecognised bytes. The companion ADAPTER turns bytes into instances and back: decode reads tags
 * into locals and builds the record, while encodedSize and encode walk the same tags in the same
 * order. Builder and copy are the two ways to derive a changed record, and both carry the unknown
 * fields along unless told otherwise. Equality, hashing and toString all work field by field over
 * the same twelve fields.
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
 * Every field defaults to null, meaning absent on the wire; unknownFields holds the raw bytes of
 * tags this class does not model, so they survive a decode and encode round trip.
 */
class IssueRecord(
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
    )
    @JvmField
    val event: Event? = null,
    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,
    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = null,
    @WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,
    @WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: Geo? = null,
    @WireField(
        tag = 6,
        adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
    )
    @JvmField
    val installation: Installation? = null,
    @WireField(
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @WireField(
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
    )
    @JvmField
    val shepherd: Shepherd? = null,
    @WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
    )
    @JvmField
    val browser: Browser? = null,
    @WireField(
        tag = 11,
        adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
    )
    @JvmField
    val campaign: Campaign? = null,
    @WireField(
        tag = 12,
        adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
    )
    @JvmField
    val settings: Settings? = null,
    @WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.Issue#ADAPTER"
    )
    @JvmField
    val issue: Issue? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IssueRecord, IssueRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
    // right away yields a record equal to this one; later changes to the builder never touch this
    // instance.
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
        builder.issue = issue
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two records are equal only when all twelve fields and the unknown bytes match; unknownFields
    // is compared first, so records that differ only in unrecognised tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IssueRecord) return false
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
        if (issue != other.issue) return false
        return true
    }

    // Caches the hash in the base class's hashCode slot, using 0 as the marker for not yet
    // computed.
    override fun hashCode(): Int {
        var result = super.hashCode
        // A computed hash that happens to be 0 cannot be told apart from the empty cache, so such
        // a record recomputes it on each call; the result is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so the
            // position of a field matters and a value in event weighs differently from the same
            // value in issue.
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
            result = result * 37 + (issue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields in tag order, so a record with nothing set prints as
    // IssueRecord{}; unknownFields is never printed.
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
        if (issue != null) result += """issue=$issue"""
        return result.joinToString(prefix = "IssueRecord{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(geo = null) returns a record identical
    // except that geo is cleared; unknown bytes are kept unless unknownFields is passed.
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
        issue: Issue? = this.issue,
        unknownFields: ByteString = this.unknownFields
    ): IssueRecord = IssueRecord(
        event, identity, product, platform, geo, installation, license, shepherd, browser,
        campaign, settings, issue, unknownFields
    )

    // Mutable counterpart of IssueRecord; the public fields and the chained setters write the same
    // properties, and unknown bytes are collected by the Message.Builder base class.
    class Builder : Message.Builder<IssueRecord, Builder>() {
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
        var issue: Issue? = null

        // Setters return this so calls can be chained, for example
        // Builder().event(e).issue(i).build(); passing null clears the field.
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

        fun issue(issue: Issue?): Builder {
            this.issue = issue
            return this
        }

        // Creates a new immutable record from the current field values; the builder can keep being
        // changed afterwards without affecting records already built.
        override fun build(): IssueRecord = IssueRecord(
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
            issue = issue,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single shared codec for the message: LENGTH_DELIMITED because a nested record is written
         * as a length-prefixed byte block, and the type URL identifies it when packed inside a
         * protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<IssueRecord> = object : ProtoAdapter<IssueRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            IssueRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.IssueRecord",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, since callers rely on it for the length prefix
            // when this record is nested; a null field adds 0 bytes because encodedSizeWithTag
            // skips absent values.
            override fun encodedSize(value: IssueRecord): Int {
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
                // Tag 1000 needs a two-byte key, since (1000 << 3) | 2 = 8002 is above 127, while
                // tags 1 to 12 give keys of at most 98 and fit in one byte.
                size += Issue.ADAPTER.encodedSizeWithTag(1000, value.issue)
                return size
            }

            // Writes present fields in ascending tag order and appends the unknown bytes last, so
            // after a round trip unrecognised tags end up after all known ones even if they came
            // first in the input.
            override fun encode(writer: ProtoWriter, value: IssueRecord) {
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
                Issue.ADAPTER.encodeWithTag(writer, 1000, value.issue)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills only those whose tag appears, so a missing tag
            // stays null and an empty input decodes to a record with nothing set.
            override fun decode(reader: ProtoReader): IssueRecord {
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
                var issue: Issue? = null
                // forEachTag loops to the end of this message's bytes and returns, as a
                // ByteString, whatever readUnknownField kept for tags not matched below, including
                // tag 9.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag appears twice, the later value replaces the earlier one;
                        // the two nested messages are not merged.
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
                        1000 -> issue = Issue.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The bytes returned by forEachTag become the record's unknownFields, which is
                // what lets encode write them back out unchanged.
                return IssueRecord(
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
                    issue = issue,
                    unknownFields = unknownFields
                )
            }

            // Produces a copy in which each present nested message passes through its own
            // adapter's redact, absent ones stay null, and all unknown bytes are dropped, so
            // nothing unrecognised carries into the redacted form.
            override fun redact(value: IssueRecord): IssueRecord = value.copy(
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
                issue = value.issue?.let(Issue.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
