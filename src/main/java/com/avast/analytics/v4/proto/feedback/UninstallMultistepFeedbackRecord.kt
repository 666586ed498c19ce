/*
 * Models one feedback record as an immutable Wire protobuf message with twelve optional nested
 * messages: eleven context blocks on tags 1–9, 11 and 12, plus the feedback payload on tag 1000. A
 * ByteString holds any fields this class does not recognise. Instances come from the constructor,
 * copy, Builder.build or ADAPTER.decode, and each of these paths carries the unknown bytes along,
 * so re-encoding keeps them. ADAPTER converts records to and from wire bytes by handing every
 * field to the nested type's own adapter, and its redact builds a copy from each nested adapter's
 * redact. equals, hashCode and toString cover the same twelve fields, and hashCode caches its
 * result in the base class.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.Browser
import com.avast.analytics.v4.proto.Campaign
import com.avast.analytics.v4.proto.Event
import com.avast.analytics.v4.proto.Geo
import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.Installation
import com.avast.analytics.v4.proto.License
import com.avast.analytics.v4.proto.Platform
import com.avast.analytics.v4.proto.Product
import com.avast.analytics.v4.proto.Settings
import com.avast.analytics.v4.proto.Shepherd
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
 * Every field is nullable and defaults to null, so this class does not tell an absent field from
 * one never set, and it requires none of them. No field uses tag 10, so decoded bytes with that
 * tag end up in unknownFields.
 */
