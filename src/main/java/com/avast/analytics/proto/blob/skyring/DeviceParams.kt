/*
 * Holds ten optional device readings: location permission and mode, battery level and saving mode,
 * and whether GPS, network location and Bluetooth are present and usable. They sit in an immutable
 * proto2 message built on Wire, with a mutable Builder for assembling instances step by step. The
 * companion ADAPTER turns the wire format into instances and back, using tags 1 to 10. Tags it
 * does not know are kept as raw bytes in unknownFields and written back out, so a decode followed
 * by an encode keeps them. equals, hashCode and toString all take every field into account, and
 * hashCode caches its result in the Message base class.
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
 * Device state and location permission state.
 */
class DeviceParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val location_permission: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val battery_level: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val battery_saving_mode: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location_mode: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_gps_usable: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_gps_present: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_network_location_usable: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_network_location_present: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_bluetooth_usable: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_bluetooth_present: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeviceParams, DeviceParams.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
  // unchanged gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.location_permission = location_permission
    builder.battery_level = battery_level
    builder.battery_saving_mode = battery_saving_mode
    builder.location_mode = location_mode
    builder.is_gps_usable = is_gps_usable
    builder.is_gps_present = is_gps_present
    builder.is_network_location_usable = is_network_location_usable
    builder.is_network_location_present = is_network_location_present
    builder.is_bluetooth_usable = is_bluetooth_usable
    builder.is_bluetooth_present = is_bluetooth_present
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared first, so two messages with the same known fields are still unequal
  // when one carries extra unrecognised bytes; null fields match only null fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceParams) return false
    if (unknownFields != other.unknownFields) return false
    if (location_permission != other.location_permission) return false
    if (battery_level != other.battery_level) return false
    if (battery_saving_mode != other.battery_saving_mode) return false
    if (location_mode != other.location_mode) return false
    if (is_gps_usable != other.is_gps_usable) return false
    if (is_gps_present != other.is_gps_present) return false
    if (is_network_location_usable != other.is_network_location_usable) return false
    if (is_network_location_present != other.is_network_location_present) return false
    if (is_bluetooth_usable != other.is_bluetooth_usable) return false
    if (is_bluetooth_present != other.is_bluetooth_present) return false
    return true
  }

  // super.hashCode starts at 0 and 0 means not yet computed, so a message whose hash is 0 is
  // recomputed on every call. Each step multiplies by 37 and adds the next field's hash, with 0
  // for null. For example, with unknown-field hash u and location_permission = true, the second
  // step gives u*37 + 1231, which is Boolean true's hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (location_permission?.hashCode() ?: 0)
      result = result * 37 + (battery_level?.hashCode() ?: 0)
      result = result * 37 + (battery_saving_mode?.hashCode() ?: 0)
      result = result * 37 + (location_mode?.hashCode() ?: 0)
      result = result * 37 + (is_gps_usable?.hashCode() ?: 0)
      result = result * 37 + (is_gps_present?.hashCode() ?: 0)
      result = result * 37 + (is_network_location_usable?.hashCode() ?: 0)
      result = result * 37 + (is_network_location_present?.hashCode() ?: 0)
      result = result * 37 + (is_bluetooth_usable?.hashCode() ?: 0)
      result = result * 37 + (is_bluetooth_present?.hashCode() ?: 0)
      // Storing the result is safe to repeat because the fields are immutable, so every
      // computation gives the same value.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order: battery_level = 80 and is_gps_usable = true give
  // "DeviceParams{battery_level=80, is_gps_usable=true}", and an empty message gives
  // "DeviceParams{}". Unknown fields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (location_permission != null) result += """location_permission=$location_permission"""
    if (battery_level != null) result += """battery_level=$battery_level"""
    if (battery_saving_mode != null) result += """battery_saving_mode=$battery_saving_mode"""
    // location_mode is the only free-text field, so it alone goes through Wire's sanitize before
    // being joined with ", ".
    if (location_mode != null) result += """location_mode=${sanitize(location_mode)}"""
    if (is_gps_usable != null) result += """is_gps_usable=$is_gps_usable"""
    if (is_gps_present != null) result += """is_gps_present=$is_gps_present"""
    if (is_network_location_usable != null) result += """is_network_location_usable=$is_network_location_usable"""
    if (is_network_location_present != null) result += """is_network_location_present=$is_network_location_present"""
    if (is_bluetooth_usable != null) result += """is_bluetooth_usable=$is_bluetooth_usable"""
    if (is_bluetooth_present != null) result += """is_bluetooth_present=$is_bluetooth_present"""
    return result.joinToString(prefix = "DeviceParams{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so callers name only the fields to change;
  // the result is a new instance and this one is left as it is.
  fun copy(
    location_permission: Boolean? = this.location_permission,
    battery_level: Int? = this.battery_level,
    battery_saving_mode: Boolean? = this.battery_saving_mode,
    location_mode: String? = this.location_mode,
    is_gps_usable: Boolean? = this.is_gps_usable,
    is_gps_present: Boolean? = this.is_gps_present,
    is_network_location_usable: Boolean? = this.is_network_location_usable,
    is_network_location_present: Boolean? = this.is_network_location_present,
    is_bluetooth_usable: Boolean? = this.is_bluetooth_usable,
    is_bluetooth_present: Boolean? = this.is_bluetooth_present,
    unknownFields: ByteString = this.unknownFields
  ): DeviceParams = DeviceParams(location_permission, battery_level, battery_saving_mode,
      location_mode, is_gps_usable, is_gps_present, is_network_location_usable,
      is_network_location_present, is_bluetooth_usable, is_bluetooth_present, unknownFields)

  // Mutable counterpart of the message; every field stays null until set, and each setter returns
  // the same Builder so calls can be chained.
  class Builder : Message.Builder<DeviceParams, Builder>() {
    // Public fields let Java callers assign values directly instead of going through the chained
    // setters.
    @JvmField
    var location_permission: Boolean? = null

    @JvmField
    var battery_level: Int? = null

    @JvmField
    var battery_saving_mode: Boolean? = null

    @JvmField
    var location_mode: String? = null

    @JvmField
    var is_gps_usable: Boolean? = null

    @JvmField
    var is_gps_present: Boolean? = null

    @JvmField
    var is_network_location_usable: Boolean? = null

    @JvmField
    var is_network_location_present: Boolean? = null

    @JvmField
    var is_bluetooth_usable: Boolean? = null

    @JvmField
    var is_bluetooth_present: Boolean? = null

    fun location_permission(location_permission: Boolean?): Builder {
      this.location_permission = location_permission
      return this
    }

    fun battery_level(battery_level: Int?): Builder {
      this.battery_level = battery_level
      return this
    }

    fun battery_saving_mode(battery_saving_mode: Boolean?): Builder {
      this.battery_saving_mode = battery_saving_mode
      return this
    }

    fun location_mode(location_mode: String?): Builder {
      this.location_mode = location_mode
      return this
    }

    fun is_gps_usable(is_gps_usable: Boolean?): Builder {
      this.is_gps_usable = is_gps_usable
      return this
    }

    fun is_gps_present(is_gps_present: Boolean?): Builder {
      this.is_gps_present = is_gps_present
      return this
    }

    fun is_network_location_usable(is_network_location_usable: Boolean?): Builder {
      this.is_network_location_usable = is_network_location_usable
      return this
    }

    fun is_network_location_present(is_network_location_present: Boolean?): Builder {
      this.is_network_location_present = is_network_location_present
      return this
    }

    fun is_bluetooth_usable(is_bluetooth_usable: Boolean?): Builder {
      this.is_bluetooth_usable = is_bluetooth_usable
      return this
    }

    fun is_bluetooth_present(is_bluetooth_present: Boolean?): Builder {
      this.is_bluetooth_present = is_bluetooth_present
      return this
    }

    // No field is required, so build performs no checks; unset fields stay null, and
    // buildUnknownFields supplies any bytes added through addUnknownFields, as newBuilder does.
    override fun build(): DeviceParams = DeviceParams(
      location_permission, battery_level, battery_saving_mode, location_mode, is_gps_usable,
      is_gps_present, is_network_location_usable, is_network_location_present, is_bluetooth_usable,
      is_bluetooth_present, buildUnknownFields())
  }

  // Holds the shared adapter that Message receives in the primary constructor.
  companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when nested in another message. The type URL
     * identifies it when packed in an Any, and the final null is the source file argument.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceParams> = object : ProtoAdapter<DeviceParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceParams::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.skyring.DeviceParams", 
      Syntax.PROTO_2, 
      null
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
      // location_permission = true costs 2 bytes (one for the tag key, one for the value),
      // battery_level = 80 costs 2, and battery_level = 300 costs 3 because its varint takes two
      // bytes.
      override fun encodedSize(value: DeviceParams): Int {
        // The raw unknown bytes are counted as they stand, since encode appends them unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.location_permission)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.battery_level)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.battery_saving_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_mode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_gps_usable)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_gps_present)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_network_location_usable)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_network_location_present)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_bluetooth_usable)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_bluetooth_present)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: DeviceParams) {
        // Fields are written in ascending tag order and null values are skipped, which matches the
        // sizes added up in encodedSize.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.location_permission)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.battery_level)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.battery_saving_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_mode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_gps_usable)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_gps_present)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_network_location_usable)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_network_location_present)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_bluetooth_usable)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_bluetooth_present)
        // The unknown bytes go last, after all known tags, so a message decoded and re-encoded
        // keeps fields this code does not model.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): DeviceParams {
        // Every field starts as null, so a tag missing from the input leaves that field null
        // rather than at a proto default such as false or 0.
        var location_permission: Boolean? = null
        var battery_level: Int? = null
        var battery_saving_mode: Boolean? = null
        var location_mode: String? = null
        var is_gps_usable: Boolean? = null
        var is_gps_present: Boolean? = null
        var is_network_location_usable: Boolean? = null
        var is_network_location_present: Boolean? = null
        var is_bluetooth_usable: Boolean? = null
        var is_bluetooth_present: Boolean? = null
        // forEachTag calls the block once per field read and returns the bytes gathered by
        // readUnknownField for tags outside 1 to 10.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so for duplicates the last occurrence
            // wins.
            1 -> location_permission = ProtoAdapter.BOOL.decode(reader)
            // UINT32 goes into a signed Int, so wire values of 2^31 or more appear here as
            // negative numbers.
            2 -> battery_level = ProtoAdapter.UINT32.decode(reader)
            3 -> battery_saving_mode = ProtoAdapter.BOOL.decode(reader)
            4 -> location_mode = ProtoAdapter.STRING.decode(reader)
            5 -> is_gps_usable = ProtoAdapter.BOOL.decode(reader)
            6 -> is_gps_present = ProtoAdapter.BOOL.decode(reader)
            7 -> is_network_location_usable = ProtoAdapter.BOOL.decode(reader)
            8 -> is_network_location_present = ProtoAdapter.BOOL.decode(reader)
            9 -> is_bluetooth_usable = ProtoAdapter.BOOL.decode(reader)
            10 -> is_bluetooth_present = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceParams(
          location_permission = location_permission,
          battery_level = battery_level,
          battery_saving_mode = battery_saving_mode,
          location_mode = location_mode,
          is_gps_usable = is_gps_usable,
          is_gps_present = is_gps_present,
          is_network_location_usable = is_network_location_usable,
          is_network_location_present = is_network_location_present,
          is_bluetooth_usable = is_bluetooth_usable,
          is_bluetooth_present = is_bluetooth_present,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; no field here is marked redacted, so every known value,
      // location_mode included, is kept.
      override fun redact(value: DeviceParams): DeviceParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the message class so that its recorded value stays 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
