/*
 * Defines a protobuf message that carries a repeated list of UserFeedbackRecord under tag 1, an
 * optional EnvelopeCommon under tag 2, and any unrecognized bytes. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message, and it hands each field to that nested type's own
 * adapter. Builder is the mutable way to assemble the fields, and build() passes them through the
 * constructor, which copies the list. Because instances do not change after construction, hashCode
 * can store its result once and reuse it.
 */
package com.avast.analytics.v4.proto.feedback

import com.avast.analytics.v4.proto.EnvelopeCommon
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

public class UserFeedbackEnvelope(
  record: List<UserFeedbackRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserFeedbackEnvelope, UserFeedbackEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.feedback.UserFeedbackRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<UserFeedbackRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The builder receives the same record list reference and the unknown fields, so rebuilding an
   * envelope keeps the unrecognized bytes.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserFeedbackEnvelope) return false
    // Unknown fields count toward equality, so two envelopes with identical known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero means the hash has not been computed yet, and a real hash of zero is recomputed on
    // every call. Each field is folded in with a multiplier of 37, and a null common contributes
    // 0.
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
    // An empty list and a null common are left out, so an empty envelope prints as
    // "UserFeedbackEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "UserFeedbackEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<UserFeedbackRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): UserFeedbackEnvelope = UserFeedbackEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<UserFeedbackEnvelope, Builder>() {
    @JvmField
    public var record: List<UserFeedbackRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<UserFeedbackRecord>): Builder {
      // Only this setter checks the list for null elements; assigning the field directly skips
      // that check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): UserFeedbackEnvelope = UserFeedbackEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserFeedbackEnvelope> = object :
        ProtoAdapter<UserFeedbackEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserFeedbackEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.feedback.UserFeedbackEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: UserFeedbackEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is written with its own tag-1 prefix, so the size grows by one tagged entry
        // per record.
        size += UserFeedbackRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UserFeedbackEnvelope) {
        UserFeedbackRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known fields, which lets bytes from a newer schema
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UserFeedbackEnvelope {
        val record: MutableList<UserFeedbackRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, so the wire order is kept. For tag 2, a
            // later occurrence replaces the earlier value.
            1 -> record.add(UserFeedbackRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserFeedbackEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and the unknown fields are
      // dropped entirely.
      public override fun redact(`value`: UserFeedbackEnvelope): UserFeedbackEnvelope =
          value.copy(
        record = value.record.redactElements(UserFeedbackRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
