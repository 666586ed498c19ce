/*
 * Batches a list of issue records with one optional shared common block in a proto2 message,
 * together with its builder and Wire adapter. The constructor stores an immutable copy of the
 * record list, and newBuilder, copy, build, decode and redact all create instances through that
 * constructor. The adapter writes each record as a separate tag-1 field, then the common block,
 * then retained unknown bytes. Decode appends records in the order it reads them.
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

class IssueEnvelope(
  record: List<IssueRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IssueEnvelope, IssueEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IssueRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<IssueRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Record lists compare element by element in order, so the same records in a different order
   * make the envelopes unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IssueEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Same lazy cache as the other messages, where zero means not yet computed; the list's hash
   * depends on element order.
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
    // An empty record list is left out of the text, just as a null field is.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IssueEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<IssueRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): IssueEnvelope = IssueEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IssueEnvelope, Builder>() {
    @JvmField
    var record: List<IssueRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // This setter checks the list for null elements before storing it, but assigning the record
    // field directly skips that check. The list is stored as given and is copied only when build()
    // calls the constructor.
    fun record(record: List<IssueRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // The constructor copies the builder's list, so later changes to the builder do not affect an
    // envelope that has already been built.
    override fun build(): IssueEnvelope = IssueEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IssueEnvelope> = object : ProtoAdapter<IssueEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IssueEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IssueEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // asRepeated sizes each record as its own tag-1 field, and an empty list adds nothing.
      override fun encodedSize(value: IssueEnvelope): Int {
        var size = value.unknownFields.size
        size += IssueRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IssueEnvelope) {
        IssueRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Records accumulate in a mutable list that the constructor later copies into an immutable
      // one. A second tag 2 replaces the earlier common block.
      override fun decode(reader: ProtoReader): IssueEnvelope {
        val record = mutableListOf<IssueRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence adds one record, so records stay in the order they arrived,
            // even if other tags appear between them.
            1 -> record.add(IssueRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IssueEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the common block are redacted through their own adapters and unknown
      // bytes are emptied, while the number and order of records stay the same.
      override fun redact(value: IssueEnvelope): IssueEnvelope = value.copy(
        record = value.record.redactElements(IssueRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
