/*
 * Wraps a single optional signed 64-bit value at tag 1 as a proto2 message and supplies its Wire
 * adapter for sizing, writing, reading and redacting. newBuilder and build copy the value and any
 * unknown fields in both directions. Bytes from unrecognised tags are therefore kept through
 * decode, rebuild and encode.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

class Blocker(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT64"
  )
  @JvmField
  val block: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Blocker, Blocker.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.block = block
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages with the same block but different unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Blocker) return false
    if (unknownFields != other.unknownFields) return false
    if (block != other.block) return false
    return true
  }

  /**
   * A result of 0 is treated as not yet cached and recomputed on each call. A null block
   * contributes 0 before unknownFields' hash is multiplied in.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (block?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (block != null) result += """block=$block"""
    return result.joinToString(prefix = "Blocker{", separator = ", ", postfix = "}")
  }

  public fun copy(block: Long? = this.block, unknownFields: ByteString = this.unknownFields):
      Blocker = Blocker(block, unknownFields)

  public class Builder : Message.Builder<Blocker, Builder>() {
    @JvmField
    public var block: Long? = null

    public fun block(block: Long?): Builder {
      this.block = block
      return this
    }

    public override fun build(): Blocker = Blocker(
      block = block,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Blocker> = object : ProtoAdapter<Blocker>(
      FieldEncoding.LENGTH_DELIMITED, 
      Blocker::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Blocker",
      PROTO_2, 
      null
    ) {
      // SINT64 zigzag-encodes before writing the varint, so small negatives stay short. block = -1
      // becomes 1 and takes 2 bytes with its tag. block = 64 becomes 128, needs a two-byte varint
      // and totals 3 bytes. A null block adds nothing.
      public override fun encodedSize(`value`: Blocker): Int {
        var size = 0
        size += ProtoAdapter.SINT64.encodedSizeWithTag(1, value.block)
        size += value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Blocker) {
        ProtoAdapter.SINT64.encodeWithTag(writer, 1, value.block)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Blocker {
        var block: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites earlier values, so the last one read wins.
            1 -> block = ProtoAdapter.SINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Blocker(
          block = block,
          unknownFields = unknownFields
        )
      }

      // Keeps block and discards only the unknown fields.
      public override fun redact(`value`: Blocker): Blocker = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
