/*
 * Defines a protobuf message holding a list of heartbeat records and an optional shared header,
 * with the binary codec and builder needed to move it to and from bytes. The companion ADAPTER
 * holds the wire logic. encodedSize and encode write the record list as field 1, the header as
 * field 2, and then any unknown bytes. decode walks the tags back into a new instance. newBuilder,
 * the Builder setters and build round-trip an instance through a mutable form. The unknown fields
 * travel with every path except redact, so fields this code does not know still survive a decode
 * followed by an encode.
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

/**
 * The record list defaults to empty and the header to null, so a default-built envelope encodes to
 * zero bytes.
 */
class IdentityAppHeartbeatEnvelope(
  record: List<IdentityAppHeartbeatRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityAppHeartbeatEnvelope, IdentityAppHeartbeatEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = common

  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IdentityAppHeartbeatRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Field 1 is repeated: encode writes the records in list order and decode appends them in the
   * order read, so order survives a round trip.
   */
  @JvmField
  val record: List<IdentityAppHeartbeatRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in the comparison, so two envelopes with equal records and header
   * still differ if one carries extra unread fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppHeartbeatEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning "not yet computed", so a
   * message whose hash really is 0 is recomputed on every call. For example, unknown hash 5,
   * record hash 2 and a null header give (5*37+2)*37+0 = 6919.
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
   * An empty list and a null header are left out, so an empty envelope prints as
   * IdentityAppHeartbeatEnvelope{}. Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IdentityAppHeartbeatEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<IdentityAppHeartbeatRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): IdentityAppHeartbeatEnvelope = IdentityAppHeartbeatEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IdentityAppHeartbeatEnvelope, Builder>() {
    @field:JvmField
    var record: List<IdentityAppHeartbeatRecord> = emptyList()

    @field:JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here. Assigning the public field directly skips this check.
    fun record(record: List<IdentityAppHeartbeatRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, including the bytes
    // copied in by newBuilder.
    public override fun build(): IdentityAppHeartbeatEnvelope = IdentityAppHeartbeatEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
      )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityAppHeartbeatEnvelope> = object :
        ProtoAdapter<IdentityAppHeartbeatEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppHeartbeatEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppHeartbeatEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must count exactly the bytes encode writes, since the length prefix written for a
      // nested envelope comes from it. An empty list or a null header adds 0.
      override fun encodedSize(value: IdentityAppHeartbeatEnvelope): Int {
        var size = value.unknownFields.size
        size += IdentityAppHeartbeatRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentityAppHeartbeatEnvelope) {
        IdentityAppHeartbeatRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go last, after the known fields, so their original relative position is
        // not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppHeartbeatEnvelope {
        val record = mutableListOf<IdentityAppHeartbeatRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField. If tag 2 appears
        // more than once, each decode replaces the previous header, and the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(IdentityAppHeartbeatRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppHeartbeatEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the header are redacted through their own adapters, and unknown bytes are
      // dropped because their content cannot be checked.
      override fun redact(value: IdentityAppHeartbeatEnvelope): IdentityAppHeartbeatEnvelope =
          value.copy(
        record = value.record.redactElements(IdentityAppHeartbeatRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
