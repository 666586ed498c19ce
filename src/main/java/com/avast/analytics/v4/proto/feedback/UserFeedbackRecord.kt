/*
 * Models one user feedback report as an immutable protobuf message, with eleven optional context
 * messages next to the feedback payload, and converts it to and from the wire format. The
 * companion ADAPTER does encoding, decoding, size counting and redaction, and the constructor
 * hands it to the Message base class. The Builder is the mutable counterpart: newBuilder copies a
 * record's fields into one, and build turns them back into a new record. Bytes for tags this class
 * does not know are kept in unknownFields, so they survive a decode and re-encode and also count
 * in equality and hashing.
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
 * Every field is nullable and defaults to null, so an absent proto2 field reads as null. Tag 10 is
 * not mapped, so decode keeps any tag 10 data as unknown bytes. The payload sits at tag 1000, well
 * apart from the context tags 1 to 12.
 */
class UserFeedbackRecord(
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
    adapter = "com.avast.analytics.v4.proto.feedback.UserFeedback#ADAPTER"
  )
  @JvmField
  val feedback: UserFeedback? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserFeedbackRecord, UserFeedbackRecord.Builder>(ADAPTER, unknownFields) {
  // Carries over the unknown bytes as well as the twelve fields, so newBuilder().build() gives a
  // record equal to this one.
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

  // Unknown bytes are compared first, so two records with the same known fields but different
  // unknown bytes are unequal. Nested messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserFeedbackRecord) return false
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

  // Caches the result in the base class's hashCode field. A result that happens to be 0 is
  // computed again on each call. A null field adds 0 through Kotlin's null-safe hashCode. For
  // example, with only event set, the result is ((u*37 + e)*37)*37... and so on over the eleven
  // remaining steps, where u and e are the hashes of unknownFields and event.
  override fun hashCode(): Int {var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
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
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, and leaves out unknown bytes. A record with
  // every field null prints as UserFeedbackRecord{}.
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
    return result.joinToString(prefix = "UserFeedbackRecord{", separator = ", ", postfix = "}")
  }

  // Any argument that is not passed keeps this record's value, unknown bytes included. This is how
  // redact swaps in redacted fields while keeping the rest.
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
    feedback: UserFeedback? = this.feedback,
    unknownFields: ByteString = this.unknownFields,
  ): UserFeedbackRecord = UserFeedbackRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, feedback, unknownFields)

  // Mutable staging area for a record; the fluent setters and the public fields change the same
  // state. It is not tied to the record that created it, so changing it after newBuilder leaves
  // that record as it was.
  class Builder : Message.Builder<UserFeedbackRecord, Builder>() {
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
    var feedback: UserFeedback? = null

    // Each setter returns the builder itself so calls can be chained, and passing null clears the
    // field.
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

    fun feedback(feedback: UserFeedback?): Builder {
      this.feedback = feedback
      return this
    }

    // Unknown bytes come from buildUnknownFields, which holds whatever newBuilder or
    // addUnknownFields put in.
    override fun build(): UserFeedbackRecord = UserFeedbackRecord(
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


  companion object {
    /**
     * Singleton codec for this message, passed to the base class by the constructor. It is set up
     * for length-delimited encoding under the type URL shown and proto2 syntax, with no source
     * file recorded.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserFeedbackRecord> = object : ProtoAdapter<UserFeedbackRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserFeedbackRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UserFeedbackRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, because an enclosing writer uses this size as a
      // length prefix. Null fields add 0. Tags 1 to 12 use a one-byte key, for example tag 12
      // gives 12<<3|2 = 98, which is below 128. Tag 1000 gives 8002, so its varint key takes two
      // bytes.
      override fun encodedSize(value: UserFeedbackRecord): Int = value.unknownFields.size +
          Event.ADAPTER.encodedSizeWithTag(1, value.event) +
          Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
          Product.ADAPTER.encodedSizeWithTag(3, value.product) +
          Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
          Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
          Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
          License.ADAPTER.encodedSizeWithTag(7, value.license) +
          Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
          Browser.ADAPTER.encodedSizeWithTag(9, value.browser) +
          Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign) +
          Settings.ADAPTER.encodedSizeWithTag(12, value.settings) +
          UserFeedback.ADAPTER.encodedSizeWithTag(1000, value.feedback)

      // Writes fields in ascending tag order and skips null fields. Unknown bytes are written
      // after all known fields, so after a decode and re-encode they end up at the end, even if
      // they sat between known fields in the input.
      override fun encode(writer: ProtoWriter, value: UserFeedbackRecord) {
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
        UserFeedback.ADAPTER.encodeWithTag(writer, 1000, value.feedback)
        // Unknown bytes are copied as they are, with no re-parsing, so tags and lengths stored in
        // them carry through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // Starts from null locals so that tags missing from the input stay null in the result.
      override fun decode(reader: ProtoReader): UserFeedbackRecord {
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
        var feedback: UserFeedback? = null
        // forEachTag steps through each field in the input and returns the unknown fields it
        // gathered as a ByteString. If a tag appears more than once, the later decoded value
        // replaces the earlier one. Any tag not listed here, such as 10, goes to readUnknownField
        // and ends up in that ByteString.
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
            1000 -> feedback = UserFeedback.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is built only after the whole input has been read, so a decode that fails
        // partway returns no record.
        return UserFeedbackRecord(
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

      // Redacts each nested message with its own adapter, and a null field stays null. Unknown
      // bytes are always dropped, because their contents cannot be checked field by field.
      override fun redact(value: UserFeedbackRecord): UserFeedbackRecord = value.copy(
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
        feedback = value.feedback?.let(UserFeedback.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number used when the record goes through Java serialization, which the Message
     * base class supports.
     */
    private const val serialVersionUID: Long = 0L
  }
}
