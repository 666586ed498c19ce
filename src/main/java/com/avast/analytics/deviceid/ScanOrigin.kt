/*
 * Models a proto2 protobuf message that carries one optional enum saying which kind of device ran
 * a scan, with Wire's ADAPTER turning it to and from bytes. Instances are immutable, so changes go
 * through copy or newBuilder, and Builder.build attaches whatever unknown fields were collected.
 * Decoding reads tag 1 into ScanningDevice. Encoding writes known fields before any preserved
 * unknown bytes, so fields this class does not recognise survive a round trip.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

class ScanOrigin(
  
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.deviceid.ScanOrigin${'$'}ScanningDevice#ADAPTER",
  )
  @JvmField
  val scanning_device: ScanOrigin.ScanningDevice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanOrigin, ScanOrigin.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scanning_device = scanning_device
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanOrigin) return false
    // Unknown fields count toward equality, so two messages with the same scanning_device but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return scanning_device == other.scanning_device
  }

  override fun hashCode(): Int {
    // hashCode is the value cached in Message, and 0 means not yet computed, so a hash that truly
    // comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (scanning_device?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as ScanOrigin{}.
    if (scanning_device != null) result += """scanning_device=$scanning_device"""
    return result.joinToString(prefix = "ScanOrigin{", separator = ", ", postfix = "}")
  }

  fun copy(scanning_device: ScanOrigin.ScanningDevice? = this.scanning_device, unknownFields:
      ByteString = this.unknownFields): ScanOrigin = ScanOrigin(scanning_device, unknownFields)

  class Builder : Message.Builder<ScanOrigin, Builder>() {
    @JvmField
    var scanning_device: ScanOrigin.ScanningDevice? = null

    fun scanning_device(scanning_device: ScanOrigin.ScanningDevice?): Builder {
      this.scanning_device = scanning_device
      return this
    }

    override fun build(): ScanOrigin {
      return ScanOrigin(
        scanning_device = scanning_device,
        unknownFields = buildUnknownFields()
      )
    }
  }

  enum class ScanningDevice(
    override val value: Int
  ) : WireEnum {
    UNKNOWN(0),

    PC(1),

    MOBILE_PHONE(2),

    BOX(3),

    ROUTER(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ScanningDevice> = object : EnumAdapter<ScanningDevice>(
        ScanningDevice::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        override fun fromValue(value: Int): ScanningDevice? = ScanningDevice.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ScanningDevice? = when (value) {
        0 -> UNKNOWN
        1 -> PC
        2 -> MOBILE_PHONE
        3 -> BOX
        4 -> ROUTER
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanOrigin> = object : ProtoAdapter<ScanOrigin>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanOrigin::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.ScanOrigin", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ScanOrigin): Int {
        var size = value.unknownFields.size
        // A null field adds nothing, while PC costs one key byte for tag 1 plus one varint byte
        // for the value 1, so 2 bytes in all.
        size += ScanningDevice.ADAPTER.encodedSizeWithTag(1, value.scanning_device)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ScanOrigin) {
        ScanningDevice.ADAPTER.encodeWithTag(writer, 1, value.scanning_device)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanOrigin {
        var scanning_device: ScanOrigin.ScanningDevice? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last readable value wins.
            1 -> try {
              scanning_device = ScanningDevice.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised enum number, such as 7, is not dropped but kept as a varint
              // unknown field under tag 1, so re-encoding writes it back unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanOrigin(
          scanning_device = scanning_device,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown fields, and scanning_device is kept as it is.
      override fun redact(`value`: ScanOrigin): ScanOrigin = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
