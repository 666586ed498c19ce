/*
 * Defines an immutable proto2 message carrying a list of DnsDohVoteRecord entries under tag 1, an
 * optional EnvelopeCommon under tag 2, and any unrecognized bytes. Instances come from the
 * constructor, from copy, or from the mutable Builder, whose build call freezes its current fields
 * into a new message. The companion ADAPTER turns messages into wire bytes and back, handing each
 * field to the nested type's own adapter. Unknown tags are kept through decoding, so re-encoding
 * writes them back out.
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

class DnsDohVoteEnvelope(
  record: List<DnsDohVoteRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohVoteEnvelope, DnsDohVoteEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohVoteRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<DnsDohVoteRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Unrecognized bytes are carried into the builder so that a message rebuilt from it keeps
     * them.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohVoteEnvelope) return false
    // Unknown bytes take part in equality, so two envelopes with the same record and common but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with zero meaning not yet computed; a
    // message whose real hash is zero is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next part; for example, an unknown-field hash
      // of 5 and a record hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null common are left out, so an empty envelope prints as
    // DnsDohVoteEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DnsDohVoteEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<DnsDohVoteRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohVoteEnvelope = DnsDohVoteEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<DnsDohVoteEnvelope, Builder>() {
    @JvmField
    var record: List<DnsDohVoteRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<DnsDohVoteRecord>) = apply {
      // A list that contains a null element is rejected here, before it can reach build.
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?) = apply {
      this.common = common
    }

    override fun build(): DnsDohVoteEnvelope = DnsDohVoteEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohVoteEnvelope> = object : ProtoAdapter<DnsDohVoteEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohVoteEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVoteEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DnsDohVoteEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is counted as its own tag-1 entry, so an empty list adds no bytes, and a
        // null common also adds none.
        size += DnsDohVoteRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DnsDohVoteEnvelope) {
        DnsDohVoteRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DnsDohVoteEnvelope {
        var record: MutableList<DnsDohVoteRecord>? = null
        var common: EnvelopeCommon? = null
        // forEachTag reads tags until the message ends and returns the bytes collected by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              // The list is created only when the first tag-1 entry arrives, so input without
              // records decodes to emptyList.
              if (record == null) {
                record = mutableListOf()
              }
              record!!.add(DnsDohVoteRecord.ADAPTER.decode(reader))
            }
            // If tag 2 appears more than once, each later value replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohVoteEnvelope(
          record = record ?: emptyList(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and redacts each record and the common value through
      // their own adapters.
      override fun redact(value: DnsDohVoteEnvelope): DnsDohVoteEnvelope = value.copy(
        record = value.record.redactElements(DnsDohVoteRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
