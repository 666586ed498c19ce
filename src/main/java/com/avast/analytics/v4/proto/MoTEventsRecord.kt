/*
 * Defines an immutable proto2 message built with the Wire library that groups eight optional
 * submessages, with statistics at tag 1000 and the rest at tags 1 to 7. Instances come from the
 * constructor, from Builder (reached through newBuilder) or from copy. The companion ADAPTER
 * sizes, writes, reads and redacts records on the protobuf wire. Tags the reader does not
 * recognise are kept as raw bytes in unknownFields, written back after the known fields, and
 * counted in equals and hashCode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable and defaults to null; a null field is left out of the encoded bytes and
 * out of toString.
 */
class MoTEventsRecord(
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
    adapter = "com.avast.analytics.v4.proto.MoTEventsStatistics#ADAPTER"
  )
  @JvmField
  val stats: MoTEventsStatistics? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MoTEventsRecord, MoTEventsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so building the result at once gives a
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
   * unknownFields are compared too, so two records with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MoTEventsRecord) return false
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
   * The inherited hashCode field caches the result, and 0 means not yet computed. A record whose
   * hash really works out to 0 is therefore hashed again on every call. Each step multiplies by 37
   * and adds the next field's hash, with 0 for null. For example, unknown hash 5 followed by an
   * event hash of 2 gives 5*37+2 = 187 before the next field.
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
   * Only non-null fields are listed and unknownFields never appear, so a record with no fields set
   * prints as MoTEventsRecord{}.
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
    return result.joinToString(prefix = "MoTEventsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including its unknown bytes; redact uses this
   * to replace fields selectively.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: MoTEventsStatistics? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): MoTEventsRecord = MoTEventsRecord(event, identity, product, platform, geo, installation,
      license, stats, unknownFields)

  /**
   * A mutable collector of field values; each field stays null until set.
   */
  class Builder : Message.Builder<MoTEventsRecord, Builder>() {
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
    var stats: MoTEventsStatistics? = null

    // Each setter returns this so calls can be chained, and passing null clears the field.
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

    fun stats(stats: MoTEventsStatistics?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields() hands over any bytes added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): MoTEventsRecord = MoTEventsRecord(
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
     * Uses length-delimited encoding, since the record is a message, and the type URL and proto2
     * syntax identify the type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MoTEventsRecord> = object : ProtoAdapter<MoTEventsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MoTEventsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MoTEventsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match what encode writes byte for byte. The tag-1000 field costs more than
      // the others: its key (1000 << 3 | 2 = 8002) needs a two-byte varint, while tags 1 to 7 need
      // one byte.
      override fun encodedSize(value: MoTEventsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += MoTEventsStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      // Known fields are written in ascending tag order and the raw unknown bytes last; a field
      // added here must also be added to encodedSize.
      override fun encode(writer: ProtoWriter, value: MoTEventsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        MoTEventsStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so any tag missing from the input leaves that field absent in
      // the result.
      override fun decode(reader: ProtoReader): MoTEventsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: MoTEventsStatistics? = null
        // forEachTag visits the tags in the order they arrive. Tags not matched below are read
        // through readUnknownField, and the collected unknown bytes are returned as this value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each decode overwrites the earlier value, so
            // only the last occurrence is kept.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> stats = MoTEventsStatistics.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the record directly from the decoded locals, together with the unknown bytes
        // captured by forEachTag.
        return MoTEventsRecord(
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

      // Redacts each present submessage through its own adapter, leaves null fields null, and
      // drops all unknown bytes, because their content cannot be checked.
      override fun redact(value: MoTEventsRecord): MoTEventsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(MoTEventsStatistics.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
