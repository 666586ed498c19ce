/*
 * Holds a proto2 message that pairs an optional event name with three optional nested messages,
 * built on the Wire runtime. Instances are immutable: Builder collects field values and build()
 * produces a message, while newBuilder() copies a message's values back into a fresh Builder. The
 * companion ADAPTER writes fields by tags 1 to 4 and then appends any retained unknown bytes. When
 * reading, it loops over tags and routes unrecognized ones into unknownFields. Redaction keeps
 * event_name as it is, redacts the nested messages through their own adapters and discards the
 * unknown bytes.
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
 * Every field defaults to null, which means absent on the wire. unknownFields keeps the bytes of
 * tags this class does not recognize, so they survive a decode and re-encode.
 */
public class LocationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER",
  )
  @JvmField
  public val user_properties: UserProperties? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER",
  )
  @JvmField
  public val device_params: DeviceParams? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER",
  )
  @JvmField
  public val location_params: LocationParams? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocationResponse, LocationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.device_params = device_params
    builder.location_params = location_params
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationResponse) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (device_params != other.device_params) return false
    if (location_params != other.location_params) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 therefore recomputes on every call. Null fields contribute 0
    // through Kotlin's null-safe hashCode().
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_name.hashCode()
      result = result * 37 + user_properties.hashCode()
      result = result * 37 + device_params.hashCode()
      result = result * 37 + location_params.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields that are null are omitted, so a message with nothing set prints LocationResponse{}.
    // Only the string passes through sanitize; nested messages rely on their own toString().
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (device_params != null) result += """device_params=$device_params"""
    if (location_params != null) result += """location_params=$location_params"""
    return result.joinToString(prefix = "LocationResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps this message's value. The new instance receives the same nested
   * message references.
   */
  public fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    device_params: DeviceParams? = this.device_params,
    location_params: LocationParams? = this.location_params,
    unknownFields: ByteString = this.unknownFields,
  ): LocationResponse = LocationResponse(event_name, user_properties, device_params, location_params,
      unknownFields)

  /**
   * Mutable and unvalidated, since every field is optional. Each setter returns this, so calls can
   * be chained.
   */
  public class Builder : Message.Builder<LocationResponse, Builder>() {
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var user_properties: UserProperties? = null

    @JvmField
    public var device_params: DeviceParams? = null

    @JvmField
    public var location_params: LocationParams? = null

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

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, which is how
    // newBuilder() carries them over.
    public override fun build(): LocationResponse = LocationResponse(
      event_name = event_name,
      user_properties = user_properties,
      device_params = device_params,
      location_params = location_params,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocationResponse> = object :
        ProtoAdapter<LocationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: LocationResponse): Int {
        // Each encodedSizeWithTag call adds nothing for a null value. This sum must match exactly
        // the bytes that encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += DeviceParams.ADAPTER.encodedSizeWithTag(3, value.device_params)
        size += LocationParams.ADAPTER.encodedSizeWithTag(4, value.location_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocationResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        DeviceParams.ADAPTER.encodeWithTag(writer, 3, value.device_params)
        LocationParams.ADAPTER.encodeWithTag(writer, 4, value.location_params)
        // Unknown bytes are always written after tags 1 to 4. After a round trip they therefore
        // follow the known fields, wherever they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LocationResponse {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var device_params: DeviceParams? = null
        var location_params: LocationParams? = null
        // forEachTag returns the bytes collected by readUnknownField. If a tag repeats, the later
        // occurrence overwrites the earlier value, because each branch plainly assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> device_params = DeviceParams.ADAPTER.decode(reader)
            4 -> location_params = LocationParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationResponse(
          event_name = event_name,
          user_properties = user_properties,
          device_params = device_params,
          location_params = location_params,
          unknownFields = unknownFields
        )
      }

      // Null nested messages stay null. event_name is copied unchanged, and all unknown bytes are
      // dropped.
      override fun redact(`value`: LocationResponse): LocationResponse = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        device_params = value.device_params?.let(DeviceParams.ADAPTER::redact),
        location_params = value.location_params?.let(LocationParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
