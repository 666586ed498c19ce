/*
 * Defines a Wire proto2 message that holds an optional device id string and an optional platform
 * enum, together with the adapter that serializes it. Instances are immutable: changes go through
 * newBuilder or copy, and Builder.build gathers the fields and unknown fields into a new instance.
 * The companion ADAPTER writes field 1, then field 2, then any preserved unknown bytes. Decoding
 * reverses this and keeps unrecognized tags and out-of-range enum numbers as unknown fields, so
 * they survive a decode-encode round trip.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("DEPRECATION")
class NativeDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.identity_protection.NativeDevice${'$'}Platform#ADAPTER"
  )
  val platform: NativeDevice.Platform? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NativeDevice, NativeDevice.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.platform = platform
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NativeDevice) return false
    // Unknown fields are part of equality, so two devices with the same id and platform but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (platform != other.platform) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no fields set prints as "NativeDevice{}". The
    // platform is printed by its enum constant name.
    if (id != null) result += """id=${sanitize(id)}"""
    if (platform != null) result += """platform=$platform"""
    return result.joinToString(prefix = "NativeDevice{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(platform = IOS) keeps the id and the
   * unknown fields.
   */
  fun copy(
    id: String? = this.id,
    platform: NativeDevice.Platform? = this.platform,
    unknownFields: ByteString = this.unknownFields
  ): NativeDevice = NativeDevice(id, platform, unknownFields)

  class Builder : Message.Builder<NativeDevice, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var platform: NativeDevice.Platform? = null

    /**
     * id of device
     */
    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun platform(platform: NativeDevice.Platform?): Builder {
      this.platform = platform
      return this
    }

    override fun build(): NativeDevice = NativeDevice(
      id = id,
      platform = platform,
      unknownFields = buildUnknownFields()
    )
  }

  enum class Platform(
    override val `value`: Int
  ) : WireEnum {
    /**
     * Each constructor argument is the number used on the wire. WIN (0) is also the default value
     * handed to the EnumAdapter below.
     */
    WIN(0),
    OSX(1),
    ANDROID(2),
    IOS(3);

    companion object {
      @JvmField
      @Suppress("DEPRECATION")
      val ADAPTER: ProtoAdapter<Platform> = object : EnumAdapter<Platform>(
        Platform::class, Syntax.PROTO_2, WIN) {
        override fun fromValue(`value`: Int): Platform? = Platform.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Platform? = when (value) {
        0 -> WIN
        1 -> OSX
        2 -> ANDROID
        3 -> IOS
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NativeDevice> = object : ProtoAdapter<NativeDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      NativeDevice::class,
      "type.googleapis.com/com.avast.analytics.payload.identity_protection.NativeDevice",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: NativeDevice): Int {
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing and the
        // total matches what encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += NativeDevice.Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NativeDevice) {
        // encodeWithTag skips null values. The unknown bytes are written last, after the known
        // fields.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        NativeDevice.Platform.ADAPTER.encodeWithTag(writer, 2, value.platform)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NativeDevice {
        var id: String? = null
        var platform: NativeDevice.Platform? = null
        // forEachTag visits every field in the input. If a tag appears twice, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // An unrecognized platform number, such as 7, is not lost. It is re-added as a varint
            // unknown field under tag 2 while platform stays null, so a later encode writes 7
            // again.
            2 -> try {
              platform = NativeDevice.Platform.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NativeDevice(
          id = id,
          platform = platform,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. The id and platform are kept, since neither field is
      // marked as redacted.
      override fun redact(value: NativeDevice): NativeDevice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
