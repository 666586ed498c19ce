/*
 * Key is an immutable proto2 message on Wire with two optional byte-string fields: sha256 under
 * tag 1 and quick_hash under tag 2. The companion ADAPTER reads and writes it. Tags it does not
 * know are kept as unknownFields and written back after the known ones, so they survive a round
 * trip. Builder, newBuilder and copy make changed instances from an existing one.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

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
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.sha256 = this.sha256
    builder.quick_hash = this.quick_hash
    // Carrying the unknown bytes over means a key rebuilt through its Builder still encodes the
    // extra tags it was decoded with.
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Key) return false
    // Unknown fields count toward equality, so two keys with the same hashes but different extra
    // tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (quick_hash != other.quick_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A key whose hash works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so with both fields null the result is unknownFields.hashCode() *
      // 1369.
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (quick_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a key with neither field set prints as Key{}.
    if (sha256 != null) result += """sha256=$sha256"""
    if (quick_hash != null) result += """quick_hash=$quick_hash"""
    return result.joinToString(prefix = "Key{", separator = ", ", postfix = "}")
  }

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
      "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.Key", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Key): Int {
        // The size must match what encode writes byte for byte. Unknown fields count by their raw
        // size because they are written back unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.quick_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Key) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.quick_hash)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Key {
        var sha256: ByteString? = null
        var quick_hash: ByteString? = null
        // forEachTag visits each tag and returns the bytes collected by readUnknownField. If a tag
        // repeats, the later value overwrites the earlier one.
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

      // Only the unknown fields are dropped, and both hash fields are kept as they are.
      override fun redact(value: Key): Key = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
