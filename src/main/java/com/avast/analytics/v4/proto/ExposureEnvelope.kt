/*
 * Wraps a batch of ExposureRecord entries and one optional EnvelopeCommon in an immutable proto2
 * Wire message that also keeps unrecognised wire bytes. Instances change only through copy, or
 * through newBuilder, Builder edits and build. The companion ADAPTER writes the records under tag
 * 1, the common block under tag 2 and then the unknown bytes. Its decode appends records as they
 * arrive and keeps the last common block read.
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

class ExposureEnvelope(
  record: List<ExposureRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ExposureEnvelope, ExposureEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument passes through immutableCopyOf, so the stored list cannot be changed
   * through the caller's reference.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ExposureRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<ExposureRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExposureEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * In the inherited slot, 0 marks a hash that has not been computed yet. Fields fold in as result
   * * 37 + fieldHash, and a null common adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An envelope with no records and no common block prints ExposureEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "ExposureEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<ExposureRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): ExposureEnvelope = ExposureEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<ExposureEnvelope, Builder>() {
    @JvmField
    var record: List<ExposureRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // A record list containing null elements is rejected before it is stored.
    fun record(record: List<ExposureRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): ExposureEnvelope = ExposureEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExposureEnvelope> = object : ProtoAdapter<ExposureEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExposureEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ExposureEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size has to agree with encode byte for byte. Each record counts as a separate tag-1
      // entry, and a null common contributes nothing.
      override fun encodedSize(`value`: ExposureEnvelope): Int = 
        value.unknownFields.size + 
        ExposureRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

      // Unknown bytes go after the known fields, so unrecognised tags survive a decode-then-encode
      // round trip.
      override fun encode(writer: ProtoWriter, `value`: ExposureEnvelope) {
        ExposureRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Records accumulate in input order, one for each tag-1 occurrence. If tag 2 appears more
      // than once, the last EnvelopeCommon read wins. Other tags are kept through readUnknownField
      // and returned by forEachTag.
      override fun decode(reader: ProtoReader): ExposureEnvelope {
        val record = mutableListOf<ExposureRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(ExposureRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExposureEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the common block are redacted through their own adapters, and the unknown
      // bytes are cleared.
      override fun redact(`value`: ExposureEnvelope): ExposureEnvelope = value.copy(
        record = value.record.redactElements(ExposureRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
