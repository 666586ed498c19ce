/*
 * Defines an immutable proto2 message carrying five optional fields: a SHA-256 value as raw bytes,
 * a 64-bit timestamp, and event_type, payload and source strings. Instances are built by the
 * constructor, by Builder.build or by ADAPTER.decode, and each path ends in the same primary
 * constructor. ADAPTER's encodedSize and encode walk the fields in tag order 1 to 5 and then
 * append unknownFields, so the computed size matches the bytes written. A null field is left out
 * of the encoded output, and decode leaves a field null when its tag never appears.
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
import okio.ByteString

class SHALifecycleEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val sha256: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val event_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payload: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SHALifecycleEvent, SHALifecycleEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.timestamp = timestamp
    builder.event_type = event_type
    builder.payload = payload
    builder.source = source
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SHALifecycleEvent) return false
    // unknownFields are compared first, so two events with equal known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (timestamp != other.timestamp) return false
    if (event_type != other.event_type) return false
    if (payload != other.payload) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not yet computed. Each null field
    // adds 0 before the running value is multiplied by 37, so an event with only timestamp set and
    // no unknown fields hashes from timestamp's hash alone.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sha256.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + event_type.hashCode()
      result = result * 37 + payload.hashCode()
      result = result * 37 + source.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sha256 is printed through ByteString's own toString, while the three string fields go
    // through sanitize; fields that are null are left out of the output entirely.
    if (sha256 != null) result += """sha256=$sha256"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (event_type != null) result += """event_type=${sanitize(event_type)}"""
    if (payload != null) result += """payload=${sanitize(payload)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    return result.joinToString(prefix = "SHALifecycleEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and redact relies on this to replace only
   * unknownFields.
   */
  fun copy(
    sha256: ByteString? = this.sha256,
    timestamp: Long? = this.timestamp,
    event_type: String? = this.event_type,
    payload: String? = this.payload,
    source: String? = this.source,
    unknownFields: ByteString = this.unknownFields,
  ): SHALifecycleEvent = SHALifecycleEvent(sha256, timestamp, event_type, payload, source,
      unknownFields)

  /**
   * Setters return the builder so calls can be chained. No field is required, so build succeeds
   * even when nothing has been set.
   */
  class Builder : Message.Builder<SHALifecycleEvent, Builder>() {
    @JvmField
    var sha256: ByteString? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var event_type: String? = null

    @JvmField
    var payload: String? = null

    @JvmField
    var source: String? = null

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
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

    // buildUnknownFields supplies any unknown fields added through addUnknownFields, such as the
    // ones copied in by newBuilder.
    override fun build(): SHALifecycleEvent = SHALifecycleEvent(sha256, timestamp, event_type,
        payload, source, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SHALifecycleEvent> = object : ProtoAdapter<SHALifecycleEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SHALifecycleEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.SHALifecycleEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each set field costs its tag plus its value. For example, timestamp = 1 takes one tag
      // byte, since (2 shl 3) or 0 = 16 fits in one byte, plus one varint byte, giving 2. A
      // negative timestamp takes ten varint bytes, and a string "ab" in tag 3 takes 1 + 1 + 2 = 4
      // bytes.
      override fun encodedSize(value: SHALifecycleEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payload)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SHALifecycleEvent) {
        // The write order must stay the same as the order in encodedSize, and unknownFields go
        // last so they come after the known fields.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payload)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SHALifecycleEvent {
        var sha256: ByteString? = null
        var timestamp: Long? = null
        var event_type: String? = null
        var payload: String? = null
        var source: String? = null
        // A tag seen more than once keeps the last value read. Tags other than 1 to 5 are skipped
        // by readUnknownField, and their bytes are returned by forEachTag as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> event_type = ProtoAdapter.STRING.decode(reader)
            4 -> payload = ProtoAdapter.STRING.decode(reader)
            5 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SHALifecycleEvent(
          sha256 = sha256,
          timestamp = timestamp,
          event_type = event_type,
          payload = payload,
          source = source,
          unknownFields = unknownFields
        )
      }

      // All five known fields pass through unchanged, and only the unknown field bytes are
      // removed.
      override fun redact(value: SHALifecycleEvent): SHALifecycleEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
