/*
 * Holds up to four digest strings under the names md5, sha1, sha256 and sha512, and converts them
 * to and from protobuf wire bytes through the companion ADAPTER. Every field is optional and
 * independent. Nothing checks a string's length or characters, or that the four describe the same
 * data. Values are immutable, so edits go through copy or through newBuilder, whose Builder is
 * filled and then turned into a new Hash by build. Unrecognised tags read by decode are kept in
 * unknownFields and written back after the four known fields.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Hash(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val md5: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha1: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha256: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sha512: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Hash, Hash.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.md5 = md5
    builder.sha1 = sha1
    builder.sha256 = sha256
    builder.sha512 = sha512
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes first, then each string by content. An absent digest equals only
   * another absent digest, never an empty string.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Hash) return false
    if (unknownFields != other.unknownFields) return false
    if (md5 != other.md5) return false
    if (sha1 != other.sha1) return false
    if (sha256 != other.sha256) return false
    if (sha512 != other.sha512) return false
    return true
  }

  /**
   * Cached after first use in the inherited hashCode field. A computed result of 0 cannot be told
   * apart from "not cached", so it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (md5?.hashCode() ?: 0)
      result = result * 37 + (sha1?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (sha512?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Each present string goes through sanitize before joining, and absent ones are left out, so
   * Hash() prints as Hash{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (md5 != null) result += """md5=${sanitize(md5)}"""
    if (sha1 != null) result += """sha1=${sanitize(sha1)}"""
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (sha512 != null) result += """sha512=${sanitize(sha512)}"""
    return result.joinToString(prefix = "Hash{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and passing null clears that digest.
   */
  fun copy(
    md5: String? = this.md5,
    sha1: String? = this.sha1,
    sha256: String? = this.sha256,
    sha512: String? = this.sha512,
    unknownFields: ByteString = this.unknownFields
  ): Hash = Hash(md5, sha1, sha256, sha512, unknownFields)

  class Builder : Message.Builder<Hash, Builder>() {
    @JvmField
    var md5: String? = null

    @JvmField
    var sha1: String? = null

    @JvmField
    var sha256: String? = null

    @JvmField
    var sha512: String? = null

    fun md5(md5: String?): Builder {
      this.md5 = md5
      return this
    }

    fun sha1(sha1: String?): Builder {
      this.sha1 = sha1
      return this
    }

    fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    fun sha512(sha512: String?): Builder {
      this.sha512 = sha512
      return this
    }

    // Hands the collected unknown bytes to the new Hash together with the four strings.
    override fun build(): Hash = Hash(
      md5 = md5,
      sha1 = sha1,
      sha256 = sha256,
      sha512 = sha512,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Hash> = object : ProtoAdapter<Hash>(
      FieldEncoding.LENGTH_DELIMITED, 
      Hash::class, 
      "type.googleapis.com/com.avast.analytics.payload.edr.Hash", 
      Syntax.PROTO_2, 
      null
    ) {
      // The sum must equal what encode writes. Each present string costs a one-byte tag, a varint
      // length and its UTF-8 bytes. A 32-character ASCII md5 takes 1 + 1 + 32 = 34 bytes. A
      // 128-character ASCII sha512 takes 1 + 2 + 128 = 131, because a length of 128 needs a
      // two-byte varint.
      override fun encodedSize(value: Hash): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.md5)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sha1)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sha512)
        return size
      }

      // encodeWithTag skips null values, so only present digests reach the output, followed by the
      // preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: Hash) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.md5)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sha1)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sha512)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Hash {
        var md5: String? = null
        var sha1: String? = null
        var sha256: String? = null
        var sha512: String? = null
        // If a tag appears twice, the later string wins. Tags other than 1 to 4 are read as
        // unknown and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> md5 = ProtoAdapter.STRING.decode(reader)
            2 -> sha1 = ProtoAdapter.STRING.decode(reader)
            3 -> sha256 = ProtoAdapter.STRING.decode(reader)
            4 -> sha512 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Hash(
          md5 = md5,
          sha1 = sha1,
          sha256 = sha256,
          sha512 = sha512,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so only the unknown bytes are removed and all four
      // digests stay as they were.
      override fun redact(value: Hash): Hash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
