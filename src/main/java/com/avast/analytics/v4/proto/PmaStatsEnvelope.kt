/*
 * Defines an immutable proto2 message made of a list of PmaStatsRecord entries and an optional
 * EnvelopeCommon, serialized through the Wire runtime. Instances come from the constructor, from
 * copy, from the mutable Builder or from the companion ADAPTER's decode. The ADAPTER's encodedSize
 * and encode handle tag 1 and then tag 2, and append unknown fields last. Its decode gathers tags
 * into locals and builds the message once at the end. Work on nested values goes to
 * PmaStatsRecord.ADAPTER and EnvelopeCommon.ADAPTER.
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

class PmaStatsEnvelope(
  record: List<PmaStatsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PmaStatsEnvelope, PmaStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.PmaStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Repeated tag 1. An empty list means no records and adds zero bytes to the encoded form.
   */
  @JvmField
  public val record: List<PmaStatsRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the same list reference and the unknown fields, so an unchanged builder
   * builds a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    record = this@PmaStatsEnvelope.record
    common = this@PmaStatsEnvelope.common
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PmaStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Example: unknown fields hashing to
   * u, records hashing to r and a null common give (u*37 + r)*37 + 0.
   */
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

  /**
   * An empty record list and a null common are skipped, so a default instance prints as
   * PmaStatsEnvelope{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += "record=$record"
    if (common != null) result += "common=$common"
    return result.joinToString(prefix = "PmaStatsEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<PmaStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): PmaStatsEnvelope = PmaStatsEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<PmaStatsEnvelope, Builder>() {
    @JvmField
    public var record: List<PmaStatsRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<PmaStatsRecord>): Builder {
      // Rejects a list that contains null elements before storing it. Assigning the public field
      // directly does not go through this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields() carries over unknown data added to the builder, for example through
    // newBuilder on a decoded message, so it survives the rebuild.
    public override fun build(): PmaStatsEnvelope = PmaStatsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PmaStatsEnvelope> = object : ProtoAdapter<PmaStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      PmaStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PmaStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must match the bytes that encode() writes. A null common adds nothing, and an
      // empty record list adds zero.
      public override fun encodedSize(value: PmaStatsEnvelope): Int {
        var size = value.unknownFields.size
        size += PmaStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PmaStatsEnvelope) {
        PmaStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written after the known ones, so re-encoding can move them from where
        // they sat in the original bytes.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PmaStatsEnvelope {
        // Each tag-1 occurrence appends one record in arrival order, while a second tag 2 replaces
        // the earlier common value. forEachTag returns the bytes of the skipped tags, which become
        // unknownFields.
        val record = mutableListOf<PmaStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(PmaStatsRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PmaStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common part through their own adapters and clears the unknown
      // fields entirely.
      public override fun redact(`value`: PmaStatsEnvelope): PmaStatsEnvelope = value.copy(
        record = value.record.redactElements(PmaStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
