/*
 * Holds a batch of GenieRecord messages under tag 1, an optional shared EnvelopeCommon under tag
 * 2, and any wire bytes this class does not read. The companion ADAPTER writes each record as its
 * own tag-1 field, then common, then the unknown bytes. When decoding, it appends records in the
 * order they arrive. As in the other messages, changes go through newBuilder or copy.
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

/**
 * Here record is a plain constructor parameter rather than a property, because the stored property
 * is declared in the body and built from this argument through immutableCopyOf.
 */
class GenieEnvelope(
    record: List<GenieRecord> = emptyList(),

    @field:WireField(tag = 2, adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER")
    @JvmField
    val common: EnvelopeCommon? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<GenieEnvelope, GenieEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * This is a repeated field, so an empty list means there are no tag-1 entries on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.GenieRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<GenieRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenieEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Hashes the record list as a whole, so an empty list still adds its list hash rather than 0. A
   * null common adds 0, and the result is cached in the inherited hashCode field unless it is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty record list and a null common are left out, so an empty envelope prints as
   * GenieEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "GenieEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<GenieRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): GenieEnvelope = GenieEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<GenieEnvelope, Builder>() {
    @JvmField
    var record: List<GenieRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Checks the list for null elements before storing it; assigning the record field directly
    // skips this check.
    fun record(record: List<GenieRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): GenieEnvelope = GenieEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GenieEnvelope> = object : ProtoAdapter<GenieEnvelope>(
        FieldEncoding.LENGTH_DELIMITED,
        GenieEnvelope::class,
        "type.googleapis.com/com.avast.analytics.v4.proto.GenieEnvelope",
        Syntax.PROTO_2,
        null
    ) {
      // asRepeated sizes each record with its own tag and length prefix, so three records count
      // three tag headers, and an empty list adds 0.
      override fun encodedSize(value: GenieEnvelope): Int {
        var size = value.unknownFields.size
        size += GenieRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GenieEnvelope) {
        GenieRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-1 occurrence decodes one record and appends it, which keeps wire order. A
      // repeated tag 2 overwrites common, so the last one wins, and tags not handled here are
      // gathered into unknownFields.
      override fun decode(reader: ProtoReader): GenieEnvelope {
        val record = mutableListOf<GenieRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(GenieRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenieEnvelope(
            record = record,
            common = common,
            unknownFields = unknownFields
        )
      }

      // Redacts every record and common through their own adapters, and drops the unknown bytes.
      override fun redact(value: GenieEnvelope): GenieEnvelope = value.copy(
          record = value.record.redactElements(GenieRecord.ADAPTER),
          common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
