/*
 * Defines an immutable Wire protobuf message for one record. It holds seven optional sub-messages
 * under tags 1 to 7 (event, identity, product, platform, geo, installation, license) and an
 * optional DUStats under tag 1000. Every field defaults to null, and null fields are skipped alike
 * by sizing, encoding, toString and redaction. Messages come from the constructor, Builder, copy
 * or ADAPTER.decode. ADAPTER.encode writes the known fields in tag order, followed by any unknown
 * bytes kept from decoding.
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
 * The constructor parameters double as the message's public fields, and each WireField annotation
 * ties a field to its tag and to the adapter for its type.
 */
class DuStatsRecord(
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
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DUStats#ADAPTER"
  )
  @JvmField
  val stats: DUStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DuStatsRecord, DuStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all eight fields and the unknown bytes, so build() on an unchanged builder gives a
   * message equal to this one.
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

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DuStatsRecord) return false
    // Equality needs the unknown bytes to match as well as all eight fields, so a record decoded
    // from input carrying an extra unrecognised tag differs from one without it.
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

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached 0 means the hash is not yet computed. The computation folds in the unknown bytes
    // and then the eight fields in tag order, each step multiplying by 37 and adding the field's
    // hash, or 0 for null. With only event set (hash e) and unknown hash u, the result is u*37^8 +
    // e*37^7, wrapping on Int overflow.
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
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, in tag order, so a record with nothing set prints as
    // DuStatsRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "DuStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * The defaults keep the current values, so copy(geo = null) clears only geo and keeps the
   * unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: DUStats? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): DuStatsRecord = DuStatsRecord(event, identity, product, platform, geo, installation, license,
      stats, unknownFields)

  /**
   * Holds mutable state for building a DuStatsRecord. Each setter returns the builder for chaining
   * and accepts null to clear its field.
   */
  class Builder : Message.Builder<DuStatsRecord, Builder>() {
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
    var stats: DUStats? = null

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

    fun stats(stats: DUStats?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields gathers the unknown bytes added through addUnknownFields, such as those
    // that newBuilder carries over.
    override fun build(): DuStatsRecord = DuStatsRecord(event, identity, product, platform, geo,
        installation, license, stats, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DuStatsRecord> = object : ProtoAdapter<DuStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DuStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DuStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte: the unknown bytes plus each present field with its tag
      // key and length prefix. Null fields add nothing.
      override fun encodedSize(value: DuStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        // Tag 1000 gives the key (1000 << 3) | 2 = 8002, which needs a two-byte varint. Tags 1 to
        // 7 give keys of at most 58 and fit in one byte.
        size += DUStats.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DuStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        // Fields go out in ascending tag order whatever order they arrived in, followed by the
        // preserved unknown bytes.
        DUStats.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DuStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: DUStats? = null
        // forEachTag loops over the input and returns the bytes that readUnknownField gathered for
        // tags other than 1 to 7 and 1000.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag overwrites its variable, so when a tag appears twice the later
            // sub-message replaces the earlier one. Tags that never appear stay null.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> stats = DUStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent fields are passed as null, the same value the constructor uses by default.
        return DuStatsRecord(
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

      // Each non-null sub-message goes through its own adapter, null fields stay null, and every
      // unknown byte is discarded.
      override fun redact(value: DuStatsRecord): DuStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(DUStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
