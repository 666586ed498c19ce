/*
 * Defines a Wire protobuf (proto2) message with an optional text event under tag 5 and an optional
 * nested WebLink under tag 6, and keeps any unrecognised fields as raw bytes. Instances are
 * immutable. A Builder collects values, and build() copies them out together with the buffered
 * unknown fields, while newBuilder() goes the other way. The companion ADAPTER handles the wire
 * format: encode writes the two fields in tag order and then the unknown bytes, and decode reads
 * tags back into the same shape.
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
import java.io.IOException
import kotlin.jvm.JvmField

class WebLinkEvent(
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.WebLink#ADAPTER"
  )
  @JvmField
  val link: WebLink? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebLinkEvent, WebLinkEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.link = link
    // Carrying the unknown bytes into the builder lets a rebuilt message re-encode fields this
    // class does not declare.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebLinkEvent) return false
    return unknownFields == other.unknownFields
        && event == other.event
        && link == other.link
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A message whose hash
   * works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37, and a null field adds 0, so an empty message hashes to the
      // hash of its unknown bytes alone.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (link?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text passes through sanitize, while link relies on WebLink's own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (link != null) result += """link=$link"""
    return result.joinToString(prefix = "WebLinkEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    link: WebLink? = this.link,
    unknownFields: ByteString = this.unknownFields
  ): WebLinkEvent = WebLinkEvent(event, link, unknownFields)

  class Builder : Message.Builder<WebLinkEvent, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var link: WebLink? = null

    fun event(event: String?): Builder = apply { this.event = event }

    fun link(link: WebLink?): Builder = apply { this.link = link }

    override fun build(): WebLinkEvent = WebLinkEvent(
      event = event,
      link = link,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebLinkEvent> = object : ProtoAdapter<WebLinkEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebLinkEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebLinkEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // This size must equal the bytes that encode writes. A null field adds nothing because
      // encodedSizeWithTag returns 0 for null.
      override fun encodedSize(value: WebLinkEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.event)
        size += WebLink.ADAPTER.encodedSizeWithTag(6, value.link)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebLinkEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event)
        WebLink.ADAPTER.encodeWithTag(writer, 6, value.link)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebLinkEvent {
        var event: String? = null
        var link: WebLink? = null
        // forEachTag returns the bytes gathered by each readUnknownField call, and these become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 5 appears twice, the later value overwrites the earlier one.
            5 -> event = ProtoAdapter.STRING.decode(reader)
            6 -> link = WebLink.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebLinkEvent(
          event = event,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps event unchanged, redacts the nested link through its own adapter, and
      // drops all unknown bytes.
      override fun redact(value: WebLinkEvent): WebLinkEvent = value.copy(
        link = value.link?.let(WebLink.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
