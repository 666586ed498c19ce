/*
 * Holds one analytics record made of eight optional context messages plus an optional scan
 * telemetry payload, and converts it to and from the protobuf wire format. Instances are
 * immutable, and changes go through copy or through newBuilder. newBuilder copies every field and
 * the unknown bytes into a mutable Builder, whose build creates a new record. The companion
 * ADAPTER handles serialization: encodedSize and encode walk the fields in tag order and then
 * append the unknown bytes. decode reads tags in any order and keeps unrecognized ones as raw
 * bytes so they survive a re-encode, and each field delegates to its own message type's adapter.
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
 * Every field is nullable and defaults to null, which means absent on the wire; unknownFields
 * carries bytes of tags this class does not recognize and is handed to Message so they are written
 * out again on encode.
 */
class OpswatScanRecord(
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
    adapter = "com.avast.analytics.v4.proto.OpswatScanTelemetry#ADAPTER"
  )
  @JvmField
  val opswat_scan: OpswatScanTelemetry? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OpswatScanRecord, OpswatScanRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields plus the unknown bytes, so calling build on the returned Builder
   * without changes yields a record equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.installation = installation
    builder.license = license
    builder.shepherd = shepherd
    builder.opswat_scan = opswat_scan
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two records with identical known fields but different
   * unrecognized bytes are not equal; nested messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatScanRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (opswat_scan != other.opswat_scan) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed, so a
   * record whose combined hash is exactly 0 recomputes it on each call. Each step multiplies by 37
   * and adds the next field's hash, with null counting as 0; e.g. a running value 5 followed by a
   * field hashing to 2 gives 5 * 37 + 2 = 187, and overflow wraps as ordinary Int arithmetic.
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
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (opswat_scan?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a record with only geo set prints as OpswatScanRecord{geo=...};
   * unknownFields are never printed.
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
    if (shepherd != null) result += """shepherd=$shepherd"""
    if (opswat_scan != null) result += """opswat_scan=$opswat_scan"""
    return result.joinToString(prefix = "OpswatScanRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers pass only what changes; a new record
   * is returned and this one is left untouched.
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
    opswat_scan: OpswatScanTelemetry? = this.opswat_scan,
    unknownFields: ByteString = this.unknownFields
  ): OpswatScanRecord = OpswatScanRecord(event, identity, product, platform, geo, installation,
      license, shepherd, opswat_scan, unknownFields)

  /**
   * Mutable counterpart filled by newBuilder or by chained setters; unknown bytes are held by the
   * base Message.Builder and come back through buildUnknownFields.
   */
  class Builder : Message.Builder<OpswatScanRecord, Builder>() {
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
    var opswat_scan: OpswatScanTelemetry? = null

    // Each setter assigns and returns this for chaining; passing null clears the field so encoding
    // leaves it out.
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

    fun shepherd(shepherd: Shepherd?): Builder {
      this.shepherd = shepherd
      return this
    }

    fun opswat_scan(opswat_scan: OpswatScanTelemetry?): Builder {
      this.opswat_scan = opswat_scan
      return this
    }

    // Builds from the current values without any checks, since every field is optional; the same
    // builder can be changed and built again.
    override fun build(): OpswatScanRecord = OpswatScanRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      opswat_scan = opswat_scan,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpswatScanRecord> = object : ProtoAdapter<OpswatScanRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpswatScanRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatScanRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums each field's tagged size plus the raw unknown bytes, with absent fields adding 0.
      // Keys for tags 1 to 8 take one byte, while tag 1000 takes two because its key (1000 shl 3)
      // or 2 = 8002 is above 127 as a varint. This must agree with encode, because the length
      // prefix written for an embedded record comes from this size.
      override fun encodedSize(value: OpswatScanRecord): Int = 
        Event.ADAPTER.encodedSizeWithTag(1, value.event) +
        Identity.ADAPTER.encodedSizeWithTag(2, value.identity) +
        Product.ADAPTER.encodedSizeWithTag(3, value.product) +
        Platform.ADAPTER.encodedSizeWithTag(4, value.platform) +
        Geo.ADAPTER.encodedSizeWithTag(5, value.geo) +
        Installation.ADAPTER.encodedSizeWithTag(6, value.installation) +
        License.ADAPTER.encodedSizeWithTag(7, value.license) +
        Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd) +
        OpswatScanTelemetry.ADAPTER.encodedSizeWithTag(1000, value.opswat_scan) +
        value.unknownFields.size

      // Writes fields in ascending tag order, skipping nulls, and then appends unknownFields
      // verbatim after the known fields.
      override fun encode(writer: ProtoWriter, value: OpswatScanRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        OpswatScanTelemetry.ADAPTER.encodeWithTag(writer, 1000, value.opswat_scan)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start null so any tag missing from the input leaves its field absent.
      override fun decode(reader: ProtoReader): OpswatScanRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var opswat_scan: OpswatScanTelemetry? = null
        // forEachTag loops over every tag up to the end of this message and returns the bytes
        // collected by readUnknownField, which become the new record's unknownFields. If a known
        // tag appears twice, the later value replaces the earlier one here.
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
            // Tag 1000 is decoded like the others; only its key on the wire is wider.
            1000 -> opswat_scan = OpswatScanTelemetry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpswatScanRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          opswat_scan = opswat_scan,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present nested message is redacted by its own adapter and all
      // unknown bytes are dropped, since their content cannot be inspected field by field.
      override fun redact(value: OpswatScanRecord): OpswatScanRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        opswat_scan = value.opswat_scan?.let(OpswatScanTelemetry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
