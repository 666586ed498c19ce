/*
 * Holds a proto2 message with two optional strings, a category and a free-text comment, and
 * converts it to and from the protobuf wire format through the companion ADAPTER. Instances are
 * immutable. copy, or newBuilder followed by build, yields changed versions, and newBuilder
 * carries the unknown bytes over so they survive. Encoding writes tag 1, then tag 2, then any
 * unrecognised bytes kept from decoding, and decoding reverses this.
 */
package com.avast.analytics.proto.blob

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UninstallReason(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val comment: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UninstallReason, UninstallReason.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.category = category
    builder.comment = comment
    // Unknown bytes are copied so that build on this builder reproduces them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UninstallReason) return false
    // Unknown bytes count toward equality along with the two strings.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (comment != other.comment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, where 0 means not yet computed, so the fields are
    // hashed once and then reused. For example, with an unknownFields hash h and both strings
    // null, the result is (h*37+0)*37+0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (comment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before they are placed between the braces and commas. Null
    // fields are omitted, so an empty message prints as UninstallReason{}.
    if (category != null) result += """category=${sanitize(category)}"""
    if (comment != null) result += """comment=${sanitize(comment)}"""
    return result.joinToString(prefix = "UninstallReason{", separator = ", ", postfix = "}")
  }

  fun copy(
    category: String? = this.category,
    comment: String? = this.comment,
    unknownFields: ByteString = this.unknownFields
  ): UninstallReason = UninstallReason(category, comment, unknownFields)

  /**
   * The setters of this mutable builder return the builder itself for chaining. build also
   * collects any unknown bytes added through addUnknownFields.
   */
  class Builder : Message.Builder<UninstallReason, Builder>() {
    @JvmField
    var category: String? = null

    @JvmField
    var comment: String? = null

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun comment(comment: String?): Builder {
      this.comment = comment
      return this
    }

    override fun build(): UninstallReason = UninstallReason(
      category,
      comment,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UninstallReason> = object : ProtoAdapter<UninstallReason>(
      FieldEncoding.LENGTH_DELIMITED, 
      UninstallReason::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.UninstallReason", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null string adds nothing. A set string costs its tag, a length prefix and its UTF-8
      // bytes, and the total has to match what encode writes.
      override fun encodedSize(value: UninstallReason): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UninstallReason) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UninstallReason {
        var category: String? = null
        var comment: String? = null
        // Tags other than 1 and 2 are kept as unknown bytes. A repeated tag overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = ProtoAdapter.STRING.decode(reader)
            2 -> comment = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UninstallReason(
          category = category,
          comment = comment,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. category and comment are returned unchanged.
      override fun redact(value: UninstallReason): UninstallReason = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
