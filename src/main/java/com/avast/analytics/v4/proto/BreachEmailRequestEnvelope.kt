/*
 * Wraps a list of BreachEmailRequestRecord messages and an optional EnvelopeCommon into one
 * protobuf message, keeping bytes from tags it does not recognise. The ADAPTER encodes each record
 * under tag 1 and the common block under tag 2, delegating to those types' own adapters. Decoding
 * reverses this, collecting records in stream order. The Builder, newBuilder and copy carry the
 * same three parts between instances, and redaction is pushed down into every record and the
 * common block.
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

class BreachEmailRequestEnvelope(
  record: List<BreachEmailRequestRecord> = emptyList(),
  @field:WireField(
    tag = 2, 
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachEmailRequestEnvelope, BreachEmailRequestEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than in the constructor, so the property holds what
   * immutableCopyOf returns for the passed list rather than the caller's list object.
   */
  @field:WireField(
    tag = 1, 
    adapter = "com.avast.analytics.v4.proto.BreachEmailRequestRecord#ADAPTER", 
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<BreachEmailRequestRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the message's list; a later record(...) call replaces it as a whole
     * rather than appending to it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachEmailRequestEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element and order matters, so the same records in a different
    // order make the envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the hash as not yet computed, and an empty record list still contributes its list
    // hash before common is mixed in with the factor 37.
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
    // An empty record list and a null common are omitted, so an empty envelope prints as
    // BreachEmailRequestEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BreachEmailRequestEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BreachEmailRequestRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BreachEmailRequestEnvelope = BreachEmailRequestEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BreachEmailRequestEnvelope, Builder>() {
    @JvmField
    var record: List<BreachEmailRequestRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<BreachEmailRequestRecord>): Builder {
      // Lists holding null elements are rejected here; assigning the record field directly skips
      // this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BreachEmailRequestEnvelope = BreachEmailRequestEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachEmailRequestEnvelope> = object :
        ProtoAdapter<BreachEmailRequestEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachEmailRequestEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachEmailRequestEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BreachEmailRequestEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag 1 entry, so three records add three tagged,
        // length-prefixed entries.
        size += BreachEmailRequestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachEmailRequestEnvelope) {
        // Records are written first in list order, then common, then the unknown bytes, matching
        // the sum in encodedSize.
        BreachEmailRequestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachEmailRequestEnvelope {
        val record = mutableListOf<BreachEmailRequestRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 entry appends, so records keep stream order, while a repeated tag 2
            // keeps only the last common block.
            1 -> record.add(BreachEmailRequestRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachEmailRequestEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted through their own adapters rather than
      // dropped, and the unknown bytes are cleared.
      override fun redact(value: BreachEmailRequestEnvelope): BreachEmailRequestEnvelope =
          value.copy(
        record = value.record.redactElements(BreachEmailRequestRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
