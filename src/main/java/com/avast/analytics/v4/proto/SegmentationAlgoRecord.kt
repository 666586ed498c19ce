/*
 * Defines a proto2 record, encoded with Wire, that carries seven context submessages (event,
 * identity, product, platform, geo, installation and license) plus a SegmentationAlgo result under
 * tag 1000. Instances are immutable and keep any unrecognized wire bytes in unknownFields, so data
 * can pass through without loss. Builder collects values one at a time and build() freezes them
 * into a record, while newBuilder() copies a record back into a Builder. The companion ADAPTER
 * does the wire work: encodedSize and encode walk the fields in tag order, decode loops over
 * incoming tags, and redact gives a copy with unknown bytes dropped.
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
 * Every field is nullable and defaults to null, which means "absent": Wire's encodedSizeWithTag
 * and encodeWithTag emit nothing for a null value, so a null field costs no bytes. Tags 1 to 7
 * hold context and the result sits at tag 1000, so any new field must not reuse these numbers.
 */
public class SegmentationAlgoRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  public val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  public val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  public val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  public val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SegmentationAlgo#ADAPTER",
  )
  @JvmField
  public val result: SegmentationAlgo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SegmentationAlgoRecord, SegmentationAlgoRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages are copied by reference, not deep-copied. Adding unknownFields keeps foreign
   * bytes through a builder round trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Records with the same known fields but different unknown bytes compare as unequal, because
   * unknownFields is checked along with the fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SegmentationAlgoRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (result != other.result) return false
    return true
  }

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
      result = result * 37 + (this.result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. A record with only result set prints as
   * "SegmentationAlgoRecord{result=...}", and an empty record prints "SegmentationAlgoRecord{}".
   * Unknown fields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "SegmentationAlgoRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(geo = null) clears only geo and shares
   * every other nested message and the unknown bytes.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    result: SegmentationAlgo? = this.result,
    unknownFields: ByteString = this.unknownFields,
  ): SegmentationAlgoRecord = SegmentationAlgoRecord(event, identity, product, platform, geo,
      installation, license, result, unknownFields)

  /**
   * The fields are public JvmField vars, so callers can assign them directly or chain the setters
   * below, each of which returns the same Builder.
   */
  public class Builder : Message.Builder<SegmentationAlgoRecord, Builder>() {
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
    public var result: SegmentationAlgo? = null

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

    public fun result(result: SegmentationAlgo?): Builder {
      this.result = result
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example those
    // carried over by newBuilder().
    public override fun build(): SegmentationAlgoRecord = SegmentationAlgoRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      result = result,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the encoding this message uses when embedded in another message. The
     * type URL and PROTO_2 syntax identify the schema to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SegmentationAlgoRecord> = object :
        ProtoAdapter<SegmentationAlgoRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentationAlgoRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentationAlgoRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match exactly the byte count that encode writes, because callers use it to size
      // length prefixes. It sums the unknown bytes and each tagged field, and a null field adds 0.
      public override fun encodedSize(`value`: SegmentationAlgoRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += SegmentationAlgo.ADAPTER.encodedSizeWithTag(1000, value.result)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are appended last.
      // Re-encoding a decoded message can therefore move foreign fields after the known ones.
      public override fun encode(writer: ProtoWriter, `value`: SegmentationAlgoRecord): Unit {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        SegmentationAlgo.ADAPTER.encodeWithTag(writer, 1000, value.result)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at null, so any tag missing from the input stays absent in the result.
      public override fun decode(reader: ProtoReader): SegmentationAlgoRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var result: SegmentationAlgo? = null
        // forEachTag returns the bytes stored by readUnknownField for tags not listed below. If a
        // known tag occurs twice, the later value replaces the earlier one rather than merging
        // with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> result = SegmentationAlgo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentationAlgoRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Each present submessage is passed through its own adapter's redact, null fields stay null,
      // and unknown bytes are dropped, since their content cannot be inspected.
      public override fun redact(`value`: SegmentationAlgoRecord): SegmentationAlgoRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        result = value.result?.let(SegmentationAlgo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
