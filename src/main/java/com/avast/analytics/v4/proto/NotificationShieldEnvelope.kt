/*
 * Models a proto2 envelope that bundles a repeated list of NotificationShieldRecord messages with
 * an optional EnvelopeCommon message, and turns it into wire bytes and back through the companion
 * ADAPTER. The constructor copies the record list into an immutable one, and both copy() and the
 * Builder from newBuilder() create new instances through it. Nested messages are sized, written
 * and read by their own ADAPTERs, so this adapter only frames them under tags 1 and 2. Any other
 * tag is kept as unknown fields.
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

public class NotificationShieldEnvelope(
  record: List<NotificationShieldRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotificationShieldEnvelope, NotificationShieldEnvelope.Builder>(ADAPTER, unknownFields)
    {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.NotificationShieldRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<NotificationShieldRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationShieldEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and stored, with 0 marking a hash not yet computed; the first call walks every
    // nested record through record.hashCode().
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    // Empty records and a null common are left out, so an empty envelope prints as
    // NotificationShieldEnvelope{}.
    return result.joinToString(prefix = "NotificationShieldEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<NotificationShieldRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): NotificationShieldEnvelope = NotificationShieldEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<NotificationShieldEnvelope, Builder>() {
    @JvmField
    public var record: List<NotificationShieldRecord> = listOf()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<NotificationShieldRecord>): Builder = apply {
      // Throws if any element is null; the list is copied only later, when build() calls the
      // constructor.
      checkElementsNotNull(record)
      this.record = record
    }

    public fun common(common: EnvelopeCommon?): Builder = apply {
      this.common = common
    }

    public override fun build(): NotificationShieldEnvelope = NotificationShieldEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationShieldEnvelope> = object :
        ProtoAdapter<NotificationShieldEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationShieldEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.NotificationShieldEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: NotificationShieldEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is written as its own length-delimited tag-1 entry, so an empty list adds 0
        // bytes and a null common adds none either.
        size += NotificationShieldRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotificationShieldEnvelope) {
        NotificationShieldRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields follow the known fields, matching the sizes counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NotificationShieldEnvelope {
        val record = mutableListOf<NotificationShieldRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry adds one record in the order read.
            1 -> record.add(NotificationShieldRecord.ADAPTER.decode(reader))
            // A tag-2 entry replaces common, so if the tag appears twice the later value is kept.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationShieldEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted recursively, each record and common through their own
      // adapter's redact, and unknown fields are cleared at this level.
      public override fun redact(`value`: NotificationShieldEnvelope): NotificationShieldEnvelope =
          value.copy(
        record = value.record.redactElements(NotificationShieldRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
