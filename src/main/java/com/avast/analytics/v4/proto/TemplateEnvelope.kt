/*
 * Wraps a list of TemplateRecord entries and one optional EnvelopeCommon as a proto2 message, and
 * keeps any fields it does not recognise as raw bytes. Callers build it directly, through copy(),
 * or through Builder, whose build() passes the builder's fields back into the constructor. The
 * companion ADAPTER turns it into wire bytes and back. Record uses tag 1, common uses tag 2, and
 * unrecognised tags come through untouched. All the known fields and the unknown bytes take part
 * in equality, hashing, encoding and redaction.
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

class TemplateEnvelope(
  record: List<TemplateRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TemplateEnvelope, TemplateEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. Each element is written as its own tag-1 entry in list order, and an empty
   * list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.TemplateRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<TemplateRecord> = immutableCopyOf("record", record)

  /**
   * The builder receives this message's list reference and unknown bytes. When build() runs, they
   * go back through the constructor.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two envelopes with the same record and common are still unequal if their unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TemplateEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed". A message whose
   * combined hash really is 0 is therefore recomputed on every call. The value folds in
   * unknownFields, then record, then common (or 0 when null), each time multiplying by 37.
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
   * Empty or null fields are left out, so a message with nothing set prints as TemplateEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "TemplateEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<TemplateRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): TemplateEnvelope = TemplateEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<TemplateEnvelope, Builder>() {
    @JvmField
    var record: List<TemplateRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here by checkElementsNotNull. Assigning the public field directly
    // skips that check.
    fun record(record: List<TemplateRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): TemplateEnvelope = TemplateEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TemplateEnvelope> = object : ProtoAdapter<TemplateEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      TemplateEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.TemplateEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode() writes. A null common adds 0 and writes nothing.
      override fun encodedSize(value: TemplateEnvelope): Int {
        var size = value.unknownFields.size
        size += TemplateRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Known fields are written first, tag 1 and then tag 2. The unknown bytes are appended after
      // them exactly as kept.
      override fun encode(writer: ProtoWriter, value: TemplateEnvelope) {
        TemplateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Records are appended in the order they are read. If tag 2 appears more than once, the
      // later value replaces the earlier one. Any other tag is read as unknown, and forEachTag
      // returns those bytes.
      override fun decode(reader: ProtoReader): TemplateEnvelope {
        val record = mutableListOf<TemplateRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(TemplateRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TemplateEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common part are redacted by their own adapters, and all unknown bytes
      // are dropped.
      override fun redact(value: TemplateEnvelope): TemplateEnvelope = value.copy(
        record = value.record.redactElements(TemplateRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
