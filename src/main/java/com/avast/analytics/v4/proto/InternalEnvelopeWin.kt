/*
 * Defines the proto2 envelope variant whose repeated tag 1 field holds InternalRecordWin entries,
 * next to the same optional EnvelopeCommon at tag 2, as a Wire message. Callers create new
 * instances with the constructor, with copy, or with a Builder filled in and finished by build.
 * The companion ADAPTER carries the byte form both ways, and redact yields a copy with nested
 * messages redacted and unknown data removed.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

public class InternalEnvelopeWin(
  record: List<InternalRecordWin> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InternalEnvelopeWin, InternalEnvelopeWin.Builder>(ADAPTER, unknownFields) {
  /**
   * Array of records in this envelope.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InternalRecordWin#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Whatever list is passed in, it is copied into an immutable one here, so this field never
   * changes after construction.
   */
  @JvmField
  public val record: List<InternalRecordWin> = immutableCopyOf("record", record)

  /**
   * The builder gets this message's list reference and unknown bytes, so calling build without
   * edits yields an equal envelope.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, then records in order, then common; a different record order
   * therefore makes two envelopes unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalEnvelopeWin) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The computed hash is stored in the inherited cache field, which is safe to reuse only
    // because every field is immutable.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields holding default values (empty list, null) are skipped when printing.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "InternalEnvelopeWin{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<InternalRecordWin> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): InternalEnvelopeWin = InternalEnvelopeWin(record, common, unknownFields)

  public class Builder : Message.Builder<InternalEnvelopeWin, Builder>() {
    @JvmField
    public var record: List<InternalRecordWin> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Every element is checked for null before the list is stored, and a null element makes this
    // method throw.
    public fun record(record: List<InternalRecordWin>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // The constructor copies the builder's list, so the builder can be changed and reused after
    // build.
    public override fun build(): InternalEnvelopeWin = InternalEnvelopeWin(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL string names this message type when it is packed into a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<InternalEnvelopeWin> =
        object : ProtoAdapter<InternalEnvelopeWin>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalEnvelopeWin::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InternalEnvelopeWin", 
      PROTO_2, 
      null
    ) {
      // Must match what encode writes byte for byte, because Wire uses this size for length
      // prefixes when this envelope is nested.
      public override fun encodedSize(`value`: InternalEnvelopeWin): Int {
        var size = value.unknownFields.size
        size += InternalRecordWin.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InternalEnvelopeWin): Unit {
        InternalRecordWin.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        // A null common writes nothing for tag 2, so decoding that output gives back a null
        // common.
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InternalEnvelopeWin {
        val record = mutableListOf<InternalRecordWin>()
        var common: EnvelopeCommon? = null
        // Fields with any tag other than 1 or 2 are read as raw bytes and returned by forEachTag,
        // so re-encoding keeps them. If tag 2 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(InternalRecordWin.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InternalEnvelopeWin(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields here makes sure that unrecognised data cannot reach redacted
      // output.
      public override fun redact(`value`: InternalEnvelopeWin): InternalEnvelopeWin = value.copy(
        record = value.record.redactElements(InternalRecordWin.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
