/*
 * Defines an immutable protobuf message of four optional string fields, with tags 1 to 4, and its
 * Wire builder and binary adapter. The builder copies a message's fields and preserved unknown
 * bytes so that build() can rebuild an equal message. The companion ADAPTER turns the fields into
 * bytes and back. Its encodedSize and encode walk the same tags in the same order, so the size it
 * reports matches what it writes. Tags it does not know are kept as raw unknown fields and written
 * back out unchanged.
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
import kotlin.jvm.JvmField

/**
 * Every field may be null, and a null field is simply left out of the encoded bytes.
 */
class WebCommunication(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val code: String? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val message: String? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val type: String? = null,
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val description: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebCommunication, WebCommunication.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields go into the builder too, so build() on an unchanged builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.message = message
    builder.type = type
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebCommunication) return false
    // Unknown fields count toward equality, so two messages with the same four strings but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    if (type != other.type) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed; a hash that really works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0; with only code set, the result is ((unknownHash*37 +
      // code.hashCode())*37)*37*37.
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with only type set prints as a single type= entry
    // inside the braces.
    if (code != null) result += """code=${sanitize(code)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (description != null) result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "WebCommunication{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values; the result is a new instance, never a changed
   * one.
   */
  fun copy(
    code: String? = this.code,
    message: String? = this.message,
    type: String? = this.type,
    description: String? = this.description,
    unknownFields: ByteString = this.unknownFields,
  ): WebCommunication = WebCommunication(code, message, type, description, unknownFields)

  class Builder : Message.Builder<WebCommunication, Builder>() {
    @JvmField
    var code: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var type: String? = null

    @JvmField
    var description: String? = null

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun description(description: String?): Builder {
      this.description = description
      return this
    }

    // The unknown bytes gathered by addUnknownFields are attached here.
    override fun build(): WebCommunication = WebCommunication(
      code = code,
      message = message,
      type = type,
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebCommunication> = object : ProtoAdapter<WebCommunication>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebCommunication::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebCommunication", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebCommunication): Int {
        var size = value.unknownFields.size
        // For a null value encodedSizeWithTag adds 0, matching encode, which writes nothing for
        // it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebCommunication) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description)
        // Unknown bytes are written after the known tags, so fields this class cannot read survive
        // a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebCommunication {
        var code: String? = null
        var message: String? = null
        var type: String? = null
        var description: String? = null
        // forEachTag calls the lambda once for each tag in the input and returns the bytes that
        // readUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read replaces the earlier ones.
            1 -> code = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebCommunication(
          code = code,
          message = message,
          type = type,
          description = description,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped.
      override fun redact(value: WebCommunication): WebCommunication = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
