/*
 * Wraps a batch of BackupDeleteRecord entries (tag 1) together with an optional EnvelopeCommon
 * (tag 2) as one protobuf message in proto2 syntax. Reading and writing go only through the
 * companion ADAPTER: decode loops over the reader's tags to collect values, then builds the
 * message, and encode writes tag 1, then tag 2, then any preserved unknown bytes. Callers change a
 * message by calling newBuilder, setting fields and calling build, or by calling copy. Either way
 * they get a new instance, because every property is a val.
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

public class BackupDeleteEnvelope(
  record: List<BackupDeleteRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BackupDeleteEnvelope, BackupDeleteEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupDeleteRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * A repeated field: one tagged entry is written per record, and nothing is written when the list
   * is empty.
   */
  public val record: List<BackupDeleteRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.record = record
    builder.common = common
    /**
     * Passing the unknown fields along lets build() return a message equal to this one when
     * nothing is changed.
     */
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupDeleteEnvelope) return false
    // Unknown bytes are compared first, so messages that differ only in unread fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, and 0 triggers computation. For
    // example, with unknownFields hash 3, record hash 0 and common hash 5, the result is
    // (3*37+0)*37+5 = 4112.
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
    // Only fields that hold a value are printed, so an empty record list and a null common produce
    // BackupDeleteEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupDeleteEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BackupDeleteRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BackupDeleteEnvelope = BackupDeleteEnvelope(record, common, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BackupDeleteEnvelope> = object : ProtoAdapter<BackupDeleteEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupDeleteEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupDeleteEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: BackupDeleteEnvelope): Int {
        // Unknown fields add their raw byte count. A null common contributes nothing, which keeps
        // this size in step with encode.
        var size = value.unknownFields.size
        size += BackupDeleteRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BackupDeleteEnvelope) {
        BackupDeleteRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Trailing unknown bytes are written unchanged, so fields this class cannot read still
        // pass through a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BackupDeleteEnvelope {
        var record: MutableList<BackupDeleteRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        // forEachTag returns the bytes of all unhandled tags. Duplicate tag 2 entries replace each
        // other, and duplicate tag 1 entries accumulate.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BackupDeleteRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupDeleteEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are cleared because their content cannot be inspected, while known parts are
      // redacted element by element.
      public override fun redact(`value`: BackupDeleteEnvelope): BackupDeleteEnvelope =
          value.copy(
        record = value.record.redactElements(BackupDeleteRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public class Builder : Message.Builder<BackupDeleteEnvelope, Builder>() {
    @JvmField
    public var record: List<BackupDeleteRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BackupDeleteRecord>): Builder {
      // Fails on null elements. Writing the @JvmField directly bypasses this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BackupDeleteEnvelope = BackupDeleteEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

}
