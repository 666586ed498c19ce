/*
 * Defines a proto2 message that carries a list of OpswatScanRecord entries (tag 1) and an optional
 * EnvelopeCommon (tag 2), along with any unrecognised wire bytes. Instances are immutable and are
 * built either through the constructor, copy, or the mutable Builder that newBuilder pre-fills.
 * The companion ADAPTER converts between messages and the wire format and produces redacted
 * copies. Unknown tags are captured as raw bytes while decoding and written back out after the
 * known fields, so a round trip keeps them.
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

public class OpswatScanEnvelope(
  record: List<OpswatScanRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OpswatScanEnvelope, OpswatScanEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OpswatScanRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val record: List<OpswatScanRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the same record list reference rather than a fresh list, and the existing
   * unknown bytes are carried over so build() reproduces them.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    record = this@OpswatScanEnvelope.record
    common = this@OpswatScanEnvelope.common
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatScanEnvelope) return false
    // Unknown bytes count toward equality, so two envelopes with the same record and common values
    // but different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means it has not been computed yet. A hash
    // that really comes out as zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so an envelope with neither field set prints as
    // "OpswatScanEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "OpswatScanEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<OpswatScanRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): OpswatScanEnvelope = OpswatScanEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<OpswatScanEnvelope, Builder>() {
    @JvmField
    public var record: List<OpswatScanRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // This rejects lists that contain null elements, but assigning the public record field
    // directly skips the check.
    public fun record(record: List<OpswatScanRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): OpswatScanEnvelope = OpswatScanEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpswatScanEnvelope> = object :
        ProtoAdapter<OpswatScanEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpswatScanEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatScanEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal the byte count that encode writes: the tagged records, then the
      // tagged common, then the raw unknown bytes.
      public override fun encodedSize(`value`: OpswatScanEnvelope): Int {
        var size = value.unknownFields.size
        size += OpswatScanRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OpswatScanEnvelope): Unit {
        OpswatScanRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written last, after all the known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OpswatScanEnvelope {
        val record = mutableListOf<OpswatScanRecord>()
        var common: EnvelopeCommon? = null
        // Each tag-1 occurrence appends one record. If tag 2 appears more than once, the last
        // decoded value replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(OpswatScanRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpswatScanEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction applies to every record and to common when it is present, and it discards the
      // unknown bytes entirely.
      public override fun redact(`value`: OpswatScanEnvelope): OpswatScanEnvelope = value.copy(
        record = value.record.redactElements(OpswatScanRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
