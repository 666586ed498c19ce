/*
 * Defines a proto2 Wire message that carries a repeated list of FamilyAppMonitoringRecord under
 * tag 1 and an optional EnvelopeCommon under tag 2, and keeps any unrecognized bytes as
 * unknownFields. Instances are immutable, so changes go through newBuilder() or copy(), and
 * Builder.build() creates a new instance that includes the unknown fields it has buffered. The
 * companion ADAPTER computes the size, encodes, decodes and redacts. Encoding writes tag 1, then
 * tag 2, then the unknown bytes. equals and hashCode compare both fields and unknownFields.
 */
package com.avast.analytics.v4.proto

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
import okio.ByteString

public class FamilyAppMonitoringEnvelope(
  record: List<FamilyAppMonitoringRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FamilyAppMonitoringEnvelope, FamilyAppMonitoringEnvelope.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.FamilyAppMonitoringRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val record: List<FamilyAppMonitoringRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Passing the unknown fields to the builder means a newBuilder().build() round trip keeps
     * bytes this class cannot parse.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FamilyAppMonitoringEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not computed yet". A
    // message whose real hash is 0 is therefore recomputed on every call. For example, with
    // unknownFields hash h, record hash r and a null common, the result is (h*37 + r)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list and a null common are left out, so an empty message prints
    // FamilyAppMonitoringEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "FamilyAppMonitoringEnvelope{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    record: List<FamilyAppMonitoringRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): FamilyAppMonitoringEnvelope = FamilyAppMonitoringEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<FamilyAppMonitoringEnvelope, Builder>() {
    @JvmField
    public var record: List<FamilyAppMonitoringRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<FamilyAppMonitoringRecord>): Builder {
      // Null entries are rejected here. Assigning the public record field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): FamilyAppMonitoringEnvelope = FamilyAppMonitoringEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FamilyAppMonitoringEnvelope> = object :
        ProtoAdapter<FamilyAppMonitoringEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FamilyAppMonitoringEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.FamilyAppMonitoringEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: FamilyAppMonitoringEnvelope): Int {
        var size = value.unknownFields.size
        // Each record is sized with its own tag-1 prefix, so an empty list adds 0, as does a null
        // common on the next line.
        size += FamilyAppMonitoringRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FamilyAppMonitoringEnvelope) {
        FamilyAppMonitoringRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are written after the known fields, so they follow tags 1 and 2 in the
        // output.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FamilyAppMonitoringEnvelope {
        // The list is only created when the first tag 1 arrives. If no records are read, the
        // decoded message gets emptyList().
        var record: MutableList<FamilyAppMonitoringRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (record == null) {
                record = mutableListOf<FamilyAppMonitoringRecord>()
              }
              record!!.add(FamilyAppMonitoringRecord.ADAPTER.decode(reader))
            }
            // If tag 2 appears more than once, each occurrence overwrites the previous one, so the
            // last one wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FamilyAppMonitoringEnvelope(
          record = record ?: emptyList(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown fields and redacts each record and the common value through
      // their own adapters.
      override fun redact(`value`: FamilyAppMonitoringEnvelope): FamilyAppMonitoringEnvelope =
          value.copy(
        record = value.record.redactElements(FamilyAppMonitoringRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serial version of 0 is declared for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
