/*
 * Batches SpeedTestRecord entries under protobuf tag 1 with an optional EnvelopeCommon under tag
 * 2, and keeps unrecognised fields as raw bytes so they survive a decode and re-encode. Instances
 * come from the constructor, Builder.build or ADAPTER.decode, and newBuilder and copy turn one
 * back into editable form. ADAPTER writes the records first, then common, then the retained
 * unknown bytes. Its encodedSize must add up exactly the same pieces.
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
import java.io.IOException

class SpeedTestEnvelope(
  record: List<SpeedTestRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpeedTestEnvelope, SpeedTestEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * An empty list means no tag-1 entries are written and toString leaves the field out.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SpeedTestRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<SpeedTestRecord> = immutableCopyOf("record", record)

  /**
   * Unknown bytes are re-added so that a message rebuilt from this builder still carries them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpeedTestEnvelope) return false
    // Unrecognised bytes count toward equality, so two envelopes with the same records and common
    // but different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed. With unknown hash u,
    // list hash r and a null common, the result is (u*37 + r)*37, wrapping on Int overflow.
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
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SpeedTestEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<SpeedTestRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): SpeedTestEnvelope = SpeedTestEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<SpeedTestEnvelope, Builder>() {
    @JvmField
    var record: List<SpeedTestRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<SpeedTestRecord>): Builder {
      // Rejects null elements here; assigning the record field directly skips this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): SpeedTestEnvelope = SpeedTestEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpeedTestEnvelope> = object : ProtoAdapter<SpeedTestEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpeedTestEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpeedTestEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Counts exactly what encode writes: the unknown bytes plus each tagged field's key, length
      // and body. A null common adds 0.
      override fun encodedSize(value: SpeedTestEnvelope): Int {
        var size = value.unknownFields.size
        size += SpeedTestRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SpeedTestEnvelope) {
        SpeedTestRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SpeedTestEnvelope {
        val record = mutableListOf<SpeedTestRecord>()
        var common: EnvelopeCommon? = null
        // Pairs with endMessageAndGetUnknownFields(token) below, which returns the bytes of the
        // tags passed to readUnknownField in between.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each tag-1 occurrence appends one record in wire order. A repeated tag 2 replaces
            // the earlier common, so the last one wins.
            1 -> record.add(SpeedTestRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpeedTestEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts each record and the common block through their own adapters and empties the
      // unknown bytes.
      override fun redact(value: SpeedTestEnvelope): SpeedTestEnvelope = value.copy(
        record = value.record.redactElements(SpeedTestRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
