/*
 * Defines a protobuf message with two optional fields: an event string under tag 1 and a nested
 * WebCommunication under tag 2. It also provides value-style equality, hashing and printing, a
 * mutable Builder, and the binary ADAPTER. Decoding reads tags into locals and keeps any
 * unrecognised tags as raw bytes. Encoding writes tag 1, then tag 2, then those kept bytes, so a
 * decode and re-encode round trip preserves unknown data.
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

class WebCommunicationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WebCommunication#ADAPTER"
  )
  val comm: WebCommunication? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<WebCommunicationEvent, WebCommunicationEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.comm = comm
    // Carrying the unknown bytes into the builder lets a message rebuilt from it re-encode them
    // unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebCommunicationEvent) return false
    // Unknown bytes take part in equality, so two messages with identical fields but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (comm != other.comm) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed; a message whose hash
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field hash, with a null field contributing 0.
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (comm?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, and event goes through sanitize; with both null the output
    // is WebCommunicationEvent{}.
    if (event != null) result += """event=${sanitize(event)}"""
    if (comm != null) result += """comm=$comm"""
    return result.joinToString(prefix = "WebCommunicationEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    event: String? = this.event,
    comm: WebCommunication? = this.comm,
    unknownFields: ByteString = this.unknownFields
  ): WebCommunicationEvent = WebCommunicationEvent(event, comm, unknownFields)

  class Builder : Message.Builder<WebCommunicationEvent, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var comm: WebCommunication? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun comm(comm: WebCommunication?): Builder {
      this.comm = comm
      return this
    }

    // The unknown fields collected by the builder become part of the built message.
    override fun build(): WebCommunicationEvent = WebCommunicationEvent(
      event = event,
      comm = comm,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebCommunicationEvent> = object :
        ProtoAdapter<WebCommunicationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebCommunicationEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebCommunicationEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebCommunicationEvent): Int {
        var size = value.unknownFields.size
        // Null fields are skipped by Wire's tagged size and encode helpers, so an empty message's
        // size is just its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebCommunication.ADAPTER.encodedSizeWithTag(2, value.comm)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WebCommunicationEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebCommunication.ADAPTER.encodeWithTag(writer, 2, value.comm)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WebCommunicationEvent {
        var event: String? = null
        var comm: WebCommunication? = null
        // forEachTag returns the bytes gathered by readUnknownField for tags other than 1 and 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later value overwrites the earlier one.
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> comm = WebCommunication.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebCommunicationEvent(
          event = event,
          comm = comm,
          unknownFields = unknownFields
        )
      }

      // Redacting keeps event as is, redacts the nested comm through its own adapter, and drops
      // all unknown bytes.
      override fun redact(value: WebCommunicationEvent): WebCommunicationEvent = value.copy(
        comm = value.comm?.let(WebCommunication.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
