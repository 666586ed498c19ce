/*
 * Models a proto2 envelope holding an ordered list of AttStatsRecord messages and an optional
 * EnvelopeCommon, with Wire's builder and adapter around it. Decoding appends each tag-1
 * occurrence to a list, and encoding writes every element back out as its own tag-1 field. Any
 * other unrecognised tag is preserved in unknownFields and written back on encode. No field is
 * required, so build() and decode() never fail for absent fields.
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

/**
 * The record constructor parameter is not stored directly; the property below is derived from it.
 */
class AttStatsEnvelope(
    record: List<AttStatsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AttStatsEnvelope, AttStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated message field: the property is filled from the constructor argument through
   * immutableCopyOf, which is given the field name "record".
   */
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.v4.proto.AttStatsRecord#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<AttStatsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AttStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Cached like the other messages, with 0 meaning not yet computed; list hashing and equality
   * depend on order, so the same records in a different order give unequal messages.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + common.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty record list and a null common are both omitted, so an empty envelope prints as
   * AttStatsEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += "record=$record"
    if (common != null) result += "common=$common"
    return result.joinToString(prefix = "AttStatsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<AttStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): AttStatsEnvelope = AttStatsEnvelope(record, common, unknownFields)

  /**
   * record defaults to an empty list rather than null, so build() can always pass it on.
   */
  class Builder : Message.Builder<AttStatsEnvelope, Builder>() {
    @JvmField
    var record: List<AttStatsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Elements are checked with checkElementsNotNull before the list is stored, so a null element
    // is rejected at this call rather than later during encoding.
    fun record(record: List<AttStatsRecord>) = apply {
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?) = apply {
      this.common = common
    }

    override fun build(): AttStatsEnvelope = AttStatsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AttStatsEnvelope> = object : ProtoAdapter<AttStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AttStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AttStatsEnvelope",
      Syntax.PROTO_2, 
      null
    ) {
      // Each record is sized as a separate tag-1 field with its own length prefix, matching what
      // encode() writes.
      override fun encodedSize(value: AttStatsEnvelope): Int = value.unknownFields.size +
        AttStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

      override fun encode(writer: ProtoWriter, value: AttStatsEnvelope) {
        AttStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Records keep their wire order; if tag 2 appears more than once, the later EnvelopeCommon
      // replaces the earlier one.
      override fun decode(reader: ProtoReader): AttStatsEnvelope {
        val record = mutableListOf<AttStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(AttStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AttStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the optional common are redacted through their own adapters, and the
      // preserved unknown bytes are dropped.
      override fun redact(value: AttStatsEnvelope): AttStatsEnvelope = value.copy(
        record = value.record.redactElements(AttStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
