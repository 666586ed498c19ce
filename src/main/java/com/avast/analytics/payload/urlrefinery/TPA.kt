/*
 * Defines a protobuf (proto2) message with seven optional fields (six strings and an int32 score)
 * on top of the Wire runtime. Values are built through the constructor, the `Builder` or `copy`,
 * and read and written only through the companion `ADAPTER`. Data flows in one direction: bytes go
 * into `decode`, which yields an immutable `TPA`, and an instance goes into `encodedSize` and
 * `encode`, which yield bytes. Tags the adapter does not know are kept as raw bytes in
 * `unknownFields`. Those bytes travel through equality, hashing, builders and re-encoding, so a
 * round trip keeps them.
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
 * Each property maps to the tag in its `WireField` annotation, and null means the field is absent
 * from the wire. Renumbering a tag here without changing the adapter's `when` branches and
 * `encodeWithTag` calls to match would break compatibility with existing bytes.
 */
class TPA(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val brand: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val strain: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val score: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val comment: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TPA, TPA.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every known field and the preserved unknown bytes, so building straight away gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.country = country
    builder.category = category
    builder.strain = strain
    builder.score = score
    builder.reason = reason
    builder.comment = comment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes first, so two messages with the same known values but different unknown
   * tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TPA) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (country != other.country) return false
    if (category != other.category) return false
    if (strain != other.strain) return false
    if (score != other.score) return false
    if (reason != other.reason) return false
    if (comment != other.comment) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means it has not been computed yet. A message
    // whose real hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field as `result * 37 + fieldHash`, with null adding 0. For example, running
      // hash 2 with a null brand gives 74.
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (strain?.hashCode() ?: 0)
      result = result * 37 + (score?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (comment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an empty message prints as `TPA{}`. String values go through
   * `sanitize`, while `score` is printed raw.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (strain != null) result += """strain=${sanitize(strain)}"""
    if (score != null) result += """score=$score"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (comment != null) result += """comment=${sanitize(comment)}"""
    return result.joinToString(prefix = "TPA{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. Passing null clears that field instead of
   * keeping it.
   */
  fun copy(
    brand: String? = this.brand,
    country: String? = this.country,
    category: String? = this.category,
    strain: String? = this.strain,
    score: Int? = this.score,
    reason: String? = this.reason,
    comment: String? = this.comment,
    unknownFields: ByteString = this.unknownFields,
  ): TPA = TPA(brand, country, category, strain, score, reason, comment, unknownFields)

  /**
   * A mutable collector with chainable setters. It does no validation, since every field is
   * optional.
   */
  class Builder : Message.Builder<TPA, Builder>() {
    @JvmField
    var brand: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var category: String? = null

    @JvmField
    var strain: String? = null

    @JvmField
    var score: Int? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var comment: String? = null

    fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    fun country(country: String?): Builder {
      this.country = country
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun strain(strain: String?): Builder {
      this.strain = strain
      return this
    }

    fun score(score: Int?): Builder {
      this.score = score
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun comment(comment: String?): Builder {
      this.comment = comment
      return this
    }

    // `buildUnknownFields()` gathers any bytes added through `addUnknownFields`, as `newBuilder`
    // does.
    override fun build(): TPA = TPA(
      brand = brand,
      country = country,
      category = category,
      strain = strain,
      score = score,
      reason = reason,
      comment = comment,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The single codec for `TPA`. `LENGTH_DELIMITED` is the encoding used when the message is
     * nested in another message, and the type URL identifies it when packed in `Any`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TPA> = object : ProtoAdapter<TPA>(
      FieldEncoding.LENGTH_DELIMITED, 
      TPA::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.TPA", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match exactly what `encode` writes, because callers size buffers from it. Null fields
      // contribute 0. For example, brand "ab" costs 1 tag byte + 1 length byte + 2 bytes = 4, and
      // score 5 costs 2, while a negative score costs 11 because int32 negatives take a 10-byte
      // varint.
      override fun encodedSize(value: TPA): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.strain)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.score)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.comment)
        return size
      }

      // Writes the known fields in ascending tag order and appends the preserved unknown bytes
      // last. A new field must be added here, in `encodedSize` and in `decode`.
      override fun encode(writer: ProtoWriter, value: TPA) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strain)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.score)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.comment)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TPA {
        var brand: String? = null
        var country: String? = null
        var category: String? = null
        var strain: String? = null
        var score: Int? = null
        var reason: String? = null
        var comment: String? = null
        // Reads tags until the message ends and returns the bytes of unmatched tags. If a tag
        // repeats, the assignment keeps the last value seen.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = ProtoAdapter.STRING.decode(reader)
            2 -> country = ProtoAdapter.STRING.decode(reader)
            3 -> category = ProtoAdapter.STRING.decode(reader)
            4 -> strain = ProtoAdapter.STRING.decode(reader)
            5 -> score = ProtoAdapter.INT32.decode(reader)
            6 -> reason = ProtoAdapter.STRING.decode(reader)
            7 -> comment = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TPA(
          brand = brand,
          country = country,
          category = category,
          strain = strain,
          score = score,
          reason = reason,
          comment = comment,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Every declared field is kept, since none is marked for
      // redaction.
      override fun redact(value: TPA): TPA = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    /**
     * Fixed version id for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
