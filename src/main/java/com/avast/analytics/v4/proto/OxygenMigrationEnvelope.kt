/*
 * Holds a batch of OxygenMigrationRecord values plus one optional EnvelopeCommon, and converts
 * them to and from protobuf bytes through the companion ADAPTER. Instances are read-only; to
 * change one, go through newBuilder() and build(), or through copy(). ADAPTER writes the repeated
 * tag 1 first and then tag 2, and appends any unknown bytes kept from decoding. Its decode
 * collects those same tags back into a new envelope. equals and hashCode cover both fields plus
 * the unknown bytes, while toString leaves the unknown bytes out.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Batch of migration records together with metadata common to all of them.
 */
class OxygenMigrationEnvelope(
  record: List<OxygenMigrationRecord> = emptyList(),
  common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OxygenMigrationEnvelope, OxygenMigrationEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Shared data among all the records
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = common

  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.OxygenMigrationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Tag 1 comes first on the wire even though it is declared second here. The stored list comes
   * from immutableCopyOf, not from the constructor argument as passed.
   */
  val record: List<OxygenMigrationRecord> = immutableCopyOf("record", record)

  /**
   * Hands the current values and unknown bytes to a fresh Builder, so calling build() on it
   * without changes yields an equal envelope.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OxygenMigrationEnvelope) return false
    // Unknown bytes count toward equality, so two envelopes with the same record and common but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached slot in the Message base, and 0 means not yet computed. A result that
    // happens to be 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next part, with a null
      // common adding 0.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so an envelope with neither prints
    // OxygenMigrationEnvelope{}. Unknown bytes never appear here.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "OxygenMigrationEnvelope{", separator = ", ", 
        postfix = "}")
  }

  fun copy(
    record: List<OxygenMigrationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): OxygenMigrationEnvelope = OxygenMigrationEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<OxygenMigrationEnvelope, Builder>() {
    @JvmField
    var record: List<OxygenMigrationRecord> = emptyList()

    /**
     * Shared data among all the records
     */
    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<OxygenMigrationRecord>): Builder {
      // Only this setter checks for null elements; assigning the public record field directly
      // skips the check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    /**
     * Shared data among all the records
     */
    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so unknown fields
    // carried over by newBuilder survive the round trip.
    override fun build(): OxygenMigrationEnvelope = OxygenMigrationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OxygenMigrationEnvelope> = object : ProtoAdapter<OxygenMigrationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      OxygenMigrationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.OxygenMigrationEnvelope", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OxygenMigrationEnvelope): Int {
        var size = value.unknownFields.size
        // This sum must match what encode writes, field for field, because length prefixes of
        // enclosing messages depend on it.
        size += OxygenMigrationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OxygenMigrationEnvelope) {
        // Writes the tag 1 records, then the tag 2 common, then the raw unknown bytes, in the same
        // order encodedSize counts them.
        OxygenMigrationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OxygenMigrationEnvelope {
        var common: EnvelopeCommon? = null
        val record = mutableListOf<OxygenMigrationRecord>()
        // forEachTag reads each field of this message and returns the bytes kept by
        // readUnknownField, which become the envelope's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one record, so wire order is kept. A repeated tag 2
            // overwrites the earlier common, so the last one wins.
            1 -> record.add(OxygenMigrationRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OxygenMigrationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Applies each nested adapter's redact to its value and drops the unknown bytes entirely.
      override fun redact(value: OxygenMigrationEnvelope): OxygenMigrationEnvelope = value.copy(
        record = value.record.redactElements(OxygenMigrationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
