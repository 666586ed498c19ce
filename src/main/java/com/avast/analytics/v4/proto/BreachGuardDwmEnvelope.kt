/*
 * Wire-style proto2 message that holds a repeated list of BreachGuardDwmRecord under tag 1 and an
 * optional EnvelopeCommon under tag 2, and keeps any unrecognized bytes as unknownFields. The
 * companion ADAPTER sizes, encodes, decodes and redacts it, handing each field to that nested
 * type's own adapter. Instances are immutable, so changes go through copy or the Builder, whose
 * build passes its fields and buffered unknown fields back to the constructor. The hash is
 * computed lazily and cached on the Message base.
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

class BreachGuardDwmEnvelope(
  record: List<BreachGuardDwmRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BreachGuardDwmEnvelope, BreachGuardDwmEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * The field is built with immutableCopyOf rather than kept as the caller's list, so later
   * changes to the argument do not reach the message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BreachGuardDwmRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<BreachGuardDwmRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin and serves Java callers: it seeds a fresh Builder with both fields
   * and the unknown bytes, so building it again gives an equal message.
   */
  override fun newBuilder(): Builder = Builder().apply {
    record = this@BreachGuardDwmEnvelope.record
    common = this@BreachGuardDwmEnvelope.common
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDwmEnvelope) return false
    // Unknown fields count toward equality, so two envelopes with the same record and common but
    // different unrecognized bytes are not equal.
    return unknownFields == other.unknownFields
        && record == other.record
        && common == other.common
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached value of 0 means not yet computed. If the combined hash itself comes out as 0, it
    // is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null common are both left out, so an empty envelope prints as
    // BreachGuardDwmEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BreachGuardDwmEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BreachGuardDwmRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BreachGuardDwmEnvelope = BreachGuardDwmEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BreachGuardDwmEnvelope, Builder>() {
    @JvmField
    var record: List<BreachGuardDwmRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<BreachGuardDwmRecord>): Builder {
      // A list that contains null is rejected here, before it is stored.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BreachGuardDwmEnvelope = BreachGuardDwmEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachGuardDwmEnvelope> = object :
        ProtoAdapter<BreachGuardDwmEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachGuardDwmEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDwmEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BreachGuardDwmEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated adapter counts one tag-1 entry per record. An empty list and a null common
        // each add 0 bytes.
        size += BreachGuardDwmRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachGuardDwmEnvelope) {
        BreachGuardDwmRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, and encodedSize counts the same three
        // parts.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachGuardDwmEnvelope {
        // Every tag-1 occurrence appends, so records keep their wire order. If tag 2 appears
        // twice, only the last common is kept.
        var record = mutableListOf<BreachGuardDwmRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag returns the bytes that readUnknownField gathered for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BreachGuardDwmRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachGuardDwmEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each nested adapter's redact on its field and drops the unknown fields
      // entirely.
      override fun redact(value: BreachGuardDwmEnvelope): BreachGuardDwmEnvelope = value.copy(
        record = value.record.redactElements(BreachGuardDwmRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
