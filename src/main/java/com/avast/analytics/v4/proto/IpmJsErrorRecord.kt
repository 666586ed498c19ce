/*
 * Holds a proto2 analytics record that pairs the shared context sub-messages (event, identity,
 * product, platform, geo, license) with an IpmJsError payload under tag 1000. Values are
 * immutable; changes go through Builder or copy(). The companion ADAPTER turns records into bytes
 * and back, and keeps any tag it does not recognise in unknownFields so those bytes survive a
 * decode/encode round trip. hashCode is computed lazily and cached in the inherited hashCode
 * field.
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
 * Every field is nullable and defaults to null, and null means the field is left out of the
 * encoded bytes. Tags run 1 to 5, then 7 and 1000. Any other tag, 6 included, is kept only as raw
 * bytes in unknownFields.
 */
class IpmJsErrorRecord(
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
        tag = 7,
        adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
    )
    @JvmField
    val license: License? = null,
    @field:WireField(
        tag = 1000,
        adapter = "com.avast.analytics.v4.proto.IpmJsError#ADAPTER"
    )
    @JvmField
    val ipm_js_error: IpmJsError? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IpmJsErrorRecord, IpmJsErrorRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Loads the builder with this record's current values and unknown-field bytes, so calling
   * build() with no changes gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.ipm_js_error = ipm_js_error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes are compared like any other field. Two records with the same known fields
   * but different unrecognised tags are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmJsErrorRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (ipm_js_error != other.ipm_js_error) return false
    return true
  }

  /**
   * A cached value of 0 means "not yet computed". If the hash really works out to 0, it is
   * recomputed on every call, but the result is still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, using 0 for
      // null. The result therefore depends on field order, not just on which fields are set.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (ipm_js_error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are printed, and unknown fields never are. A record with no fields set
   * prints as IpmJsErrorRecord{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (ipm_js_error != null) result += """ipm_js_error=$ipm_js_error"""
    return result.joinToString(prefix = "IpmJsErrorRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. Passing null explicitly clears that field.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    ipm_js_error: IpmJsError? = this.ipm_js_error,
    unknownFields: ByteString = this.unknownFields
  ): IpmJsErrorRecord = IpmJsErrorRecord(event, identity, product, platform, geo, license,
      ipm_js_error, unknownFields)

  /**
   * A mutable staging area: fields can be set directly or through the chainable setters, and
   * build() snapshots them into an immutable record.
   */
  class Builder : Message.Builder<IpmJsErrorRecord, Builder>() {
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
    var license: License? = null

    @JvmField
    var ipm_js_error: IpmJsError? = null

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

    fun ipm_js_error(ipm_js_error: IpmJsError?): Builder {
      this.ipm_js_error = ipm_js_error
      return this
    }

    // buildUnknownFields() adds any bytes given to addUnknownFields, such as those copied over by
    // newBuilder().
    override fun build(): IpmJsErrorRecord = IpmJsErrorRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      ipm_js_error = ipm_js_error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages are length-delimited on the wire. The type URL and Syntax.PROTO_2 identify this
     * schema to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<IpmJsErrorRecord> = object : ProtoAdapter<IpmJsErrorRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpmJsErrorRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IpmJsErrorRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must give exactly the byte count that encode writes. A null field adds 0, so an empty
      // record's size is just the length of its unknown-field bytes.
      override fun encodedSize(value: IpmJsErrorRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += IpmJsError.ADAPTER.encodedSizeWithTag(1000, value.ipm_js_error)
        return size
      }

      // Known fields are written in ascending tag order and the unknown-field bytes come last.
      // Re-encoding a decoded record can therefore move unrecognised tags after the known ones.
      override fun encode(writer: ProtoWriter, value: IpmJsErrorRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        IpmJsError.ADAPTER.encodeWithTag(writer, 1000, value.ipm_js_error)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null and stays null if its tag never appears. If a tag appears more
      // than once, the later value replaces the earlier one because each branch simply assigns.
      override fun decode(reader: ProtoReader): IpmJsErrorRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var ipm_js_error: IpmJsError? = null
        // forEachTag visits every tag in the message and returns the bytes gathered by
        // readUnknownField, which become the record's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            1000 -> ipm_js_error = IpmJsError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmJsErrorRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          ipm_js_error = ipm_js_error,
          unknownFields = unknownFields
        )
      }

      // Redacts each present sub-message with its own adapter and drops all unknown-field bytes,
      // since their contents cannot be inspected. Null fields stay null.
      override fun redact(value: IpmJsErrorRecord): IpmJsErrorRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        ipm_js_error = value.ipm_js_error?.let(IpmJsError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the serialized form of this class keeps a stable version id.
     */
    private const val serialVersionUID: Long = 0L
  }
}
