/*
 * Models a proto2 response message with Wire, carrying a string at tag 1 and a byte-string hash at
 * tag 2, plus unrecognized fields kept from decoding. The companion ADAPTER reads and writes the
 * wire form. Builder and copy produce changed copies of the otherwise immutable instance. Absent
 * fields are null: encoding skips them, and they stay null if their tag never appears in the
 * input.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The Kotlin property is named data_, while declaredName keeps the field's proto name as data.
 */
class BCUProviderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data"
  )
  @JvmField
  val data_: String? = null,
  last_data_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUProviderResponse, BCUProviderResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * This field is at tag 2 here but at tag 3 in BCUProviderRequest; the wire format matches fields
   * by tag, not by name.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val last_data_hash: ByteString? = last_data_hash

  /**
   * Copies both fields and the unknown bytes, so building the untouched builder returns an equal
   * message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.data_ = data_
    it.last_data_hash = last_data_hash
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes count toward equality, so re-encoded messages with extra fields differ from ones
   * without.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BCUProviderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (last_data_hash != other.last_data_hash) return false
    return true
  }

  /**
   * Computed once and stored in the base class field; a computed hash of 0 looks uncomputed and is
   * recalculated each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (last_data_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields; data_ passes through sanitize, and unknown fields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=${sanitize(data_)}"""
    if (last_data_hash != null) result += """last_data_hash=$last_data_hash"""
    return result.joinToString(prefix = "BCUProviderResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    data_: String? = this.data_,
    last_data_hash: ByteString? = this.last_data_hash,
    unknownFields: ByteString = this.unknownFields
  ): BCUProviderResponse = BCUProviderResponse(data_, last_data_hash, unknownFields)

  class Builder : Message.Builder<BCUProviderResponse, Builder>() {
    @JvmField
    var data_: String? = null

    @JvmField
    var last_data_hash: ByteString? = null

    fun data_(data_: String?): Builder = apply {
      this.data_ = data_
    }

    fun last_data_hash(last_data_hash: ByteString?): Builder = apply {
      this.last_data_hash = last_data_hash
    }

    // buildUnknownFields returns what addUnknownFields gathered, so unknown bytes survive a
    // newBuilder and build round trip.
    override fun build(): BCUProviderResponse = BCUProviderResponse(
      data_ = data_,
      last_data_hash = last_data_hash,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BCUProviderResponse> = object : ProtoAdapter<BCUProviderResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BCUProviderResponse::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.BCUProviderResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match encode exactly. Example: data_ "abc" takes 1 key byte, 1 length byte and 3 data
      // bytes, so 5; a 32-byte hash takes 1 + 1 + 32 = 34; the total is 39 with no unknown fields.
      override fun encodedSize(value: BCUProviderResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.data_)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.last_data_hash)
        return size
      }

      // Fields are written in tag order, then the preserved unknown bytes follow unchanged.
      override fun encode(writer: ProtoWriter, value: BCUProviderResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data_)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.last_data_hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BCUProviderResponse {
        var data_: String? = null
        var last_data_hash: ByteString? = null
        // Collects bytes for any tag other than 1 or 2 into the returned unknown fields; a
        // repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = ProtoAdapter.STRING.decode(reader)
            2 -> last_data_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BCUProviderResponse(
          data_ = data_,
          last_data_hash = last_data_hash,
          unknownFields = unknownFields
        )
      }

      // There is no nested message and no field marked redacted, so data_ and last_data_hash are
      // kept and only unknown bytes are cleared.
      override fun redact(value: BCUProviderResponse): BCUProviderResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
