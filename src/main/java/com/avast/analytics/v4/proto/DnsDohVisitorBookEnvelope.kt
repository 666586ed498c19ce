/*
 * Wraps a batch of DnsDohVisitorBookRecord entries and one optional EnvelopeCommon in a proto2
 * message, and supplies the Wire adapter that serialises it. Records travel as repeated tag 1 and
 * common as tag 2. decode appends records in wire order, encode writes them back in list order,
 * and unknown tags are kept and re-emitted last. Sizing, encoding and redaction delegate to the
 * nested types' own adapters, so their schemas determine those bytes.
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

public class DnsDohVisitorBookEnvelope(
  record: List<DnsDohVisitorBookRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohVisitorBookEnvelope, DnsDohVisitorBookEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is passed through immutableCopyOf rather than stored as given. An
   * empty list is the absent state, since a repeated field has no null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohVisitorBookRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<DnsDohVisitorBookRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality is element-wise and order-sensitive, so the same records in a different order
   * make unequal envelopes.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohVisitorBookEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // record is never null; an empty list contributes List.hashCode(), which is 1.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out of the text, just as a null common is.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(
      prefix = "DnsDohVisitorBookEnvelope{",
      separator = ", ",
      postfix = "}",
    )
  }

  public fun copy(
    record: List<DnsDohVisitorBookRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): DnsDohVisitorBookEnvelope = DnsDohVisitorBookEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<DnsDohVisitorBookEnvelope, Builder>() {
    @JvmField
    public var record: List<DnsDohVisitorBookRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list containing nulls, which Java callers can pass. The list
    // is kept as given until build() hands it to the constructor.
    public fun record(record: List<DnsDohVisitorBookRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): DnsDohVisitorBookEnvelope =
        DnsDohVisitorBookEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DnsDohVisitorBookEnvelope> = object :
        ProtoAdapter<DnsDohVisitorBookEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      DnsDohVisitorBookEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohVisitorBookEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(value: DnsDohVisitorBookEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is written as its own tag-1 entry with a key and length prefix, not packed.
        // For example, two records that each encode to 5 bytes add 2 × (1 + 1 + 5) = 14 bytes.
        size += DnsDohVisitorBookRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DnsDohVisitorBookEnvelope) {
        DnsDohVisitorBookRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DnsDohVisitorBookEnvelope {
        val record = mutableListOf<DnsDohVisitorBookRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(DnsDohVisitorBookRecord.ADAPTER.decode(reader))
            // A repeated tag 2 replaces the earlier common instead of merging with it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohVisitorBookEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses here: each record and the common block go through their own adapters'
      // redact, and then the unknown bytes are cleared.
      public override fun redact(value: DnsDohVisitorBookEnvelope): DnsDohVisitorBookEnvelope =
          value.copy(
        record = value.record.redactElements(DnsDohVisitorBookRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
