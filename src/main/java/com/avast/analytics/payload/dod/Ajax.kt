/*
 * Defines a proto2 message with one optional boolean at tag 1, plus the Wire adapter that sizes,
 * writes, reads and redacts it. newBuilder and build copy the value and any unknown fields in both
 * directions. Bytes from tags this schema does not know therefore survive a decode, rebuild and
 * encode round trip.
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

class Ajax(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val collect: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Ajax, Ajax.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.collect = collect
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ajax) return false
    if (unknownFields != other.unknownFields) return false
    if (collect != other.collect) return false
    return true
  }

  /**
   * The cached value lives in the base class, and 0 means not yet computed, so a hash that works
   * out to 0 is recomputed on every call. For collect = true the result is
   * unknownFields.hashCode() * 37 + 1231, the hash of a boxed true.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (collect?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (collect != null) result += """collect=$collect"""
    return result.joinToString(prefix = "Ajax{", separator = ", ", postfix = "}")
  }

  public fun copy(collect: Boolean? = this.collect, unknownFields: ByteString =
      this.unknownFields): Ajax = Ajax(collect, unknownFields)

  public class Builder : Message.Builder<Ajax, Builder>() {
    @JvmField
    public var collect: Boolean? = null

    public fun collect(collect: Boolean?): Builder {
      this.collect = collect
      return this
    }

    public override fun build(): Ajax = Ajax(
      collect = collect,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ajax> = object : ProtoAdapter<Ajax>(
      FieldEncoding.LENGTH_DELIMITED, 
      Ajax::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.Ajax",
      PROTO_2, 
      null
    ) {
      // This must agree with encode. A null collect adds 0 bytes, while true or false adds 2: one
      // tag byte for field 1 and one varint value byte.
      public override fun encodedSize(`value`: Ajax): Int {
        var size = 0
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.collect)
        size += value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Ajax) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.collect)
        // Unknown fields are appended after the known field, in the order they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Ajax {
        var collect: Boolean? = null
        // forEachTag returns the raw bytes of every tag not handled here. If tag 1 repeats, the
        // last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> collect = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ajax(
          collect = collect,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; collect is kept as is.
      public override fun redact(`value`: Ajax): Ajax = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
