/*
 * Defines a proto2 message that holds a list of WebOrderRecord entries and an optional
 * EnvelopeCommon, encoded and decoded with Wire. Instances are immutable: newBuilder copies the
 * fields into a mutable Builder, and build or copy makes a new instance. The companion ADAPTER
 * writes record as repeated tag 1 and common as tag 2. Tags it does not recognize are kept as
 * unknownFields and written back out on encode. equals, hashCode and toString look only at these
 * two fields and the unknown bytes.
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
import kotlin.jvm.JvmField
import okio.ByteString

class WebOrderEnvelope(
  record: List<WebOrderRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebOrderEnvelope, WebOrderEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebOrderRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebOrderRecord> = immutableCopyOf("record", record)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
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
    if (other !is WebOrderEnvelope) return false
    return unknownFields == other.unknownFields
        && record == other.record
        && common == other.common
  }

  override fun hashCode(): Int {
    // The Message base class caches the hash in super.hashCode, and 0 means it has not been
    // computed yet. A hash that really comes out as 0 is therefore computed again on every call.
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
    // Empty lists and null fields are left out, so an envelope with neither prints as
    // WebOrderEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebOrderEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebOrderRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebOrderEnvelope = WebOrderEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebOrderEnvelope, Builder>() {
    @JvmField
    var record: List<WebOrderRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<WebOrderRecord>): Builder {
      // Rejects a list that contains null elements before storing it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebOrderEnvelope = WebOrderEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebOrderEnvelope> = object : ProtoAdapter<WebOrderEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebOrderEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebOrderEnvelope", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: WebOrderEnvelope): Int {
        // The count starts from the raw unknown bytes because encode appends them unchanged after
        // the known fields. With no records and a null common, the size is just
        // unknownFields.size, which is 0 for a freshly built instance.
        var size = value.unknownFields.size
        size += WebOrderRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebOrderEnvelope) {
        // Each record becomes its own tag-1 length-delimited entry. An empty record list and a
        // null common write nothing for their tags.
        WebOrderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebOrderEnvelope {
        val record = mutableListOf<WebOrderRecord>()
        var common: EnvelopeCommon? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Each tag-1 occurrence appends one
          // decoded record, so records keep their order on the wire.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> record.add(WebOrderRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields runs only after the loop has used up every tag. It closes
        // the message opened by beginMessage with the same token and returns the bytes collected
        // by readUnknownField.
        return WebOrderEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into each record and into common, and it drops the unknown fields
      // entirely.
      override fun redact(`value`: WebOrderEnvelope): WebOrderEnvelope = value.copy(
        record = value.record.redactElements(WebOrderRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
