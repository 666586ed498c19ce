/*
 * Holds a batch of MacDaemonDiagnosticsRecord messages plus an optional EnvelopeCommon, and
 * converts it to and from proto2 wire bytes through Wire. Instances are immutable: changes go
 * through newBuilder or copy, and Builder.build makes a new instance. The companion ADAPTER writes
 * the records under tag 1 and common under tag 2, and hands each element to the nested type's own
 * adapter. Tags it does not recognise are kept as unknownFields, so they are not lost when a
 * message is decoded and encoded again.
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

class MacDaemonDiagnosticsEnvelope(
  record: List<MacDaemonDiagnosticsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @field:JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MacDaemonDiagnosticsEnvelope, MacDaemonDiagnosticsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field, so order matters. The constructor argument is stored through Wire's
   * immutableCopyOf under the name "record", which that helper uses in its error messages.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.MacDaemonDiagnosticsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @field:JvmField
  val record: List<MacDaemonDiagnosticsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are part of equality, so two envelopes with the same records and common but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MacDaemonDiagnosticsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed. A hash that really works
    // out to 0 is therefore recomputed on every call.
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
    // An empty list or a null common is left out, so an envelope with neither prints as
    // MacDaemonDiagnosticsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MacDaemonDiagnosticsEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<MacDaemonDiagnosticsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MacDaemonDiagnosticsEnvelope = MacDaemonDiagnosticsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<MacDaemonDiagnosticsEnvelope, Builder>() {
    @JvmField
    var common: EnvelopeCommon? = null

    @JvmField
    var record: List<MacDaemonDiagnosticsRecord> = emptyList()

    // Rejects a list that contains null elements before storing it. Assigning the public record
    // field directly skips this check.
    fun record(record: List<MacDaemonDiagnosticsRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): MacDaemonDiagnosticsEnvelope = MacDaemonDiagnosticsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MacDaemonDiagnosticsEnvelope> = object :
        ProtoAdapter<MacDaemonDiagnosticsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MacDaemonDiagnosticsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MacDaemonDiagnosticsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode. Example: two records that each encode to 20 bytes
      // cost 2 × (1 key byte + 1 length byte + 20) = 44 bytes. A null common adds 0.
      override fun encodedSize(value: MacDaemonDiagnosticsEnvelope): Int {
        var size = value.unknownFields.size
        size += MacDaemonDiagnosticsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: MacDaemonDiagnosticsEnvelope) {
        // Known fields are written in tag order and unknownFields last, so re-encoding can move
        // unknown tags after the known ones.
        MacDaemonDiagnosticsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): MacDaemonDiagnosticsEnvelope {
        var record = mutableListOf<MacDaemonDiagnosticsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Records are appended in the order they appear on the wire. A repeated common tag is
            // not merged: the last occurrence replaces the earlier ones.
            1 -> record.add(MacDaemonDiagnosticsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MacDaemonDiagnosticsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common are passed through their own adapter's redact, a null common
      // stays null, and the unknown bytes are dropped.
      override fun redact(value: MacDaemonDiagnosticsEnvelope): MacDaemonDiagnosticsEnvelope =
          value.copy(
        record = value.record.redactElements(MacDaemonDiagnosticsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
