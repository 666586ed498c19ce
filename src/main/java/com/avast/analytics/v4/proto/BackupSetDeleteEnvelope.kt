/*
 * Defines an immutable proto2 message holding a repeated list of backup-set delete records (tag 1)
 * and an optional common envelope header (tag 2), plus any bytes it did not recognize. The
 * companion ADAPTER turns the message into wire bytes and back. Decoding appends each tag-1 entry
 * in the order it arrives and keeps the last tag-2 value. Builder, newBuilder and copy are how new
 * instances get made, since the fields cannot be reassigned.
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
import kotlin.jvm.JvmField
import okio.ByteString

public class BackupSetDeleteEnvelope(
  record: List<BackupSetDeleteRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupSetDeleteEnvelope, BackupSetDeleteEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter =
        "com.avast.analytics.v4.proto.BackupSetDeleteRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored through immutableCopyOf, so the message keeps its own list, separate from the one the
   * caller passed in.
   */
  @JvmField
  public val record: List<BackupSetDeleteRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two messages with the same record and common but
   * different preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupSetDeleteEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and zero means it has not been computed yet. A message
    // whose combined hash is zero is therefore recomputed on every call.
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
    // An empty list or a null common is left out, so a default instance prints as
    // BackupSetDeleteEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(", ", "BackupSetDeleteEnvelope{", "}")
  }

  public fun copy(
    record: List<BackupSetDeleteRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BackupSetDeleteEnvelope =
      BackupSetDeleteEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BackupSetDeleteEnvelope,
      Builder>() {
    @JvmField
    public var record: List<BackupSetDeleteRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BackupSetDeleteRecord>): Builder {
      // Null elements are rejected here, unlike direct assignment to the public record field.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Unknown fields added through addUnknownFields, for example by newBuilder, carry over into
    // the built message.
    public override fun build(): BackupSetDeleteEnvelope =
        BackupSetDeleteEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupSetDeleteEnvelope> = object :
        ProtoAdapter<BackupSetDeleteEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupSetDeleteEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupSetDeleteEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BackupSetDeleteEnvelope): Int {
        // An empty list or a null common adds no bytes, so a default instance is sized purely by
        // its unknown fields.
        var size = value.unknownFields.size + 
            BackupSetDeleteRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
            EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupSetDeleteEnvelope) {
        // Known fields are written in tag order and the unknown bytes last. Re-encoding can
        // therefore reorder fields compared with the original input.
        BackupSetDeleteRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupSetDeleteEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<BackupSetDeleteRecord>()
        // forEachTag returns the bytes that readUnknownField kept for unrecognized tags, and these
        // go into the new message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BackupSetDeleteRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupSetDeleteEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Nested records and common are redacted through their own adapters, and the unknown bytes
      // are dropped, since their content cannot be checked.
      public override fun redact(`value`: BackupSetDeleteEnvelope): BackupSetDeleteEnvelope =
          value.copy(
        record = value.record.redactElements(BackupSetDeleteRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of the companion.
     */
    private const val serialVersionUID: Long = 0L
  }
}
