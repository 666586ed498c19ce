/*
 * Models one device-details record made of eight optional nested messages, any of which may be
 * absent, and moves it between Kotlin objects and protobuf bytes through the Wire runtime. The
 * class is immutable: copy or the Builder produce changed instances, and Builder.build goes back
 * through the constructor. ADAPTER sizes, writes, reads and redacts a record by handing each field
 * to the ADAPTER of that field's own type, keyed by tags 1 to 7 and 1000. Tags the adapter does
 * not know are kept as raw bytes in unknownFields, so they survive a decode followed by an encode.
 * DeviceDetailsEnvelope.ADAPTER uses this adapter for each element of its record list.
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
 * One record of device details.
 */
public class DeviceDetailsRecord(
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
  /**
   * Platform identifies environment and OS related data.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  /**
   * Geo identifies geographical locations.
   */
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DeviceDetails#ADAPTER"
  )
  @JvmField
  public val device: DeviceDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceDetailsRecord, DeviceDetailsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, which leaves this record
   * unchanged; the annotation hides it from Kotlin, where copy is the intended path.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.device = device
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, then each field in tag order through the nested types' own
   * equals; two records with every field null and no unknown bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetailsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (device != other.device) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 marks the cached hash in super.hashCode as not yet computed, so a record whose hash is
    // exactly 0 is rehashed on every call. Each null field adds 0 before the next multiply. For
    // example, with every field null the result is U multiplied by 37 eight times, where U is the
    // unknown-field hash, and Int overflow wraps the value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a record that holds only geo prints as
   * DeviceDetailsRecord{geo=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (device != null) result += """device=$device"""
    return result.joinToString(prefix = "DeviceDetailsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values; passing null explicitly clears that field
   * in the new record.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    device: DeviceDetails? = this.device,
    unknownFields: ByteString = this.unknownFields
  ): DeviceDetailsRecord = DeviceDetailsRecord(event, identity, product, platform, geo,
      installation, license, device, unknownFields)

  public class Builder : Message.Builder<DeviceDetailsRecord, Builder>() {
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
    public var device: DeviceDetails? = null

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

    /**
     * Platform identifies environment and OS related data.
     */
    public fun platform(platform: Platform?): Builder {
      this.platform = platform
      return this
    }

    /**
     * Geo identifies geographical locations.
     */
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

    public fun device(device: DeviceDetails?): Builder {
      this.device = device
      return this
    }

    // buildUnknownFields gathers any bytes that were added with addUnknownFields, so they stay
    // attached to the built record.
    public override fun build(): DeviceDetailsRecord = DeviceDetailsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      device = device,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDetailsRecord> = object : ProtoAdapter<DeviceDetailsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceDetailsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DeviceDetailsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This total must match the bytes encode writes, because Wire writes it as the length prefix
      // when the record is nested in an envelope, so a new field goes into both methods. A null
      // field adds 0. Tags 1 to 7 have one-byte keys, but tag 1000 has the key (1000 << 3) | 2 =
      // 8002, which is a two-byte varint.
      public override fun encodedSize(value: DeviceDetailsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(1000, value.device)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: DeviceDetailsRecord) {
        // Fields are written in ascending tag order, with 1000 after 7, and the unknown bytes
        // always come last, so re-encoding can move them from where they appeared in the input.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 1000, value.device)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): DeviceDetailsRecord {
        // Each local starts as null, so a tag missing from the input leaves its field null in the
        // result.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var device: DeviceDetails? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField as the unknown fields. When a tag appears more than once, the later
        // value replaces the earlier one rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is matched like the others, so its place in the input does not matter.
            1000 -> device = DeviceDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceDetailsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          device = device,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by its own type's adapter, null fields stay null, and all
      // unknown bytes are dropped.
      public override fun redact(value: DeviceDetailsRecord): DeviceDetailsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        device = value.device?.let(DeviceDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
