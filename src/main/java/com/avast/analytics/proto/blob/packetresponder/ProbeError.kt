/*
 * Holds one probe error report (an optional code, reason text and packet number) as an immutable
 * proto2 message. The companion ADAPTER converts it to and from the protobuf wire format. Builder
 * collects values and build() makes the message, while newBuilder() and copy() start from an
 * existing one. Decoding keeps tags it does not know, and code numbers ErrorCode cannot map, in
 * unknownFields. encode writes those bytes back after the known fields, so a decode and encode
 * round trip keeps them.
 */
package com.avast.analytics.proto.blob.packetresponder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ProbeError(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.packetresponder.ErrorCode#ADAPTER"
  )
  @JvmField
  val code: ErrorCode? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val packet_number: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProbeError, ProbeError.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands over the current values plus the retained unknown bytes, so build() on the returned
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.reason = reason
    builder.packet_number = packet_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProbeError) return false
    // Unknown bytes count toward equality, so two errors with the same visible fields but
    // different retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (reason != other.reason) return false
    if (packet_number != other.packet_number) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class field, with 0 meaning not yet computed, so a hash
    // that comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the
    // next field's hash, using 0 for null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (packet_number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (code != null) result += """code=$code"""
    // Only non-null fields are listed, so an error with just packet_number 5 prints as
    // ProbeError{packet_number=5}.
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (packet_number != null) result += """packet_number=$packet_number"""
    return result.joinToString(prefix = "ProbeError{", separator = ", ", postfix = "}")
  }

  public fun copy(
    code: ErrorCode? = this.code,
    reason: String? = this.reason,
    packet_number: Int? = this.packet_number,
    unknownFields: ByteString = this.unknownFields
  ): ProbeError = ProbeError(code, reason, packet_number, unknownFields)

  public class Builder : Message.Builder<ProbeError, Builder>() {
    @JvmField
    public var code: ErrorCode? = null

    @JvmField
    public var reason: String? = null

    @JvmField
    public var packet_number: Int? = null

    public fun code(code: ErrorCode?): Builder = apply {
      this.code = code
    }

    public fun reason(reason: String?): Builder = apply {
      this.reason = reason
    }

    public fun packet_number(packet_number: Int?): Builder = apply {
      this.packet_number = packet_number
    }

    public override fun build(): ProbeError = ProbeError(
      code = code,
      reason = reason,
      packet_number = packet_number,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProbeError> = object : ProtoAdapter<ProbeError>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProbeError::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.packetresponder.ProbeError", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must add up to exactly what encode writes. A null field adds 0 because
      // encodedSizeWithTag skips null, and the unknown bytes count at their raw length.
      public override fun encodedSize(`value`: ProbeError): Int = ErrorCode.ADAPTER.encodedSizeWithTag(1, value.code) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason) +
          ProtoAdapter.INT32.encodedSizeWithTag(3, value.packet_number) + value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: ProbeError): Unit {
        ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.packet_number)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProbeError {
        var code: ErrorCode? = null
        var reason: String? = null
        var packet_number: Int? = null
        // forEachTag reads each field in turn and returns the bytes gathered by addUnknownField
        // and readUnknownField. When a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              code = ErrorCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A code number ErrorCode has no constant for, say 99, leaves code null and stores
              // 99 as a varint under tag 1. Re-encoding then writes it back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            3 -> packet_number = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProbeError(
          code = code,
          reason = reason,
          packet_number = packet_number,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; code, reason and packet_number are kept as they are.
      public override fun redact(`value`: ProbeError): ProbeError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
