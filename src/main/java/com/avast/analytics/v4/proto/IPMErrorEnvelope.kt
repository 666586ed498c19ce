/*
 * Holds a batch of IPMErrorRecord messages (repeated tag 1) and an optional EnvelopeCommon (tag
 * 2), along with any unrecognized fields kept as raw bytes, and converts it to and from protobuf
 * proto2 form through the companion ADAPTER. Decoding collects records in wire order and keeps
 * tags it does not know. Encoding writes the records, then common, then the kept unknown bytes.
 * Builder, newBuilder and copy create new instances, and the constructor stores the record list
 * through immutableCopyOf.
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

class IPMErrorEnvelope(
  record: List<IPMErrorRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IPMErrorEnvelope, IPMErrorEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IPMErrorRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val record: List<IPMErrorRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are part of equality, so two envelopes with the same records and common but
   * different unrecognized data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMErrorEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed yet"; a
   * message whose real hash is 0 is therefore recomputed on every call. Keep the field order and
   * the 37 multiplier in step with equals when adding fields.
   */
  override fun hashCode(): Int {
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
   * An empty record list and a null common are left out, so a default envelope prints as
   * IPMErrorEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IPMErrorEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<IPMErrorRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): IPMErrorEnvelope = IPMErrorEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IPMErrorEnvelope, Builder>() {
    @JvmField
    var record: List<IPMErrorRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here, before the list is stored.
    fun record(record: List<IPMErrorRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Unknown fields collected through addUnknownFields on this builder are carried into the new
    // message.
    override fun build(): IPMErrorEnvelope =
        IPMErrorEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IPMErrorEnvelope> = object : ProtoAdapter<IPMErrorEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMErrorEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMErrorEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match what encode writes: an empty record list or a null common adds 0 bytes.
      override fun encodedSize(value: IPMErrorEnvelope): Int {
        var size = value.unknownFields.size
        size += IPMErrorRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IPMErrorEnvelope) {
        IPMErrorRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IPMErrorEnvelope {
        var record: MutableList<IPMErrorRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag 1 only, and each occurrence appends one record;
            // with no tag 1 at all, orEmpty below yields an empty list.
            1 -> (record ?: mutableListOf<IPMErrorRecord>().also { record = it }).add(IPMErrorRecord.ADAPTER.decode(reader))
            // A second tag 2 replaces the earlier value, so the last occurrence wins.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMErrorEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and common through their own adapters and drops all unknown bytes.
      override fun redact(value: IPMErrorEnvelope): IPMErrorEnvelope = value.copy(
        record = value.record.redactElements(IPMErrorRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
