/*
 * Defines an immutable proto2 message that holds a list of DnsDohResolverEventRecord entries, an
 * optional EnvelopeCommon, and any unrecognised fields kept as raw bytes. Code changes a message
 * through newBuilder or copy, and each of these produces a new instance. The companion ADAPTER
 * does the wire work of sizing, encoding, decoding and redaction. It passes tag 1 to the record
 * adapter and tag 2 to the EnvelopeCommon adapter.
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

class DnsDohResolverEventEnvelope(
  record: List<DnsDohResolverEventRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DnsDohResolverEventEnvelope, DnsDohResolverEventEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.DnsDohResolverEventRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Wire's immutableCopyOf keeps an unmodifiable copy and rejects null elements, so later changes
   * to the caller's list do not reach this message.
   */
  val record: List<DnsDohResolverEventRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * Sharing the list is fine because it is already immutable, and the Builder only ever replaces
     * it.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DnsDohResolverEventEnvelope) return false
    // Unknown fields count toward equality, so two envelopes with the same record and common but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited cached hash uses 0 to mean "not computed yet", so a message whose real hash is
    // 0 is simply recomputed on each call.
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
    // An empty list and a null common are both left out, so an empty envelope prints as
    // "DnsDohResolverEventEnvelope{}".
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "DnsDohResolverEventEnvelope{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    record: List<DnsDohResolverEventRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ) = DnsDohResolverEventEnvelope(record, common, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<DnsDohResolverEventEnvelope> = object :
        ProtoAdapter<DnsDohResolverEventEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      DnsDohResolverEventEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohResolverEventEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: DnsDohResolverEventEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated adapter counts a separate tag-1 field for each record, so an empty list
        // adds 0 bytes, and a null common also adds nothing.
        size += DnsDohResolverEventRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DnsDohResolverEventEnvelope) {
        DnsDohResolverEventRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Preserved unknown bytes are written after the known fields, so a round trip keeps them
        // but may place them later in the output.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DnsDohResolverEventEnvelope {
        val record = mutableListOf<DnsDohResolverEventRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag reads each field in turn and returns the bytes that readUnknownField captured
        // for tags other than 1 and 2.
        val unknownFields = reader.forEachTag{ tag ->
          when (tag) {
            1 -> record.add(DnsDohResolverEventRecord.ADAPTER.decode(reader))
            // When tag 2 appears more than once, each read replaces the earlier value instead of
            // merging into it.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DnsDohResolverEventEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown fields and runs each record and a non-null common through
      // their own adapters' redact.
      override fun redact(value: DnsDohResolverEventEnvelope): DnsDohResolverEventEnvelope = value.copy(
        record = value.record.redactElements(DnsDohResolverEventRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }

  class Builder : Message.Builder<DnsDohResolverEventEnvelope, Builder>() {
    @JvmField
    var record: List<DnsDohResolverEventRecord> = listOf()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<DnsDohResolverEventRecord>): Builder {
      // This throws on a null element before storing the list, and build later copies the list
      // through the constructor.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): DnsDohResolverEventEnvelope {
      return DnsDohResolverEventEnvelope(
        record = record,
        common = common,
        unknownFields = buildUnknownFields()
      )
    }
  }
}
