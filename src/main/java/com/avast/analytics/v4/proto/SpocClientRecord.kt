/*
 * Defines a proto2 record made of optional nested messages: event, identity, product, platform,
 * geo and license under tags 1 to 6, and spoc_client_stats under tag 1000. It also holds the Wire
 * ProtoAdapter that converts the record to and from bytes. SpocClientEnvelope's adapter calls this
 * ADAPTER once for each entry in its tag 1 list. Every field is a nullable message that is left
 * out of the encoding when null. For that reason encode, encodedSize, decode and redact each walk
 * the same seven fields and must be changed together. Unknown tags are kept in unknownFields and
 * written after the known ones.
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
 * All seven fields default to null and there are no scalar fields. A field that arrives under any
 * other tag, such as 7, is not dropped; it is kept in unknownFields.
 */
class SpocClientRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SpocClientStats#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val spoc_client_stats: SpocClientStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpocClientRecord, SpocClientRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same nested message references and the unknown field bytes, so
   * calling build() on an unchanged builder yields a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.spoc_client_stats = spoc_client_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two records with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpocClientRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (spoc_client_stats != other.spoc_client_stats) return false
    return true
  }

  /**
   * Uses the same 0-means-uncomputed caching as the envelope; null fields add 0 and each step
   * multiplies by 37. Worked example: with only event set (hash e) and unknownFields hash u, the
   * result is (u*37+e)*37^6, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (spoc_client_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order, and unknownFields are never printed. A record
   * that holds only unknown fields therefore prints as SpocClientRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (spoc_client_stats != null) result += """spoc_client_stats=$spoc_client_stats"""
    return result.joinToString(prefix = "SpocClientRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep this record's values. Passing null for a field clears it.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    spoc_client_stats: SpocClientStats? = this.spoc_client_stats,
    unknownFields: ByteString = this.unknownFields
  ): SpocClientRecord = SpocClientRecord(event, identity, product, platform, geo, license,
      spoc_client_stats, unknownFields)

  /**
   * Mutable form for assembling a record field by field. Each setter accepts null to clear its
   * field and returns the builder so calls can be chained.
   */
  class Builder : Message.Builder<SpocClientRecord, Builder>() {
    @kotlin.jvm.JvmField
    public var event: Event? = null

    @kotlin.jvm.JvmField
    public var identity: Identity? = null

    @kotlin.jvm.JvmField
    public var product: Product? = null

    @kotlin.jvm.JvmField
    public var platform: Platform? = null

    @kotlin.jvm.JvmField
    public var geo: Geo? = null

    @kotlin.jvm.JvmField
    public var license: License? = null

    @kotlin.jvm.JvmField
    public var spoc_client_stats: SpocClientStats? = null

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

    fun license(license: License?): Builder {
      this.license = license
      return this
    }

    fun spoc_client_stats(spoc_client_stats: SpocClientStats?): Builder {
      this.spoc_client_stats = spoc_client_stats
      return this
    }

    override fun build() = SpocClientRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      spoc_client_stats = spoc_client_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<SpocClientRecord> = object : ProtoAdapter<SpocClientRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpocClientRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpocClientRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the number of bytes encode writes, because this count becomes the length prefix
      // when the record is nested. Null fields contribute 0. Tags 1 to 6 need a one-byte key. Tag
      // 1000 gives key (1000 shl 3) or 2 = 8002, which needs two varint bytes.
      override fun encodedSize(value: SpocClientRecord) = value.unknownFields.size +
          Event.ADAPTER.encodedSizeWithTag(1, value.event) +
          Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
          Product.ADAPTER.encodedSizeWithTag(3, value.product) +
          Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
          Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
          License.ADAPTER.encodedSizeWithTag(6, value.license) +
          SpocClientStats.ADAPTER.encodedSizeWithTag(1000, value.spoc_client_stats)

      // Known fields are written in tag order and unknown bytes last. Input whose unknown fields
      // came first will have them moved to the end after a decode and re-encode.
      override fun encode(writer: ProtoWriter, value: SpocClientRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        SpocClientStats.ADAPTER.encodeWithTag(writer, 1000, value.spoc_client_stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpocClientRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var spoc_client_stats: SpocClientStats? = null
        // Fields may arrive in any order. A tag seen twice keeps only the last decoded message
        // instead of merging the two. Unrecognized tags are captured by readUnknownField into the
        // bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> spoc_client_stats = SpocClientStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpocClientRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          spoc_client_stats = spoc_client_stats,
          unknownFields = unknownFields
        )
      }

      // Each present nested message goes through its own adapter's redact, so the nested types
      // decide what is cleared. Null fields stay null, and unknown fields are dropped.
      override fun redact(value: SpocClientRecord): SpocClientRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        spoc_client_stats = value.spoc_client_stats?.let(SpocClientStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
