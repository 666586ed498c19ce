/*
 * Holds one web form analytics event: an optional event string, an optional nested WebForm, and
 * the raw bytes of any unrecognized fields so they survive a decode and re-encode. The companion
 * ADAPTER reads and writes it in proto2 wire format under tags 1 and 2. Instances are immutable,
 * so changes go through copy or through newBuilder followed by build. Equality and hashing take
 * the preserved unknown bytes into account along with the two known fields.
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
import java.io.IOException
import kotlin.jvm.JvmField

class WebFormEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
    @JvmField
    val event: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.WebForm#ADAPTER",
      )
    @JvmField
    val form: WebForm? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<WebFormEvent, WebFormEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder also receives the unknown field bytes, so calling build without changes yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event = event
    builder.form = form
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebFormEvent) return false
    // Two messages with the same event and form but different unrecognized bytes count as unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    if (form != other.form) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and zero means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (form?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The event text goes through sanitize, while form relies on its own toString.
    if (event != null) result += """event=${sanitize(event)}"""
    if (form != null) result += """form=$form"""
    return result.joinToString(prefix = "WebFormEvent{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    event: String? = this.event,
    form: WebForm? = this.form,
    unknownFields: ByteString = this.unknownFields,
  ): WebFormEvent = WebFormEvent(event, form, unknownFields)

  class Builder : Message.Builder<WebFormEvent, Builder>() {
    @JvmField
    var event: String? = null

    @JvmField
    var form: WebForm? = null

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun form(form: WebForm?): Builder {
      this.form = form
      return this
    }

    override fun build(): WebFormEvent = WebFormEvent(event, form, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WebFormEvent> = object : ProtoAdapter<WebFormEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebFormEvent::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebFormEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: WebFormEvent): Int {
        var size = value.unknownFields.size
        // A null field adds 0 here, so absent fields take no space, matching encode, which writes
        // nothing for them.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
        size += WebForm.ADAPTER.encodedSizeWithTag(2, value.form)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: WebFormEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
        WebForm.ADAPTER.encodeWithTag(writer, 2, value.form)
        // Unknown bytes are written after the known fields, so re-encoded field order can differ
        // from the original input.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): WebFormEvent {
        var event: String? = null
        var form: WebForm? = null
        // forEachTag returns the bytes collected by readUnknownField, and if tag 1 or 2 appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event = ProtoAdapter.STRING.decode(reader)
            2 -> form = WebForm.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebFormEvent(
          event = event,
          form = form,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into form, drops all unknown bytes and leaves event unchanged.
      override fun redact(value: WebFormEvent): WebFormEvent = value.copy(
        form = value.form?.let(WebForm.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
