/*
 * Bundles a list of BrowserSocialMediaExtensionAuditRecord messages with one optional
 * EnvelopeCommon into an immutable proto2 message that the Wire library reads and writes. The
 * records sit under repeated tag 1 and common under tag 2. Sizing, encoding, decoding and
 * redaction each pass the nested values to those types' own ADAPTER objects. Builder and
 * newBuilder move values between the immutable message and a mutable form, and bytes with
 * unrecognized tags travel along in unknownFields.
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

class BrowserSocialMediaExtensionAuditEnvelope(
  record: List<BrowserSocialMediaExtensionAuditRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrowserSocialMediaExtensionAuditEnvelope, BrowserSocialMediaExtensionAuditEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BrowserSocialMediaExtensionAuditRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor stores an immutable copy of the list it is given, so later changes to a
   * caller's or the decoder's mutable list cannot alter this message.
   */
  @JvmField
  val record: List<BrowserSocialMediaExtensionAuditRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * Sharing the list is harmless because it is immutable; the Builder can only replace it, not
     * change it in place.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionAuditEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares records pairwise in order, so the same records in a different order
    // make two envelopes unequal.
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty record list is left out, just as the encoder writes nothing for it.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionAuditEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<BrowserSocialMediaExtensionAuditRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BrowserSocialMediaExtensionAuditEnvelope =
      BrowserSocialMediaExtensionAuditEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<BrowserSocialMediaExtensionAuditEnvelope, Builder>() {
    @JvmField
    var record: List<BrowserSocialMediaExtensionAuditRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<BrowserSocialMediaExtensionAuditRecord>): Builder {
      // Rejects a list that contains a null element at the moment it is set.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): BrowserSocialMediaExtensionAuditEnvelope = BrowserSocialMediaExtensionAuditEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionAuditEnvelope> = object :
        ProtoAdapter<BrowserSocialMediaExtensionAuditEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserSocialMediaExtensionAuditEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionAuditEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BrowserSocialMediaExtensionAuditEnvelope): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each record as its own length-prefixed tag-1 entry, so an empty list
        // adds 0 bytes.
        size += BrowserSocialMediaExtensionAuditRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BrowserSocialMediaExtensionAuditEnvelope) {
        BrowserSocialMediaExtensionAuditRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BrowserSocialMediaExtensionAuditEnvelope {
        val record = mutableListOf<BrowserSocialMediaExtensionAuditRecord>()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, which keeps the order from the wire. A
            // second tag 2 instead overwrites common, so the last one read is kept.
            1 -> record.add(BrowserSocialMediaExtensionAuditRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserSocialMediaExtensionAuditEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction goes into every record and into common through their own adapters, then drops
      // unknownFields. A null common stays null.
      override fun redact(value: BrowserSocialMediaExtensionAuditEnvelope):
          BrowserSocialMediaExtensionAuditEnvelope = value.copy(
        record = value.record.redactElements(BrowserSocialMediaExtensionAuditRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
