/*
 * Defines an immutable proto2 message made of seven optional sub-messages at tags 1 through 7 and
 * a stats part at tag 1000, plus any unrecognised fields. Instances come from the constructor,
 * from copy, from the Builder or from the companion ADAPTER's decode. newBuilder turns an instance
 * back into a Builder that keeps its unknown fields. ADAPTER hands each field to that sub-message
 * type's own ADAPTER for size, encoding, decoding and redaction, using the same ascending tag
 * order in each method. PmaStatsEnvelope holds these records as its repeated field 1.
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
 * Every field defaults to null. A null field is left out of the encoded bytes and of toString, and
 * it adds 0 to hashCode.
 */
public class PmaStatsRecord(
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
    adapter = "com.avast.analytics.v4.proto.PrivacyMonitorStats#ADAPTER",
  )
  @JvmField
  public val stats: PrivacyMonitorStats? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PmaStatsRecord, PmaStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields, so calling build() on the unchanged builder gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    event = this@PmaStatsRecord.event
    identity = this@PmaStatsRecord.identity
    product = this@PmaStatsRecord.product
    platform = this@PmaStatsRecord.platform
    geo = this@PmaStatsRecord.geo
    installation = this@PmaStatsRecord.installation
    license = this@PmaStatsRecord.license
    stats = this@PmaStatsRecord.stats
    addUnknownFields(unknownFields)
  }

  /**
   * Compares unknown fields first and then each field in tag order. Two records that differ only
   * in unrecognised data are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PmaStatsRecord) return false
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

  /**
   * Computed lazily and cached in the inherited hashCode field, with 0 meaning not cached. Each
   * step multiplies by 37 and adds the next field's hash, or 0 for null. With only event set (hash
   * e) and unknown fields hashing to u, the result is u*37^8 + e*37^7 in wrapping Int arithmetic.
   */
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
      result = result * 37 + (stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields. For example, a record with only geo set prints as
   * PmaStatsRecord{geo=...}, and an empty one prints as PmaStatsRecord{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += "event=$event"
    if (identity != null) result += "identity=$identity"
    if (product != null) result += "product=$product"
    if (platform != null) result += "platform=$platform"
    if (geo != null) result += "geo=$geo"
    if (installation != null) result += "installation=$installation"
    if (license != null) result += "license=$license"
    if (stats != null) result += "stats=$stats"
    return result.joinToString(prefix = "PmaStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, and passing null explicitly clears that
   * field.
   */
  public fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: PrivacyMonitorStats? = this.stats,
    unknownFields: ByteString = this.unknownFields,
  ): PmaStatsRecord = PmaStatsRecord(event, identity, product, platform, geo, installation,
      license, stats, unknownFields)

  /**
   * Mutable counterpart with one public field per message field. The fluent setters only assign,
   * so setting the fields directly has the same effect.
   */
  public class Builder : Message.Builder<PmaStatsRecord, Builder>() {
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
    public var stats: PrivacyMonitorStats? = null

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

    public fun stats(stats: PrivacyMonitorStats?): Builder {
      this.stats = stats
      return this
    }

    // Each call returns a new message built from the current field values and the unknown fields
    // buffered so far.
    public override fun build(): PmaStatsRecord = PmaStatsRecord(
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
     * The adapter is length-delimited, which lets PmaStatsEnvelope write each record as a nested
     * byte block under its tag 1.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PmaStatsRecord> = object : ProtoAdapter<PmaStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      PmaStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PmaStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree exactly with encode(). encodedSizeWithTag gives 0 for a null field. Tag 1000
      // needs a two-byte key, because (1000 << 3) is above 127, while tags 1 to 7 need one byte.
      public override fun encodedSize(value: PmaStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += PrivacyMonitorStats.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      // Writes the fields in ascending tag order and skips null ones, then appends the unknown
      // field bytes unchanged at the end.
      public override fun encode(writer: ProtoWriter, `value`: PmaStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        PrivacyMonitorStats.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts at null, so a tag that never arrives leaves its field null. If a tag
      // appears twice, the later value replaces the earlier one.
      public override fun decode(reader: ProtoReader): PmaStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: PrivacyMonitorStats? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Any other tag number, including 8 through 999, is read as raw bytes by
            // readUnknownField and ends up in unknownFields.
            1000 -> stats = PrivacyMonitorStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PmaStatsRecord(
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

      // Returns a copy in which each present sub-message is replaced by its adapter's redacted
      // form. Null fields stay null, and unknown fields are emptied, so the result holds only data
      // this message type describes.
      public override fun redact(`value`: PmaStatsRecord): PmaStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(PrivacyMonitorStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
