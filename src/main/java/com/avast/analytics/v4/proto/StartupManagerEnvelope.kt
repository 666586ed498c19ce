/*
 * Holds a batch of startup-manager records and one optional common block as an immutable proto2
 * message, and the companion ADAPTER converts it to and from protobuf bytes. Instances come from
 * the constructor, from Builder.build(), or from ADAPTER.decode. ADAPTER.encode writes the records
 * under tag 1, then common under tag 2, then any unknown bytes kept from an earlier decode.
 * newBuilder and copy both start from the current values, so any change produces a new instance.
 * The hash is computed on first use and cached in the inherited hashCode field, which relies on
 * every property being read-only.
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

class StartupManagerEnvelope @JvmOverloads constructor(
  record: List<StartupManagerRecord> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartupManagerEnvelope, StartupManagerEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field 1: encode writes each element as its own tag-1 entry, and decode appends one
   * element per tag-1 entry it reads, so list order follows wire order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.StartupManagerRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<StartupManagerRecord> = immutableCopyOf("record", record)

  /**
   * Passes on the current values and unknown fields, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two envelopes with the same record and common but
   * different unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartupManagerEnvelope) return false
    return unknownFields == other.unknownFields
        && record == other.record
        && common == other.common
  }

  /**
   * A cached 0 means the hash has not been computed yet, so a message whose real hash is 0
   * recomputes it on every call and still returns the same value.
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
   * Leaves out an empty record list and a null common, so an empty envelope prints as
   * StartupManagerEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "StartupManagerEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<StartupManagerRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): StartupManagerEnvelope = StartupManagerEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<StartupManagerEnvelope, Builder>() {
    @JvmField
    var record: List<StartupManagerRecord> = listOf()

    @JvmField
    var common: EnvelopeCommon? = null

    // Rejects a list that contains null elements, but assigning the @JvmField record directly
    // skips this check.
    fun record(record: List<StartupManagerRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Unknown fields added through addUnknownFields, for example by newBuilder, are carried into
    // the new message.
    override fun build(): StartupManagerEnvelope = StartupManagerEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<StartupManagerEnvelope> = object : ProtoAdapter<StartupManagerEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartupManagerEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.StartupManagerEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes that encode writes, including unknown fields, because
      // length-delimited parents use this size as the length prefix.
      override fun encodedSize(value: StartupManagerEnvelope): Int {
        var size = value.unknownFields.size
        size += StartupManagerRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartupManagerEnvelope) {
        StartupManagerRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 2 appears more than once, the last common wins, while tag-1 entries accumulate.
      // Tags not listed here are kept as unknown fields, so re-encoding keeps them, and nextTag
      // returning -1 ends the message.
      override fun decode(reader: ProtoReader): StartupManagerEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<StartupManagerRecord>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            1 -> record.add(StartupManagerRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return StartupManagerEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts each record and the common block through their own adapters, and drops unknown
      // fields because their content cannot be inspected.
      override fun redact(value: StartupManagerEnvelope): StartupManagerEnvelope = value.copy(
        record = value.record.redactElements(StartupManagerRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
