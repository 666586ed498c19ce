/*
 * Represents a batch of BrowserSocialMediaExtensionCoreRecord entries plus shared EnvelopeCommon
 * data, with Wire-based protobuf encoding, decoding and redaction. The record list comes in
 * through the constructor, the Builder or decode, and the constructor stores it through
 * immutableCopyOf. The companion ADAPTER writes the records as repeated tag 1, then common as tag
 * 2, then the unknown bytes, and its redact processes each record and the common block.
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
import kotlin.jvm.JvmField

/**
 * An empty record list and a null common are both valid, and together they encode to nothing
 * beyond any unknown bytes.
 */
class BrowserSocialMediaExtensionCoreEnvelope(
  record: List<BrowserSocialMediaExtensionCoreRecord> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BrowserSocialMediaExtensionCoreEnvelope, BrowserSocialMediaExtensionCoreEnvelope.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BrowserSocialMediaExtensionCoreRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<BrowserSocialMediaExtensionCoreRecord> = immutableCopyOf("record", record)

  /**
   * Hands the stored list and the common reference to a new Builder along with the unknown bytes,
   * so build() can produce a modified envelope.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists are compared element by element in order, so the same records in a different order make
   * two envelopes unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionCoreEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Zero means the hash is not yet cached. With an unknown-bytes hash of u, an empty list (whose
   * List hash is 1) and a null common, the result is (u * 37 + 1) * 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list and a null common are left out, so an empty envelope prints as
   * BrowserSocialMediaExtensionCoreEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionCoreEnvelope{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    record: List<BrowserSocialMediaExtensionCoreRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): BrowserSocialMediaExtensionCoreEnvelope = BrowserSocialMediaExtensionCoreEnvelope(record, common,
      unknownFields)

  class Builder :
      Message.Builder<BrowserSocialMediaExtensionCoreEnvelope, Builder>() {
    @JvmField
    var record: List<BrowserSocialMediaExtensionCoreRecord> = listOf()

    @JvmField
    var common: EnvelopeCommon? = null

    // Passes the list through checkElementsNotNull before storing it, so null entries are checked
    // at this point.
    fun record(record: List<BrowserSocialMediaExtensionCoreRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BrowserSocialMediaExtensionCoreEnvelope = BrowserSocialMediaExtensionCoreEnvelope(record,
        common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionCoreEnvelope> = object :
        ProtoAdapter<BrowserSocialMediaExtensionCoreEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserSocialMediaExtensionCoreEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionCoreEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // The repeated adapter sizes each record separately with its own tag-1 key and length
      // prefix, so three records carry three keys rather than one shared prefix.
      override fun encodedSize(value: BrowserSocialMediaExtensionCoreEnvelope): Int {
        var size = value.unknownFields.size
        size += BrowserSocialMediaExtensionCoreRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BrowserSocialMediaExtensionCoreEnvelope) {
        // Records are written one at a time in list order, each under tag 1.
        BrowserSocialMediaExtensionCoreRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-1 occurrence is appended, so records keep their wire order. A repeated tag 2
      // leaves only the last common block decoded.
      override fun decode(reader: ProtoReader): BrowserSocialMediaExtensionCoreEnvelope {
        val record = mutableListOf<BrowserSocialMediaExtensionCoreRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> record.add(BrowserSocialMediaExtensionCoreRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserSocialMediaExtensionCoreEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // redactElements applies the record adapter's redact to every list entry, and the unknown
      // bytes are dropped.
      override fun redact(value: BrowserSocialMediaExtensionCoreEnvelope):
          BrowserSocialMediaExtensionCoreEnvelope = value.copy(
        record = value.record.redactElements(BrowserSocialMediaExtensionCoreRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
