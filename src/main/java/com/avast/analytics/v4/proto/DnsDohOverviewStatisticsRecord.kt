/*
 * Holds an immutable proto2 record that pairs eight shared context messages (event, identity,
 * product, platform, geo, installation, license, shepherd) with a DnsDohOverviewStatistics payload
 * under tag 1000. The companion ADAPTER handles all wire work: it sizes, encodes and decodes each
 * field by handing off to the nested types' own adapters, and it keeps unrecognised tags as raw
 * bytes in unknownFields so they survive a decode and re-encode. To get a changed value, use
 * newBuilder then build, or copy. Equals and hashCode compare all nine fields plus unknownFields,
 * while toString prints only the non-null fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so an empty message decodes to an instance with
 * all fields null. unknownFields defaults to empty bytes and holds tags this class does not model.
 */
class DnsDohOverviewStatisticsRecord(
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
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER"
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.DnsDohOverviewStatistics#ADAPTER"
  )
  @JvmField
  val overview_stat: DnsDohOverviewStatistics? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohOverviewStatisticsRecord, DnsDohOverviewStatisticsRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so building it again without
  // changes gives a record equal to this one.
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
    builder.overview_stat = overview_stat
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohOverviewStatisticsRecord) return false
    // Two records with the same known fields still differ if they arrived with different
    // unrecognised tags, because the raw unknown bytes are compared too.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (overview_stat != other.overview_stat) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed. A record
  // whose real hash happens to be 0 is therefore recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown bytes and folds each field in with a multiplier of 37, using 0 for
      // null. Integer overflow simply wraps. For example, with every field null and empty unknown
      // bytes, the result is just 37 applied nine times to that starting hash.
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (overview_stat?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Leaves out null fields and unknownFields. A record with only geo set prints as
  // DnsDohOverviewStatisticsRecord{geo=...}, and an empty record prints as
  // DnsDohOverviewStatisticsRecord{}.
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
    if (overview_stat != null) result += """overview_stat=$overview_stat"""
    return result.joinToString(prefix = "DnsDohOverviewStatisticsRecord{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this record's current value, including its unknown bytes. Passing
  // null explicitly clears that field.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    overview_stat: DnsDohOverviewStatistics? = this.overview_stat,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohOverviewStatisticsRecord = DnsDohOverviewStatisticsRecord(event, identity, product, platform, geo,
      installation, license, shepherd, overview_stat, unknownFields)

  // A mutable staging object. Each setter returns the same builder so calls can be chained, and
  // unknown bytes added through addUnknownFields are only gathered into the record when build
  // runs.
  class Builder : Message.Builder<DnsDohOverviewStatisticsRecord, Builder>() {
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
    var overview_stat: DnsDohOverviewStatistics? = null

    fun event(event: Event?) = apply { this.event = event }

    fun identity(identity: Identity?) = apply { this.identity = identity }

    fun product(product: Product?) = apply { this.product = product }

    fun platform(platform: Platform?) = apply { this.platform = platform }

    fun geo(geo: Geo?) = apply { this.geo = geo }

    fun installation(installation: Installation?) = apply { this.installation = installation }

    fun license(license: License?) = apply { this.license = license }

    fun shepherd(shepherd: Shepherd?) = apply { this.shepherd = shepherd }

    fun overview_stat(overview_stat: DnsDohOverviewStatistics?) = apply { this.overview_stat = overview_stat }

    // Nothing is required, so build never rejects a builder whose fields are all still null.
    override fun build() = DnsDohOverviewStatisticsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      overview_stat = overview_stat,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The one serializer for this type. The type URL names the message, and the record uses
     * length-delimited encoding whenever it is nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohOverviewStatisticsRecord> = object :
        ProtoAdapter<DnsDohOverviewStatisticsRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      DnsDohOverviewStatisticsRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohOverviewStatisticsRecord",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: DnsDohOverviewStatisticsRecord): Int {
        // The size is the raw unknown bytes plus each present field's tag, length and body. Wire's
        // encodedSizeWithTag counts a null field as 0 bytes, so absent fields add nothing.
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += DnsDohOverviewStatistics.ADAPTER.encodedSizeWithTag(1000, value.overview_stat)
        return size
      }

      // Fields are written in ascending tag order and skipped when null, with the preserved
      // unknown bytes appended last. The number of bytes written must match encodedSize, because
      // callers use that size for length prefixes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DnsDohOverviewStatisticsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohOverviewStatistics.ADAPTER.encodeWithTag(writer, 1000, value.overview_stat)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends. If a known tag appears more than once, the later value
      // overwrites the earlier one, since each branch simply reassigns its variable.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DnsDohOverviewStatisticsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var overview_stat: DnsDohOverviewStatistics? = null
        // forEachTag returns the bytes gathered by readUnknownField, so any tag outside 1 to 8 and
        // 1000 ends up in the new record's unknownFields and is not dropped.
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
            // Tag 1000 is read exactly like the low tags. Only its larger tag number changes the
            // encoded key width, which is taken into account in encodedSize and encode.
            1000 -> overview_stat = DnsDohOverviewStatistics.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohOverviewStatisticsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          overview_stat = overview_stat,
          unknownFields = unknownFields
        )
      }

      // Builds a redacted copy by running each present nested message through its own adapter's
      // redact, leaving nulls as null. It also drops every unknown byte, because those bytes
      // cannot be checked field by field.
      override fun redact(value: DnsDohOverviewStatisticsRecord): DnsDohOverviewStatisticsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        overview_stat = value.overview_stat?.let(DnsDohOverviewStatistics.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
