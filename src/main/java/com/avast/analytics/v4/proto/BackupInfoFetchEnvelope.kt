/*
 * Defines a proto2 message that holds a repeated list of BackupInfoFetchRecord entries under tag 1
 * and an optional EnvelopeCommon under tag 2, and keeps any unrecognised wire bytes in
 * unknownFields. Instances are immutable. Builder collects field values and build() creates a new
 * instance, while newBuilder() and copy() start from an existing one. The companion ADAPTER
 * converts between instances and protobuf bytes. Decoding keeps unrecognised tags, so re-encoding
 * writes them back out.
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

class BackupInfoFetchEnvelope(
  record: List<BackupInfoFetchRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupInfoFetchEnvelope, BackupInfoFetchEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupInfoFetchRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<BackupInfoFetchRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupInfoFetchEnvelope) return false
    // Unknown field bytes count toward equality, so two messages with the same record and common
    // but different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash uses 0 to mean not yet computed, so a message whose hash really is 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an empty message prints as BackupInfoFetchEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupInfoFetchEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BackupInfoFetchRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BackupInfoFetchEnvelope = BackupInfoFetchEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BackupInfoFetchEnvelope, Builder>() {
    @JvmField
    var record: List<BackupInfoFetchRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<BackupInfoFetchRecord>): Builder {
      // Only this setter checks for null elements; assigning the public record field directly
      // skips the check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BackupInfoFetchEnvelope = BackupInfoFetchEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BackupInfoFetchEnvelope> = object : ProtoAdapter<BackupInfoFetchEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupInfoFetchEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupInfoFetchEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BackupInfoFetchEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated size adds a tag and length prefix for each record, so an empty list adds
        // nothing.
        size += BackupInfoFetchRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BackupInfoFetchEnvelope) {
        BackupInfoFetchRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Preserved unknown bytes are written unchanged after the known fields, so their original
        // position among the fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      // Redaction removes all unknown bytes and redacts each nested record and common through
      // their own adapters.
      override fun redact(value: BackupInfoFetchEnvelope): BackupInfoFetchEnvelope = value.copy(
        record = value.record.redactElements(BackupInfoFetchRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): BackupInfoFetchEnvelope {
        val record = mutableListOf<BackupInfoFetchRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends a record, so the records keep the order they had on
            // the wire.
            1 -> record.add(BackupInfoFetchRecord.ADAPTER.decode(reader))
            // A later tag 2 replaces any earlier common instead of merging with it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupInfoFetchEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
