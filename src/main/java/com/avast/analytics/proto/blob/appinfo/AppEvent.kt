/*
 * Defines a proto2 message with an optional App, an optional connection type string and any
 * unknown fields read from the wire, all held in read-only properties. Instances come from the
 * constructor, copy or Builder.build. The companion ADAPTER sizes, encodes, decodes and redacts
 * them. Decoding keeps tags it does not recognise in unknownFields, and encode writes those bytes
 * back after the known fields, so they survive a decode-encode round trip.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AppEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.appinfo.App#ADAPTER"
  )
  val app: App? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val connection_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppEvent, AppEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, into a fresh Builder, so setting builder fields
   * later leaves this instance unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app = app
    builder.connection_type = connection_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppEvent) return false
    // Unknown fields take part in equality, so two events with the same app and connection type
    // but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (app != other.app) return false
    if (connection_type != other.connection_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app?.hashCode() ?: 0)
      result = result * 37 + (connection_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (app != null) result += """app=$app"""
    // Null fields are left out, so an event with nothing set prints as AppEvent{}, and
    // connection_type passes through sanitize before printing.
    if (connection_type != null) result += """connection_type=${sanitize(connection_type)}"""
    return result.joinToString(prefix = "AppEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    app: App? = this.app,
    connection_type: String? = this.connection_type,
    unknownFields: ByteString = this.unknownFields
  ): AppEvent = AppEvent(app, connection_type, unknownFields)

  class Builder : Message.Builder<AppEvent, Builder>() {
    @JvmField
    var app: App? = null

    @JvmField
    var connection_type: String? = null

    fun app(app: App?): Builder {
      this.app = app
      return this
    }

    fun connection_type(connection_type: String?): Builder {
      this.connection_type = connection_type
      return this
    }

    // Neither field is required, so build does not check presence and carries over whatever
    // addUnknownFields collected.
    override fun build(): AppEvent = AppEvent(
      app = app,
      connection_type = connection_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppEvent> = object : ProtoAdapter<AppEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      AppEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppEvent",
      Syntax.PROTO_2,
      null
    ) {
      // Must match encode byte for byte: a null field adds 0 through encodedSizeWithTag, and
      // retained unknown bytes are counted at their raw length.
      override fun encodedSize(value: AppEvent): Int {
        var size = value.unknownFields.size
        size += App.ADAPTER.encodedSizeWithTag(1, value.app)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppEvent) {
        App.ADAPTER.encodeWithTag(writer, 1, value.app)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type)
        // Unknown bytes are appended after tags 1 and 2, so re-encoded output can order fields
        // differently from the bytes that were decoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppEvent {
        var app: App? = null
        var connection_type: String? = null
        // forEachTag collects the bytes of every tag handed to readUnknownField; a repeated tag 1
        // or 2 overwrites the value read earlier instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app = App.ADAPTER.decode(reader)
            2 -> connection_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppEvent(
          app = app,
          connection_type = connection_type,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into app through App.ADAPTER and drops unknown fields, but returns
      // connection_type unchanged.
      override fun redact(value: AppEvent): AppEvent = value.copy(
        app = value.app?.let(App.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
