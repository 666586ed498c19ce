/*
 * Holds a protobuf envelope made of AVStatsRecord entries under tag 1 and an optional
 * EnvelopeCommon under tag 2, and converts it to and from wire bytes. The companion ADAPTER does
 * all the byte work: encodedSize and encode write the fields in tag order, decode rebuilds an
 * instance from a reader, and redact strips sensitive content. The message is read-only, so
 * changes go through newBuilder, Builder and build, or through copy. Unread tags are kept as
 * unknown fields so that encoding the message again still carries them.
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
import kotlin.jvm.JvmField
import okio.ByteString

public class AvStatsEnvelope(
  record: List<AVStatsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvStatsEnvelope, AvStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.AVStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 1 is repeated: each element becomes its own tagged entry, and an empty list writes no
   * bytes.
   */
  public val record: List<AVStatsRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvStatsEnvelope) return false
    // Unknown fields count toward equality, so two envelopes with the same record and common but
    // different unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // 0 means the cached hash has not been computed yet, so a hash that really is 0 is recomputed
    // on every call. For example, unknown hash 1, record hash 2 and a null common give
    // (1*37+2)*37+0 = 1443.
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
    // Empty and null fields are left out, so an envelope with nothing set prints as
    // AvStatsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "AvStatsEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<AVStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): AvStatsEnvelope = AvStatsEnvelope(record, common, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AvStatsEnvelope> = object : ProtoAdapter<AvStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AvStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: AvStatsEnvelope): Int {
        // This total must match the bytes that encode writes. A null common adds 0, and unknown
        // fields count at their raw length.
        var size = value.unknownFields.size
        size += AVStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AvStatsEnvelope) {
        AVStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go after the known fields, so they survive re-encoding but may move
        // position.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AvStatsEnvelope {
        var record: MutableList<AVStatsRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        // Every tag 1 entry appends a record, while a repeated tag 2 overwrites common, so the
        // last one wins. Any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(AVStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Records and common are redacted by their own adapters, and all unknown bytes are dropped.
      public override fun redact(`value`: AvStatsEnvelope): AvStatsEnvelope = value.copy(
        record = value.record.redactElements(AVStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<AvStatsEnvelope, Builder>() {
    @JvmField
    public var record: List<AVStatsRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<AVStatsRecord>): Builder {
      // A list containing nulls is rejected here. Assigning the public field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): AvStatsEnvelope = AvStatsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

}
