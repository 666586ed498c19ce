/*
 * Wraps a single optional signed 64-bit field, block, as a proto2 message with a builder and a
 * companion ProtoAdapter that sizes, writes and reads it. The adapter reads tag 1 as a zigzag
 * SINT64 and keeps every other tag as unknown bytes, which encode writes back after block and
 * redact discards.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * block defaults to null, and a null block is neither counted by encodedSize nor written by
 * encode.
 */
class IotBotnet(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  @JvmField
  val block: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IotBotnet, IotBotnet.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.block = block
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IotBotnet) return false
    return unknownFields == other.unknownFields
        && block == other.block
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, with 0 meaning not yet computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (block?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With block null this prints IotBotnet{}.
    if (block != null) result += """block=$block"""
    return result.joinToString(prefix = "IotBotnet{", separator = ", ", postfix = "}")
  }

  fun copy(block: Long? = this.block, unknownFields: ByteString = this.unknownFields): IotBotnet =
      IotBotnet(block, unknownFields)

  class Builder : Message.Builder<IotBotnet, Builder>() {
    @JvmField
    var block: Long? = null

    fun block(block: Long?): Builder {
      this.block = block
      return this
    }

    override fun build(): IotBotnet = IotBotnet(
      block = block,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IotBotnet> = object : ProtoAdapter<IotBotnet>(
      FieldEncoding.LENGTH_DELIMITED, 
      IotBotnet::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.IotBotnet", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: IotBotnet): Int {
        var size = value.unknownFields.size
        // SINT64 zigzag-encodes the value, so small negatives stay short: -1 maps to 1 and 1 maps
        // to 2, each a single varint byte, giving 2 bytes with the tag.
        size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.block)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IotBotnet) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.block)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IotBotnet {
        var block: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites block, so the last occurrence wins.
            1 -> block = ProtoAdapter.SINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IotBotnet(
          block = block,
          unknownFields = unknownFields
        )
      }

      // Keeps block and drops only the unknown bytes.
      override fun redact(value: IotBotnet): IotBotnet = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
