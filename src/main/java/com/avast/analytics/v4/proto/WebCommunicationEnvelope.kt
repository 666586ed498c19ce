/*
 * Defines an envelope message that carries a repeated list of WebCommunicationRecord under tag 1
 * and an optional EnvelopeCommon under tag 2. The builder, copy and equality all work on the same
 * two fields plus the preserved unknown bytes. The companion ADAPTER writes each record as its own
 * tag-1 entry, then the common part, then the unknown bytes. On decode it gathers records in the
 * order they arrive. Redaction is handed down to the nested adapters, so it reaches every record
 * and the common part.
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

class WebCommunicationEnvelope(
  record: List<WebCommunicationRecord> = emptyList(),
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebCommunicationEnvelope, WebCommunicationEnvelope.Builder>(ADAPTER, unknownFields) {
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebCommunicationRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not alter the message.
   */
  val record: List<WebCommunicationRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder can share the list because the message's copy cannot be changed.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebCommunicationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same records in a different order make the envelopes
    // unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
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
    // An empty record list is left out of the text, just as a null common is.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebCommunicationEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebCommunicationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): WebCommunicationEnvelope = WebCommunicationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebCommunicationEnvelope, Builder>() {
    // Setting this field directly skips the null-element check done in record().
    @JvmField
    var record: List<WebCommunicationRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<WebCommunicationRecord>): Builder {
      // A list holding a null element is rejected here, before it can reach build().
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebCommunicationEnvelope = WebCommunicationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebCommunicationEnvelope> = object : ProtoAdapter<WebCommunicationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebCommunicationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebCommunicationEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebCommunicationEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag-1 entry; an empty list adds 0 and a null
        // common adds 0.
        size += WebCommunicationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebCommunicationEnvelope) {
        WebCommunicationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebCommunicationEnvelope {
        val record = mutableListOf<WebCommunicationRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence adds one record, so records split across the input are joined
            // in wire order.
            1 -> record.add(WebCommunicationRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value read replaces the earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebCommunicationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common part are redacted by their own adapters, and the unknown bytes
      // at this level are dropped.
      override fun redact(value: WebCommunicationEnvelope): WebCommunicationEnvelope = value.copy(
        record = value.record.redactElements(WebCommunicationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
