/*
 * Carries a repeated list of FamilyUtilityRecord messages under tag 1 and one optional
 * EnvelopeCommon under tag 2 as an immutable proto2 Wire message. The companion ADAPTER turns
 * instances to and from bytes, handing each record and the common block to their own adapters,
 * while Builder and copy produce changed instances through the same constructor. Bytes under tags
 * the decoder does not know are kept in unknownFields, so they survive a decode followed by an
 * encode, and redact drops them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Envelope holding a list of [FamilyUtilityRecord] and common data.
 */
public class FamilyUtilityEnvelope(
  record: List<FamilyUtilityRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyUtilityEnvelope, FamilyUtilityEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument goes through immutableCopyOf under the name "record", so the message
   * holds an unmodifiable list of its own.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyUtilityRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<FamilyUtilityRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyUtilityEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The value is cached in the base class field, where 0 means not yet computed, so a message
   * whose hash really is 0 is recomputed on every call. With unknown-fields hash u, record hash r
   * and a null common, the result is (u*37 + r)*37 + 0.
   */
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
    return result.joinToString(prefix = "FamilyUtilityEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<FamilyUtilityRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyUtilityEnvelope = FamilyUtilityEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<FamilyUtilityEnvelope, Builder>() {
    @JvmField
    public var record: List<FamilyUtilityRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Rejects a list with null elements before storing it; assigning the public field directly
    // skips this check.
    public fun record(record: List<FamilyUtilityRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): FamilyUtilityEnvelope = FamilyUtilityEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FamilyUtilityEnvelope> = object : ProtoAdapter<FamilyUtilityEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyUtilityEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyUtilityEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: FamilyUtilityEnvelope): Int = 
        FamilyUtilityRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) +
        value.unknownFields.size

      // Fields are written in tag order and the unknown bytes last, so unknown fields that arrived
      // between known tags end up after them when re-encoded.
      public override fun encode(writer: ProtoWriter, `value`: FamilyUtilityEnvelope): Unit {
        FamilyUtilityRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FamilyUtilityEnvelope {
        val record = mutableListOf<FamilyUtilityRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag walks every field of the input and returns the bytes collected by
        // readUnknownField for every tag other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(FamilyUtilityRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded value replaces the earlier ones,
            // while each tag 1 occurrence appends a record.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyUtilityEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted through their own adapters, and the unknown
      // bytes are dropped.
      public override fun redact(`value`: FamilyUtilityEnvelope): FamilyUtilityEnvelope = value.copy(
        record = value.record.redactElements(FamilyUtilityRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
