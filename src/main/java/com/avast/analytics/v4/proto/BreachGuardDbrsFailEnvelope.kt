/*
 * Wraps a list of BreachGuardDbrsFailRecord entries together with one optional EnvelopeCommon
 * block as a proto2 message. The companion ADAPTER writes each record under tag 1 and the common
 * block under tag 2, leaving their bytes to those types' own adapters. Decode rebuilds the list
 * with one record per tag-1 occurrence, keeping arrival order. Builder, newBuilder and copy move
 * values between the immutable message and a mutable form, and redact sends each nested message
 * through its own adapter's redact.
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
import java.io.IOException
import okio.ByteString

/**
 * record defaults to an empty list and is stored through immutableCopyOf, so the field is never
 * null, while common may be null.
 */
class BreachGuardDbrsFailEnvelope(
  record: List<BreachGuardDbrsFailRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BreachGuardDbrsFailEnvelope, BreachGuardDbrsFailEnvelope.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The REPEATED label lets tag 1 occur many times, with each occurrence holding one record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BreachGuardDbrsFailRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<BreachGuardDbrsFailRecord> = immutableCopyOf("record", record)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = common

  /**
   * The builder gets the message's own record list; reassigning it through record() or the field
   * leaves this message untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality compares element by element in order, so the same records in a different order
   * make two envelopes unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachGuardDbrsFailEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // record.hashCode() follows the List rules, so it depends on every record's hash and on
      // their order.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty record list and a null common are both left out, so an envelope with neither prints
   * as BreachGuardDbrsFailEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BreachGuardDbrsFailEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<BreachGuardDbrsFailRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BreachGuardDbrsFailEnvelope = BreachGuardDbrsFailEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BreachGuardDbrsFailEnvelope, Builder>() {
    @JvmField
    var record: List<BreachGuardDbrsFailRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // checkElementsNotNull rejects a list that contains a null before it is stored.
    fun record(record: List<BreachGuardDbrsFailRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BreachGuardDbrsFailEnvelope = BreachGuardDbrsFailEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachGuardDbrsFailEnvelope> = object :
        ProtoAdapter<BreachGuardDbrsFailEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      BreachGuardDbrsFailEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.BreachGuardDbrsFailEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(`value`: BreachGuardDbrsFailEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own tag-1 field, so two records count two tags, two
        // length prefixes and both bodies.
        size += BreachGuardDbrsFailRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: BreachGuardDbrsFailEnvelope) {
        // Records are written in list order before common, and the unknown bytes follow;
        // encodedSize above must count exactly these pieces.
        BreachGuardDbrsFailRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BreachGuardDbrsFailEnvelope {
        // The mutable list collects records in the order their tags arrive, and the constructor
        // then stores it through immutableCopyOf.
        val record = mutableListOf<BreachGuardDbrsFailRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BreachGuardDbrsFailRecord.ADAPTER.decode(reader))
            // A second tag 2 replaces the earlier common rather than merging into it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachGuardDbrsFailEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted by their own adapters, so any redacted
      // fields inside them are cleared there. A null common stays null, and the unknown bytes are
      // dropped.
      override fun redact(`value`: BreachGuardDbrsFailEnvelope): BreachGuardDbrsFailEnvelope =
          value.copy(
        record = value.record.redactElements(BreachGuardDbrsFailRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
