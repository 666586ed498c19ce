/*
 * Defines a protocol-buffer envelope that groups a repeated list of `CommonActivityRecord` values
 * (tag 1) with an optional `EnvelopeCommon` (tag 2). The constructor copies the record list
 * through `immutableCopyOf`, and the Builder's `record` setter rejects null elements before
 * storing. Encoding, decoding and redaction all hand each element to the nested types' own
 * adapters and keep this envelope's unrecognised tags as raw bytes.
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
 * Envelope used for CommonActivity
 */
class CommonActivityEnvelope(
  record: List<CommonActivityRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CommonActivityEnvelope, CommonActivityEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than as a constructor property, so the incoming list can
   * first be copied into `record` before it is stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.CommonActivityRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The copy means later changes to the caller's list do not reach the message, and "record" is
   * the name used in any error it raises.
   */
  @JvmField
  val record: List<CommonActivityRecord> = immutableCopyOf("record", record)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The builder receives the message's own list, and calling `record(...)` replaces that list
   * rather than appending to it.
   */
  override fun newBuilder(): Builder = Builder().apply {
    record = this@CommonActivityEnvelope.record
    common = this@CommonActivityEnvelope.common
    addUnknownFields(unknownFields)
  }

  /**
   * Lists compare element by element in order, so the same records in a different order make the
   * envelopes unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommonActivityEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // `record` is never null, so its hash is added without a null guard and an empty list still
      // contributes.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty record list is left out, so an envelope with no records and no common part prints as
   * `CommonActivityEnvelope{}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "CommonActivityEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<CommonActivityRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): CommonActivityEnvelope = CommonActivityEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<CommonActivityEnvelope, Builder>() {
    @JvmField
    var record: List<CommonActivityRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // `checkElementsNotNull` fails on a null element before anything is stored. Assigning the
    // public `record` field directly skips this check.
    fun record(record: List<CommonActivityRecord>): Builder = apply {
      checkElementsNotNull(record)
      this.record = record
    }

    fun common(common: EnvelopeCommon?): Builder = apply {
      this.common = common
    }

    // The constructor copies the builder's list again, so later changes to that list do not affect
    // the built envelope.
    override fun build(): CommonActivityEnvelope = CommonActivityEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CommonActivityEnvelope> = object :
        ProtoAdapter<CommonActivityEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommonActivityEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.CommonActivityEnvelope",
      Syntax.PROTO_2, 
      null
    ) {
      // `asRepeated()` counts each record as its own tag-1 entry, and an empty list or a null
      // `common` adds 0.
      override fun encodedSize(value: CommonActivityEnvelope): Int {
        var size = value.unknownFields.size
        size += CommonActivityRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CommonActivityEnvelope) {
        CommonActivityRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-1 occurrence appends one record in stream order, while a repeated tag 2 replaces
      // the earlier `common`.
      override fun decode(reader: ProtoReader): CommonActivityEnvelope {
        val record = mutableListOf<CommonActivityRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(CommonActivityRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommonActivityEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every record and into `common` through their adapters, then drops
      // this envelope's own unknown bytes.
      override fun redact(value: CommonActivityEnvelope): CommonActivityEnvelope = value.copy(
        record = value.record.redactElements(CommonActivityRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of the envelope.
     */
    private const val serialVersionUID: Long = 0L
  }
}
