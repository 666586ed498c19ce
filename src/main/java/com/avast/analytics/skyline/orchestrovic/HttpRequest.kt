/*
 * Models an HTTP request as an immutable proto2 Wire message with seven optional string fields
 * (tags 1 to 7), and keeps any unrecognised wire bytes in unknownFields. A message can be built
 * four ways: the constructor, Builder.build, copy, or ADAPTER.decode. decode stores tags it does
 * not know as unknown bytes, and encode writes them back after the known fields, so a
 * decode/encode round trip keeps data this class cannot read. newBuilder and build move every
 * field, including the unknown bytes, between the immutable message and its mutable Builder.
 */
package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, which means the field is absent. A null field is left out of the
 * encoded bytes and out of toString.
 */
class HttpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val method: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uri_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val referer: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_agent: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val protocol: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val content_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HttpRequest, HttpRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * addUnknownFields carries the preserved bytes into the builder. Without it,
   * newBuilder().build() would drop them and return a message that is not equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.method = method
    builder.uri_path = uri_path
    builder.host = host
    builder.referer = referer
    builder.user_agent = user_agent
    builder.protocol = protocol
    builder.content_type = content_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality. Two messages with the same seven strings but different
   * unknown bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HttpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (method != other.method) return false
    if (uri_path != other.uri_path) return false
    if (host != other.host) return false
    if (referer != other.referer) return false
    if (user_agent != other.user_agent) return false
    if (protocol != other.protocol) return false
    if (content_type != other.content_type) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed. A hash
   * that really works out to 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field's hash, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (method?.hashCode() ?: 0)
      result = result * 37 + (uri_path?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (referer?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (protocol?.hashCode() ?: 0)
      result = result * 37 + (content_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and each value passes through sanitize. unknownFields never
   * appears. A message with all fields null prints as HttpRequest{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (method != null) result += """method=${sanitize(method)}"""
    if (uri_path != null) result += """uri_path=${sanitize(uri_path)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (referer != null) result += """referer=${sanitize(referer)}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (protocol != null) result += """protocol=${sanitize(protocol)}"""
    if (content_type != null) result += """content_type=${sanitize(content_type)}"""
    return result.joinToString(prefix = "HttpRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(host = "h") changes only host. redact
   * below uses copy to clear unknownFields alone.
   */
  public fun copy(
    method: String? = this.method,
    uri_path: String? = this.uri_path,
    host: String? = this.host,
    referer: String? = this.referer,
    user_agent: String? = this.user_agent,
    protocol: String? = this.protocol,
    content_type: String? = this.content_type,
    unknownFields: ByteString = this.unknownFields
  ): HttpRequest = HttpRequest(method, uri_path, host, referer, user_agent, protocol, content_type,
      unknownFields)

  /**
   * The builder starts with all fields null. Each setter returns the same builder so calls can be
   * chained. Unknown bytes are collected through the base class, not through these fields.
   */
  public class Builder : Message.Builder<HttpRequest, Builder>() {
    @JvmField
    public var method: String? = null

    @JvmField
    public var uri_path: String? = null

    @JvmField
    public var host: String? = null

    @JvmField
    public var referer: String? = null

    @JvmField
    public var user_agent: String? = null

    @JvmField
    public var protocol: String? = null

    @JvmField
    public var content_type: String? = null

    public fun method(method: String?): Builder = apply {
      this.method = method
    }

    public fun uri_path(uri_path: String?): Builder = apply {
      this.uri_path = uri_path
    }

    public fun host(host: String?): Builder = apply {
      this.host = host
    }

    public fun referer(referer: String?): Builder = apply {
      this.referer = referer
    }

    public fun user_agent(user_agent: String?): Builder = apply {
      this.user_agent = user_agent
    }

    public fun protocol(protocol: String?): Builder = apply {
      this.protocol = protocol
    }

    public fun content_type(content_type: String?): Builder = apply {
      this.content_type = content_type
    }

    // build does no validation, because every field is optional. buildUnknownFields supplies
    // whatever bytes were added through addUnknownFields.
    public override fun build(): HttpRequest = HttpRequest(
      method,
      uri_path,
      host,
      referer,
      user_agent,
      protocol,
      content_type,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * This is the single codec for the type. LENGTH_DELIMITED is the encoding used when this
     * message is nested as a field of another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HttpRequest> = object : ProtoAdapter<HttpRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      HttpRequest::class,
      "type.googleapis.com/HttpRequest",
      Syntax.PROTO_2,
      null
    ) {
      // The size must equal the number of bytes encode writes. It counts each field's tag, length
      // and UTF-8 bytes, with a null field counting 0, plus the raw unknown bytes.
      public override fun encodedSize(`value`: HttpRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uri_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.referer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_agent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.protocol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.content_type)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes are
      // appended last, unchanged.
      public override fun encode(writer: ProtoWriter, `value`: HttpRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uri_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.referer)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.content_type)
        writer.writeBytes(value.unknownFields)
      }

      // Locals start at null, so any tag missing from the input leaves its field null in the
      // result.
      public override fun decode(reader: ProtoReader): HttpRequest {
        var method: String? = null
        var uri_path: String? = null
        var host: String? = null
        var referer: String? = null
        var user_agent: String? = null
        var protocol: String? = null
        var content_type: String? = null
        // forEachTag reads each tag until the message ends and returns the bytes that
        // readUnknownField gathered. If a tag appears twice, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> method = ProtoAdapter.STRING.decode(reader)
            2 -> uri_path = ProtoAdapter.STRING.decode(reader)
            3 -> host = ProtoAdapter.STRING.decode(reader)
            4 -> referer = ProtoAdapter.STRING.decode(reader)
            5 -> user_agent = ProtoAdapter.STRING.decode(reader)
            6 -> protocol = ProtoAdapter.STRING.decode(reader)
            7 -> content_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HttpRequest(
          method = method,
          uri_path = uri_path,
          host = host,
          referer = referer,
          user_agent = user_agent,
          protocol = protocol,
          content_type = content_type,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so all seven strings survive. Redaction only drops the
      // unknown bytes.
      public override fun redact(`value`: HttpRequest): HttpRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the companion at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
