/*
 * Holds an optional geographic lookup record as an immutable proto2 message and converts it to and
 * from the protobuf wire format through Wire. Instances come from the constructor, from copy, or
 * from a Builder obtained through newBuilder and finished with build. ADAPTER in the companion
 * does sizing, encoding, decoding and redaction. Every field is nullable, and a null field is left
 * out of both the encoded bytes and toString. Tags the decoder does not recognise are kept in
 * unknownFields, which take part in equality and hashing and are written back after the known
 * fields.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Fields are public JVM fields, so Java callers read them directly; each tag number in a WireField
 * annotation must match the tag used for that field in ADAPTER.
 */
class GeoIpInfo(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val countryCode: String? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val countryRegion: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val city: String? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  @JvmField
  val gpsXCoordinates: Double? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  @JvmField
  val gpsYCoordinates: Double? = null,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val timeshift: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GeoIpInfo, GeoIpInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so building it untouched yields
   * an equal message; later changes to the builder never alter this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.countryCode = countryCode
    builder.countryRegion = countryRegion
    builder.city = city
    builder.gpsXCoordinates = gpsXCoordinates
    builder.gpsYCoordinates = gpsYCoordinates
    builder.timeshift = timeshift
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeoIpInfo) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (countryCode != other.countryCode) return false
    if (countryRegion != other.countryRegion) return false
    if (city != other.city) return false
    if (gpsXCoordinates != other.gpsXCoordinates) return false
    if (gpsYCoordinates != other.gpsYCoordinates) return false
    if (timeshift != other.timeshift) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose mixed hash really is 0 recomputes it on every call. Each step multiplies by 37
    // and adds the next field's hash, with 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (countryRegion?.hashCode() ?: 0)
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (gpsXCoordinates?.hashCode() ?: 0)
      result = result * 37 + (gpsYCoordinates?.hashCode() ?: 0)
      result = result * 37 + (timeshift?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize, while doubles are printed as they are. With only
    // gpsXCoordinates = 1.5 set, the result is GeoIpInfo{gpsXCoordinates=1.5}, and with nothing
    // set it is GeoIpInfo{}.
    if (countryCode != null) result += """countryCode=${sanitize(countryCode)}"""
    if (countryRegion != null) result += """countryRegion=${sanitize(countryRegion)}"""
    if (city != null) result += """city=${sanitize(city)}"""
    if (gpsXCoordinates != null) result += """gpsXCoordinates=$gpsXCoordinates"""
    if (gpsYCoordinates != null) result += """gpsYCoordinates=$gpsYCoordinates"""
    if (timeshift != null) result += """timeshift=${sanitize(timeshift)}"""
    return result.joinToString(prefix = "GeoIpInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change; passing null
   * explicitly clears that field.
   */
  fun copy(
    countryCode: String? = this.countryCode,
    countryRegion: String? = this.countryRegion,
    city: String? = this.city,
    gpsXCoordinates: Double? = this.gpsXCoordinates,
    gpsYCoordinates: Double? = this.gpsYCoordinates,
    timeshift: String? = this.timeshift,
    unknownFields: ByteString = this.unknownFields
  ): GeoIpInfo = GeoIpInfo(countryCode, countryRegion, city, gpsXCoordinates, gpsYCoordinates,
      timeshift, unknownFields)

  /**
   * Mutable counterpart of the message. Each setter returns the same builder for chaining, and
   * build snapshots the current values.
   */
  class Builder : Message.Builder<GeoIpInfo, Builder>() {
    @JvmField
    var countryCode: String? = null

    @JvmField
    var countryRegion: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var gpsXCoordinates: Double? = null

    @JvmField
    var gpsYCoordinates: Double? = null

    @JvmField
    var timeshift: String? = null

    fun countryCode(countryCode: String?): Builder {
      this.countryCode = countryCode
      return this
    }

    fun countryRegion(countryRegion: String?): Builder {
      this.countryRegion = countryRegion
      return this
    }

    fun city(city: String?): Builder {
      this.city = city
      return this
    }

    fun gpsXCoordinates(gpsXCoordinates: Double?): Builder {
      this.gpsXCoordinates = gpsXCoordinates
      return this
    }

    fun gpsYCoordinates(gpsYCoordinates: Double?): Builder {
      this.gpsYCoordinates = gpsYCoordinates
      return this
    }

    fun timeshift(timeshift: String?): Builder {
      this.timeshift = timeshift
      return this
    }

    // Nothing is checked here because every field is optional, so an empty builder builds a
    // message with all fields null.
    override fun build(): GeoIpInfo = GeoIpInfo(countryCode, countryRegion, city, gpsXCoordinates,
        gpsYCoordinates, timeshift, buildUnknownFields())
  }

  companion object {
    /**
     * Uses the length-delimited encoding because this message is embedded in others with a length
     * prefix. The type URL names it when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<GeoIpInfo> = object : ProtoAdapter<GeoIpInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      GeoIpInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.clickstream.GeoIpInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: GeoIpInfo): Int {
        // Begins with the unknown bytes and adds key plus payload for each set field, with null
        // adding 0. A set double at tag 4 adds 9: one key byte and eight payload bytes. This total
        // must agree with what encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.countryCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.countryRegion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.gpsXCoordinates)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.gpsYCoordinates)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.timeshift)
        return size
      }

      // Writes known fields in tag order and then appends the unknown bytes, so re-encoding a
      // decoded message moves any unrecognised fields to the end.
      override fun encode(writer: ProtoWriter, `value`: GeoIpInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.countryCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.countryRegion)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.gpsXCoordinates)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.gpsYCoordinates)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.timeshift)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GeoIpInfo {
        var countryCode: String? = null
        var countryRegion: String? = null
        var city: String? = null
        var gpsXCoordinates: Double? = null
        var gpsYCoordinates: Double? = null
        var timeshift: String? = null
        // Reads tags until the message ends and returns the unrecognised fields it collected. A
        // tag seen twice keeps its last value, since each assignment overwrites the one before.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> countryCode = ProtoAdapter.STRING.decode(reader)
            2 -> countryRegion = ProtoAdapter.STRING.decode(reader)
            3 -> city = ProtoAdapter.STRING.decode(reader)
            4 -> gpsXCoordinates = ProtoAdapter.DOUBLE.decode(reader)
            5 -> gpsYCoordinates = ProtoAdapter.DOUBLE.decode(reader)
            6 -> timeshift = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GeoIpInfo(
          countryCode = countryCode,
          countryRegion = countryRegion,
          city = city,
          gpsXCoordinates = gpsXCoordinates,
          gpsYCoordinates = gpsYCoordinates,
          timeshift = timeshift,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so every known value is kept and only the unknown
      // bytes are dropped.
      override fun redact(`value`: GeoIpInfo): GeoIpInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed identifier used by Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
