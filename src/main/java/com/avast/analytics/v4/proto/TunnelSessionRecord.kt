/*
 * Defines an immutable proto2 message, built on the Wire library, that bundles shared analytics
 * context (event, identity, product, platform, geo, license) with a tunnel session payload under
 * tag 1000. Records are made directly, through copy, or through the mutable Builder, whose build()
 * also attaches any unknown fields it has collected. The companion ADAPTER sizes, encodes, decodes
 * and redacts records. It hands each field to that field type's own ADAPTER and keeps unrecognized
 * tags in unknownFields, so they survive a decode-then-encode round trip. equals and hashCode
 * cover unknownFields as well as every declared field.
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
import kotlin.jvm.JvmField

/**
 * Every field is nullable and defaults to null, so a record built with no arguments is valid and
 * encodes to nothing but its unknown fields, which default to empty.
 */
class TunnelSessionRecord(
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
    adapter = "com.avast.analytics.v4.proto.License#ADAPTER",
  )
  @JvmField
  val license: License? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.avast.analytics.v4.proto.TunnelSession#ADAPTER",
  )
  @JvmField
  val tunnel_session: TunnelSession? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TunnelSessionRecord, TunnelSessionRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder yields a
   * record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.identity = identity
    builder.product = product
    builder.platform = platform
    builder.geo = geo
    builder.license = license
    builder.tunnel_session = tunnel_session
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelSessionRecord) return false
    // Retained unknown bytes take part in equality, so two records with identical declared fields
    // but different unrecognized input are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    if (platform != other.platform) return false
    if (geo != other.geo) return false
    if (license != other.license) return false
    if (tunnel_session != other.tunnel_session) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base Message's hashCode slot, and 0 means "not yet computed". With
    // every field null and unknown-field hash h, the result is h*37^7 with Int wraparound. A
    // record whose hash truly comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (tunnel_session?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so an empty record prints as TunnelSessionRecord{}. Unknown fields
   * are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event != null) result += """event=$event"""
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    if (platform != null) result += """platform=$platform"""
    if (geo != null) result += """geo=$geo"""
    if (license != null) result += """license=$license"""
    if (tunnel_session != null) result += """tunnel_session=$tunnel_session"""
    return result.joinToString(prefix = "TunnelSessionRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
   * all other fields and the unknown bytes.
   */
  fun copy(
    event: Event? = this.event,
    identity: Identity? = this.identity,
    product: Product? = this.product,
    platform: Platform? = this.platform,
    geo: Geo? = this.geo,
    license: License? = this.license,
    tunnel_session: TunnelSession? = this.tunnel_session,
    unknownFields: ByteString = this.unknownFields,
  ): TunnelSessionRecord = TunnelSessionRecord(event, identity, product, platform, geo, license,
      tunnel_session, unknownFields)

  /**
   * Fields are public and mutable. Each setter accepts null and returns the same builder for
   * chaining.
   */
  class Builder : Message.Builder<TunnelSessionRecord, Builder>() {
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
    var tunnel_session: TunnelSession? = null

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

    fun tunnel_session(tunnel_session: TunnelSession?): Builder {
      this.tunnel_session = tunnel_session
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): TunnelSessionRecord = TunnelSessionRecord(
      event = event,
      identity = identity,
      product = product,
      platform = platform,
      geo = geo,
      license = license,
      tunnel_session = tunnel_session,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding for embedded messages. The type URL string names this
     * message, for example when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TunnelSessionRecord> = object : ProtoAdapter<TunnelSessionRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      TunnelSessionRecord::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.TunnelSessionRecord",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag contributes 0 for a null value, so absent fields cost nothing. Tag 1000
      // needs a two-byte key: (1000 << 3) | 2 = 8002, which fits in a two-byte varint, whereas
      // tags 1 to 6 use one byte each.
      override fun encodedSize(`value`: TunnelSessionRecord): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        size += License.ADAPTER.encodedSizeWithTag(6, value.license)
        size += TunnelSession.ADAPTER.encodedSizeWithTag(1000, value.tunnel_session)
        return size
      }

      // Fields are written in tag order and the raw unknown bytes are appended last. The total
      // must match encodedSize, and unknown fields may therefore end up in a different position
      // than in the original input.
      override fun encode(writer: ProtoWriter, `value`: TunnelSessionRecord) {
        Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Platform.ADAPTER.encodeWithTag(writer, 4, value.platform)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        License.ADAPTER.encodeWithTag(writer, 6, value.license)
        TunnelSession.ADAPTER.encodeWithTag(writer, 1000, value.tunnel_session)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TunnelSessionRecord {
        var event: Event? = null
        var identity: Identity? = null
        var product: Product? = null
        var platform: Platform? = null
        var geo: Geo? = null
        var license: License? = null
        var tunnel_session: TunnelSession? = null
        // forEachTag reads tags until the end of this message and returns the bytes captured by
        // readUnknownField for tags not listed here. If a known tag appears twice, the later
        // decoded value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = Event.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            4 -> platform = Platform.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            6 -> license = License.ADAPTER.decode(reader)
            1000 -> tunnel_session = TunnelSession.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TunnelSessionRecord(
          event = event,
          identity = identity,
          product = product,
          platform = platform,
          geo = geo,
          license = license,
          tunnel_session = tunnel_session,
          unknownFields = unknownFields
        )
      }

      // Nested messages that are present are redacted by their own adapters, absent ones stay
      // null, and unknown bytes are dropped, since their contents cannot be inspected.
      override fun redact(`value`: TunnelSessionRecord): TunnelSessionRecord = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        platform = value.platform?.let(Platform.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        license = value.license?.let(License.ADAPTER::redact),
        tunnel_session = value.tunnel_session?.let(TunnelSession.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Held constant for Java serialization of the record.
     */
    private const val serialVersionUID: Long = 0L
  }
}
