/*
 * Holds three optional 64-bit integers named previous, starts and ends as an immutable proto2
 * message, with the companion ADAPTER turning it into protobuf bytes and back. Decoding gathers
 * values by tag and builds one instance, and encoding writes non-null fields by tag and then any
 * unknown bytes kept from decoding. newBuilder and copy are the ways to derive changed instances.
 */
package com.avast.analytics.v4.proto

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
 * A null field is absent and is skipped when encoding; zero is a present value and is written.
 */
public class UpdateTime(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val previous: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val starts: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val ends: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateTime, UpdateTime.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.previous = previous
    builder.starts = starts
    builder.ends = ends
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateTime) return false
    // Retained unknown bytes count in equality, so messages that match in all three fields can
    // still differ.
    if (unknownFields != other.unknownFields) return false
    if (previous != other.previous) return false
    if (starts != other.starts) return false
    if (ends != other.ends) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means not yet computed, so a hash that comes out as 0 is recomputed on
    // each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (previous?.hashCode() ?: 0)
      result = result * 37 + (starts?.hashCode() ?: 0)
      result = result * 37 + (ends?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so a message with only starts = 7 prints UpdateTime{starts=7}.
    if (previous != null) result += """previous=$previous"""
    if (starts != null) result += """starts=$starts"""
    if (ends != null) result += """ends=$ends"""
    return result.joinToString(prefix = "UpdateTime{", separator = ", ", postfix = "}")
  }

  public fun copy(
    previous: Long? = this.previous,
    starts: Long? = this.starts,
    ends: Long? = this.ends,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateTime = UpdateTime(previous, starts, ends, unknownFields)

  public class Builder : Message.Builder<UpdateTime, Builder>() {
    @JvmField
    public var previous: Long? = null

    @JvmField
    public var starts: Long? = null

    @JvmField
    public var ends: Long? = null

    public fun previous(previous: Long?): Builder {
      this.previous = previous
      return this
    }

    public fun starts(starts: Long?): Builder {
      this.starts = starts
      return this
    }

    public fun ends(ends: Long?): Builder {
      this.ends = ends
      return this
    }

    override fun build(): UpdateTime = UpdateTime(
      previous = previous,
      starts = starts,
      ends = ends,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateTime> = object : ProtoAdapter<UpdateTime>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateTime::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateTime", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to agree with encode because it sizes the length prefix for nesting. Each INT64 is a
      // varint, so ends = 100 takes 2 bytes (tag plus value) and any negative value takes 11.
      override fun encodedSize(`value`: UpdateTime): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.previous)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.starts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ends)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateTime) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.previous)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.starts)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ends)
        // Unknown bytes are appended after the three known fields whatever their position when
        // read.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateTime {
        var previous: Long? = null
        var starts: Long? = null
        var ends: Long? = null
        // A tag repeated on the wire keeps its last value; tags other than 1, 2 and 3 are stored
        // by readUnknownField and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> previous = ProtoAdapter.INT64.decode(reader)
            2 -> starts = ProtoAdapter.INT64.decode(reader)
            3 -> ends = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateTime(
          previous = previous,
          starts = starts,
          ends = ends,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; the three known values pass through unchanged.
      override fun redact(`value`: UpdateTime): UpdateTime = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
