/*
 * Wraps a list of LicensingRecord messages together with one optional EnvelopeCommon, and converts
 * the whole batch to and from proto2 bytes through Wire. The companion ADAPTER hands each nested
 * message to LicensingRecord.ADAPTER or EnvelopeCommon.ADAPTER, so this code handles only tags 1
 * and 2 plus the preserved unknown bytes. The record list is copied into an immutable list on
 * construction. Builder.build, copy and decode all go through that constructor, so every instance
 * holds such a copy.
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

/**
 * common defaults to null, meaning absent, and record defaults to an empty list. Neither writes
 * anything when unset.
 */
class LicensingEnvelope(
  record: List<LicensingRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingEnvelope, LicensingEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1 means every record is written with its own tag 1 header, and an empty list
   * writes nothing at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.LicensingRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf copies the caller's list, so later changes to that list do not reach this
   * message, and it rejects null elements, reporting "record" as the name.
   */
  @JvmField
  val record: List<LicensingRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The immutable list can be shared with the builder as it is; assigning a new list to the
     * builder replaces it without touching this message.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so the same records in another order make two
    // envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The record list's hash depends on element order, matching the equality check above.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out of the text, as is a null common.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "LicensingEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<LicensingRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): LicensingEnvelope = LicensingEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<LicensingEnvelope, Builder>() {
    @JvmField
    var record: List<LicensingRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<LicensingRecord>): Builder {
      // Null elements are rejected here when set through this method. Assigning the public field
      // directly skips this check, but the constructor's copy still performs it.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): LicensingEnvelope = LicensingEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensingEnvelope> = object : ProtoAdapter<LicensingEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicensingEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: LicensingEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated adds, per record, one tag, the record's length prefix and its encoded size.
        size += LicensingRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LicensingEnvelope) {
        // Records are written in list order, and decode rebuilds that same order.
        LicensingRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensingEnvelope {
        val record = mutableListOf<LicensingRecord>()
        var common: EnvelopeCommon? = null
        // Each tag-1 occurrence appends one record, so repeated tags accumulate in input order.
        // For tag 2, the last occurrence replaces any earlier common.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(LicensingRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which makes the immutable copy.
        return LicensingEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into each record and into common through their own adapters and drops
      // this envelope's unknown bytes, while a null common stays null.
      override fun redact(value: LicensingEnvelope): LicensingEnvelope = value.copy(
        record = value.record.redactElements(LicensingRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
