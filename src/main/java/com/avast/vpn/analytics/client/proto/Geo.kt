/*
 * Geo is a protobuf (proto2) message for a location: country, region, city, postal code, latitude,
 * longitude and time zone, every field optional and null when absent. Values are immutable;
 * changes go through copy in Kotlin or through the Builder that newBuilder returns. The companion
 * ADAPTER converts between Geo and bytes and is shared by every instance. encodedSize, encode and
 * decode all use the same tag numbers 1 to 7. Tags it does not recognise are kept as raw
 * unknownFields bytes, so they survive a decode and re-encode round trip.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor property maps to one wire tag through its WireField annotation. unknownFields
 * holds the raw bytes of any decoded tags outside 1 to 7 and is passed to Message so it can be
 * written back out.
 */
public class Geo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val country: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val region: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val city: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val post_code: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  public val latitude: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
  )
  @JvmField
  public val longitude: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val time_zone: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Geo, Geo.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin at compile time, so only Java callers reach it. It copies every field and
   * the unknown-field bytes into a fresh Builder, so build() on an untouched builder gives a Geo
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    country = this@Geo.country
    region = this@Geo.region
    city = this@Geo.city
    post_code = this@Geo.post_code
    latitude = this@Geo.latitude
    longitude = this@Geo.longitude
    time_zone = this@Geo.time_zone
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geo) return false
    // Unknown-field bytes are part of identity: two messages with identical known fields but
    // different preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    if (region != other.region) return false
    if (city != other.city) return false
    if (post_code != other.post_code) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (time_zone != other.time_zone) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with 0 meaning not yet computed; a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field's hashCode() is 0, so it only shifts the running value. Example: with only
      // country set, where h is the unknown-fields hash and c is the country hash, the result is
      // (h*37 + c) multiplied by 37 six more times, with Int overflow wrapping.
      result = result * 37 + country.hashCode()
      result = result * 37 + region.hashCode()
      result = result * 37 + city.hashCode()
      result = result * 37 + post_code.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + time_zone.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through sanitize before printing, while the two Double fields print their
    // plain numeric form.
    if (country != null) result += """country=${sanitize(country)}"""
    if (region != null) result += """region=${sanitize(region)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (post_code != null) result += """post_code=${sanitize(post_code)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (time_zone != null) result += """time_zone=${sanitize(time_zone)}"""
    // Null fields are left out, so a Geo with only latitude 1.5 prints "Geo{latitude=1.5}" and an
    // all-null Geo prints "Geo{}".
    return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes; unknown
   * fields carry over unless replaced.
   */
  public fun copy(
    country: String? = this.country,
    region: String? = this.region,
    city: String? = this.city,
    post_code: String? = this.post_code,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    time_zone: String? = this.time_zone,
    unknownFields: ByteString = this.unknownFields,
  ): Geo = Geo(country, region, city, post_code, latitude, longitude, time_zone, unknownFields)

  /**
   * Mutable holder for building a Geo field by field; each setter returns the same Builder, so
   * calls can be chained.
   */
  public class Builder : Message.Builder<Geo, Builder>() {
    @JvmField
    public var country: String? = null

    @JvmField
    public var region: String? = null

    @JvmField
    public var city: String? = null

    @JvmField
    public var post_code: String? = null

    @JvmField
    public var latitude: Double? = null

    @JvmField
    public var longitude: Double? = null

    @JvmField
    public var time_zone: String? = null

    public fun country(country: String?): Builder = apply {
      this.country = country
    }

    public fun region(region: String?): Builder = apply {
      this.region = region
    }

    public fun city(city: String?): Builder = apply {
      this.city = city
    }

    public fun post_code(post_code: String?): Builder = apply {
      this.post_code = post_code
    }

    public fun latitude(latitude: Double?): Builder = apply {
      this.latitude = latitude
    }

    public fun longitude(longitude: Double?): Builder = apply {
      this.longitude = longitude
    }

    public fun time_zone(time_zone: String?): Builder = apply {
      this.time_zone = time_zone
    }

    // buildUnknownFields() supplies any unknown bytes added to this builder, for example those
    // copied in by newBuilder.
    public override fun build(): Geo = Geo(
      country = country,
      region = region,
      city = city,
      post_code = post_code,
      latitude = latitude,
      longitude = longitude,
      time_zone = time_zone,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Geo::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Geo", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes encode writes. A null field adds 0, so only present
      // fields count, and the unknown-field bytes are added at their raw length.
      public override fun encodedSize(value: Geo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.region)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.post_code)
        // A present Double is written as a fixed 64-bit value, so latitude adds 1 tag byte plus 8
        // data bytes, 9 in total; a 3-character ASCII country adds 1 tag byte, 1 length byte and 3
        // bytes, 5 in total.
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_zone)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Geo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.region)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_code)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_zone)
        // Unknown bytes are written after all known fields, so re-encoding a decoded message moves
        // unrecognised fields to the end whatever their original position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Geo {
        var country: String? = null
        var region: String? = null
        var city: String? = null
        var post_code: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var time_zone: String? = null
        // forEachTag calls the block once per field on the wire and returns the bytes gathered by
        // readUnknownField as the unknown-field ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once overwrites the earlier value, so the last
            // occurrence wins; a field that never appears stays null.
            1 -> country = ProtoAdapter.STRING.decode(reader)
            2 -> region = ProtoAdapter.STRING.decode(reader)
            3 -> city = ProtoAdapter.STRING.decode(reader)
            4 -> post_code = ProtoAdapter.STRING.decode(reader)
            5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            7 -> time_zone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Geo(
          country = country,
          region = region,
          city = city,
          post_code = post_code,
          latitude = latitude,
          longitude = longitude,
          time_zone = time_zone,
          unknownFields = unknownFields
        )
      }

      // No field of Geo is marked as redacted, so redaction keeps every location value and only
      // drops the unknown-field bytes.
      public override fun redact(value: Geo): Geo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
