/*
 * Holds one hotspot cluster record as an immutable proto2 message: a count, a centre latitude and
 * longitude, a 64-bit geohash, a min/max latitude and longitude box, a nextPrecision and a
 * sharedPassword integer. Every field is optional. Code builds one either directly, through copy,
 * or through Builder, whose build passes the current field values to the constructor. ADAPTER
 * turns instances into wire bytes and back. Tags it does not recognise are kept as unknownFields,
 * so they survive a decode, copy and re-encode round trip.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property maps to the proto tag in its WireField annotation. A null value means the field is
 * absent: it is neither written nor counted in the size. The constructor does not check values, so
 * the bounds are not required to bracket the centre.
 */
class HotspotCluster(
  @JvmField
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  val count: Int? = null,
  @JvmField
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val latitude: Double? = null,
  @JvmField
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val longitude: Double? = null,
  @JvmField
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  val geohash: Long? = null,
  @JvmField
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val minLatitude: Double? = null,
  @JvmField
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val minLongitude: Double? = null,
  @JvmField
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val maxLatitude: Double? = null,
  @JvmField
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
  val maxLongitude: Double? = null,
  @JvmField
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  val nextPrecision: Int? = null,
  @JvmField
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  val sharedPassword: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotCluster, HotspotCluster.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, plus the unknown-field bytes, into a fresh Builder. Later changes to the
   * builder leave this instance untouched.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.count = count
    builder.latitude = latitude
    builder.longitude = longitude
    builder.geohash = geohash
    builder.minLatitude = minLatitude
    builder.minLongitude = minLongitude
    builder.maxLatitude = maxLatitude
    builder.maxLongitude = maxLongitude
    builder.nextPrecision = nextPrecision
    builder.sharedPassword = sharedPassword
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown-field bytes match and all ten fields match one by
   * one. So two records with the same known values but different unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotCluster) return false
    if (unknownFields != other.unknownFields) return false
    if (count != other.count) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (geohash != other.geohash) return false
    if (minLatitude != other.minLatitude) return false
    if (minLongitude != other.minLongitude) return false
    if (maxLatitude != other.maxLatitude) return false
    if (maxLongitude != other.maxLongitude) return false
    if (nextPrecision != other.nextPrecision) return false
    if (sharedPassword != other.sharedPassword) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose hash really works out to 0 is therefore recomputed on every call. Each field is
   * folded in as result * 37 + fieldHash, with 0 for a null field. Fields are folded in
   * declaration order, so reordering these lines changes every hash value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      result = result * 37 + (geohash?.hashCode() ?: 0)
      result = result * 37 + (minLatitude?.hashCode() ?: 0)
      result = result * 37 + (minLongitude?.hashCode() ?: 0)
      result = result * 37 + (maxLatitude?.hashCode() ?: 0)
      result = result * 37 + (maxLongitude?.hashCode() ?: 0)
      result = result * 37 + (nextPrecision?.hashCode() ?: 0)
      result = result * 37 + (sharedPassword?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, in tag order, and leaves out unknown fields. For example, a
   * message with just count = 3 and nextPrecision = 5 prints as HotspotCluster{count=3,
   * nextPrecision=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (count != null) result += """count=$count"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    if (geohash != null) result += """geohash=$geohash"""
    if (minLatitude != null) result += """minLatitude=$minLatitude"""
    if (minLongitude != null) result += """minLongitude=$minLongitude"""
    if (maxLatitude != null) result += """maxLatitude=$maxLatitude"""
    if (maxLongitude != null) result += """maxLongitude=$maxLongitude"""
    if (nextPrecision != null) result += """nextPrecision=$nextPrecision"""
    if (sharedPassword != null) result += """sharedPassword=$sharedPassword"""
    return result.joinToString(prefix = "HotspotCluster{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's current value, so copy(count = 7) keeps all other
   * fields and the unknown fields as they are. Passing null clears a field.
   */
  fun copy(
    count: Int? = this.count,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    geohash: Long? = this.geohash,
    minLatitude: Double? = this.minLatitude,
    minLongitude: Double? = this.minLongitude,
    maxLatitude: Double? = this.maxLatitude,
    maxLongitude: Double? = this.maxLongitude,
    nextPrecision: Int? = this.nextPrecision,
    sharedPassword: Int? = this.sharedPassword,
    unknownFields: ByteString = this.unknownFields
  ): HotspotCluster = HotspotCluster(count, latitude, longitude, geohash, minLatitude, minLongitude,
      maxLatitude, maxLongitude, nextPrecision, sharedPassword, unknownFields)

  /**
   * Mutable counterpart of the message. Fields are public and can also be set through chained
   * setters, each of which returns this builder. Unknown fields are stored by the base Builder and
   * added back when build runs.
   */
  class Builder : Message.Builder<HotspotCluster, Builder>() {
    @JvmField
    var count: Int? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    @JvmField
    var geohash: Long? = null

    @JvmField
    var minLatitude: Double? = null

    @JvmField
    var minLongitude: Double? = null

    @JvmField
    var maxLatitude: Double? = null

    @JvmField
    var maxLongitude: Double? = null

    @JvmField
    var nextPrecision: Int? = null

    @JvmField
    var sharedPassword: Int? = null

    fun count(count: Int?): Builder {
      this.count = count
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

    fun geohash(geohash: Long?): Builder {
      this.geohash = geohash
      return this
    }

    fun minLatitude(minLatitude: Double?): Builder {
      this.minLatitude = minLatitude
      return this
    }

    fun minLongitude(minLongitude: Double?): Builder {
      this.minLongitude = minLongitude
      return this
    }

    fun maxLatitude(maxLatitude: Double?): Builder {
      this.maxLatitude = maxLatitude
      return this
    }

    fun maxLongitude(maxLongitude: Double?): Builder {
      this.maxLongitude = maxLongitude
      return this
    }

    fun nextPrecision(nextPrecision: Int?): Builder {
      this.nextPrecision = nextPrecision
      return this
    }

    fun sharedPassword(sharedPassword: Int?): Builder {
      this.sharedPassword = sharedPassword
      return this
    }

    // Reads the builder's fields at call time, so the same builder can be changed and built again
    // to make further independent messages.
    override fun build(): HotspotCluster = HotspotCluster(count, latitude, longitude, geohash,
        minLatitude, minLongitude, maxLatitude, maxLongitude, nextPrecision, sharedPassword,
        buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another. The type
     * URL string identifies the message type, for example when it is packed as an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotCluster> = object : ProtoAdapter<HotspotCluster>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotCluster::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotCluster", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode, because writers size the buffer from this value.
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. Each present
      // double costs its tag byte plus 8 bytes.
      override fun encodedSize(value: HotspotCluster): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.longitude)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.geohash)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.minLatitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.minLongitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.maxLatitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.maxLongitude)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.nextPrecision)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.sharedPassword)
        return size
      }

      // Writes known fields in ascending tag order, then copies the raw unknown-field bytes
      // unchanged at the end. Null values are skipped by encodeWithTag.
      override fun encode(writer: ProtoWriter, value: HotspotCluster) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.longitude)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.geohash)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.minLatitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.minLongitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.maxLatitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.maxLongitude)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.nextPrecision)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.sharedPassword)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null, so any tag that is missing from the input stays absent in the
      // result rather than taking a default value.
      override fun decode(reader: ProtoReader): HotspotCluster {
        var count: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var geohash: Long? = null
        var minLatitude: Double? = null
        var minLongitude: Double? = null
        var maxLatitude: Double? = null
        var maxLongitude: Double? = null
        var nextPrecision: Int? = null
        var sharedPassword: Int? = null
        // forEachTag runs the block once for each field found in the input and returns the bytes
        // collected by readUnknownField. If a tag appears more than once, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> count = ProtoAdapter.INT32.decode(reader)
            2 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            3 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            4 -> geohash = ProtoAdapter.INT64.decode(reader)
            5 -> minLatitude = ProtoAdapter.DOUBLE.decode(reader)
            6 -> minLongitude = ProtoAdapter.DOUBLE.decode(reader)
            7 -> maxLatitude = ProtoAdapter.DOUBLE.decode(reader)
            8 -> maxLongitude = ProtoAdapter.DOUBLE.decode(reader)
            9 -> nextPrecision = ProtoAdapter.INT32.decode(reader)
            10 -> sharedPassword = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HotspotCluster(
          count = count,
          latitude = latitude,
          longitude = longitude,
          geohash = geohash,
          minLatitude = minLatitude,
          minLongitude = minLongitude,
          maxLatitude = maxLatitude,
          maxLongitude = maxLongitude,
          nextPrecision = nextPrecision,
          sharedPassword = sharedPassword,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown fields. No field here is marked for redaction, so every value,
      // sharedPassword included, is kept in the redacted copy.
      override fun redact(value: HotspotCluster): HotspotCluster = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Java-serialisable, so the class keeps a fixed serialisation version number.
     */
    private const val serialVersionUID: Long = 0L
  }
}
