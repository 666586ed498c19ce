/*
 * Defines an immutable proto2 message that pairs a VPN connection with optional context records:
 * event, identity, product, platform, geo, installation, license, shepherd and browser. A record
 * is made by the constructor, by copy, or by the mutable Builder; newBuilder goes the other way
 * and loads a builder from an existing record. The companion ADAPTER does the wire work.
 * encodedSize and encode visit the same tags in the same order, and decode reads tags into locals
 * and keeps bytes with unrecognised tags as unknownFields. equals and hashCode cover unknownFields
 * plus all ten fields, while toString and redact leave the unknown bytes out.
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
 * Each field is nullable and defaults to null, meaning absent on the wire. Tags run 1 to 8, then
 * 10 and 1000. A field with tag 9 or any other unlisted tag is not dropped on decode; it is
 * carried in unknownFields.
 */
class VPNConnectionRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.VPNConnection#ADAPTER"
  )
  @JvmField
  public val vpn_connection: VPNConnection? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VPNConnectionRecord, VPNConnectionRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh builder, so calling build() on the
  // untouched builder gives a record equal to this one.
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
    builder.vpn_connection = vpn_connection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown bytes are compared first. Two records with identical fields but different
  // unknownFields are therefore not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VPNConnectionRecord) return false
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
    if (vpn_connection != other.vpn_connection) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A record
  // whose hash really works out to 0 is recomputed on every call. The multiply-by-37 chain makes
  // field order matter: with hashes 1 and 2 in two fields, one order gives 1*37+2=39 and the swap
  // gives 2*37+1=75.
  public override fun hashCode(): Int {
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
      result = result * 37 + (vpn_connection?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, and leaves unknownFields out. A record with
  // every field null prints VPNConnectionRecord{}.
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
    if (vpn_connection != null) result += """vpn_connection=$vpn_connection"""
    return result.joinToString(prefix = "VPNConnectionRecord{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field, and unknownFields are kept unless they are replaced.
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
    vpn_connection: VPNConnection? = this.vpn_connection,
    unknownFields: ByteString = this.unknownFields
  ): VPNConnectionRecord = VPNConnectionRecord(event, identity, product, platform, geo, installation,
      license, shepherd, browser, vpn_connection, unknownFields)

  // Public @JvmField vars let Java code assign fields directly. Each setter method assigns its
  // field and returns this so calls can be chained.
  public class Builder : Message.Builder<VPNConnectionRecord, Builder>() {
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
    public var vpn_connection: VPNConnection? = null

    // Passing null clears the field, and the field is then omitted when the built record is
    // encoded.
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

    public fun vpn_connection(vpn_connection: VPNConnection?): Builder {
      this.vpn_connection = vpn_connection
      return this
    }

    // Takes a snapshot of the current values. buildUnknownFields supplies any bytes added through
    // addUnknownFields, such as those copied in by newBuilder.
    public override fun build(): VPNConnectionRecord = VPNConnectionRecord(
      event,
      identity,
      product,
      platform,
      geo,
      installation,
      license,
      shepherd,
      browser,
      vpn_connection,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type this message takes when it is nested in another. The type
     * URL is the name used when the record is packed into a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<VPNConnectionRecord> = object : ProtoAdapter<VPNConnectionRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      VPNConnectionRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.VPNConnectionRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes encode writes. encodedSizeWithTag counts nothing for a null
      // value. Tag 1000 costs a two-byte key, because (1000<<3)|2 = 8002 is above 127 and needs
      // two varint bytes. Tags 1 to 10 need one byte.
      public override fun encodedSize(value: VPNConnectionRecord): Int {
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
        size += VPNConnection.ADAPTER.encodedSizeWithTag(1000, value.vpn_connection)
        return size
      }

      // Fields are written in ascending tag order, and null fields produce no bytes. Unknown bytes
      // go last, unchanged, so data the decoder did not recognise survives a decode and re-encode.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: VPNConnectionRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        VPNConnection.ADAPTER.encodeWithTag(writer, 1000, value.vpn_connection)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): VPNConnectionRecord {
        // Each local starts as null, so a tag missing from the input leaves its field null in the
        // result.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var browser: Browser? = null
        var vpn_connection: VPNConnection? = null
        // forEachTag calls the lambda once per field until the message ends. It returns the bytes
        // that readUnknownField collected, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears twice, the later value is assigned over the earlier one.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            8 -> shepherd = Shepherd.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            1000 -> vpn_connection = VPNConnection.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VPNConnectionRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          browser = browser,
          vpn_connection = vpn_connection,
          unknownFields = unknownFields
        )
      }

      // Each present nested record is passed through its own adapter's redact, and null fields
      // stay null. unknownFields are replaced with empty bytes, because their contents cannot be
      // checked field by field.
      public override fun redact(value: VPNConnectionRecord): VPNConnectionRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        vpn_connection = value.vpn_connection?.let(VPNConnection.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
