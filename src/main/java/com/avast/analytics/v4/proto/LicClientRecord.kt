/*
 * Defines an immutable proto2 record that bundles up to eight optional nested messages, with tags
 * 1 to 7 and 1000, each written and read by that type's own ADAPTER. Records are built either
 * directly through the constructor or through Builder, whose build() call produces the immutable
 * instance. The companion ADAPTER sizes, encodes, decodes and redacts a record field by field in
 * tag order. Bytes for tags it does not recognize are kept in unknownFields, so they survive
 * decode, newBuilder, copy and re-encode.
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
 * A null field means the tag was absent on the wire. unknownFields holds the raw bytes of every
 * unrecognized tag read during decode, and it defaults to empty.
 */
class LicClientRecord(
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
    adapter = "com.avast.analytics.v4.proto.LicensingClientFailure#ADAPTER"
  )
  @JvmField
  val licensing_client_failure: LicensingClientFailure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicClientRecord, LicClientRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are carried over, so calling build() on the result without
   * changes yields a record equal to this one.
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
    builder.licensing_client_failure = licensing_client_failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicClientRecord) return false
    // Unknown bytes take part in equality, so two records with identical known fields but
    // different unrecognized tags compare unequal.
    return unknownFields == other.unknownFields
        && event == other.event
        && identity == other.identity
        && product == other.product
        && platform == other.platform
        && geo == other.geo
        && installation == other.installation
        && license == other.license
        && licensing_client_failure == other.licensing_client_failure
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // record whose hash really comes out as 0 is therefore recomputed on every call. Each step
    // multiplies by 37 and adds the next field's hash, with 0 for null. For example, if the
    // running value is r and event is null, the next value is r*37.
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
      result = result * 37 + (licensing_client_failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown bytes are never shown. A record with every field
   * null prints as LicClientRecord{}.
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
    if (licensing_client_failure != null) result += """licensing_client_failure=$licensing_client_failure"""
    return result.joinToString(prefix = "LicClientRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field in the
   * new record.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    licensing_client_failure: LicensingClientFailure? = this.licensing_client_failure,
    unknownFields: ByteString = this.unknownFields
  ): LicClientRecord = LicClientRecord(event, identity, product, platform, geo, installation, license,
      licensing_client_failure, unknownFields)

  /**
   * A mutable accumulator whose public fields can be set directly or through the chaining setters.
   * Each setter returns the same Builder, and nothing is checked until build().
   */
  class Builder : Message.Builder<LicClientRecord, Builder>() {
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
    var licensing_client_failure: LicensingClientFailure? = null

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

    fun licensing_client_failure(licensing_client_failure: LicensingClientFailure?): Builder {
      this.licensing_client_failure = licensing_client_failure
      return this
    }

    // buildUnknownFields() gathers whatever was passed to addUnknownFields, for example the bytes
    // copied in by newBuilder.
    override fun build(): LicClientRecord = LicClientRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      licensing_client_failure = licensing_client_failure,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because an embedded message is written as a length prefix followed
     * by its bytes. The type URL and PROTO_2 identify the schema this adapter serves.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LicClientRecord> = object : ProtoAdapter<LicClientRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicClientRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicClientRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // This sum must match the bytes that encode writes, since writers use it for length
      // prefixes. encodedSizeWithTag adds 0 for a null field. Otherwise it counts the key, the
      // length varint and the body. Tag 7 has the key 7<<3|2 = 58, which fits in one byte. Tag
      // 1000 has the key 1000<<3|2 = 8002, which is above 127 and needs two bytes.
      override fun encodedSize(value: LicClientRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += LicensingClientFailure.ADAPTER.encodedSizeWithTag(1000, value.licensing_client_failure)
        return size
      }

      // Fields are written in ascending tag order, and null ones are skipped by encodeWithTag. The
      // preserved unknown bytes are appended last, unchanged.
      override fun encode(writer: ProtoWriter, value: LicClientRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        LicensingClientFailure.ADAPTER.encodeWithTag(writer, 1000, value.licensing_client_failure)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any tag missing from the input leaves its field null.
      override fun decode(reader: ProtoReader): LicClientRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var licensing_client_failure: LicensingClientFailure? = null
        // forEachTag calls the lambda once per field on the wire and returns the bytes that
        // readUnknownField collected. If the same known tag appears twice, the later assignment
        // replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> installation = Installation.ADAPTER.decode(reader)
            7 -> license = License.ADAPTER.decode(reader)
            // Tag 1000 is handled like the low tags, and no tag range is treated specially.
            1000 -> licensing_client_failure = LicensingClientFailure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes are kept in the result, so a later encode writes them back
        // out after the known fields.
        return LicClientRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          licensing_client_failure = licensing_client_failure,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is passed through its own adapter's redact, and null fields
      // stay null. Unknown bytes are dropped entirely because they cannot be redacted field by
      // field.
      override fun redact(value: LicClientRecord): LicClientRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        licensing_client_failure = value.licensing_client_failure?.let(LicensingClientFailure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version id for Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
