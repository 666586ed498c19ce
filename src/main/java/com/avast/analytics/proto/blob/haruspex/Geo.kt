/*
 * Holds location data (country, region, city, post_code, latitude, longitude, time_zone, isp,
 * asnNumber) as an immutable Wire protobuf message, with a mutable Builder and a ProtoAdapter.
 * Decoding goes from a ProtoReader through ADAPTER.decode into a new Geo. Encoding goes back
 * through encodedSize and encode, which walk the same nine tags in ascending order. Any tag the
 * adapter does not recognize is kept as unknownFields. That value travels through newBuilder, copy
 * and build and is written back after the known fields, so a decode, edit and re-encode cycle
 * keeps data this class cannot interpret.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property is nullable, and null means the field was absent on the wire and will not be
 * written. Tag numbers in the WireField annotations must stay in step with the adapter below,
 * since reflection-based Wire code and the hand-written adapter both describe the same schema.
 */
class Geo(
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
  val region: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val city: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val post_code: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val longitude: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val time_zone: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val isp: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val asnNumber: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Geo, Geo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all nine fields plus the unknown bytes, so calling build() on the result with no
   * changes yields a Geo equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.region = region
    builder.city = city
    builder.post_code = post_code
    builder.latitude = latitude
    builder.longitude = longitude
    builder.time_zone = time_zone
    builder.isp = isp
    builder.asnNumber = asnNumber
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with identical known fields but different
   * unrecognized tags compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geo) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    if (region != other.region) return false
    if (city != other.city) return false
    if (post_code != other.post_code) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (time_zone != other.time_zone) return false
    if (isp != other.isp) return false
    if (asnNumber != other.asnNumber) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed; a message whose
   * real hash happens to be 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * field's hash or 0 for null, letting Int overflow wrap silently.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (region?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (post_code?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (time_zone?.hashCode() ?: 0)
      result = result * 37 + (isp?.hashCode() ?: 0)
      result = result * 37 + (asnNumber?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear. For a Geo with just city set, the list holds one entry and the
   * output is Geo{city=...}; an all-null Geo prints Geo{}. Strings pass through sanitize while
   * numbers are printed directly.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (country != null) result += """country=${
        sanitize(country)}"""
    if (region != null) result += """region=${sanitize(region)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (post_code != null) result += """post_code=${sanitize(post_code)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (time_zone != null) result += """time_zone=${sanitize(time_zone)}"""
    if (isp != null) result += """isp=${sanitize(isp)}"""
    if (asnNumber != null) result += """asnNumber=$asnNumber"""
    return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(city = x) changes only city and keeps
   * the unknown bytes as well.
   */
  public fun copy(
    country: String? = this.country,
    region: String? = this.region,
    city: String? = this.city,
    post_code: String? = this.post_code,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    time_zone: String? = this.time_zone,
    isp: String? = this.isp,
    asnNumber: Int? = this.asnNumber,
    unknownFields: ByteString = this.unknownFields
  ): Geo = Geo(country, region, city, post_code, latitude, longitude, time_zone, isp, asnNumber, unknownFields)

  /**
   * The fields are public and mutable and start as null, so any field never set stays absent in
   * the built message.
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

    @JvmField
    public var isp: String? = null

    @JvmField
    public var asnNumber: Int? = null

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

    public fun isp(isp: String?): Builder = apply {
      this.isp = isp
    }

    public fun asnNumber(asnNumber: Int?): Builder = apply {
      this.asnNumber = asnNumber
    }

    // buildUnknownFields supplies whatever unknown bytes were added, for example by newBuilder, so
    // they survive a builder round trip.
    public override fun build(): Geo = Geo(
        country = country,
        region = region,
        city = city,
        post_code = post_code,
        latitude = latitude,
        longitude = longitude,
        time_zone = time_zone,
        isp = isp,
        asnNumber = asnNumber,
        buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding used when a Geo is nested inside another message. The
     * type URL and PROTO_2 syntax identify this schema to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
      FieldEncoding.LENGTH_DELIMITED,
      Geo::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Geo",
      Syntax.PROTO_2,
      null
    ) {
      // Must account for exactly what encode writes, or a length prefix computed from it would not
      // match the bytes. Null fields add 0. For example, country "US" adds 4 bytes (1 key, 1
      // length, 2 chars), latitude adds 9 (1 key plus 8 fixed bytes), and asnNumber 13335 adds 3
      // (1 key plus a 2-byte varint).
      public override fun encodedSize(value: Geo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.region)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.post_code)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_zone)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.isp)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.asnNumber)
        return size
      }

      // Fields go out in tag order and the raw unknown bytes go last, so unrecognized tags follow
      // the known ones when a message is re-encoded.
      public override fun encode(writer: ProtoWriter, value: Geo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.region)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_code)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_zone)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.isp)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.asnNumber)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, so a tag missing from the input leaves that property null in the
      // result.
      public override fun decode(reader: ProtoReader): Geo {
        var country: String? = null
        var region: String? = null
        var city: String? = null
        var post_code: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var time_zone: String? = null
        var isp: String? = null
        var asnNumber: Int? = null
        // If a tag repeats, the later value overwrites the earlier one, so the last occurrence
        // wins. Unmatched tags are handed to readUnknownField, and forEachTag returns those
        // collected bytes when the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            2 -> region = ProtoAdapter.STRING.decode(reader)
            3 -> city = ProtoAdapter.STRING.decode(reader)
            4 -> post_code = ProtoAdapter.STRING.decode(reader)
            5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            7 -> time_zone = ProtoAdapter.STRING.decode(reader)
            8 -> isp = ProtoAdapter.STRING.decode(reader)
            9 -> asnNumber = ProtoAdapter.INT32.decode(reader)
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
          isp = isp,
          asnNumber = asnNumber,
          unknownFields = unknownFields
        )
      }

      // With no fields marked redacted, this keeps every known field and only drops the unknown
      // bytes.
      public override fun redact(value: Geo): Geo = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
