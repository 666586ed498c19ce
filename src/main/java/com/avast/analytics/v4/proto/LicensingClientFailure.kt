/*
 * Holds one failure report made of three optional values: operation text, error message text and
 * an unsigned 64-bit error code. It converts the report to and from protobuf proto2 bytes through
 * Wire. The companion ADAPTER does the byte work: decode fills local variables tag by tag and then
 * calls the constructor, while encode writes tags 1 to 3 followed by the preserved unknown bytes.
 * Instances are immutable, so newBuilder and copy are the ways to derive a changed value, and
 * Builder.build turns the builder's public fields back into an instance.
 */
package com.avast.analytics.v4.proto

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

/**
 * Each property defaults to null, which means the field is absent and nothing is written for it.
 * unknownFields carries tags this code does not know, so they survive a decode followed by a
 * re-encode.
 */
class LicensingClientFailure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val operation: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val error_code: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingClientFailure, LicensingClientFailure.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.error_message = error_message
    builder.error_code = error_code
    // Copying unknownFields into the builder keeps unrecognised tags, so a newBuilder and build
    // round trip yields the same bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicensingClientFailure) return false
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (error_message != other.error_message) return false
    if (error_code != other.error_code) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, and zero means it has not been
    // computed yet, so a result that is itself zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // null field adds 0. For example, a running value of 2 and an operation hash of 5 give 2 *
      // 37 + 5 = 79.
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (error_message?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The strings pass through sanitize before they are joined, while error_code is printed as a
    // plain Long, so a UINT64 above Long.MAX_VALUE shows as negative.
    if (operation != null) result += """operation=${sanitize(operation)}"""
    if (error_message != null) result += """error_message=${sanitize(error_message)}"""
    if (error_code != null) result += """error_code=$error_code"""
    // Only non-null fields are listed, so a message with no fields set prints as
    // LicensingClientFailure{}.
    return result.joinToString(prefix = "LicensingClientFailure{", separator = ", ", postfix = "}")
  }

  fun copy(
    operation: String? = this.operation,
    error_message: String? = this.error_message,
    error_code: Long? = this.error_code,
    unknownFields: ByteString = this.unknownFields
  ): LicensingClientFailure = LicensingClientFailure(operation, error_message, error_code,
      unknownFields)

  class Builder : Message.Builder<LicensingClientFailure, Builder>() {
    @JvmField
    var operation: String? = null

    @JvmField
    var error_message: String? = null

    @JvmField
    var error_code: Long? = null

    fun operation(operation: String?): Builder {
      this.operation = operation
      return this
    }

    fun error_message(error_message: String?): Builder {
      this.error_message = error_message
      return this
    }

    fun error_code(error_code: Long?): Builder {
      this.error_code = error_code
      return this
    }

    // build does no validation, so every field may stay null; unknown bytes added through
    // addUnknownFields become the new message's unknownFields.
    override fun build(): LicensingClientFailure = LicensingClientFailure(
      operation = operation,
      error_message = error_message,
      error_code = error_code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicensingClientFailure> = object :
        ProtoAdapter<LicensingClientFailure>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicensingClientFailure::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.LicensingClientFailure", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the unknown bytes plus each present field's tag, length prefix and content.
      // For operation "abc" that is 1 tag byte + 1 length byte + 3 bytes = 5, and a null field
      // adds 0.
      override fun encodedSize(value: LicensingClientFailure): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.operation)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_message)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.error_code)
        return size
      }

      // This must write exactly what encodedSize counts, because the size is used as the length
      // prefix when this message is nested in another.
      override fun encode(writer: ProtoWriter, value: LicensingClientFailure) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_message)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.error_code)
        // Unknown bytes always go after the known tags, so their original position among the known
        // fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicensingClientFailure {
        var operation: String? = null
        var error_message: String? = null
        var error_code: Long? = null
        // forEachTag reads to the end of this message and returns the bytes of every tag passed to
        // readUnknownField, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once is assigned each time, so the last occurrence
            // wins.
            1 -> operation = ProtoAdapter.STRING.decode(reader)
            2 -> error_message = ProtoAdapter.STRING.decode(reader)
            // UINT64 reads the varint into a signed Long, so the wire value 2^64 − 1 becomes -1.
            3 -> error_code = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicensingClientFailure(
          operation = operation,
          error_message = error_message,
          error_code = error_code,
          unknownFields = unknownFields
        )
      }

      // None of the three fields is redacted, so redact only drops the unknown bytes.
      override fun redact(value: LicensingClientFailure): LicensingClientFailure = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
