/*
 * Groups a repeated list of WebLinkRecord entries (tag 1) with one optional EnvelopeCommon (tag 2)
 * into an immutable proto2 message. The companion ADAPTER encodes and decodes this message and
 * hands each nested message to WebLinkRecord.ADAPTER or EnvelopeCommon.ADAPTER. Builder,
 * newBuilder and copy move values between the mutable and immutable forms. Unknown tags survive
 * decode and encode as unknownFields, and equality and hashing include them.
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

class WebLinkEnvelope(
  record: List<WebLinkRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebLinkEnvelope, WebLinkEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebLinkRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebLinkRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the message's list as is, and direct assignment to Builder.record skips
     * the element check that the record() setter performs.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebLinkEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements pairwise in order, so the same records in a different order
    // make the envelopes unequal.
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
      // Cached like every other field hash; a zero result is recomputed on later calls.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out of the string, and nested records print through their own
    // toString.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebLinkEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebLinkRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebLinkEnvelope = WebLinkEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebLinkEnvelope, Builder>() {
    @JvmField
    var record: List<WebLinkRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<WebLinkRecord>): Builder {
      // Fails on a list that contains a null element before anything is stored.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebLinkEnvelope = WebLinkEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebLinkEnvelope> = object : ProtoAdapter<WebLinkEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebLinkEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebLinkEnvelope", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebLinkEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag-1 entry, so an empty list adds 0 and an
        // absent common adds nothing either.
        size += WebLinkRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebLinkEnvelope) {
        // Records are written first, then common, then the preserved unknown bytes.
        WebLinkRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebLinkEnvelope {
        // Each tag-1 occurrence appends one record, which keeps their stream order; a repeated tag
        // 2 replaces common with the last value read.
        val record = mutableListOf<WebLinkRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(WebLinkRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebLinkEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses through each record and the common part using their adapters, then
      // drops this message's unknown fields.
      override fun redact(value: WebLinkEnvelope): WebLinkEnvelope = value.copy(
        record = value.record.redactElements(WebLinkRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
