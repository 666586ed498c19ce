/*
 * Defines an immutable proto2 message with a repeated WebProductRecord list under tag 1 and an
 * optional EnvelopeCommon under tag 2, plus the Wire adapter that sizes, writes, reads and redacts
 * it. A Builder collects fields and build() produces the message, while newBuilder() goes back the
 * other way. Nested messages are handled by each type's own ADAPTER. Tags the reader does not know
 * are kept as raw bytes in unknownFields and written back after the known fields, so they survive
 * a decode and re-encode.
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
 * The record argument is a plain parameter, not a property, because the body stores it through
 * immutableCopyOf.
 */
class WebProductEnvelope(
  record: List<WebProductRecord> = listOf(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER",
  )
  @JvmField
  public val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebProductEnvelope, WebProductEnvelope.Builder>(ADAPTER, unknownFields) {
  /**
   * Because the field is repeated, each element goes out as its own tag-1 entry, and decode
   * appends them in the order they arrive.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebProductRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val record: List<WebProductRecord> = immutableCopyOf("record", record)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two envelopes that match on record and common but
   * carry different preserved bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebProductEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
   * example, with unknown-field hash u, list hash r and no common, the result is (u*37 + r)*37 +
   * 0.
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
   * Empty or null fields are left out, so an envelope with neither field prints as
   * WebProductEnvelope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebProductEnvelope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    record: List<WebProductRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields,
  ): WebProductEnvelope = WebProductEnvelope(record, common, unknownFields)

  public class Builder : Message.Builder<WebProductEnvelope, Builder>() {
    @JvmField
    public var record: List<WebProductRecord> = listOf()

    @JvmField
    public var common: EnvelopeCommon? = null

    // A list holding a null element is rejected here, before it can reach build().
    public fun record(record: List<WebProductRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    public fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // buildUnknownFields() carries into the message any unknown bytes added through
    // addUnknownFields, such as those copied by newBuilder().
    public override fun build(): WebProductEnvelope = WebProductEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebProductEnvelope> = object : ProtoAdapter<WebProductEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebProductEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebProductEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the byte count that encode writes: the unknown bytes plus every tagged
      // record plus common, where a null common adds nothing.
      public override fun encodedSize(`value`: WebProductEnvelope): Int {
        var size = value.unknownFields.size
        size += WebProductRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebProductEnvelope): Unit {
        WebProductRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      // The list is created only when the first tag-1 entry appears, and orEmpty() turns the
      // no-entry case into an empty list. If tag 2 repeats, the last value wins.
      public override fun decode(reader: ProtoReader): WebProductEnvelope {
        var record: MutableList<WebProductRecord>? = null
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> {
              if (record == null)
                 { 
                  record = mutableListOf()
                }
              record!!.add(WebProductRecord.ADAPTER.decode(reader))
            }
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }

        return WebProductEnvelope(
          record = record.orEmpty(),
          common = common,
          unknownFields = unknownFields
        )
      }

      // Each record and the common block are redacted by their own adapters, and unknown bytes are
      // dropped because their contents cannot be checked.
      public override fun redact(`value`: WebProductEnvelope): WebProductEnvelope = value.copy(
        record = value.record.redactElements(WebProductRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
