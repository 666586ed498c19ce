/*
 * Holds one email header as an optional name and value pair, and converts it to and from proto2
 * protobuf bytes. The ADAPTER in the companion object does all sizing, encoding, decoding and
 * redaction, and the Message base class calls into it. Tags the adapter does not recognise are
 * kept as raw bytes in unknownFields. Those bytes are carried through newBuilder, copy and build,
 * and are written back after the known fields, so a decode and re-encode keeps them.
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
 * Both fields may be null. A null field is left out of the encoded bytes and out of toString.
 */
class EmailHeader(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val `value`: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmailHeader, EmailHeader.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.`value` = `value`
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailHeader) return false
    // Unknown fields are compared too, so two headers with equal name and value but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (`value` != other.`value`) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The result is cached in the base class field, where 0 means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in with multiplier 37: hash = (unknownFields * 37 + name) * 37 + value,
      // and each null field adds 0.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (`value`?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (`value` != null) result += """value=${sanitize(`value`)}"""
    return result.joinToString(prefix = "EmailHeader{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so copy(name = "X") changes only the name
   * and still carries the unknown bytes.
   */
  public fun copy(
    name: String? = this.name,
    `value`: String? = this.`value`,
    unknownFields: ByteString = this.unknownFields
  ): EmailHeader = EmailHeader(name, `value`, unknownFields)

  public class Builder : Message.Builder<EmailHeader, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var `value`: String? = null

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun value(`value`: String?): Builder = apply {
      this.`value` = `value`
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, for example by
    // newBuilder, into the new message's ByteString.
    public override fun build(): EmailHeader = EmailHeader(
      name = name,
      `value` = `value`,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EmailHeader> = object : ProtoAdapter<EmailHeader>(
      FieldEncoding.LENGTH_DELIMITED, 
      EmailHeader::class, 
      "type.googleapis.com/com.avast.analytics.payload.email_security_dataset.EmailHeader", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: EmailHeader): Int {
        var size = value.unknownFields.size
        // A null field adds 0. A set field costs its key, its length prefix and its UTF-8 bytes,
        // so name "ab" under tag 1 adds 1 + 1 + 2 = 4 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.`value`)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EmailHeader) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.`value`)
        // Unknown bytes are appended after tags 1 and 2. Unknown fields that were interleaved with
        // known ones on input therefore end up at the end on re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EmailHeader {
        var name: String? = null
        var `value`: String? = null
        // forEachTag reads until the message ends and returns the bytes of every tag handed to
        // readUnknownField. If tag 1 or 2 appears twice, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> `value` = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmailHeader(
          name = name,
          `value` = `value`,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only unknownFields is cleared and name and value are
      // kept.
      public override fun redact(`value`: EmailHeader): EmailHeader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
