/*
 * Defines a proto2 message, using the Wire runtime, that carries a list of AppFeatureActionRecord
 * entries and an optional EnvelopeCommon. Instances are immutable: to change one, use newBuilder
 * or copy, and Builder.build creates a new instance. The companion ADAPTER writes the records
 * under tag 1, then common under tag 2, then any unknown bytes kept from decoding. It reads the
 * fields back by tag. Redaction runs each nested adapter's redact and drops the unknown fields.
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

class AppFeatureActionEnvelope(
  record: List<AppFeatureActionRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppFeatureActionEnvelope, AppFeatureActionEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.AppFeatureActionRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list passes through immutableCopyOf before it is stored, so callers get it back as a
   * read-only List.
   */
  @JvmField
  val record: List<AppFeatureActionRecord> = immutableCopyOf("record", record)

  /**
   * The builder gets the same list reference. This is harmless because the stored list is never
   * mutated here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two envelopes are equal only when their unknown bytes, records (compared element by element)
   * and common all match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeatureActionEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field inherited from Message caches the result. A value of 0 means it has not
    // been computed yet, so a true hash of 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown hash u, record hash r and common hash c, the result is (u*37 + r)*37 + c. A
      // null common adds 0.
      result = result * 37 + record.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an empty envelope prints as
    // AppFeatureActionEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "AppFeatureActionEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<AppFeatureActionRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): AppFeatureActionEnvelope = AppFeatureActionEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<AppFeatureActionEnvelope, Builder>() {
    @JvmField
    var record: List<AppFeatureActionRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    // Null elements are rejected here, before they can reach the constructor.
    fun record(record: List<AppFeatureActionRecord>): Builder {
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    // Unknown fields added through addUnknownFields, for example from newBuilder, come back in
    // through buildUnknownFields.
    override fun build(): AppFeatureActionEnvelope =
        AppFeatureActionEnvelope(record, common, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppFeatureActionEnvelope> = object : ProtoAdapter<AppFeatureActionEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppFeatureActionEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AppFeatureActionEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null common adds nothing to the size. The encode method must write exactly this many
      // bytes.
      override fun encodedSize(value: AppFeatureActionEnvelope): Int = 
        AppFeatureActionRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record) +
        EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common) +
        value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: AppFeatureActionEnvelope) {
        AppFeatureActionRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        // Fields are written in tag order, and unknown fields go last.
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): AppFeatureActionEnvelope {
        val record = mutableListOf<AppFeatureActionRecord>()
        var common: EnvelopeCommon? = null
        // forEachTag returns the bytes of any tags this message does not declare, so a reader
        // built against a newer schema does not lose them when re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record. If common arrives twice, the later value
            // overwrites the earlier one.
            1 -> record.add(AppFeatureActionRecord.ADAPTER.decode(reader))
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppFeatureActionEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are discarded because they cannot be inspected for sensitive content.
      override fun redact(value: AppFeatureActionEnvelope): AppFeatureActionEnvelope = value.copy(
        record = value.record.redactElements(AppFeatureActionRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
