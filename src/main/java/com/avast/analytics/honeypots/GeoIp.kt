/*
 * Holds one proto2 geolocation record and turns it into protobuf bytes and back through the Wire
 * library. All six fields are optional, and null means the field is absent. ADAPTER writes the
 * non-null fields in tag order, then appends any unknown-tag bytes kept from decoding; decode
 * rebuilds the object from the same tags. Builder (reached through newBuilder) and copy are the
 * two ways to derive a changed message, and both carry unknownFields so unrecognized data survives
 * a rebuild. equals and hashCode cover the six fields plus unknownFields, while toString prints
 * only the non-null fields.
 */
package com.avast.analytics.honeypots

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
 * Geolocation information: country, city, coordinates, ISP and AS number.
 */
class GeoIp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val city: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val longitude: Double? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val isp: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val asn_number: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GeoIp, GeoIp.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so building it
   * unchanged gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.city = city
    builder.latitude = latitude
    builder.longitude = longitude
    builder.isp = isp
    builder.asn_number = asn_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first, then unknownFields before the named fields, so two messages with the
   * same known values but different retained unknown bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoIp) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    if (city != other.city) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (isp != other.isp) return false
    if (asn_number != other.asn_number) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 marks it as not yet computed. A
    // message whose hash really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0. For example, starting from unknown-bytes hash u and country hash c, the value is
      // u*37 + c, and a null city then gives (u*37 + c)*37.
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (isp?.hashCode() ?: 0)
      result = result * 37 + (asn_number?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a message with just the city set prints as
    // GeoIp{city=...}. Strings go through sanitize, and numbers print as they are.
    val result = mutableListOf<String>()
    if (country != null) result += """country=${sanitize(country)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (isp != null) result += """isp=${sanitize(isp)}"""
    if (asn_number != null) result += """asn_number=$asn_number"""
    return result.joinToString(prefix = "GeoIp{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(city = null) clears only the city and
   * keeps every other field and the unknown bytes.
   */
  fun copy(
    country: String? = this.country,
    city: String? = this.city,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    isp: String? = this.isp,
    asn_number: Int? = this.asn_number,
    unknownFields: ByteString = this.unknownFields
  ): GeoIp = GeoIp(country, city, latitude, longitude, isp, asn_number, unknownFields)

  /**
   * Mutable staging area for a GeoIp. All fields start null, and each setter returns this so calls
   * can be chained.
   */
  class Builder : Message.Builder<GeoIp, Builder>() {
    @JvmField
    var country: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    @JvmField
    var isp: String? = null

    @JvmField
    var asn_number: Int? = null

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    fun isp(isp: String?): Builder {
      this.isp = isp
      return this
    }

    fun asn_number(asn_number: Int?): Builder {
      this.asn_number = asn_number
      return this
    }

    // buildUnknownFields() supplies the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): GeoIp = GeoIp(
      country = country,
      city = city,
      latitude = latitude,
      longitude = longitude,
      isp = isp,
      asn_number = asn_number,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Single codec shared by every GeoIp. LENGTH_DELIMITED is used because a nested message is
     * written as a length prefix followed by its bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GeoIp> = object : ProtoAdapter<GeoIp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GeoIp::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.GeoIp", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up exactly what encode writes, and a null field adds 0. For example, a
      // message with only latitude costs 1 key byte plus 8 fixed bytes, which is 9; asn_number = 1
      // alone costs 1 key byte plus 1 varint byte, which is 2.
      override fun encodedSize(value: GeoIp): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.isp)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.asn_number)
        return size
      }

      // Writes tags 1 to 6 in order, skipping null values, then copies the unknown bytes verbatim
      // at the end.
      override fun encode(writer: ProtoWriter, value: GeoIp) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.isp)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.asn_number)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GeoIp {
        // Every local starts null, so any tag missing from the input stays absent in the result.
        var country: String? = null
        var city: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var isp: String? = null
        var asn_number: Int? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and those become
        // the new message's unknownFields. If a known tag appears twice, the later assignment
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            2 -> city = ProtoAdapter.STRING.decode(reader)
            3 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            4 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            5 -> isp = ProtoAdapter.STRING.decode(reader)
            6 -> asn_number = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GeoIp(
          country = country,
          city = city,
          latitude = latitude,
          longitude = longitude,
          isp = isp,
          asn_number = asn_number,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no field here is marked as redacted, so all six values
      // survive.
      override fun redact(value: GeoIp): GeoIp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