class UninstallMultistepFeedbackRecord(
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
        tag = 9,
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
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.feedback.UninstallMultistepFeedback#ADAPTER"
    )
    @JvmField
    val feedback: UninstallMultistepFeedback? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallMultistepFeedbackRecord, UninstallMultistepFeedbackRecord.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so edits on the builder never
    // touch this instance. addUnknownFields appends to the builder's buffer, which starts empty
    // here.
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
        builder.feedback = feedback
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two records are equal only when the unknown bytes and all twelve fields match. Fields are
    // compared through each nested type's equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UninstallMultistepFeedbackRecord) return false
        // Unknown bytes count toward equality. A record decoded with an extra unrecognised tag is
        // not equal to one built without it, even when every known field matches.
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
        if (feedback != other.feedback) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // After the first call the hash is stored in the base class's hashCode field. Zero means
        // not yet computed, so a record whose hash works out to exactly 0 recomputes it on every
        // call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. A null
            // field adds 0 through Kotlin's nullable hashCode. For example, a running value of 5
            // and an event hash of 2 give 5 * 37 + 2 = 187. Overflow wraps around as Int
            // arithmetic does.
            result = result * 37 + event.hashCode()
            result = result * 37 + identity.hashCode()
            result = result * 37 + product.hashCode()
            result = result * 37 + platform.hashCode()
            result = result * 37 + geo.hashCode()
            result = result * 37 + installation.hashCode()
            result = result * 37 + license.hashCode()
            result = result * 37 + shepherd.hashCode()
            result = result * 37 + browser.hashCode()
            result = result * 37 + campaign.hashCode()
            result = result * 37 + settings.hashCode()
            result = result * 37 + feedback.hashCode()
            // The cache relies on every field being a read-only val, so the stored value matches
            // the same fields on every later call.
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields in declaration order, each as name=value using the nested
    // message's own toString. The unknown bytes are never printed.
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
        if (feedback != null) result += """feedback=$feedback"""
        // With every field null the output is just UninstallMultistepFeedbackRecord{}. With only
        // geo set it reads UninstallMultistepFeedbackRecord{geo=...}.
        return result.joinToString(prefix = "UninstallMultistepFeedbackRecord{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so callers name only what changes. Passing null
    // explicitly clears a field. Unknown bytes carry over unless replaced, as redact does with
    // ByteString.EMPTY.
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
        feedback: UninstallMultistepFeedback? = this.feedback,
        unknownFields: ByteString = this.unknownFields
    ): UninstallMultistepFeedbackRecord = UninstallMultistepFeedbackRecord(event, identity, product, platform, geo,
        installation, license, shepherd, browser, campaign, settings, feedback, unknownFields)

    // Mutable counterpart for assembling a record step by step. Its fields are public JVM fields,
    // and each fluent setter returns the same builder. Nothing is validated, so build succeeds
    // with any mix of nulls.
    class Builder : Message.Builder<UninstallMultistepFeedbackRecord, Builder>() {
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
        var feedback: UninstallMultistepFeedback? = null

        // Assigns the value and returns this builder. Setters can be chained in any order, and a
        // later call for the same field overwrites the earlier one.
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

        fun feedback(feedback: UninstallMultistepFeedback?): Builder {
            this.feedback = feedback
            return this
        }

        // Snapshots the current builder fields into a new immutable record. buildUnknownFields
        // supplies the bytes added through addUnknownFields, such as those copied in by
        // newBuilder. Reassigning a builder field afterwards does not change records already
        // built.
        override fun build(): UninstallMultistepFeedbackRecord {
            return UninstallMultistepFeedbackRecord(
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
                feedback = feedback,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Single shared codec for this type, passed to the Message base through the constructor.
         * LENGTH_DELIMITED is the wire type used when this record is nested in another message.
         * The type URL names the type when it is packed into google.protobuf.Any, and PROTO_2 sets
         * the syntax rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UninstallMultistepFeedbackRecord> = object : ProtoAdapter<UninstallMultistepFeedbackRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            UninstallMultistepFeedbackRecord::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UninstallMultistepFeedbackRecord",
            Syntax.PROTO_2
        ) {
            // Must agree byte for byte with encode, because the writer uses this size as the
            // length prefix when the record is nested. encodedSizeWithTag yields 0 for a null
            // value, so absent fields add nothing. Each present field adds its tag key, its length
            // prefix and its body.
            override fun encodedSize(value: UninstallMultistepFeedbackRecord): Int {
                var size = value.unknownFields.size + Event.ADAPTER.encodedSizeWithTag(1, value.event) +
                    Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
                    Product.ADAPTER.encodedSizeWithTag(3, value.product) +
                    Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
                    Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
                    Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
                    License.ADAPTER.encodedSizeWithTag(7, value.license) +
                    Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
                    Browser.ADAPTER.encodedSizeWithTag(9, value.browser) +
                    Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign) +
                    Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
                // Tag 1000 needs a two-byte key, because (1000 << 3) | 2 = 8002 exceeds the 127
                // that fits in one varint byte. Tags 1–12 fit in one byte. The adapter's size
                // calculation already includes the key length.
                size += UninstallMultistepFeedback.ADAPTER.encodedSizeWithTag(1000, value.feedback)
                return size
            }

            // Writes the present fields in ascending tag order and skips null ones. The unknown
            // bytes go last, so a decoded record whose unknown fields sat between known ones
            // re-encodes with them moved to the end.
            override fun encode(writer: ProtoWriter, value: UninstallMultistepFeedbackRecord) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
                License.ADAPTER.encodeWithTag(writer, 7, value.license)
                Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
                Browser.ADAPTER.encodeWithTag(writer, 9, value.browser)
                Campaign.ADAPTER.encodeWithTag(writer, 11, value.campaign)
                Settings.ADAPTER.encodeWithTag(writer, 12, value.settings)
                UninstallMultistepFeedback.ADAPTER.encodeWithTag(writer, 1000, value.feedback)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts at null and is filled as its tag arrives, and fields missing from
            // the input stay null. If a tag repeats, the value decoded last replaces the earlier
            // one.
            override fun decode(reader: ProtoReader): UninstallMultistepFeedbackRecord {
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
                var feedback: UninstallMultistepFeedback? = null
                // forEachTag reads until the end of this message's bytes. It returns the bytes
                // that readUnknownField buffered for each tag not listed below, such as tag 10.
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
                        9 -> browser = Browser.ADAPTER.decode(reader)
                        11 -> campaign = Campaign.ADAPTER.decode(reader)
                        12 -> settings = Settings.ADAPTER.decode(reader)
                        1000 -> feedback = UninstallMultistepFeedback.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The record is built only once all tags have been read, so no caller sees a
                // partly decoded instance.
                return UninstallMultistepFeedbackRecord(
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
                    feedback = feedback,
                    unknownFields = unknownFields
                )
            }

            // Runs each nested adapter's redact on the non-null fields and leaves null fields
            // null. The unknown bytes are dropped entirely. The result is a new record, and value
            // itself is unchanged.
            override fun redact(value: UninstallMultistepFeedbackRecord): UninstallMultistepFeedbackRecord = value.copy(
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
                feedback = value.feedback?.let(UninstallMultistepFeedback.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version number for Java serialization of records.
         */
        private const val serialVersionUID: Long = 0L
    }
}
