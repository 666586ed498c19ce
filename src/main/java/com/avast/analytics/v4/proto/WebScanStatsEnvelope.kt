/*
 * Defines a protobuf message that carries a list of web scan statistics records under tag 1 and an
 * optional common envelope part under tag 2, together with its Wire ProtoAdapter. The adapter's
 * encode writes the records first, then common, then the raw unknown bytes. encodedSize must add
 * up the same tags so that the length prefix matches. decode accepts tags in any order and keeps
 * unrecognized ones as unknownFields, so they survive re-encoding. Instances are read-only, and
 * newBuilder or copy produce edited versions.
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
 * Envelope holding web scan statistics records.
 */
@Suppress("unused")
class WebScanStatsEnvelope(
  record: List<WebScanStatsRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.EnvelopeCommon#ADAPTER"
  )
  @JvmField
  val common: EnvelopeCommon? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebScanStatsEnvelope, WebScanStatsEnvelope.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.WebScanStatsRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val record: List<WebScanStatsRecord> = immutableCopyOf("record", record)

  override fun newBuilder(): Builder {
    val builder = Builder()
    /**
     * Hands the same read-only list to the builder; Builder.record replaces the list rather than
     * editing it in place.
     */
    builder.record = record
    builder.common = common
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebScanStatsEnvelope) return false
    if (unknownFields != other.unknownFields) return false
    if (record != other.record) return false
    if (common != other.common) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message. A value of 0 means not yet
    // computed, so an envelope whose combined hash is really 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + record.hashCode()
      // Kotlin's hashCode on a null common yields 0. Without common, the result is therefore (h*37
      // + r)*37, where h is the unknownFields hash and r is the record list hash.
      result = result * 37 + common.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or null fields are left out, so an envelope with neither field prints
    // WebScanStatsEnvelope{}.
    if (record.isNotEmpty()) result += """record=$record"""
    if (common != null) result += """common=$common"""
    return result.joinToString(prefix = "WebScanStatsEnvelope{", separator = ", ", postfix = "}")
  }

  fun copy(
    record: List<WebScanStatsRecord> = this.record,
    common: EnvelopeCommon? = this.common,
    unknownFields: ByteString = this.unknownFields
  ): WebScanStatsEnvelope = WebScanStatsEnvelope(record, common, unknownFields)

  class Builder : Message.Builder<WebScanStatsEnvelope, Builder>() {
    @JvmField
    var record: List<WebScanStatsRecord> = emptyList()

    @JvmField
    var common: EnvelopeCommon? = null

    fun record(record: List<WebScanStatsRecord>): Builder {
      // Rejects a list that holds null before storing it; unlike the constructor, this setter
      // stores the list as given.
      checkElementsNotNull(record)
      this.record = record
      return this
    }

    fun common(common: EnvelopeCommon?): Builder {
      this.common = common
      return this
    }

    override fun build(): WebScanStatsEnvelope = WebScanStatsEnvelope(
      record = record,
      common = common,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebScanStatsEnvelope> = object : ProtoAdapter<WebScanStatsEnvelope>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebScanStatsEnvelope::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebScanStatsEnvelope", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebScanStatsEnvelope): Int {
        var size = value.unknownFields.size
        // Each repeated record is written with its own tag-1 key, so an empty list adds 0 bytes,
        // and a null common adds 0 as well.
        size += WebScanStatsRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.record)
        size += EnvelopeCommon.ADAPTER.encodedSizeWithTag(2, value.common)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebScanStatsEnvelope) {
        WebScanStatsRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.record)
        EnvelopeCommon.ADAPTER.encodeWithTag(writer, 2, value.common)
        // Unknown bytes go last, after the known tags, which matches the size counted in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebScanStatsEnvelope {
        var record: MutableList<WebScanStatsRecord> = mutableListOf()
        var common: EnvelopeCommon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one record, so records keep their wire order.
            1 -> record.add(WebScanStatsRecord.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the value decoded last replaces the earlier ones.
            2 -> common = EnvelopeCommon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebScanStatsEnvelope(
          record = record,
          common = common,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested record and common through their own adapters and drops the unknown
      // bytes, since their content cannot be inspected.
      override fun redact(value: WebScanStatsEnvelope): WebScanStatsEnvelope = value.copy(
        record = value.record.redactElements(WebScanStatsRecord.ADAPTER),
        common = value.common?.let(EnvelopeCommon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
