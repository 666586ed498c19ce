/*
 * Geofence is a proto2 message in the Wire library style that stores one geofence event as ten
 * optional fields, plus the raw bytes of any tags it does not recognise. Wire-format bytes come in
 * through ADAPTER.decode, which gathers the fields into locals and builds an immutable instance.
 * ADAPTER.encode and encodedSize read the same fields back out in tag order, and the two must
 * agree byte for byte. Builder is the mutable way to assemble or change a message, and newBuilder,
 * copy and build move values between the two forms. hashCode caches its result in the inherited
 * hashCode field, and redact clears the unknown bytes and redacts the nested messages.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent on the wire. Each tag number here
 * must match the one used in encodedSize, encode and decode, or a round trip will drop or misplace
 * data. unknownFields keeps the bytes of unrecognised tags, so they can be written out again.
 */
class Geofence(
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val potential_geofence_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val place_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val radius_meters: Double? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val triggering_location_accuracy: Double? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val triggering_location_distance_to_place: Double? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val publish_success: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val publish_error: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.proto.blob.skyring.DeviceParams#ADAPTER"
  )
  @JvmField
  val device_params: DeviceParams? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Geofence, Geofence.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a new Builder. Changes made on the builder
  // never reach this instance, whose fields are read-only vals.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.user_properties = user_properties
    builder.potential_geofence_id = potential_geofence_id
    builder.place_id = place_id
    builder.radius_meters = radius_meters
    builder.triggering_location_accuracy = triggering_location_accuracy
    builder.triggering_location_distance_to_place = triggering_location_distance_to_place
    builder.publish_success = publish_success
    builder.publish_error = publish_error
    builder.device_params = device_params
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields first and then each field with !=, so two messages that differ only in
  // unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geofence) return false
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (user_properties != other.user_properties) return false
    if (potential_geofence_id != other.potential_geofence_id) return false
    if (place_id != other.place_id) return false
    if (radius_meters != other.radius_meters) return false
    if (triggering_location_accuracy != other.triggering_location_accuracy) return false
    if (triggering_location_distance_to_place != other.triggering_location_distance_to_place) return false
    if (publish_success != other.publish_success) return false
    if (publish_error != other.publish_error) return false
    if (device_params != other.device_params) return false
    return true
  }

  // The inherited hashCode field holds 0 until the first call, and 0 is treated as not computed
  // yet. A message whose real hash is 0 is therefore recomputed on every call. Each step
  // multiplies by 37 and adds the field's hash, or 0 for a null field, so the order of the lines
  // affects the result.
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (event_name?.hashCode() ?: 0)
    result = result * 37 + (user_properties?.hashCode() ?: 0)
    result = result * 37 + (potential_geofence_id?.hashCode() ?: 0)
    result = result * 37 + (place_id?.hashCode() ?: 0)
    result = result * 37 + (radius_meters?.hashCode() ?: 0)
    result = result * 37 + (triggering_location_accuracy?.hashCode() ?: 0)
    result = result * 37 + (triggering_location_distance_to_place?.hashCode() ?: 0)
    result = result * 37 + (publish_success?.hashCode() ?: 0)
    result = result * 37 + (publish_error?.hashCode() ?: 0)
    result = result * 37 + (device_params?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  // Only non-null fields are printed, and string fields go through sanitize. When every field is
  // null the result is just "Geofence{}". Nested messages print through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (user_properties != null) result += """user_properties=$user_properties"""
    if (potential_geofence_id != null) result +=
        """potential_geofence_id=${sanitize(potential_geofence_id)}"""
    if (place_id != null) result += """place_id=${sanitize(place_id)}"""
    if (radius_meters != null) result += """radius_meters=$radius_meters"""
    if (triggering_location_accuracy != null) result +=
        """triggering_location_accuracy=$triggering_location_accuracy"""
    if (triggering_location_distance_to_place != null) result +=
        """triggering_location_distance_to_place=$triggering_location_distance_to_place"""
    if (publish_success != null) result += """publish_success=$publish_success"""
    if (publish_error != null) result += """publish_error=${sanitize(publish_error)}"""
    if (device_params != null) result += """device_params=$device_params"""
    return result.joinToString(prefix = "Geofence{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only the fields they want to
  // change. Passing null clears a field. redact relies on this to swap only the nested messages
  // and the unknown bytes.
  fun copy(
    event_name: String? = this.event_name,
    user_properties: UserProperties? = this.user_properties,
    potential_geofence_id: String? = this.potential_geofence_id,
    place_id: String? = this.place_id,
    radius_meters: Double? = this.radius_meters,
    triggering_location_accuracy: Double? = this.triggering_location_accuracy,
    triggering_location_distance_to_place: Double? = this.triggering_location_distance_to_place,
    publish_success: Boolean? = this.publish_success,
    publish_error: String? = this.publish_error,
    device_params: DeviceParams? = this.device_params,
    unknownFields: ByteString = this.unknownFields
  ): Geofence = Geofence(event_name, user_properties, potential_geofence_id, place_id,
      radius_meters, triggering_location_accuracy, triggering_location_distance_to_place,
      publish_success, publish_error, device_params, unknownFields)

  // The fields start as null, and each setter returns the same builder so calls can be chained.
  // Unknown bytes added with addUnknownFields are gathered by the base class.
  class Builder : Message.Builder<Geofence, Builder>() {
    @JvmField
    var event_name: String? = null

    @JvmField
    var user_properties: UserProperties? = null

    @JvmField
    var potential_geofence_id: String? = null

    @JvmField
    var place_id: String? = null

    @JvmField
    var radius_meters: Double? = null

    @JvmField
    var triggering_location_accuracy: Double? = null

    @JvmField
    var triggering_location_distance_to_place: Double? = null

    @JvmField
    var publish_success: Boolean? = null

    @JvmField
    var publish_error: String? = null

    @JvmField
    var device_params: DeviceParams? = null

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun user_properties(user_properties: UserProperties?): Builder {
      this.user_properties = user_properties
      return this
    }

    fun potential_geofence_id(potential_geofence_id: String?): Builder {
      this.potential_geofence_id = potential_geofence_id
      return this
    }

    fun place_id(place_id: String?): Builder {
      this.place_id = place_id
      return this
    }

    fun radius_meters(radius_meters: Double?): Builder {
      this.radius_meters = radius_meters
      return this
    }

    fun triggering_location_accuracy(triggering_location_accuracy: Double?): Builder {
      this.triggering_location_accuracy = triggering_location_accuracy
      return this
    }

    fun triggering_location_distance_to_place(triggering_location_distance_to_place: Double?):
        Builder {
      this.triggering_location_distance_to_place = triggering_location_distance_to_place
      return this
    }

    fun publish_success(publish_success: Boolean?): Builder {
      this.publish_success = publish_success
      return this
    }

    fun publish_error(publish_error: String?): Builder {
      this.publish_error = publish_error
      return this
    }

    fun device_params(device_params: DeviceParams?): Builder {
      this.device_params = device_params
      return this
    }

    // Takes a snapshot of the current values, so calling build again after more setter calls gives
    // a separate instance and leaves earlier ones unchanged.
    override fun build(): Geofence = Geofence(
      event_name = event_name,
      user_properties = user_properties,
      potential_geofence_id = potential_geofence_id,
      place_id = place_id,
      radius_meters = radius_meters,
      triggering_location_accuracy = triggering_location_accuracy,
      triggering_location_distance_to_place = triggering_location_distance_to_place,
      publish_success = publish_success,
      publish_error = publish_error,
      device_params = device_params,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because a Geofence is written as a length-prefixed body when nested.
     * The type URL and PROTO_2 describe the schema, and the last argument is the source file, left
     * null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Geofence> = object : ProtoAdapter<Geofence>(
      FieldEncoding.LENGTH_DELIMITED,
      Geofence::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.Geofence",
      Syntax.PROTO_2,
      null
    ) {
      // Must return exactly the number of bytes that encode writes. A null field adds 0. For
      // example, event_name "ab" adds 4 bytes (one tag byte, one length byte and two characters),
      // and a non-null radius_meters adds 9 bytes (one tag byte and eight bytes for the double).
      override fun encodedSize(value: Geofence): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.potential_geofence_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.place_id)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.radius_meters)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.triggering_location_accuracy)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7,
            value.triggering_location_distance_to_place)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.publish_success)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.publish_error)
        size += DeviceParams.ADAPTER.encodedSizeWithTag(10, value.device_params)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Geofence) {
        // Writes the fields in ascending tag order and skips null values. Unknown bytes go last,
        // so a decoded message with unknown tags mixed among its fields re-encodes in a different
        // order than it was read.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.potential_geofence_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.place_id)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.radius_meters)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.triggering_location_accuracy)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.triggering_location_distance_to_place)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.publish_success)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.publish_error)
        DeviceParams.ADAPTER.encodeWithTag(writer, 10, value.device_params)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Geofence {
        // Each local starts as null, so a tag missing from the input leaves that field null in the
        // result.
        var event_name: String? = null
        var user_properties: UserProperties? = null
        var potential_geofence_id: String? = null
        var place_id: String? = null
        var radius_meters: Double? = null
        var triggering_location_accuracy: Double? = null
        var triggering_location_distance_to_place: Double? = null
        var publish_success: Boolean? = null
        var publish_error: String? = null
        var device_params: DeviceParams? = null
        // forEachTag reads the tags one at a time and returns the bytes gathered by
        // readUnknownField for any tag not handled here. If a tag appears twice, the later value
        // replaces the earlier one, including for the two nested message fields, which are not
        // merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> user_properties = UserProperties.ADAPTER.decode(reader)
            3 -> potential_geofence_id = ProtoAdapter.STRING.decode(reader)
            4 -> place_id = ProtoAdapter.STRING.decode(reader)
            5 -> radius_meters = ProtoAdapter.DOUBLE.decode(reader)
            6 -> triggering_location_accuracy = ProtoAdapter.DOUBLE.decode(reader)
            7 -> triggering_location_distance_to_place = ProtoAdapter.DOUBLE.decode(reader)
            8 -> publish_success = ProtoAdapter.BOOL.decode(reader)
            9 -> publish_error = ProtoAdapter.STRING.decode(reader)
            10 -> device_params = DeviceParams.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after the whole input has been read, so a read that fails
        // partway throws and returns no instance.
        return Geofence(
          event_name = event_name,
          user_properties = user_properties,
          potential_geofence_id = potential_geofence_id,
          place_id = place_id,
          radius_meters = radius_meters,
          triggering_location_accuracy = triggering_location_accuracy,
          triggering_location_distance_to_place = triggering_location_distance_to_place,
          publish_success = publish_success,
          publish_error = publish_error,
          device_params = device_params,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and runs the nested UserProperties and DeviceParams through their
      // own adapters' redact. None of the scalar fields is marked as redacted, so they are carried
      // over unchanged.
      override fun redact(value: Geofence): Geofence = value.copy(
        user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
        device_params = value.device_params?.let(DeviceParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version, kept on the companion for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
