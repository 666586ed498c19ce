/*
 * Wraps a list of OxygenRecord messages together with one optional EnvelopeCommon and handles its
 * protobuf wire format through Wire. The list is field 1 and is repeated, so each element is
 * written under its own tag and decoding appends elements in the order they arrive. The common
 * part is field 2, and unrecognised fields are kept in unknownFields so that re-encoding preserves
 * them. Builder, newBuilder and copy move the same three values between forms, and ADAPTER sizes,
 * writes, reads and redacts the envelope.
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

class OxygenEnvelope(
  record: List<OxygenRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OxygenEnvelope, OxygenEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than in the constructor so that the argument passes through
   * immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OxygenRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<OxygenRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OxygenEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's own hashCode depends on element order, so the same records in a different order
      // hash differently.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an envelope with no records and no common part prints as
    // "OxygenEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "OxygenEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<OxygenRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): OxygenEnvelope = OxygenEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<OxygenEnvelope, Builder>() {
    @JvmField
    var record: List<OxygenRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that holds null elements before it is stored.
    fun record(record: List<OxygenRecord>) = apply {
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?) = apply {
      this.common = common
    }

    override fun build(): OxygenEnvelope = OxygenEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OxygenEnvelope> = object : ProtoAdapter<OxygenEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OxygenEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OxygenEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: OxygenEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 entry and sums them, so an empty list
        // adds 0.
        size += OxygenRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OxygenEnvelope) {
        // Writes one tag-1 entry per record, in list order, before the common part and the unknown
        // bytes.
        OxygenRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OxygenEnvelope {
        val record = mutableListOf<OxygenRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence adds one element, so the list length equals the number of
            // tag-1 fields read.
            1 -> record.add(OxygenRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OxygenEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record is redacted with OxygenRecord's adapter, the common part with its own adapter
      // when present, and unknown bytes are discarded.
      override fun redact(`value`: OxygenEnvelope): OxygenEnvelope = value.copy(
        record = value.record.redactElements(OxygenRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
