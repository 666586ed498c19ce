/*
 * Holds a batch of PerfReportCardRecord messages plus one optional EnvelopeCommon, and converts it
 * to and from the protobuf wire format through the Wire library. The immutable message, its
 * mutable Builder and the companion ADAPTER all use the same two tags: 1 for the repeated records
 * and 2 for common. On decode, bytes under any other tag are kept in unknownFields. On encode they
 * are written back after the known fields, so they survive a decode and encode round trip.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class PerfReportCardEnvelope(
  record: List<PerfReportCardRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfReportCardEnvelope, PerfReportCardEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Each element is written as its own tag-1 entry, and decode appends the entries in arrival
   * order, so the list order is kept.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.PerfReportCardRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val record: List<PerfReportCardRecord> = immutableCopyOf("record", record)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = common

  /**
   * The builder gets the same list and common references, and build passes them through the
   * constructor again, so building from an untouched builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfReportCardEnvelope) return false
    // Retained unknown bytes take part in equality, so two envelopes with the same records and
    // common but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
    // computed, so a hash that really is 0 is recomputed on every call. Example: an unknown-field
    // hash of 1, a record hash of 2 and a null common give 1*37+2 = 39, then 39*37+0 = 1443.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list and a null common are both skipped, so an envelope with neither prints
    // PerfReportCardEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "PerfReportCardEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<PerfReportCardRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): PerfReportCardEnvelope = PerfReportCardEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<PerfReportCardEnvelope, Builder>() {
    @JvmField
    public var record: List<PerfReportCardRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<PerfReportCardRecord>): Builder {
      // Rejects a list that holds a null element; assigning the record field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): PerfReportCardEnvelope = PerfReportCardEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfReportCardEnvelope> = object : ProtoAdapter<PerfReportCardEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfReportCardEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PerfReportCardEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PerfReportCardEnvelope): Int {
        // Must total the same bytes that encode writes: each record with its tag and length
        // prefix, common only when it is non-null, and the raw unknown bytes.
        var size = value.unknownFields.size
        size += PerfReportCardRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PerfReportCardEnvelope) {
        PerfReportCardRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields always go last, whatever position they had in the decoded input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PerfReportCardEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<PerfReportCardRecord>()
        // forEachTag hands each tag to the block, which must consume that tag's value; tags not
        // matched here are read as unknown fields and collected into the ByteString that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(PerfReportCardRecord.ADAPTER.decode(reader))
            // A later tag-2 entry replaces an earlier common instead of being combined with it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PerfReportCardEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record and the common value through their own adapters and drops all unknown
      // bytes, because this adapter has no schema to judge them by.
      public override fun redact(value: PerfReportCardEnvelope): PerfReportCardEnvelope = value.copy(
        record = value.record.redactElements(PerfReportCardRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
