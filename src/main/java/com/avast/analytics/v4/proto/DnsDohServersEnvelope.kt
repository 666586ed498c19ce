/*
 * Holds a proto2 message that pairs a list of DnsDohServersRecord entries under tag 1 with an
 * optional EnvelopeCommon under tag 2, and keeps any unrecognized wire bytes. The companion
 * ADAPTER sizes, encodes, decodes and redacts it, passing each field to the nested type's own
 * adapter. The Builder is the mutable path: newBuilder copies the current fields into it, and
 * build constructs a new message from them.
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
import kotlin.jvm.JvmField

class DnsDohServersEnvelope(
  record: List<DnsDohServersRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohServersEnvelope, DnsDohServersEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohServersRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<DnsDohServersRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohServersEnvelope) return false
    // Preserved unknown bytes take part in equality, so two envelopes with equal fields but
    // different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with zero meaning not yet computed. A hash that really
    // comes out as zero is therefore recomputed on each call.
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
    // Empty lists and null values are left out, so an envelope with neither field prints as
    // DnsDohServersEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DnsDohServersEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<DnsDohServersRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohServersEnvelope = DnsDohServersEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<DnsDohServersEnvelope, Builder>() {
    @JvmField
    var record: List<DnsDohServersRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<DnsDohServersRecord>): Builder {
      // A list containing a null element is rejected here. Assigning the public field directly
      // skips this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // No copy is made here because the constructor already copies the record list.
    override fun build(): DnsDohServersEnvelope = DnsDohServersEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohServersEnvelope> =
        object : ProtoAdapter<DnsDohServersEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohServersEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohServersEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: DnsDohServersEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is sized as its own tag-1 entry. An empty list adds 0 bytes and a null
        // common adds 0 bytes.
        size += DnsDohServersRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DnsDohServersEnvelope) {
        DnsDohServersRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so they survive a decode and re-encode
        // round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DnsDohServersEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<DnsDohServersRecord>()
        // forEachTag returns the bytes of every tag handled by readUnknownField. Each tag-1
        // occurrence appends a record, while a repeated tag 2 overwrites the earlier value, so the
        // last one read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(DnsDohServersRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohServersEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction clears unknown fields and redacts each record and the common value through their
      // own adapters.
      override fun redact(`value`: DnsDohServersEnvelope): DnsDohServersEnvelope = value.copy(
        record = value.record.redactElements(DnsDohServersRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
