/*
 * Defines an immutable protobuf envelope that bundles a repeated list of TunnelSessionRecord
 * messages under tag 1 with one optional EnvelopeCommon under tag 2, plus any unrecognised fields
 * as raw bytes. The companion ADAPTER delegates each nested message to that type's own ADAPTER for
 * size, encode, decode and redact, so this class only decides tags and order. Decoding gathers the
 * records into a list and keeps the last common it sees. Builder, newBuilder and copy carry the
 * list, the common part and the unknown bytes between instances.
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

class TunnelSessionEnvelope(
  record: List<TunnelSessionRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TunnelSessionEnvelope, TunnelSessionEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.TunnelSessionRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is copied into a read-only list, so the mutable list that decode
   * fills, or any list a caller passes in, cannot change this envelope afterwards.
   */
  @JvmField
  public val record: List<TunnelSessionRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TunnelSessionEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // Records are compared element by element in order, using each record's own equals.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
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
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "TunnelSessionEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<TunnelSessionRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): TunnelSessionEnvelope = TunnelSessionEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<TunnelSessionEnvelope, Builder>() {
    @JvmField
    public var record: List<TunnelSessionRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<TunnelSessionRecord>): Builder {
      // A list with a null element is rejected at this point, before build, so the constructor and
      // encoder never see a null record.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): TunnelSessionEnvelope = TunnelSessionEnvelope(
          record = record,
          common = common,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TunnelSessionEnvelope> = object :
        ProtoAdapter<TunnelSessionEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      TunnelSessionEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.TunnelSessionEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: TunnelSessionEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated gives each record its own tag-1 key and length prefix, so the size is the
        // sum, over all records, of one key byte, the length varint and the record's encoded size;
        // an empty list adds 0.
        size += TunnelSessionRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TunnelSessionEnvelope): Unit {
        // The write order is records, then common, then unknown bytes, and encodedSize must add up
        // the same three parts.
        TunnelSessionRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): TunnelSessionEnvelope {
        val record = mutableListOf<TunnelSessionRecord>()
        var common: EnvelopeCommon? = null
        // Each tag-1 field adds one more record, while a repeated tag 2 replaces any earlier
        // common, so the last one wins. Any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(TunnelSessionRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TunnelSessionEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction runs every record through TunnelSessionRecord's redact and the common part
      // through EnvelopeCommon's redact, skipping it when absent, and then discards the unknown
      // bytes, since their contents cannot be checked.
      public override fun redact(`value`: TunnelSessionEnvelope): TunnelSessionEnvelope =
          value.copy(
        record = value.record.redactElements(TunnelSessionRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
