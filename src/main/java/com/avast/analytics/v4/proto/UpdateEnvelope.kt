/*
 * Holds a batch of UpdateRecord entries plus one optional EnvelopeCommon and converts it to and
 * from protobuf bytes with Wire. Instances are immutable, so changes go through copy, or through
 * newBuilder and then build. ADAPTER writes the records under tag 1, common under tag 2 and then
 * any unrecognised bytes, and it reads them back the same way, so fields it does not know survive
 * a round trip.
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

class UpdateEnvelope(
  record: List<UpdateRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateEnvelope, UpdateEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.UpdateRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<UpdateRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed on the first call and kept in the inherited hashCode field. Zero marks
    // it as not yet computed, so an envelope whose hash works out to 0 recomputes it on every
    // call.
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
    // An empty record list and a null common are left out, so an empty envelope prints as
    // UpdateEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "UpdateEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<UpdateRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): UpdateEnvelope = UpdateEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<UpdateEnvelope, Builder>() {
    @JvmField
    var record: List<UpdateRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<UpdateRecord>): Builder {
      // Rejects a list that contains null elements before it is stored.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): UpdateEnvelope = UpdateEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateEnvelope> = object : ProtoAdapter<UpdateEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree with what encode writes: the size of each tag 1 record, of common under tag 2,
      // and the raw length of the preserved unknown bytes.
      override fun encodedSize(value: UpdateEnvelope): Int = UpdateRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
          EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UpdateEnvelope) {
        UpdateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateEnvelope {
        val record = mutableListOf<UpdateRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag walks every field in the input and returns the bytes that readUnknownField
        // gathered for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one record, so the records keep their order from
            // the input.
            1 -> record.add(UpdateRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value decoded replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied inside every record and to common when it is present, and all unknown
      // bytes are dropped.
      override fun redact(value: UpdateEnvelope): UpdateEnvelope = value.copy(
        record = value.record.redactElements(UpdateRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
