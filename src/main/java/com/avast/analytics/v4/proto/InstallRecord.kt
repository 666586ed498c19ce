/*
 * InstallRecord is an immutable proto2 message that groups up to twelve optional sub-messages,
 * each stored under a fixed field tag, and uses the Wire runtime for its binary form. Reading goes
 * through ADAPTER.decode, which gathers fields into locals and then calls the constructor. Writing
 * goes through encodedSize and encode, which must visit the same tags so that the length prefix
 * matches the bytes written. Changes are made by newBuilder, Builder and build, or by copy, and
 * both carry the preserved unknown bytes along. hashCode is cached in the inherited hashCode field
 * after the first call.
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
 * Every field is nullable, and null means the field is absent on the wire. Each tag number here
 * must match the tags used in encodedSize, encode and decode, or a record will not survive a round
 * trip. Tag 1000 is separate from the run 1 to 11, and nothing else in the class depends on the
 * tags being contiguous.
 */
class InstallRecord(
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
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
  )
  @JvmField
  val campaign: Campaign? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  val settings: Settings? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Install#ADAPTER"
  )
  @JvmField
  val install: Install? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstallRecord, InstallRecord.Builder>(ADAPTER, unknownFields) {
  // Every known field and the unknown bytes are copied, so calling build() on an untouched builder
  // gives a record equal to this one.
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
    builder.install = install
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared before any known field, so two records with identical known fields
  // but different preserved bytes are not equal. Each sub-message comparison is delegated to that
  // type's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallRecord) return false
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
    if (install != other.install) return false
    return true
  }

  // A cached value of 0 counts as not yet computed, so a record whose real hash is 0 recomputes it
  // on every call. Each step multiplies by 37 and adds the field hash, with null adding 0; for
  // example, if unknownFields hashes to 1 and only event is set with hash 5, the second step gives
  // 1*37+5=42, and every later null field just multiplies by 37.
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
      result = result * 37 + (install?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed and unknown bytes are never shown, so an empty record prints
  // InstallRecord{}.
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
    if (install != null) result += """install=$install"""
    return result.joinToString(prefix = "InstallRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change, and passing
  // null explicitly removes that field. The unknown bytes are kept unless they are overridden.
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
    install: Install? = this.install,
    unknownFields: ByteString = this.unknownFields
  ): InstallRecord = InstallRecord(event, identity, product, platform, geo, installation, license,
      shepherd, browser, campaign, settings, install, unknownFields)

  // The builder is the mutable counterpart of the record, and all of its fields start as null,
  // meaning absent.
  class Builder : Message.Builder<InstallRecord, Builder>() {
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
    var install: Install? = null

    // Each setter stores the value, where null clears the field, and returns the same builder so
    // calls can be chained.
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

    fun install(install: Install?): Builder {
      this.install = install
      return this
    }

    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those copied
    // in by newBuilder, so preserved data reaches the new record.
    override fun build(): InstallRecord = InstallRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      shepherd,
      browser,
      campaign,
      settings,
      install,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * The message is length-delimited when nested, is identified by its type URL, and uses proto2
     * rules; the final null is the adapter's source-file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InstallRecord> = object : ProtoAdapter<InstallRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      InstallRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.InstallRecord",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing, and the unknown
      // bytes are counted raw. This total has to equal exactly what encode writes, because the
      // size is used as the length prefix when the record is nested.
      override fun encodedSize(`value`: InstallRecord): Int {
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
        size += Campaign.ADAPTER.encodedSizeWithTag(10, value.campaign)
        size += Settings.ADAPTER.encodedSizeWithTag(11, value.settings)
        size += Install.ADAPTER.encodedSizeWithTag(1000, value.install)
        return size
      }

      // Fields are written in ascending tag order and encodeWithTag skips null values. The unknown
      // bytes always come last, so after a decode and re-encode they follow the known fields
      // whatever their position in the original input.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: InstallRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 9, value.browser)
        Campaign.ADAPTER.encodeWithTag(writer, 10, value.campaign)
        Settings.ADAPTER.encodeWithTag(writer, 11, value.settings)
        Install.ADAPTER.encodeWithTag(writer, 1000, value.install)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any tag missing from the input stays absent in the result.
      // If the same tag appears twice, the later decode replaces the earlier value instead of
      // merging into it.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): InstallRecord {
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
        var install: Install? = null
        // forEachTag loops over every field in the message and returns the bytes kept by
        // readUnknownField. Unrecognised tags, for example a tag 12 from a newer schema, are
        // therefore carried forward rather than lost.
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
            10 -> campaign = Campaign.ADAPTER.decode(reader)
            11 -> settings = Settings.ADAPTER.decode(reader)
            1000 -> install = Install.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallRecord(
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
          install = install,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is passed to its own adapter's redact and absent ones stay null.
      // The unknown bytes are dropped entirely because this adapter cannot look inside them to
      // tell what they contain.
      override fun redact(`value`: InstallRecord): InstallRecord = value.copy(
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
        install = value.install?.let(Install.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The class declares a fixed serialization version of 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
