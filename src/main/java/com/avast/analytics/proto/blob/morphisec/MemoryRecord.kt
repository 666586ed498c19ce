/*
 * Pairs an optional unsigned 64-bit address with an optional byte string named value in a proto2
 * message handled by the Wire runtime. Builder collects fields and any unknown fields, and build
 * freezes them into an immutable record. newBuilder reverses that, so a record can be edited and
 * rebuilt. The companion ADAPTER does all wire conversion. decode reads tags 1 and 2 and carries
 * other tags through as unknownFields, and encode writes those after the known fields so nothing
 * is lost on a round trip.
 */
package com.avast.analytics.proto.blob.morphisec

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MemoryRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val address: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val value: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MemoryRecord, MemoryRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are copied into the builder so that a rebuilt record still re-emits them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.address = address
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MemoryRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (address != other.address) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The value is computed once and stored in the inherited hashCode cache. A null field
    // contributes 0 to the 37-based sum.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (address?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (address != null) result += """address=$address"""
    // value prints through okio's ByteString.toString rather than as text. Absent fields are left
    // out, so an empty record prints MemoryRecord{}.
    if (value != null) result += """value=$value"""
    return result.joinToString(prefix = "MemoryRecord{", separator = ", ", postfix = "}")
  }

  fun copy(
    address: Long? = this.address,
    value: ByteString? = this.value,
    unknownFields: ByteString = this.unknownFields
  ): MemoryRecord = MemoryRecord(address, value, unknownFields)

  class Builder : Message.Builder<MemoryRecord, Builder>() {
    @JvmField
    var address: Long? = null

    @JvmField
    var value: ByteString? = null

    fun address(address: Long?): Builder {
      this.address = address
      return this
    }

    fun value(value: ByteString?): Builder {
      this.value = value
      return this
    }

    override fun build(): MemoryRecord = MemoryRecord(
      address = address,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MemoryRecord> = object : ProtoAdapter<MemoryRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      MemoryRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.MemoryRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MemoryRecord): Int = 
        ProtoAdapter.UINT64.encodedSizeWithTag(1, value.address) +
        ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) +
        value.unknownFields.size

      // Field order here matches encodedSize. encodeWithTag skips tags whose value is null, and
      // the unknown bytes go last, unchanged.
      override fun encode(writer: ProtoWriter, value: MemoryRecord) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.address)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MemoryRecord {
        var address: Long? = null
        var value: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The address is read as UINT64 into a signed Long, so any address of
            // 0x8000000000000000 or above appears negative.
            1 -> address = ProtoAdapter.UINT64.decode(reader)
            2 -> value = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MemoryRecord(
          address = address,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps address and value and only clears unknown fields.
      override fun redact(value: MemoryRecord): MemoryRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
