/*
 * Defines a proto2 message holding one optional Device.DeviceCPE at field tag 1, with Wire
 * handling serialization. Instances are immutable, and Builder or copy produce changed versions.
 * The companion ADAPTER sizes, writes, reads and redacts the message by handing the nested field
 * to Device.DeviceCPE.ADAPTER. Bytes under tags it does not recognise are kept in unknownFields
 * and written back out on encode.
 */
package com.avast.analytics.netid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class WrapperDeviceCPE(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.netid.Device${'$'}DeviceCPE#ADAPTER"
  )
  @JvmField
  val cpe: Device.DeviceCPE? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WrapperDeviceCPE,
    WrapperDeviceCPE.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cpe = cpe
    // Seeding the builder with unknownFields means build() keeps bytes this class does not model.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WrapperDeviceCPE) return false
    // Unknown fields count toward equality, so equal cpe values with different unrecognised bytes
    // still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (cpe != other.cpe) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The base class caches the hash, with 0 meaning not yet computed. A hash that really is 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + (cpe?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cpe != null) result += """cpe=$cpe"""
    return result.joinToString(prefix = "WrapperDeviceCPE{", separator = ", ", postfix = "}")
  }

  fun copy(cpe: Device.DeviceCPE? = this.cpe, unknownFields: ByteString = this.unknownFields) =
      WrapperDeviceCPE(cpe, unknownFields)

  class Builder : Message.Builder<WrapperDeviceCPE, Builder>() {
    @JvmField
    var cpe: Device.DeviceCPE? = null

    fun cpe(cpe: Device.DeviceCPE?): Builder {
      this.cpe = cpe
      return this
    }

    public override fun build(): WrapperDeviceCPE = WrapperDeviceCPE(cpe, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WrapperDeviceCPE> = object : ProtoAdapter<WrapperDeviceCPE>(
      FieldEncoding.LENGTH_DELIMITED, 
      WrapperDeviceCPE::class, 
      "type.googleapis.com/com.avast.analytics.netid.WrapperDeviceCPE", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WrapperDeviceCPE): Int {
        var size = value.unknownFields.size
        // A null cpe adds 0 here, because the Wire adapter writes nothing for an absent value.
        size += Device.DeviceCPE.ADAPTER.encodedSizeWithTag(1, value.cpe)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WrapperDeviceCPE) {
        Device.DeviceCPE.ADAPTER.encodeWithTag(writer, 1, value.cpe)
        // Unknown fields always follow tag 1, so their original position relative to it is not
        // kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WrapperDeviceCPE {
        var cpe: Device.DeviceCPE? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later value replaces the earlier one.
            1 -> cpe = Device.DeviceCPE.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WrapperDeviceCPE(
          cpe = cpe,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into cpe through its own adapter and drops all unknown fields, so the
      // result carries only what the nested adapter keeps.
      override fun redact(value: WrapperDeviceCPE): WrapperDeviceCPE = value.copy(
        cpe = value.cpe?.let(Device.DeviceCPE.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
