/*
 * Wraps a batch of uninstall multi-step feedback records with one EnvelopeCommon value shared by
 * all of them, as an immutable proto2 Wire message. Records are repeated tag 1 and the common data
 * is optional tag 2. ADAPTER sizes, writes, reads and redacts the whole envelope by handing each
 * record and the common part to their own adapters. Tags it does not know survive decoding in
 * unknownFields and are written back after the known fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields and the unknown-field bytes take part in equality and in the cached hash.
 */
class UninstallMultistepFeedbackEnvelope(
  record: List<UninstallMultistepFeedbackRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallMultistepFeedbackEnvelope,
    UninstallMultistepFeedbackEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Main feedback data – records
   */
  @field:WireField(
    tag = 1,
    adapter =
        "com.avast.analytics.v4.proto.feedback.UninstallMultistepFeedbackRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Held as a read-only list through immutableCopyOf; an envelope with no records keeps an empty
   * list, not null.
   */
  val record: List<UninstallMultistepFeedbackRecord> = immutableCopyOf("record", record)

  /**
   * Common data that is shared across all main data records
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = common

  /**
   * The record list is handed over by reference, and the unknown fields are added as bytes.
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
    if (other !is UninstallMultistepFeedbackEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with zero meaning not yet computed; with no records
   * and no common and h the unknown-fields hash, the result is (37h+1)*37 = 1369h+37, because an
   * empty list hashes to 1.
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
    // An empty record list and a null common are left out of the text.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "UninstallMultistepFeedbackEnvelope{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    record: List<UninstallMultistepFeedbackRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): UninstallMultistepFeedbackEnvelope = UninstallMultistepFeedbackEnvelope(record, common,
      unknownFields)

  class Builder : Message.Builder<UninstallMultistepFeedbackEnvelope, Builder>() {
    @JvmField
    var record: List<UninstallMultistepFeedbackRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<UninstallMultistepFeedbackRecord>): Builder {
      // Throws on a list holding a null element before it is stored.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): UninstallMultistepFeedbackEnvelope =
        UninstallMultistepFeedbackEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The envelope's adapter; its type URL names the envelope when it is packed inside another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UninstallMultistepFeedbackEnvelope> = object :
        ProtoAdapter<UninstallMultistepFeedbackEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      UninstallMultistepFeedbackEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UninstallMultistepFeedbackEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each record counts its tag, length prefix and body, and a null common adds 0, matching
      // what encode writes.
      override fun encodedSize(value: UninstallMultistepFeedbackEnvelope): Int {
        var size = value.unknownFields.size
        size += UninstallMultistepFeedbackRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UninstallMultistepFeedbackEnvelope) {
        // Records go out first in list order, then common, then any unknown bytes.
        UninstallMultistepFeedbackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UninstallMultistepFeedbackEnvelope {
        val record = mutableListOf<UninstallMultistepFeedbackRecord>()
        var common: EnvelopeCommon? = null
        // Each tag 1 appends one record in wire order, a repeated tag 2 keeps the last common
        // decoded, and any other tag goes into the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(UninstallMultistepFeedbackRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UninstallMultistepFeedbackEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record and the common part with their own adapters and drops the unknown
      // fields.
      override fun redact(value: UninstallMultistepFeedbackEnvelope):
          UninstallMultistepFeedbackEnvelope = value.copy(
        record = value.record.redactElements(UninstallMultistepFeedbackRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
