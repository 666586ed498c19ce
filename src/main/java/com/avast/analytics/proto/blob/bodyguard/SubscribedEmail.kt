/*
 * Holds an email address and an unsubscribe token as an immutable proto2 message with two optional
 * string fields, and converts it to and from the protobuf wire format. The companion ADAPTER does
 * the byte work: encode writes tag 1, then tag 2, then any preserved unknown bytes, and decode
 * rebuilds the message from the tags it reads. Builder and copy are two ways to derive a changed
 * message, and newBuilder carries the unknown fields across so that a round trip keeps them.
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

class SubscribedEmail(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val email: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val unscubscribe_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscribedEmail, SubscribedEmail.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email = email
    builder.unscubscribe_token = unscubscribe_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same email and token but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscribedEmail) return false
    if (unknownFields != other.unknownFields) return false
    if (email != other.email) return false
    if (unscubscribe_token != other.unscubscribe_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the hashCode field inherited from Message. A hash that happens to
    // come out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email?.hashCode() ?: 0)
      result = result * 37 + (unscubscribe_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field set prints as SubscribedEmail{}.
   * Values pass through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (email != null) result += """email=${sanitize(email)}"""
    if (unscubscribe_token != null) result += """unscubscribe_token=${sanitize(unscubscribe_token)}"""
    return result.joinToString(prefix = "SubscribedEmail{", separator = ", ", postfix = "}")
  }

  fun copy(
    email: String? = this.email,
    unscubscribe_token: String? = this.unscubscribe_token,
    unknownFields: ByteString = this.unknownFields,
  ): SubscribedEmail = SubscribedEmail(email, unscubscribe_token, unknownFields)

  class Builder : Message.Builder<SubscribedEmail, Builder>() {
    @JvmField
    var email: String? = null

    @JvmField
    var unscubscribe_token: String? = null

    fun email(email: String?): Builder {
      this.email = email
      return this
    }

    fun unscubscribe_token(unscubscribe_token: String?): Builder {
      this.unscubscribe_token = unscubscribe_token
      return this
    }

    // buildUnknownFields returns the bytes added by newBuilder or addUnknownFields, so unknown
    // data survives a newBuilder-then-build round trip.
    override fun build(): SubscribedEmail = SubscribedEmail(
      email = email,
      unscubscribe_token = unscubscribe_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscribedEmail> = object : ProtoAdapter<SubscribedEmail>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscribedEmail::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.bodyguard.SubscribedEmail", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match what encode writes. A null field adds nothing, and an email of 5 ASCII
      // characters adds 7 bytes: one tag byte, one length byte and five data bytes.
      override fun encodedSize(value: SubscribedEmail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.unscubscribe_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubscribedEmail) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.unscubscribe_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubscribedEmail {
        var email: String? = null
        var unscubscribe_token: String? = null
        // forEachTag reads until the message ends. If tag 1 or 2 appears more than once, the last
        // value wins, and any other tag is kept as unknown bytes that become the message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email = ProtoAdapter.STRING.decode(reader)
            2 -> unscubscribe_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscribedEmail(
          email = email,
          unscubscribe_token = unscubscribe_token,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so the email and token stay and only the unknown
      // fields are dropped.
      override fun redact(value: SubscribedEmail): SubscribedEmail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
