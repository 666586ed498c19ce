/*
 * Holds a list of FamilyAssociationRecord messages and an optional EnvelopeCommon, and converts
 * them to and from proto2 bytes through the Wire runtime. The companion ADAPTER does all wire
 * work. Encode writes field 1 once per record and field 2 for common, decode rebuilds an instance
 * from the tags it reads, and redact returns a copy with nested messages redacted. Instances are
 * immutable, and changes go through newBuilder or copy, which both end in the constructor. Bytes
 * for tags this class does not recognise are kept in unknownFields, so a decode followed by an
 * encode keeps them.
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
import java.io.IOException
import kotlin.jvm.JvmField

class FamilyAssociationEnvelope(
  record: List<com.avast.analytics.v4.proto.FamilyAssociationRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: com.avast.analytics.v4.proto.EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyAssociationEnvelope, FamilyAssociationEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field 1. The constructor argument passes through immutableCopyOf, so callers get back
   * a list they cannot modify, and equals, hashCode and encode all read this list.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyAssociationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<com.avast.analytics.v4.proto.FamilyAssociationRecord> =
      immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two envelopes with the same record and common are
   * unequal if their preserved unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyAssociationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field and is recomputed only while that field
   * is 0. For example, with an unknownFields hash of 5, a record hash of 2 and a null common,
   * 5*37+2=187 and then 187*37+0=6919 is stored.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty record list and a null common are both left out, so a default instance prints as
   * FamilyAssociationEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FamilyAssociationEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<com.avast.analytics.v4.proto.FamilyAssociationRecord> = this.record,
    common: com.avast.analytics.v4.proto.EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyAssociationEnvelope = FamilyAssociationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<FamilyAssociationEnvelope, Builder>() {
    @JvmField
    var record: List<com.avast.analytics.v4.proto.FamilyAssociationRecord> = emptyList()

    @JvmField
    var common: com.avast.analytics.v4.proto.EnvelopeCommon? = null

    // Rejects a list that contains null elements before storing it.
    fun record(record: List<com.avast.analytics.v4.proto.FamilyAssociationRecord>):
        FamilyAssociationEnvelope.Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: com.avast.analytics.v4.proto.EnvelopeCommon?): FamilyAssociationEnvelope.Builder {
      this.common = common
      return this
    }

    // Turns the unknown fields gathered through addUnknownFields into bytes for the new envelope.
    override fun build(): FamilyAssociationEnvelope = FamilyAssociationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FamilyAssociationEnvelope> = object :
        ProtoAdapter<FamilyAssociationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyAssociationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyAssociationEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes that encode writes. A null common and an empty record
      // list each add nothing.
      override fun encodedSize(value: FamilyAssociationEnvelope): Int {
        var size = value.unknownFields.size
        size += com.avast.analytics.v4.proto.FamilyAssociationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.record)
        size += com.avast.analytics.v4.proto.EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: FamilyAssociationEnvelope) {
        com.avast.analytics.v4.proto.FamilyAssociationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.record)
        com.avast.analytics.v4.proto.EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, unchanged from how they were stored.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): FamilyAssociationEnvelope {
        val record = mutableListOf<com.avast.analytics.v4.proto.FamilyAssociationRecord>()
        var common: com.avast.analytics.v4.proto.EnvelopeCommon? = null
        // Each tag-1 field appends one record in arrival order, and a later tag-2 field replaces
        // an earlier one. Any other tag is read and returned by forEachTag as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(com.avast.analytics.v4.proto.FamilyAssociationRecord.ADAPTER.decode(reader))
            2 -> common = com.avast.analytics.v4.proto.EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyAssociationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and a present common through their own adapters, keeps a null common
      // null, and drops all unknown bytes.
      override fun redact(value: FamilyAssociationEnvelope): FamilyAssociationEnvelope = value.copy(
        record = value.record.redactElements(com.avast.analytics.v4.proto.FamilyAssociationRecord.ADAPTER),
        common = value.common?.let(com.avast.analytics.v4.proto.EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
