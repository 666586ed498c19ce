/*
 * Represents a protobuf message, built with the Wire library, that holds two optional string
 * fields under tags 1 and 2, plus any unrecognized bytes. Instances are immutable: changes go
 * through copy() or through newBuilder(), the Builder setters and then build(). ADAPTER converts
 * between the message and protobuf bytes, and it keeps unrecognized tags in unknownFields so they
 * survive a decode followed by an encode.
 */
package com.avast.analytics.payload.dyna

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

class ClipboardChange(
  content_from: String? = null,
  content_to: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) :
        Message<ClipboardChange, ClipboardChange.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @kotlin.jvm.JvmField
  val content_from: String? = content_from

  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @kotlin.jvm.JvmField
  val content_to: String? = content_to

  fun copy(
    content_from: String? = this.content_from,
    content_to: String? = this.content_to,
    unknownFields: ByteString = this.unknownFields
  ): ClipboardChange = ClipboardChange(content_from, content_to, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content_from = content_from
    builder.content_to = content_to
    // The unknown fields are carried into the builder, so build() gives back an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClipboardChange) return false
    // Unknown bytes count toward equality, so two messages with the same strings but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (content_from != other.content_from) return false
    if (content_to != other.content_to) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // hash that really is 0 is computed again on each call.
    if (hashCode != 0) return hashCode
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the next part, with 0 for a null string: for example,
    // unknown hash 5, content_from hash 2 and content_to null gives (5*37+2)*37+0 = 6919.
    result = result * 37 + (content_from?.hashCode() ?: 0)
    result = result * 37 + (content_to?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no fields set prints as ClipboardChange{}.
    if (content_from != null) {
      result += """content_from=${sanitize(content_from)}"""
    }
    if (content_to != null) {
      result += """content_to=${sanitize(content_to)}"""
    }
    return result.joinToString(prefix = "ClipboardChange{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ClipboardChange, Builder>() {
    @JvmField
    var content_from: String? = null

    @JvmField
    var content_to: String? = null

    fun content_from(content_from: String?) = apply { this.content_from = content_from }

    fun content_to(content_to: String?) = apply { this.content_to = content_to }

    override fun build(): ClipboardChange {
      return ClipboardChange(content_from, content_to, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClipboardChange> = object : ProtoAdapter<ClipboardChange>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClipboardChange::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.ClipboardChange", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ClipboardChange): Int {
        var size = value.unknownFields.size
        // Wire gives a size of 0 for a null value, so an unset field adds no bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content_from)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content_to)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClipboardChange) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content_from)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_to)
        // Unknown bytes are written after the known fields, so values that came in with other tags
        // are sent on unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClipboardChange {
        var content_from: String? = null
        var content_to: String? = null
        // forEachTag collects the bytes of every field passed to readUnknownField, and if a tag
        // appears twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content_from = ProtoAdapter.STRING.decode(reader)
            2 -> content_to = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClipboardChange(
          content_from = content_from,
          content_to = content_to,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; both string fields are kept as they are.
      override fun redact(value: ClipboardChange): ClipboardChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
