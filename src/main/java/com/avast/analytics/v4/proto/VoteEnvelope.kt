/*
 * Holds a protobuf message with a repeated list of vote records under tag 1, an optional common
 * section under tag 2, and any unrecognised bytes read from the wire. Messages are immutable: the
 * Builder gathers fields and build creates the message, while newBuilder and copy start from an
 * existing one. The companion ADAPTER sizes, writes, parses and redacts messages, handing each
 * field to VoteRecord.ADAPTER or EnvelopeCommon.ADAPTER. Unknown fields are captured on decode and
 * written back on encode, so they survive a round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import kotlin.jvm.JvmField

import okio.ByteString

class VoteEnvelope(
  record: List<VoteRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VoteEnvelope, VoteEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Each record is its own tag-1 entry on the wire, and decode appends them in the order they
   * arrive.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.VoteRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<VoteRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VoteEnvelope) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached, and 0 means not yet computed. For example, with no unknown bytes and no
    // records, the result is 0*37 + 1 = 1, then 1*37 + 0 = 37 when common is null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty fields are left out, so a message with no fields prints as VoteEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "VoteEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<VoteRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): VoteEnvelope = VoteEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<VoteEnvelope, Builder>() {
    @JvmField
    var record: List<VoteRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<VoteRecord>): Builder {
      // Rejects a list that holds null entries before storing it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Attaches unknown fields gathered through addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): VoteEnvelope = VoteEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VoteEnvelope> = object : ProtoAdapter<VoteEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      VoteEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.VoteEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: VoteEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is sized with its own tag and length prefix; an empty list adds nothing, and
        // neither does a null common.
        size += VoteRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VoteEnvelope) {
        VoteRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VoteEnvelope {
        val record = mutableListOf<VoteRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag visits every field, and the bytes of fields handed to readUnknownField become
        // the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(VoteRecord.ADAPTER.decode(reader))
            // A second tag-2 entry replaces the first, so the last common read wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VoteEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common section are redacted by their own adapters, and unknown fields
      // are dropped because their content cannot be checked.
      override fun redact(value: VoteEnvelope): VoteEnvelope = value.copy(
        record = value.record.redactElements(VoteRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
