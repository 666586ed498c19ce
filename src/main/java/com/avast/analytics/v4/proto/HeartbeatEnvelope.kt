/*
 * Represents a proto2 message that holds a list of HeartbeatRecord entries under tag 1 and an
 * optional EnvelopeCommon under tag 2. It also keeps any wire bytes it does not recognise.
 * Instances are never changed after construction, so Builder, newBuilder and copy are how changed
 * versions are made. The companion ADAPTER serialises and parses the message by passing each field
 * to the nested type's own adapter. Bytes read under unfamiliar tags stay in unknownFields and are
 * written back after the known fields, so decoding and then re-encoding keeps them.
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
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class HeartbeatEnvelope(
  record: List<HeartbeatRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatEnvelope, HeartbeatEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.HeartbeatRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Each element is encoded as its own tag-1 entry. An empty list writes nothing and is left out
   * of toString.
   */
  @JvmField
  val record: List<HeartbeatRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each field
   * is folded in as result * 37 + hash, and a null common adds 0. If the combined hash happens to
   * be 0, it is recomputed on every call.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "HeartbeatEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<HeartbeatRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatEnvelope = HeartbeatEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<HeartbeatEnvelope, Builder>() {
    @JvmField
    public var record: List<HeartbeatRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // checkElementsNotNull fails on a list that contains a null element, so such a list is
    // rejected here.
    public fun record(record: List<HeartbeatRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): HeartbeatEnvelope = HeartbeatEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeartbeatEnvelope> = object :
        ProtoAdapter<HeartbeatEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up the same pieces that encode writes, so change the two together. A null common
      // contributes 0 bytes.
      override fun encodedSize(`value`: HeartbeatEnvelope): Int {
        var size = value.unknownFields.size
        size += HeartbeatRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: HeartbeatEnvelope) {
        HeartbeatRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes always go last, whatever position their tags had in the input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HeartbeatEnvelope {
        val record = mutableListOf<HeartbeatRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag passes each field tag to the lambda and returns the bytes collected by
        // readUnknownField. Repeated tag-1 fields are appended in wire order. If tag 2 appears
        // more than once, the last value replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(HeartbeatRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each record and the common value through their own adapters and drops the unknown
      // bytes.
      override fun redact(`value`: HeartbeatEnvelope): HeartbeatEnvelope = value.copy(
        record = value.record.redactElements(HeartbeatRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
