/*
 * Defines a protobuf message that bundles any number of identity-app metric records with one
 * optional shared common block, using Wire's message, builder and adapter model. Data goes out
 * through ADAPTER: encodedSize and encode write each record under tag 1 and the common block under
 * tag 2, then append any retained unknown bytes. decode reads the same layout back and keeps
 * unrecognized tags as unknown fields. newBuilder, copy and Builder.build all end in the primary
 * constructor, so every instance stores its record list through the same immutable-copy step.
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

class IdentityAppMetricsEnvelope(
  record: List<IdentityAppMetricsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppMetricsEnvelope, IdentityAppMetricsEnvelope.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Repeated tag 1: each list element is written as its own tag-1 entry, and an empty list writes
   * nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IdentityAppMetricsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<IdentityAppMetricsRecord> = immutableCopyOf("record", record)

  /**
   * Copies both fields and the unknown bytes, so calling build() on the result without changes
   * gives an equal envelope.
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
    if (other !is IdentityAppMetricsEnvelope) return false
    // Retained unknown bytes count, so two envelopes with the same record and common but different
    // unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means not yet computed, so a hash that is truly 0 is
    // recomputed on every call; for example, with unknown-field hash u, list hash r and a null
    // common, the result is (u*37 + r)*37 + 0.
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
    // Empty or null fields are left out, so a default instance prints as
    // IdentityAppMetricsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IdentityAppMetricsEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<IdentityAppMetricsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): IdentityAppMetricsEnvelope = IdentityAppMetricsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IdentityAppMetricsEnvelope, Builder>() {
    @JvmField
    var record: List<IdentityAppMetricsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<IdentityAppMetricsRecord>): Builder {
      // Throws on a null element; assigning the record field directly skips this check, leaving it
      // to the constructor's immutableCopyOf at build().
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): IdentityAppMetricsEnvelope = IdentityAppMetricsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityAppMetricsEnvelope> = object :
        ProtoAdapter<IdentityAppMetricsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppMetricsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppMetricsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: IdentityAppMetricsEnvelope): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for an empty list or a null common; this total must match
        // what encode writes, because a parent message uses it as the length prefix.
        size += IdentityAppMetricsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentityAppMetricsEnvelope) {
        IdentityAppMetricsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields go after the known ones, so tags this class does not model survive a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppMetricsEnvelope {
        val record = mutableListOf<IdentityAppMetricsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 entry is appended in wire order; for tag 2, a later entry replaces an
            // earlier one instead of being merged with it.
            1 -> record.add(IdentityAppMetricsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppMetricsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common block through their own adapters and drops all unknown
      // bytes.
      override fun redact(value: IdentityAppMetricsEnvelope): IdentityAppMetricsEnvelope = value.copy(
        record = value.record.redactElements(IdentityAppMetricsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
