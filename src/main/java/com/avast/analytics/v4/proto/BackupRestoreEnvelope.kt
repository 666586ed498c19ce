/*
 * Holds a proto2 message made of a list of backup-restore records and one optional common section,
 * with a builder and a Wire adapter. The adapter's decode reads tags from a ProtoReader into local
 * variables and hands them to the constructor. The constructor freezes the record list. Encode
 * writes tag 1 once per record, then tag 2, then any unknown bytes kept from decoding. The
 * builder, copy and redact all create their result through the same constructor, so every instance
 * gets the same list handling.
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
import kotlin.jvm.JvmField

class BackupRestoreEnvelope(
  record: List<BackupRestoreRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupRestoreEnvelope, BackupRestoreEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupRestoreRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not reach the message. An empty list means no tag 1 is written.
   */
  public val record: List<BackupRestoreRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Unknown bytes are carried into the builder, so a rebuilt message keeps fields this class
     * does not model.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupRestoreEnvelope) return false
    // Unknown fields take part in equality: two envelopes with equal record and common values but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // Reads the hash cached by Message. Zero means not yet computed, so a hash that comes out as 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: unknown hash 5, record hash 2 and no common give (5*37+2)*37+0 = 6919.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty and null fields are left out, so an empty envelope prints as BackupRestoreEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupRestoreEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BackupRestoreRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BackupRestoreEnvelope = BackupRestoreEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BackupRestoreEnvelope, Builder>() {
    @JvmField
    public var record: List<BackupRestoreRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BackupRestoreRecord>): Builder {
      // A null element fails here, before build. Assigning the public record field directly skips
      // this call.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Building goes through the constructor, so the list is copied again. The bytes gathered by
    // addUnknownFields become unknownFields.
    public override fun build(): BackupRestoreEnvelope = BackupRestoreEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupRestoreEnvelope> = object :
        ProtoAdapter<BackupRestoreEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupRestoreEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupRestoreEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BackupRestoreEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated adapter counts a tag and length prefix for each record. An empty list adds
        // 0, and so does a null common.
        size += BackupRestoreRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupRestoreEnvelope) {
        // Known fields are written before the retained unknown bytes, so after a round trip
        // unknown fields sit after the known ones.
        BackupRestoreRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupRestoreEnvelope {
        val record = mutableListOf<BackupRestoreRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag reads until the end of this message. It returns the bytes that
        // readUnknownField kept for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one record in wire order. Input with no tag 1 yields
            // an empty list.
            1 -> record.add(BackupRestoreRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded value replaces the earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupRestoreEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common section are redacted through their own adapters. Unknown bytes
      // are cleared, so no unmodelled field survives.
      public override fun redact(`value`: BackupRestoreEnvelope): BackupRestoreEnvelope =
          value.copy(
        record = value.record.redactElements(BackupRestoreRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
