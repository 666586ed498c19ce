/*
 * Holds one protobuf (proto2) envelope message built with the Wire library, with a repeated list
 * of software-updater records under tag 1, an optional common block under tag 2, and any
 * unrecognized tags kept as raw bytes. ADAPTER reads and writes the wire format. Builder and copy
 * produce new instances, and instances are never changed once built. equals, hashCode and toString
 * look only at the record list, the common block and the unknown bytes.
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

public class SoftwareUpdaterEnvelope(
  record: List<SoftwareUpdaterRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SoftwareUpdaterEnvelope, SoftwareUpdaterEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SoftwareUpdaterRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<SoftwareUpdaterRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder gets the same immutable list. The setter below replaces the list rather than
     * changing it in place, so the original message stays unchanged.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SoftwareUpdaterEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // A stored value of 0 means the hash has not been computed yet. If the real hash happens to be
    // 0, it is computed again on every call.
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
    // Empty or null fields are left out, so an envelope with nothing set prints as
    // SoftwareUpdaterEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SoftwareUpdaterEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<SoftwareUpdaterRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): SoftwareUpdaterEnvelope = SoftwareUpdaterEnvelope(record, common, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SoftwareUpdaterEnvelope> = object :
        ProtoAdapter<SoftwareUpdaterEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SoftwareUpdaterEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SoftwareUpdaterEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: SoftwareUpdaterEnvelope): Int {
        var size = value.unknownFields.size
        // This must add up the same fields that encode writes. An empty record list and a null
        // common both add no bytes.
        size += SoftwareUpdaterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SoftwareUpdaterEnvelope): Unit {
        SoftwareUpdaterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known ones, so tags this code cannot read still
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SoftwareUpdaterEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<SoftwareUpdaterRecord>()
        // forEachTag hands each field tag to this block. The bytes of every tag sent to
        // readUnknownField come back as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 field that is read is appended, so the records keep the order they had on
            // the wire.
            1 -> record.add(SoftwareUpdaterRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each read replaces the previous one, so the last
            // one wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SoftwareUpdaterEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted through their own adapters, and unknown
      // bytes are dropped because their content cannot be checked.
      public override fun redact(`value`: SoftwareUpdaterEnvelope): SoftwareUpdaterEnvelope =
          value.copy(
        record = value.record.redactElements(SoftwareUpdaterRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<SoftwareUpdaterEnvelope, Builder>() {
    @JvmField
    public var record: List<SoftwareUpdaterRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun `record`(record: List<SoftwareUpdaterRecord>): Builder {
      // Null elements are rejected here, when the list is set. The list is copied only later, when
      // build calls the constructor.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun `common`(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    /**
     * Unknown fields added through addUnknownFields are gathered into one ByteString for the new
     * message.
     */
    public override fun build(): SoftwareUpdaterEnvelope = SoftwareUpdaterEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }
}
