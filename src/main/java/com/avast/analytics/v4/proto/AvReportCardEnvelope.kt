/*
 * Defines a Wire protobuf message that wraps a list of report card records together with an
 * optional common envelope section. Instances are built through the constructor, copy or the
 * Builder, and ADAPTER converts them to and from wire bytes. It writes and reads field 1 as
 * repeated records and field 2 as the common part, and it keeps any unrecognised tags as
 * unknownFields so they are written back out unchanged.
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
 * Wrapper message holding a list of report card records.
 */
class AvReportCardEnvelope(
  record: List<AvReportCardRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvReportCardEnvelope, AvReportCardEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field 1 holds the constructor argument after immutableCopyOf, and each element is
   * encoded as its own tagged entry.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.AvReportCardRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<AvReportCardRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder receives the same list reference, so replacing builder.record leaves this message
   * unaffected.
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
    if (other !is AvReportCardEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Wire caches the hash in super.hashCode and treats 0 as "not yet computed", so a message whose
   * hash really is 0 recomputes it on every call.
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
   * Empty records and a null common are left out, so an empty envelope prints as
   * AvReportCardEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "AvReportCardEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<AvReportCardRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): AvReportCardEnvelope = AvReportCardEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<AvReportCardEnvelope, Builder>() {
    @JvmField
    var record: List<AvReportCardRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here for Java callers, but the list is copied only when build
    // passes it to the constructor.
    fun record(record: List<AvReportCardRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): AvReportCardEnvelope = AvReportCardEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AvReportCardEnvelope> = object : ProtoAdapter<AvReportCardEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvReportCardEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AvReportCardEnvelope", 
      PROTO_2, 
      null
    ) {
      // The result must equal the bytes that encode writes. An empty record list and a null common
      // each add 0, leaving only the unknownFields size.
      override fun encodedSize(value: AvReportCardEnvelope): Int {
        var size = value.unknownFields.size
        size += AvReportCardRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // The known fields are written in tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: AvReportCardEnvelope) {
        AvReportCardRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AvReportCardEnvelope {
        val record = mutableListOf<AvReportCardRecord>()
        var common: EnvelopeCommon? = null
        // Each tag 1 entry is appended in arrival order. A repeated tag 2 replaces the earlier
        // common value. Unmatched tags go to readUnknownField, and forEachTag returns their bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(AvReportCardRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvReportCardEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the common part are redacted through their own adapters, and unknown
      // fields are dropped.
      override fun redact(value: AvReportCardEnvelope): AvReportCardEnvelope = value.copy(
        record = value.record.redactElements(AvReportCardRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
