/*
 * Holds a response made of a list of Protectors entries and an optional hash of the last received
 * data, and converts it to and from the protobuf wire format. Instances are immutable, so changes
 * go through newBuilder or copy, which both end in a new object from the constructor. The
 * companion ADAPTER does the serializing. encode writes tag 1 once per list element, then tag 2 if
 * it is set, then any preserved unknown bytes. decode reverses this and keeps unrecognized tags so
 * they survive a round trip.
 */
package com.avast.analytics.payload.bcu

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

/**
 * Response to request info about protectors
 */
class BCUProtectorResponse(
  protector_list: List<Protectors> = listOf(),
  /**
   * hash of last received data
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val last_data_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BCUProtectorResponse, BCUProtectorResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.bcu.Protectors#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val protector_list: List<Protectors> = immutableCopyOf("protector_list", protector_list)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.protector_list = protector_list
    builder.last_data_hash = last_data_hash
    // Passing unknownFields to the builder keeps unrecognized data when the message is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUProtectorResponse) return false
    // Unknown bytes are compared as well, so two responses with equal fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (protector_list != other.protector_list) return false
    if (last_data_hash != other.last_data_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means not yet computed. A hash that happens to be
    // zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result*37 plus its own hash, and a null last_data_hash counts
      // as 0.
      result = result * 37 + protector_list.hashCode()
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, and unknown fields are never printed, so a
    // response with neither field set prints BCUProtectorResponse{}.
    if (protector_list.isNotEmpty()) result += """protector_list=$protector_list"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    return result.joinToString(prefix = "BCUProtectorResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    protector_list: List<Protectors> = this.protector_list,
    last_data_hash: ByteString? = this.last_data_hash,
    unknownFields: ByteString = this.unknownFields,
  ): BCUProtectorResponse = BCUProtectorResponse(protector_list, last_data_hash, unknownFields)

  class Builder : Message.Builder<BCUProtectorResponse, Builder>() {
    @JvmField
    var protector_list: List<Protectors> = listOf()

    /**
     * hash of last received data
     */
    @JvmField
    var last_data_hash: ByteString? = null

    fun protector_list(protector_list: List<Protectors>): Builder {
      // Lists holding null elements are rejected here, but assigning the public field directly
      // skips this check.
      checkElementsNotNull(protector_list)
      this.protector_list = protector_list
      return this
    }

    /**
     * hash of last received data
     */
    fun last_data_hash(last_data_hash: ByteString?): Builder {
      this.last_data_hash = last_data_hash
      return this
    }

    override fun build(): BCUProtectorResponse =
        BCUProtectorResponse(protector_list, last_data_hash, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BCUProtectorResponse> = object :
        ProtoAdapter<BCUProtectorResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUProtectorResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUProtectorResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: BCUProtectorResponse): Int {
        var size = value.unknownFields.size
        // An empty list adds nothing, and each element adds its own tag, length prefix and body.
        size += Protectors.ADAPTER.asRepeated().encodedSizeWithTag(1, value.protector_list)
        // A null hash adds no bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.last_data_hash)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BCUProtectorResponse) {
        Protectors.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.protector_list)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.last_data_hash)
        // Unknown bytes are appended after the known fields, in the form they were read.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BCUProtectorResponse {
        val protector_list = mutableListOf<Protectors>()
        var last_data_hash: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so list order follows wire order.
            1 -> protector_list.add(Protectors.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value wins.
            2 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUProtectorResponse(
          protector_list = protector_list,
          last_data_hash = last_data_hash,
          unknownFields = unknownFields
        )
      }

      // Only the list elements are redacted, through Protectors' adapter, and unknown bytes are
      // dropped; last_data_hash is returned unchanged.
      override fun redact(value: BCUProtectorResponse): BCUProtectorResponse = value.copy(
        protector_list = value.protector_list.redactElements(Protectors.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
