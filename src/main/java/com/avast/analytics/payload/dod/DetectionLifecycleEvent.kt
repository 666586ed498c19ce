/*
 * Defines an immutable proto2 message of five optional fields (four strings and one 64-bit
 * integer), with a chainable Builder and a companion ProtoAdapter that sizes, writes and reads it.
 * Messages come from the constructor, copy or Builder.build; newBuilder carries every field and
 * the preserved unknown bytes across. Decoding gathers unrecognized tags into unknownFields, and
 * encode writes them back after the known fields, so data from other schema versions survives a
 * round trip. The hash is cached in the base class after it is first computed.
 */
package com.avast.analytics.payload.dod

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
 * Every field is nullable with a null default, so under proto2 a field that was never set stays
 * null instead of taking a zero or empty value, and the adapter then skips it when sizing and
 * encoding.
 */
class DetectionLifecycleEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val payload: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DetectionLifecycleEvent, DetectionLifecycleEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the raw unknown bytes into a fresh Builder, so calling build() on it
   * with no changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.timestamp = timestamp
    builder.event_type = event_type
    builder.payload = payload
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DetectionLifecycleEvent) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved extra tags compare unequal.
    return unknownFields == other.unknownFields
        && name == other.name
        && timestamp == other.timestamp
        && event_type == other.event_type
        && payload == other.payload
        && source == other.source
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero doubles as the not-yet-computed marker, so a message whose hash truly works out to zero
    // recomputes it on every call; the returned value is the same either way.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (payload?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a message with nothing set prints as
    // DetectionLifecycleEvent{}; strings pass through Wire's sanitize helper, while the timestamp
    // prints as is.
    if (name != null) result += """name=${sanitize(name)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (event_type != null) result += """event_type=${sanitize(event_type)}"""
    if (payload != null) result += """payload=${sanitize(payload)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "DetectionLifecycleEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String? = this.name,
    timestamp: Long? = this.timestamp,
    event_type: String? = this.event_type,
    payload: String? = this.payload,
    source: String? = this.source,
    unknownFields: ByteString = this.unknownFields
  ): DetectionLifecycleEvent = DetectionLifecycleEvent(name, timestamp, event_type, payload,
      source, unknownFields)

  class Builder : Message.Builder<DetectionLifecycleEvent, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var event_type: String? = null

    @JvmField
    var payload: String? = null

    @JvmField
    var source: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun event_type(event_type: String?): Builder {
      this.event_type = event_type
      return this
    }

    fun payload(payload: String?): Builder {
      this.payload = payload
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how
    // unknown data copied in by newBuilder reaches the new message.
    override fun build(): DetectionLifecycleEvent = DetectionLifecycleEvent(
      name = name,
      timestamp = timestamp,
      event_type = event_type,
      payload = payload,
      source = source,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DetectionLifecycleEvent> = object : ProtoAdapter<DetectionLifecycleEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      DetectionLifecycleEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.DetectionLifecycleEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add 0; a string such as "abc" under tag 1 adds one tag byte, one length byte
      // and three content bytes, 5 in all.
      override fun encodedSize(value: DetectionLifecycleEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // INT64 is a plain varint, so a negative timestamp such as -1 costs 10 bytes plus the tag
        // byte.
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payload)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DetectionLifecycleEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payload)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source)
        // Unknown bytes are appended after the known tags, so a message that is decoded and then
        // re-encoded keeps them, but they may move to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DetectionLifecycleEvent {
        var name: String? = null
        var timestamp: Long? = null
        var event_type: String? = null
        var payload: String? = null
        var source: String? = null
        // Tags may arrive in any order, and if one repeats, the later assignment overwrites the
        // earlier one, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> event_type = ProtoAdapter.STRING.decode(reader)
            4 -> payload = ProtoAdapter.STRING.decode(reader)
            5 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DetectionLifecycleEvent(
          name = name,
          timestamp = timestamp,
          event_type = event_type,
          payload = payload,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all five known fields are kept, because none of their
      // WireField annotations sets a redacted flag.
      override fun redact(value: DetectionLifecycleEvent): DetectionLifecycleEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
