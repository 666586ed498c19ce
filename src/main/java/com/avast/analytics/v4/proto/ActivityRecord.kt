/*
 * Defines an immutable protobuf (proto2) message that bundles up to thirteen optional nested
 * messages, each under a fixed tag: 1–8, 10–12, 22 and 1000. The ADAPTER in the companion object
 * converts between this class and the wire format, and its encodedSize and encode must agree field
 * by field. To change a record, either call copy with named arguments or call newBuilder, set
 * fields and call build. Each path hands unknownFields along, so bytes for tags this class does
 * not model survive a decode and re-encode. The exception is redact, which drops them.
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
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means the field is absent from the
 * encoded bytes. Any tag not declared here, such as 9, is not lost on decode but is kept only as
 * raw bytes in unknownFields.
 */
class ActivityRecord(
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
    adapter = "com.avast.analytics.v4.proto.Activity#ADAPTER"
  )
  @JvmField
  val activity: Activity? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ActivityRecord, ActivityRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so build() on an untouched
  // builder yields a record equal to this one. If a new field is added to the class but not copied
  // here, it is silently lost whenever callers go through the builder.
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
    builder.activity = activity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared before the modelled fields, so two records with identical known
  // fields but different unrecognised tags are not equal. Nested messages are compared with their
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityRecord) return false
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
    if (activity != other.activity) return false
    return true
  }

  // The hash is cached in super.hashCode, with 0 meaning not yet computed. A record whose computed
  // hash is exactly 0 is therefore recomputed on every call, which is still correct. Each step is
  // result * 37 + fieldHash, with null fields adding 0 and Int overflow wrapping. For example,
  // with only event set, the event hash is multiplied by 37 twelve more times before the value is
  // returned.
  override fun hashCode(): Int {
    var result = super.hashCode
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
      result = result * 37 + (lag_license?.hashCode() ?: 0)
      result = result * 37 + (activity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in tag order. An empty record prints as ActivityRecord{}, and
  // unknown bytes never appear in the text.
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
    if (activity != null) result += """activity=$activity"""
    return result.joinToString(prefix = "ActivityRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears that field, and the unknown bytes are carried over unless replaced.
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
    activity: Activity? = this.activity,
    unknownFields: ByteString = this.unknownFields
  ): ActivityRecord = ActivityRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, lag_license, activity, unknownFields)

  // Mutable counterpart of the record. Fields are public JVM fields and can be assigned directly
  // or through the chaining setters, each of which returns the same builder.
  class Builder : Message.Builder<ActivityRecord, Builder>() {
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
    var activity: Activity? = null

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

    fun activity(activity: Activity?): Builder {
      this.activity = activity
      return this
    }

    // Uses buildUnknownFields() so that bytes added with addUnknownFields, as newBuilder does, end
    // up in the built record. Fields left unset stay null.
    override fun build(): ActivityRecord = ActivityRecord(event, identity, product, platform, geo,
        installation, license, shepherd, browser, campaign, settings, lag_license, activity,
        buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this record is nested inside another message. The
     * type URL names the record, for example when it is packed into an Any. Syntax is proto2, and
     * no source file path is given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityRecord> = object : ProtoAdapter<ActivityRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ActivityRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the raw unknown-byte length and each field's tagged size, where a null field
      // contributes 0. The key for a field is the varint of (tag << 3) | 2. For tags 1 to 12 that
      // stays below 128 and takes one byte. For tag 22 it is 178, and for tag 1000 it is 8002,
      // both of which take two bytes. This total must match what encode writes, because enclosing
      // messages use it as the length prefix.
      override fun encodedSize(value: ActivityRecord): Int {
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
        size += Activity.ADAPTER.encodedSizeWithTag(1000, value.activity)
        return size
      }

      // Writes present fields in ascending tag order and skips nulls, then appends the unknown
      // bytes exactly as they were read. A change here must be mirrored in encodedSize, or length
      // prefixes will be wrong.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ActivityRecord) {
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
        Activity.ADAPTER.encodeWithTag(writer, 1000, value.activity)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field as null and lets forEachTag walk the fields in whatever order they
      // arrive. If a tag appears more than once, the later value replaces the earlier one, because
      // each branch simply assigns.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ActivityRecord {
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
        var activity: Activity? = null
        // Tags without a branch are read as unknown fields, and forEachTag returns all of them as
        // one ByteString for the new record. Malformed input makes the reader throw an IOException
        // instead of returning a partial record.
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
            1000 -> activity = Activity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityRecord(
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
          activity = activity,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which every present nested message is passed through its own adapter's
      // redact and absent ones stay null. Unknown bytes are replaced with an empty ByteString,
      // since their content cannot be inspected field by field.
      override fun redact(value: ActivityRecord): ActivityRecord = value.copy(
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
        activity = value.activity?.let(Activity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
