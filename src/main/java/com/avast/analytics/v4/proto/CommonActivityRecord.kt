/*
 * A proto2 message in Wire style that bundles one Event with its context sub-messages (identity,
 * product, platform, geo, installation, license, shepherd, browser, campaign, settings) and a
 * CommonActivity payload at tag 1000. Instances are immutable. Changes go through Builder:
 * newBuilder copies the fields out, and build creates a new instance. The companion ADAPTER turns
 * instances into wire bytes and back, and it redacts them. Tag numbers must agree across the
 * WireField annotations, encodedSize, encode and decode. Bytes for unrecognized tags are kept
 * during decode and written again by encode, so they survive a round trip.
 */
package com.avast.analytics.v4.proto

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
 * Every field is nullable and defaults to null, and null means the field is absent from the wire.
 * Tags run 1–8, 10–12 and 1000, so a tag 9 in the input is not mapped to any property and ends up
 * in unknownFields.
 */
class CommonActivityRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.CommonActivity#ADAPTER"
  )
  @JvmField
  val activity: CommonActivity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CommonActivityRecord, CommonActivityRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the retained unknown bytes into a fresh Builder, so calling build()
  // on an unchanged builder gives a message equal to this one.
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
    builder.activity = activity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two records with identical known fields but different
  // unrecognized data are not equal. Sub-messages are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommonActivityRecord) return false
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
    if (activity != other.activity) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, and 0 means it has not been computed yet.
  // A record whose real hash is 0 is therefore recomputed on every call. Each step computes
  // result*37 plus the field hash, with 0 for a null field, and Int overflow wraps. For example, a
  // start of 2 with an event hash of 5 gives 79, which is then multiplied by 37 for each later
  // field.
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
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (activity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in tag order, and unknown bytes are never printed. A record
  // with no fields set prints as CommonActivityRecord{}.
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
    if (activity != null) result += """activity=$activity"""
    return result.joinToString(prefix = "CommonActivityRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers override only what they name. Unknown
  // bytes are carried over unless replaced, and redact relies on replacing them.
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
    activity: CommonActivity? = this.activity,
    unknownFields: ByteString = this.unknownFields
  ): CommonActivityRecord = CommonActivityRecord(event, identity, product, platform, geo,
      installation, license, shepherd, browser, campaign, settings, activity, unknownFields)

  // A mutable counterpart of the record. Fields are public for Java callers, and each setter
  // returns this so calls can be chained. Passing null to a setter clears that field.
  class Builder : Message.Builder<CommonActivityRecord, Builder>() {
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
    var activity: CommonActivity? = null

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

    fun activity(activity: CommonActivity?): Builder {
      this.activity = activity
      return this
    }

    // Unknown bytes come from buildUnknownFields, which collects whatever was added through
    // addUnknownFields, for example by newBuilder.
    override fun build(): CommonActivityRecord = CommonActivityRecord(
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
      activity = activity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The encoding is LENGTH_DELIMITED because, when nested, this record is written as an embedded
     * message. The type URL and PROTO_2 syntax identify the schema to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CommonActivityRecord> = object : ProtoAdapter<CommonActivityRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommonActivityRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CommonActivityRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match exactly what encode writes, because an enclosing message uses it as the
      // length prefix. A null field adds 0. A field key is the varint of tag<<3|2: tags up to 15
      // need 1 byte (15<<3|2 = 122), while tag 1000 gives 8002, which needs 2 bytes.
      override fun encodedSize(value: CommonActivityRecord): Int {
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
        size += CommonActivity.ADAPTER.encodedSizeWithTag(1000, value.activity)
        return size
      }

      // Fields are written in ascending tag order and nulls are skipped. The raw unknown bytes are
      // appended last, so after re-encoding they follow the known fields wherever they first
      // appeared.
      override fun encode(writer: ProtoWriter, value: CommonActivityRecord) {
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
        CommonActivity.ADAPTER.encodeWithTag(writer, 1000, value.activity)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input leaves its field null.
      // forEachTag reads the message tag by tag and returns the bytes collected for unrecognized
      // tags. If the same known tag appears twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): CommonActivityRecord {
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
        var activity: CommonActivity? = null
        // In the else branch, readUnknownField consumes the value of an unmapped tag and records
        // it, so the unmapped tag does not stop reading or cause an error.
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
            10 -> browser = Browser.ADAPTER.decode(reader)
            11 -> campaign = Campaign.ADAPTER.decode(reader)
            12 -> settings = Settings.ADAPTER.decode(reader)
            1000 -> activity = CommonActivity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is assembled only after the whole message has been consumed, so every field
        // reflects the final state of its tag.
        return CommonActivityRecord(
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
          activity = activity,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted through its own adapter, and null fields stay null.
      // All unknown bytes are dropped, so the result holds only fields that this schema describes.
      override fun redact(value: CommonActivityRecord): CommonActivityRecord = value.copy(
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
        activity = value.activity?.let(CommonActivity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
