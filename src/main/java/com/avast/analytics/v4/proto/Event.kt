/*
 * Carries one analytics event as a proto2 message: integer type and subtype, two 64-bit timestamps
 * (time and reception_time) and a request_id string, all optional. The companion ADAPTER encodes
 * the fields in tag order 1 to 5, appends any unknown bytes after them, and decodes in the reverse
 * direction. Tags it does not recognise are kept as unknownFields rather than dropped. Messages
 * are immutable: copy makes a changed instance directly, while the nested Builder holds mutable
 * fields that build() turns into a new Event.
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

@Suppress("NAME_SHADOWING")
class Event(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val type: Int? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val subtype: Int? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val reception_time: Long? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val request_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Event, Event.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five fields and the unknown bytes, so a round trip through the builder with no
   * edits preserves equality.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.subtype = subtype
    builder.time = time
    builder.reception_time = reception_time
    builder.request_id = request_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    // Unknown bytes take part in equality, so an Event decoded from input with extra tags differs
    // from one built with the same five fields.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (subtype != other.subtype) return false
    if (time != other.time) return false
    if (reception_time != other.reception_time) return false
    if (request_id != other.request_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The value is cached in the inherited hashCode field, with zero meaning not computed. Each
    // field folds in as result*37 plus its hash, or 0 when null; for example, with unknown hash h,
    // type 1 and the rest null, the result is (h*37+1)*37*37*37*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (subtype?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (reception_time?.hashCode() ?: 0)
      result = result * 37 + (request_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (subtype != null) result += """subtype=$subtype"""
    if (time != null) result += """time=$time"""
    if (reception_time != null) result += """reception_time=$reception_time"""
    // Only request_id goes through sanitize before printing, because it is the only string field;
    // numeric fields print as they are.
    if (request_id != null) result += """request_id=${sanitize(request_id)}"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the unknown bytes; passing null
   * explicitly clears a field.
   */
  fun copy(
    type: Int? = this.type,
    subtype: Int? = this.subtype,
    time: Long? = this.time,
    reception_time: Long? = this.reception_time,
    request_id: String? = this.request_id,
    unknownFields: ByteString = this.unknownFields
  ): Event = Event(type, subtype, time, reception_time, request_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Event", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Event): Int {
        // Must stay in step with encode, field for field, or a length prefix written from this
        // size would not match the bytes that follow.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.subtype)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.reception_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.request_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Event) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.subtype)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.reception_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.request_id)
        // Unknown bytes go last, after the known tags, so re-encoding a decoded message keeps its
        // unrecognised data.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Event {
        var type: Int? = null
        var subtype: Int? = null
        var time: Long? = null
        var reception_time: Long? = null
        var request_id: String? = null
        // forEachTag runs the block once per field read and returns the collected unknown-field
        // bytes; any tag other than 1 to 5 is handed to readUnknownField, and a repeated known tag
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.INT32.decode(reader)
            2 -> subtype = ProtoAdapter.INT32.decode(reader)
            3 -> time = ProtoAdapter.INT64.decode(reader)
            4 -> reception_time = ProtoAdapter.INT64.decode(reader)
            5 -> request_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Event(
          type = type,
          subtype = subtype,
          time = time,
          reception_time = reception_time,
          request_id = request_id,
          unknownFields = unknownFields
        )
      }

      // Leaves all five declared fields unchanged and clears only the unknown bytes.
      override fun redact(value: Event): Event = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Field setters return the builder itself so calls can be chained, and the public fields can
   * also be set directly from Java.
   */
  class Builder : Message.Builder<Event, Builder>() {
    @JvmField
    var type: Int? = null

    @JvmField
    var subtype: Int? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var reception_time: Long? = null

    @JvmField
    var request_id: String? = null

    fun type(type: Int?): Builder {
      this.type = type
      return this
    }

    fun subtype(subtype: Int?): Builder {
      this.subtype = subtype
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun reception_time(reception_time: Long?): Builder {
      this.reception_time = reception_time
      return this
    }

    fun request_id(request_id: String?): Builder {
      this.request_id = request_id
      return this
    }

    /**
     * Unknown bytes come from whatever addUnknownFields collected, which for a builder made by
     * newBuilder is the source message's unknown data.
     */
    override fun build(): Event = Event(
      type = type,
      subtype = subtype,
      time = time,
      reception_time = reception_time,
      request_id = request_id,
      unknownFields = buildUnknownFields()
    )
  }
}
