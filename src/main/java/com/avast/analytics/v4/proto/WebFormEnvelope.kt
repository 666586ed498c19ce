/*
 * Wraps a list of WebFormRecord entries and an optional EnvelopeCommon in a proto2 message, with
 * its Builder and binary adapter. The adapter passes each record and the common part to their own
 * ADAPTER objects. This class only frames them under tags 1 and 2 and keeps any unknown bytes.
 * Decoding appends records in arrival order, encoding writes them back in list order, and
 * redaction reaches into every nested message.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Envelope for submitting WebForms logs.
 */
class WebFormEnvelope(
    record: List<WebFormRecord> = emptyList(),
    common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebFormEnvelope, WebFormEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each element is written as its own tag-1 entry, and an empty list writes
   * nothing. The constructor stores the argument through immutableCopyOf under the name "record".
   */
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.v4.proto.WebFormRecord#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<WebFormRecord> = immutableCopyOf("record", record)

  @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = common

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebFormEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Uses the same cached scheme as WebForm. The list contributes its List hash, which is 1 for an
   * empty list, and a null common contributes 0.
   */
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

  /**
   * Records and common print through their own toString without sanitize here, and an empty
   * envelope prints WebFormEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebFormEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebFormRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): WebFormEnvelope = WebFormEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebFormEnvelope, Builder>() {
    @JvmField
    var record: List<WebFormRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that contains null before it is stored. Assigning the
    // record field directly does not run this check.
    fun record(record: List<WebFormRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebFormEnvelope = WebFormEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebFormEnvelope> = object : ProtoAdapter<WebFormEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebFormEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebFormEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // asRepeated() sizes each record as a separate tag-1 entry with its own key and length
      // prefix. A null common adds 0, so an envelope with no records, no common part and no
      // unknown bytes has size 0.
      override fun encodedSize(value: WebFormEnvelope): Int {
        var size = value.unknownFields.size
        size += WebFormRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebFormEnvelope) {
        WebFormRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebFormEnvelope {
        val record = mutableListOf<WebFormRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry appends one decoded record, which keeps the input order. A second
            // tag 2 replaces the earlier common value instead of merging with it.
            1 -> record.add(WebFormRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebFormEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record through WebFormRecord.ADAPTER and a non-null common through
      // EnvelopeCommon.ADAPTER, then drops this envelope's unknown bytes. A null common stays
      // null.
      override fun redact(value: WebFormEnvelope): WebFormEnvelope = value.copy(
        record = value.record.redactElements(WebFormRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
