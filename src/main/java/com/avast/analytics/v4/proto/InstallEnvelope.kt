/*
 * Wraps a list of install records and one optional shared EnvelopeCommon into a single protobuf
 * message, with a builder and a Wire adapter. Decoding gathers each tag-1 entry into the list in
 * arrival order, and encoding writes them back in that same order, followed by common and then any
 * unknown bytes. The builder and copy hand over the list and the unknown bytes unchanged, and
 * build passes them to the constructor, which stores a read-only copy of the list.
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

class InstallEnvelope(
  record: List<InstallRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstallEnvelope, InstallEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InstallRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<InstallRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list hash depends on element order, so two envelopes holding the same records in a
      // different order differ in both hash and equality.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list and a null common are both left out, so a default envelope prints as
    // InstallEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "InstallEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<InstallRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): InstallEnvelope = InstallEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<InstallEnvelope, Builder>() {
    @JvmField
    var record: List<InstallRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<InstallRecord>): Builder {
      // Null elements are rejected here, but assigning the @JvmField record directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): InstallEnvelope = InstallEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallEnvelope> = object : ProtoAdapter<InstallEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstallEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: InstallEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated adapter writes one tag-1 entry per record, each length-delimited, so the
        // size is the sum over all records; an empty list adds nothing.
        size += InstallRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstallEnvelope) {
        InstallRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstallEnvelope {
        val record = mutableListOf<InstallRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one record and appends it, so records split across the
            // stream end up in one list in arrival order.
            1 -> record.add(InstallRecord.ADAPTER.decode(reader))
            // A repeated tag 2 keeps only the last decoded common.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and the common are redacted through their own adapters, and this envelope's
      // unknown bytes are dropped.
      override fun redact(value: InstallEnvelope): InstallEnvelope = value.copy(
        record = value.record.redactElements(InstallRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
