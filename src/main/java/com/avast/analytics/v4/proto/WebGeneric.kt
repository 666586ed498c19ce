/*
 * Defines a protobuf message type with no declared fields, so all its content is the unknown
 * fields read from the wire. The companion ADAPTER does the wire work: decode stores every tag as
 * an unknown field, and encode writes those bytes back unchanged. The constructor, copy and
 * Builder carry the same ByteString between instances.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class WebGeneric(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebGeneric, WebGeneric.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this message's unknown fields, so calling build() on an untouched
   * builder gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebGeneric) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "WebGeneric{}"

  fun copy(unknownFields: ByteString = this.unknownFields): WebGeneric =
      WebGeneric(unknownFields)

  class Builder : Message.Builder<WebGeneric, Builder>() {
    override fun build(): WebGeneric = WebGeneric(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebGeneric> = object : ProtoAdapter<WebGeneric>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebGeneric::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebGeneric", 
      Syntax.PROTO_2, 
      null
    ) {
      // With no declared fields the size is just the kept unknown bytes, so a message without any
      // encodes to zero bytes.
      override fun encodedSize(value: WebGeneric): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebGeneric) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebGeneric {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return WebGeneric(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown fields, which leaves an empty message.
      override fun redact(value: WebGeneric): WebGeneric = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
