/*
 * Pairs an optional event string with an optional WebArticle in an immutable proto2 message, which
 * its companion ADAPTER reads and writes in the protobuf wire format. Builder, newBuilder and copy
 * let callers derive changed instances, while equals and hashCode compare event, article and any
 * unknown fields kept from decoding. decode fills the two fields by tag and buffers every other
 * tag so that encode can emit them again. redact leaves event as it is, redacts the nested article
 * and clears unknown fields.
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

public class WebArticleEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WebArticle#ADAPTER",
  )
  public val article: WebArticle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebArticleEvent, WebArticleEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.article = article
    // Copying the unknown bytes into the builder keeps tags that this class does not read, so they
    // survive a rebuild.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebArticleEvent) return false
    // Because unknown fields are compared, two events with equal event and article can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (article != other.article) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is reused unless it is zero, so an actual hash of zero is computed again on
    // each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null event and a null article each contribute 0, so a message with only unknown fields
      // hashes to unknownFields.hashCode() times 37 times 37, that is times 1369.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (article?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text goes through sanitize before it is printed, while article relies on its own
    // toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (article != null) result += "article=$article"
    return result.joinToString(prefix = "WebArticleEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event: String? = this.event,
    article: WebArticle? = this.article,
    unknownFields: ByteString = this.unknownFields,
  ): WebArticleEvent = WebArticleEvent(event, article, unknownFields)

  public class Builder : Message.Builder<WebArticleEvent, Builder>() {
    @JvmField
    public var event: String? = null

    @JvmField
    public var article: WebArticle? = null

    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    public fun article(article: WebArticle?): Builder {
      this.article = article
      return this
    }

    public override fun build(): WebArticleEvent = WebArticleEvent(
      event = event,
      article = article,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebArticleEvent> = object : ProtoAdapter<WebArticleEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      WebArticleEvent::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WebArticleEvent",
      Syntax.PROTO_2,
      null
    ) {
      public override fun encodedSize(`value`: WebArticleEvent): Int {
        var size = value.unknownFields.size
        // A null event or article adds no bytes. This sum must equal what encode writes, or the
        // enclosing length prefix will be wrong.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebArticle.ADAPTER.encodedSizeWithTag(2, value.article)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebArticleEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebArticle.ADAPTER.encodeWithTag(writer, 2, value.article)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebArticleEvent {
        var event: String? = null
        var article: WebArticle? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> article = WebArticle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebArticleEvent(
          event = event,
          article = article,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // event keeps its value through the copy default, so only article is redacted and the
      // unknown bytes are dropped.
      public override fun redact(`value`: WebArticleEvent): WebArticleEvent = value.copy(
        article = value.article?.let(WebArticle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Serializable, so this fixed id is used by Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
