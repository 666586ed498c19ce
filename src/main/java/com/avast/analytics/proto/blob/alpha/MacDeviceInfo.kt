/*
 * Holds one optional bytes value (tag 1) as an immutable protobuf message, with a mutable Builder
 * and a companion ProtoAdapter that sizes, writes, reads and redacts it. Decoding keeps tag 1 and
 * collects every other tag into unknownFields. Encoding writes those unknown bytes back after the
 * known field, so data this class does not recognise survives a read-write round trip. equals,
 * hashCode and copy all take unknownFields into account.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

class MacDeviceInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val dummy: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacDeviceInfo, MacDeviceInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dummy = dummy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacDeviceInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (dummy != other.dummy) return false
    return true
  }

  /**
   * The hash is computed once and cached in super.hashCode, with 0 meaning "not yet computed". A
   * message whose real hash is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dummy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknownFields are never printed, so an empty message prints as
    // MacDeviceInfo{}.
    if (dummy != null) result += """dummy=$dummy"""
    return result.joinToString(prefix = "MacDeviceInfo{", separator = ", ", postfix = "}")
  }

  fun copy(dummy: ByteString? = this.dummy, unknownFields: ByteString = this.unknownFields):
      MacDeviceInfo = MacDeviceInfo(dummy, unknownFields)

  class Builder : Message.Builder<MacDeviceInfo, Builder>() {
    @JvmField
    var dummy: ByteString? = null

    fun dummy(dummy: ByteString?): Builder {
      this.dummy = dummy
      return this
    }

    override fun build(): MacDeviceInfo = MacDeviceInfo(
      dummy = dummy,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MacDeviceInfo> = object : ProtoAdapter<MacDeviceInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacDeviceInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.alpha.MacDeviceInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MacDeviceInfo): Int {
        var size = value.unknownFields.size
        // A null dummy adds 0 bytes here, and encode writes nothing for it, so both methods stay
        // in step.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.dummy)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MacDeviceInfo) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.dummy)
        // Unknown fields are appended after the known field, which is why encodedSize also adds
        // unknownFields.size.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MacDeviceInfo {
        var dummy: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once in the input, the last occurrence wins.
            1 -> dummy = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MacDeviceInfo(
          dummy = dummy,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps dummy unchanged and only drops unknown fields.
      override fun redact(value: MacDeviceInfo): MacDeviceInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
