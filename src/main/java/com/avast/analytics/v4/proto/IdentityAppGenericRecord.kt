/*
 * Defines a record that joins shared context parts (event, product, platform, geo, browser) with
 * an identity-app-specific payload under tag 1000, plus the Wire adapter that converts it to and
 * from protobuf bytes. Decoding fills one local per tag and passes them all to the constructor,
 * while encoding writes each non-null part with its tag and then appends the saved unknown bytes.
 * The Builder mirrors the constructor parameters, so newBuilder followed by build reproduces an
 * equal record, and copy does the same with named overrides. Equality and hashing include the
 * preserved unknown field bytes, so fields this code does not recognise survive a decode and
 * encode round trip.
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
 * ---------------- Assembly for Identity App events with CommonPart
 */
public class IdentityAppGenericRecord(
  /**
   * ---------------- Common part
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  public val event: Event? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  public val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  public val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  public val geo: Geo? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Browser#ADAPTER",
  )
  public val browser: Browser? = null,
  /**
   * ---------------- Specific part
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.IdentityAppGenericEvent#ADAPTER",
  )
  public val generic: IdentityAppGenericEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityAppGenericRecord, IdentityAppGenericRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown bytes are copied into the builder so that a record rebuilt after edits still
   * re-encodes fields this code did not recognise.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.browser = browser
    builder.generic = generic
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two records with identical known parts but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppGenericRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (browser != other.browser) return false
    if (generic != other.generic) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache slot in Message where 0 means not yet computed; all properties are
    // immutable vals, so a cached value stays valid, though a hash that really computes to 0 is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next part, so the order of parts affects the
      // result, and a null part contributes 0.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      result = result * 37 + (generic?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null parts are listed and unknown bytes are never shown, so an empty record prints
    // IdentityAppGenericRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (browser != null) result += """browser=$browser"""
    if (generic != null) result += """generic=$generic"""
    return result.joinToString(prefix = "IdentityAppGenericRecord{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep the current values, including unknownFields; redact relies on this to
   * replace only what it names.
   */
  public fun copy(
    event: Event? = this.event,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    browser: Browser? = this.browser,
    generic: IdentityAppGenericEvent? = this.generic,
    unknownFields: ByteString = this.unknownFields,
  ): IdentityAppGenericRecord =
      IdentityAppGenericRecord(event, product, platform, geo, browser, generic, unknownFields)

  /**
   * The public fields allow direct assignment from Java, and the fluent setters below assign the
   * same fields and return this for chaining.
   */
  public class Builder : Message.Builder<IdentityAppGenericRecord, Builder>() {
    @JvmField
    public var event: Event? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var geo: Geo? = null

    @JvmField
    public var browser: Browser? = null

    @JvmField
    public var generic: IdentityAppGenericEvent? = null

    /**
     * ---------------- Common part
     */
    public fun event(event: Event?): Builder {
      this.event = event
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

    public fun browser(browser: Browser?): Builder {
      this.browser = browser
      return this
    }

    /**
     * ---------------- Specific part
     */
    public fun generic(generic: IdentityAppGenericEvent?): Builder {
      this.generic = generic
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those carried
    // over by newBuilder.
    public override fun build(): IdentityAppGenericRecord = IdentityAppGenericRecord(
      event = event,
      product = product,
      platform = platform,
      geo = geo,
      browser = browser,
      generic = generic,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited encoding means a parent message writes this record as a length prefix
     * followed by the body; the type URL names the record, for example when it is packed into an
     * Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentityAppGenericRecord> = object :
        ProtoAdapter<IdentityAppGenericRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppGenericRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppGenericRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode writes, because a parent writes this
      // length before the body; null parts add 0, and the key for tag 1000 is the varint 8002
      // (1000 shifted left 3, ored with wire type 2), which takes 2 bytes, while tags 1 to 10 need
      // 1.
      override fun encodedSize(value: IdentityAppGenericRecord): Int = 
        Event.ADAPTER.encodedSizeWithTag(1, value.event) +
        Product.ADAPTER.encodedSizeWithTag(3, value.product) +
        Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
        Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
        Browser.ADAPTER.encodedSizeWithTag(10, value.browser) +
        IdentityAppGenericEvent.ADAPTER.encodedSizeWithTag(1000, value.generic) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: IdentityAppGenericRecord) {
        // Parts are written in ascending tag order and null parts are skipped; unknown bytes go
        // last, so unknown fields that were interleaved in the input end up after the known ones
        // on re-encode.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Browser.ADAPTER.encodeWithTag(writer, 10, value.browser)
        IdentityAppGenericEvent.ADAPTER.encodeWithTag(writer, 1000, value.generic)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppGenericRecord {
        var event: Event? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var browser: Browser? = null
        var generic: IdentityAppGenericEvent? = null
        // forEachTag visits every field in the input and returns the bytes gathered by
        // readUnknownField for tags not listed here; if a tag appears twice, the later value
        // replaces the earlier one rather than being merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            10 -> browser = Browser.ADAPTER.decode(reader)
            1000 -> generic = IdentityAppGenericEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppGenericRecord(
          event = event,
          product = product,
          platform = platform,
          geo = geo,
          browser = browser,
          generic = generic,
          unknownFields = unknownFields
        )
      }

      // Each present part is passed through its own adapter's redact and null parts stay null,
      // while unknown bytes are dropped entirely.
      override fun redact(value: IdentityAppGenericRecord): IdentityAppGenericRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        browser = value.browser?.let(Browser.ADAPTER::redact),
        generic = value.generic?.let(IdentityAppGenericEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the record at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
