/*
 * Defines an immutable proto2 message with four optional string fields on tags 1 through 4, with
 * the same structure as its siblings: a Builder for piecewise construction and a ProtoAdapter for
 * the wire format. The adapter's decode collects known tags into locals and keeps everything else
 * as unknownFields. Encode writes the fields in tag order and then appends those bytes. equals,
 * hashCode and copy include the unknown bytes, and redact removes only them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class WebArticle(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val depth: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reader_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebArticle, WebArticle.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the unknown field bytes too, so a message rebuilt without changes keeps any data
   * it could not parse.
   */
  override fun newBuilder(): Builder = Builder().apply {
    id = this@WebArticle.id
    url = this@WebArticle.url
    depth = this@WebArticle.depth
    reader_type = this@WebArticle.reader_type
    addUnknownFields(unknownFields)
  }

  /**
   * Returns true only when the unknown bytes and all four strings match, and it checks the unknown
   * bytes first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebArticle) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (url != other.url) return false
    if (depth != other.depth) return false
    if (reader_type != other.reader_type) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field. Each step multiplies by 37 and adds
   * a field's hash, and a null field adds 0, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (depth?.hashCode() ?: 0)
      result = result * 37 + (reader_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, for example WebArticle{id=a1, depth=2} when url and
   * reader_type are null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (depth != null) result += """depth=${sanitize(depth)}"""
    if (reader_type != null) result += """reader_type=${sanitize(reader_type)}"""
    return result.joinToString(prefix = "WebArticle{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, including the unknown fields.
   */
  fun copy(
    id: String? = this.id,
    url: String? = this.url,
    depth: String? = this.depth,
    reader_type: String? = this.reader_type,
    unknownFields: ByteString = this.unknownFields,
  ): WebArticle = WebArticle(id, url, depth, reader_type, unknownFields)

  /**
   * Holds values until build(); all fields start as null.
   */
  class Builder : Message.Builder<WebArticle, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var depth: String? = null

    @JvmField
    var reader_type: String? = null

    fun id(id: String?): Builder = apply {
      this.id = id
    }

    fun url(url: String?): Builder = apply {
      this.url = url
    }

    fun depth(depth: String?): Builder = apply {
      this.depth = depth
    }

    fun reader_type(reader_type: String?): Builder = apply {
      this.reader_type = reader_type
    }

    // No field is required, so an empty builder produces a message with all four fields null.
    override fun build(): WebArticle = WebArticle(
      id = id,
      url = url,
      depth = depth,
      reader_type = reader_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebArticle> = object : ProtoAdapter<WebArticle>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebArticle::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebArticle", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to equal the byte count that encode produces. For example, url="abc" contributes one
      // key byte, one length byte and three data bytes, 5 in all, and null fields add nothing.
      override fun encodedSize(`value`: WebArticle): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.depth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reader_type)
        return size
      }

      // Unknown bytes are appended after the known fields, so they keep their original encoding.
      override fun encode(writer: ProtoWriter, `value`: WebArticle) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.depth)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reader_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebArticle {
        var id: String? = null
        var url: String? = null
        var depth: String? = null
        var reader_type: String? = null
        // Any tag other than 1 to 4 is read as unknown and returned in the resulting ByteString. A
        // repeated known tag leaves the last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> depth = ProtoAdapter.STRING.decode(reader)
            4 -> reader_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebArticle(
          id = id,
          url = url,
          depth = depth,
          reader_type = reader_type,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; id, url, depth and reader_type are kept as they are.
      override fun redact(`value`: WebArticle): WebArticle = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
