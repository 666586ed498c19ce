/*
 * Bundles LicClientRecord entries with one optional EnvelopeCommon and converts the pair to and
 * from proto2 bytes through ADAPTER, with records at tag 1 and the common part at tag 2. Tags the
 * decoder does not recognise are kept in unknownFields and written back after the known fields, so
 * they survive a decode and re-encode. The constructor, copy and Builder.build all reach the
 * constructor, where the record list passes through immutableCopyOf.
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

class LicClientEnvelope(
  record: List<LicClientRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicClientEnvelope, LicClientEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.LicClientRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<LicClientRecord> = immutableCopyOf("record", record)

  /**
   * Hands the builder the same record list and the raw unknown bytes; build then sends them back
   * through the constructor.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Record lists match only when they hold equal records in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicClientEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Caches lazily in the same way as LAGLicense: with unknown-bytes hash u, record-list hash R and
   * a null common the result is (u*37+R)*37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An envelope with no records and no common prints as LicClientEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "LicClientEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<LicClientRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ) = LicClientEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<LicClientEnvelope, Builder>() {
    @JvmField
    var record: List<LicClientRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Fails at this call on a list holding null elements.
    fun record(record: List<LicClientRecord>) = apply {
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?) = apply { this.common = common }

    override fun build() = LicClientEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicClientEnvelope> = object : ProtoAdapter<LicClientEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicClientEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicClientEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode byte for byte: an empty record list and a null common each contribute
      // zero bytes.
      override fun encodedSize(value: LicClientEnvelope): Int = LicClientRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
          value.record) + EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LicClientEnvelope) {
        LicClientRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 1 appends a record in wire order; if tag 2 appears twice, the later
      // EnvelopeCommon replaces the earlier one.
      override fun decode(reader: ProtoReader): LicClientEnvelope {
        val record = mutableListOf<LicClientRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(LicClientRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicClientEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record, and the common part when present, through their own adapters; a null
      // common stays null and the unknown bytes are dropped.
      override fun redact(value: LicClientEnvelope): LicClientEnvelope = value.copy(
        record = value.record.redactElements(LicClientRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
