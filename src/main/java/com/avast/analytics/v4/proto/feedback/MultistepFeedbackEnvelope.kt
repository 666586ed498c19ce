/*
 * Wraps a batch of multistep feedback records together with one shared EnvelopeCommon block as an
 * immutable proto2 message, and converts it to and from bytes. Values flow from the Builder
 * through build() into the primary constructor, and back out through newBuilder() or copy(). The
 * companion ADAPTER sizes, writes, reads and redacts the envelope, delegating each record and the
 * common block to their own adapters; unknown fields survive a decode-encode round trip but are
 * dropped by redact().
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.EnvelopeCommon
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
import kotlin.jvm.JvmField
import okio.ByteString

public class MultistepFeedbackEnvelope(
  record: List<MultistepFeedbackRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MultistepFeedbackEnvelope,
    MultistepFeedbackEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.feedback.MultistepFeedbackRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Keeps a read-only copy of the caller's list in its given order, so later changes to that list
   * do not reach the envelope.
   */
  public val record: List<MultistepFeedbackRecord> = immutableCopyOf("record", record)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = common

  /**
   * Copies the records, the common block and the unknown field bytes, so rebuilding without edits
   * gives an equal envelope.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultistepFeedbackEnvelope) return false
    // Unknown field bytes count toward equality as well as the two known fields.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not yet computed. With unknown-fields
    // hash u, records hash r and common null, the result is (u*37 + r)*37 + 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with neither prints as
    // MultistepFeedbackEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MultistepFeedbackEnvelope{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the primary constructor, so the record list is copied again.
   */
  public fun copy(
    record: List<MultistepFeedbackRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MultistepFeedbackEnvelope = MultistepFeedbackEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<MultistepFeedbackEnvelope, Builder>() {
    @JvmField
    public var record: List<MultistepFeedbackRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<MultistepFeedbackRecord>): Builder {
      // Catches a null record when the list is set; assigning the public field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields() supplies the bytes carried over by newBuilder() or added through
    // addUnknownFields().
    public override fun build(): MultistepFeedbackEnvelope = MultistepFeedbackEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultistepFeedbackEnvelope> = object :
        ProtoAdapter<MultistepFeedbackEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultistepFeedbackEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.MultistepFeedbackEnvelope", 
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: MultistepFeedbackEnvelope): Int {
        var size = value.unknownFields.size
        // Each record adds its own tag, length and payload, so an empty list adds nothing; a null
        // common adds nothing either.
        size += MultistepFeedbackRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: MultistepFeedbackEnvelope) {
        // Records are written before the common block, and the unread bytes are appended last.
        MultistepFeedbackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MultistepFeedbackEnvelope {
        val record = mutableListOf<MultistepFeedbackRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 adds one record, keeping wire order.
            1 -> record.add(MultistepFeedbackRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the later common block replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MultistepFeedbackEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are cleaned by their own adapters, and unknown fields are
      // dropped because their content cannot be inspected.
      public override fun redact(value: MultistepFeedbackEnvelope): MultistepFeedbackEnvelope =
          value.copy(
        record = value.record.redactElements(MultistepFeedbackRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
