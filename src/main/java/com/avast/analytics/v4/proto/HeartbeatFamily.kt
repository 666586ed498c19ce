/*
 * Models a proto2 message with one optional int32, client_status, under tag 1, plus any unknown
 * wire bytes, which are kept. Instances are immutable, and Builder, newBuilder and copy produce
 * changed versions. The companion ADAPTER handles the wire format. A null client_status means the
 * field is absent, so it is neither written nor counted in the size.
 */
package com.avast.analytics.v4.proto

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

class HeartbeatFamily(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val client_status: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatFamily, HeartbeatFamily.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_status = client_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeartbeatFamily) return false
    if (unknownFields != other.unknownFields) return false
    if (client_status != other.client_status) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field. For example, with client_status 3 the
   * result is the unknownFields hash * 37 + 3, and a null client_status adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only non-null fields, so a message without client_status prints as HeartbeatFamily{}.
   * Unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_status != null) result += """client_status=$client_status"""
    return result.joinToString(prefix = "HeartbeatFamily{", separator = ", ", postfix = "}")
  }

  fun copy(
    client_status: Int? = this.client_status,
    unknownFields: ByteString = this.unknownFields
  ): HeartbeatFamily = HeartbeatFamily(client_status, unknownFields)

  class Builder : Message.Builder<HeartbeatFamily, Builder>() {
    @JvmField
    public var client_status: Int? = null

    public fun client_status(client_status: Int?): Builder {
      this.client_status = client_status
      return this
    }

    override fun build(): HeartbeatFamily = HeartbeatFamily(
      client_status = client_status,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeartbeatFamily> = object : ProtoAdapter<HeartbeatFamily>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeartbeatFamily::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.HeartbeatFamily", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: client_status 5 takes one key byte and one varint byte, 2 bytes in all. A
      // negative value is sign-extended by the int32 encoding and takes a 10-byte varint.
      override fun encodedSize(`value`: HeartbeatFamily): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.client_status)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: HeartbeatFamily) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.client_status)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HeartbeatFamily {
        var client_status: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats in the input, the last value wins because the variable is
            // overwritten each time.
            1 -> client_status = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeartbeatFamily(
          client_status = client_status,
          unknownFields = unknownFields
        )
      }

      // client_status is kept because its WireField annotation does not mark it as redacted. Only
      // the unknown bytes are dropped.
      override fun redact(`value`: HeartbeatFamily): HeartbeatFamily = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
