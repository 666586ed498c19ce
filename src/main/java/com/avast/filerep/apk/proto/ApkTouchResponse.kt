/*
 * Wraps a single optional int32 return code in a proto2 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. Decoding reads tag 1 and keeps every other tag as
 * raw unknown bytes. Encode appends those bytes after the code so they survive a round trip.
 * Equals, hashCode and copy all take those bytes into account.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class ApkTouchResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val return_code: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkTouchResponse, ApkTouchResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.return_code = return_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApkTouchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (return_code != other.return_code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // A null code hashes as 0, so in that case the result depends only on the unknown bytes.
      result = unknownFields.hashCode() * 37 + return_code.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null code leaves the output as ApkTouchResponse{}.
    if (return_code != null) result += """return_code=$return_code"""
    return result.joinToString(prefix = "ApkTouchResponse{", separator = ", ", postfix = "}")
  }

  fun copy(return_code: Int? = this.return_code, unknownFields: ByteString =
      this.unknownFields): ApkTouchResponse = ApkTouchResponse(return_code, unknownFields)

  class Builder : Message.Builder<ApkTouchResponse, Builder>() {
    @JvmField
    var return_code: Int? = null

    // Setters return the same Builder, so calls can be chained before build().
    fun return_code(return_code: Int?): Builder {
      this.return_code = return_code
      return this
    }

    override fun build(): ApkTouchResponse = ApkTouchResponse(
      return_code = return_code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApkTouchResponse> = object : ProtoAdapter<ApkTouchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApkTouchResponse::class, 
      "type.googleapis.com/com.avast.filerep.apk.proto.ApkTouchResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ApkTouchResponse): Int {
        var size = value.unknownFields.size
        // The size is one key byte plus the varint of the value. A return_code of 5 takes 2 bytes,
        // a negative code is sign-extended and takes 11 bytes, and null takes none.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.return_code)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ApkTouchResponse) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.return_code)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ApkTouchResponse {
        var return_code: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
            1 -> return_code = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApkTouchResponse(
          return_code = return_code,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; return_code is kept as it is.
      override fun redact(value: ApkTouchResponse): ApkTouchResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
