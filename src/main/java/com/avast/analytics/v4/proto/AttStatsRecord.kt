/*
 * Defines a protobuf message that bundles one anti-tracking statistics payload with optional
 * context records (event, identity, product, platform, geo, installation, license), serialized
 * through the Wire runtime. Instances are immutable, and changes go through copy or newBuilder,
 * then build. The companion ADAPTER does all wire work: decode fills local variables tag by tag
 * and constructs the record, while encode and encodedSize walk the same fields in the same tag
 * order. Tags the adapter does not know are kept as raw bytes in unknownFields, so they survive a
 * decode and re-encode round trip.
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
import kotlin.jvm.JvmField

/**
 * Every field is optional (proto2) and defaults to null, so an empty record is valid and encodes
 * to zero bytes; the payload sits at tag 1000, apart from the context tags 1 to 7.
 */
class AttStatsRecord(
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
    adapter = "com.avast.analytics.v4.proto.AntiTrackStats#ADAPTER"
  )
  @JvmField
  val stats: AntiTrackStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AttStatsRecord, AttStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so build on an unmodified builder yields a
   * record equal to this one.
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

  /**
   * Two records are equal only if their raw unknown bytes also match, so records that differ only
   * in unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AttStatsRecord) return false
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
   * Uses the hashCode field inherited from Message as a cache, where 0 means not yet computed; a
   * record whose computed hash happens to be 0 is recomputed on every call. Each field is folded
   * in as result * 37 + fieldHash, with null counting as 0, so for example an all-null record with
   * empty unknown bytes hashes to the empty ByteString hash times 37 eight times.
   */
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
      result = result * 37 + (stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and leaves out unknown bytes, so an empty record prints as
   * AttStatsRecord{}.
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
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "AttStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the unknown bytes are carried over unless
   * replaced; redact relies on this to clear them.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: AntiTrackStats? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): AttStatsRecord = AttStatsRecord(event, identity, product, platform, geo, installation,
      license, stats, unknownFields)

  /**
   * Mutable and not thread-safe; each setter returns the same builder so calls can be chained.
   */
  class Builder : Message.Builder<AttStatsRecord, Builder>() {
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
    var stats: AntiTrackStats? = null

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

    fun stats(stats: AntiTrackStats?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, which is how newBuilder
    // keeps them.
    override fun build(): AttStatsRecord = AttStatsRecord(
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

  companion object {
    /**
     * Length-delimited because the record is a nested message when embedded; the type URL names it
     * for Any-style packing.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AttStatsRecord> = object : ProtoAdapter<AttStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      AttStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AttStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode; null fields add nothing, and tag 1000 costs a
      // two-byte key because (1000 << 3) | 2 = 8002 needs two varint bytes.
      override fun encodedSize(value: AttStatsRecord): Int = 
        Event.ADAPTER.encodedSizeWithTag(1, value.event) +
        Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
        Product.ADAPTER.encodedSizeWithTag(3, value.product) +
        Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
        Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
        Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
        License.ADAPTER.encodedSizeWithTag(7, value.license) +
        AntiTrackStats.ADAPTER.encodedSizeWithTag(1000, value.stats) +
        value.unknownFields.size

      // Writes known fields in ascending tag order and appends the unknown bytes last, so
      // re-encoding can reorder fields compared with the input.
      override fun encode(writer: ProtoWriter, value: AttStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        AntiTrackStats.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts null and stays null if its tag never appears; if a tag appears more than
      // once, the later value replaces the earlier one in the assignments below.
      override fun decode(reader: ProtoReader): AttStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: AntiTrackStats? = null
        // forEachTag runs the block once per field and returns the bytes that readUnknownField
        // captured, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> stats = AntiTrackStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AttStatsRecord(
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

      // Redacts each nested message through its own adapter and drops all unknown bytes, since
      // their content cannot be inspected.
      override fun redact(value: AttStatsRecord): AttStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(AntiTrackStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Java-serializable Message base class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
