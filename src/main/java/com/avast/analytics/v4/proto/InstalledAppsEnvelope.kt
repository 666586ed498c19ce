/*
 * Bundles a repeated list of InstalledAppsRecord messages under tag 1 with one optional
 * EnvelopeCommon message under tag 2. Both nested types are handled through their own ADAPTER
 * objects for size, encoding, decoding and redaction, so this class only orders the tags and
 * carries unknown fields. Construction copies the record list into an immutable list, and the
 * Builder hands its list and common value to that constructor on build().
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

class InstalledAppsEnvelope(
  record: List<InstalledAppsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstalledAppsEnvelope, InstalledAppsEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InstalledAppsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Declared in the body so that the stored value is the immutable copy rather than the caller's
   * list.
   */
  @JvmField
  val record: List<InstalledAppsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstalledAppsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // Record lists compare element by element in order, so the same records in another order make
    // two envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common adds 0. With unknown hash u, record-list hash r and no common, the result is
      // (u*37+r)*37.
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "InstalledAppsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<InstalledAppsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): InstalledAppsEnvelope = InstalledAppsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<InstalledAppsEnvelope, Builder>() {
    @JvmField
    var record: List<InstalledAppsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<InstalledAppsRecord>): Builder {
      // Null elements are refused here, at the setter, rather than at build().
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // No field is required, so an empty builder builds an envelope with no records and no common.
    override fun build(): InstalledAppsEnvelope = InstalledAppsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstalledAppsEnvelope> = object : ProtoAdapter<InstalledAppsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstalledAppsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstalledAppsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: InstalledAppsEnvelope): Int {
        var size = value.unknownFields.size
        // Sizes follow the same tags and adapters as encode, so the count matches the bytes encode
        // writes.
        size += InstalledAppsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstalledAppsEnvelope) {
        // All records are written before common, then the unknown bytes, whatever order the tags
        // had in decoded input.
        InstalledAppsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstalledAppsEnvelope {
        val record = mutableListOf<InstalledAppsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(InstalledAppsRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded value replaces earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstalledAppsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into both nested types through their own adapters, leaves a null common
      // as null, and clears this envelope's unknown fields.
      override fun redact(value: InstalledAppsEnvelope): InstalledAppsEnvelope = value.copy(
        record = value.record.redactElements(InstalledAppsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
