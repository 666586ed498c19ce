/*
 * Models one analytics record as an immutable protobuf message and converts it to and from proto2
 * wire bytes. Each of its nine optional fields holds a nested message. The companion ADAPTER does
 * the wire work: decode reads tags into local variables and builds a record, while encodedSize and
 * encode walk the same fields in tag order and append any preserved unknown bytes. Builder,
 * newBuilder and copy are three ways to produce a changed record, and each carries the unknown
 * fields over, so tags this schema does not know survive a round trip. equals and hashCode cover
 * the nine fields plus the unknown bytes, while toString lists only the non-null fields.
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
 * Every field is nullable, with null meaning the tag was absent. Tags 1 to 8 and 1000 must stay in
 * step with the adapter's encode, encodedSize and decode branches. unknownFields holds the raw
 * bytes of tags the adapter does not recognise.
 */
class DriverUpdaterRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DriverUpdaterStats#ADAPTER"
  )
  @JvmField
  public val driver_updater: DriverUpdaterStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DriverUpdaterRecord, DriverUpdaterRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the stored unknown bytes into a fresh Builder, so calling build() on it
  // without changes yields a record equal to this one.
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
    builder.driver_updater = driver_updater
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two records are equal only when all nine fields and the preserved unknown bytes match; nested
  // messages are compared with their own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriverUpdaterRecord) return false
    // Unknown bytes are checked first, so records with identical known fields still differ if one
    // of them kept extra undecoded tags.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (driver_updater != other.driver_updater) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed; a record
  // whose hash truly comes out as 0 is recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null reference gives 0, so an absent field only multiplies the
      // running value by 37; for example, a running value of 5 followed by a null field becomes
      // 185.
      result = result * 37 + event.hashCode()
      result = result * 37 + identity.hashCode()
      result = result * 37 + product.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + geo.hashCode()
      result = result * 37 + installation.hashCode()
      result = result * 37 + license.hashCode()
      result = result * 37 + shepherd.hashCode()
      result = result * 37 + driver_updater.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in declaration order, and never prints unknown bytes; a record
  // with every field null prints as DriverUpdaterRecord{}.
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
    if (driver_updater != null) result += """driver_updater=$driver_updater"""
    return result.joinToString(prefix = "DriverUpdaterRecord{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(geo = null) clears just geo; nested
  // messages are handed to the new record as the same objects.
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    driver_updater: DriverUpdaterStats? = this.driver_updater,
    unknownFields: ByteString = this.unknownFields,
  ): DriverUpdaterRecord = DriverUpdaterRecord(event, identity, product, platform, geo,
      installation, license, shepherd, driver_updater, unknownFields)

  // Mutable counterpart of the record: fields can be set directly or through the chaining setters
  // below, each of which returns this builder, and build() turns them into a new record.
  public class Builder : Message.Builder<DriverUpdaterRecord, Builder>() {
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
    public var driver_updater: DriverUpdaterStats? = null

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

    public fun driver_updater(driver_updater: DriverUpdaterStats?): Builder {
      this.driver_updater = driver_updater
      return this
    }

    // Unknown bytes come from buildUnknownFields(), which holds whatever newBuilder or
    // addUnknownFields added; known fields left unset stay null.
    public override fun build(): DriverUpdaterRecord = DriverUpdaterRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      driver_updater = driver_updater,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DriverUpdaterRecord> = object :
        ProtoAdapter<DriverUpdaterRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DriverUpdaterRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DriverUpdaterRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly the bytes encode writes: each field adds its tag header and body, or
      // nothing when null, and the unknown bytes add their raw length. Adding a field means
      // updating both methods.
      public override fun encodedSize(value: DriverUpdaterRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        // Tag 1000 with length-delimited type gives key (1000 << 3) | 2 = 8002, which needs a
        // two-byte varint, whereas tags 1 to 8 give keys up to 66 and fit in one byte.
        size += DriverUpdaterStats.ADAPTER.encodedSizeWithTag(1000, value.driver_updater)
        return size
      }

      // Writes known fields in ascending tag order, skipping nulls, then appends the unknown bytes
      // unchanged so fields this schema does not know are passed through.
      public override fun encode(writer: ProtoWriter, value: DriverUpdaterRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DriverUpdaterStats.ADAPTER.encodeWithTag(writer, 1000, value.driver_updater)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null so that an absent tag stays null; if a tag repeats, the later
      // value replaces the earlier one rather than being merged.
      public override fun decode(reader: ProtoReader): DriverUpdaterRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var driver_updater: DriverUpdaterStats? = null
        // forEachTag runs the block once per tag in the input and returns the bytes gathered by
        // readUnknownField, which become the record's unknownFields.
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
            1000 -> driver_updater = DriverUpdaterStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DriverUpdaterRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          driver_updater = driver_updater,
          unknownFields = unknownFields
        )
      }

      // Replaces each present nested message with its own redacted form, leaves absent fields null
      // and drops all unknown bytes.
      public override fun redact(value: DriverUpdaterRecord): DriverUpdaterRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        driver_updater = value.driver_updater?.let(DriverUpdaterStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
