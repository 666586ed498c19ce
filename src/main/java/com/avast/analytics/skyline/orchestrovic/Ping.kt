/*
 * Holds a proto2 message with an optional byte blob at tag 1 and an optional 64-bit
 * created_timestamp at tag 2, encoded and decoded by the companion ADAPTER through the Wire
 * library. Decoding collects the two fields plus any unrecognized tags. Encoding writes them back
 * with the unknown bytes last, so unknown data survives a round trip. Because the fields are
 * read-only, newBuilder, copy and Builder.build each give a new instance.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Ping(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val blob: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val created_timestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ping, Ping.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.blob = blob
    builder.created_timestamp = created_timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ping) return false
    // Unknown field bytes count toward equality, so two messages with equal known fields but
    // different unrecognized tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (blob != other.blob) return false
    if (created_timestamp != other.created_timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. The
    // fields are folded in as result * 37 plus each field's hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (blob?.hashCode() ?: 0)
      result = result * 37 + (created_timestamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The blob is printed with the ByteString's own toString rather than sanitized. Unset fields
    // are omitted, so an empty message prints Ping{}.
    if (blob != null) result += """blob=$blob"""
    if (created_timestamp != null) result += """created_timestamp=$created_timestamp"""
    return result.joinToString(prefix = "Ping{", separator = ", ", postfix = "}")
  }

  fun copy(
    blob: ByteString? = this.blob,
    created_timestamp: Long? = this.created_timestamp,
    unknownFields: ByteString = this.unknownFields
  ): Ping = Ping(blob, created_timestamp, unknownFields)

  class Builder : Message.Builder<Ping, Builder>() {
    @JvmField
    var blob: ByteString? = null

    @JvmField
    var created_timestamp: Long? = null

    fun blob(blob: ByteString?): Builder {
      this.blob = blob
      return this
    }

    fun created_timestamp(created_timestamp: Long?): Builder {
      this.created_timestamp = created_timestamp
      return this
    }

    override fun build(): Ping = Ping(
      blob = blob,
      created_timestamp = created_timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Ping> = object : ProtoAdapter<Ping>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ping::class, 
      "type.googleapis.com/Ping", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: Ping): Int {
        // A null field adds nothing. created_timestamp 1 costs 1 key byte plus 1 varint byte, 2 in
        // all, and a 10-byte blob costs 1 key byte, 1 length byte and 10 data bytes, 12 in all. A
        // negative timestamp takes a 10-byte varint.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.blob)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.created_timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Ping) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.blob)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.created_timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Ping {
        var blob: ByteString? = null
        var created_timestamp: Long? = null
        // When tag 1 or 2 appears more than once, only the last value read is kept. Any other tag
        // goes to the unknown fields that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> blob = ProtoAdapter.BYTES.decode(reader)
            2 -> created_timestamp = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ping(
          blob = blob,
          created_timestamp = created_timestamp,
          unknownFields = unknownFields
        )
      }

      // Nothing is marked redacted, so only unknown fields are dropped and the blob and timestamp
      // stay.
      override fun redact(`value`: Ping): Ping = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
