/*
 * Defines an immutable protobuf message that bundles a feature-action event with the context
 * records sent alongside it, each held as an optional nested message. The companion ADAPTER
 * converts between the wire format and instances: decode reads tags into locals and then builds
 * the record, while encode writes each non-null field under its tag and then the unknown bytes.
 * Builder and copy give two ways to derive new instances, and newBuilder seeds a Builder from an
 * existing record. Bytes under tags this class does not know are kept as unknownFields, so they
 * survive a decode–encode round trip.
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
 * Every field is nullable and defaults to null, so an empty record is valid. Tags 9 and 13–21 are
 * not used here, and feature_action sits at tag 1000; bytes under any other tag go to
 * unknownFields.
 */
class AppFeatureActionRecord(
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
    tag = 22,
    adapter = "com.avast.analytics.v4.proto.LAGLicense#ADAPTER"
  )
  @JvmField
  val lag_license: LAGLicense? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.AppFeatureAction#ADAPTER"
  )
  @JvmField
  val feature_action: AppFeatureAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppFeatureActionRecord, AppFeatureActionRecord.Builder>(ADAPTER, unknownFields) {
  // Assigns the same nested instances to the Builder, so the Builder starts equal to this record.
  // The unknown bytes are passed through addUnknownFields so that build() returns them again.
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
    builder.browser = browser
    builder.campaign = campaign
    builder.settings = settings
    builder.lag_license = lag_license
    builder.feature_action = feature_action
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknownFields comparison comes before the fields, so two records with the same known
  // fields but different unknown bytes are not equal. Nested values are compared with their own
  // equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeatureActionRecord) return false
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
    if (feature_action != other.feature_action) return false
    return true
  }

  // The result is cached in the hashCode field from the Message base class, and a value of 0 means
  // it has not been computed yet. If the combined hash really is 0, it is computed again on every
  // call, but the result is the same.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, with null counted as 0. For example,
      // with unknown-bytes hash h and only event set to hash e, the result is h*37+e, multiplied
      // by 37 once for each of the twelve later fields.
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
      result = result * 37 + (feature_action?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields appear, each printed with its own toString, so a record with no fields
  // set prints as AppFeatureActionRecord{}.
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
    if (lag_license != null) result += """lag_license=$lag_license"""
    if (feature_action != null) result += """feature_action=$feature_action"""
    return result.joinToString(prefix = "AppFeatureActionRecord{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so a caller names only the fields to change.
  // Passing null explicitly clears a field, and unknownFields is carried over unless it is
  // replaced.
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
    lag_license: LAGLicense? = this.lag_license,
    feature_action: AppFeatureAction? = this.feature_action,
    unknownFields: ByteString = this.unknownFields
  ): AppFeatureActionRecord = AppFeatureActionRecord(event, identity, product, platform, geo,
      installation, license, shepherd, browser, campaign, settings, lag_license, feature_action,
      unknownFields)

  // A mutable builder that mirrors the record's fields one for one. Nothing is checked before
  // build, so any mix of null and set fields is accepted.
  public class Builder : Message.Builder<AppFeatureActionRecord, Builder>() {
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
    public var lag_license: LAGLicense? = null

    @JvmField
    public var feature_action: AppFeatureAction? = null

    // Each setter stores its value, which may be null, and returns the same Builder so that calls
    // can be chained.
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

    public fun lag_license(lag_license: LAGLicense?): Builder {
      this.lag_license = lag_license
      return this
    }

    public fun feature_action(feature_action: AppFeatureAction?): Builder {
      this.feature_action = feature_action
      return this
    }

    // Passes each field through unchanged. buildUnknownFields returns the bytes added through
    // addUnknownFields, which newBuilder uses to carry them over.
    public override fun build(): AppFeatureActionRecord {
      return AppFeatureActionRecord(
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
        feature_action = feature_action,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * The type URL names the message when it is packed in an Any. PROTO_2 selects proto2 rules,
     * under which an unset optional field is written as nothing at all.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AppFeatureActionRecord> = object :
        ProtoAdapter<AppFeatureActionRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeatureActionRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AppFeatureActionRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match exactly what encode writes, because it is used to size length prefixes.
      // A null field adds 0. A set field adds its key, length prefix and body. Keys for tags 1–15
      // take one byte, while tag 22 (key 178) and tag 1000 (key 8002) take two bytes each as
      // varints.
      public override fun encodedSize(value: AppFeatureActionRecord): Int = 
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
        LAGLicense.ADAPTER.encodedSizeWithTag(22, value.lag_license) +
        AppFeatureAction.ADAPTER.encodedSizeWithTag(1000, value.feature_action) +
        value.unknownFields.size

      // Fields are written in ascending tag order, and encodeWithTag skips any that are null. The
      // unknown bytes are copied after all known fields.
      public override fun encode(writer: ProtoWriter, value: AppFeatureActionRecord): Unit {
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
        AppFeatureAction.ADAPTER.encodeWithTag(writer, 1000, value.feature_action)
        // These bytes already contain their own tags and lengths, because readUnknownField stored
        // them in encoded form, so they are written raw without a new key.
        writer.writeBytes(value.unknownFields)
      }

      // Fields start as null, so any tag missing from the input leaves its field unset. The record
      // is built only after the whole message has been read.
      public override fun decode(reader: ProtoReader): AppFeatureActionRecord {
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
        var feature_action: AppFeatureAction? = null
        // forEachTag calls the lambda once for each field in the message and returns the bytes
        // collected by readUnknownField. That return value becomes the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each decode replaces the previous value. A
            // later occurrence therefore wins outright instead of being merged into the earlier
            // one.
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
            // Tag 1000 must be handled here explicitly. Without this branch its bytes would fall
            // through to readUnknownField and be stored as unknownFields instead of as
            // feature_action.
            1000 -> feature_action = AppFeatureAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppFeatureActionRecord(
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
          feature_action = feature_action,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is passed through its own adapter's redact, and null fields
      // stay null. unknownFields is set to empty because those bytes cannot be inspected for
      // sensitive content.
      public override fun redact(value: AppFeatureActionRecord): AppFeatureActionRecord = value.copy(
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
        feature_action = value.feature_action?.let(AppFeatureAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialized form's version at 0 so that Java serialization of the record is not
     * tied to a computed class hash.
     */
    private const val serialVersionUID: Long = 0L
  }
}
