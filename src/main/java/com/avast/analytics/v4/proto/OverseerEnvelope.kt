/*
 * Bundles a list of OverseerRecord messages with an optional EnvelopeCommon into one proto2
 * message, converted to and from wire format by the companion ADAPTER. Records use repeated tag 1
 * and the common block uses tag 2. decode appends every tag 1 occurrence in arrival order, keeps
 * the last tag 2, and stores any other tag as unknownFields. The record list is passed through
 * immutableCopyOf when the message is constructed, and Builder, copy and newBuilder all go through
 * that constructor.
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
import kotlin.jvm.JvmField

/**
 * Overseer message containing envelope data and a list of records.
 */
class OverseerEnvelope(
  record: List<OverseerRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OverseerEnvelope, OverseerEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body so that the constructor argument can be wrapped by immutableCopyOf
   * before being stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OverseerRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<OverseerRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * Assigning the builder field directly skips the null-element check done by the record setter.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OverseerEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common contributes 0 to the hash.
      result = result * 37 + common.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out entirely, and each record prints with its own toString.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "OverseerEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<OverseerRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): OverseerEnvelope = OverseerEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<OverseerEnvelope, Builder>() {
    @JvmField
    var record: List<OverseerRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<OverseerRecord>): Builder {
      // Rejects a list containing null elements, which Java callers could pass in.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): OverseerEnvelope = OverseerEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OverseerEnvelope> = object : ProtoAdapter<OverseerEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OverseerEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OverseerEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OverseerEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is counted as its own tag 1 entry, and an empty list adds 0 bytes.
        size += OverseerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OverseerEnvelope) {
        OverseerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OverseerEnvelope {
        val record = mutableListOf<OverseerRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence adds one record, so the decoded order follows the order of the
            // bytes.
            1 -> record.add(OverseerRecord.ADAPTER.decode(reader))
            // Assigns rather than merges, so when tag 2 appears twice only the last EnvelopeCommon
            // is kept.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OverseerEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common block through their own adapters, and drops this
      // message's unknown fields.
      override fun redact(value: OverseerEnvelope): OverseerEnvelope = value.copy(
        record = value.record.redactElements(OverseerRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
