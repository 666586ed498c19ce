/*
 * Defines a proto2 message that holds a repeated list of OpswatUpdateRecord entries and an
 * optional EnvelopeCommon, along with its builder and its Wire ProtoAdapter. The adapter's decode
 * collects every tag 1 record in wire order and keeps the last tag 2 value, then passes both and
 * the leftover unknown bytes to the constructor. Encode writes tag 1, then tag 2, then the
 * retained unknown bytes, matching what encodedSize adds up. newBuilder, copy and the adapter all
 * create instances through the constructor. hashCode is computed once and cached in the base
 * class's hashCode field.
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

class OpswatUpdateEnvelope(
  `record`: List<OpswatUpdateRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OpswatUpdateEnvelope, OpswatUpdateEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OpswatUpdateRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val `record`: List<OpswatUpdateRecord> = immutableCopyOf("record", `record`)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpswatUpdateEnvelope) return false
    // Retained unknown bytes count toward equality, so two envelopes with the same record and
    // common values but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // A stored zero means the hash has not been computed yet; if the computed hash is itself zero,
    // it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common contributes 0, so the result is then unknownFields hash * 37 * 37 + record
      // hash * 37.
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null common are left out, so an envelope with neither prints as
    // OpswatUpdateEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "OpswatUpdateEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    `record`: List<OpswatUpdateRecord> = this.`record`,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): OpswatUpdateEnvelope = OpswatUpdateEnvelope(`record`, common, unknownFields)

  public class Builder : Message.Builder<OpswatUpdateEnvelope, Builder>() {
    @JvmField
    public var record: List<OpswatUpdateRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(`record`: List<OpswatUpdateRecord>): Builder {
      // Only this setter checks for null elements; assigning the public record field directly
      // bypasses the check.
      checkElementsNotNull(`record`)
      this.`record` = `record`
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as the ones
    // newBuilder carries over.
    public override fun build(): OpswatUpdateEnvelope = OpswatUpdateEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpswatUpdateEnvelope> = object :
        ProtoAdapter<OpswatUpdateEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpswatUpdateEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OpswatUpdateEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: OpswatUpdateEnvelope): Int {
        var size = value.unknownFields.size
        // The size is the unknown bytes plus each record framed with tag 1 plus common framed with
        // tag 2, and encode must write exactly these parts.
        size += OpswatUpdateRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.`record`)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, 
          `value`: OpswatUpdateEnvelope): Unit {
        OpswatUpdateRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.`record`)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields go last, after the known fields, so bytes this schema did not recognise
        // survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OpswatUpdateEnvelope {
        val `record` = mutableListOf<OpswatUpdateRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `record`.add(OpswatUpdateRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each occurrence overwrites the previous one and the
            // last one wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpswatUpdateEnvelope(
          record = `record`,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the structure: it redacts each record and the common value through their
      // own adapters and drops all unknown bytes.
      public override fun redact(`value`: OpswatUpdateEnvelope): OpswatUpdateEnvelope = value.copy(
        `record` = value.`record`.redactElements(OpswatUpdateRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
