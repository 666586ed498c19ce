/*
 * Wraps a list of CrossSellStatsRecord messages and an optional EnvelopeCommon into one protobuf
 * message, with a Builder for assembling it and a companion ADAPTER for the wire format. The
 * adapter delegates each record and the common part to their own adapters, so the encoding,
 * sizing, decoding and redaction of nested content happen there. Records keep their order: decode
 * appends each tag-1 entry as it arrives, and encode writes the list back in list order, followed
 * by the common part and any unknown bytes.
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

public class CrossSellStatsEnvelope(
    record: List<CrossSellStatsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    public val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CrossSellStatsEnvelope, CrossSellStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Unlike common, record is a body property filled from the constructor argument through
   * immutableCopyOf. It is labelled REPEATED, and an empty list means no records.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.CrossSellStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<CrossSellStatsRecord> = immutableCopyOf("record", record)

  override public fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives the same list reference. Calling the record setter or assigning the
     * field replaces the list as a whole.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrossSellStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override public fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The record list adds its own hashCode, which depends on the order of the elements and on
      // each record's hashCode.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null common are both left out, so an envelope with neither prints as
    // "CrossSellStatsEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    val _common = common
    if (_common != null) result += """common=$_common"""
    return result.joinToString(prefix = "CrossSellStatsEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<CrossSellStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): CrossSellStatsEnvelope = CrossSellStatsEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<CrossSellStatsEnvelope, Builder>() {
    @JvmField
    public var record: List<CrossSellStatsRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Runs checkElementsNotNull on the list before storing it, so a list containing a null element
    // is rejected here.
    public fun record(record: List<CrossSellStatsRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override public fun build(): CrossSellStatsEnvelope = CrossSellStatsEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CrossSellStatsEnvelope> = object : ProtoAdapter<CrossSellStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrossSellStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CrossSellStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override public fun encodedSize(value: CrossSellStatsEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every record with its own tag-1 header and length prefix, and an empty
        // list adds nothing.
        size += CrossSellStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: CrossSellStatsEnvelope) {
        CrossSellStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override public fun decode(reader: ProtoReader): CrossSellStatsEnvelope {
        val record = mutableListOf<CrossSellStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded record, so three tag-1 entries produce a
            // three-element list in wire order. If tag 2 appears more than once, the last value
            // read is kept.
            1 -> record.add(CrossSellStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CrossSellStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into nested messages. Each record goes through its adapter's redact,
      // common does too when present, and the unknown bytes are dropped.
      override public fun redact(`value`: CrossSellStatsEnvelope): CrossSellStatsEnvelope = value.copy(
        record = value.record.redactElements(CrossSellStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
