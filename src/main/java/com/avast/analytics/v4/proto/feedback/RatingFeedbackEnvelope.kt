/*
 * Defines an immutable proto2 message, built on the Wire library, that holds a list of rating
 * feedback records and an optional shared envelope part. Instances come from the constructor, the
 * Builder or copy, and newBuilder turns an instance back into a Builder. The companion ADAPTER
 * writes records under tag 1 and the common part under tag 2, and reads them back the same way.
 * Tags it does not recognise are kept as unknownFields, so they survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.EnvelopeCommon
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

class RatingFeedbackEnvelope(
  record: List<RatingFeedbackRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RatingFeedbackEnvelope, RatingFeedbackEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.feedback.RatingFeedbackRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<RatingFeedbackRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RatingFeedbackEnvelope) return false
    // Unknown fields take part in equality, so two envelopes with the same records and common part
    // but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field caches the result, and 0 means not yet computed. A hash that really is 0
    // is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with no records and no common part prints
    // as RatingFeedbackEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "RatingFeedbackEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<RatingFeedbackRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): RatingFeedbackEnvelope = RatingFeedbackEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<RatingFeedbackEnvelope, Builder>() {
    @JvmField
    public var record: List<RatingFeedbackRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<RatingFeedbackRecord>): Builder {
      // Null elements are rejected here. Assigning the public record field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): RatingFeedbackEnvelope = RatingFeedbackEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RatingFeedbackEnvelope> = object :
        ProtoAdapter<RatingFeedbackEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      RatingFeedbackEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.RatingFeedbackEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: RatingFeedbackEnvelope): Int {
        var size = value.unknownFields.size
        // The size is the unknown bytes plus each tagged field. A null common adds nothing, and an
        // empty record list adds nothing.
        size += RatingFeedbackRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RatingFeedbackEnvelope): Unit {
        RatingFeedbackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known ones, and their bytes are emitted unchanged.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RatingFeedbackEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<RatingFeedbackRecord>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 appends one record, so records keep their wire order. A later tag 2
            // replaces an earlier common value instead of merging with it.
            1 -> record.add(RatingFeedbackRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RatingFeedbackEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts each record and the common part through their own adapters and drops all
      // unknown fields.
      public override fun redact(value: RatingFeedbackEnvelope): RatingFeedbackEnvelope =
          value.copy(
        record = value.record.redactElements(RatingFeedbackRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
