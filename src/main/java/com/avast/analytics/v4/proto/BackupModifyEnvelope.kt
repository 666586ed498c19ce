/*
 * Defines an immutable proto2 envelope that carries a repeated list of BackupModifyRecord entries
 * under tag 1 and an optional EnvelopeCommon under tag 2. The constructor stores an immutable copy
 * of the list, while the Builder keeps a plain list that its record() setter checks for null
 * elements. The companion ADAPTER writes each record as a separate tag-1 field, and decode appends
 * records in arrival order, so list order survives a round trip. Unrecognized tags are kept as
 * unknown fields, and redact clears them.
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

class BackupModifyEnvelope(
  record: List<BackupModifyRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupModifyEnvelope, BackupModifyEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BackupModifyRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf copies the caller's list, so changing that list later does not alter the
   * message. "record" is the name it passes along with the list.
   */
  @JvmField
  val record: List<BackupModifyRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BackupModifyEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * List.hashCode depends on element order, so the same records in a different order hash
   * differently. An empty list contributes 1 here, not 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so an envelope with nothing set prints "BackupModifyEnvelope{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BackupModifyEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BackupModifyRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BackupModifyEnvelope = BackupModifyEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BackupModifyEnvelope, Builder>() {
    @JvmField
    var record: List<BackupModifyRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<BackupModifyRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BackupModifyEnvelope = BackupModifyEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BackupModifyEnvelope> = object : ProtoAdapter<BackupModifyEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BackupModifyEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BackupModifyEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // asRepeated sizes each element as its own tag-1 field, and an empty list adds 0. For
      // example, two records encoding to 10 and 20 bytes cost (1+1+10)+(1+1+20)=34 bytes: a
      // one-byte key plus a one-byte length for each.
      override fun encodedSize(value: BackupModifyEnvelope): Int {
        var size = value.unknownFields.size
        size += BackupModifyRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BackupModifyEnvelope) {
        BackupModifyRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Records are collected into a mutable list, which the constructor then copies into the
      // immutable field.
      override fun decode(reader: ProtoReader): BackupModifyEnvelope {
        val record = mutableListOf<BackupModifyRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BackupModifyRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BackupModifyEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // redactElements runs BackupModifyRecord.ADAPTER.redact on every element and keeps the list
      // order.
      override fun redact(value: BackupModifyEnvelope): BackupModifyEnvelope = value.copy(
        record = value.record.redactElements(BackupModifyRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
