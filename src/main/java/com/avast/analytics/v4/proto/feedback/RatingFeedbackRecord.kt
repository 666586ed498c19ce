/*
 * Defines an immutable protocol-buffer message that pairs a rating feedback payload with shared
 * analytics context blocks, using the Wire runtime. A record is made either through the
 * constructor or `copy`, or by filling a `Builder` and calling `build`, and `newBuilder` turns a
 * record back into a builder. The companion `ADAPTER` does the wire work. `encodedSize` and
 * `encode` walk the fields in the same tag order. `decode` reads tags in any order and keeps tags
 * it does not recognise as raw bytes, and `encode` writes those bytes back out, so they survive a
 * round trip. `equals`, `hashCode` and `toString` all cover the same twelve fields.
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

import okio.ByteString

public class RatingFeedbackRecord(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.Event#ADAPTER")
    @JvmField
    public val event: Event? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER")
    @JvmField
    public val identity: Identity? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.v4.proto.Product#ADAPTER")
    @JvmField
    public val product: Product? = null,
    @field:WireField(tag = 4, adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER")
    @JvmField
    public val platform: Platform? = null,
    @field:WireField(tag = 5, adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER")
    @JvmField
    public val geo: Geo? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER")
    @JvmField
    public val installation: Installation? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.v4.proto.License#ADAPTER")
    @JvmField
    public val license: License? = null,
    @field:WireField(tag = 8, adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER")
    @JvmField
    public val shepherd: Shepherd? = null,
    @field:WireField(tag = 10, adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER")
    @JvmField
    public val browser: Browser? = null,
    @field:WireField(tag = 11, adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER")
    @JvmField
    public val campaign: Campaign? = null,
    @field:WireField(tag = 12, adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER")
    @JvmField
    public val settings: Settings? = null,
    @field:WireField(tag = 1000, adapter = "com.avast.analytics.v4.proto.feedback.RatingFeedback#ADAPTER")
    @JvmField
    public val feedback: RatingFeedback? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RatingFeedbackRecord, RatingFeedbackRecord.Builder>(ADAPTER, unknownFields) {
    // Copies all twelve fields and the retained unknown bytes into a fresh builder. Because of
    // this, `newBuilder().build()` yields a record equal to this one, and a caller can change a
    // single field without losing the rest.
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

    // Two records are equal only when every field is equal and their unknown bytes are also equal.
    // Records that match on all known fields but carry different unrecognised tags therefore
    // compare unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RatingFeedbackRecord) return false
        // Unknown bytes are compared first, so records that differ only in unrecognised tags are
        // rejected before any sub-message comparison runs.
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

    // Reads `hashCode`, a cache held by the `Message` base class, and uses 0 to mean "not yet
    // computed". A hash that really works out to 0 is therefore recomputed on every call. Since
    // the record is immutable, the cached value cannot go stale.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, and a
            // null field adds 0. After all twelve fields, the unknown-bytes hash has been
            // multiplied by 37 twelve times. Int overflow simply wraps, which `hashCode` allows.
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
            result = result * 37 + (feedback?.hashCode() ?: 0)
            // Stores the value in the shared cache so that later calls skip the twelve sub-message
            // hashes.
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are non-null, in tag order. Unknown bytes are never printed.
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
        if (browser != null) result += """browser=$browser"""
        if (campaign != null) result += """campaign=$campaign"""
        if (settings != null) result += """settings=$settings"""
        if (feedback != null) result += """feedback=$feedback"""
        // A record with only `geo` set prints as `RatingFeedbackRecord{geo=...}`, and a record
        // with every field null prints as `RatingFeedbackRecord{}`.
        return result.joinToString(prefix = "RatingFeedbackRecord{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so `copy(feedback = f)` replaces just that
    // field and keeps the other eleven and the unknown bytes. `redact` relies on this to override
    // every field in one call.
    public fun copy(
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
        feedback: RatingFeedback? = this.feedback,
        unknownFields: ByteString = this.unknownFields,
    ): RatingFeedbackRecord = RatingFeedbackRecord(event, identity, product, platform, geo, installation, license,
            shepherd, browser, campaign, settings, feedback, unknownFields)

    // Mutable counterpart of the record. Every setter returns the same builder, so calls can be
    // chained, and a field that is never set stays null in the built record.
    public class Builder : Message.Builder<RatingFeedbackRecord, Builder>() {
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
        public var browser: Browser? = null

        @JvmField
        public var campaign: Campaign? = null

        @JvmField
        public var settings: Settings? = null

        @JvmField
        public var feedback: RatingFeedback? = null

        // Passing null clears the field. The record accepts null in every position, so `build` has
        // no required field to check.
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

        public fun browser(browser: Browser?): Builder {
            this.browser = browser
            return this
        }

        public fun campaign(campaign: Campaign?): Builder {
            this.campaign = campaign
            return this
        }

        public fun settings(settings: Settings?): Builder {
            this.settings = settings
            return this
        }

        public fun feedback(feedback: RatingFeedback?): Builder {
            this.feedback = feedback
            return this
        }

        // Takes a snapshot of the current field values plus any unknown bytes that were added,
        // through `addUnknownFields`, from `newBuilder`. Changing the builder afterwards does not
        // affect records already built.
        public override fun build(): RatingFeedbackRecord = RatingFeedbackRecord(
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

    public companion object {
        /**
         * The single codec for this type. It encodes as a length-delimited proto2 message, and
         * other code refers to it by the type URL given here.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RatingFeedbackRecord> = object :
                ProtoAdapter<RatingFeedbackRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      RatingFeedbackRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.RatingFeedbackRecord",
      Syntax.PROTO_2,
      null
    ) {
            // Must equal the number of bytes that `encode` writes. It therefore sums the per-field
            // sizes for the same tags, and adds the unknown bytes at their raw length, because
            // `encode` writes them without extra framing. A null field passed to
            // `encodedSizeWithTag` adds nothing.
            public override fun encodedSize(value: RatingFeedbackRecord): Int = 
        Event.ADAPTER.encodedSizeWithTag(1, value.event) +
        Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
        Product.ADAPTER.encodedSizeWithTag(3, value.product) +
        Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
        Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
        Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
        License.ADAPTER.encodedSizeWithTag(7, value.license) +
        Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
        Browser.ADAPTER.encodedSizeWithTag(10, value.browser) +
        Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign) +
        Settings.ADAPTER.encodedSizeWithTag(12, value.settings) +
        RatingFeedback.ADAPTER.encodedSizeWithTag(1000, value.feedback) +
        value.unknownFields.size

            // Writes the fields in ascending tag order and then appends the retained unknown bytes
            // unchanged. A record decoded from input that contained tag 9 therefore re-emits that
            // tag after tag 1000.
            public override fun encode(writer: ProtoWriter, `value`: RatingFeedbackRecord): Unit {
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
        RatingFeedback.ADAPTER.encodeWithTag(writer, 1000, value.feedback)
        // Re-emits tags that were not recognised on decode. If this write were dropped, a
        // decode/encode round trip would silently lose data, and the output would no longer match
        // `encodedSize`.
        writer.writeBytes(value.unknownFields)
      }

            // Starts every field at null so that a tag absent from the input leaves that field
            // null. An empty input therefore decodes to a record with no fields and no unknown
            // bytes.
            public override fun decode(reader: ProtoReader): RatingFeedbackRecord {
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
        var feedback: RatingFeedback? = null
        // `forEachTag` loops over the tags until the message ends and returns the bytes it
        // collected for unrecognised tags. The fields are assigned inside the lambda, which is why
        // they are local `var`s.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each occurrence is decoded and assigned
            // again, so the last occurrence replaces the earlier ones.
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
            // Tags not listed here, such as 9 or 13, go to `readUnknownField`, which keeps their
            // bytes for the record's `unknownFields`.
            1000 -> feedback = RatingFeedback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every field, including those never seen in the input, is passed explicitly along with
        // the collected unknown bytes.
        return RatingFeedbackRecord(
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

            // Redacts each present sub-message with its own adapter, leaves null fields null, and
            // drops all unknown bytes. Unrecognised tags could hold any content, so none of them
            // is kept in a redacted record.
            public override fun redact(`value`: RatingFeedbackRecord): RatingFeedbackRecord = value.copy(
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
        feedback = value.feedback?.let(RatingFeedback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Java serialization version of this class. Changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
