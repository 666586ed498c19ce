/*
 * Wraps a list of FamilyFeatureRecord entries and one optional EnvelopeCommon as a proto2 message,
 * and hands the bytes of each nested message to that type's own ADAPTER. The constructor stores an
 * immutable copy of the record list, so later changes to the caller's list do not reach the
 * message. The Builder holds a plain list reference until build() passes it through that same
 * copy. Decoding appends one record per tag-1 entry in wire order and keeps a single common value.
 * Unrecognised tags are kept as unknownFields and written back last on encode, and redaction
 * recurses into every record and the common part.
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

class FamilyFeatureEnvelope(
  record: List<FamilyFeatureRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyFeatureEnvelope, FamilyFeatureEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyFeatureRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<FamilyFeatureRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder shares this list reference; record() replaces the whole list rather than
     * appending to it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyFeatureEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same records in a different order make two
    // envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted from the output, and each record prints through its own toString.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FamilyFeatureEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<FamilyFeatureRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyFeatureEnvelope = FamilyFeatureEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<FamilyFeatureEnvelope, Builder>() {
    @JvmField
    public var record: List<FamilyFeatureRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    fun record(record: List<FamilyFeatureRecord>): Builder {
      // Rejects a list that contains a null element before storing it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): FamilyFeatureEnvelope = FamilyFeatureEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyFeatureEnvelope> = object : ProtoAdapter<FamilyFeatureEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyFeatureEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyFeatureEnvelope", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: FamilyFeatureEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated emits each record as its own tag-1 length-delimited entry, and an empty list
        // adds 0 bytes. Two records of sizes 10 and 200 cost (1+1+10) + (1+2+200) = 215 bytes,
        // because 200 needs a two-byte length varint.
        size += FamilyFeatureRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FamilyFeatureEnvelope) {
        FamilyFeatureRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyFeatureEnvelope {
        val record = mutableListOf<FamilyFeatureRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry is decoded on its own and appended, which preserves the wire order
            // of the records.
            1 -> record.add(FamilyFeatureRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded EnvelopeCommon replaces the
            // earlier one instead of being merged with it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyFeatureEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common part go through their own adapter's redact. Only this
      // envelope's unknownFields are cleared directly.
      override fun redact(`value`: FamilyFeatureEnvelope): FamilyFeatureEnvelope = value.copy(
        record = value.record.redactElements(FamilyFeatureRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
