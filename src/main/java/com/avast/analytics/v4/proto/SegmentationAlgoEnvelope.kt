/*
 * Wraps a list of SegmentationAlgoRecord messages (repeated tag 1) together with an optional
 * EnvelopeCommon (tag 2) and any unrecognized wire bytes. The constructor stores the list through
 * immutableCopyOf, and Builder, newBuilder and copy are the ways to produce changed envelopes. The
 * companion ADAPTER encodes each record as its own tagged entry and decodes records back in wire
 * order. It redacts by handing each record and the common block to their own adapters.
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
import okio.ByteString

class SegmentationAlgoEnvelope(
  record: List<SegmentationAlgoRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SegmentationAlgoEnvelope, SegmentationAlgoEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SegmentationAlgoRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * This field is never null and defaults to an empty list, which toString leaves out and encoding
   * writes as nothing.
   */
  @JvmField
  val record: List<SegmentationAlgoRecord> = immutableCopyOf("record", record)

  /**
   * Hands the builder the same list instance; Builder.record swaps in a new list instead of
   * editing this one.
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
    if (other !is SegmentationAlgoEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Uses the same caching as other messages, where 0 means not computed. An empty record list
   * hashes as 1 and a null common as 0, so an empty envelope gives (u * 37 + 1) * 37, where u is
   * the hash of its unknown bytes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + common.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SegmentationAlgoEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<SegmentationAlgoRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): SegmentationAlgoEnvelope = SegmentationAlgoEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<SegmentationAlgoEnvelope, Builder>() {
    @JvmField
    var record: List<SegmentationAlgoRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Rejects a list that holds null elements; the list is kept as given until build.
    fun record(record: List<SegmentationAlgoRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // The unknown fields come from those added to the builder, for example by newBuilder.
    override fun build(): SegmentationAlgoEnvelope = SegmentationAlgoEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SegmentationAlgoEnvelope> = object : ProtoAdapter<SegmentationAlgoEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentationAlgoEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentationAlgoEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SegmentationAlgoEnvelope): Int {
        var size = value.unknownFields.size
        // Records are length-delimited messages and cannot be packed, so the repeated adapter
        // sizes each element with its own tag 1 header.
        size += SegmentationAlgoRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SegmentationAlgoEnvelope) {
        SegmentationAlgoRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SegmentationAlgoEnvelope {
        val record = mutableListOf<SegmentationAlgoRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one record, so entries split across the stream still end up
            // in one list in wire order. A repeated tag 2 replaces the earlier common.
            1 -> record.add(SegmentationAlgoRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentationAlgoEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // The envelope has no redacted fields of its own; it redacts every record and the common
      // block through their adapters and drops the unknown bytes.
      override fun redact(value: SegmentationAlgoEnvelope): SegmentationAlgoEnvelope = value.copy(
        record = value.record.redactElements(SegmentationAlgoRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
