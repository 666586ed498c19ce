/*
 * Holds one protobuf message that pairs an optional WindowsNotificationRecord under tag 1 with an
 * optional EnvelopeCommon under tag 2, and keeps any unrecognized input bytes as unknownFields.
 * The companion ADAPTER converts instances to and from the wire format by handing each field to
 * the nested type's own ADAPTER. Builder, newBuilder and copy are the ways to derive a changed
 * instance from an immutable one. Equality and hashing cover both fields and the unknown bytes,
 * while redaction drops those bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class WindowsNotificationEnvelope(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WindowsNotificationRecord#ADAPTER"
  )
  @JvmField
  val record: WindowsNotificationRecord? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WindowsNotificationEnvelope, WindowsNotificationEnvelope.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on an unchanged builder
   * gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WindowsNotificationEnvelope) return false
    // Unknown bytes take part in equality, so two envelopes with equal fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that itself comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; with
      // unknown-bytes hash h and both fields null, the result is h*37*37 in wrapping Int
      // arithmetic.
      result = result * 37 + (record?.hashCode() ?: 0)
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an envelope with neither field set prints as
    // WindowsNotificationEnvelope{}.
    if (record != null) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WindowsNotificationEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: WindowsNotificationRecord? = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WindowsNotificationEnvelope = WindowsNotificationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WindowsNotificationEnvelope, Builder>() {
    @JvmField
    var record: WindowsNotificationRecord? = null

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: WindowsNotificationRecord?): Builder {
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields gathers the bytes passed to addUnknownFields, such as those that
    // newBuilder copies over.
    override fun build(): WindowsNotificationEnvelope = WindowsNotificationEnvelope(
      record,
      common,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WindowsNotificationEnvelope> = object :
        ProtoAdapter<WindowsNotificationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      WindowsNotificationEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WindowsNotificationEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      // This must add up exactly the parts that encode writes; an absent field adds 0 bytes
      // because encodedSizeWithTag skips null values.
      override fun encodedSize(value: WindowsNotificationEnvelope): Int {
        var size = value.unknownFields.size
        size += WindowsNotificationRecord.ADAPTER.encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WindowsNotificationEnvelope) {
        WindowsNotificationRecord.ADAPTER.encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so re-encoding a decoded message can
        // move them behind fields that followed them in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WindowsNotificationEnvelope {
        var record: WindowsNotificationRecord? = null
        var common: EnvelopeCommon? = null
        // forEachTag visits every tag and returns the bytes kept by readUnknownField; if a tag
        // occurs twice, the later decoded message replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record = WindowsNotificationRecord.ADAPTER.decode(reader)
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WindowsNotificationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and discards the unknown bytes
      // entirely.
      override fun redact(value: WindowsNotificationEnvelope): WindowsNotificationEnvelope =
          value.copy(
        record = value.record?.let(WindowsNotificationRecord.ADAPTER::redact),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
