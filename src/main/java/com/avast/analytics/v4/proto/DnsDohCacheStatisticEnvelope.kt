/*
 * Wraps a list of DnsDohCacheStatisticRecord entries and one optional EnvelopeCommon into a proto2
 * message that Wire can encode and decode. Tag 1 is repeated and holds the records, and tag 2
 * holds the common part. The companion ADAPTER hands each element to the adapter of its nested
 * type. The constructor stores an immutable copy of the list, the Builder is a mutable path to the
 * same constructor, and unrecognized tags survive a round trip through unknownFields.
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

public class DnsDohCacheStatisticEnvelope(
  record: List<DnsDohCacheStatisticRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohCacheStatisticEnvelope, DnsDohCacheStatisticEnvelope.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The list is copied into an immutable one at construction, so later changes to the caller's
   * list do not reach this message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohCacheStatisticRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<DnsDohCacheStatisticRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Passes the already immutable list to the builder. Calling record(...) on the builder replaces
   * that list rather than adding to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so the same records in a different order make two
   * envelopes unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohCacheStatisticEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. An
    // empty list and a null common give fixed values, so any two empty envelopes hash the same.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + common.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out just like a null common, so an envelope with nothing set prints as
    // DnsDohCacheStatisticEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DnsDohCacheStatisticEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<DnsDohCacheStatisticRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohCacheStatisticEnvelope = DnsDohCacheStatisticEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<DnsDohCacheStatisticEnvelope, Builder>() {
    @JvmField
    public var record: List<DnsDohCacheStatisticRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that holds a null element before the list is stored.
    public fun record(record: List<DnsDohCacheStatisticRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): DnsDohCacheStatisticEnvelope = DnsDohCacheStatisticEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohCacheStatisticEnvelope> = object :
        ProtoAdapter<DnsDohCacheStatisticEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      DnsDohCacheStatisticEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohCacheStatisticEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each record is written as its own tag-1 length-delimited entry. The size therefore sums,
      // per element, the key, the length prefix and the body; an empty list adds 0 and a null
      // common adds 0.
      public override fun encodedSize(`value`: DnsDohCacheStatisticEnvelope): Int =
          value.unknownFields.size + DnsDohCacheStatisticRecord.ADAPTER.asRepeated().encodedSizeWithTag(
          1, value.record) +
          EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

      public override fun encode(writer: ProtoWriter, `value`: DnsDohCacheStatisticEnvelope) {
        DnsDohCacheStatisticRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsDohCacheStatisticEnvelope {
        val record = mutableListOf<DnsDohCacheStatisticRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one record, so records keep their wire order. A
            // repeated tag 2 replaces the earlier common.
            1 -> record.add(DnsDohCacheStatisticRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohCacheStatisticEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Unlike the statistic's adapter, redaction here recurses. Each record and the common part
      // pass through their own adapter's redact, and the unknown bytes are dropped.
      public override fun redact(`value`: DnsDohCacheStatisticEnvelope):
          DnsDohCacheStatisticEnvelope = value.copy(
        record = value.record.redactElements(DnsDohCacheStatisticRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
