/*
 * Defines an immutable proto2 message that wraps a repeated list of WebElementRecord under tag 1
 * and an optional EnvelopeCommon under tag 2, with a Builder and a ProtoAdapter. The adapter hands
 * each record and the common part to those types' own adapters, so the nested encoding, size and
 * redaction come from WebElementRecord.ADAPTER and EnvelopeCommon.ADAPTER. decode appends records
 * in the order they arrive and keeps unrecognised tags in unknownFields, and encode writes them
 * after the known fields.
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
import java.io.IOException

class WebElementEnvelope(
  record: List<WebElementRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebElementEnvelope, WebElementEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body so the annotated field holds the result of immutableCopyOf rather
   * than the constructor argument itself.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebElementRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebElementRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the message's record list as it is, without going through the
   * checkElementsNotNull setter.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The record lists are compared element by element in order, so the same records in a different
   * order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebElementEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, in line with equals.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out, so the output cannot tell an empty list from one that was
    // never set.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebElementEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebElementRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebElementEnvelope = WebElementEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebElementEnvelope, Builder>() {
    @JvmField
    var record: List<WebElementRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list with null elements here, when it is set, instead of
    // later at build().
    fun record(record: List<WebElementRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebElementEnvelope = WebElementEnvelope(record, common,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebElementEnvelope> = object : ProtoAdapter<WebElementEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebElementEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebElementEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebElementEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated writes each record as its own tag-1 field, so an empty list adds 0 bytes and
        // the size grows with each element.
        size += WebElementRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebElementEnvelope) {
        WebElementRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebElementEnvelope {
        // Each tag-1 field adds one record, so the decoded list keeps the order of the input.
        val record = mutableListOf<WebElementRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(WebElementRecord.ADAPTER.decode(reader))
            // A later tag-2 field replaces an earlier one rather than being merged into it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebElementEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into every record and into common through their own adapters, and also
      // drops this message's unknown bytes.
      override fun redact(value: WebElementEnvelope): WebElementEnvelope = value.copy(
        record = value.record.redactElements(WebElementRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
