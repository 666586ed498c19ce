/*
 * Defines a proto2 message for the Wire runtime that holds a repeated list of InternalRecord
 * entries and an optional EnvelopeCommon. Instances are immutable, so changes go through copy, or
 * through newBuilder, setting fields and calling build. The companion ADAPTER converts instances
 * to and from bytes: encode writes the tag 1 records, then tag 2 common, then any unknown bytes
 * kept from decoding, and encodedSize must total those same three parts.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

public class InternalEnvelope(
  record: List<InternalRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InternalEnvelope, InternalEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Array of records in this envelope.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InternalRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to a list passed
   * in, such as the Builder's field, do not reach this message.
   */
  @JvmField
  public val record: List<InternalRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two envelopes with the same records and common
   * but different unrecognised decoded data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been cached yet, so a hash that really computes to zero is
    // recomputed on every call. For example, an unknown-field hash of 1, a record hash of 2 and a
    // null common give (1*37+2)*37+0 = 1443.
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
    // An empty record list and a null common are omitted, so an empty envelope prints as
    // InternalEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "InternalEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<InternalRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): InternalEnvelope = InternalEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<InternalEnvelope, Builder>() {
    @JvmField
    public var record: List<InternalRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Throws on a list that holds null elements before storing it; assigning the public field
    // directly skips this check.
    public fun record(record: List<InternalRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): InternalEnvelope = InternalEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternalEnvelope> = object : ProtoAdapter<InternalEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InternalEnvelope", 
      PROTO_2, 
      null
    ) {
      // The record part counts each element with its own tag and length prefix, and the tag 2 part
      // is zero when common is null.
      public override fun encodedSize(`value`: InternalEnvelope): Int {
        var size = value.unknownFields.size
        size += InternalRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InternalEnvelope): Unit {
        InternalRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InternalEnvelope {
        val record = mutableListOf<InternalRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag runs the block for each field and returns the skipped fields as bytes. Tag 1
        // entries are appended in stream order, and a second tag 2 replaces the first.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(InternalRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InternalEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are dropped, and each nested message goes through its own adapter's redact.
      public override fun redact(`value`: InternalEnvelope): InternalEnvelope = value.copy(
        record = value.record.redactElements(InternalRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
