/*
 * Groups many FirstOpenRecord messages with one optional EnvelopeCommon, so they travel as a
 * single proto2 message. The ADAPTER hands each record and the common part to their own adapters,
 * writing records under tag 1 and common under tag 2, then the preserved unknown bytes. On
 * decoding, every tag-1 occurrence is added to the list in arrival order. Builder, copy and direct
 * construction all end in the constructor, which copies the record list.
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
import okio.ByteString
import java.io.IOException

/**
 * Envelope for grouping multiple records with the same data.
 */
class FirstOpenEnvelope(
  record: List<FirstOpenRecord> = emptyList(),
  /**
   * Optional (common) identification data which can be part of the envelope
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirstOpenEnvelope, FirstOpenEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The record list is copied immutably and rejects null elements, so changes to the caller's list
   * do not affect the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FirstOpenRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<FirstOpenRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirstOpenEnvelope) return false
    // Preserved unknown tags count toward equality, just like record and common.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached like other Wire messages, where 0 means not yet computed. The record list hash covers
    // every nested record, so the first call can walk the whole tree.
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
    // Nested messages print through their own toString, and empty or null parts are left out.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FirstOpenEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<FirstOpenRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): FirstOpenEnvelope = FirstOpenEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<FirstOpenEnvelope, Builder>() {
    @JvmField
    public var record: List<FirstOpenRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<FirstOpenRecord>): Builder {
      // A null element is rejected at the setter instead of at build time.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    /**
     * Optional (common) identification data which can be part of the envelope
     */
    public fun common(common: EnvelopeCommon?): Builder = apply {
      this.common = common
    }

    // Unknown bytes collected by the builder are carried into the new envelope.
    public override fun build(): FirstOpenEnvelope = FirstOpenEnvelope(record, common,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FirstOpenEnvelope> = object :
        ProtoAdapter<FirstOpenEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirstOpenEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FirstOpenEnvelope",
      Syntax.PROTO_2, 
      null
    ) {
      // Each record costs a tag, a length prefix and its own encodedSize, and a null common adds
      // 0. The sum must match encode byte for byte.
      public override fun encodedSize(`value`: FirstOpenEnvelope): Int {
        var size = value.unknownFields.size
        size += FirstOpenRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: FirstOpenEnvelope) {
        // Records are written before common, and unknown bytes are appended last.
        FirstOpenRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): FirstOpenEnvelope {
        val record = mutableListOf<FirstOpenRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(FirstOpenRecord.ADAPTER.decode(reader))
            // Tag 2 is assigned rather than merged, so if common appears twice, the later one
            // replaces the earlier.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirstOpenEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into each record and into common through their adapters, and drops this
      // envelope's unknown fields.
      public override fun redact(`value`: FirstOpenEnvelope): FirstOpenEnvelope = value.copy(
        record = value.record.redactElements(FirstOpenRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
