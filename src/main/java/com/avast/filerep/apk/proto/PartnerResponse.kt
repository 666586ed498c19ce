/*
 * Holds a proto2 message with one optional 64-bit integer, flags, plus any fields the decoder did
 * not recognise, and converts it to and from the wire format through the Wire library. The class
 * is immutable and is rebuilt through the mutable Builder: newBuilder copies both parts in, and
 * build copies them out. ADAPTER does all encoding and decoding. Decode puts tag 1 into flags and
 * hands every other tag to the unknown-field buffer, while encode writes flags and then replays
 * those saved bytes.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class PartnerResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val flags: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PartnerResponse, PartnerResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.flags = flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PartnerResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (flags != other.flags) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; for
    // example, unknown fields hashing to 2 and flags 5 give 2*37+5 = 79.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (flags != null) result += """flags=$flags"""
    return result.joinToString(prefix = "PartnerResponse{", separator = ", ", postfix = "}")
  }

  fun copy(flags: Long? = this.flags, unknownFields: ByteString = this.unknownFields):
      PartnerResponse = PartnerResponse(flags, unknownFields)

  class Builder : Message.Builder<PartnerResponse, Builder>() {
    @JvmField
    var flags: Long? = null

    fun flags(flags: Long?): Builder {
      this.flags = flags
      return this
    }

    override fun build(): PartnerResponse = PartnerResponse(
      flags = flags,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PartnerResponse> = object : ProtoAdapter<PartnerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartnerResponse::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.PartnerResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: PartnerResponse): Int {
        var size = value.unknownFields.size
        // A null flags adds no bytes, so the size matches what encode writes for the same value.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.flags)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PartnerResponse) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.flags)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PartnerResponse {
        var flags: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once in the input, the last value read is kept.
            1 -> flags = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PartnerResponse(
          flags = flags,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; flags is kept as is.
      override fun redact(value: PartnerResponse): PartnerResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
