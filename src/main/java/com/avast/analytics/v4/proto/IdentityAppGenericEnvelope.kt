/*
 * Represents a protocol buffer message that holds a repeated list of IdentityAppGenericRecord
 * entries and an optional EnvelopeCommon, and converts it to and from its binary wire form. The
 * companion ADAPTER does the conversion. encodedSize and encode work through tag 1, then tag 2,
 * then any retained unknown bytes. decode rebuilds an instance from a ProtoReader. The message's
 * properties are read-only, so a changed envelope comes from copy or from a Builder. newBuilder
 * loads a Builder with the current values, including unknown fields.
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

public class IdentityAppGenericEnvelope(
  record: List<IdentityAppGenericRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IdentityAppGenericEnvelope, IdentityAppGenericEnvelope.Builder>(ADAPTER, unknownFields)
{
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IdentityAppGenericRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Tag 1 is repeated, so it is a list rather than a nullable value; an empty list means the field
   * is absent, and nothing is written for it.
   */
  public val record: List<IdentityAppGenericRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityAppGenericEnvelope) return false
    // Unknown bytes take part in equality, so two envelopes with the same record and common but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result on the message, and 0 means it has not been computed yet; a
    // hash that happens to come out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list and a null common are both left out, so an envelope with neither prints
    // as IdentityAppGenericEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IdentityAppGenericEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<IdentityAppGenericRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): IdentityAppGenericEnvelope = IdentityAppGenericEnvelope(record, common, unknownFields)

  public class Builder :
      Message.Builder<IdentityAppGenericEnvelope, Builder>() {
    @JvmField
    public var record: List<IdentityAppGenericRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<IdentityAppGenericRecord>): Builder {
      // Assigning the public record field directly skips this null-element check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, such as the bytes newBuilder
    // copied over, so a round trip through the Builder keeps unrecognised data.
    override fun build(): IdentityAppGenericEnvelope = IdentityAppGenericEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IdentityAppGenericEnvelope> = object :
        ProtoAdapter<IdentityAppGenericEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityAppGenericEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IdentityAppGenericEnvelope", 
      PROTO_2, 
      null
    ) {
      // Must add up, in bytes, exactly the parts that encode writes; a null common adds 0.
      override fun encodedSize(value: IdentityAppGenericEnvelope): Int {
        var size = value.unknownFields.size
        size += IdentityAppGenericRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentityAppGenericEnvelope) {
        IdentityAppGenericRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unrecognised fields are written after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityAppGenericEnvelope {
        val record = mutableListOf<IdentityAppGenericRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, so records keep the order in which they
            // appear on the wire.
            1 -> record.add(IdentityAppGenericRecord.ADAPTER.decode(reader))
            // If tag 2 occurs more than once, each read replaces the previous value, so the last
            // common read is kept.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityAppGenericEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and passes each record and the common through their own
      // adapters' redact; a null common stays null.
      override fun redact(value: IdentityAppGenericEnvelope): IdentityAppGenericEnvelope =
          value.copy(
        record = value.record.redactElements(IdentityAppGenericRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
