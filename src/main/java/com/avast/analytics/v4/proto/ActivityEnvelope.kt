/*
 * Defines the protobuf (proto2) envelope ActivityEnvelope, which pairs an ordered list of
 * ActivityRecord entries (tag 1) with an optional EnvelopeCommon (tag 2). Its ADAPTER encodes and
 * decodes the envelope by handing each nested message to that type's own ADAPTER. Unrecognised
 * tags are preserved as unknownFields. The Builder and copy create new envelopes. Redaction works
 * recursively through the records and the common part.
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

public class ActivityEnvelope(
  record: List<ActivityRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ActivityEnvelope, ActivityEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.ActivityRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The incoming list is copied under the name record. Later changes to the caller's list do not
   * affect this message.
   */
  public val record: List<ActivityRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder receives this message's list object itself, not a copy of it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivityEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same records in a different order compare as unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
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
    // An empty record list is left out of the text.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "ActivityEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<ActivityRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): ActivityEnvelope = ActivityEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<ActivityEnvelope, Builder>() {
    @JvmField
    public var record: List<ActivityRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<ActivityRecord>): Builder {
      // Null elements are rejected here. Assigning the @JvmField field directly skips this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // The constructor copies record again, so changing the builder's list after build does not
    // affect the message.
    public override fun build(): ActivityEnvelope = ActivityEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ActivityEnvelope> = object :
        ProtoAdapter<ActivityEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActivityEnvelope::class, 
      
      "type.googleapis.com/com.avast.analytics.v4.proto.ActivityEnvelope", 
      Syntax.PROTO_2, 
      
      null
    ) {
      public override fun encodedSize(`value`: ActivityEnvelope): Int = 
        ActivityRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) +
        value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: ActivityEnvelope) {
        // Each record is written as a separate tag-1 field in list order, followed by common and
        // then the raw unknown fields.
        ActivityRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ActivityEnvelope {
        // Every tag-1 occurrence appends, so records keep their wire order. If tag 2 appears more
        // than once, the last one read replaces the earlier ones.
        val record = mutableListOf<ActivityRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(ActivityRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActivityEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common part are redacted by their own adapters, and the envelope's
      // unknown fields are dropped.
      public override fun redact(`value`: ActivityEnvelope): ActivityEnvelope = 
        value.copy(
          record = value.record.redactElements(ActivityRecord.ADAPTER),
          common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
    }
  }
}
