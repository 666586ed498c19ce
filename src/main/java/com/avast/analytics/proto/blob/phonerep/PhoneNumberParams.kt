/*
 * Holds a proto2 message that describes a phone number as an optional 64-bit number, a 32-bit
 * country code and a raw string, and converts it to and from bytes with the Wire library.
 * Instances are immutable. Changes go through copy, or through newBuilder and Builder.build, and
 * both carry the unknown fields along. The companion ADAPTER's encodedSize and encode must list
 * the same tags in the same way, while decode fills each field from tags 1 to 3 and keeps any
 * other tag as unknown bytes. toString passes only the string field through sanitize, and redact
 * clears only the unknown fields.
 */
package com.avast.analytics.proto.blob.phonerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PhoneNumberParams(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val number: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val country_code: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val raw_number: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PhoneNumberParams, PhoneNumberParams.Builder>(ADAPTER, unknownFields) {
  /**
   * An argument that is left out keeps the current value. Passing null clears the field, because
   * null is also how an absent optional field is represented.
   */
  fun copy(
    number: Long? = this.number,
    country_code: Int? = this.country_code,
    raw_number: String? = this.raw_number,
    unknownFields: ByteString = this.unknownFields
  ) = PhoneNumberParams(number, country_code, raw_number, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.number = number
    builder.country_code = country_code
    builder.raw_number = raw_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PhoneNumberParams) return false
    // Preserved unknown bytes count toward equality, as do all three known fields.
    if (unknownFields != other.unknownFields) return false
    if (number != other.number) return false
    if (country_code != other.country_code) return false
    if (raw_number != other.raw_number) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed. The hash starts from the unknown fields, and
    // each field is folded in as result * 37 plus its hash, with null adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (number?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (raw_number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (number != null) result += """number=$number"""
    if (country_code != null) result += """country_code=$country_code"""
    // Only the string field goes through sanitize before it is embedded. The numeric fields are
    // printed as they are.
    if (raw_number != null) result += """raw_number=${sanitize(raw_number!!)}"""
    return result.joinToString(prefix = "PhoneNumberParams{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<PhoneNumberParams, Builder>() {
    @JvmField
    var number: Long? = null

    @JvmField
    var country_code: Int? = null

    @JvmField
    var raw_number: String? = null

    fun number(number: Long?): Builder {
      this.number = number
      return this
    }

    fun country_code(country_code: Int?): Builder {
      this.country_code = country_code
      return this
    }

    fun raw_number(raw_number: String?): Builder {
      this.raw_number = raw_number
      return this
    }

    /**
     * The instance takes the builder's current values together with whatever unknown fields have
     * been added to it.
     */
    override fun build(): PhoneNumberParams = PhoneNumberParams(number, country_code, raw_number,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhoneNumberParams> = object :
        ProtoAdapter<PhoneNumberParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhoneNumberParams::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.phonerep.PhoneNumberParams", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: PhoneNumberParams): Int {
        // Each field costs its tag byte plus its varint or length-prefixed value, and null costs
        // 0. For example, number = 5 adds 2 bytes: 1 for tag 1 and 1 for the value. A negative
        // int32 or int64 is sign-extended and always takes 10 value bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.number)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.raw_number)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PhoneNumberParams) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.number)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.raw_number)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PhoneNumberParams {
        var number: Long? = null
        var country_code: Int? = null
        var raw_number: String? = null
        // Tags 1 to 3 are read with the matching scalar adapter, and a repeated tag replaces the
        // earlier value. Every other tag is copied into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> number = ProtoAdapter.INT64.decode(reader)
            2 -> country_code = ProtoAdapter.INT32.decode(reader)
            3 -> raw_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input stay null rather than defaulting to 0 or an empty string,
        // so callers can still tell whether each one was present.
        return PhoneNumberParams(
          number = number,
          country_code = country_code,
          raw_number = raw_number,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps number, country_code and raw_number unchanged and removes only the unknown
      // fields.
      override fun redact(value: PhoneNumberParams): PhoneNumberParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
