/*
 * Defines an immutable Wire protobuf message that carries a repeated list of DuStatsRecord entries
 * under tag 1 and an optional EnvelopeCommon under tag 2. ADAPTER decodes it from bytes and
 * encodes it back, and encodedSize predicts the same byte count first. Builder and copy produce
 * modified instances. Tags the adapter does not know are kept as unknownFields, so a decode
 * followed by an encode carries them through, while redact drops them.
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

class DuStatsEnvelope(
  record: List<DuStatsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DuStatsEnvelope, DuStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, and the constructor's list goes through immutableCopyOf rather than being
   * stored as given.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DuStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<DuStatsRecord> = immutableCopyOf("record", record)

  /**
   * The builder starts from this message's fields and unknown bytes, so build() on an untouched
   * builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DuStatsEnvelope) return false
    // Unknown bytes count toward equality, so envelopes with the same record and common but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed. With unknown-field hash u,
    // list hash r and a null common, the result is (u*37 + r)*37, and a result of exactly 0 is
    // recomputed on each call.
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
    // An empty list and a null common are left out, so an envelope with neither prints as
    // DuStatsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DuStatsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<DuStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): DuStatsEnvelope = DuStatsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<DuStatsEnvelope, Builder>() {
    @JvmField
    var record: List<DuStatsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<DuStatsRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): DuStatsEnvelope = DuStatsEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DuStatsEnvelope> = object :
        ProtoAdapter<DuStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DuStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DuStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DuStatsEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is sized under tag 1 as its own length-delimited entry, and a null common
        // adds nothing. This sum has to agree with what encode writes.
        size += DuStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DuStatsEnvelope) {
        DuStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so their original position in the
        // input is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DuStatsEnvelope {
        var record = mutableListOf<DuStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 occurrence appends one record, while a repeated tag 2 replaces the
            // earlier common, so the last one wins. Any other tag is collected by readUnknownField
            // into the bytes forEachTag returns.
            1 -> record.add(DuStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DuStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common are passed through their own adapters, and all unknown bytes
      // are discarded.
      override fun redact(value: DuStatsEnvelope): DuStatsEnvelope = value.copy(
        record = value.record.redactElements(DuStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
