/*
 * Holds one performance-stats record as an immutable proto2 message made of six optional
 * sub-messages: event, identity, product, platform and geo under tags 1 to 5, and ipm_perf_stats
 * under tag 1000. The companion ADAPTER converts it to and from wire bytes by handing each present
 * field to that field's own ADAPTER, and carries unrecognised tags through as unknownFields.
 * IPMPerfStatsEnvelope holds a list of these under its tag 1. Builder, newBuilder and copy are the
 * ways to derive a changed instance.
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
 * Every field defaults to null, so an instance built with no arguments encodes to zero bytes.
 */
class IPMPerfStatsRecord(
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
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.IPMPerfStats#ADAPTER"
    )
    @JvmField
    val ipm_perf_stats: IPMPerfStats? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IPMPerfStatsRecord, IPMPerfStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the same sub-message references and the same unknown bytes, so calling
   * build() with no changes yields an equal record.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.ipm_perf_stats = ipm_perf_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared too, so two records with identical known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMPerfStatsRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (ipm_perf_stats != other.ipm_perf_stats) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base caches the hash here, 0 until first computed; each of the six fields is
    // folded in with multiplier 37, and a null field counts as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (ipm_perf_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are listed, so a record with just geo set prints IPMPerfStatsRecord{geo=...}
    // and an empty one prints IPMPerfStatsRecord{}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (ipm_perf_stats != null) result += """ipm_perf_stats=$ipm_perf_stats"""
    return result.joinToString(prefix = "IPMPerfStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any field not named keeps its current value; naming one with null clears it.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    ipm_perf_stats: IPMPerfStats? = this.ipm_perf_stats,
    unknownFields: ByteString = this.unknownFields
  ): IPMPerfStatsRecord = IPMPerfStatsRecord(event, identity, product, platform, geo,
      ipm_perf_stats, unknownFields)

  /**
   * Mutable counterpart for step-by-step construction. Each setter returns the builder so calls
   * can be chained, and build() turns the stored fields, plus any bytes added through
   * addUnknownFields, into a new record.
   */
  class Builder : Message.Builder<IPMPerfStatsRecord, Builder>() {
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
    var ipm_perf_stats: IPMPerfStats? = null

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

    fun ipm_perf_stats(ipm_perf_stats: IPMPerfStats?): Builder {
      this.ipm_perf_stats = ipm_perf_stats
      return this
    }

    override fun build(): IPMPerfStatsRecord = IPMPerfStatsRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      ipm_perf_stats = ipm_perf_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL string is the name this message goes by when packed inside a
     * google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IPMPerfStatsRecord> = object :
        ProtoAdapter<IPMPerfStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMPerfStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMPerfStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the unknown bytes to each present field's tag, length prefix and body, with null
      // fields adding 0. It must agree byte for byte with encode, because a writer uses it as the
      // length prefix when this record is nested, as it is inside IPMPerfStatsEnvelope.
      override fun encodedSize(value: IPMPerfStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        // Tag 1000 takes a two-byte key on the wire, since (1000<<3)|2 = 8002 is at least 128,
        // while tags 1 to 5 give keys of at most 42 and take one byte; encodedSizeWithTag counts
        // this.
        size += IPMPerfStats.ADAPTER.encodedSizeWithTag(1000, value.ipm_perf_stats)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so unrecognised tags
      // from an earlier decode end up after the known ones rather than in their original
      // positions.
      override fun encode(writer: ProtoWriter, value: IPMPerfStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        IPMPerfStats.ADAPTER.encodeWithTag(writer, 1000, value.ipm_perf_stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IPMPerfStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var ipm_perf_stats: IPMPerfStats? = null
        // forEachTag reads tag after tag until this message ends, and returns the bytes that
        // readUnknownField saved for tags not listed here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated singular tag overwrites the earlier value, so the last occurrence wins.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            1000 -> ipm_perf_stats = IPMPerfStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMPerfStatsRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          ipm_perf_stats = ipm_perf_stats,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, absent ones stay null, and
      // unknownFields is always emptied.
      override fun redact(value: IPMPerfStatsRecord): IPMPerfStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        ipm_perf_stats = value.ipm_perf_stats?.let(IPMPerfStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
