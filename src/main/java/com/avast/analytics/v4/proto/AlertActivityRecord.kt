/*
 * Defines a protobuf message for the Wire runtime that bundles up to twelve optional nested
 * messages: context blocks such as event, identity, product and geo, plus an alert payload under
 * tag 1000. Callers either build a record through the constructor, `copy` or the mutable
 * `Builder`, or get one from `ADAPTER.decode`. `ADAPTER.encode` writes it back out, and
 * `ADAPTER.redact` strips it. Each of these paths carries the same twelve fields in tag order,
 * along with a `ByteString` of unrecognized wire bytes. Those bytes survive a decode/encode round
 * trip but are dropped by redaction. Equality and hashing compare every field, including those
 * unknown bytes.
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
 * Immutable record whose field tags run 1 to 8, then 10 to 12, then 1000; any other tag met while
 * decoding, such as 9, is kept only as raw bytes in `unknownFields`.
 */
class AlertActivityRecord(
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
    adapter = "com.avast.analytics.v4.proto.AlertActivity#ADAPTER"
  )
  @JvmField
  val alert: AlertActivity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AlertActivityRecord, AlertActivityRecord.Builder>(ADAPTER, unknownFields) {
  // Hands each field reference to a fresh Builder; the unknown bytes are passed through
  // `addUnknownFields`, so `newBuilder().build()` re-encodes to the same output as the original.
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
    builder.alert = alert
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares `unknownFields` before the typed fields, so two records whose known fields match but
  // which carry different unrecognized bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AlertActivityRecord) return false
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
    if (alert != other.alert) return false
    return true
  }

  // Caches the hash in the base class's `hashCode` slot, where 0 means not computed yet; a record
  // whose hash really works out to 0 is recomputed on every call, which gives the same value each
  // time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 but still shifts the running value by 37, so field position matters:
      // with unknown hash h and only `event` set to hash e, the result is (h*37+e) multiplied by
      // 37 eleven more times, with overflow wrapping as Int arithmetic does.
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
      result = result * 37 + (alert?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and never prints `unknownFields`; a record with
  // every field null prints as "AlertActivityRecord{}".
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
    if (alert != null) result += """alert=$alert"""
    return result.joinToString(prefix = "AlertActivityRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so `copy(geo = null)` clears one field and
  // shares every other reference, unknown bytes included.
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
    alert: AlertActivity? = this.alert,
    unknownFields: ByteString = this.unknownFields
  ): AlertActivityRecord = AlertActivityRecord(event, identity, product, platform, geo,
      installation, license, shepherd, browser, campaign, settings, alert, unknownFields)

  // Mutable counterpart of the record; fields can be set directly or through the chaining setters,
  // and nothing is checked until `build`.
  class Builder : Message.Builder<AlertActivityRecord, Builder>() {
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
    var alert: AlertActivity? = null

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

    fun alert(alert: AlertActivity?): Builder {
      this.alert = alert
      return this
    }

    // `buildUnknownFields` supplies whatever bytes were added to this builder, such as those
    // copied in by `newBuilder`; with none added the record gets an empty ByteString.
    override fun build(): AlertActivityRecord = AlertActivityRecord(event, identity, product,
        platform, geo, installation, license, shepherd, browser, campaign, settings, alert,
        buildUnknownFields())
  }

  // Holds the single adapter that every encode, decode, size and redact call for this type goes
  // through.
  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited encoding means this message is written as a length prefix followed by its
     * bytes when nested inside another message; the string is the type URL used to identify the
     * message by name, and the syntax is proto2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AlertActivityRecord> = object : ProtoAdapter<AlertActivityRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      AlertActivityRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AlertActivityRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`, since writers size the length prefix from it.
      // Wire's `encodedSizeWithTag` counts 0 for a null value. Tag 1000 costs two bytes of key,
      // since (1000 shl 3) or 2 is 8002, which needs two varint bytes. Tags 1 to 12 fit in one
      // byte; for example, 12 gives 98, which is below 128.
      override fun encodedSize(value: AlertActivityRecord): Int {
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
        size += AlertActivity.ADAPTER.encodedSizeWithTag(1000, value.alert)
        return size
      }

      // Writes fields in ascending tag order and appends the saved unknown bytes last, so after a
      // round trip they always follow the known fields, wherever they sat in the input.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AlertActivityRecord) {
        // Null fields write nothing, so an all-null record with no unknown bytes encodes to zero
        // bytes.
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
        AlertActivity.ADAPTER.encodeWithTag(writer, 1000, value.alert)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null, so an absent tag yields a null property; `forEachTag` walks
      // the tags until the message ends and returns the bytes collected by `readUnknownField`.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AlertActivityRecord {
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
        var alert: AlertActivity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode replaces the earlier value, so only the
            // last occurrence is kept.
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
            1000 -> alert = AlertActivity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AlertActivityRecord(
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
          alert = alert,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter, leaves null fields null, and
      // empties `unknownFields`, since bytes this code cannot interpret cannot be checked for data
      // that should be removed.
      override fun redact(value: AlertActivityRecord): AlertActivityRecord = value.copy(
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
        alert = value.alert?.let(AlertActivity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
