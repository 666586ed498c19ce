/*
 * Wraps a single optional email address as an immutable proto2 message and reads and writes it in
 * protobuf wire format through the companion ADAPTER. Encoding writes tag 1 and then the preserved
 * unknown bytes, and decoding reads tags until the message ends. Builder, newBuilder and copy
 * derive changed messages while keeping the unknown fields.
 */
package com.avast.analytics.proto.blob.bodyguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnsubscribedEmail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val email: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnsubscribedEmail, UnsubscribedEmail.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email = email
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared as well, so equal emails with different unknown bytes give unequal
   * messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnsubscribedEmail) return false
    if (unknownFields != other.unknownFields) return false
    if (email != other.email) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field after the first call. A computed value of
   * 0 is not cached and is worked out again each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null email prints as UnsubscribedEmail{}; otherwise the value goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (email != null) result += """email=${sanitize(email)}"""
    return result.joinToString(prefix = "UnsubscribedEmail{", separator = ", ", postfix = "}")
  }

  fun copy(email: String? = this.email, unknownFields: ByteString = this.unknownFields):
      UnsubscribedEmail = UnsubscribedEmail(email, unknownFields)

  class Builder : Message.Builder<UnsubscribedEmail, Builder>() {
    @JvmField
    var email: String? = null

    fun email(email: String?): Builder {
      this.email = email
      return this
    }

    override fun build(): UnsubscribedEmail = UnsubscribedEmail(
      email = email,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnsubscribedEmail> = object : ProtoAdapter<UnsubscribedEmail>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnsubscribedEmail::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.bodyguard.UnsubscribedEmail", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null email adds only the unknown-field bytes. An email of 10 ASCII characters adds 12
      // bytes: one tag byte, one length byte and ten data bytes.
      override fun encodedSize(value: UnsubscribedEmail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UnsubscribedEmail) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UnsubscribedEmail {
        var email: String? = null
        // If tag 1 is read twice, the later value is kept. Every other tag is skipped into the
        // unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnsubscribedEmail(
          email = email,
          unknownFields = unknownFields
        )
      }

      // The email is kept because it is not marked for redaction; only the unknown fields are
      // cleared.
      override fun redact(value: UnsubscribedEmail): UnsubscribedEmail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
