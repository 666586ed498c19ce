/*
 * Wraps a list of CyberHygieneRecord messages under repeated tag 1 together with an optional
 * EnvelopeCommon under tag 2, and converts it to and from protobuf wire format through the ADAPTER
 * in the companion object. The constructor copies the incoming list, so an instance's record list
 * does not change afterwards; newBuilder, copy and decode all end in that constructor. Decode
 * gathers records into a mutable list in wire order, and encode writes them back in list order,
 * followed by any unrecognized bytes.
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

/**
 * record is a plain constructor parameter rather than a property, so the class stores its own copy
 * in the field below instead of the caller's list.
 */
public class CyberHygieneEnvelope(
  record: List<CyberHygieneRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CyberHygieneEnvelope, CyberHygieneEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.CyberHygieneRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<CyberHygieneRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder gets the instance's own list; calling record(...) later replaces that list
     * rather than editing it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CyberHygieneEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list's hash depends on element order, so the same records in a different order hash
      // differently, which matches equals, since it also compares the lists in order.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an envelope with no records and no common prints as
    // CyberHygieneEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "CyberHygieneEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<CyberHygieneRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): CyberHygieneEnvelope = CyberHygieneEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<CyberHygieneEnvelope, Builder>() {
    @JvmField
    public var record: List<CyberHygieneRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that holds null, which Java callers could pass despite
    // the non-null element type; the list is kept as given until build passes it to the
    // constructor, which copies it.
    public fun record(record: List<CyberHygieneRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): CyberHygieneEnvelope = CyberHygieneEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CyberHygieneEnvelope> = object :
        ProtoAdapter<CyberHygieneEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      CyberHygieneEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CyberHygieneEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: CyberHygieneEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes one tag-1 entry per record, each with its own key and length prefix; an
        // empty list adds 0 bytes.
        size += CyberHygieneRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CyberHygieneEnvelope) {
        CyberHygieneRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CyberHygieneEnvelope {
        // Each tag-1 field appends one record, so records keep their wire order even when tag-2
        // fields sit between them.
        val record = mutableListOf<CyberHygieneRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(CyberHygieneRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CyberHygieneEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // redactElements runs the record adapter's redact on every element, and unknownFields are
      // cleared.
      override fun redact(`value`: CyberHygieneEnvelope): CyberHygieneEnvelope = value.copy(
        record = value.record.redactElements(CyberHygieneRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
