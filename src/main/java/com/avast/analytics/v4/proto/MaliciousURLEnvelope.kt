/*
 * Wraps a list of MaliciousURLRecord entries and an optional EnvelopeCommon as a proto2 Wire
 * message, and keeps unrecognised field bytes in unknownFields. Records use the repeated tag 1 and
 * common uses tag 2. The companion ADAPTER hands each field to the nested type's own adapter for
 * sizing, encoding, decoding and redaction. Builder gathers records and common before build(),
 * while newBuilder and copy move values between instances, and equality and hashing cover records,
 * common and unknown fields together.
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

class MaliciousURLEnvelope(
  record: List<MaliciousURLRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MaliciousURLEnvelope, MaliciousURLEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The record field is stored as the list returned by immutableCopyOf, not as the argument
   * itself; an empty list means no records and is the default for both the constructor and
   * Builder.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.MaliciousURLRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<MaliciousURLRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MaliciousURLEnvelope) return false
    // Unknown bytes are compared first, then records in order, then common, so messages that
    // differ only in record order are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, where 0 means not yet computed. With u as the
   * unknownFields hash, no records and no common, the result is (u*37 + 1)*37, because an empty
   * list hashes to 1 and a null common adds 0.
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
    // An empty record list and a null common are both left out, so an empty envelope prints as
    // MaliciousURLEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MaliciousURLEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<MaliciousURLRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MaliciousURLEnvelope = MaliciousURLEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<MaliciousURLEnvelope, Builder>() {
    @JvmField
    public var record: List<MaliciousURLRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that contains null entries before the list is stored.
    public fun record(record: List<MaliciousURLRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): MaliciousURLEnvelope = MaliciousURLEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MaliciousURLEnvelope> = object :
        ProtoAdapter<MaliciousURLEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MaliciousURLEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MaliciousURLEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: MaliciousURLEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag-1 length-delimited entry, so an empty list
        // adds nothing.
        size += MaliciousURLRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Records are written first, then common, then the kept unknown bytes, so re-encoding a
      // decoded message places unknown fields after the known ones no matter where they first
      // appeared.
      public override fun encode(writer: ProtoWriter, `value`: MaliciousURLEnvelope) {
        MaliciousURLRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): MaliciousURLEnvelope {
        val record = mutableListOf<MaliciousURLRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field appends one record in arrival order, while a repeated tag 2
            // replaces common with the later value instead of merging them.
            1 -> record.add(MaliciousURLRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MaliciousURLEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and a non-null common go through their own adapter's redact, a null common
      // stays null, and all unknown fields are dropped.
      public override fun redact(`value`: MaliciousURLEnvelope): MaliciousURLEnvelope = value.copy(
        record = value.record.redactElements(MaliciousURLRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
