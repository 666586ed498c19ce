/*
 * Defines an immutable proto2 message made of nine optional sub-messages, together with the Wire
 * adapter that sizes, writes, reads and redacts it. Values are gathered in a Builder and frozen by
 * build(), and newBuilder() copies a message back into a Builder. The adapter hands each field to
 * that field type's own ADAPTER under a fixed tag (1 to 8 and 1000). Tags it does not recognise
 * are kept as raw unknownFields bytes, so re-encoding a decoded record keeps them.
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
import java.io.IOException

/**
 * Each constructor property defaults to null, meaning the field is absent on the wire. The tag
 * numbers in the annotations are what identifies a field in encoded data, so changing one makes
 * existing bytes decode into the wrong field or into unknownFields.
 */
class ExposureRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Event#ADAPTER",
  )
  @JvmField
  val event: Event? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER",
  )
  @JvmField
  val identity: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER",
  )
  @JvmField
  val product: Product? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER",
  )
  @JvmField
  val platform: Platform? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER",
  )
  @JvmField
  val geo: Geo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.Installation#ADAPTER",
  )
  @JvmField
  val installation: Installation? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.v4.proto.Shepherd#ADAPTER",
  )
  @JvmField
  val shepherd: Shepherd? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.Exposure#ADAPTER",
  )
  @JvmField
  val exposure: Exposure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExposureRecord, ExposureRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the preserved unknown bytes, so calling build() on an untouched
   * builder yields a record equal to this one.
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
    builder.shepherd = shepherd
    builder.exposure = exposure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes take part in equality, so two records whose known fields all match but that
   * carried different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExposureRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (exposure != other.exposure) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not computed yet. A record whose
    // hash really works out to 0 is therefore recomputed on every call, but it still gets the same
    // answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. If only event
      // is set, that gives (u*37 + e)*37^8 with int overflow wrapping, where u is the
      // unknown-bytes hash and e is the event hash.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (exposure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed and unknown bytes are never shown, so an empty record prints
    // as ExposureRecord{}.
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (installation != null) result += """installation=$installation"""
    if (license != null) result += """license=$license"""
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (exposure != null) result += """exposure=$exposure"""
    return result.joinToString(prefix = "ExposureRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field in the
   * new record, and the receiver is left unchanged.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    exposure: Exposure? = this.exposure,
    unknownFields: ByteString = this.unknownFields
  ): ExposureRecord = ExposureRecord(event, identity, product, platform, geo, installation, license,
      shepherd, exposure, unknownFields)

  /**
   * Mutable staging area for a record. Its fields are public, and each setter returns the same
   * builder so that calls can be chained before build().
   */
  class Builder : Message.Builder<ExposureRecord, Builder>() {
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
    var exposure: Exposure? = null

    fun event(event: Event?) = apply { this.event = event }

    fun identity(identity: Identity?) = apply { this.identity = identity }

    fun product(product: Product?) = apply { this.product = product }

    fun platform(platform: Platform?) = apply { this.platform = platform }

    fun geo(geo: Geo?) = apply { this.geo = geo }

    fun installation(installation: Installation?) = apply { this.installation = installation }

    fun license(license: License?) = apply { this.license = license }

    fun shepherd(shepherd: Shepherd?) = apply { this.shepherd = shepherd }

    fun exposure(exposure: Exposure?) = apply { this.exposure = exposure }

    // Unknown fields come from whatever was passed to addUnknownFields, for example by
    // newBuilder(), so they survive a newBuilder/build round trip.
    override fun build(): ExposureRecord = ExposureRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      exposure = exposure,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single shared adapter for this type. The message is length-delimited, so when it is nested
     * inside another message it is written with a length prefix.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ExposureRecord> = object : ProtoAdapter<ExposureRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExposureRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ExposureRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ExposureRecord): Int {
        // The size starts with the raw length of the unknown bytes, because encode writes them
        // back verbatim.
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null value, so absent fields cost no bytes. This
        // list must match encode field for field and tag for tag, or the length written for a
        // nested record would not match the bytes that follow.
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += Exposure.ADAPTER.encodedSizeWithTag(1000, value.exposure)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ExposureRecord) {
        // Known fields are written in ascending tag order. A null value writes nothing.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        Exposure.ADAPTER.encodeWithTag(writer, 1000, value.exposure)
        // Unknown bytes always go after the known fields, so on re-encoding they end up at the
        // end, whatever their position in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ExposureRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var exposure: Exposure? = null
        // forEachTag calls the block once per field read and returns the bytes of every field that
        // was passed to readUnknownField. Because each case is a plain assignment, a tag that
        // appears twice keeps only its last value.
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
            1000 -> exposure = Exposure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoded fields that never appeared stay null, because proto2 optional fields have no
        // default to fill in here.
        return ExposureRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          exposure = exposure,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter and absent ones stay null. The
      // unknown bytes are cleared because their contents cannot be inspected. None of the
      // top-level fields is removed here.
      override fun redact(value: ExposureRecord): ExposureRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        exposure = value.exposure?.let(Exposure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
