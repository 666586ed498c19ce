/*
 * Defines a proto2 message that carries a list of WebScreenRecord entries (tag 1) and an optional
 * EnvelopeCommon (tag 2), along with the bytes of any fields the decoder did not recognise. The
 * companion ADAPTER converts between instances and wire bytes. decode gathers the fields into
 * locals and then calls the constructor, while encode writes tag 1, then tag 2, then the kept
 * unknown bytes. Builder.build, copy and decode all create instances through the constructor, so
 * the record list always passes through immutableCopyOf. Redaction drops the unknown bytes and
 * hands nested messages to their own adapters for redaction.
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
 * The record parameter is not stored directly; the property below shadows it and keeps the result
 * of immutableCopyOf instead.
 */
class WebScreenEnvelope(
  record: List<WebScreenRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebScreenEnvelope, WebScreenEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebScreenRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebScreenRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebScreenEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means the hash has not been computed
    // yet. With an empty unknownFields hash of 0, an empty record list (hash 1) and a null common,
    // the result is (0*37+1)*37+0 = 37. A value that really hashes to 0 is recomputed on every
    // call.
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
    // Empty or null fields are left out, so an envelope with nothing set prints as
    // WebScreenEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebScreenEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebScreenRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): WebScreenEnvelope = WebScreenEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebScreenEnvelope, Builder>() {
    @JvmField
    var record: List<WebScreenRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<WebScreenRecord>): Builder {
      // Only this setter checks for null elements. Assigning the public record field directly
      // skips the check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebScreenEnvelope = WebScreenEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebScreenEnvelope> = object : ProtoAdapter<WebScreenEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebScreenEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebScreenEnvelope",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: WebScreenEnvelope): Int {
        var size = value.unknownFields.size
        // An empty list or a null common adds no bytes, so an empty envelope's size is just the
        // size of its unknown bytes.
        size += WebScreenRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebScreenEnvelope) {
        // The write order and contents must match encodedSize, because the size is used as the
        // length prefix when this message is nested inside another.
        WebScreenRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebScreenEnvelope {
        val record = mutableListOf<WebScreenRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag reads until the end of this message and returns whatever readUnknownField
        // captured. Each tag 1 appends one record in wire order. If tag 2 appears more than once,
        // the last occurrence replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(WebScreenRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebScreenEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the common part go through their own adapters' redact. Unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(`value`: WebScreenEnvelope): WebScreenEnvelope =
          value.copy(
        record = value.record.redactElements(WebScreenRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
