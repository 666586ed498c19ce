/*
 * Holds one optional 64-bit duration as a proto2 message and converts it to and from the protobuf
 * wire format through the Wire library. Instances are immutable: changes go through copy, or
 * through newBuilder, whose Builder is filled in and then turned into a new message by build().
 * The companion ADAPTER handles encoding, size calculation, decoding and redaction. Tags that
 * decode does not recognise are kept in unknownFields, so encoding writes them back after the
 * known field.
 */
package com.avast.analytics.proto.blob.cleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class BootData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val duration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BootData, BootData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the retained unknown bytes, so calling build() straight away gives an
   * equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.duration = duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BootData) return false
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed, so a message whose
    // computed hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + 
      (duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (duration != null) result += """duration=$duration"""
    return result.joinToString(prefix = "BootData{", separator = ", ", postfix = "}")
  }

  fun copy(duration: Long? = this.duration, unknownFields: okio.ByteString =
      this.unknownFields): BootData = BootData(duration, unknownFields)

  class Builder : Message.Builder<BootData, Builder>() {
    @JvmField
    var duration: Long? = null

    fun duration(duration: Long?): Builder {
      this.duration = duration
      return this
    }

    public override fun build(): BootData = BootData(
      duration = duration,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BootData> = object : ProtoAdapter<BootData>(
      FieldEncoding.LENGTH_DELIMITED, 
      BootData::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.BootData", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: BootData): Int {
        var size = value.unknownFields.size
        // A null duration adds nothing. For example, duration 150 costs 3 bytes, one key byte for
        // tag 1 plus a two-byte varint, while any negative value takes a ten-byte varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.duration)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BootData) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BootData {
        var duration: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> duration = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BootData(
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; duration is kept as it is.
      override fun redact(`value`: BootData): BootData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
