/*
 * Represents one keyword record as an immutable proto2 message with three optional fields, each
 * null when absent. The companion ADAPTER turns a Keyword into wire bytes and back, and keeps any
 * tags it does not recognise in unknownFields so they survive a decode-then-encode round trip.
 * Builder and newBuilder give a mutable path: newBuilder copies every field plus the unknown
 * bytes, and build creates a fresh Keyword rather than changing an existing one.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class Keyword(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val word_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val count: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val word_id_hash: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Keyword, Keyword.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.word_id = word_id
    builder.count = count
    builder.word_id_hash = word_id_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two keywords with equal fields still differ if one
   * carries extra unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Keyword) return false
    if (unknownFields != other.unknownFields) return false
    if (word_id != other.word_id) return false
    if (count != other.count) return false
    if (word_id_hash != other.word_id_hash) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // combination that truly hashes to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order affects the result and Int overflow simply wraps.
      result = result * 37 + (word_id?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + (word_id_hash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so Keyword(word_id = 5) prints as Keyword{word_id=5} and
    // an empty message prints as Keyword{}.
    if (word_id != null) result += """word_id=$word_id"""
    if (count != null) result += """count=$count"""
    if (word_id_hash != null) result += """word_id_hash=$word_id_hash"""
    return result.joinToString(prefix = "Keyword{", separator = ", ", postfix = "}")
  }

  fun copy(
    word_id: Int? = this.word_id,
    count: Int? = this.count,
    word_id_hash: ByteString? = this.word_id_hash,
    unknownFields: ByteString = this.unknownFields
  ): Keyword = Keyword(word_id, count, word_id_hash, unknownFields)

  class Builder : Message.Builder<Keyword, Builder>() {
    @JvmField
    var word_id: Int? = null

    @JvmField
    var count: Int? = null

    @JvmField
    var word_id_hash: ByteString? = null

    fun word_id(word_id: Int?): Builder {
      this.word_id = word_id
      return this
    }

    fun count(count: Int?): Builder {
      this.count = count
      return this
    }

    fun word_id_hash(word_id_hash: ByteString?): Builder {
      this.word_id_hash = word_id_hash
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, such as those
    // newBuilder carried over.
    public override fun build(): Keyword = Keyword(word_id, count, word_id_hash, buildUnknownFields())
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Keyword> = object : ProtoAdapter<Keyword>(
      FieldEncoding.LENGTH_DELIMITED,
      Keyword::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.Keyword",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: Keyword): Int {
        var size = value.unknownFields.size
        // A null field adds nothing; word_id = 5 adds 2 bytes (one key byte, one varint byte),
        // while a negative INT32 takes 10 varint bytes plus the key.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.word_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.word_id_hash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Keyword) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.word_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.word_id_hash)
        // Unknown bytes go after the known fields, and encodedSize counts them too, so these two
        // methods must stay in step.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Keyword {
        var word_id: Int? = null
        var count: Int? = null
        var word_id_hash: ByteString? = null
        // forEachTag returns the bytes kept by readUnknownField; if a known tag appears twice, the
        // later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> word_id = ProtoAdapter.INT32.decode(reader)
            2 -> count = ProtoAdapter.INT32.decode(reader)
            3 -> word_id_hash = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Keyword(
          word_id = word_id,
          count = count,
          word_id_hash = word_id_hash,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all three known fields pass through unchanged.
      override fun redact(value: Keyword): Keyword = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
