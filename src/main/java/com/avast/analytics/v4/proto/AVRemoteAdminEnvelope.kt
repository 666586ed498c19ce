/*
 * Defines an immutable proto2 message that carries a repeated list of AVRemoteAdminRecord under
 * tag 1 and an optional EnvelopeCommon under tag 2, and keeps any fields it does not recognise as
 * raw bytes in unknownFields. The companion ADAPTER turns instances into bytes and back.
 * encodedSize and encode write the tags in the same order and then append unknownFields, while
 * decode reads tags until the end of the message. Builder is the mutable counterpart: newBuilder
 * loads the current state into it, and build makes a fresh instance.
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

class AVRemoteAdminEnvelope(
  record: List<AVRemoteAdminRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AVRemoteAdminEnvelope, AVRemoteAdminEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.AVRemoteAdminRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument passes through immutableCopyOf, so the message keeps its own
   * read-only list; the name "record" labels any error that call raises.
   */
  @JvmField
  val record: List<AVRemoteAdminRecord> = immutableCopyOf("record", record)

  /**
   * The list reference is handed over as is. Builder.record replaces the field rather than
   * changing the list, so this sharing is harmless.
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
    if (other !is AVRemoteAdminEnvelope) return false
    // Unknown bytes count toward equality, so two envelopes with the same known fields but
    // different unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet. A
    // message whose hash really is 0 gets recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // A null common adds 0. For example, with an empty list and no common the result is
      // unknownFields.hashCode() times 37 plus list.hashCode(), then times 37.
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a blank envelope prints as
    // "AVRemoteAdminEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "AVRemoteAdminEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<AVRemoteAdminRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): AVRemoteAdminEnvelope = AVRemoteAdminEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<AVRemoteAdminEnvelope, Builder>() {
    @JvmField
    var record: List<AVRemoteAdminRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<AVRemoteAdminRecord>): Builder {
      // Null elements are rejected here, before the list is stored.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): AVRemoteAdminEnvelope = AVRemoteAdminEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AVRemoteAdminEnvelope> = object : ProtoAdapter<AVRemoteAdminEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AVRemoteAdminEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AVRemoteAdminEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AVRemoteAdminEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record with its own tag-1 header. A null common adds 0 at the next
        // step.
        size += AVRemoteAdminRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AVRemoteAdminEnvelope) {
        // encode must write the same fields that encodedSize counted, or the length prefixes in
        // enclosing messages would not match the bytes written.
        AVRemoteAdminRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AVRemoteAdminEnvelope {
        val record = mutableListOf<AVRemoteAdminRecord>()
        var common: EnvelopeCommon? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the bounds set by beginMessage are exhausted.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag-1 occurrence is appended, so the records keep their wire order.
            1 -> record.add(AVRemoteAdminRecord.ADAPTER.decode(reader))
            // If tag 2 appears twice, the last decoded value replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AVRemoteAdminEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Every nested record and the common message are redacted through their own adapters, and
      // the unknown bytes are dropped.
      override fun redact(value: AVRemoteAdminEnvelope): AVRemoteAdminEnvelope = value.copy(
        record = value.record.redactElements(AVRemoteAdminRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
