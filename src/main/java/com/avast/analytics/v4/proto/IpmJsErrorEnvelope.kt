/*
 * Defines a protobuf message that batches IpmJsErrorRecord entries in a repeated field, next to
 * one optional EnvelopeCommon block. The constructor, newBuilder, Builder and copy move the record
 * list and the common block between the immutable message and the mutable builder. The companion
 * ADAPTER encodes, sizes, decodes and redacts the message by tag number, and keeps unrecognized
 * tags as unknown fields.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * record is the first constructor parameter, but it is declared as a field in the class body,
 * where it is stored through immutableCopyOf; an empty list means no records.
 */
class IpmJsErrorEnvelope(
  record: List<IpmJsErrorRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IpmJsErrorEnvelope, IpmJsErrorEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IpmJsErrorRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<IpmJsErrorRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IpmJsErrorEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list's hash depends on the order of its elements, so the same records in another order
      // give a different hash; equals compares the lists in order as well.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out in the same way as a null common, so an envelope with two
    // records and no common prints as IpmJsErrorEnvelope{record=[..., ...]}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IpmJsErrorEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<IpmJsErrorRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): IpmJsErrorEnvelope = IpmJsErrorEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IpmJsErrorEnvelope, Builder>() {
    @JvmField
    var record: List<IpmJsErrorRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull runs only in this setter; assigning the public record field directly
    // skips it.
    fun record(record: List<IpmJsErrorRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): IpmJsErrorEnvelope = IpmJsErrorEnvelope(record,
        common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IpmJsErrorEnvelope> = object : ProtoAdapter<IpmJsErrorEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IpmJsErrorEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IpmJsErrorEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: IpmJsErrorEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes and writes every record as its own tag-1 field, each with its own key
        // and length; an empty list contributes nothing.
        size += IpmJsErrorRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: IpmJsErrorEnvelope) {
        IpmJsErrorRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IpmJsErrorEnvelope {
        val recordBuild: MutableList<IpmJsErrorRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, so records keep their wire order; a
            // repeated tag 2 replaces the earlier common.
            1 -> recordBuild.add(IpmJsErrorRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IpmJsErrorEnvelope(
          record = recordBuild,
          common = common,
          unknownFields = unknownFields
        )
      }

      // redactElements runs IpmJsErrorRecord's redact on each record, common is redacted through
      // its own adapter when present, and unknown fields at this level are emptied.
      override fun redact(`value`: IpmJsErrorEnvelope): IpmJsErrorEnvelope = value.copy(
        record = value.record.redactElements(IpmJsErrorRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
