/*
 * Represents one proto2 event record around an APK reputation lookup: an enum type, a millisecond
 * timestamp, an IP string, the nested request and response messages, and a SHA-256 byte string.
 * Every field is nullable and defaults to null when absent. The companion ADAPTER writes fields in
 * tag order 1 to 6 and then the preserved unknown bytes. When decoding, the last occurrence of
 * each tag wins. The Builder mirrors the fields for step-by-step construction, and newBuilder and
 * copy carry values, unknown fields included, between it and the immutable message. Redaction
 * hands the nested request and response to their own adapters and strips unknown fields.
 */
package com.avast.analytics.proto.blob.filerep.apk

import com.avast.filerep.apk.proto.ApkReputationRequest
import com.avast.filerep.apk.proto.ApkReputationResponse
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

class ReputationEvent(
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
    adapter = "com.avast.filerep.apk.proto.ApkReputationRequest#ADAPTER"
  )
  @JvmField
  val request: ApkReputationRequest? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.filerep.apk.proto.ApkReputationResponse#ADAPTER"
  )
  @JvmField
  val response: ApkReputationResponse? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val sha256: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReputationEvent, ReputationEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field and the unknown bytes are carried over, so calling build on an unchanged builder
   * gives a message equal to this one.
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

  /**
   * Nested request and response compare by their own equals, so two events are equal only if those
   * sub-messages are equal as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReputationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (timestamp_ms != other.timestamp_ms) return false
    if (ip != other.ip) return false
    if (request != other.request) return false
    if (response != other.response) return false
    if (sha256 != other.sha256) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same cached-hash scheme: 0 marks "not computed", and the result is stored back into
    // the base-class field.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 but is still multiplied by 37, so the position of each field shapes
      // the hash; for example, type null and timestamp 5 differs from type X and timestamp null.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (timestamp_ms?.hashCode() ?: 0)
      result = result * 37 + (ip?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (timestamp_ms != null) result += """timestamp_ms=$timestamp_ms"""
    // Only the IP passes through Wire's sanitize before printing; the other fields use their own
    // toString, and null fields are skipped entirely.
    if (ip != null) result += """ip=${sanitize(ip)}"""
    if (request != null) result += """request=$request"""
    if (response != null) result += """response=$response"""
    if (sha256 != null) result += """sha256=$sha256"""
    return result.joinToString(prefix = "ReputationEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, so copy(ip = null) clears only the IP and
   * preserves the unknown fields.
   */
  fun copy(
    type: Type? = this.type,
    timestamp_ms: Long? = this.timestamp_ms,
    ip: String? = this.ip,
    request: ApkReputationRequest? = this.request,
    response: ApkReputationResponse? = this.response,
    sha256: ByteString? = this.sha256,
    unknownFields: ByteString = this.unknownFields
  ): ReputationEvent = ReputationEvent(type, timestamp_ms, ip, request, response, sha256,
      unknownFields)

  class Builder : Message.Builder<ReputationEvent, Builder>() {
    @JvmField
    var type: Type? = null

    @JvmField
    var timestamp_ms: Long? = null

    @JvmField
    var ip: String? = null

    @JvmField
    var request: ApkReputationRequest? = null

    @JvmField
    var response: ApkReputationResponse? = null

    @JvmField
    var sha256: ByteString? = null

    // Each setter accepts null, which clears the field, and returns the same builder so calls can
    // be chained.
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

    fun request(request: ApkReputationRequest?): Builder {
      this.request = request
      return this
    }

    fun response(response: ApkReputationResponse?): Builder {
      this.response = response
      return this
    }

    fun sha256(sha256: ByteString?): Builder {
      this.sha256 = sha256
      return this
    }

    // The builder's accumulated unknown fields are folded into the new message, so data added by
    // newBuilder is not lost.
    override fun build(): ReputationEvent = ReputationEvent(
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
    val ADAPTER: ProtoAdapter<ReputationEvent> = object : ProtoAdapter<ReputationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReputationEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.filerep.apk.ReputationEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ReputationEvent): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing; this sum must
        // match what encode writes byte for byte.
        size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
        size += ApkReputationRequest.ADAPTER.encodedSizeWithTag(4, value.request)
        size += ApkReputationResponse.ADAPTER.encodedSizeWithTag(5, value.response)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.sha256)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReputationEvent) {
        Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
        ApkReputationRequest.ADAPTER.encodeWithTag(writer, 4, value.request)
        ApkReputationResponse.ADAPTER.encodeWithTag(writer, 5, value.response)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.sha256)
        // Preserved unknown bytes are written after fields 1 to 6, whatever their original
        // position on the wire.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReputationEvent {
        var type: Type? = null
        var timestamp_ms: Long? = null
        var ip: String? = null
        var request: ApkReputationRequest? = null
        var response: ApkReputationResponse? = null
        var sha256: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching Type constant does not fail the decode. It is stored
            // as a varint unknown field, so type stays null but the raw number is written out
            // again on re-encode.
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Plain assignment means that if a tag appears more than once, the last value read
            // replaces earlier ones; this holds for the nested messages on tags 4 and 5 too.
            2 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
            3 -> ip = ProtoAdapter.STRING.decode(reader)
            4 -> request = ApkReputationRequest.ADAPTER.decode(reader)
            5 -> response = ApkReputationResponse.ADAPTER.decode(reader)
            6 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags never seen stay null, so an empty input decodes to an event with all fields null
        // and no unknown bytes.
        return ReputationEvent(
          type = type,
          timestamp_ms = timestamp_ms,
          ip = ip,
          request = request,
          response = response,
          sha256 = sha256,
          unknownFields = unknownFields
        )
      }

      // Request and response are redacted by their own adapters, and null ones stay null; type,
      // timestamp, IP and SHA-256 are kept as they are.
      override fun redact(value: ReputationEvent): ReputationEvent = value.copy(
        request = value.request?.let(ApkReputationRequest.ADAPTER::redact),
        response = value.response?.let(ApkReputationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
