/*
 * Carries a list of SmsScamProtectionRecord entries plus an optional EnvelopeCommon as one proto2
 * message, with a Builder for stepwise assembly and a companion ADAPTER for sizing, encoding,
 * decoding and redaction. Each record goes on the wire as its own tag-1 entry, so decoding appends
 * records in the order they arrive. The nested message types are delegated to their own adapters.
 * Unknown tags are kept as raw bytes, appended after the known fields on encoding, and count
 * toward equality and hashing.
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

/**
 * A collection of scam protection records.
 */
class SmsScamProtectionEnvelope(
  record: List<SmsScamProtectionRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SmsScamProtectionEnvelope, SmsScamProtectionEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than as a constructor property so that the constructor argument
   * passes through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SmsScamProtectionRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<SmsScamProtectionRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder gets this list reference directly, without the null check that the record()
     * setter performs.
     */
    builder.record = this.record
    builder.common = this.common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsScamProtectionEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares the records element by element, in order.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common contributes 0 to the cached hash.
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out, so an envelope with nothing set prints
    // "SmsScamProtectionEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SmsScamProtectionEnvelope{", separator = ", ", postfix =
        "}")
  }

  /**
   * The constructor runs again, so the record list passes through immutableCopyOf once more.
   */
  public fun copy(
    record: List<SmsScamProtectionRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): SmsScamProtectionEnvelope = SmsScamProtectionEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<SmsScamProtectionEnvelope, Builder>() {
    @JvmField
    public var record: List<SmsScamProtectionRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<SmsScamProtectionRecord>): Builder {
      // Rejects a list that contains null entries before storing it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): SmsScamProtectionEnvelope = SmsScamProtectionEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SmsScamProtectionEnvelope> = object :
        ProtoAdapter<SmsScamProtectionEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsScamProtectionEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SmsScamProtectionEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: SmsScamProtectionEnvelope): Int {
        var size = value.unknownFields.size
        // An empty list and a null common each add nothing; the total must match what encode
        // writes.
        size += SmsScamProtectionRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SmsScamProtectionEnvelope) {
        // Records are written in list order, then common, then the unknown bytes.
        SmsScamProtectionRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SmsScamProtectionEnvelope {
        val record = mutableListOf<SmsScamProtectionRecord>()
        var common: EnvelopeCommon? = null
        // Each tag-1 occurrence adds a record, while a later tag 2 replaces any earlier common.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(SmsScamProtectionRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmsScamProtectionEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction is applied to each record and to common through their own adapters, and all
      // unknown bytes are dropped.
      public override fun redact(value: SmsScamProtectionEnvelope): SmsScamProtectionEnvelope =
          value.copy(
        record = value.record.redactElements(SmsScamProtectionRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
