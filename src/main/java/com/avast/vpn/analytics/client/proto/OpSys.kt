/*
 * Models a proto2 message with one optional boolean, restart, at tag 1, plus any fields the
 * decoder did not recognise, kept as raw bytes. Instances are immutable: changes go through
 * newBuilder or copy, and the companion ADAPTER turns instances into bytes and back. The unknown
 * bytes take part in equality, hashing and re-encoding, so a message passing through this code
 * keeps fields it does not understand.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class OpSys(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val restart: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OpSys, OpSys.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.restart = restart
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpSys) return false
    if (unknownFields != other.unknownFields) return false
    if (restart != other.restart) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash in hashCode, where zero means not yet computed, so a hash
    // that works out to zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (restart?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (restart != null) result += "restart=$restart"
    return result.joinToString(prefix = "OpSys{", separator = ", ", postfix = "}")
  }

  fun copy(restart: Boolean? = this.restart, unknownFields: ByteString = this.unknownFields):
      OpSys = OpSys(restart, unknownFields)

  class Builder : Message.Builder<OpSys, Builder>() {
    @JvmField
    var restart: Boolean? = null

    fun restart(restart: Boolean?): Builder {
      this.restart = restart
      return this
    }

    public override fun build(): OpSys = OpSys(
      restart = restart,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<OpSys> = object : ProtoAdapter<OpSys>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpSys::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.OpSys", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: OpSys): Int {
        var size = value.unknownFields.size
        // A null restart adds nothing; true or false costs two bytes, one for the key (tag 1,
        // varint) and one for the value.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.restart)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OpSys) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.restart)
        // Unknown fields are written after the known one, which matches the total counted in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OpSys {
        var restart: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> restart = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpSys(
          restart = restart,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; restart is kept because its field carries no redaction
      // mark.
      public override fun redact(value: OpSys): OpSys = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
