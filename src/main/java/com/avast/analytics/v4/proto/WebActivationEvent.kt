/*
 * Defines a proto2 message pairing an optional event string (field 1) with an optional web
 * activation (field 2), plus a Builder and a companion ADAPTER for wire conversion. Both fields
 * are nullable, and absent fields are not written, so a message with neither set encodes to its
 * unknown-field bytes alone. Decode collects the known tags into locals, keeps everything else as
 * unknown fields, and passes both to the constructor, so re-encoding reproduces tags this class
 * does not recognise.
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

class WebActivationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val event: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.WebActivation#ADAPTER"
  )
  public val activation: WebActivation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebActivationEvent, WebActivationEvent.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.activation = activation
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebActivationEvent) return false
    // Unknown fields take part in equality, so two messages with the same event and activation but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (activation != other.activation) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached with 0 meaning "not yet computed"; for unknown-field hash u, no event and
    // activation hash a, the result is (u*37 + 0)*37 + a.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (activation?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text goes through sanitize before printing, while the activation is shown through
    // its own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (activation != null) result += """activation=$activation"""
    return result.joinToString(prefix = "WebActivationEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event: String? = this.event,
    activation: WebActivation? = this.activation,
    unknownFields: ByteString = this.unknownFields
  ): WebActivationEvent = WebActivationEvent(event, activation, unknownFields)

  public class Builder : Message.Builder<WebActivationEvent, Builder>() {
    @JvmField
    public var event: String? = null

    @JvmField
    public var activation: WebActivation? = null

    public fun event(event: String?): Builder {
      this.event = event
      return this
    }

    public fun activation(activation: WebActivation?): Builder {
      this.activation = activation
      return this
    }

    public override fun build(): WebActivationEvent = WebActivationEvent(
      event = event,
      activation = activation,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebActivationEvent> = object :
        ProtoAdapter<WebActivationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebActivationEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebActivationEvent",
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: WebActivationEvent): Int {
        var size = value.unknownFields.size
        // A null event adds nothing to the size; otherwise the tag, length prefix and UTF-8 bytes
        // are counted.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebActivation.ADAPTER.encodedSizeWithTag(2, value.activation)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: WebActivationEvent) {
        // Fields are written in tag order and then the unknown bytes, matching the parts that
        // encodedSize adds up.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebActivation.ADAPTER.encodeWithTag(writer, 2, value.activation)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): WebActivationEvent {
        var event: String? = null
        var activation: WebActivation? = null
        // Tags other than 1 and 2 are read by readUnknownField and collected into the bytes that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier string, so the last occurrence wins; the
            // same holds for tag 2 below.
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> activation = WebActivation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebActivationEvent(
          event = event,
          activation = activation,
          unknownFields = unknownFields
        )
      }

      // Only the activation is redacted; the event string is kept as it is, and unknown fields are
      // dropped.
      public override fun redact(value: WebActivationEvent): WebActivationEvent =
          value.copy(
        activation = value.activation?.let(WebActivation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
