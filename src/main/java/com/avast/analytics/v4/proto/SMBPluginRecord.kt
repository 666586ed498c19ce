/*
 * Holds one analytics record as an immutable protobuf message of fourteen optional nested
 * sub-messages, and converts it to and from the protobuf wire format. A record is built directly,
 * through copy, or by filling a Builder and calling build(). newBuilder goes the other way, so a
 * record can be edited and rebuilt. The companion ADAPTER does all byte-level work: encodedSize
 * and encode write each present field under its numeric tag, and decode reads tags back into
 * locals. Any tag decode does not know is kept in unknownFields and written out again after the
 * known fields. redact copies the record with every nested message redacted by its own adapter and
 * the unknown bytes removed.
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
 * Every field is nullable and defaults to null, so a record with nothing set is valid and encodes
 * to only its unknown bytes. Tag numbers skip 9, 13 and 14, and jump from 16 to 1000. A field that
 * arrives under one of the skipped numbers is not dropped but stays in unknownFields. The
 * annotations tie each property to its tag and to the adapter that reads and writes it.
 */
class SMBPluginRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER",
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER",
  )
  @JvmField
  val browser: Browser? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER",
  )
  @JvmField
  val campaign: Campaign? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER",
  )
  @JvmField
  val settings: Settings? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.avast.analytics.v4.proto.InstalledProducts#ADAPTER",
  )
  @JvmField
  val installed_products: InstalledProducts? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.v4.proto.SMB#ADAPTER",
  )
  @JvmField
  val smb: SMB? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SMBPlugin#ADAPTER",
  )
  @JvmField
  val smb_plugin: SMBPlugin? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SMBPluginRecord, SMBPluginRecord.Builder>(ADAPTER, unknownFields) {
  // Copies each field reference and the unknown bytes into a fresh Builder, so changing the
  // builder and calling build() yields a new record while this one is left as it is. A field added
  // to the class must also be copied here, or it is lost on that round trip.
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
    builder.installed_products = installed_products
    builder.smb = smb
    builder.smb_plugin = smb_plugin
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two records are equal only when their unknown bytes and all fourteen fields are equal, and a
  // null field equals only null. Comparing unknownFields first lets records that differ only in
  // unread data fail early.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SMBPluginRecord) return false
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
    if (installed_products != other.installed_products) return false
    if (smb != other.smb) return false
    if (smb_plugin != other.smb_plugin) return false
    return true
  }

  // The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
  // computed. A record whose hash truly comes out as 0 is recomputed on each call, which gives the
  // same value. Each step multiplies by 37 and adds the next field's hash, using 0 for null. For
  // example, if the unknown bytes hash to 1 and event hashes to 5, the result is 1*37+5 = 42, and
  // a null identity then gives 42*37+0 = 1554.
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
      result = result * 37 + (installed_products?.hashCode() ?: 0)
      result = result * 37 + (smb?.hashCode() ?: 0)
      result = result * 37 + (smb_plugin?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and leaves out unknownFields. A record with only geo
  // set prints as SMBPluginRecord{geo=...}, and a record with no fields set prints as
  // SMBPluginRecord{}.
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
    if (installed_products != null) result += """installed_products=$installed_products"""
    if (smb != null) result += """smb=$smb"""
    if (smb_plugin != null) result += """smb_plugin=$smb_plugin"""
    return result.joinToString(prefix = "SMBPluginRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) returns a record that is the
  // same except that geo is cleared. Unknown bytes carry over unless replaced.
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
    installed_products: InstalledProducts? = this.installed_products,
    smb: SMB? = this.smb,
    smb_plugin: SMBPlugin? = this.smb_plugin,
    unknownFields: ByteString = this.unknownFields,
  ): SMBPluginRecord = SMBPluginRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, installed_products, smb, smb_plugin,
      unknownFields)

  // Mutable counterpart of the record. Its fields are public JVM fields, so Java callers can
  // assign them directly, while the named setters return the builder for chaining. Nothing is
  // checked when setting, since every field is optional.
  class Builder : Message.Builder<SMBPluginRecord, Builder>() {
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
    var installed_products: InstalledProducts? = null

    @JvmField
    var smb: SMB? = null

    @JvmField
    var smb_plugin: SMBPlugin? = null

    // Like each setter below, stores the value as given, including null, and returns this builder
    // so calls can be chained.
    fun event(event: Event?): Builder = apply {
      this.event = event
    }

    fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    fun product(product: Product?): Builder = apply {
      this.product = product
    }

    fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    fun license(license: License?): Builder = apply {
      this.license = license
    }

    fun shepherd(shepherd: Shepherd?): Builder = apply {
      this.shepherd = shepherd
    }

    fun browser(browser: Browser?): Builder = apply {
      this.browser = browser
    }

    fun campaign(campaign: Campaign?): Builder = apply {
      this.campaign = campaign
    }

    fun settings(settings: Settings?): Builder = apply {
      this.settings = settings
    }

    fun installed_products(installed_products: InstalledProducts?): Builder = apply {
      this.installed_products = installed_products
    }

    fun smb(smb: SMB?): Builder = apply {
      this.smb = smb
    }

    fun smb_plugin(smb_plugin: SMBPlugin?): Builder = apply {
      this.smb_plugin = smb_plugin
    }

    // Creates the immutable record from the current field values plus any unknown bytes gathered
    // through addUnknownFields. Later assignments to builder fields do not change a record already
    // built.
    override fun build(): SMBPluginRecord = SMBPluginRecord(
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
      installed_products = installed_products,
      smb = smb,
      smb_plugin = smb_plugin,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered as length-delimited, so when a record is nested in another message it is written
     * as a length prefix followed by its bytes. The type URL string identifies the message type,
     * and PROTO_2 marks its syntax.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SMBPluginRecord> = object : ProtoAdapter<SMBPluginRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      SMBPluginRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.SMBPluginRecord",
      Syntax.PROTO_2,
      null
    ) {
      // Must agree byte for byte with encode, because a caller writing this record as a nested
      // field uses this number as its length prefix. A null field adds 0, and a set field costs
      // its key, its length varint and its body. Keys for tags 1 to 15 take one byte each. Tag 16
      // gives key (16 << 3) | 2 = 130 and tag 1000 gives 8002, and each of these needs two varint
      // bytes.
      override fun encodedSize(`value`: SMBPluginRecord): Int {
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
        size += InstalledProducts.ADAPTER.encodedSizeWithTag(15, value.installed_products)
        size += SMB.ADAPTER.encodedSizeWithTag(16, value.smb)
        size += SMBPlugin.ADAPTER.encodedSizeWithTag(1000, value.smb_plugin)
        return size
      }

      // Writes present fields in ascending tag order and skips nulls. The raw unknown bytes are
      // then appended unchanged, so fields this class cannot read survive a decode and re-encode,
      // though they now follow the known fields.
      override fun encode(writer: ProtoWriter, `value`: SMBPluginRecord) {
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
        InstalledProducts.ADAPTER.encodeWithTag(writer, 15, value.installed_products)
        SMB.ADAPTER.encodeWithTag(writer, 16, value.smb)
        SMBPlugin.ADAPTER.encodeWithTag(writer, 1000, value.smb_plugin)
        writer.writeBytes(value.unknownFields)
      }

      // Starts with every field null and fills each one as its tag is met, so fields absent from
      // the input remain null. If a tag appears more than once, the later value replaces the
      // earlier one. forEachTag walks the tags of this message and returns the bytes of every tag
      // handed to readUnknownField, such as 9 or 13, and those bytes become unknownFields.
      override fun decode(reader: ProtoReader): SMBPluginRecord {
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
        var installed_products: InstalledProducts? = null
        var smb: SMB? = null
        var smb_plugin: SMBPlugin? = null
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
            15 -> installed_products = InstalledProducts.ADAPTER.decode(reader)
            16 -> smb = SMB.ADAPTER.decode(reader)
            1000 -> smb_plugin = SMBPlugin.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The record is created only after every tag has been read, because it cannot be changed
        // once built.
        return SMBPluginRecord(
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
          installed_products = installed_products,
          smb = smb,
          smb_plugin = smb_plugin,
          unknownFields = unknownFields
        )
      }

      // Each set field is passed through its own adapter's redact, so redaction reaches into
      // nested messages, while null fields stay null. Unknown bytes are discarded, so a redacted
      // record re-encodes without them.
      override fun redact(`value`: SMBPluginRecord): SMBPluginRecord = value.copy(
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
        installed_products = value.installed_products?.let(InstalledProducts.ADAPTER::redact),
        smb = value.smb?.let(SMB.ADAPTER::redact),
        smb_plugin = value.smb_plugin?.let(SMBPlugin.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version identifier, so Java serialization does not derive one from
     * the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
