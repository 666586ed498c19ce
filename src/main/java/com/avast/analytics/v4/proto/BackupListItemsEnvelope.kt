/*
 * Holds a proto2 message, built on the Wire runtime, that carries a list of BackupListItemsRecord
 * entries and an optional EnvelopeCommon. Instances come from the constructor, from
 * Builder.build() or from ADAPTER.decode, and newBuilder() or copy() derive changed instances from
 * an existing one. ADAPTER sizes, writes, reads and redacts the message. Fields it does not
 * recognise while reading are kept in unknownFields and written back after the known fields, so a
 * decode and encode round trip keeps them.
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
import java.io.IOException
import okio.ByteString

/**
 * Envelope where actual records are.
 *
 */
class BackupListItemsEnvelope(
  record: List<BackupListItemsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupListItemsEnvelope, BackupListItemsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Actual records.
   *
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupListItemsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<BackupListItemsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupListItemsEnvelope) return false
    // Retained unknown bytes count toward equality, so two envelopes with the same record and
    // common but different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash is not yet computed, so a hash that itself comes out as 0 is recomputed
    // on each call. Each step multiplies by 37 and adds the next field's hash, and a null common
    // adds 0 through Kotlin's nullable hashCode().
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + common.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty and null fields are left out, so an envelope with neither prints as
    // BackupListItemsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupListItemsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BackupListItemsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BackupListItemsEnvelope = BackupListItemsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BackupListItemsEnvelope, Builder>() {
    @JvmField
    var record: List<BackupListItemsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    /**
     * Actual records.
     *
     */
    fun record(record: List<BackupListItemsRecord>): Builder {
      // Rejects a list holding null elements; assigning the public record field directly skips
      // this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // The constructor makes its own immutable copy of record, so the builder may be changed or
    // reused after build().
    override fun build(): BackupListItemsEnvelope = BackupListItemsEnvelope(record, common,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BackupListItemsEnvelope> = object :
        ProtoAdapter<BackupListItemsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupListItemsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupListItemsEnvelope", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: BackupListItemsEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is written with its own tag and length prefix, and an empty list adds
        // nothing; a null common also adds 0.
        size += BackupListItemsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BackupListItemsEnvelope) {
        // Writes fields in tag order and unknownFields last; the bytes written must total what
        // encodedSize returns.
        BackupListItemsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BackupListItemsEnvelope {
        // Stays null until the first tag 1, so no list is allocated for envelopes without records;
        // every later tag 1 appends one record in wire order.
        var record: MutableList<BackupListItemsRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (record == null) {
                record = mutableListOf<BackupListItemsRecord>()
              }
              record!!+= BackupListItemsRecord.ADAPTER.decode(reader)
            }
            // If tag 2 appears more than once, the last decoded value replaces earlier ones rather
            // than merging with them.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupListItemsEnvelope(
          record = record ?: emptyList(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common part through their own adapters and drops
      // unknownFields, whose contents cannot be inspected.
      override fun redact(`value`: BackupListItemsEnvelope): BackupListItemsEnvelope = value.copy(
        record = value.record.redactElements(BackupListItemsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
