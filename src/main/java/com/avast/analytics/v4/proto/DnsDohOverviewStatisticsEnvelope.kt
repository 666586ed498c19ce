/*
 * A protobuf message with a repeated list of DnsDohOverviewStatisticsRecord under tag 1, an
 * optional EnvelopeCommon under tag 2, and raw bytes for any tags it does not recognise. Instances
 * are immutable, so Builder and copy are the ways to derive a changed message. The companion
 * ADAPTER sizes, writes, reads and redacts the message by delegating each field to that field
 * type's own ADAPTER.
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

class DnsDohOverviewStatisticsEnvelope(
  record: List<DnsDohOverviewStatisticsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohOverviewStatisticsEnvelope, DnsDohOverviewStatisticsEnvelope.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohOverviewStatisticsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<DnsDohOverviewStatisticsRecord> = immutableCopyOf("record", record)

  /**
   * The builder receives the same record list reference. Builder.record swaps in a new list rather
   * than changing the old one, so this message is never altered.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical record and common but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohOverviewStatisticsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A hash whose real value
   * is 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list and a null common are left out, so an empty message prints as
   * DnsDohOverviewStatisticsEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += "record=$record"
    if (common != null) result += "common=$common"
    return result.joinToString(prefix = "DnsDohOverviewStatisticsEnvelope{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    record: List<DnsDohOverviewStatisticsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): DnsDohOverviewStatisticsEnvelope = DnsDohOverviewStatisticsEnvelope(record, common,
      unknownFields)

  public class Builder :
      Message.Builder<DnsDohOverviewStatisticsEnvelope, Builder>() {
    @JvmField
    public var record: List<DnsDohOverviewStatisticsRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that contains null. Assigning the public record field
    // directly bypasses this check.
    public fun record(record: List<DnsDohOverviewStatisticsRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields carries along any bytes added through addUnknownFields, for example the
    // ones newBuilder copied over.
    public override fun build(): DnsDohOverviewStatisticsEnvelope = DnsDohOverviewStatisticsEnvelope(
        record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohOverviewStatisticsEnvelope> = object :
        ProtoAdapter<DnsDohOverviewStatisticsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohOverviewStatisticsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohOverviewStatisticsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total must equal what encode writes. An empty record list and a null common each add 0
      // bytes, so an empty message with no unknown fields has size 0.
      public override fun encodedSize(value: DnsDohOverviewStatisticsEnvelope): Int {
        var size = value.unknownFields.size
        size += DnsDohOverviewStatisticsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Known fields are written in tag order, and the preserved unknown bytes are appended after
      // them.
      public override fun encode(writer: ProtoWriter, value: DnsDohOverviewStatisticsEnvelope):
          Unit {
        DnsDohOverviewStatisticsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsDohOverviewStatisticsEnvelope {
        var record: MutableList<DnsDohOverviewStatisticsRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag 1 and then grows in wire order. Three tag 1
            // entries yield a three-element list.
            1 -> (record ?: mutableListOf<DnsDohOverviewStatisticsRecord>().also { record = it
                }).add(DnsDohOverviewStatisticsRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each later value replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // orEmpty turns a message that had no tag 1 entries into an empty list instead of null.
        return DnsDohOverviewStatisticsEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common field are redacted through their own adapters, and all unknown
      // bytes are dropped.
      public override fun redact(value: DnsDohOverviewStatisticsEnvelope):
          DnsDohOverviewStatisticsEnvelope = value.copy(
        record = value.record.redactElements(DnsDohOverviewStatisticsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
