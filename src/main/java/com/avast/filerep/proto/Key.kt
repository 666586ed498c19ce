/*
 * Holds a proto2 message with two optional byte-string fields, sha256 (tag 1) and quick_hash (tag
 * 2), and keeps any unrecognised fields as raw bytes so they survive a decode and re-encode.
 * Instances are immutable. Changes go through newBuilder, which copies both fields and the unknown
 * bytes into a Builder, and then through build, which produces a fresh Key. ADAPTER drives
 * serialisation: encodedSize and encode must agree field by field, and decode reads tags in any
 * order into locals before constructing the message.
 */
package com.avast.filerep.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Key(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val quick_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Key, Key.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.quick_hash = quick_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Key) return false
    // Unknown fields count toward equality, so two keys with the same hashes but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (quick_hash != other.quick_hash) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Combines the parts in the same order that equals compares them; a result that happens to
      // be 0 is recomputed on each call, because 0 marks an empty cache.
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (quick_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sha256 != null) result += """sha256=$sha256"""
    if (quick_hash != null) result += """quick_hash=$quick_hash"""
    return result.joinToString(prefix = "Key{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(quick_hash = null) keeps sha256 and the
   * unknown bytes.
   */
  fun copy(
    sha256: ByteString? = this.sha256,
    quick_hash: ByteString? = this.quick_hash,
    unknownFields: ByteString = this.unknownFields
  ): Key = Key(sha256, quick_hash, unknownFields)

  class Builder : Message.Builder<Key, Builder>() {
    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var quick_hash: ByteString? = null

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    fun quick_hash(quick_hash: ByteString?): Builder {
      this.quick_hash = quick_hash
      return this
    }

    override fun build(): Key = Key(
      sha256 = sha256,
      quick_hash = quick_hash,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Key> = object : ProtoAdapter<Key>(
      FieldEncoding.LENGTH_DELIMITED, 
      Key::class, 
      "type.googleapis.com/com.avast.filerep.proto.Key", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Key): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.quick_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Key) {
        // Null fields are skipped, so a Key with only sha256 encodes tag 1 alone, followed by any
        // saved unknown bytes.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.quick_hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Key {
        var sha256: ByteString? = null
        var quick_hash: ByteString? = null
        // forEachTag returns the bytes gathered by readUnknownField for every tag other than 1 and
        // 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> quick_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Key(
          sha256 = sha256,
          quick_hash = quick_hash,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: Key): Key = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
