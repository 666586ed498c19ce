/*
 * Holds one analytics record as an immutable protobuf message of twelve optional nested messages,
 * each under a fixed field tag, and converts it to and from the proto2 wire format through the
 * companion ADAPTER. Decoding reads tags one at a time into locals and then builds the record.
 * Encoding writes the present fields in ascending tag order, then appends any bytes kept from tags
 * the class does not declare. Since the fields cannot be reassigned, Builder and copy are the two
 * ways to derive a changed record. The hash code is computed on first use and cached in the base
 * message.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.collections.joinToString
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, meaning absent on the wire. The tags run 1 to 12 without 9, plus
 * 1000, and must match the ones used in ADAPTER's encode, decode and encodedSize; otherwise data
 * written by one side is read into the wrong field or kept as unknown bytes. unknownFields carries
 * raw encoded fields whose tags this class does not declare, such as a tag 9 in the input.
 */
public class LicensingRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER"
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  public val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  public val browser: Browser? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.Campaign#ADAPTER"
  )
  @JvmField
  public val campaign: Campaign? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.v4.proto.Settings#ADAPTER"
  )
  @JvmField
  public val settings: Settings? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Licensing#ADAPTER"
  )
  @JvmField
  public val licensing: Licensing? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LicensingRecord, LicensingRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the retained unknown bytes, so calling build() on an untouched result
  // yields a record equal to this one.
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
    builder.licensing = licensing
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two records are equal only when all twelve fields and the raw unknown bytes match, so records
  // that differ only in unrecognised data are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingRecord) return false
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
    if (licensing != other.licensing) return false
    return true
  }

  // The base class field hashCode acts as a cache in which 0 means not yet computed, so the mix of
  // fields runs once per instance. If the mix itself comes out as 0, it is recomputed on every
  // call. Each step multiplies by 37 and adds the next field's hash, using 0 for an absent field,
  // so the order of fields here is part of the result.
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
      result = result * 37 + (licensing?.hashCode() ?: 0)
      // Caching works because no field of the record can change after construction.
      super.hashCode = result
    }
    return result
  }

  // Lists only present fields, in tag order: a record with only geo set prints
  // LicensingRecord{geo=...}, and an empty one prints LicensingRecord{}. Unknown bytes are never
  // shown.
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
    if (licensing != null) result += """licensing=$licensing"""
    return result.joinToString(prefix = "LicensingRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(geo = null) removes just geo. Unknown
  // bytes carry over unless they are replaced.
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
    licensing: Licensing? = this.licensing,
    unknownFields: ByteString = this.unknownFields,
  ): LicensingRecord = LicensingRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, campaign, settings, licensing, unknownFields)

  // Mutable counterpart used to assemble a record step by step. Nothing is checked, and any field
  // left null stays absent in the built record.
  public class Builder : Message.Builder<LicensingRecord, Builder>() {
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
    public var licensing: Licensing? = null

    // Each setter assigns one field and returns this builder so calls can be chained; passing null
    // clears the field.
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

    public fun licensing(licensing: Licensing?): Builder {
      this.licensing = licensing
      return this
    }

    // Takes the current field values plus the unknown bytes gathered through addUnknownFields, as
    // filled in by newBuilder.
    public override fun build(): LicensingRecord = LicensingRecord(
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
      licensing = licensing,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single codec for this type, declared length-delimited like every nested message field,
     * with the type URL that names this message and proto2 rules.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LicensingRecord> = object : ProtoAdapter<LicensingRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicensingRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes that encode writes. Each nested adapter returns 0 for a null
      // field and otherwise key plus length prefix plus body. Keys for tags 1 to 12 fit in one
      // byte, while tag 1000 gives key (1000 << 3) | 2 = 8002, which needs two varint bytes. A
      // 5-byte licensing body therefore adds 2 + 1 + 5 = 8 bytes, against 7 for the same body at
      // tag 1.
      public override fun encodedSize(`value`: LicensingRecord): Int {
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
        size += Licensing.ADAPTER.encodedSizeWithTag(1000, value.licensing)
        return size
      }

      // Writes present fields in ascending tag order and skips null ones. The retained unknown
      // bytes go last, so after a decode and re-encode they sit behind the known fields whatever
      // their original position.
      public override fun encode(writer: ProtoWriter, `value`: LicensingRecord) {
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
        Licensing.ADAPTER.encodeWithTag(writer, 1000, value.licensing)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input leaves that field absent.
      public override fun decode(reader: ProtoReader): LicensingRecord {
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
        var licensing: Licensing? = null
        // forEachTag reads each field key up to the end of this message and returns the bytes
        // stored by readUnknownField, which become unknownFields. If a tag occurs twice, the later
        // nested message replaces the earlier one here instead of being merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested adapter consumes exactly its own length-delimited body, leaving the
            // reader at the next key.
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
            1000 -> licensing = Licensing.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensingRecord(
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
          licensing = licensing,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message is passed through its own adapter's
      // redact and absent ones stay null. All unknown bytes are discarded, so unrecognised data
      // never survives redaction.
      public override fun redact(`value`: LicensingRecord): LicensingRecord = value.copy(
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
        licensing = value.licensing?.let(Licensing.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of records.
     */
    private const val serialVersionUID: Long = 0L
  }
}
