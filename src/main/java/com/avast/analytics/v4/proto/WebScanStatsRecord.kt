/*
 * Defines a protobuf message for one web scan statistics record, with seven optional context
 * messages under tags 1 to 7 and the statistics payload under tag 1000, plus preserved unknown
 * bytes. Every field is nullable, and a null field is simply absent from the encoded form. The
 * companion ProtoAdapter encodes the fields in tag order and sizes them with the same tags. It
 * decodes them in any order and redacts by delegating to each field's own adapter. The Builder
 * mirrors the fields for step-by-step construction, and build() attaches the unknown bytes the
 * builder has gathered.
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
 * Every field is a val, so a changed record can only come from copy() or from newBuilder()
 * followed by build().
 */
@Suppress("unused")
class WebScanStatsRecord(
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
    adapter = "com.avast.analytics.v4.proto.WebScanStatistics#ADAPTER"
  )
  @JvmField
  val stats: WebScanStatistics? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebScanStatsRecord, WebScanStatsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field reference and the unknown bytes into a fresh Builder, so calling build() on
   * an unchanged builder yields an equal record.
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
    if (other !is WebScanStatsRecord) return false
    // Unknown bytes count toward equality, so two records with the same known fields but different
    // unrecognized tags are not equal.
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
    // Uses the cache inherited from Message. Because 0 marks a hash that has not been computed,
    // the block below runs again whenever the combined value happens to be 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0 through Kotlin's nullable hashCode. With only stats set, the result
      // is u*37^8 + s, wrapping on Int overflow, where u is the unknownFields hash and s is the
      // stats hash.
      result = result * 37 + event.hashCode()
      result = result * 37 + identity.hashCode()
      result = result * 37 + product.hashCode()
      result = result * 37 + platform.hashCode()
      result = result * 37 + geo.hashCode()
      result = result * 37 + installation.hashCode()
      result = result * 37 + license.hashCode()
      result = result * 37 + stats.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a record with just geo set prints
    // WebScanStatsRecord{geo=...}.
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "WebScanStatsRecord{", separator = ", ", postfix = "}")
  }

  /**
   * The named defaults keep the current values, so copy(stats = null) returns the same record,
   * unknown bytes included, without its payload.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    stats: WebScanStatistics? = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): WebScanStatsRecord = WebScanStatsRecord(event, identity, product, platform, geo, installation,
      license, stats, unknownFields)

  /**
   * The fields are public and mutable, and the fluent setters below only assign and return the
   * builder, with no checks.
   */
  class Builder : Message.Builder<WebScanStatsRecord, Builder>() {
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
    var stats: WebScanStatistics? = null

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

    fun stats(stats: WebScanStatistics?): Builder {
      this.stats = stats
      return this
    }

    // buildUnknownFields() turns the bytes collected through addUnknownFields into the record's
    // unknownFields.
    override fun build(): WebScanStatsRecord = WebScanStatsRecord(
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
    @JvmField
    val ADAPTER: ProtoAdapter<WebScanStatsRecord> = object : ProtoAdapter<WebScanStatsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebScanStatsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebScanStatsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count exactly what encode writes: each present field's key, length prefix and body,
      // plus the raw unknown bytes. Null fields contribute 0.
      override fun encodedSize(value: WebScanStatsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        // Tag 1000 needs a two-byte key, because (1000 << 3) | 2 = 8002 exceeds 127, the largest
        // value a single varint byte can hold. Tags 1 to 7 need one byte each; tag 7 gives 58.
        size += WebScanStatistics.ADAPTER.encodedSizeWithTag(1000, value.stats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebScanStatsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        WebScanStatistics.ADAPTER.encodeWithTag(writer, 1000, value.stats)
        // Unknown bytes are written after all known fields as raw bytes without re-tagging, since
        // they already carry their own keys.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebScanStatsRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var stats: WebScanStatistics? = null
        // forEachTag walks each field key up to the end of this message and returns the bytes
        // collected by readUnknownField as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag is seen twice, only the value decoded last is kept, because each branch
            // assigns rather than merges.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tags other than 1 to 7 and 1000, such as 8, fall through to readUnknownField and are
            // kept for re-encoding.
            1000 -> stats = WebScanStatistics.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebScanStatsRecord(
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

      // Each present field is redacted by its own adapter and null fields stay null. Unknown
      // fields are cleared because their content cannot be checked.
      override fun redact(value: WebScanStatsRecord): WebScanStatsRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        stats = value.stats?.let(WebScanStatistics.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
