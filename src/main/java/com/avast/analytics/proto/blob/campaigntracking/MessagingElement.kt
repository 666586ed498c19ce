/*
 * Models a campaign-tracking messaging event as a proto2 message with six optional fields
 * (scheduled flag, messaging type, time, cancelled flag, reason and id), all of which may be null.
 * The companion ADAPTER turns bytes into instances and back. Decoding keeps unrecognised tags, and
 * unrecognised enum numbers, as raw unknownFields bytes, and encoding writes them back out, so
 * they survive a round trip. Builder and copy are the two ways to derive a changed instance.
 * equals and hashCode both include the unknown bytes.
 */
package com.avast.analytics.proto.blob.campaigntracking

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each constructor property carries its wire tag and the adapter used for it; a null value means
 * the field is absent and is never written.
 */
class MessagingElement(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val scheduled: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.campaigntracking.MessagingElement${'$'}MessagingType#ADAPTER"
  )
  @JvmField
  val type: MessagingType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val cancelled: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MessagingElement, MessagingElement.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so build() on an untouched builder yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scheduled = scheduled
    builder.type = type
    builder.time = time
    builder.cancelled = cancelled
    builder.reason = reason
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessagingElement) return false
    // Unknown bytes take part in equality, so two messages with the same fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (scheduled != other.scheduled) return false
    if (type != other.type) return false
    if (time != other.time) return false
    if (cancelled != other.cancelled) return false
    if (reason != other.reason) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, with 0 meaning not yet computed; a
    // result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example a
      // running value of 2 followed by a null field gives 74.
      result = result * 37 + (scheduled?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (cancelled?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with nothing set prints as MessagingElement{}.
    if (scheduled != null) result += """scheduled=$scheduled"""
    if (type != null) result += """type=$type"""
    if (time != null) result += """time=$time"""
    if (cancelled != null) result += """cancelled=$cancelled"""
    // String fields go through sanitize before they are embedded in the text.
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (id != null) result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "MessagingElement{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike the builder, this creates the new instance directly, and it keeps the current unknown
   * bytes unless they are passed in.
   */
  fun copy(
    scheduled: Boolean? = this.scheduled,
    type: MessagingType? = this.type,
    time: Long? = this.time,
    cancelled: Boolean? = this.cancelled,
    reason: String? = this.reason,
    id: String? = this.id,
    unknownFields: ByteString = this.unknownFields
  ): MessagingElement = MessagingElement(scheduled, type, time, cancelled, reason, id, unknownFields)

  /**
   * Its fields are public and mutable, and each setter returns the same builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<MessagingElement, Builder>() {
    @JvmField
    var scheduled: Boolean? = null

    @JvmField
    var type: MessagingType? = null

    @JvmField
    var time: Long? = null

    @JvmField
    var cancelled: Boolean? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var id: String? = null

    fun scheduled(scheduled: Boolean?): Builder {
      this.scheduled = scheduled
      return this
    }

    fun type(type: MessagingType?): Builder {
      this.type = type
      return this
    }

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun cancelled(cancelled: Boolean?): Builder {
      this.cancelled = cancelled
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    // The unknown bytes gathered through addUnknownFields are attached here.
    override fun build(): MessagingElement = MessagingElement(
        scheduled = scheduled,
        type = type,
        time = time,
        cancelled = cancelled,
        reason = reason,
        id = id,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is the integer written on the wire for field 2.
   */
  enum class MessagingType(
    override val value: Int
  ) : WireEnum {
    UNDEFINED(0),

    NOTIFICATION(1),

    OVERLAY(2),

    PURCHASE_SCREEN(3);
    companion object {
      /**
       * UNDEFINED is handed to EnumAdapter as the enum's default constant for proto2.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<MessagingType> = object : EnumAdapter<MessagingType>(
        MessagingType::class,
        Syntax.PROTO_2,
        UNDEFINED
      ) {
        override fun fromValue(value: Int): MessagingType? = MessagingType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): MessagingType? = when (value) {
        0 -> UNDEFINED
        1 -> NOTIFICATION
        2 -> OVERLAY
        3 -> PURCHASE_SCREEN
        else -> null
      }
    }
  }

  companion object {
    /**
     * The message is length-delimited when nested, and it declares the given type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MessagingElement> = object : ProtoAdapter<MessagingElement>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessagingElement::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.MessagingElement", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: MessagingElement): Int {
        // encodedSizeWithTag contributes nothing for a null value, so absent fields add no bytes;
        // this sum must match what encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.scheduled)
        size += MessagingType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.cancelled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessagingElement) {
        // Known fields are written in tag order, and the unknown bytes are appended after them.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.scheduled)
        MessagingType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.cancelled)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.id)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MessagingElement {
        var scheduled: Boolean? = null
        var type: MessagingType? = null
        var time: Long? = null
        var cancelled: Boolean? = null
        var reason: String? = null
        var id: String? = null
        // forEachTag reads until the message ends and returns every field added as unknown.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scheduled = ProtoAdapter.BOOL.decode(reader)
            // An unrecognised number, such as 9 under tag 2, leaves type null and is stored as a
            // varint unknown field, so encoding writes it back out.
            2 -> try {
              type = MessagingType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> time = ProtoAdapter.INT64.decode(reader)
            4 -> cancelled = ProtoAdapter.BOOL.decode(reader)
            5 -> reason = ProtoAdapter.STRING.decode(reader)
            6 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessagingElement(
            scheduled = scheduled,
            type = type,
            time = time,
            cancelled = cancelled,
            reason = reason,
            id = id,
            unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no field is marked for redaction, so every known value
      // is kept.
      override fun redact(value: MessagingElement): MessagingElement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
