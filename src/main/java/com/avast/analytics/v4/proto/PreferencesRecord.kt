/*
 * Defines a proto2 message that bundles up to thirteen optional sub-messages, each at a fixed tag,
 * and converts it to and from protobuf bytes through the Wire library. Records are made by the
 * constructor, by `copy`, by the chained `Builder` setters followed by `build`, or by
 * `ADAPTER.decode`, and they are written out by `ADAPTER.encode`, whose byte count `encodedSize`
 * must match field by field. Tags the decoder does not recognize are kept as raw `unknownFields`
 * bytes, so decoding and re-encoding keeps them. `equals`, `hashCode`, `toString`, `copy`, the
 * `Builder` and every adapter method each list the same fields, so a new field has to be added to
 * all of them.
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
 * A single record containing all the preferences.
 */
class PreferencesRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  val browser: Browser? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
  )
  val campaign: Campaign? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  val settings: Settings? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.avast.analytics.v4.proto.LAGLicense#ADAPTER"
  )
  val lag_license: LAGLicense? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Preferences#ADAPTER"
  )
  val preferences: Preferences? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PreferencesRecord, PreferencesRecord.Builder>(ADAPTER, unknownFields) {
  // Starts a mutable builder holding this record's current values; the sub-message objects are
  // assigned by reference, and changing the builder leaves this record untouched because its
  // properties are read-only.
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
    builder.lag_license = lag_license
    builder.preferences = preferences
    // Unknown bytes are carried over so that `build` on an unchanged builder gives a record equal
    // to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares `unknownFields` before any known field, so two records with the same known fields but
  // different unrecognized bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreferencesRecord) return false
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
    if (lag_license != other.lag_license) return false
    if (preferences != other.preferences) return false
    return true
  }

  // The result is cached in the inherited `hashCode` slot, and 0 means "not yet computed", so a
  // record whose hash really comes out as 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counted as 0, and Int
      // overflow simply wraps. With only `event` set (hash e) and unknown bytes hashing to u, the
      // result is u·37^13 + e·37^12.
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
      result = result * 37 + (lag_license?.hashCode() ?: 0)
      result = result * 37 + (preferences?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order. A record with nothing set prints as
  // `PreferencesRecord{}`, and the unknown bytes are never printed.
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
    if (lag_license != null) result += """lag_license=$lag_license"""
    if (preferences != null) result += """preferences=$preferences"""
    return result.joinToString(prefix = "PreferencesRecord{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so callers name only what changes; passing an
  // explicit null clears that field in the new record.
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
    lag_license: LAGLicense? = this.lag_license,
    preferences: Preferences? = this.preferences,
    unknownFields: ByteString = this.unknownFields
  ): PreferencesRecord = PreferencesRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, lag_license, preferences, unknownFields)

  // Mutable staging object: every field starts null, and `build` can be called with none of them
  // set.
  class Builder : Message.Builder<PreferencesRecord, Builder>() {
    // Public Java field through `@JvmField`, so Java callers can assign it directly without
    // calling the setter.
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
    var lag_license: LAGLicense? = null

    @JvmField
    var preferences: Preferences? = null

    // Each setter stores its argument, null included, which clears the field, and returns the same
    // builder so calls can be chained.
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

    fun lag_license(lag_license: LAGLicense?): Builder {
      this.lag_license = lag_license
      return this
    }

    fun preferences(preferences: Preferences?): Builder {
      this.preferences = preferences
      return this
    }

    // `buildUnknownFields` gathers the bytes added through `addUnknownFields`, for example those
    // copied in by `newBuilder`.
    override fun build(): PreferencesRecord = PreferencesRecord(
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
      lag_license = lag_license,
      preferences = preferences,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The encoding is length-delimited because an embedded message is written as a length-prefixed
     * byte block; the type URL names this message when it is packed into a `google.protobuf.Any`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PreferencesRecord> = object : ProtoAdapter<PreferencesRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      PreferencesRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PreferencesRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes `encode` writes, because an enclosing message uses this
      // count as its length prefix. Null fields add 0. A field's key is a varint of (tag << 3) |
      // 2: for tag 1000 that is 8002, which needs two bytes, and for tag 22 it is 178, which also
      // needs two because it exceeds 127.
      override fun encodedSize(value: PreferencesRecord): Int {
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
        size += LAGLicense.ADAPTER.encodedSizeWithTag(22, value.lag_license)
        size += Preferences.ADAPTER.encodedSizeWithTag(1000, value.preferences)
        return size
      }

      // Writes fields in ascending tag order and skips null ones, then appends the preserved
      // unknown bytes unchanged at the end.
      override fun encode(writer: ProtoWriter, value: PreferencesRecord) {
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
        LAGLicense.ADAPTER.encodeWithTag(writer, 22, value.lag_license)
        Preferences.ADAPTER.encodeWithTag(writer, 1000, value.preferences)
        // Writing the unknown bytes last keeps fields from a newer schema in the output, even
        // though this class cannot interpret them.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null and stays null unless its tag shows up in the input, so absent
      // sub-messages decode as null, not as empty messages.
      override fun decode(reader: ProtoReader): PreferencesRecord {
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
        var lag_license: LAGLicense? = null
        var preferences: Preferences? = null
        // `forEachTag` reads tags until this message's bytes end and returns the unknown fields it
        // collected. If a tag appears more than once, the plain assignment keeps only the last
        // value.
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
            22 -> lag_license = LAGLicense.ADAPTER.decode(reader)
            // Any other tag, including the unused 9 and 13 to 21, goes to `readUnknownField`,
            // which stores it for the returned `unknownFields`.
            1000 -> preferences = Preferences.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PreferencesRecord(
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
          lag_license = lag_license,
          preferences = preferences,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null sub-message through its own adapter, leaves null fields null, and
      // drops all unknown bytes, since their contents cannot be inspected.
      override fun redact(value: PreferencesRecord): PreferencesRecord = value.copy(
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
        lag_license = value.lag_license?.let(LAGLicense.ADAPTER::redact),
        preferences = value.preferences?.let(Preferences.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
