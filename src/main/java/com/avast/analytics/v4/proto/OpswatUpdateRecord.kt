/*
 * Holds one immutable record made of nine optional nested messages and converts it to and from
 * protobuf binary form through Wire. The companion ADAPTER does the byte work. encodedSize and
 * encode walk the fields in tag order 1 to 8, then 1000. decode rebuilds a record from the tags it
 * reads and keeps any unrecognised tag bytes in unknownFields, so they survive a later encode.
 * Builder is the mutable counterpart: newBuilder copies a record into one, and build turns it back
 * into a new record.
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
 * Each field is nullable and defaults to null, which means absent on the wire. The tag numbers in
 * the WireField annotations must match the ones hard-coded in ADAPTER. Tags 9 to 999 have no field
 * here, so any such tag found in input ends up in unknownFields.
 */
class OpswatUpdateRecord(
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
    adapter = "com.avast.analytics.v4.proto.OpswatUpdateTelemetry#ADAPTER"
  )
  @JvmField
  val opswat_update: OpswatUpdateTelemetry? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OpswatUpdateRecord, OpswatUpdateRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so editing the builder and
   * calling build gives a changed record while this one stays as it is.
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
    builder.opswat_update = opswat_update
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, then each field with its own equals, so two records that differ
   * only in unrecognised tag bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatUpdateRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (opswat_update != other.opswat_update) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not computed yet; a record
   * whose hash works out to exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with multiplier 37, and an absent field adds 0; for example, an
      // unknownFields hash of 5 with only event set, hashing to 2, gives 5*37+2=187 after event
      // and 187*37=6919 after identity.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (opswat_update?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, in tag order, and never the unknown bytes; an empty record
   * prints as OpswatUpdateRecord{}.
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
    if (opswat_update != null) result += """opswat_update=$opswat_update"""
    return result.joinToString(prefix = "OpswatUpdateRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields to change;
   * unknownFields is carried over unless passed, which redact uses to drop it.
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
    opswat_update: OpswatUpdateTelemetry? = this.opswat_update,
    unknownFields: ByteString = this.unknownFields
  ): OpswatUpdateRecord = OpswatUpdateRecord(event, identity, product, platform, geo,
      installation, license, shepherd, opswat_update, unknownFields)

  /**
   * Mutable holder for assembling a record. Each setter returns this for chaining, and because the
   * fields are JvmField they can also be assigned directly.
   */
  class Builder : Message.Builder<OpswatUpdateRecord, Builder>() {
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
    var opswat_update: OpswatUpdateTelemetry? = null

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

    fun opswat_update(opswat_update: OpswatUpdateTelemetry?): Builder {
      this.opswat_update = opswat_update
      return this
    }

    // Creates a new record from the current field values, taking the unknown bytes gathered
    // through addUnknownFields from buildUnknownFields.
    override fun build(): OpswatUpdateRecord = OpswatUpdateRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      opswat_update = opswat_update,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a record nested inside another message is written as a
     * length-prefixed block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OpswatUpdateRecord> = object : ProtoAdapter<OpswatUpdateRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpswatUpdateRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatUpdateRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode, and a null field adds 0. The key for tag 1000 is
      // (1000<<3)|2 = 8002, a two-byte varint, while tags 1 to 8 take one byte, so opswat_update's
      // header is one byte longer.
      override fun encodedSize(value: OpswatUpdateRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += OpswatUpdateTelemetry.ADAPTER.encodedSizeWithTag(1000, value.opswat_update)
        return size
      }

      // Writes the set fields in ascending tag order, then appends the unknown bytes unchanged, so
      // data that is decoded and re-encoded keeps tags this class does not recognise.
      override fun encode(writer: ProtoWriter, `value`: OpswatUpdateRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        OpswatUpdateTelemetry.ADAPTER.encodeWithTag(writer, 1000, value.opswat_update)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input leaves its field absent in the
      // result.
      override fun decode(reader: ProtoReader): OpswatUpdateRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var opswat_update: OpswatUpdateTelemetry? = null
        // forEachTag reads until the end of this message and returns the bytes collected by
        // readUnknownField; if a known tag repeats, the later value overwrites the earlier one.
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
            1000 -> opswat_update = OpswatUpdateTelemetry.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpswatUpdateRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          opswat_update = opswat_update,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present goes through its own adapter's redact, and
      // unknownFields is emptied, so unrecognised tags never survive redaction.
      override fun redact(`value`: OpswatUpdateRecord): OpswatUpdateRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        opswat_update = value.opswat_update?.let(OpswatUpdateTelemetry.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
