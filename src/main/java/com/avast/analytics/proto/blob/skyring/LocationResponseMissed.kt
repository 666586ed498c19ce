/*
 * Defines a proto2 message for the Wire library with six optional fields: three plain strings
 * beside an event name, plus nested UserProperties and LocationParams messages. Instances are
 * immutable, and a null field means the tag is absent. Builder gathers field values, and build()
 * creates the message. ADAPTER converts the message to and from the protobuf wire format using
 * tags 1 to 6. Any tag it does not recognise is kept as raw unknownFields bytes and written back
 * out after the known fields.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Every field defaults to null and is left out when encoding. unknownFields defaults to an empty
 * ByteString, meaning no unrecognised tags were read.
 */
class LocationResponseMissed(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
  )
  @JvmField
  val user_properties: UserProperties? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER"
  )
  @JvmField
  val location_params: LocationParams? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val missed_timestamp: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val missed_location_result_id: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location_trigger_timestamp: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationResponseMissed, LocationResponseMissed.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.location_params = location_params
    builder.missed_timestamp = missed_timestamp
    builder.missed_location_result_id = missed_location_result_id
    builder.location_trigger_timestamp = location_trigger_timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are compared first. Two messages with the same known fields but different
   * unrecognised tag bytes are therefore unequal. Nested messages are compared with their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationResponseMissed) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (location_params != other.location_params) return false
    if (missed_timestamp != other.missed_timestamp) return false
    if (missed_location_result_id != other.missed_location_result_id) return false
    if (location_trigger_timestamp != other.location_trigger_timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode acts as a cache, where 0 means not yet computed. A hash that really equals 0
    // is recomputed on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. Int
      // overflow wraps around silently. Example: if every field is null and unknownFields hashes
      // to h, the result is h times 37 to the sixth power, wrapped to 32 bits.
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (location_params?.hashCode() ?: 0)
      result = result * 37 + (missed_timestamp?.hashCode() ?: 0)
      result = result * 37 + (missed_location_result_id?.hashCode() ?: 0)
      result = result * 37 + (location_trigger_timestamp?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown bytes are never shown. A message with all fields
   * null prints as LocationResponseMissed{}. String values go through sanitize, while nested
   * messages use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (location_params != null) result += """location_params=$location_params"""
    if (missed_timestamp != null) result += """missed_timestamp=${sanitize(missed_timestamp)}"""
    if (missed_location_result_id != null) result +=
        """missed_location_result_id=${sanitize(missed_location_result_id)}"""
    if (location_trigger_timestamp != null) result +=
        """location_trigger_timestamp=${sanitize(location_trigger_timestamp)}"""
    return result.joinToString(prefix = "LocationResponseMissed{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(event_name = "x") changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    location_params: LocationParams? = this.location_params,
    missed_timestamp: String? = this.missed_timestamp,
    missed_location_result_id: String? = this.missed_location_result_id,
    location_trigger_timestamp: String? = this.location_trigger_timestamp,
    unknownFields: ByteString = this.unknownFields
  ): LocationResponseMissed = LocationResponseMissed(event_name, user_properties, location_params,
      missed_timestamp, missed_location_result_id, location_trigger_timestamp, unknownFields)

  class Builder : Message.Builder<LocationResponseMissed, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var location_params: LocationParams? = null

    @JvmField
    var missed_timestamp: String? = null

    @JvmField
    var missed_location_result_id: String? = null

    @JvmField
    var location_trigger_timestamp: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun location_params(location_params: LocationParams?): Builder {
      this.location_params = location_params
      return this
    }

    fun missed_timestamp(missed_timestamp: String?): Builder {
      this.missed_timestamp = missed_timestamp
      return this
    }

    fun missed_location_result_id(missed_location_result_id: String?): Builder {
      this.missed_location_result_id = missed_location_result_id
      return this
    }

    fun location_trigger_timestamp(location_trigger_timestamp: String?): Builder {
      this.location_trigger_timestamp = location_trigger_timestamp
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): LocationResponseMissed = LocationResponseMissed(event_name,
        user_properties, location_params, missed_timestamp, missed_location_result_id,
        location_trigger_timestamp, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is used because, as a nested field, this message is written with a length
     * prefix. The string is its type URL, and the syntax is proto2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LocationResponseMissed> = object :
        ProtoAdapter<LocationResponseMissed>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationResponseMissed::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationResponseMissed", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal the number of bytes encode writes. encodedSizeWithTag returns 0 for a null
      // value, so absent fields add nothing, and the unknown bytes are counted exactly as stored.
      override fun encodedSize(value: LocationResponseMissed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += LocationParams.ADAPTER.encodedSizeWithTag(3, value.location_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.missed_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.missed_location_result_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.location_trigger_timestamp)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: LocationResponseMissed) {
        // Known fields are written in tag order 1 to 6, and null values are skipped. The unknown
        // bytes come last, so a decode followed by an encode moves unrecognised fields after the
        // known ones.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        LocationParams.ADAPTER.encodeWithTag(writer, 3, value.location_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.missed_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.missed_location_result_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.location_trigger_timestamp)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LocationResponseMissed {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var location_params: LocationParams? = null
        var missed_timestamp: String? = null
        var missed_location_result_id: String? = null
        var location_trigger_timestamp: String? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // saved along the way. If a tag appears twice, the later assignment wins. For example, tag
        // 1 read as "a" and then "b" gives event_name "b", and nested messages are replaced rather
        // than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> location_params = LocationParams.ADAPTER.decode(reader)
            4 -> missed_timestamp = ProtoAdapter.STRING.decode(reader)
            5 -> missed_location_result_id = ProtoAdapter.STRING.decode(reader)
            6 -> location_trigger_timestamp = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationResponseMissed(
          event_name = event_name,
          user_properties = user_properties,
          location_params = location_params,
          missed_timestamp = missed_timestamp,
          missed_location_result_id = missed_location_result_id,
          location_trigger_timestamp = location_trigger_timestamp,
          unknownFields = unknownFields
        )
      }

      // The nested messages are redacted by their own adapters, and all unknown bytes are dropped.
      // The string fields are copied unchanged, because none of them is marked as redacted in its
      // WireField annotation.
      override fun redact(value: LocationResponseMissed): LocationResponseMissed = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        location_params = value.location_params?.let(LocationParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serial version used when the message is serialised with Java serialization.
     * Declaring it in the companion object makes it a static field of the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
