/*
 * Holds three optional 64-bit counters in an immutable proto2 message and converts it to and from
 * the protobuf wire format through Wire. The companion ADAPTER does the conversion: encodedSize
 * and encode handle tags 1, 2 and 3 and then the retained unknown bytes, and decode rebuilds an
 * instance tag by tag, keeping the bytes of any tag it does not recognise. The Builder is the
 * mutable counterpart: newBuilder copies the current values into it and build creates a fresh
 * instance, so editing a builder leaves the source message untouched. equals, hashCode and
 * toString all cover the same three fields, and the first two also cover the unknown bytes.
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

class UpdatesStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  val program: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  val vps: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  val streaming: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdatesStats, UpdatesStats.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.program = program
    builder.vps = vps
    builder.streaming = streaming
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatesStats) return false
    // Unknown bytes count toward equality, so two messages with equal counters but different
    // retained unknown data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (program != other.program) return false
    if (vps != other.vps) return false
    if (streaming != other.streaming) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means not yet computed; a hash that really comes out
    // as 0 is recomputed on each call but stays correct, and null fields contribute 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + program.hashCode()
      result = result * 37 + vps.hashCode()
      result = result * 37 + streaming.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null counters are left out, so program = 5 with the others null prints
    // UpdatesStats{program=5}.
    if (program != null) result += """program=$program"""
    if (vps != null) result += """vps=$vps"""
    if (streaming != null) result += """streaming=$streaming"""
    return result.joinToString(prefix = "UpdatesStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    program: Long? = this.program,
    vps: Long? = this.vps,
    streaming: Long? = this.streaming,
    unknownFields: ByteString = this.unknownFields,
  ): UpdatesStats =
      UpdatesStats(
    program = program,
    vps = vps,
    streaming = streaming,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<UpdatesStats, Builder>() {
    @JvmField
    var program: Long? = null

    @JvmField
    var vps: Long? = null

    @JvmField
    var streaming: Long? = null

    fun program(program: Long?): Builder {
      this.program = program
      return this 
    }

    fun vps(vps: Long?): Builder {
      this.vps = vps
      return this 
    }

    fun streaming(streaming: Long?): Builder {
      this.streaming = streaming
      return this 
    }

    public override fun build(): UpdatesStats = UpdatesStats(
      program = program,
      vps = vps,
      streaming = streaming,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatesStats> = object : ProtoAdapter<UpdatesStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdatesStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdatesStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: UpdatesStats): Int {
        var size = value.unknownFields.size
        // A null field adds nothing; program = 1 adds 2 bytes (tag byte plus one varint byte),
        // while a negative INT64 takes 10 varint bytes, so 11.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.program)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.vps)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.streaming)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdatesStats) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.program)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.vps)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.streaming)
        // Unknown bytes go after the known fields, which matches the count made in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdatesStats {
        var program: Long? = null
        var vps: Long? = null
        var streaming: Long? = null
        // forEachTag returns the bytes of skipped tags; if a known tag appears twice, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> program = ProtoAdapter.INT64.decode(reader)
            2 -> vps = ProtoAdapter.INT64.decode(reader)
            3 -> streaming = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatesStats(
          program = program,
          vps = vps,
          streaming = streaming,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes; the three counters are kept as they are.
      override fun redact(`value`: UpdatesStats): UpdatesStats = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
