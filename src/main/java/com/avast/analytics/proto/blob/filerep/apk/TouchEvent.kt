/*
 * Defines an immutable protobuf message for an APK touch event with six optional fields, plus the
 * Wire plumbing to build, compare, print, serialize and redact it. Instances come from the
 * constructor, from Builder.build(), or from ADAPTER.decode(), and newBuilder() and copy() derive
 * changed versions from an existing one. ADAPTER turns each field into a tagged wire record, tags
 * 1 to 6. Any unrecognised input bytes travel in unknownFields, so they survive a decode and
 * re-encode round trip. The nested request and response messages and the Type enum are handled by
 * their own adapters.
 */
package com.avast.analytics.proto.blob.filerep.apk

import com.avast.filerep.apk.proto.ApkTouch
import com.avast.filerep.apk.proto.ApkTouchResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Apk touch event
 */
class TouchEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.filerep.apk.Type#ADAPTER"
  )
  @JvmField
  val type: Type? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val timestamp_ms: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ip: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.filerep.apk.proto.ApkTouch#ADAPTER"
  )
  @JvmField
  val request: ApkTouch? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.filerep.apk.proto.ApkTouchResponse#ADAPTER"
  )
  @JvmField
  val response: ApkTouchResponse? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TouchEvent, TouchEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields, so calling build() at once yields an instance equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.timestamp_ms = timestamp_ms
    builder.ip = ip
    builder.request = request
    builder.response = response
    builder.sha256 = sha256
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(
    type: Type? = this.type,
    timestamp_ms: Long? = this.timestamp_ms,
    ip: String? = this.ip,
    request: ApkTouch? = this.request,
    response: ApkTouchResponse? = this.response,
    sha256: ByteString? = this.sha256,
    unknownFields: ByteString = this.unknownFields
  ): TouchEvent = TouchEvent(
    type = type,
    timestamp_ms = timestamp_ms,
    ip = ip,
    request = request,
    response = response,
    sha256 = sha256,
    unknownFields = unknownFields
  )

  /**
   * Unknown fields take part in equality, so two events with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TouchEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (timestamp_ms != other.timestamp_ms) return false
    if (ip != other.ip) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (sha256 != other.sha256) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". Null
   * fields contribute 0 through Kotlin's nullable hashCode(). Each step multiplies by 37 before
   * adding the next field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + timestamp_ms.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + request.hashCode()
      result = result * 37 + response.hashCode()
      result = result * 37 + sha256.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and ip is passed through sanitize. An event with only type SUBNET
   * and timestamp_ms 5 prints as TouchEvent{type=SUBNET, timestamp_ms=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (timestamp_ms != null) result += """timestamp_ms=$timestamp_ms"""
    if (ip != null) result += """ip=${sanitize(ip)}"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (sha256 != null) result += """sha256=$sha256"""
    return result.joinToString(prefix = "TouchEvent{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<TouchEvent, Builder>() {
    @JvmField
    var type: Type? = null

    @JvmField
    var timestamp_ms: Long? = null

    @JvmField
    var ip: String? = null

    @JvmField
    var request: ApkTouch? = null

    @JvmField
    var response: ApkTouchResponse? = null

    @JvmField
    var sha256: ByteString? = null

    fun type(type: Type?): Builder {
      this.type = type
      return this
    }

    fun timestamp_ms(timestamp_ms: Long?): Builder {
      this.timestamp_ms = timestamp_ms
      return this
    }

    fun ip(ip: String?): Builder {
      this.ip = ip
      return this
    }

    fun request(request: ApkTouch?): Builder {
      this.request = request
      return this
    }

    fun response(response: ApkTouchResponse?): Builder {
      this.response = response
      return this
    }

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    /**
     * buildUnknownFields() turns the bytes gathered through addUnknownFields into the message's
     * unknownFields.
     */
    override fun build(): TouchEvent = TouchEvent(
      type = type,
      timestamp_ms = timestamp_ms,
      ip = ip,
      request = request,
      response = response,
      sha256 = sha256,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TouchEvent> = object : ProtoAdapter<TouchEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TouchEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerep.apk.TouchEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode(). encodedSizeWithTag adds nothing for a null
      // value, so absent fields cost no space.
      override fun encodedSize(value: TouchEvent): Int {
        var size = value.unknownFields.size
        size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
        size += ApkTouch.ADAPTER.encodedSizeWithTag(4, value.request)
        size += ApkTouchResponse.ADAPTER.encodedSizeWithTag(5, value.response)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.sha256)
        return size
      }

      // Fields are written in tag order, skipping nulls. The preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: TouchEvent) {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
        ApkTouch.ADAPTER.encodeWithTag(writer, 4, value.request)
        ApkTouchResponse.ADAPTER.encodeWithTag(writer, 5, value.response)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.sha256)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TouchEvent {
        var type: Type? = null
        var timestamp_ms: Long? = null
        var ip: String? = null
        var request: ApkTouch? = null
        var response: ApkTouchResponse? = null
        var sha256: ByteString? = null
        // forEachTag reads records until the message ends and returns the unknown fields it
        // collected. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A varint with no matching Type constant, such as 2 or 4, makes the enum adapter
            // throw. That number is then kept as an unknown varint field instead of failing the
            // whole decode, and type stays null.
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
            3 -> ip = ProtoAdapter.STRING.decode(reader)
            4 -> request = ApkTouch.ADAPTER.decode(reader)
            5 -> response = ApkTouchResponse.ADAPTER.decode(reader)
            6 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TouchEvent(
          type = type,
          timestamp_ms = timestamp_ms,
          ip = ip,
          request = request,
          response = response,
          sha256 = sha256,
          unknownFields = unknownFields
        )
      }

      // Nested request and response are redacted by their own adapters, and unknown fields are
      // dropped. Type, timestamp_ms, ip and sha256 are kept unchanged.
      override fun redact(value: TouchEvent): TouchEvent = value.copy(
        request = value.request?.let(ApkTouch.ADAPTER::redact),
        response = value.response?.let(ApkTouchResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
