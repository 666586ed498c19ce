/*
 * Holds one scan record made of an optional request, response and storage statistics, and converts
 * it to and from proto2 protocol buffer bytes. Values come in through the constructor, the Builder
 * or ADAPTER.decode, and go out through ADAPTER.encode. Bytes under unrecognised tags are kept in
 * unknownFields and written back after the known fields. newBuilder and Builder.build carry every
 * field across, unknown bytes included, so a rebuilt copy equals the original except for the
 * fields that were changed.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class ScanStorageUnit(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ScanRequest#ADAPTER"
  )
  @JvmField
  val request: ScanRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.scu_v2.ScanResponse#ADAPTER"
  )
  @JvmField
  val response: ScanResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.scu_v2.StorageStats#ADAPTER"
  )
  @JvmField
  val storage_stats: StorageStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanStorageUnit, ScanStorageUnit.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every field, unknown bytes included, so calling build() with no changes
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.response = response
    builder.storage_stats = storage_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages decoded from bytes that differ only in
   * unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanStorageUnit) return false
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (storage_stats != other.storage_stats) return false
    return true
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field, with zero standing for
   * not yet computed, so a message whose hash works out to 0 recomputes it on every call; with all
   * three fields null the result is the unknown-field hash multiplied by 37 three times.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (storage_stats?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with none set prints ScanStorageUnit{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request != null) result += "request=$request"
    if (response != null) result += "response=$response"
    if (storage_stats != null) result += "storage_stats=$storage_stats"
    return result.joinToString(prefix = "ScanStorageUnit{", separator = ", ", postfix = "}")
  }

  /**
   * The third parameter, stats, fills storage_stats; any omitted argument keeps this message's
   * value.
   */
  fun copy(
    request: ScanRequest? = this.request,
    response: ScanResponse? = this.response,
    stats: StorageStats? = this.storage_stats,
    unknownFields: ByteString = this.unknownFields
  ): ScanStorageUnit = ScanStorageUnit(request, response, stats, unknownFields)

  class Builder : Message.Builder<ScanStorageUnit, Builder>() {
    @JvmField
    var request: ScanRequest? = null

    @JvmField
    var response: ScanResponse? = null

    @JvmField
    var storage_stats: StorageStats? = null

    fun request(request: ScanRequest?): Builder {
      this.request = request
      return this
    }

    fun response(response: ScanResponse?): Builder {
      this.response = response
      return this
    }

    fun storage_stats(storage_stats: StorageStats?): Builder {
      this.storage_stats = storage_stats
      return this
    }

    override fun build(): ScanStorageUnit = ScanStorageUnit(request, response, storage_stats, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanStorageUnit> = object : ProtoAdapter<ScanStorageUnit>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanStorageUnit::class,
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ScanStorageUnit",
      Syntax.PROTO_2,
      null
    ) {
      // Must count the same fields as encode plus the raw unknown bytes, because this size becomes
      // the length prefix when the message is embedded.
      override fun encodedSize(value: ScanStorageUnit): Int {
        var size = value.unknownFields.size
        size += ScanRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        size += ScanResponse.ADAPTER.encodedSizeWithTag(2, value.response)
        size += StorageStats.ADAPTER.encodedSizeWithTag(3, value.storage_stats)
        return size
      }

      // Known fields are written in tag order, then the unknown bytes are copied verbatim so
      // unrecognised fields survive a decode and encode round trip.
      override fun encode(writer: ProtoWriter, value: ScanStorageUnit) {
        ScanRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
        ScanResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        StorageStats.ADAPTER.encodeWithTag(writer, 3, value.storage_stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanStorageUnit {
        var request: ScanRequest? = null
        var response: ScanResponse? = null
        var storage_stats: StorageStats? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // recorded for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears again, the later value replaces the earlier one rather than
            // merging with it.
            1 -> request = ScanRequest.ADAPTER.decode(reader)
            2 -> response = ScanResponse.ADAPTER.decode(reader)
            3 -> storage_stats = StorageStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanStorageUnit(
          request = request,
          response = response,
          storage_stats = storage_stats,
          unknownFields = unknownFields
        )
      }

      // Each present submessage is redacted by its own adapter, absent ones stay null, and unknown
      // bytes are dropped entirely.
      override fun redact(value: ScanStorageUnit): ScanStorageUnit = value.copy(
        request = value.request?.let(ScanRequest.ADAPTER::redact),
        response = value.response?.let(ScanResponse.ADAPTER::redact),
        stats = value.storage_stats?.let(StorageStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
