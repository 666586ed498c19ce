/*
 * Carries a batch of scam analyzer records plus one optional shared common block as a proto2
 * message, and the companion ADAPTER converts it to and from the wire format. Instances are
 * immutable: newBuilder and copy both pass the same three values (records, common, unknown fields)
 * back into the constructor. The adapter's encodedSize and encode must walk the fields in the same
 * order with the same tags. decode keeps any tag it does not know in unknownFields, so encoding
 * the message again writes those bytes back out.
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

public class ScamAnalyzerEnvelope(
  record: List<ScamAnalyzerRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScamAnalyzerEnvelope, ScamAnalyzerEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Holds Wire's immutable copy of the constructor list, so later changes to the caller's list do
   * not show in the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ScamAnalyzerRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<ScamAnalyzerRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Carries unread tags over, so a message rebuilt from this builder still writes them out
     * again.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScamAnalyzerEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A missing common block adds 0 instead of throwing.
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with no records and no common block prints
    // as ScamAnalyzerEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "ScamAnalyzerEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<ScamAnalyzerRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): ScamAnalyzerEnvelope = ScamAnalyzerEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<ScamAnalyzerEnvelope, Builder>() {
    @JvmField
    public var record: List<ScamAnalyzerRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<ScamAnalyzerRecord>): Builder {
      // Rejects a list that holds null elements; assigning the public record field directly skips
      // this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): ScamAnalyzerEnvelope =
        ScamAnalyzerEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScamAnalyzerEnvelope> = object : ProtoAdapter<ScamAnalyzerEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScamAnalyzerEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.ScamAnalyzerEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ScamAnalyzerEnvelope): Int {
        var size = value.unknownFields.size
        // An empty record list adds nothing, and each record is sized with its own tag and length
        // prefix.
        size += ScamAnalyzerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ScamAnalyzerEnvelope) {
        ScamAnalyzerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ScamAnalyzerEnvelope {
        val record = mutableListOf<ScamAnalyzerRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one record, so records keep their wire order.
            1 -> record.add(ScamAnalyzerRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded value replaces the earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScamAnalyzerEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields and redacts each record and the common block through their own
      // adapters, leaving the number of records unchanged.
      public override fun redact(value: ScamAnalyzerEnvelope): ScamAnalyzerEnvelope = value.copy(
        record = value.record.redactElements(ScamAnalyzerRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
