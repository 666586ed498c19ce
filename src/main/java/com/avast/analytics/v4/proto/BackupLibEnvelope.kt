/*
 * Holds a list of backup-library records plus an optional common block, and converts it to and
 * from the protobuf wire format through the ADAPTER in its companion. Decoding reads tags 1 and 2
 * from a ProtoReader into a new instance and keeps unrecognized tags as raw bytes. Encoding writes
 * the records, then common, then those raw bytes. Builder and copy produce new instances because
 * the message's fields are read-only, and redact returns a copy with nested messages redacted and
 * unknown bytes dropped.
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

public class BackupLibEnvelope(
  record: List<BackupLibRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupLibEnvelope, BackupLibEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupLibRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument is stored as an immutable copy, so later changes to the caller's or a
   * Builder's list do not reach this message.
   */
  @JvmField
  public val record: List<BackupLibRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder gets this message's list reference; build() passes it back through the
     * constructor, which copies it again.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupLibEnvelope) return false
    // Unknown bytes take part in equality, so two envelopes with equal records and common but
    // different preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a message
    // whose real hash is 0 is recomputed on every call.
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
    // An empty list and a null common are left out, so an envelope with nothing set prints as
    // "BackupLibEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupLibEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BackupLibRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BackupLibEnvelope = BackupLibEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BackupLibEnvelope, Builder>() {
    @JvmField
    public var record: List<BackupLibRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BackupLibRecord>): Builder {
      // Rejects a list that contains null elements, which Java callers could otherwise pass
      // despite the non-null element type.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BackupLibEnvelope = BackupLibEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupLibEnvelope> = object : ProtoAdapter<BackupLibEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupLibEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupLibEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BackupLibEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag-1 field, so an empty list adds 0 bytes; a
        // null common likewise adds 0.
        size += BackupLibRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupLibEnvelope): Unit {
        BackupLibRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so a decoded and re-encoded envelope
        // keeps them, though possibly in a different position than in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupLibEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<BackupLibRecord>()
        // forEachTag runs the block once per field until the message ends and returns the bytes of
        // every field handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends, so records keep their wire order; a repeated tag 2
            // overwrites, so the last common read wins.
            1 -> record.add(BackupLibRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupLibEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: BackupLibEnvelope): BackupLibEnvelope = value.copy(
        record = value.record.redactElements(BackupLibRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed Java serialization version id for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
