/*
 * Wraps a batch of NuuStatsRecord entries together with one shared EnvelopeCommon block as an
 * immutable Wire protobuf message. The record list is repeated tag 1 and common is optional tag 2.
 * Both are filled either through the constructor or through Builder, which build() turns into an
 * envelope. The companion ADAPTER encodes the list as one tag-1 field per element and gathers each
 * one back in order on decode.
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

class NuuStatsEnvelope(
  record: List<NuuStatsRecord> = emptyList(),
  @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER")
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NuuStatsEnvelope, NuuStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The stored list is the one returned by immutableCopyOf, labelled "record", rather than the
   * caller's list itself, and it is exposed as a read-only List.
   */
  @field:WireField(tag = 1, adapter = "com.avast.analytics.v4.proto.NuuStatsRecord#ADAPTER",
      label = WireField.Label.REPEATED)
  @JvmField
  val record: List<NuuStatsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the envelope's list reference directly; replacing it through record()
     * does not affect this envelope.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NuuStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's own hashCode depends on element order, so the same records in a different order
      // give a different envelope hash.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, just like a null common.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "NuuStatsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<NuuStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): NuuStatsEnvelope = NuuStatsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<NuuStatsEnvelope, Builder>() {
    @JvmField
    var record: List<NuuStatsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<NuuStatsRecord>): Builder {
      // Java callers can pass lists that hold nulls despite the non-null element type, so the
      // elements are checked here, before storage, rather than later in encode.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): NuuStatsEnvelope = NuuStatsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NuuStatsEnvelope> = object : ProtoAdapter<NuuStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      NuuStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NuuStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: NuuStatsEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 field with its own length prefix, and an
        // empty list contributes 0 bytes.
        size += NuuStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NuuStatsEnvelope) {
        NuuStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NuuStatsEnvelope {
        val record = mutableListOf<NuuStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends one record, so wire order becomes list order; a
            // repeated tag 2 instead replaces the earlier common.
            1 -> record.add(NuuStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NuuStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: NuuStatsEnvelope): NuuStatsEnvelope = value.copy(
        record = value.record.redactElements(NuuStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
