/*
 * Carries an email sender as an optional address_from string and an optional name, and maps it to
 * and from proto2 wire bytes through the companion ADAPTER. The Message base class sends
 * serialisation through that adapter. newBuilder, Builder.build and copy move every field,
 * including the raw unknownFields, between immutable instances and a mutable builder. Unrecognised
 * tags met while decoding are preserved and appended after tags 1 and 2 when the message is
 * encoded again.
 */
package com.avast.analytics.payload.email_security_dataset

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * ExtractedFromEmail uses this type, through EmailSender.ADAPTER, for its tag 2 field.
 */
class EmailSender(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val address_from: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmailSender, EmailSender.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts out holding every field of this message. Changing it and calling build
   * gives a modified message, and this instance stays unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.address_from = address_from
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailSender) return false
    // Unrecognised bytes take part in equality, so senders that differ only in unknown tags
    // compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (address_from != other.address_from) return false
    if (name != other.name) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class once computed; a computed value of exactly 0 is
    // indistinguishable from the unset state and is computed again.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (address_from?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a sender with only name set prints as EmailSender{name=...} and
    // one with nothing set prints as EmailSender{}.
    if (address_from != null) result += """address_from=${sanitize(address_from)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "EmailSender{", separator = ", ", postfix = "}")
  }

  public fun copy(
    address_from: String? = this.address_from,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): EmailSender = EmailSender(address_from, name, unknownFields)

  public class Builder : Message.Builder<EmailSender, Builder>() {
    @JvmField
    public var address_from: String? = null

    @JvmField
    public var name: String? = null

    public fun address_from(address_from: String?): Builder = apply {
      this.address_from = address_from
    }

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public override fun build(): EmailSender = EmailSender(
      address_from = address_from,
      name = name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmailSender> = object : ProtoAdapter<EmailSender>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailSender::class, 
      "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.EmailSender", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: EmailSender): Int {
        var size = value.unknownFields.size
        // Each non-null string adds a one-byte key for tags 1 and 2, a varint length and its UTF-8
        // bytes. A null one adds nothing.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_from)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EmailSender) {
        // Known tags are written in ascending order, followed by the stored unknown bytes, and
        // this matches the total computed by encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_from)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmailSender {
        var address_from: String? = null
        var name: String? = null
        // Tags other than 1 and 2 are skipped into the returned unknownFields. A repeated tag 1 or
        // 2 keeps only the value read last.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address_from = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmailSender(
          address_from = address_from,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Nothing here is marked redacted, so redaction keeps address_from and name and only drops
      // unknownFields. ExtractedFromEmail's redact calls this for its sender.
      public override fun redact(`value`: EmailSender): EmailSender = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
