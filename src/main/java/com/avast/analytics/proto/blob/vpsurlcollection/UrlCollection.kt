/*
 * Holds a URL, its referer and a process name as an immutable proto2 message of three optional
 * strings, and converts it to and from bytes through the companion ADAPTER. Decoding fills one
 * local per tag and builds the instance at the end. Encoding writes tags 1 to 3 and then any
 * unrecognised bytes kept in unknownFields, so those bytes survive a round trip. Builder,
 * newBuilder and copy create changed instances, and hashCode caches its result in the base class.
 */
package com.avast.analytics.proto.blob.vpsurlcollection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class UrlCollection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val referer: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val process_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlCollection, UrlCollection.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the unknown bytes as well as the three strings, so a rebuilt message re-encodes
   * to the same content.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.referer = referer
    builder.process_name = process_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlCollection) return false
    // Two instances whose strings match but whose preserved unknown tags differ compare as
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (referer != other.referer) return false
    if (process_name != other.process_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The cached value 0 stands for "not computed", so a hash that really is 0 is rebuilt on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null string adds 0, so with only process_name set the result is
      // unknownFields.hashCode() times 37 cubed, plus that string's hash.
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (referer?.hashCode() ?: 0)
      result = result * 37 + (process_name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, each passed through sanitize, so an empty message prints as
    // UrlCollection{}.
    if (url != null) result += """url=${sanitize(url)}"""
    if (referer != null) result += """referer=${sanitize(referer)}"""
    if (process_name != null) result += """process_name=${sanitize(process_name)}"""
    return result.joinToString(prefix = "UrlCollection{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and passing null explicitly clears that
   * field.
   */
  fun copy(
    url: String? = this.url,
    referer: String? = this.referer,
    process_name: String? = this.process_name,
    unknownFields: ByteString = this.unknownFields
  ): UrlCollection = UrlCollection(url, referer, process_name, unknownFields)

  class Builder : Message.Builder<UrlCollection, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var referer: String? = null

    @JvmField
    var process_name: String? = null

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun referer(referer: String?): Builder {
      this.referer = referer
      return this
    }

    fun process_name(process_name: String?): Builder {
      this.process_name = process_name
      return this
    }

    // Unknown bytes come from buildUnknownFields, so fields that this class does not model still
    // reach the built message.
    override fun build(): UrlCollection = UrlCollection(
      url = url,
      referer = referer,
      process_name = process_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlCollection> = object : ProtoAdapter<UrlCollection>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlCollection::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.vpsurlcollection.UrlCollection",
      Syntax.PROTO_2, 
      null
    ) {
      // Has to agree with encode: the unknown bytes plus one tag-and-length-prefixed string per
      // non-null field, with null fields adding 0.
      override fun encodedSize(value: UrlCollection): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.process_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: UrlCollection) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.process_name)
        // Unknown bytes are appended after tag 3, so they are kept even though their original
        // position is lost.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): UrlCollection {
        var url: String? = null
        var referer: String? = null
        var process_name: String? = null
        // Tags are handled in whatever order they arrive, and a tag that appears twice keeps only
        // its last string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> referer = ProtoAdapter.STRING.decode(reader)
            3 -> process_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlCollection(
          url = url,
          referer = referer,
          process_name = process_name,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes, leaving url, referer and process_name as they are.
      override fun redact(value: UrlCollection): UrlCollection = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
