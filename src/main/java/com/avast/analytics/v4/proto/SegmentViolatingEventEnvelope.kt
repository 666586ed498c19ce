/*
 * Holds a batch of SegmentViolatingEventRecord entries together with one optional EnvelopeCommon,
 * as a Wire proto2 message. The companion ADAPTER turns it into bytes and back: field 1 is written
 * as one length-delimited entry per record and field 2 as a single nested message. Tags it does
 * not recognise are collected into unknownFields while decoding and written back after the known
 * fields. Builder and copy both end in the constructor, so every instance passes through the same
 * immutable record list.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * record is a plain parameter rather than a property so that the declared field below can hold the
 * immutable copy instead of the caller's list.
 */
class SegmentViolatingEventEnvelope(
  record: List<SegmentViolatingEventRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SegmentViolatingEventEnvelope, SegmentViolatingEventEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1: order is kept, and an empty list writes no bytes at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SegmentViolatingEventRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<SegmentViolatingEventRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the same list reference; Builder.record(...) later replaces it rather than
   * editing it, so this message is not changed.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with equal record and common still
   * differ if one was decoded with extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SegmentViolatingEventEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. Example:
   * with common null it is (u*37 + r)*37, where u and r are the unknownFields and record hashes; a
   * result of exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Empty and null fields are left out, so a default instance prints as
   * SegmentViolatingEventEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SegmentViolatingEventEnvelope{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps the current value, so copy(common = x) keeps record and
   * unknownFields.
   */
  fun copy(
    record: List<SegmentViolatingEventRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): SegmentViolatingEventEnvelope = SegmentViolatingEventEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<SegmentViolatingEventEnvelope, Builder>() {
    @JvmField
    var record: List<SegmentViolatingEventRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list holding a null, but assigning the @JvmField directly
    // skips this check until build runs immutableCopyOf.
    fun record(record: List<SegmentViolatingEventRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): SegmentViolatingEventEnvelope =
        SegmentViolatingEventEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SegmentViolatingEventEnvelope> = object :
        ProtoAdapter<SegmentViolatingEventEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SegmentViolatingEventEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SegmentViolatingEventEnvelope", 
      PROTO_2, 
      null
    ) {
      // This must add up to the same byte count that encode writes. encodedSizeWithTag counts the
      // tag, the length prefix and the body for each record, and gives 0 for a null common.
      override fun encodedSize(`value`: SegmentViolatingEventEnvelope): Int {
        var size = value.unknownFields.size
        size += SegmentViolatingEventRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SegmentViolatingEventEnvelope) {
        SegmentViolatingEventRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // A tag-1 list is created only when the first record arrives, so absence and an empty list
      // decode the same way.
      override fun decode(reader: ProtoReader): SegmentViolatingEventEnvelope {
        var record: MutableList<SegmentViolatingEventRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, so records split across the stream keep
            // their wire order.
            1 -> (record ?: mutableListOf<SegmentViolatingEventRecord>().also { record = it}).add(SegmentViolatingEventRecord.ADAPTER.decode(reader))
            // A repeated tag 2 is assigned again, so the last occurrence replaces earlier ones
            // instead of merging with them.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SegmentViolatingEventEnvelope(
          record = record ?: emptyList(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and common are redacted through their own adapters, and unknownFields is
      // cleared because its contents can't be inspected.
      override fun redact(`value`: SegmentViolatingEventEnvelope): SegmentViolatingEventEnvelope = value.copy(
        record = value.record.redactElements(SegmentViolatingEventRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
