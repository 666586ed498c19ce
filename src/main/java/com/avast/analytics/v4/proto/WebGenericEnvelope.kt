/*
 * Defines a message that holds a repeated list of WebGenericRecord under tag 1, an optional
 * EnvelopeCommon under tag 2, and any unknown fields. The companion ADAPTER hands each field to
 * the nested types' own adapters for sizing, encoding, decoding and redaction. Because of this, a
 * change to a tag number must be made in encodedSize, encode and decode together. newBuilder and
 * Builder.build move the same three values back and forth, and copy builds a new instance through
 * the constructor.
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

class WebGenericEnvelope(
  record: List<WebGenericRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebGenericEnvelope, WebGenericEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated. The list given to the constructor goes through immutableCopyOf before it is
   * stored here.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebGenericRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebGenericRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebGenericEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose hash works out to 0 therefore recomputes it on every call.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebGenericEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebGenericRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebGenericEnvelope = WebGenericEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebGenericEnvelope, Builder>() {
    @JvmField
    var record: List<WebGenericRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // This rejects lists that contain null elements. Assigning the record field directly skips
    // that check.
    fun record(record: List<WebGenericRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebGenericEnvelope = WebGenericEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebGenericEnvelope> = object : ProtoAdapter<WebGenericEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebGenericEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebGenericEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebGenericEnvelope): Int {
        var size = value.unknownFields.size
        // Each record adds its own tag and length prefix, and an empty list adds nothing. A null
        // common adds nothing on the next line.
        size += WebGenericRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebGenericEnvelope) {
        WebGenericRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known ones. Re-encoding a decoded message can
        // therefore order fields differently from the input bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebGenericEnvelope {
        val record = mutableListOf<WebGenericRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends to the list, which keeps wire order. A repeated tag 2
            // replaces the earlier value, so when there are two common entries only the second is
            // kept.
            1 -> record.add(WebGenericRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebGenericEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common value are redacted by their own adapters, and the unknown
      // fields are dropped.
      override fun redact(value: WebGenericEnvelope): WebGenericEnvelope = value.copy(
        record = value.record.redactElements(WebGenericRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
