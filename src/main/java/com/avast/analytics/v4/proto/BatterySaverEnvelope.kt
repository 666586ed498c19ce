/*
 * Defines a proto2 message that holds a repeated list of BatterySaverRecord entries and an
 * optional EnvelopeCommon, along with Wire's message plumbing. Instances come from the
 * constructor, from copy, or from the mutable Builder, whose build passes its fields and the
 * collected unknown fields back to the constructor. The companion ADAPTER handles the wire format.
 * Encode writes tag 1 elements, then tag 2, then the raw unknown bytes. Decode reads tags until
 * the message ends and then calls the constructor. Tags it does not recognise are kept as unknown
 * fields, so re-encoding preserves them.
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

public class BatterySaverEnvelope(
  record: List<BatterySaverRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatterySaverEnvelope, BatterySaverEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BatterySaverRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor argument is copied into an immutable list, so later changes to a caller's or
   * Builder's list do not reach this message.
   */
  @JvmField
  public val record: List<BatterySaverRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * Hands the message's record list to the Builder. The record setter would instead run a
     * null-element check.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatterySaverEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means nothing is cached yet. A message whose computed hash is really 0
    // is recomputed on every call.
    var result = super.hashCode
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
    // Empty lists and null fields are left out, so a default message prints as
    // BatterySaverEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BatterySaverEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<BatterySaverRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BatterySaverEnvelope = BatterySaverEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<BatterySaverEnvelope, Builder>() {
    @JvmField
    public var record: List<BatterySaverRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<BatterySaverRecord>): Builder {
      // Rejects lists that contain null elements before storing them.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BatterySaverEnvelope =
        BatterySaverEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BatterySaverEnvelope> = object :
        ProtoAdapter<BatterySaverEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BatterySaverEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BatterySaverEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: BatterySaverEnvelope): Int {
        var size = value.unknownFields.size
        // Each record element is sized with its own tag-1 header, so three records add three tag
        // prefixes.
        size += BatterySaverRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: BatterySaverEnvelope): Unit {
        BatterySaverRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BatterySaverEnvelope {
        var record: MutableList<BatterySaverRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends one element. The list is created on first use, so
            // input with no records allocates nothing.
            1 -> record = (record ?: mutableListOf()).apply { add(BatterySaverRecord.ADAPTER.decode(reader)) }
            // If tag 2 appears more than once, the last decoded value replaces the earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 gives an empty list instead of null.
        return BatterySaverEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common field through their own adapters, and drops unknown
      // fields.
      public override fun redact(`value`: BatterySaverEnvelope): BatterySaverEnvelope = value.copy(
        record = value.record.redactElements(BatterySaverRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
