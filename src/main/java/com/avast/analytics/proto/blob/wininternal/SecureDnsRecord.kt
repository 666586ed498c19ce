/*
 * Holds a protobuf message with an optional unsigned 32-bit result code under tag 1 and a repeated
 * list of SecureDnsValue entries under tag 2, and converts it to and from the wire format through
 * the companion ADAPTER. A null rcode means the field is absent, so an explicit 0 and a missing
 * code stay distinct through encode and decode. Unrecognised tags are kept as raw bytes and
 * written back after the known fields. Builder mirrors both fields for step-by-step construction,
 * and newBuilder, build and copy pass values across unchanged apart from the list copy taken in
 * the constructor.
 */
package com.avast.analytics.proto.blob.wininternal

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
import okio.ByteString
import java.io.IOException

class SecureDnsRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val rcode: Int? = null,
  value: List<SecureDnsValue> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SecureDnsRecord, SecureDnsRecord.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.wininternal.SecureDnsValue#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val value: List<SecureDnsValue> = immutableCopyOf("value", value)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rcode = rcode
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SecureDnsRecord) return false
    if (unknownFields != other.unknownFields) return false
    // rcode compares as a nullable Int, so a missing code and a code of 0 count as different.
    if (rcode != other.rcode) return false
    if (value != other.value) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent rcode adds 0 here, just like an rcode of 0; equals still tells the two cases
      // apart.
      result = result * 37 + (rcode?.hashCode() ?: 0)
      result = result * 37 + value.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (rcode != null) result += """rcode=$rcode"""
    if (value.isNotEmpty()) result += """value=$value"""
    return result.joinToString(prefix = "SecureDnsRecord{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rcode: Int? = this.rcode,
    value: List<SecureDnsValue> = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): SecureDnsRecord = SecureDnsRecord(rcode, value, unknownFields)

  public class Builder : Message.Builder<SecureDnsRecord, Builder>() {
    @JvmField
    public var rcode: Int? = null

    @JvmField
    public var value: List<SecureDnsValue> = emptyList()

    // Passing null clears the code, which leaves tag 1 out of the encoded bytes.
    public fun rcode(rcode: Int?): Builder {
      this.rcode = rcode
      return this
    }

    public fun value(value: List<SecureDnsValue>): Builder {
      // Rejects a list that contains a null element; direct assignment to the public field skips
      // this check.
      checkElementsNotNull(value)
      this.value = value
      return this
    }

    public override fun build(): SecureDnsRecord = SecureDnsRecord(
      rcode = rcode,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SecureDnsRecord> = object : ProtoAdapter<SecureDnsRecord>(
      FieldEncoding.LENGTH_DELIMITED,
      SecureDnsRecord::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.SecureDnsRecord",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: SecureDnsRecord): Int {
        var size = value.unknownFields.size
        // UINT32 contributes nothing, not even the tag, when rcode is null; otherwise it adds one
        // tag byte plus a varint of 1 to 5 bytes, where a negative Int takes the full 5.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rcode)
        size += SecureDnsValue.ADAPTER.asRepeated().encodedSizeWithTag(2, value.value)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: SecureDnsRecord) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rcode)
        SecureDnsValue.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.value)
        // Unknown bytes follow the known fields, in the same order that encodedSize counts them.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): SecureDnsRecord {
        var rcode: Int? = null
        val value = mutableListOf<SecureDnsValue>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> rcode = ProtoAdapter.UINT32.decode(reader)
            // Each tag 2 occurrence appends one element, keeping the input order.
            2 -> value.add(SecureDnsValue.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SecureDnsRecord(
          rcode = rcode,
          value = value,
          unknownFields = unknownFields
        )
      }

      // rcode is kept as it is, while each list element is redacted through SecureDnsValue.ADAPTER
      // and the unknown bytes are dropped.
      public override fun redact(`value`: SecureDnsRecord): SecureDnsRecord = value.copy(
        value = value.value.redactElements(SecureDnsValue.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
