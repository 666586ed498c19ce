/*
 * Defines SetupUninstallSurveyEnvelope, a proto2 message that bundles a repeated list of
 * SetupUninstallSurveyRecord (tag 1) with one optional EnvelopeCommon (tag 2) and any unknown
 * field bytes. Encoding, sizing, decoding and redaction are handed to the nested messages' own
 * ADAPTER objects, so this adapter only handles tagging, list handling and unknown bytes. The
 * Builder and copy both produce new immutable instances, and the hash is cached after first use.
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
 * The record list is an ordinary constructor parameter rather than a property, so it can be stored
 * through immutableCopyOf below.
 */
class SetupUninstallSurveyEnvelope(
  record: List<SetupUninstallSurveyRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupUninstallSurveyEnvelope, SetupUninstallSurveyEnvelope.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SetupUninstallSurveyRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The stored list comes from immutableCopyOf, and it is this list that equality, hashing,
   * encoding and newBuilder use.
   */
  @JvmField
  val record: List<SetupUninstallSurveyRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives this message's stored list, so the builder and the message share the
     * same list.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupUninstallSurveyEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List hashing follows element order, so the same records in a different order usually give
      // a different hash and are never equal.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out of the text just like a null common.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "SetupUninstallSurveyEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(record: List<SetupUninstallSurveyRecord> = this.record, common: EnvelopeCommon? =
      this.common, unknownFields: ByteString = this.unknownFields):
      SetupUninstallSurveyEnvelope =
      SetupUninstallSurveyEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<SetupUninstallSurveyEnvelope, Builder>() {
    @JvmField
    var record: List<SetupUninstallSurveyRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here, but assigning the public record field directly skips this
    // check.
    fun record(record: List<SetupUninstallSurveyRecord>): Builder = apply {
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?): Builder = apply {
      this.common = common
    }

    // The record list is copied again by the constructor, so later changes to the builder's list
    // do not reach the built message.
    override fun build(): SetupUninstallSurveyEnvelope {
      return SetupUninstallSurveyEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetupUninstallSurveyEnvelope> = object : ProtoAdapter<SetupUninstallSurveyEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupUninstallSurveyEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupUninstallSurveyEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SetupUninstallSurveyEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is written with its own tag and length prefix: two records that each encode
        // to 3 bytes cost (1 + 1 + 3) × 2 = 10 bytes.
        size += SetupUninstallSurveyRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetupUninstallSurveyEnvelope) {
        SetupUninstallSurveyRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SetupUninstallSurveyEnvelope {
        val record = mutableListOf<SetupUninstallSurveyRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record in wire order, while a repeated tag 2
            // replaces the earlier common instead of merging with it.
            1 -> record.add(SetupUninstallSurveyRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupUninstallSurveyEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into each record and into common through their adapters and also drops
      // this message's unknown bytes.
      override fun redact(value: SetupUninstallSurveyEnvelope): SetupUninstallSurveyEnvelope =
          value.copy(
        record = value.record.redactElements(SetupUninstallSurveyRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
