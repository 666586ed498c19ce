/*
 * Defines a proto2 message on the Wire runtime that carries a repeated list of
 * MobileApplicationReleaseRecord entries at tag 1 and an optional EnvelopeCommon at tag 2.
 * Instances are immutable, and changes go through newBuilder() or copy(). The companion ADAPTER
 * serializes the message: encodedSize and encode must agree on the bytes produced, and decode
 * rebuilds an instance. Tags that decode does not recognize are kept as unknownFields and written
 * back on encode.
 */
package com.avast.analytics.v4.proto.release

import com.avast.analytics.v4.proto.EnvelopeCommon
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

class MobileApplicationReleaseEnvelope(
  record: List<MobileApplicationReleaseRecord> = listOf(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MobileApplicationReleaseEnvelope, MobileApplicationReleaseEnvelope.Builder>(ADAPTER, unknownFields) {
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.release.MobileApplicationReleaseRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Every construction path, including Builder.build() and decode, stores what immutableCopyOf
   * returns for the given list, and equals and hashCode use that stored value.
   */
  val record: List<MobileApplicationReleaseRecord> = immutableCopyOf("record", record)

  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = common


  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MobileApplicationReleaseEnvelope) return false
    // unknownFields are compared too, so two envelopes with equal record and common but different
    // retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. A combined value
    // of 0 is therefore recomputed on every call. Example: unknownFields hash 1, record hash 1 and
    // a null common give 1*37+1 = 38, then 38*37+0 = 1406.
    var result = super.hashCode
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
    // An empty list and a null common are left out, so an envelope with neither prints as
    // MobileApplicationReleaseEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MobileApplicationReleaseEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<MobileApplicationReleaseRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MobileApplicationReleaseEnvelope = MobileApplicationReleaseEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<MobileApplicationReleaseEnvelope, Builder>() {
    @JvmField
    var record: List<MobileApplicationReleaseRecord> = listOf()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<MobileApplicationReleaseRecord>): Builder {
      // Throws on null elements. Assigning the @JvmField record property directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): MobileApplicationReleaseEnvelope = MobileApplicationReleaseEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MobileApplicationReleaseEnvelope> = object :
        ProtoAdapter<MobileApplicationReleaseEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MobileApplicationReleaseEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.release.MobileApplicationReleaseEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MobileApplicationReleaseEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated() sizes each record with its own tag-1 key and length prefix. An empty list
        // adds 0, and a null common adds 0 on the next line.
        size += MobileApplicationReleaseRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MobileApplicationReleaseEnvelope) {
        MobileApplicationReleaseRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go last, after the fields in tag order. encodedSize counts the same parts,
        // so any length prefix computed from it matches.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MobileApplicationReleaseEnvelope {
        val record = mutableListOf<MobileApplicationReleaseRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record in wire order, while a later tag-2 value
            // replaces an earlier one.
            1 -> record.add(MobileApplicationReleaseRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MobileApplicationReleaseEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts every record, and common when it is present, and drops all unknown bytes.
      override fun redact(value: MobileApplicationReleaseEnvelope): MobileApplicationReleaseEnvelope = value.copy(
        record = value.record.redactElements(MobileApplicationReleaseRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
