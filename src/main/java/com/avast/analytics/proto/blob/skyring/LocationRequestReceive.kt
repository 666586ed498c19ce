/*
 * Defines an immutable proto2 message with six optional fields (three strings and three nested
 * messages), a mutable Builder, and a binary ADAPTER. Decoding reads tags one by one into locals
 * and then builds the message. Encoding writes the known fields in tag order and then appends any
 * preserved unknown bytes. newBuilder, copy and Builder let callers make changed instances without
 * touching the original. hashCode is computed once and stored in the inherited cache slot, which
 * works because every field is a val.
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
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every field is nullable, and null means the tag was absent on the wire. unknownFields holds the
 * raw bytes of tags this schema does not list, so a decode-then-encode round trip keeps them.
 */
class LocationRequestReceive(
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
      adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER"
  )
  @JvmField
  val device_params: DeviceParams? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.proto.blob.skyring.LocationParams#ADAPTER"
  )
  @JvmField
  val location_params: LocationParams? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_standby_bucket: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val push_priority: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocationRequestReceive, LocationRequestReceive.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.device_params = device_params
    builder.location_params = location_params
    builder.app_standby_bucket = app_standby_bucket
    builder.push_priority = push_priority
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality. Two messages with the same six fields but different
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationRequestReceive) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (device_params != other.device_params) return false
    if (location_params != other.location_params) return false
    if (app_standby_bucket != other.app_standby_bucket) return false
    if (push_priority != other.push_priority) return false
    return true
  }

  /**
   * Zero marks the cache as empty. If the real hash happens to be 0, it is recomputed on each
   * call, which is slower but still correct. For a message with all fields null, the result is the
   * hash of the empty unknownFields, then multiplied by 37 and increased by 0 six times.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (user_properties?.hashCode() ?: 0)
      result = result * 37 + (device_params?.hashCode() ?: 0)
      result = result * 37 + (location_params?.hashCode() ?: 0)
      result = result * 37 + (app_standby_bucket?.hashCode() ?: 0)
      result = result * 37 + (push_priority?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only event_name "abc" prints as
   * LocationRequestReceive{event_name=abc}. String values pass through sanitize, while nested
   * messages use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += "event_name=${sanitize(event_name)}"
    if (user_properties != null) result += "user_properties=$user_properties"
    if (device_params != null) result += "device_params=$device_params"
    if (location_params != null) result += "location_params=$location_params"
    if (app_standby_bucket != null) result += "app_standby_bucket=${sanitize(app_standby_bucket)}"
    if (push_priority != null) result += "push_priority=${sanitize(push_priority)}"
    return result.joinToString(prefix = "LocationRequestReceive{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. redact relies on this
   * to replace only the nested messages and the unknown bytes.
   */
  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    device_params: DeviceParams? = this.device_params,
    location_params: LocationParams? = this.location_params,
    app_standby_bucket: String? = this.app_standby_bucket,
    push_priority: String? = this.push_priority,
    unknownFields: ByteString = this.unknownFields
  ): LocationRequestReceive = LocationRequestReceive(event_name, user_properties, device_params,
      location_params, app_standby_bucket, push_priority, unknownFields)

  /**
   * Holds mutable state and is not meant to be shared across threads. Its fields are public, and
   * each setter returns the same builder so calls can be chained.
   */
  class Builder : Message.Builder<LocationRequestReceive, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var device_params: DeviceParams? = null

    @JvmField
    var location_params: LocationParams? = null

    @JvmField
    var app_standby_bucket: String? = null

    @JvmField
    var push_priority: String? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun device_params(device_params: DeviceParams?): Builder {
      this.device_params = device_params
      return this
    }

    fun location_params(location_params: LocationParams?): Builder {
      this.location_params = location_params
      return this
    }

    fun app_standby_bucket(app_standby_bucket: String?): Builder {
      this.app_standby_bucket = app_standby_bucket
      return this
    }

    fun push_priority(push_priority: String?): Builder {
      this.push_priority = push_priority
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, for example the bytes
    // copied in by newBuilder.
    override fun build(): LocationRequestReceive = LocationRequestReceive(
      event_name = event_name,
      user_properties = user_properties,
      device_params = device_params,
      location_params = location_params,
      app_standby_bucket = app_standby_bucket,
      push_priority = push_priority,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because the encoded message is embedded as a byte block when it is
     * nested in another message. The type URL identifies it when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LocationRequestReceive> = object : ProtoAdapter<LocationRequestReceive>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationRequestReceive::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.LocationRequestReceive", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the number of bytes encode writes, or a surrounding length prefix
      // would be wrong. Null fields add 0, and unknownFields count at their raw size because they
      // are already tag-and-value bytes.
      override fun encodedSize(value: LocationRequestReceive): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += DeviceParams.ADAPTER.encodedSizeWithTag(3, value.device_params)
        size += LocationParams.ADAPTER.encodedSizeWithTag(4, value.location_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_standby_bucket)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.push_priority)
        return size
      }

      // Known fields go out in order 1 to 6, and unknown bytes go last. If the input had unknown
      // tags between known ones, the re-encoded bytes can be ordered differently while still
      // decoding to an equal message.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: LocationRequestReceive) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        DeviceParams.ADAPTER.encodeWithTag(writer, 3, value.device_params)
        LocationParams.ADAPTER.encodeWithTag(writer, 4, value.location_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_standby_bucket)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.push_priority)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag that never appears stays null in the result.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LocationRequestReceive {
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var device_params: DeviceParams? = null
        var location_params: LocationParams? = null
        var app_standby_bucket: String? = null
        var push_priority: String? = null
        // A repeated tag overwrites the earlier value, so the last occurrence wins, and nested
        // messages are replaced rather than merged. forEachTag returns the bytes that
        // readUnknownField collected for any unlisted tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> device_params = DeviceParams.ADAPTER.decode(reader)
            4 -> location_params = LocationParams.ADAPTER.decode(reader)
            5 -> app_standby_bucket = ProtoAdapter.STRING.decode(reader)
            6 -> push_priority = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocationRequestReceive(
          event_name = event_name,
          user_properties = user_properties,
          device_params = device_params,
          location_params = location_params,
          app_standby_bucket = app_standby_bucket,
          push_priority = push_priority,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and the three strings are kept
      // unchanged. Unknown bytes are dropped because their contents cannot be inspected.
      override fun redact(value: LocationRequestReceive): LocationRequestReceive = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        device_params = value.device_params?.let(DeviceParams.ADAPTER::redact),
        location_params = value.location_params?.let(LocationParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
