/*
 * Holds a proto2 message of up to twelve optional nested messages, each under a fixed tag from 1
 * to 1000, plus any unrecognised bytes kept as unknownFields. The companion ADAPTER writes the
 * fields in ascending tag order and then the unknown bytes. Its decode reads tags in any order
 * into locals before building one immutable instance. To change a record, either use newBuilder to
 * fill a Builder from every field and let build reassemble it, or use copy to swap chosen fields
 * directly. Equality, hashing and toString all walk the same twelve fields in tag order.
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
 * Every field is nullable and defaults to null, so an empty record is valid. The WireField tags,
 * not the parameter order, decide identity on the wire. No field uses tag 10, so that tag decodes
 * as an unknown field.
 */
class UninstallRecord(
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
    adapter = "com.avast.analytics.v4.proto.Uninstall#ADAPTER"
  )
  @JvmField
  val uninstall: Uninstall? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallRecord, UninstallRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so editing the builder never touches this immutable
  // instance. A field added to the class must also be copied here, or it is lost on a builder
  // round trip.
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
    builder.uninstall = uninstall
    // Carrying the unknown bytes across lets build() reproduce data this class does not model,
    // through buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Records are equal only when their unknown bytes and all twelve fields match. Two records that
  // differ only in unrecognised data are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UninstallRecord) return false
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
    if (uninstall != other.uninstall) return false
    return true
  }

  // Computes the hash once and stores it in the inherited hashCode field. Each field's hash is
  // added after multiplying the running value by 37, and a null field adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero also marks a hash that has not been computed yet. A record whose hash happens to be 0
    // is recomputed on every call, which still gives the same value.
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
      result = result * 37 + (uninstall?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. A record with nothing set prints UninstallRecord{},
  // and one with only geo set prints UninstallRecord{geo=…} using the nested message's own
  // toString. Unknown bytes are never printed.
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
    if (uninstall != null) result += """uninstall=$uninstall"""
    return result.joinToString(prefix = "UninstallRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
  // the other eleven fields and the unknown bytes. The redact adapter below relies on this.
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
    uninstall: Uninstall? = this.uninstall,
    unknownFields: ByteString = this.unknownFields
  ): UninstallRecord = UninstallRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, uninstall, unknownFields)

  // Mutable counterpart for assembling a record step by step. Its setters return the builder
  // itself so calls can be chained, and no check runs before build.
  class Builder : Message.Builder<UninstallRecord, Builder>() {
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
    var uninstall: Uninstall? = null

    // Passing null clears the field, and every setter below follows the same pattern.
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

    fun uninstall(uninstall: Uninstall?): Builder {
      this.uninstall = uninstall
      return this
    }

    // Snapshots the current builder fields into a new immutable record. Later changes to the
    // builder do not affect records already built.
    override fun build(): UninstallRecord = UninstallRecord(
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
      uninstall = uninstall,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single shared adapter handed to the Message constructor. It encodes the record as a
     * length-delimited value and carries a type URL string that names this message type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UninstallRecord> = object : ProtoAdapter<UninstallRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      UninstallRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UninstallRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the unknown bytes and the tagged size of each field. It must cover the same tags as
      // encode, or the declared length would disagree with the bytes actually written.
      override fun encodedSize(value: UninstallRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Browser.ADAPTER.encodedSizeWithTag(9, value.browser)
        size += Campaign.ADAPTER.encodedSizeWithTag(11, value.campaign)
        size += Settings.ADAPTER.encodedSizeWithTag(12, value.settings)
        // Tag 1000 gives a key of (1000 shl 3) or 2 = 8002, which takes two varint bytes. Keys for
        // tags 1 to 12 are at most 98, which fits in one byte.
        size += Uninstall.ADAPTER.encodedSizeWithTag(1000, value.uninstall)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. A decoded record
      // therefore re-emits unrecognised data after the known fields, not at its original position.
      override fun encode(writer: ProtoWriter, value: UninstallRecord) {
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
        Uninstall.ADAPTER.encodeWithTag(writer, 1000, value.uninstall)
        writer.writeBytes(value.unknownFields)
      }

      // Collects each field into a local and builds the record only once the message ends, which
      // keeps the result immutable.
      override fun decode(reader: ProtoReader): UninstallRecord {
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
        var uninstall: Uninstall? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
        // closes this message.
        val beginMessage = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, which breaks the loop. A tag not listed
          // here, such as 10, goes to readUnknownField so its bytes are kept. If a tag repeats,
          // the later value replaces the earlier one, because each branch simply reassigns.
          when (val tag = reader.nextTag()) {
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
            1000 -> uninstall = Uninstall.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // The bytes gathered by readUnknownField become the record's unknownFields, so decoding
        // and re-encoding keeps them.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return UninstallRecord(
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
          uninstall = uninstall,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message passes through its own adapter's
      // redact, and the unknown bytes are dropped. Absent fields stay null without any redact
      // call.
      override fun redact(value: UninstallRecord): UninstallRecord = value.copy(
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
        uninstall = value.uninstall?.let(Uninstall.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version at 0 rather than leaving it derived from the class
     * shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
