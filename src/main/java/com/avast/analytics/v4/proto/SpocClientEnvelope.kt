/*
 * Defines a proto2 message that bundles a repeated list of SpocClientRecord entries (tag 1) with
 * an optional EnvelopeCommon (tag 2), along with the Wire ProtoAdapter that reads and writes it.
 * Bytes come in through ADAPTER.decode, which gathers fields into locals and then calls the
 * constructor. Messages go out through encode, and encodedSize must report the same byte count
 * that encode writes. Builder and newBuilder convert between the immutable message and a mutable
 * form, and redact hands each nested value to its own adapter. Tags the adapter does not recognize
 * are kept as unknownFields and written back after the known fields.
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
 * Both fields default to empty, so a no-argument instance encodes to nothing except its
 * unknownFields bytes, which are empty by default.
 */
class SpocClientEnvelope(
  record: List<SpocClientRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @kotlin.jvm.JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpocClientEnvelope, SpocClientEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SpocClientRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored through immutableCopyOf rather than as the caller's list. List order matches the order
   * of tag 1 entries on the wire.
   */
  @kotlin.jvm.JvmField
  val record: List<SpocClientRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpocClientEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a message whose
   * real hash is 0 is recomputed on every call. Worked example: with unknownFields hash u, an
   * empty record list (List hash 1) and a null common, the result is (u*37+1)*37.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SpocClientEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<SpocClientRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): SpocClientEnvelope = SpocClientEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<SpocClientEnvelope, Builder>() {
    @kotlin.jvm.JvmField
    public var record: List<SpocClientRecord> = emptyList()

    @kotlin.jvm.JvmField
    public var common: EnvelopeCommon? = null

    fun record(record: List<SpocClientRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // record is not checked again here, so a list assigned directly to the public field skips the
    // checkElementsNotNull call that record() makes.
    override fun build() = SpocClientEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<SpocClientEnvelope> = object : ProtoAdapter<SpocClientEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpocClientEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpocClientEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SpocClientEnvelope) = value.unknownFields.size +
          SpocClientRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
          EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)

      override fun encode(writer: ProtoWriter, value: SpocClientEnvelope) {
        SpocClientRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpocClientEnvelope {
        val record = mutableListOf<SpocClientRecord>()
        var common: EnvelopeCommon? = null
        // Each tag 1 occurrence appends one record. A second tag 2 replaces the earlier common
        // instead of merging with it. Any other tag is consumed by readUnknownField and returned
        // as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(SpocClientRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpocClientEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: SpocClientEnvelope): SpocClientEnvelope = value.copy(
        record = value.record.redactElements(SpocClientRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
