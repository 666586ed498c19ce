/*
 * Defines an immutable protobuf (proto2) record that pairs eight shared header messages at tags 1
 * to 8 with one DNS-over-HTTPS cache statistic at tag 1000, and preserves any unrecognised fields
 * as raw bytes. Instances are built directly, through copy, or through Builder, whose build
 * gathers the unknown fields it collected. ADAPTER converts between records and wire bytes. Each
 * field's tag must stay identical across the annotation, encodedSize, encode and decode. redact
 * passes each nested message to its own adapter and drops unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is optional and defaults to null, and a null field is simply absent on the wire.
 * unknownFields keeps the bytes of tags this type does not recognise, so decoding and re-encoding
 * does not lose data from newer senders.
 */
class DnsDohCacheStatisticRecord(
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
    adapter = "com.avast.analytics.v4.proto.DnsDohCacheStatistic#ADAPTER"
  )
  @JvmField
  val statistic: DnsDohCacheStatistic? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohCacheStatisticRecord,
    DnsDohCacheStatisticRecord.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the preserved unknown bytes into a fresh Builder, so editing the
  // builder never changes this immutable record.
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
    builder.statistic = statistic
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohCacheStatisticRecord) return false
    // Unknown bytes are compared too. Two records with equal known fields but different preserved
    // unknown tags are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (installation != other.installation) return false
    if (license != other.license) return false
    if (shepherd != other.shepherd) return false
    if (statistic != other.statistic) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message's field, and 0 means not yet computed. A record whose
    // real hash is 0 is recomputed on every call, which is still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. Fields are
      // folded in the same order equals checks them, and equal records give equal hashes.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (installation?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (shepherd?.hashCode() ?: 0)
      result = result * 37 + (statistic?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed. A record with only geo set prints as
  // DnsDohCacheStatisticRecord{geo=...}, and one with nothing set prints as
  // DnsDohCacheStatisticRecord{}.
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
    if (statistic != null) result += """statistic=$statistic"""
    return result.joinToString(prefix = "DnsDohCacheStatisticRecord{", separator = ", ", postfix =
        "}")
  }

  // Each omitted argument keeps this record's current value. Passing null clears that field, and
  // unknownFields carries over unless replaced.
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    installation: Installation? = this.installation,
    license: License? = this.license,
    shepherd: Shepherd? = this.shepherd,
    statistic: DnsDohCacheStatistic? = this.statistic,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohCacheStatisticRecord = DnsDohCacheStatisticRecord(event, identity, product, platform,
      geo, installation, license, shepherd, statistic, unknownFields)

  // Mutable counterpart used by newBuilder and callers. The fluent setters return the same builder
  // so calls can be chained.
  class Builder : Message.Builder<DnsDohCacheStatisticRecord, Builder>() {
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
    var statistic: DnsDohCacheStatistic? = null

    fun event(event: Event?): Builder = apply {
      this.event = event
    }

    fun identity(identity: Identity?): Builder = apply {
      this.identity = identity
    }

    fun product(product: Product?): Builder = apply {
      this.product = product
    }

    fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    fun license(license: License?): Builder = apply {
      this.license = license
    }

    fun shepherd(shepherd: Shepherd?): Builder = apply {
      this.shepherd = shepherd
    }

    fun statistic(statistic: DnsDohCacheStatistic?): Builder = apply {
      this.statistic = statistic
    }

    // buildUnknownFields hands over whatever unknown bytes were added, such as those copied in by
    // newBuilder.
    override fun build(): DnsDohCacheStatisticRecord = DnsDohCacheStatisticRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      installation = installation,
      license = license,
      shepherd = shepherd,
      statistic = statistic,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter declares length-delimited encoding, because a record nested in another message
     * is written as a length prefix followed by its bytes. The type URL names the fully qualified
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohCacheStatisticRecord> = object :
        ProtoAdapter<DnsDohCacheStatisticRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohCacheStatisticRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohCacheStatisticRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal the byte count encode writes. Null fields add 0. For example, a statistic whose
      // body is 10 bytes adds 13: its key (1000 shl 3 or 2 = 8002) needs a 2-byte varint, the
      // length prefix takes 1 byte, and the body takes 10. Header fields at tags 1 to 8 need only
      // a 1-byte key.
      override fun encodedSize(value: DnsDohCacheStatisticRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += Installation.ADAPTER.encodedSizeWithTag(6, value.installation)
        size += License.ADAPTER.encodedSizeWithTag(7, value.license)
        size += Shepherd.ADAPTER.encodedSizeWithTag(8, value.shepherd)
        size += DnsDohCacheStatistic.ADAPTER.encodedSizeWithTag(1000, value.statistic)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DnsDohCacheStatisticRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        Installation.ADAPTER.encodeWithTag(writer, 6, value.installation)
        License.ADAPTER.encodeWithTag(writer, 7, value.license)
        Shepherd.ADAPTER.encodeWithTag(writer, 8, value.shepherd)
        DnsDohCacheStatistic.ADAPTER.encodeWithTag(writer, 1000, value.statistic)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DnsDohCacheStatisticRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var installation: Installation? = null
        var license: License? = null
        var shepherd: Shepherd? = null
        var statistic: DnsDohCacheStatistic? = null
        // forEachTag reads one field per iteration until the message ends, and returns the bytes
        // of every field handed to readUnknownField. If a tag appears twice, the later decoded
        // value replaces the earlier one.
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
            1000 -> statistic = DnsDohCacheStatistic.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields never seen on the wire stay null, so an empty input yields a record with every
        // field null.
        return DnsDohCacheStatisticRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          installation = installation,
          license = license,
          shepherd = shepherd,
          statistic = statistic,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and nulls stay null. The unknown bytes
      // are discarded because their contents cannot be inspected for sensitive data.
      override fun redact(value: DnsDohCacheStatisticRecord): DnsDohCacheStatisticRecord =
          value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        shepherd = value.shepherd?.let(Shepherd.ADAPTER::redact),
        statistic = value.statistic?.let(DnsDohCacheStatistic.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of records.
     */
    private const val serialVersionUID: Long = 0L
  }
}
