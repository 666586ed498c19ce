/*
 * Holds an immutable proto2 record of eight optional fields (raw ip bytes, four strings, two
 * doubles and one int64, on tags 1 to 8), along with any wire fields it did not recognise. Values
 * come in through the constructor, through the mutable Builder and its build(), or through
 * ADAPTER.decode. They go out through ADAPTER.encode, which writes the known fields in tag order
 * and then the preserved unknown bytes. newBuilder and copy both start from the current values, so
 * round trips keep unknown fields unless redact strips them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

public class Geo(
  ip: ByteString? = null,
  country: String? = null,
  region: String? = null,
  city: String? = null,
  latitude: Double? = null,
  longitude: Double? = null,
  isp: String? = null,
  asn: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Geo, Geo.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers and adapter names in these annotations must match the ones ADAPTER uses for
   * the same field. Changing one side alone makes the encoded bytes disagree with any
   * annotation-driven handling of the field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val ip: ByteString? = ip

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val country: String? = country

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val region: String? = region

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val city: String? = city

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val latitude: Double? = latitude

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  public val longitude: Double? = longitude

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val isp: String? = isp

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val asn: Long? = asn

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ip = ip
    builder.country = country
    builder.region = region
    builder.city = city
    builder.latitude = latitude
    builder.longitude = longitude
    builder.isp = isp
    builder.asn = asn
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geo) return false
    // Unknown bytes take part in equality. Two messages with identical known fields but different
    // unrecognised data are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (ip != other.ip) return false
    if (country != other.country) return false
    if (region != other.region) return false
    if (city != other.city) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (isp != other.isp) return false
    if (asn != other.asn) return false
    return true
  }

  /**
   * The hash starts from the unknown bytes, then applies result*37 plus each field's hash in
   * declaration order, with null counting as 0. The result is stored in the inherited hashCode
   * field, where 0 means "not computed yet", so a message whose hash comes out as 0 is recomputed
   * on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ip?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (region?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (isp?.hashCode() ?: 0)
      result = result * 37 + (asn?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely, and string fields pass through sanitize before printing.
   * For example, a message with only latitude 1.5 and asn 7 prints as Geo{latitude=1.5, asn=7},
   * and a message with no fields set prints as Geo{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (ip != null) result += """ip=$ip"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (region != null) result += """region=${sanitize(region)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (isp != null) result += """isp=${sanitize(isp)}"""
    if (asn != null) result += """asn=$asn"""
    return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named arguments change. Passing
   * null explicitly clears that field.
   */
  public fun copy(
    ip: ByteString? = this.ip,
    country: String? = this.country,
    region: String? = this.region,
    city: String? = this.city,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    isp: String? = this.isp,
    asn: Long? = this.asn,
    unknownFields: ByteString = this.unknownFields
  ): Geo = Geo(ip, country, region, city, latitude, longitude, isp, asn, unknownFields)

  /**
   * Mutable counterpart used to assemble a Geo step by step. Each setter returns the same builder
   * so calls can chain, and nothing is checked until build constructs the message.
   */
  public class Builder : Message.Builder<Geo, Builder>() {
    @JvmField
    public var ip: ByteString? = null

    @JvmField
    public var country: String? = null

    @JvmField
    public var region: String? = null

    @JvmField
    public var city: String? = null

    @JvmField
    public var latitude: Double? = null

    @JvmField
    public var longitude: Double? = null

    @JvmField
    public var isp: String? = null

    @JvmField
    public var asn: Long? = null

    public fun ip(ip: ByteString?): Builder {
      this.ip = ip
      return this
    }

    public fun country(country: String?): Builder {
      this.country = country
      return this
    }

    public fun region(region: String?): Builder {
      this.region = region
      return this
    }

    public fun city(city: String?): Builder {
      this.city = city
      return this
    }

    public fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    public fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    public fun isp(isp: String?): Builder {
      this.isp = isp
      return this
    }

    public fun asn(asn: Long?): Builder {
      this.asn = asn
      return this
    }

    // Unknown fields come from buildUnknownFields, which gathers whatever was added to this
    // builder, for example by newBuilder through addUnknownFields.
    public override fun build(): Geo = Geo(
      ip = ip,
      country = country,
      region = region,
      city = city,
      latitude = latitude,
      longitude = longitude,
      isp = isp,
      asn = asn,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Wire codec for Geo. LENGTH_DELIMITED is how a Geo is framed when it is embedded as a field
     * of another message, and the type URL and PROTO_2 identify the message type and its syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Geo::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Geo", 
      PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes that encode writes. It uses the same tag and adapter for
      // each field as encode does, and counts the unknown bytes at their stored size.
      public override fun encodedSize(value: Geo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.region)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.isp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.asn)
        return size
      }

      // Known fields are written in ascending tag order and the preserved unknown bytes are
      // appended last. A decoded message therefore re-encodes with its unrecognised fields intact.
      public override fun encode(writer: ProtoWriter, `value`: Geo) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.isp)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.asn)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Geo {
        var ip: ByteString? = null
        var country: String? = null
        var region: String? = null
        var city: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isp: String? = null
        var asn: Long? = null
        // forEachTag calls the lambda once for each field it reads and returns the bytes collected
        // by readUnknownField for tags outside 1 to 8. When a tag repeats, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ip = ProtoAdapter.BYTES.decode(reader)
            2 -> country = ProtoAdapter.STRING.decode(reader)
            3 -> region = ProtoAdapter.STRING.decode(reader)
            4 -> city = ProtoAdapter.STRING.decode(reader)
            5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            7 -> isp = ProtoAdapter.STRING.decode(reader)
            8 -> asn = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Geo(
          ip = ip,
          country = country,
          region = region,
          city = city,
          latitude = latitude,
          longitude = longitude,
          isp = isp,
          asn = asn,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field, including ip, and drops only the unknown bytes.
      public override fun redact(`value`: Geo): Geo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
