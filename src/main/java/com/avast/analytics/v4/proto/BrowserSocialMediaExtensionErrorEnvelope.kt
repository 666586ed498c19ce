/*
 * Wraps a list of BrowserSocialMediaExtensionErrorRecord messages with one optional EnvelopeCommon
 * block and converts the pair to and from protobuf bytes. The message is immutable, and newBuilder
 * and copy produce changed versions that keep the unknown bytes. The companion ADAPTER sizes,
 * writes, reads and redacts the envelope, handing each record and the common block to their own
 * adapters.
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

public class BrowserSocialMediaExtensionErrorEnvelope(
  record: List<BrowserSocialMediaExtensionErrorRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BrowserSocialMediaExtensionErrorEnvelope,
    BrowserSocialMediaExtensionErrorEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element is a separate tag-1 entry on the wire. The stored list is
   * whatever immutableCopyOf returns for the constructor argument, and both decode and
   * Builder.build pass through here.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.BrowserSocialMediaExtensionErrorRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<BrowserSocialMediaExtensionErrorRecord> = immutableCopyOf("record",
      record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so the same records in a different order make two
   * envelopes unequal. Unknown bytes count as well.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserSocialMediaExtensionErrorEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * Uses the same caching as the record class, where 0 means "not yet computed". With unknown hash
   * u, list hash r and common absent, the result is (u*37 + r)*37.
   */
  public override fun hashCode(): Int {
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
   * An empty list and a null common are both left out, so a default instance prints as
   * BrowserSocialMediaExtensionErrorEnvelope{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "BrowserSocialMediaExtensionErrorEnvelope{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    record: List<BrowserSocialMediaExtensionErrorRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): BrowserSocialMediaExtensionErrorEnvelope =
      BrowserSocialMediaExtensionErrorEnvelope(record, common, unknownFields)

  public class Builder :
      Message.Builder<BrowserSocialMediaExtensionErrorEnvelope, Builder>() {
    @JvmField
    public var record: List<BrowserSocialMediaExtensionErrorRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    // Rejects a list that holds null elements before storing it. Assigning the record field
    // directly skips this check.
    public fun record(record: List<BrowserSocialMediaExtensionErrorRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): BrowserSocialMediaExtensionErrorEnvelope =
        BrowserSocialMediaExtensionErrorEnvelope(record, common, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BrowserSocialMediaExtensionErrorEnvelope> =
        object :
        ProtoAdapter<BrowserSocialMediaExtensionErrorEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserSocialMediaExtensionErrorEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.BrowserSocialMediaExtensionErrorEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
          public override fun encodedSize(`value`: BrowserSocialMediaExtensionErrorEnvelope): Int {
            var size = value.unknownFields.size
            // asRepeated sizes one tag-1 entry per record, so an empty list adds 0 here and writes
            // nothing in encode.
            size +=
                BrowserSocialMediaExtensionErrorRecord.ADAPTER.asRepeated().encodedSizeWithTag(1,
                value.record)
            size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
            return size
          }

          public override fun encode(writer: ProtoWriter,
              `value`: BrowserSocialMediaExtensionErrorEnvelope): Unit {
            BrowserSocialMediaExtensionErrorRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                value.record)
            EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
            writer.writeBytes(value.unknownFields)
          }

          public override
              fun decode(reader: ProtoReader): BrowserSocialMediaExtensionErrorEnvelope {
            // Each tag-1 occurrence appends one decoded record, so records keep their wire order
            // and duplicates are kept. A repeated tag 2 replaces the earlier common value.
            val record = mutableListOf<BrowserSocialMediaExtensionErrorRecord>()
            var common: EnvelopeCommon? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> record.add(BrowserSocialMediaExtensionErrorRecord.ADAPTER.decode(reader))
                2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BrowserSocialMediaExtensionErrorEnvelope(
              record = record,
              common = common,
              unknownFields = unknownFields
            )
          }

          // Redacts every record through its adapter and the common block when present, and drops
          // the unknown bytes.
          public override
              fun redact(`value`: BrowserSocialMediaExtensionErrorEnvelope): BrowserSocialMediaExtensionErrorEnvelope = value.copy(
            record = value.record.redactElements(BrowserSocialMediaExtensionErrorRecord.ADAPTER),
            common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L
  }
}
