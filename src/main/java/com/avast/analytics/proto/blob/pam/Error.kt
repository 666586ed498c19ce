/*
 * Models a proto2 message on the Wire runtime that holds one optional signed error code under tag
 * 1. Its ADAPTER encodes the code with zigzag SINT32 and re-emits any unknown tags kept from
 * decoding. Builder, copy and newBuilder all create new immutable instances from the same fields.
 */
package com.avast.analytics.proto.blob.pam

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

public class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
  )
  @JvmField
  public val error_code: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error_code = error_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    // Two instances are equal only if both the code and the retained unknown bytes match, so the
    // same code decoded from different payloads can compare unequal.
    if (error_code != other.error_code) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error_code.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An unset code is omitted, giving Error{}, while a code of 5 prints as Error{error_code=5}.
    if (error_code != null) result += """error_code=$error_code"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  public fun copy(error_code: Int? = this.error_code, unknownFields: ByteString =
      this.unknownFields): Error = Error(error_code, unknownFields)

  public class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    public var error_code: Int? = null

    public fun error_code(error_code: Int?): Builder {
      this.error_code = error_code
      return this
    }

    override fun build(): Error = Error(error_code, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED, 
      Error::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.Error", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Error): Int {
        var size = value.unknownFields.size
        // Zigzag mapping keeps small negative codes short. For example, -1 maps to 1, so the field
        // costs one tag byte plus one value byte, 2 bytes in total.
        size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.error_code)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Error) {
        ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.error_code)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Error {
        var error_code: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last code read is the one
            // kept.
            1 -> error_code = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(error_code, unknownFields)
      }

      // Redaction strips only the unknown bytes and leaves error_code in place.
      override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
