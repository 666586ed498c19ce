/*
 * Holds an optional hash byte string and an optional 64-bit flags value as a proto2 message, and
 * turns it into protobuf bytes and back through the companion Wire ADAPTER, which also sizes and
 * redacts it. Builder, newBuilder and copy move field values and preserved unknown bytes between
 * instances whose fields are read-only. Decoding reads tags into locals, keeps any tag other than
 * 1 and 2 as unknown bytes, and builds one instance at the end.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class VirusLabFlagsUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  public val hash: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val viruslab_flags: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VirusLabFlagsUpdate, VirusLabFlagsUpdate.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hash = hash
    builder.viruslab_flags = viruslab_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VirusLabFlagsUpdate) return false
    // Unknown bytes count toward equality, and the hash is compared by content as a ByteString.
    if (unknownFields != other.unknownFields) return false
    if (hash != other.hash) return false
    if (viruslab_flags != other.viruslab_flags) return false
    return true
  }

  public override fun hashCode(): Int {
    // Same caching as Message's other subclasses: 0 means not yet computed, so a value that hashes
    // to 0 is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + (viruslab_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (hash != null) result += """hash=$hash"""
    if (viruslab_flags != null) result += """viruslab_flags=$viruslab_flags"""
    return result.joinToString(prefix = "VirusLabFlagsUpdate{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep current values, including the unknown bytes, which is how redact can
   * replace only those.
   */
  public fun copy(
    hash: ByteString? = this.hash,
    viruslab_flags: Long? = this.viruslab_flags,
    unknownFields: ByteString = this.unknownFields
  ): VirusLabFlagsUpdate = VirusLabFlagsUpdate(hash, viruslab_flags, unknownFields)

  public class Builder : Message.Builder<VirusLabFlagsUpdate, Builder>() {
    @JvmField
    public var hash: ByteString? = null

    @JvmField
    public var viruslab_flags: Long? = null

    public fun hash(hash: ByteString?): Builder {
      this.hash = hash
      return this
    }

    public fun viruslab_flags(viruslab_flags: Long?): Builder {
      this.viruslab_flags = viruslab_flags
      return this
    }

    // Fields never set stay null, and unknown bytes come only from addUnknownFields calls such as
    // the one in newBuilder.
    public override fun build(): VirusLabFlagsUpdate = VirusLabFlagsUpdate(
        hash = hash,
        viruslab_flags = viruslab_flags,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VirusLabFlagsUpdate> =
        object : ProtoAdapter<VirusLabFlagsUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      VirusLabFlagsUpdate::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.VirusLabFlagsUpdate", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: VirusLabFlagsUpdate): Int {
        // Null fields add nothing; INT64 writes negative values as ten-byte varints, so
        // viruslab_flags = -1 costs 1 tag byte plus 10, 11 bytes, and a 32-byte hash adds tag,
        // length prefix and content, 1 + 1 + 32 = 34.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hash)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.viruslab_flags)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VirusLabFlagsUpdate): Unit {
        // Writes tag 1, then tag 2, then the unknown bytes; encodedSize sums the same pieces so
        // that a length prefix computed from it matches these bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hash)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.viruslab_flags)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): VirusLabFlagsUpdate {
        var hash: ByteString? = null
        var viruslab_flags: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hash = ProtoAdapter.BYTES.decode(reader)
            // Any int64 value is accepted, so unlike an enum field no unknown fallback is needed;
            // a repeated tag overwrites, so the last occurrence wins.
            2 -> viruslab_flags = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VirusLabFlagsUpdate(
          hash = hash,
          viruslab_flags = viruslab_flags,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; hash and viruslab_flags pass through unchanged.
      public override fun redact(`value`: VirusLabFlagsUpdate): VirusLabFlagsUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
