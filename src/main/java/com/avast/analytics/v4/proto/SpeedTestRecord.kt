/*
 * Describes one speed-test record as a proto2 message with six optional context sub-messages under
 * tags 1 to 6, the SpeedTest payload under tag 1000, and unrecognised fields kept as raw bytes.
 * Every field is nullable and defaults to null. Values move between three forms: the immutable
 * message, the mutable Builder reached through newBuilder, and the wire bytes handled by ADAPTER,
 * which SpeedTestEnvelope also calls for each element of its record list. encodedSize, encode and
 * decode all walk the same seven tags. A new field must therefore be added to each of them, and
 * also to the constructor, Builder, copy, equals, hashCode and toString.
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
 * On the wire, fields are identified by their tags and not by parameter order, so the positional
 * order here matters only to Kotlin callers and to copy.
 */
class SpeedTestRecord(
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
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER"
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.SpeedTest#ADAPTER"
  )
  @JvmField
  val speed_test: SpeedTest? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpeedTestRecord, SpeedTestRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the same sub-message references to a fresh builder. Unknown bytes are re-added so that
   * build() writes them back out.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.speed_test = speed_test
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, then each field with its own equals; null matches only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpeedTestRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (speed_test != other.speed_test) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not computed. Each field is folded in as
    // result*37 plus its hash, with null counting as 0. With unknown hash u and only speed_test
    // set to hash s, the result is u*37^7 + s, wrapping on Int overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (speed_test?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted, so a record with nothing set prints SpeedTestRecord{} and unknown
   * bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (speed_test != null) result += """speed_test=$speed_test"""
    return result.joinToString(prefix = "SpeedTestRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Calls the constructor positionally, so the argument order here must follow the constructor's
   * parameter order exactly.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    speed_test: SpeedTest? = this.speed_test,
    unknownFields: ByteString = this.unknownFields
  ): SpeedTestRecord = SpeedTestRecord(event, identity, product, platform, geo, license,
      speed_test, unknownFields)

  /**
   * Every setter accepts null, which clears that field. Because each field is a single value,
   * there is no element check like the one in SpeedTestEnvelope.Builder.record.
   */
  class Builder : Message.Builder<SpeedTestRecord, Builder>() {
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
    var speed_test: SpeedTest? = null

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

    fun speed_test(speed_test: SpeedTest?): Builder {
      this.speed_test = speed_test
      return this
    }

    // The unknown fields are whatever addUnknownFields collected, including those carried over by
    // newBuilder.
    override fun build(): SpeedTestRecord = SpeedTestRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      speed_test = speed_test,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpeedTestRecord> = object : ProtoAdapter<SpeedTestRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpeedTestRecord::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpeedTestRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each non-null field costs a key, a length prefix and its body, and a null field adds 0.
      // The key for tag 1000 is (1000 shl 3) or 2 = 8002, a two-byte varint. Tags 1 to 6 give keys
      // 10 to 50, which fit in one byte each.
      override fun encodedSize(value: SpeedTestRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += SpeedTest.ADAPTER.encodedSizeWithTag(1000, value.speed_test)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SpeedTestRecord) {
        // Fields are written in ascending tag order, with the unknown bytes last; decode accepts
        // the tags in any order.
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        SpeedTest.ADAPTER.encodeWithTag(writer, 1000, value.speed_test)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SpeedTestRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var speed_test: SpeedTest? = null
        // Pairs with endMessageAndGetUnknownFields(token) below, which closes this message and
        // returns the skipped tags' bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // A tag seen twice overwrites the earlier value, so the last occurrence wins and the
            // two are not merged.
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> speed_test = SpeedTest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpeedTestRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          speed_test = speed_test,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each present sub-message is replaced by its adapter's redacted form, nulls stay null, and
      // the unknown bytes are emptied.
      override fun redact(value: SpeedTestRecord): SpeedTestRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        speed_test = value.speed_test?.let(SpeedTest.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
