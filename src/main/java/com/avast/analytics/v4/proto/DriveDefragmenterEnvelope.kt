/*
 * Holds a list of DriveDefragmenterRecord entries and one optional EnvelopeCommon as a proto2
 * message that Wire can encode, decode and redact. The companion ADAPTER writes each record under
 * tag 1, then common under tag 2, then any unrecognized bytes kept from an earlier decode.
 * Decoding reverses this and collects the records in the order they arrive. Instances are
 * immutable. newBuilder copies the current values into a mutable Builder, and build() or copy
 * makes the new instance.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * record is a plain constructor parameter so that the class body can store it through
 * immutableCopyOf. unknownFields holds the bytes of tags that decode did not recognize.
 */
class DriveDefragmenterEnvelope(
  record: List<DriveDefragmenterRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DriveDefragmenterEnvelope, DriveDefragmenterEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DriveDefragmenterRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<DriveDefragmenterRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Passes the unrecognized bytes to the builder so that newBuilder().build() keeps them.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DriveDefragmenterEnvelope) return false
    // Unknown fields count toward equality, so two envelopes with the same record and common but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A combined hash that is
    // itself 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With an unknownFields hash of 2 and a record hash of 5, this gives 2*37+5 = 79. A null
      // common then makes it 79*37 = 2923.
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
    return result.joinToString(prefix = "DriveDefragmenterEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<DriveDefragmenterRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): DriveDefragmenterEnvelope = DriveDefragmenterEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<DriveDefragmenterEnvelope, Builder>() {
    @JvmField
    public var record: List<DriveDefragmenterRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<DriveDefragmenterRecord>): Builder {
      // Only this setter runs checkElementsNotNull. Assigning the public field directly skips the
      // check, and build() passes whatever list is there.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): DriveDefragmenterEnvelope = DriveDefragmenterEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DriveDefragmenterEnvelope> = object :
        ProtoAdapter<DriveDefragmenterEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      DriveDefragmenterEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DriveDefragmenterEnvelope",
      PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: DriveDefragmenterEnvelope): Int {
        var size = value.unknownFields.size
        // Must match exactly what encode writes. Each record adds its own tag-1 entry, and a null
        // common adds nothing.
        size += DriveDefragmenterRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DriveDefragmenterEnvelope):
          Unit {
        DriveDefragmenterRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unrecognized bytes are written after the known fields, so re-encoding moves them to the
        // end wherever they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DriveDefragmenterEnvelope {
        val record = mutableListOf<DriveDefragmenterRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry is appended, so records keep their wire order. A later tag-2 entry
            // replaces any earlier common.
            1 -> record.add(DriveDefragmenterRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DriveDefragmenterEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record and common through their own adapters and drops the unknown fields.
      public override fun redact(`value`: DriveDefragmenterEnvelope): DriveDefragmenterEnvelope =
          value.copy(
        record = value.record.redactElements(DriveDefragmenterRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
