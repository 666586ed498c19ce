/*
 * Holds a batch of family bind records together with one shared EnvelopeCommon, and converts the
 * batch to and from protocol buffer bytes through ADAPTER. When decoding, ADAPTER.decode gathers
 * each tag 1 entry into a list and keeps the last tag 2 value before calling the constructor. When
 * encoding, it writes the records, then common, then any preserved unknown bytes. newBuilder,
 * Builder.build and copy each produce a new envelope rather than altering an existing one.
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
 * Batched representation of BIND events.
 *
 * Each envelope can cover multiple BIND events and is equipped with EnvelopeCommon object, that covers
 * all the batched BIND events.
 */
class FamilyBindEnvelope(
  record: List<FamilyBindRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyBindEnvelope, FamilyBindEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * List of family bind events, each representing single family bind event.
   *
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyBindRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Repeated tag 1: each record is written as its own tag 1 entry in list order, and an empty list
   * writes nothing.
   */
  val record: List<FamilyBindRecord> = immutableCopyOf("record", record)

  /**
   * Common information for all records.
   *
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = common

  /**
   * Passes the current values and unknown bytes to a fresh Builder, so building from it gives a
   * separate envelope and leaves this one unchanged.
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
    if (other !is FamilyBindEnvelope) return false
    // Unknown bytes count too, so equal record and common with different preserved bytes still
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is kept in super.hashCode, where 0 means not yet computed. For example,
    // unknownFields hash 1, record hash 2 and null common give 1*37+2 = 39, then 39*37+0 = 1443.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with neither prints FamilyBindEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FamilyBindEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<FamilyBindRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyBindEnvelope = FamilyBindEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<FamilyBindEnvelope, Builder>() {
    @JvmField
    var record: List<FamilyBindRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    /**
     * List of family bind events, each representing single family bind event.
     *
     */
    fun record(record: List<FamilyBindRecord>): Builder {
      // Rejects a list that holds a null element before storing it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    /**
     * Common information for all records.
     *
     */
    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): FamilyBindEnvelope = FamilyBindEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FamilyBindEnvelope> = object : ProtoAdapter<FamilyBindEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      FamilyBindEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyBindEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: FamilyBindEnvelope): Int {
        var size = value.unknownFields.size
        // This must add up the same parts that encode writes, because the size serves as this
        // message's length prefix when it is nested.
        size += FamilyBindRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FamilyBindEnvelope) {
        FamilyBindRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so they survive a decode followed by a
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyBindEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<FamilyBindRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 appends one decoded record, so wire order becomes list order.
            1 -> record.add(FamilyBindRecord.ADAPTER.decode(reader))
            // A later tag 2 replaces an earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyBindEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common object through their own adapters, and empties the
      // unknown bytes.
      override fun redact(`value`: FamilyBindEnvelope): FamilyBindEnvelope = value.copy(
        record = value.record.redactElements(FamilyBindRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
