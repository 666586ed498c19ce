/*
 * Holds one web link as four optional strings in an immutable proto2 message, and converts it to
 * and from the protobuf wire format through the companion ADAPTER. Values come in through the
 * constructor, through copy, or through the Builder's mutable fields and chained setters, which
 * build() turns into a message. newBuilder goes the other way, so a message can be edited and
 * rebuilt. Tags that decode does not recognise are kept as unknownFields. encode writes them back
 * after the known fields, so they survive a round trip, and equals and hashCode take them into
 * account.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class WebLink(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val click_url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebLink, WebLink.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.click_url = click_url
    builder.url = url
    builder.type = type
    builder.text = text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebLink) return false
    // Preserved unknown bytes count for equality, so two links with the same four strings but
    // different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (click_url != other.click_url) return false
    if (url != other.url) return false
    if (type != other.type) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and zero means it has not been computed yet; a hash that
    // really works out to zero is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field multiplies the running value by 37 and adds the field's hash, using 0 for null;
      // for example, a null click_url turns r into r*37.
      result = result * 37 + (click_url?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (text?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, each passed through sanitize, so WebLink(url = "a") prints as
    // WebLink{url=a} and a message with no fields prints as WebLink{}.
    if (click_url != null) result += """click_url=${sanitize(click_url)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (text != null) result += """text=${sanitize(text)}"""
    return result.joinToString(prefix = "WebLink{", separator = ", ", postfix = "}")
  }

  fun copy(
    click_url: String? = this.click_url,
    url: String? = this.url,
    type: String? = this.type,
    text: String? = this.text,
    unknownFields: ByteString = this.unknownFields
  ): WebLink = WebLink(click_url, url, type, text, unknownFields)

  class Builder : Message.Builder<WebLink, Builder>() {
    @JvmField
    var click_url: String? = null

    @JvmField
    var url: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var text: String? = null

    // Each setter returns the same Builder so calls can be chained before build().
    fun click_url(click_url: String?): Builder {
      this.click_url = click_url
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun text(text: String?): Builder {
      this.text = text
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): WebLink = WebLink(click_url, url, type, text, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebLink> = object : ProtoAdapter<WebLink>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebLink::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebLink", 
      PROTO_2, 
      null
    ) {
      // encodedSizeWithTag yields 0 for a null value, so absent fields take no space; this total
      // has to match what encode writes.
      override fun encodedSize(value: WebLink): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.click_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
        return size
      }

      // Known fields are written in tag order 1 to 4, then the preserved unknown bytes are
      // appended unchanged.
      override fun encode(writer: ProtoWriter, value: WebLink) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.click_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebLink {
        var click_url: String? = null
        var url: String? = null
        var type: String? = null
        var text: String? = null
        // forEachTag visits every tag and returns the bytes collected by readUnknownField; if a
        // known tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> click_url = ProtoAdapter.STRING.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebLink(
          click_url = click_url,
          url = url,
          type = type,
          text = text,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four strings and only drops the unknown fields.
      override fun redact(value: WebLink): WebLink = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
