/*
 * Defines a proto2 message on the Wire runtime carrying one optional string id under tag 1, with a
 * companion ADAPTER for reading and writing it and an unknownFields buffer that keeps every other
 * tag. Decoding fills the id and collects unrecognized tags, and encoding writes the id and then
 * those bytes back, so unknown input survives a round trip.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class PartnerRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PartnerRequest, PartnerRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Retained unknown bytes take part in equality, so equal ids alone are not enough.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PartnerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  /**
   * The hash is cached in the inherited slot, where 0 means not yet computed; a null id adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An id of abc prints PartnerRequest{id=abc}, and a null id prints PartnerRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "PartnerRequest{", separator = ", ", postfix = "}")
  }

  fun copy(id: String? = this.id, unknownFields: ByteString = this.unknownFields):
      PartnerRequest = PartnerRequest(id, unknownFields)

  class Builder : Message.Builder<PartnerRequest, Builder>() {
    @JvmField
    var id: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    override fun build(): PartnerRequest = PartnerRequest(id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PartnerRequest> = object : ProtoAdapter<PartnerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PartnerRequest::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.PartnerRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must count the same bytes encode writes; a null id adds 0.
      override fun encodedSize(value: PartnerRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PartnerRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 repeats, the last value wins; any other tag is stored in the returned unknown
      // bytes instead of failing.
      override fun decode(reader: ProtoReader): PartnerRequest {
        var id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PartnerRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the id is not marked redacted and is kept.
      override fun redact(value: PartnerRequest): PartnerRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
