/*
 * Holds one analytics record made of six optional nested messages and converts it to and from the
 * protobuf wire format through Wire. Callers build an instance directly, through copy, or through
 * Builder; newBuilder and build carry all six fields plus any unrecognised bytes between the two
 * forms. The ADAPTER in the companion object sizes, writes, reads and redacts records, handing
 * each field to the nested type's own ADAPTER under its tag. Bytes with tags it does not know are
 * kept in unknownFields, so a decode followed by an encode carries them through unchanged.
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
 * Every field is nullable and defaults to null; a null field is written as nothing, and a field
 * missing from the input decodes back to null.
 */
class OverseerRecord(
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
    adapter = "com.avast.analytics.v4.proto.OverseerActions#ADAPTER"
  )
  @JvmField
  val overseer: OverseerActions? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OverseerRecord, OverseerRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all fields and the retained unknown bytes, so building the result without changes gives
   * a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.overseer = overseer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OverseerRecord) return false
    // Unknown bytes count toward equality, so two records with the same known fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (overseer != other.overseer) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, unknown-bytes hash 1 and event hash 2 give 1*37+2 = 39 before the next step, and
      // Int overflow simply wraps.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (overseer?.hashCode() ?: 0)
      // If the final sum happens to be 0, nothing is cached and the hash is recomputed on every
      // call.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (overseer != null) result += """overseer=$overseer"""
    // Null fields are left out, so a record with every field null prints as "OverseerRecord{}".
    return result.joinToString(prefix = "OverseerRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    overseer: OverseerActions? = this.overseer,
    unknownFields: ByteString = this.unknownFields
  ): OverseerRecord = OverseerRecord(event, identity, product, platform, geo, overseer,
      unknownFields)

  class Builder : Message.Builder<OverseerRecord, Builder>() {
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
    var overseer: OverseerActions? = null

    fun event(event: Event?) = apply {
      this.event = event
    }

    fun identity(identity: Identity?) = apply {
      this.identity = identity
    }

    fun product(product: Product?) = apply {
      this.product = product
    }

    fun platform(platform: Platform?) = apply {
      this.platform = platform
    }

    fun geo(geo: Geo?) = apply {
      this.geo = geo
    }

    fun overseer(overseer: OverseerActions?) = apply {
      this.overseer = overseer
    }

    // buildUnknownFields collects whatever bytes were added to the builder, such as those copied
    // in by newBuilder.
    override fun build(): OverseerRecord = OverseerRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      overseer = overseer,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OverseerRecord> = object : ProtoAdapter<OverseerRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OverseerRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OverseerRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must match what encode writes: the unknown bytes plus each field's tag and
      // length-prefixed body, with null fields adding 0.
      override fun encodedSize(`value`: OverseerRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += OverseerActions.ADAPTER.encodedSizeWithTag(1000, value.overseer)
        return size
      }

      // Known fields are written in ascending tag order, and the retained unknown bytes are
      // appended after them.
      override fun encode(writer: ProtoWriter, `value`: OverseerRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        OverseerActions.ADAPTER.encodeWithTag(writer, 1000, value.overseer)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OverseerRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var overseer: OverseerActions? = null
        // forEachTag runs the block once per field read and returns the bytes collected by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once is decoded each time, and the later value replaces
            // the earlier one.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            1000 -> overseer = OverseerActions.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OverseerRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          overseer = overseer,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is passed through its own adapter's redact, and unknown bytes
      // are dropped entirely, because their content cannot be inspected.
      override fun redact(`value`: OverseerRecord): OverseerRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        overseer = value.overseer?.let(OverseerActions.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
