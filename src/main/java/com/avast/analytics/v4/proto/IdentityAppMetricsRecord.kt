/*
 * Defines a protobuf message describing one identity-app metrics event: optional event, product,
 * platform, geo, metrics and browser sub-messages, each under its own field number. Writing goes
 * through ADAPTER, which sizes and encodes the present fields in ascending tag order and appends
 * retained unknown bytes. Reading collects known tags into locals and then calls the constructor,
 * while any other tag, including the unused number 2, is stored as unknown fields. newBuilder,
 * copy and Builder.build all funnel into the same constructor, and redact rebuilds through copy
 * with every sub-message redacted. The envelope message stores a list of these records.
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
 * Field numbers jump from 5 to 1000 and 1006; any of the six may be null, which means absent on
 * the wire.
 */
class IdentityAppMetricsRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER"
  )
  @JvmField
  val event: Event? = null,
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
    adapter = "com.avast.analytics.v4.proto.IdentityAppMetrics#ADAPTER"
  )
  @JvmField
  val metrics: IdentityAppMetrics? = null,
  @field:WireField(
    tag = 1006,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER"
  )
  @JvmField
  val browser: Browser? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppMetricsRecord, IdentityAppMetricsRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries every field and the unknown bytes over, so the builder starts as an exact copy of this
   * record.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.metrics = metrics
    builder.browser = browser
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppMetricsRecord) return false
    // Unknown bytes are compared before the six fields, so retained but unmodeled data also
    // decides equality.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (metrics != other.metrics) return false
    if (browser != other.browser) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not computed; each null field adds 0 before the
    // next multiply by 37, so a record with every field null hashes to the unknown-field hash
    // times 37 to the sixth power, computed in wrapping Int arithmetic.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (metrics?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an empty record prints as IdentityAppMetricsRecord{}.
    if (event != null) result += """event=$event"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (metrics != null) result += """metrics=$metrics"""
    if (browser != null) result += """browser=$browser"""
    return result.joinToString(prefix = "IdentityAppMetricsRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(geo = null) drops only the geo field and
   * keeps everything else, unknown bytes included.
   */
  fun copy(
    event: Event? = this.event,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    metrics: IdentityAppMetrics? = this.metrics,
    browser: Browser? = this.browser,
    unknownFields: ByteString = this.unknownFields
  ): IdentityAppMetricsRecord = IdentityAppMetricsRecord(event, product, platform, geo, metrics,
      browser, unknownFields)

  /**
   * Mutable staging object: the setters store values without validation, and build() passes them
   * to the constructor together with the unknown bytes gathered so far.
   */
  class Builder : Message.Builder<IdentityAppMetricsRecord, Builder>() {
    @JvmField
    var event: Event? = null

    @JvmField
    var product: Product? = null

    @JvmField
    var platform: Platform? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var metrics: IdentityAppMetrics? = null

    @JvmField
    var browser: Browser? = null

    fun event(event: Event?): Builder {
      this.event = event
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

    fun metrics(metrics: IdentityAppMetrics?): Builder {
      this.metrics = metrics
      return this
    }

    fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    // Each call creates a new record, so one builder can produce several independent instances.
    override fun build(): IdentityAppMetricsRecord = IdentityAppMetricsRecord(
      event = event,
      product = product,
      platform = platform,
      geo = geo,
      metrics = metrics,
      browser = browser,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityAppMetricsRecord> = object :
        ProtoAdapter<IdentityAppMetricsRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppMetricsRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppMetricsRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // High field numbers need longer tag keys: key = (field << 3) | 2, so tag 5 gives 42, which
      // fits in one varint byte, while tags 1000 and 1006 give 8002 and 8050, which each take two
      // bytes; a null field contributes 0.
      override fun encodedSize(value: IdentityAppMetricsRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += IdentityAppMetrics.ADAPTER.encodedSizeWithTag(1000, value.metrics)
        size += Browser.ADAPTER.encodedSizeWithTag(1006, value.browser)
        return size
      }

      // The write order must match encodedSize's accounting, and unknown bytes are appended last
      // so they come after all known fields.
      override fun encode(writer: ProtoWriter, value: IdentityAppMetricsRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        IdentityAppMetrics.ADAPTER.encodeWithTag(writer, 1000, value.metrics)
        Browser.ADAPTER.encodeWithTag(writer, 1006, value.browser)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppMetricsRecord {
        var event: Event? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var metrics: IdentityAppMetrics? = null
        var browser: Browser? = null
        // forEachTag walks every tag of this message and returns the bytes collected by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value instead of merging it, so the last
            // occurrence on the wire wins.
            1 -> event = Event.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            1000 -> metrics = IdentityAppMetrics.ADAPTER.decode(reader)
            1006 -> browser = Browser.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppMetricsRecord(
          event = event,
          product = product,
          platform = platform,
          geo = geo,
          metrics = metrics,
          browser = browser,
          unknownFields = unknownFields
        )
      }

      // Nulls stay null through ?.let, present sub-messages are redacted by their own adapters,
      // and unknown bytes are dropped entirely.
      override fun redact(value: IdentityAppMetricsRecord): IdentityAppMetricsRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        metrics = value.metrics?.let(IdentityAppMetrics.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialVersionUID for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
