/*
 * Holds a list of WebArticleRecord messages and an optional EnvelopeCommon as an immutable proto2
 * message. The companion ADAPTER converts it to and from the protobuf wire format. Instances come
 * from the constructor, from copy, or from Builder, which newBuilder fills from an existing
 * message. decode reads tags 1 and 2 and keeps any other tag as unknown fields so that encode can
 * write them back. equals, hashCode and toString all cover the same fields, and redact returns a
 * copy with nested messages redacted and unknown fields dropped.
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

public class WebArticleEnvelope(
  record: List<WebArticleRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebArticleEnvelope, WebArticleEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebArticleRecord#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The constructor list is copied into an immutable list, so later changes to the caller's list,
   * such as the mutable list that decode fills, do not reach this message.
   */
  public val record: List<WebArticleRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    /**
     * Unknown fields are carried over, so a message rebuilt through the builder keeps the tags
     * this class has no property for.
     */
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebArticleEnvelope) return false
    // Unknown fields take part in equality, so two envelopes with the same record and common but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, and zero means not yet computed, so a
    // hash that comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash 0, record hash 5 and no common, the result is (0*37+5)*37+0 = 185.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null common are left out, so an empty envelope prints as
    // WebArticleEnvelope{}.
    if (record.isNotEmpty()) result += "record=$record"
    if (common != null) result += "common=$common"
    return result.joinToString(prefix = "WebArticleEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<WebArticleRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): WebArticleEnvelope = WebArticleEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<WebArticleEnvelope, Builder>() {
    @JvmField
    public var record: List<WebArticleRecord> = emptyList()

    @JvmField
    public var common: EnvelopeCommon? = null

    public fun record(record: List<WebArticleRecord>): Builder {
      // This throws if any element is null. The builder keeps the given list as it is, and the
      // copy happens only when build passes it to the constructor.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    public override fun build(): WebArticleEnvelope = WebArticleEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebArticleEnvelope> = object : ProtoAdapter<WebArticleEnvelope>(
      FieldEncoding.LENGTH_DELIMITED,
      WebArticleEnvelope::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WebArticleEnvelope",
      Syntax.PROTO_2,
      null
    ) {
      // The size must match exactly what encode writes: each record under tag 1, common under tag
      // 2 (nothing when null), and the raw unknown bytes.
      public override fun encodedSize(`value`: WebArticleEnvelope): Int {
        var size = value.unknownFields.size
        size += WebArticleRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebArticleEnvelope) {
        WebArticleRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes are appended after the known fields, so a decode followed by an encode
        // keeps tags that this adapter does not read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebArticleEnvelope {
        val record = mutableListOf<WebArticleRecord>()
        var common: EnvelopeCommon? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Each tag 1 appends one record, a
          // repeated tag 2 keeps only the last value, and any other tag is buffered as an unknown
          // field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> record.add(WebArticleRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebArticleEnvelope(
          record = record,
          common = common,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each record and the common message go through their own adapter's redact, and unknown
      // fields are cleared.
      public override fun redact(`value`: WebArticleEnvelope): WebArticleEnvelope = value.copy(
        record = value.record.redactElements(WebArticleRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
