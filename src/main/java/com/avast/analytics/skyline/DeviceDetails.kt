/*
 * Defines a protobuf (proto2) message that describes a device: two enum fields, device_class and
 * os_family, and three free-text strings, vendor, model_name and device_name. The immutable
 * message, its mutable Builder and the companion ADAPTER follow the same pattern as the other
 * messages. Values move between the message and the Builder through newBuilder() and build().
 * ADAPTER measures and writes fields in tag order 1 to 5. Its decode keeps any enum number this
 * code does not know as an unknown field instead of failing, so the number is written back
 * unchanged when the message is re-encoded.
 */
package com.avast.analytics.skyline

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
 * Every field is optional and defaults to null; tags 1 and 2 hold enum numbers and tags 3 to 5
 * hold strings.
 */
class DeviceDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.skyline.DeviceClassUI#ADAPTER"
  )
  @JvmField
  public val device_class: DeviceClassUI? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.skyline.OperatingSystemFamily#ADAPTER"
  )
  @JvmField
  public val os_family: OperatingSystemFamily? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val vendor: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val model_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val device_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceDetails, DeviceDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over too, so enum numbers kept by decode are not lost on a
   * newBuilder().build() round trip.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.os_family = os_family
    builder.vendor = vendor
    builder.model_name = model_name
    builder.device_name = device_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetails) return false
    // Unknown bytes take part in equality, so a message decoded with an unrecognised os_family
    // number is not equal to one that simply lacks os_family.
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (os_family != other.os_family) return false
    if (vendor != other.vendor) return false
    if (model_name != other.model_name) return false
    if (device_name != other.device_name) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses a cached hash where zero means not yet computed; each field's hash is folded in with
    // factor 37 in tag order, and null adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_class?.hashCode() ?: 0)
      result = result * 37 + (os_family?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model_name?.hashCode() ?: 0)
      result = result * 37 + (device_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Enums print by constant name and strings go through sanitize; null fields are skipped, so
    // vendor "v" alone prints "DeviceDetails{vendor=v}".
    val result = mutableListOf<String>()
    if (device_class != null) result += """device_class=$device_class"""
    if (os_family != null) result += """os_family=$os_family"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (model_name != null) result += """model_name=${sanitize(model_name)}"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(vendor = null) clears only vendor and
   * keeps the unknown bytes.
   */
  public fun copy(
    device_class: DeviceClassUI? = this.device_class,
    os_family: OperatingSystemFamily? = this.os_family,
    vendor: String? = this.vendor,
    model_name: String? = this.model_name,
    device_name: String? = this.device_name,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceDetails = DeviceDetails(device_class, os_family, vendor, model_name, device_name,
      unknownFields)

  public class Builder : Message.Builder<DeviceDetails, Builder>() {
    @JvmField
    public var device_class: DeviceClassUI? = null

    @JvmField
    public var os_family: OperatingSystemFamily? = null

    @JvmField
    public var vendor: String? = null

    @JvmField
    public var model_name: String? = null

    @JvmField
    public var device_name: String? = null

    public fun device_class(device_class: DeviceClassUI?): Builder {
      this.device_class = device_class
      return this
    }

    public fun os_family(os_family: OperatingSystemFamily?): Builder {
      this.os_family = os_family
      return this
    }

    public fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    public fun model_name(model_name: String?): Builder {
      this.model_name = model_name
      return this
    }

    public fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    // Collects the unknown bytes gathered on the Builder into the new message.
    public override fun build(): DeviceDetails = DeviceDetails(device_class, os_family, vendor,
        model_name, device_name, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDetails> = object : ProtoAdapter<DeviceDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceDetails::class, 
      "type.googleapis.com/com.avast.analytics.skyline.DeviceDetails", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes, because this count becomes the length prefix
      // when the message is embedded; null fields contribute zero.
      public override fun encodedSize(`value`: DeviceDetails): Int {
        var size = value.unknownFields.size
        size += DeviceClassUI.ADAPTER.encodedSizeWithTag(1, value.device_class)
        size += OperatingSystemFamily.ADAPTER.encodedSizeWithTag(2, value.os_family)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vendor)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.model_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeviceDetails) {
        // Fields go out in tag order, and the preserved unknown bytes are appended after tag 5.
        DeviceClassUI.ADAPTER.encodeWithTag(writer, 1, value.device_class)
        OperatingSystemFamily.ADAPTER.encodeWithTag(writer, 2, value.os_family)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DeviceDetails {
        var device_class: DeviceClassUI? = null
        var os_family: OperatingSystemFamily? = null
        var vendor: String? = null
        var model_name: String? = null
        var device_name: String? = null
        // Any tag above 5, or a repeated tag, is handled here: unrecognised tags go to the unknown
        // bytes, and a repeated known tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // If the wire number has no constant, for example device_class 99, the adapter
              // throws EnumConstantNotFoundException and device_class stays null.
              device_class = DeviceClassUI.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The rejected number is stored as a varint under the same tag, so re-encoding
              // writes 99 back under tag 1 while device_class still reads as null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              os_family = OperatingSystemFamily.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Strings have no such fallback; a malformed string makes the whole decode fail.
            3 -> vendor = ProtoAdapter.STRING.decode(reader)
            4 -> model_name = ProtoAdapter.STRING.decode(reader)
            5 -> device_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceDetails(
          device_class = device_class,
          os_family = os_family,
          vendor = vendor,
          model_name = model_name,
          device_name = device_name,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field as it is and drops only the unknown bytes, which also discards any
      // unrecognised enum numbers kept by decode.
      public override fun redact(`value`: DeviceDetails): DeviceDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
