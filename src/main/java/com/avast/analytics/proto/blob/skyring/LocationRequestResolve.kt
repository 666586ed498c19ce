/*
 * Holds one proto2 message with seven optional fields: three nested messages, three strings and a
 * boolean. It also keeps the raw bytes of any fields the decoder did not recognise. The companion
 * ADAPTER converts it to and from the protobuf wire format. Decoding reads each tag into a local
 * variable and then builds one immutable instance. Encoding writes the known fields and appends
 * the kept unknown bytes, so unrecognised data survives a decode–encode round trip. Because every
 * property is a val, changed instances come from copy or from newBuilder followed by build.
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
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each property is null when its field was absent on the wire or never set. Constructor order must
 * match the positional call inside copy.
 */
class LocationRequestResolve(
    event_name: String? = null,
    user_properties: UserProperties? = null,
    device_params: DeviceParams? = null,
    location_params: LocationParams? = null,
    duplicated_location_request_id: String? = null,
    is_cached_location: Boolean? = null,
    resolution: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationRequestResolve, LocationRequestResolve.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers and adapter names here are the field's wire identity. They must match the tags
   * used in encodedSize, encode and decode, or data already encoded will be read into the wrong
   * fields.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val event_name: String? = event_name

  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
  )
  public val user_properties: UserProperties? = user_properties

  @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER"
  )
  public val device_params: DeviceParams? = device_params

  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER"
  )
  public val location_params: LocationParams? = location_params

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val duplicated_location_request_id: String? = duplicated_location_request_id

  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val is_cached_location: Boolean? = is_cached_location

  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val resolution: String? = resolution

  /**
   * Copies every field and the unknown bytes into a fresh Builder. Calling build() on it without
   * changes therefore yields a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.device_params = device_params
    builder.location_params = location_params
    builder.duplicated_location_request_id = duplicated_location_request_id
    builder.is_cached_location = is_cached_location
    builder.resolution = resolution
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality. Two messages with identical known fields but different
   * unrecognised data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationRequestResolve) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (device_params != other.device_params) return false
    if (location_params != other.location_params) return false
    if (duplicated_location_request_id != other.duplicated_location_request_id) return false
    if (is_cached_location != other.is_cached_location) return false
    if (resolution != other.resolution) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means "not yet computed". A
   * message whose real hash is 0 is recomputed on every call but still gets the right value. Each
   * null field adds 0 before the next multiply. If only resolution is set, the result is
   * unknownFields.hashCode() * 37^7 + resolution.hashCode().
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (device_params?.hashCode() ?: 0)
      result = result * 37 + (location_params?.hashCode() ?: 0)
      result = result * 37 + (duplicated_location_request_id?.hashCode() ?: 0)
      result = result * 37 + (is_cached_location?.hashCode() ?: 0)
      result = result * 37 + (resolution?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and string fields go through sanitize. A message with nothing
   * set prints as "LocationRequestResolve{}". Nested messages are printed with their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (device_params != null) result += """device_params=$device_params"""
    if (location_params != null) result += """location_params=$location_params"""
    if (duplicated_location_request_id != null) result +=
        """duplicated_location_request_id=${sanitize(duplicated_location_request_id)}"""
    if (is_cached_location != null) result += """is_cached_location=$is_cached_location"""
    if (resolution != null) result += """resolution=${sanitize(resolution)}"""
    return result.joinToString(prefix = "LocationRequestResolve{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value. For example, copy(resolution = null) clears one
   * field and keeps the rest, including the unknown bytes.
   */
  public fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    device_params: DeviceParams? = this.device_params,
    location_params: LocationParams? = this.location_params,
    duplicated_location_request_id: String? = this.duplicated_location_request_id,
    is_cached_location: Boolean? = this.is_cached_location,
    resolution: String? = this.resolution,
    unknownFields: ByteString = this.unknownFields
  ): LocationRequestResolve = LocationRequestResolve(event_name, user_properties, device_params,
      location_params, duplicated_location_request_id, is_cached_location, resolution, unknownFields)

  public class Builder :
      Message.Builder<LocationRequestResolve, Builder>() {
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var user_properties: UserProperties? = null

    @JvmField
    public var device_params: DeviceParams? = null

    @JvmField
    public var location_params: LocationParams? = null

    @JvmField
    public var duplicated_location_request_id: String? = null

    @JvmField
    public var is_cached_location: Boolean? = null

    @JvmField
    public var resolution: String? = null

    public fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    public fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    public fun device_params(device_params: DeviceParams?): Builder {
      this.device_params = device_params
      return this
    }

    public fun location_params(location_params: LocationParams?): Builder {
      this.location_params = location_params
      return this
    }

    public fun duplicated_location_request_id(duplicated_location_request_id: String?): Builder {
      this.duplicated_location_request_id = duplicated_location_request_id
      return this
    }

    public fun is_cached_location(is_cached_location: Boolean?): Builder {
      this.is_cached_location = is_cached_location
      return this
    }

    public fun resolution(resolution: String?): Builder {
      this.resolution = resolution
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): LocationRequestResolve = LocationRequestResolve(
      event_name = event_name,
      user_properties = user_properties,
      device_params = device_params,
      location_params = location_params,
      duplicated_location_request_id = duplicated_location_request_id,
      is_cached_location = is_cached_location,
      resolution = resolution,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Messages use LENGTH_DELIMITED encoding because, when nested in another message, they are
     * written as length-prefixed bytes. The type URL names this message inside Any-style wrappers.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LocationRequestResolve> =
        object : ProtoAdapter<LocationRequestResolve>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationRequestResolve::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationRequestResolve", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field plus the unknown bytes. encodedSizeWithTag gives 0 for
      // a null value, so absent fields cost nothing. The total must match what encode writes byte
      // for byte, because an enclosing message writes this number as the length prefix.
      public override fun encodedSize(`value`: LocationRequestResolve): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += DeviceParams.ADAPTER.encodedSizeWithTag(3, value.device_params)
        size += LocationParams.ADAPTER.encodedSizeWithTag(4, value.location_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.duplicated_location_request_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_cached_location)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.resolution)
        return size
      }

      // Known fields are written in ascending tag order from 1 to 7, and the unknown bytes come
      // last. A re-encoded message may therefore place unrecognised fields after the known ones
      // even if they came first in the input.
      public override fun encode(writer: ProtoWriter, `value`: LocationRequestResolve) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        DeviceParams.ADAPTER.encodeWithTag(writer, 3, value.device_params)
        LocationParams.ADAPTER.encodeWithTag(writer, 4, value.location_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.duplicated_location_request_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_cached_location)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.resolution)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input leaves that property null.
      public override fun decode(reader: ProtoReader): LocationRequestResolve {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var device_params: DeviceParams? = null
        var location_params: LocationParams? = null
        var duplicated_location_request_id: String? = null
        var is_cached_location: Boolean? = null
        var resolution: String? = null
        // forEachTag visits each field in the stream and returns the bytes gathered by
        // readUnknownField for tags other than 1–7. A tag that repeats overwrites the earlier
        // value. For example, two tag-7 strings "a" then "b" leave resolution as "b".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> device_params = DeviceParams.ADAPTER.decode(reader)
            4 -> location_params = LocationParams.ADAPTER.decode(reader)
            5 -> duplicated_location_request_id = ProtoAdapter.STRING.decode(reader)
            6 -> is_cached_location = ProtoAdapter.BOOL.decode(reader)
            7 -> resolution = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationRequestResolve(
          event_name = event_name,
          user_properties = user_properties,
          device_params = device_params,
          location_params = location_params,
          duplicated_location_request_id = duplicated_location_request_id,
          is_cached_location = is_cached_location,
          resolution = resolution,
          unknownFields = unknownFields
        )
      }

      // Nested messages go through their own adapters' redact, and a null nested field stays null
      // through ?.let. The three strings and the boolean are kept unchanged. The unknown bytes are
      // cleared, so unrecognised data never appears in the redacted copy.
      public override fun redact(`value`: LocationRequestResolve): LocationRequestResolve =
          value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        device_params = value.device_params?.let(DeviceParams.ADAPTER::redact),
        location_params = value.location_params?.let(LocationParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
