/*
 * Holds an optional event id, a signed error code, an error description and a raw log blob, and
 * carries any unrecognized tags along as bytes. The companion ADAPTER converts between instances
 * and protobuf wire bytes. decode reads tags 1 to 4 into locals and gathers every other tag into
 * unknownFields. encode writes the known fields and then appends those bytes, so unrecognized data
 * survives a decode and re-encode. newBuilder, Builder and copy are the ways to derive a changed
 * instance from an existing one.
 */
package com.avast.analytics.proto.blob.ng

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

class NgEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val event_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32"
  )
  @JvmField
  val error_code: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val error_description: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val logs: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NgEvent, NgEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with every field and the kept unknown bytes, so calling build() right away
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_id = event_id
    builder.error_code = error_code
    builder.error_description = error_description
    builder.logs = logs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two events with the same four known fields but
   * different unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NgEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_id != other.event_id) return false
    if (error_code != other.error_code) return false
    if (error_description != other.error_description) return false
    if (logs != other.logs) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result and 0 means not yet computed, so a hash that
   * really works out to 0 is recomputed on every call. With all four fields null, the result is
   * unknownFields.hashCode() multiplied by 37 four times, with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event_id?.hashCode() ?: 0)
      result = result * 37 + (error_code?.hashCode() ?: 0)
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + (logs?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, so an event with only event_id = 5 prints as
   * NgEvent{event_id=5}. The error text goes through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (event_id != null) result += """event_id=$event_id"""
    if (error_code != null) result += """error_code=$error_code"""
    if (error_description != null) result += """error_description=${sanitize(error_description)}"""
    if (logs != null) result += """logs=$logs"""
    return result.joinToString(prefix = "NgEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(error_code = 3) changes only the error
   * code and keeps the unknown bytes.
   */
  fun copy(
    event_id: Int? = this.event_id,
    error_code: Int? = this.error_code,
    error_description: String? = this.error_description,
    logs: ByteString? = this.logs,
    unknownFields: ByteString = this.unknownFields
  ): NgEvent = NgEvent(event_id, error_code, error_description, logs, unknownFields)

  /**
   * Mutable staging object whose setters return the same builder, so calls can be chained before
   * build().
   */
  class Builder : Message.Builder<NgEvent, Builder>() {
    @JvmField
    var event_id: Int? = null

    @JvmField
    var error_code: Int? = null

    @JvmField
    var error_description: String? = null

    @JvmField
    var logs: ByteString? = null

    fun event_id(event_id: Int?): Builder {
      this.event_id = event_id
      return this
    }

    fun error_code(error_code: Int?): Builder {
      this.error_code = error_code
      return this
    }

    fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    fun logs(logs: ByteString?): Builder {
      this.logs = logs
      return this
    }

    // Unknown fields come from those added with addUnknownFields, such as the bytes that
    // newBuilder copies in.
    override fun build(): NgEvent = NgEvent(
      event_id = event_id,
      error_code = error_code,
      error_description = error_description,
      logs = logs,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NgEvent> = object : ProtoAdapter<NgEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      NgEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ng.NgEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field adds nothing to the size, so an empty event's size equals the length of its
      // unknown bytes.
      override fun encodedSize(value: NgEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.event_id)
        // SINT32 uses zigzag encoding, so an error code of -1 is sent as 1 and takes one byte,
        // rather than the ten bytes a negative INT32 varint needs.
        size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.error_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_description)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.logs)
        return size
      }

      // Known fields are written in tag order and the unknown bytes are appended last, matching
      // the sum computed in encodedSize.
      override fun encode(writer: ProtoWriter, value: NgEvent) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.event_id)
        ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.error_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_description)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.logs)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NgEvent {
        var event_id: Int? = null
        var error_code: Int? = null
        var error_description: String? = null
        var logs: ByteString? = null
        // forEachTag reads tags until the message ends and returns the bytes of every tag that
        // went through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, each read overwrites the last, so the final value
            // wins.
            1 -> event_id = ProtoAdapter.INT32.decode(reader)
            2 -> error_code = ProtoAdapter.SINT32.decode(reader)
            3 -> error_description = ProtoAdapter.STRING.decode(reader)
            4 -> logs = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NgEvent(
          event_id = event_id,
          error_code = error_code,
          error_description = error_description,
          logs = logs,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and error_description and logs are kept unchanged.
      override fun redact(value: NgEvent): NgEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
