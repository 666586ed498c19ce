/*
 * Defines a protobuf (proto2) message with five optional fields (four strings and a float score)
 * for the Wire runtime. The companion `ADAPTER` converts between wire bytes and immutable
 * `Typosquatting` instances. The `Builder`, `newBuilder` and `copy` offer ways to derive modified
 * instances. Tags unknown to this schema are collected during decoding into `unknownFields`,
 * compared and hashed like regular fields, and written back unchanged after the known fields on
 * encoding.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Null stands for a field missing from the wire, and no default value is substituted.
 * `unknownFields` defaults to empty for messages created in code.
 */
class Typosquatting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val space: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val keyword: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val original_keyword: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
  )
  @JvmField
  val score: Float? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val matcher: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Typosquatting, Typosquatting.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a builder with this message's values, including the unknown bytes, so unchanged
   * rebuilding is lossless.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.space = space
    builder.keyword = keyword
    builder.original_keyword = original_keyword
    builder.score = score
    builder.matcher = matcher
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality. Two messages that differ only in fields this schema does
   * not declare compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Typosquatting) return false
    if (unknownFields != other.unknownFields) return false
    if (space != other.space) return false
    if (keyword != other.keyword) return false
    if (original_keyword != other.original_keyword) return false
    if (score != other.score) return false
    if (matcher != other.matcher) return false
    return true
  }

  override fun hashCode(): Int {
    // Computes the hash lazily and stores it in the base class. A computed value of 0 cannot be
    // told apart from "not yet cached", so it is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (space?.hashCode() ?: 0)
      result = result * 37 + (keyword?.hashCode() ?: 0)
      result = result * 37 + (original_keyword?.hashCode() ?: 0)
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (matcher?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields are skipped entirely, and strings are passed through `sanitize` before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (space != null) result += """space=${sanitize(space)}"""
    if (keyword != null) result += """keyword=${sanitize(keyword)}"""
    if (original_keyword != null) result += """original_keyword=${sanitize(original_keyword)}"""
    if (score != null) result += """score=$score"""
    if (matcher != null) result += """matcher=${sanitize(matcher)}"""
    return result.joinToString(prefix = "Typosquatting{", separator = ", ", postfix = "}")
  }

  /**
   * Named arguments default to the current values, so `copy(score = 0.5f)` changes only the score
   * and keeps the unknown bytes.
   */
  fun copy(
    space: String? = this.space,
    keyword: String? = this.keyword,
    original_keyword: String? = this.original_keyword,
    score: Float? = this.score,
    matcher: String? = this.matcher,
    unknownFields: ByteString = this.unknownFields,
  ): Typosquatting =
      Typosquatting(space, keyword, original_keyword, score, matcher, unknownFields)

  /**
   * Unlike the message, its fields are mutable and can be set directly or through the chaining
   * setters.
   */
  class Builder : Message.Builder<Typosquatting, Builder>() {
    @JvmField
    var space: String? = null

    @JvmField
    var keyword: String? = null

    @JvmField
    var original_keyword: String? = null

    @JvmField
    var score: Float? = null

    @JvmField
    var matcher: String? = null

    fun space(space: String?): Builder {
      this.space = space
      return this
    }

    fun keyword(keyword: String?): Builder {
      this.keyword = keyword
      return this
    }

    fun original_keyword(original_keyword: String?): Builder {
      this.original_keyword = original_keyword
      return this
    }

    fun score(score: Float?): Builder {
      this.score = score
      return this
    }

    fun matcher(matcher: String?): Builder {
      this.matcher = matcher
      return this
    }

    // Takes a snapshot of the current values, so later setter calls do not affect a message that
    // has already been built.
    override fun build(): Typosquatting = Typosquatting(
      space = space,
      keyword = keyword,
      original_keyword = original_keyword,
      score = score,
      matcher = matcher,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Holds all serialization logic for the type. The `Message` constructor receives this adapter,
     * so it must exist before any instance is created.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Typosquatting> = object : ProtoAdapter<Typosquatting>(
      FieldEncoding.LENGTH_DELIMITED, 
      Typosquatting::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Typosquatting", 
      Syntax.PROTO_2, 
      null
    ) {
      // A present float score is fixed-width: 1 tag byte + 4 bytes = 5, whatever its value. A
      // string such as keyword "abc" costs 1 + 1 + 3 = 5.
      override fun encodedSize(value: Typosquatting): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.space)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.keyword)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.original_keyword)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.score)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.matcher)
        return size
      }

      // Skips null fields, emits the rest by ascending tag, then appends the unknown bytes. The
      // size reported by `encodedSize` relies on exactly this set of writes.
      override fun encode(writer: ProtoWriter, value: Typosquatting) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.space)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.keyword)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.original_keyword)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.score)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.matcher)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Typosquatting {
        var space: String? = null
        var keyword: String? = null
        var original_keyword: String? = null
        var score: Float? = null
        var matcher: String? = null
        // Any tag outside 1..5 is read and kept rather than rejected, which lets newer senders add
        // fields. A repeated known tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> space = ProtoAdapter.STRING.decode(reader)
            2 -> keyword = ProtoAdapter.STRING.decode(reader)
            3 -> original_keyword = ProtoAdapter.STRING.decode(reader)
            4 -> score = ProtoAdapter.FLOAT.decode(reader)
            5 -> matcher = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Typosquatting(
          space = space,
          keyword = keyword,
          original_keyword = original_keyword,
          score = score,
          matcher = matcher,
          unknownFields = unknownFields
        )
      }

      // Returns a copy without the unknown bytes, and all five declared values remain visible.
      override fun redact(value: Typosquatting): Typosquatting = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    /**
     * Serialization version id for the `Serializable` message base.
     */
    private const val serialVersionUID: Long = 0L
  }
}
