/*
 * Defines a proto2 message holding a repeated list of web activation records (field 1) and an
 * optional common envelope part (field 2), with a Builder for step-by-step construction and a
 * companion ADAPTER that converts it to and from the wire format. The constructor, the builder and
 * decode all end in the primary constructor, which freezes the record list. The adapter's
 * encodedSize and encode walk the same fields in the same tag order, then add any unknown fields
 * kept from decoding, so bytes from unrecognised tags survive a decode and re-encode. Instances do
 * not change; newBuilder and copy produce changed versions.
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

class WebActivationEnvelope(
  record: List<WebActivationRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebActivationEnvelope, WebActivationEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebActivationRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The constructor argument is copied into an immutable list, so a caller or builder that keeps
   * changing its own list cannot alter this message after construction.
   */
  public val record: List<WebActivationRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * The builder gets the message's immutable list itself, so replace it through record(...)
     * rather than trying to change it in place.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebActivationEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed", so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hashes combine with a factor of 37: for unknown-field hash u, record-list hash r and
      // no common part, the result is (u*37 + r)*37 + 0.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a default instance prints as
    // WebActivationEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebActivationEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<WebActivationRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebActivationEnvelope = WebActivationEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<WebActivationEnvelope, Builder>() {
    @JvmField
    public var record: List<WebActivationRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<WebActivationRecord>): Builder {
      // Null elements are rejected here; assigning the record field directly skips this check.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): WebActivationEnvelope = WebActivationEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebActivationEnvelope> = object :
        ProtoAdapter<WebActivationEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebActivationEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebActivationEnvelope",
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: WebActivationEnvelope): Int {
        var size = value.unknownFields.size
        // The repeated field is sized as one tag-1 entry per record, so an empty list adds
        // nothing, just as a null common adds nothing on the next line.
        size += WebActivationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: WebActivationEnvelope) {
        WebActivationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown fields are written last, after the known tags, and their byte length is where
        // encodedSize starts, so the two methods agree on the total.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebActivationEnvelope {
        var record: MutableList<WebActivationRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField, and these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends, so the records keep their wire order.
            1 -> record.add(WebActivationRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, each decode replaces the earlier value, so only the
            // last occurrence is kept.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebActivationEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each record and the common part through their own adapters' redact and
      // drops unknown fields entirely.
      public override fun redact(value: WebActivationEnvelope): WebActivationEnvelope =
          value.copy(
        record = value.record.redactElements(WebActivationRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
