/*
 * Holds a batch of HeartbeatPremigrationRecord messages plus an optional shared EnvelopeCommon,
 * and converts it to and from protobuf wire format through Wire. ADAPTER writes each record under
 * tag 1, then common under tag 2, then any bytes it did not recognize. Decoding takes the reverse
 * path: it collects tag 1 entries in arrival order and keeps unrecognized tags so they survive a
 * round trip. Instances are immutable, so newBuilder and copy are the way to get changed versions.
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
import kotlin.jvm.JvmField

class HeartbeatPremigrationEnvelope(
    record: List<HeartbeatPremigrationRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeartbeatPremigrationEnvelope, HeartbeatPremigrationEnvelope.Builder>(ADAPTER, unknownFields)
 {
  /**
   * The constructor's record argument is not stored as given. immutableCopyOf copies it into a
   * read-only list, so later changes to the caller's list, such as decode's MutableList, do not
   * show through, and a null element is rejected.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.HeartbeatPremigrationRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<HeartbeatPremigrationRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the same read-only record list, and calling Builder.record later replaces
   * that list rather than adding to it.
   */
  override fun newBuilder(): Builder = Builder().apply {
    record = this@HeartbeatPremigrationEnvelope.record
    common = this@HeartbeatPremigrationEnvelope.common
    addUnknownFields(this@HeartbeatPremigrationEnvelope.unknownFields)
  }

  /**
   * Unknown fields take part in equality, so envelopes with equal record and common but different
   * unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatPremigrationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. A null common adds 0.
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
   * An empty list or a null field is left out, so an envelope with neither field prints as
   * HeartbeatPremigrationEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "HeartbeatPremigrationEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<HeartbeatPremigrationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): HeartbeatPremigrationEnvelope = HeartbeatPremigrationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<HeartbeatPremigrationEnvelope, Builder>() {
    @JvmField
    var record: List<HeartbeatPremigrationRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull throws on a null element, so the failure happens here instead of later
    // in build.
    fun record(record: List<HeartbeatPremigrationRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): HeartbeatPremigrationEnvelope = HeartbeatPremigrationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HeartbeatPremigrationEnvelope> = object :
        ProtoAdapter<HeartbeatPremigrationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatPremigrationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatPremigrationEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode byte for byte, because the size becomes the length prefix when this
      // message is nested in another message. A null common adds 0.
      override fun encodedSize(value: HeartbeatPremigrationEnvelope): Int {
        var size = value.unknownFields.size
        size += HeartbeatPremigrationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Known fields are written in tag order and unknown bytes last, so re-encoding a decoded
      // envelope can move unrecognized fields after the known ones.
      override fun encode(writer: ProtoWriter, value: HeartbeatPremigrationEnvelope) {
        HeartbeatPremigrationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 1 appends one record, which keeps wire order. If tag 2 appears twice, the later
      // value replaces the earlier one, and any other tag goes into the bytes that forEachTag
      // returns.
      override fun decode(reader: ProtoReader): HeartbeatPremigrationEnvelope {
        var record: MutableList<HeartbeatPremigrationRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(HeartbeatPremigrationRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatPremigrationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Every record and common are redacted through their own adapters, and unknown fields are
      // dropped entirely.
      override fun redact(value: HeartbeatPremigrationEnvelope): HeartbeatPremigrationEnvelope = value.copy(
        record = value.record.redactElements(HeartbeatPremigrationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
