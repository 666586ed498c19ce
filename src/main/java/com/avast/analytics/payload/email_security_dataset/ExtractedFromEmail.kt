/*
 * Groups what was extracted from one email: a repeated list of ExtractedURL entries, an optional
 * EmailSender and an optional message_id string. Proto2 encoding is handled by the companion
 * ADAPTER, which hands nested work to ExtractedURL.ADAPTER and EmailSender.ADAPTER for sizing,
 * encoding, decoding and redaction. Changes to those messages' adapters therefore flow into this
 * one. The urls list is fixed when the message is constructed, while Builder holds a reassignable
 * list that build passes to the constructor. Unknown tags are kept through decode, newBuilder,
 * copy and re-encoding.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * urls is a plain constructor parameter, not a property. The stored urls property below is derived
 * from it.
 */
class ExtractedFromEmail(
    urls: List<ExtractedURL> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.email_security_dataset.EmailSender#ADAPTER"
    )
    @JvmField
    val sender: EmailSender? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val message_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ExtractedFromEmail, ExtractedFromEmail.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.email_security_dataset.ExtractedURL#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val urls: List<ExtractedURL> = immutableCopyOf("urls", urls)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The list is assigned directly rather than through urls(), so checkElementsNotNull is not run
    // here.
    builder.urls = urls
    builder.sender = sender
    builder.message_id = message_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtractedFromEmail) return false
    if (unknownFields != other.unknownFields) return false
    if (urls != other.urls) return false
    if (sender != other.sender) return false
    if (message_id != other.message_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A list hash depends on element order, so the same URLs in another order give a different
      // hash. This agrees with equals, which also compares lists in order.
      result = result * 37 + urls.hashCode()
      result = result * 37 + (sender?.hashCode() ?: 0)
      result = result * 37 + (message_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, the same way null fields are. Nested URLs and the
    // sender print through their own toString.
    if (urls.isNotEmpty()) result += """urls=$urls"""
    if (sender != null) result += """sender=$sender"""
    if (message_id != null) result += """message_id=${sanitize(message_id)}"""
    return result.joinToString(prefix = "ExtractedFromEmail{", separator = ", ", postfix = "}")
  }

  public fun copy(
    urls: List<ExtractedURL> = this.urls,
    sender: EmailSender? = this.sender,
    message_id: String? = this.message_id,
    unknownFields: ByteString = this.unknownFields
  ): ExtractedFromEmail = ExtractedFromEmail(urls, sender, message_id, unknownFields)

  public class Builder : Message.Builder<ExtractedFromEmail, Builder>() {
    @JvmField
    public var urls: List<ExtractedURL> = emptyList()

    @JvmField
    public var sender: EmailSender? = null

    @JvmField
    public var message_id: String? = null

    // checkElementsNotNull rejects a list that holds a null element before the list is stored.
    public fun urls(urls: List<ExtractedURL>): Builder = apply {
      checkElementsNotNull(urls)
      this.urls = urls
    }

    public fun sender(sender: EmailSender?): Builder = apply {
      this.sender = sender
    }

    public fun message_id(message_id: String?): Builder = apply {
      this.message_id = message_id
    }

    public override fun build(): ExtractedFromEmail = ExtractedFromEmail(
      urls = urls,
      sender = sender,
      message_id = message_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExtractedFromEmail> = object : ProtoAdapter<ExtractedFromEmail>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtractedFromEmail::class, 
      "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.ExtractedFromEmail", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ExtractedFromEmail): Int {
        var size = value.unknownFields.size
        // asRepeated emits one tagged, length-prefixed record per URL, so three URLs add three tag
        // 1 entries and an empty list adds 0.
        size += ExtractedURL.ADAPTER.asRepeated().encodedSizeWithTag(1, value.urls)
        size += EmailSender.ADAPTER.encodedSizeWithTag(2, value.sender)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ExtractedFromEmail) {
        ExtractedURL.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.urls)
        // A null sender writes nothing. A set sender is written as a nested length-delimited
        // message, sized by EmailSender.ADAPTER.
        EmailSender.ADAPTER.encodeWithTag(writer, 2, value.sender)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ExtractedFromEmail {
        val urls = mutableListOf<ExtractedURL>()
        var sender: EmailSender? = null
        var message_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one decoded URL, so input order is kept. A repeated
            // tag 2 or 3 instead replaces the earlier value.
            1 -> urls.add(ExtractedURL.ADAPTER.decode(reader))
            2 -> sender = EmailSender.ADAPTER.decode(reader)
            3 -> message_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is passed to the constructor, which stores it through
        // immutableCopyOf.
        return ExtractedFromEmail(
          urls = urls,
          sender = sender,
          message_id = message_id,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each URL goes through ExtractedURL.ADAPTER's redaction and a non-null
      // sender through EmailSender.ADAPTER.redact. message_id is kept, and unknownFields is
      // cleared at this level.
      public override fun redact(`value`: ExtractedFromEmail): ExtractedFromEmail = value.copy(
        urls = value.urls.redactElements(ExtractedURL.ADAPTER),
        sender = value.sender?.let(EmailSender.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
