/*
 * Holds a list of MigrationRecord values plus an optional EnvelopeCommon as a Wire protobuf
 * message, and converts it to and from the proto2 wire format through the companion ADAPTER.
 * Values are built either with the constructor and copy, or with the mutable Builder whose build()
 * passes its fields back through the constructor. encodedSize and encode must walk the same fields
 * with the same tags so that the size written ahead of a nested envelope matches the bytes that
 * follow. decode collects any tags it does not know as unknownFields, and encode writes them back
 * after the known fields, so they survive a round trip.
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

/**
 * Immutable envelope; the record list is the repeated field with tag 1, and common is the optional
 * singular field with tag 2.
 */
class MigrationEnvelope(
  record: List<MigrationRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MigrationEnvelope, MigrationEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * This field is declared in the class body rather than in the constructor, so the incoming list
   * passes through immutableCopyOf, which is named "record" for its error messages.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.MigrationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<MigrationRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two envelopes with the same record and common values but different unknownFields are not
   * equal, because unknownFields is compared first.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * super.hashCode caches the value, and 0 means "not yet computed". A null common adds 0 through
   * Kotlin's nullable hashCode, so for empty unknown fields, no records and no common the result
   * stays 0 and is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + common.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty and null fields are left out, so an envelope with no records and no common prints as
   * MigrationEnvelope{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "MigrationEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<MigrationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): MigrationEnvelope = MigrationEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<MigrationEnvelope, Builder>() {
    @JvmField
    public var record: List<MigrationRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Null elements are rejected here, but assigning the @JvmField record directly skips this
    // check.
    public fun record(record: List<MigrationRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): MigrationEnvelope = MigrationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MigrationEnvelope> = object :
        ProtoAdapter<MigrationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigrationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.MigrationEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null common adds nothing, and an empty record list adds nothing, so an envelope with no
      // fields set sizes to just its unknown bytes.
      public override fun encodedSize(value: MigrationEnvelope): Int {
        var size = value.unknownFields.size
        size += MigrationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      public override fun encode(writer: ProtoWriter, value: MigrationEnvelope): Unit {
        MigrationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each known tag is decoded into a local variable; if tag 2 appears more than once, the
      // later value replaces the earlier one.
      public override fun decode(reader: ProtoReader): MigrationEnvelope {
        var record: MutableList<MigrationRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is allocated only on the first tag-1 entry, and orEmpty below turns "never
            // seen" into an empty list.
            1 -> (record ?: mutableListOf<MigrationRecord>().also { record = it }).add(MigrationRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MigrationEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted with their own adapters, and unknown fields are dropped, since
      // their contents cannot be inspected.
      public override fun redact(value: MigrationEnvelope): MigrationEnvelope = value.copy(
        record = value.record.redactElements(MigrationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
