/*
 * Pairs an optional change request with optional storage stats as a proto2 message whose two
 * fields are themselves messages, each read and written through that type's own ADAPTER. It is
 * built directly, through copy, or with the Builder, and newBuilder copies the current values back
 * into a Builder. The companion ADAPTER sizes, writes and reads the message and keeps unrecognised
 * tags as raw bytes, which are written out again after the known fields. Redaction is passed down
 * to both nested messages, so whatever their adapters strip is stripped here too.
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

@Suppress("DEPRECATION")
class ChangeStorageUnit(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.scu_v2.ChangeRequest#ADAPTER"
  )
  @JvmField
  val request: ChangeRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.scu_v2.StorageStats#ADAPTER"
  )
  @JvmField
  val storage_stats: StorageStats? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeStorageUnit, ChangeStorageUnit.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request = request
    builder.storage_stats = storage_stats
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is ChangeStorageUnit) return false
    // The preserved unknown bytes are compared first, then each nested message through its own
    // equals.
    if (unknownFields != other.unknownFields) return false
    if (request != other.request) return false
    if (storage_stats != other.storage_stats) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class until computed, and the nested messages add their own
    // hashes. With a null request and null stats it comes to unknownFields.hashCode() * 1369, and
    // a result of exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (storage_stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each nested message adds its own toString text, and null fields are skipped, so an empty
    // message prints as ChangeStorageUnit{}.
    if (request != null) result += """request=$request"""
    if (storage_stats != null) result += """storage_stats=$storage_stats"""
    return result.joinToString(prefix = "ChangeStorageUnit{", separator = ", ", postfix = "}")
  }

  fun copy(
    request: ChangeRequest? = this.request,
    storage_stats: StorageStats? = this.storage_stats,
    unknownFields: ByteString = this.unknownFields
  ): ChangeStorageUnit = ChangeStorageUnit(request, storage_stats, unknownFields)

  class Builder : Message.Builder<ChangeStorageUnit, Builder>() {
    @JvmField
    var request: ChangeRequest? = null

    @JvmField
    var storage_stats: StorageStats? = null

    fun request(request: ChangeRequest?): Builder {
      this.request = request
      return this
    }

    fun storage_stats(storage_stats: StorageStats?): Builder {
      this.storage_stats = storage_stats
      return this
    }

    override fun build(): ChangeStorageUnit = ChangeStorageUnit(
      request = request,
      storage_stats = storage_stats,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChangeStorageUnit> = object : ProtoAdapter<ChangeStorageUnit>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeStorageUnit::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ChangeStorageUnit", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ChangeStorageUnit): Int {
        // Each nested adapter sizes its own field together with the tag, and a null field adds
        // nothing. The sum must match the bytes that encode produces.
        var size = value.unknownFields.size
        size += ChangeRequest.ADAPTER.encodedSizeWithTag(1, value.request)
        size += StorageStats.ADAPTER.encodedSizeWithTag(2, value.storage_stats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChangeStorageUnit) {
        ChangeRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
        StorageStats.ADAPTER.encodeWithTag(writer, 2, value.storage_stats)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChangeStorageUnit {
        var request: ChangeRequest? = null
        var storage_stats: StorageStats? = null
        // Each nested field is decoded by its own adapter from the same reader. If tag 1 or 2
        // appears more than once, the later value replaces the earlier one instead of being merged
        // with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request = ChangeRequest.ADAPTER.decode(reader)
            2 -> storage_stats = StorageStats.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChangeStorageUnit(
          request = request,
          storage_stats = storage_stats,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted by its own adapter, null fields stay null, and
      // the preserved unknown bytes are dropped.
      override fun redact(value: ChangeStorageUnit): ChangeStorageUnit = value.copy(
        request = value.request?.let(ChangeRequest.ADAPTER::redact),
        storage_stats = value.storage_stats?.let(StorageStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
