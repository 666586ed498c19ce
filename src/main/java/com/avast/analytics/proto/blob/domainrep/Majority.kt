/*
 * Holds one proto2 message with two required counters, a UINT32 `bit` and a UINT64 `hits`, and
 * converts it to and from the protobuf wire format through the Wire library. Instances are
 * immutable; changes go through `copy` or through `newBuilder`, which returns a mutable `Builder`
 * whose `build` rebuilds the message. The companion `ADAPTER` does the byte-level work. It keeps
 * any unrecognized tags as raw bytes, so they survive a decode and re-encode. Both decoding and
 * building reject input that lacks either required field.
 */
package com.avast.analytics.proto.blob.domainrep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("NAME_SHADOWING")
class Majority(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val bit: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val hits: Long,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Majority, Majority.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown-field bytes along with both values, so calling `build` on the returned
   * builder reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bit = bit
    builder.hits = hits
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    bit: Int = this.bit,
    hits: Long = this.hits,
    unknownFields: ByteString = this.unknownFields
  ): Majority {
    return Majority(bit, hits, unknownFields)
  }

  /**
   * Unrecognized bytes count toward equality. Two messages with the same `bit` and `hits` but
   * different unknown fields are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Majority) return false
    if (unknownFields != other.unknownFields) return false
    if (bit != other.bit) return false
    if (hits != other.hits) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` slot, and 0 marks it as not yet computed. A
   * message whose real hash is 0 is recomputed on every call. The value folds each field in with a
   * factor of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + bit.hashCode()
      result = result * 37 + hits.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "bit=$bit"
    result += "hits=$hits"
    return result.joinToString(prefix = "Majority{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<Majority, Builder>() {
    @JvmField
    var bit: Int? = null

    @JvmField
    var hits: Long? = null

    fun bit(bit: Int): Builder {
      this.bit = bit
      return this
    }

    fun hits(hits: Long): Builder {
      this.hits = hits
      return this
    }

    /**
     * Throws through `missingRequiredFields` when `bit` or `hits` was never set. No default is
     * filled in for either field.
     */
    override fun build(): Majority {
      val bit = bit ?: throw missingRequiredFields(bit, "bit")
      val hits = hits ?: throw missingRequiredFields(hits, "hits")
      return Majority(
          bit = bit,
          hits = hits,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Majority> = object : ProtoAdapter<Majority>(
      FieldEncoding.LENGTH_DELIMITED, 
      Majority::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.Majority", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`, because Wire uses this size as the length prefix
      // when the message is nested. The size is the raw unknown bytes plus each tag-prefixed
      // varint.
      override fun encodedSize(value: Majority): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bit)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.hits)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Majority) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bit)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.hits)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats, the last value read wins. Other tags are kept as unknown fields. A
      // missing required tag throws after the whole message has been read.
      override fun decode(reader: ProtoReader): Majority {
        var bit: Int? = null
        var hits: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bit = ProtoAdapter.UINT32.decode(reader)
            2 -> hits = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Majority(
            bit = bit ?: throw missingRequiredFields(bit, "bit"),
            hits = hits ?: throw missingRequiredFields(hits, "hits"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared, so both `bit` and `hits` stay visible in redacted
      // output.
      override fun redact(value: Majority): Majority = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
