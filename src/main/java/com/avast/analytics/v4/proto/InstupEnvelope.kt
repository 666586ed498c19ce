/*
 * Defines an immutable protobuf message that batches any number of InstupRecord entries under tag
 * 1 with one optional EnvelopeCommon under tag 2, and converts it to and from proto2 wire bytes
 * through the companion ADAPTER. To change a value, use newBuilder or copy, and Builder.build
 * yields a fresh instance. Encoding writes tag 1 then tag 2 and appends preserved unknown bytes.
 * Decoding gathers fields from a ProtoReader before one constructor call, and redaction hands each
 * nested message to its own adapter.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class InstupEnvelope(
  record: List<InstupRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstupEnvelope, InstupEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InstupRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument goes through immutableCopyOf before it is stored, and records keep
   * their order, which is also the order in which they are encoded.
   */
  @JvmField
  val record: List<InstupRecord> = immutableCopyOf("record", record)

  /**
   * Shares the same record list and common value with the builder, so later builder setters
   * replace those references rather than altering this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two envelopes with equal fields still differ if one kept unknown bytes from decoding and the
   * other did not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstupEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the Message base field, where 0 means not yet computed. With unknownFields hash u,
    // record hash r and no common, the result is (u*37 + r)*37 + 0. A result of exactly 0 is
    // recomputed on every call.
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
    // An empty record list and a null common are left out, so an empty envelope prints as
    // InstupEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "InstupEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<InstupRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): InstupEnvelope = InstupEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<InstupEnvelope, Builder>() {
    @JvmField
    var record: List<InstupRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<InstupRecord>): Builder {
      // Rejects null elements when this setter is used, but assigning the @JvmField property
      // directly skips that check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): InstupEnvelope = InstupEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstupEnvelope> = object : ProtoAdapter<InstupEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstupEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstupEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: InstupEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated helper counts a tag key and length prefix for every record, so each element
        // adds its own overhead, and an empty list adds 0.
        size += InstupRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InstupEnvelope) {
        InstupRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes kept from an earlier decode are written last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstupEnvelope {
        // Stays null until the first tag 1 arrives, so a message without records allocates no
        // list.
        var record: MutableList<InstupRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence is one record, appended in wire order even when tag 2 appears
            // between records.
            1 ->{
              val tmp_record = InstupRecord.ADAPTER.decode(reader)
              val plusAssign_record = record
              if (plusAssign_record != null) { 
                plusAssign_record += tmp_record 
              } else { 
                record = mutableListOf(tmp_record) 
              }
            }
            // If tag 2 appears more than once, the last decoded value replaces earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InstupEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Null common stays null, each record is redacted by InstupRecord.ADAPTER, and unknown bytes
      // are dropped because their contents cannot be checked.
      override fun redact(`value`: InstupEnvelope): InstupEnvelope = value.copy(
        record = value.record.redactElements(InstupRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
