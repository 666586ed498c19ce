/*
 * Bundles a list of FamilyTimeMonitoringRecord entries with one optional EnvelopeCommon block and
 * converts the bundle to and from protobuf bytes. The constructor stores an unmodifiable copy of
 * the list, so neither callers nor the Builder can change a built envelope's records. The
 * companion ADAPTER writes each record as its own tag-1 field, then the common block and any
 * unrecognised bytes. On decode, tag-1 entries are collected in input order.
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

/**
 * The record parameter is not a property itself; it is copied into the record field declared in
 * the body.
 */
class FamilyTimeMonitoringEnvelope(
  record: List<FamilyTimeMonitoringRecord> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FamilyTimeMonitoringEnvelope, FamilyTimeMonitoringEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyTimeMonitoringRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<FamilyTimeMonitoringRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyTimeMonitoringEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Cached like the other messages' hashes; the list's hash depends on element order, so the same
   * records in another order hash and compare differently.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out just as a null common is, so an envelope with neither prints as
    // FamilyTimeMonitoringEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FamilyTimeMonitoringEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<FamilyTimeMonitoringRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): FamilyTimeMonitoringEnvelope = FamilyTimeMonitoringEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<FamilyTimeMonitoringEnvelope, Builder>() {
    @JvmField
    var record: List<FamilyTimeMonitoringRecord> = listOf()

    @JvmField
    var common: EnvelopeCommon? = null

    // Rejects a list that contains null, then stores the list as given; the copy is made only when
    // build calls the constructor.
    fun record(record: List<FamilyTimeMonitoringRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Each build produces its own unmodifiable copy, so one builder can be changed and built again
    // without affecting envelopes already built.
    override fun build(): FamilyTimeMonitoringEnvelope = FamilyTimeMonitoringEnvelope(
      record,
      common,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyTimeMonitoringEnvelope> = object : ProtoAdapter<FamilyTimeMonitoringEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyTimeMonitoringEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyTimeMonitoringEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: FamilyTimeMonitoringEnvelope): Int {
        var size = value.unknownFields.size
        // A repeated adapter sizes each element with its own tag and length prefix, so three
        // records count three tag-1 keys, and an empty list adds 0.
        size += FamilyTimeMonitoringRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FamilyTimeMonitoringEnvelope) {
        // Records go out in list order, each as a separate tag-1 field, ahead of the common block
        // and the unknown bytes.
        FamilyTimeMonitoringRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyTimeMonitoringEnvelope {
        // Stays empty when the input has no tag-1 fields, which gives the same envelope as the
        // default empty list.
        val record = mutableListOf<FamilyTimeMonitoringRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence appends one record, so repeated tags accumulate rather than replace
            // one another.
            1 -> record.add(FamilyTimeMonitoringRecord.ADAPTER.decode(reader))
            // A repeated tag 2 replaces the earlier value, so the last common block wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyTimeMonitoringEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record through its own adapter, redacts common if present and drops the
      // unknown bytes.
      override fun redact(value: FamilyTimeMonitoringEnvelope): FamilyTimeMonitoringEnvelope =
          value.copy(
        record = value.record.redactElements(FamilyTimeMonitoringRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
