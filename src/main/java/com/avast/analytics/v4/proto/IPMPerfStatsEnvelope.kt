/*
 * Holds a list of IPMPerfStatsRecord entries plus an optional EnvelopeCommon as an immutable
 * proto2 message, and converts it to and from wire bytes. The companion ADAPTER does the byte
 * work. encode writes one tag-1 entry per record, and writes tag 2 only when common is set. decode
 * rebuilds the object from the tags it reads and keeps tags it does not recognise as raw
 * unknownFields, so they are written back out. Builder and copy are the ways to derive a changed
 * instance, since every property is read-only.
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

class IPMPerfStatsEnvelope(
    record: List<IPMPerfStatsRecord> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
    )
    @JvmField
    val common: EnvelopeCommon? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<IPMPerfStatsEnvelope, IPMPerfStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field: each element goes out as its own tag-1 entry, so an empty list writes nothing.
   * The constructor argument passes through immutableCopyOf, so the stored list cannot be changed
   * through this object.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.IPMPerfStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<IPMPerfStatsRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMPerfStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base caches the hash here, with 0 meaning not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with an empty record list (List hash 1) and null common, the result is
      // (u*37+1)*37, where u is the unknown-fields hash.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with only common set prints as
    // IPMPerfStatsEnvelope{common=...}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "IPMPerfStatsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<IPMPerfStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): IPMPerfStatsEnvelope = IPMPerfStatsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<IPMPerfStatsEnvelope, Builder>() {
    @JvmField
    var record: List<IPMPerfStatsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<IPMPerfStatsRecord>): Builder {
      // Throws if any element is null; assigning the public record field directly skips this
      // check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): IPMPerfStatsEnvelope = IPMPerfStatsEnvelope(record, common,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IPMPerfStatsEnvelope> = object :
        ProtoAdapter<IPMPerfStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMPerfStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMPerfStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: IPMPerfStatsEnvelope): Int {
        var size = value.unknownFields.size
        size += IPMPerfStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        // encodedSizeWithTag adds 0 for a null common, matching encode, which writes nothing for
        // it; this total must equal the bytes encode produces.
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IPMPerfStatsEnvelope) {
        IPMPerfStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IPMPerfStatsEnvelope {
        val record = mutableListOf<IPMPerfStatsRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 entry appends, so records keep their wire order.
            1 -> record.add(IPMPerfStatsRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last decoded value replaces the earlier one.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMPerfStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each record and into common, and drops unknownFields entirely.
      override fun redact(value: IPMPerfStatsEnvelope): IPMPerfStatsEnvelope = value.copy(
        record = value.record.redactElements(IPMPerfStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
