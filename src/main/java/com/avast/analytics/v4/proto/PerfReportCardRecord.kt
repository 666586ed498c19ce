/*
 * Describes one performance report card entry as up to eight optional sub-messages, and converts
 * it to and from the protobuf wire format through the Wire library. Seven context parts (event,
 * identity, product, platform, geo, installation, license) sit on tags 1 to 7, and the statistics
 * sit on tag 1000. The message, its Builder and the companion ADAPTER must agree on this tag
 * mapping. The ADAPTER encodes, sizes, decodes and redacts the fields in the same tag order, and
 * it carries any unrecognized tags through unknownFields so that they are written back unchanged.
 * Records are usually held inside PerfReportCardEnvelope, whose adapter calls this one for each
 * element.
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
 * Every field is nullable and defaults to null, so a record built with no arguments is valid and
 * encodes to no bytes other than its unknown fields.
 */
public class PerfReportCardRecord(
  event: Event? = null,
  identity: Identity? = null,
  product: Product? = null,
  platform: Platform? = null,
  geo: Geo? = null,
  installation: Installation? = null,
  license: License? = null,
  stats: PerfReportCardStatistics? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfReportCardRecord, PerfReportCardRecord.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  public val event: Event? = event

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  public val identity: Identity? = identity

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  public val product: Product? = product

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  public val platform: Platform? = platform

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  public val geo: Geo? = geo

  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  public val installation: Installation? = installation

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  public val license: License? = license

  /**
   * The wide gap before tag 1000 changes the key size. Tags 1 to 7 with the length-delimited wire
   * type fit a one-byte key (7 shifted left 3, plus 2, is 58), but 1000 gives 8002, which needs a
   * two-byte varint key.
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.PerfReportCardStatistics#ADAPTER",
  )
  public val stats: PerfReportCardStatistics? = stats

  /**
   * The builder receives the same sub-message references and the unknown bytes, so calling build
   * without changes yields a record equal to this one.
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
    builder.stats = stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfReportCardRecord) return false
    // Unknown fields are checked first, so records that differ only in retained unknown bytes are
    // unequal. The eight known fields are then compared one by one, with null matching only null.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (stats != other.stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a result of exactly 0 is recomputed on each call. Each step multiplies the
    // running value by 37 and adds the next field's hash, with 0 for null. Example: an unknown
    // hash of 1 and only event set with hash 5 gives 1*37+5 = 42, then seven more multiplications
    // by 37. Reordering these lines changes the hash values, though not equality.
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
      result = result * 37 + (stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields are left out, so a record with nothing set prints PerfReportCardRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "PerfReportCardRecord{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps this record's value, while an explicit null clears that field;
   * redact relies on this to replace only the fields it names.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: PerfReportCardStatistics? = this.stats,
    unknownFields: ByteString = this.unknownFields,
  ): PerfReportCardRecord = PerfReportCardRecord(event, identity, product, platform, geo, installation, license,
      stats, unknownFields)

  /**
   * Setters accept null and return the same builder for chaining. Unlike the envelope's record
   * setter, none of them checks its input.
   */
  public class Builder : Message.Builder<PerfReportCardRecord, Builder>() {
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
    public var stats: PerfReportCardStatistics? = null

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

    public fun stats(stats: PerfReportCardStatistics?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields supplies whatever unknown bytes were added, such as those copied in by
    // newBuilder.
    public override fun build(): PerfReportCardRecord = PerfReportCardRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      stats = stats,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registers the type URL and proto2 syntax for this message. FieldEncoding.LENGTH_DELIMITED
     * makes a containing message write each record with a length prefix.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfReportCardRecord> = object : ProtoAdapter<PerfReportCardRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfReportCardRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PerfReportCardRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PerfReportCardRecord): Int {
        // Must stay in step with encode: each non-null field adds its key, length and body, a null
        // field adds nothing, and the unknown bytes add their raw size.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += PerfReportCardStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PerfReportCardRecord) {
        // Fields are written in ascending tag order, 1 to 7 and then 1000, and the unknown bytes
        // always follow them, even if they were interleaved in the input.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        PerfReportCardStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PerfReportCardRecord {
        // All fields start as null, so any tag missing from the input leaves that field null in
        // the result.
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: PerfReportCardStatistics? = null
        // forEachTag passes each tag to the block, which must consume its value. Unmatched tags go
        // through readUnknownField and are gathered into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag appears more than once, each later decode replaces the earlier value
            // rather than merging with it. The same holds for every tag below.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> stats = PerfReportCardStatistics.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PerfReportCardRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // Each non-null sub-message is redacted by its own adapter and null ones stay null. All
      // unknown bytes are dropped, because this adapter cannot tell what they contain.
      public override fun redact(value: PerfReportCardRecord): PerfReportCardRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(PerfReportCardStatistics.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
