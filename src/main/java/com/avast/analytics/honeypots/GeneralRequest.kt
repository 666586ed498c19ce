/*
 * Holds one request as an immutable Wire protobuf (proto2) message and converts it to and from the
 * wire format. The nine fields map to tags 1–9, and the two repeated lists, headers and cookies,
 * are copied into read-only lists when the object is built. The companion ADAPTER measures,
 * writes, reads and redacts messages by walking the same tags in order. Tags that decode cannot
 * match are kept in unknownFields and written back on encode. Builder collects values one at a
 * time and calls the constructor, so a built message and a decoded one pass through the same
 * copying step.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class GeneralRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val method: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val raw: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val bytes: Int? = null,
  headers: kotlin.collections.List<StringStringMap> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val keep_alive: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.avast.analytics.honeypots.RequestBody#ADAPTER",
  )
  @JvmField
  val body: RequestBody? = null,
  cookies: kotlin.collections.List<StringStringMap> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GeneralRequest, GeneralRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 6 is repeated, so each header entry is a separate StringStringMap element on the wire, not
   * one packed value.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.honeypots.StringStringMap#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf copies the caller's list, so changing that list later does not change this
   * message.
   */
  @JvmField
  val headers: kotlin.collections.List<StringStringMap> = immutableCopyOf("headers", headers)

  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.honeypots.StringStringMap#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Same copy as headers: a mutable list passed in, such as the one decode fills, is detached
   * here.
   */
  @JvmField
  val cookies: kotlin.collections.List<StringStringMap> = immutableCopyOf("cookies", cookies)

  /**
   * The builder gets the already immutable lists; its list setters replace them instead of
   * appending, so sharing them is harmless.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.method = method
    builder.path = path
    builder.version = version
    builder.raw = raw
    builder.bytes = bytes
    builder.headers = headers
    builder.keep_alive = keep_alive
    builder.body = body
    builder.cookies = cookies
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with equal known fields but different
   * unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GeneralRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (method != other.method) return false
    if (path != other.path) return false
    if (version != other.version) return false
    if (raw != other.raw) return false
    if (bytes != other.bytes) return false
    if (headers != other.headers) return false
    if (keep_alive != other.keep_alive) return false
    if (body != other.body) return false
    if (cookies != other.cookies) return false
    return true
  }

  override fun hashCode(): Int {
    // Message keeps the computed hash in its hashCode field, with 0 meaning not computed yet, so
    // fields are folded only on the first call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, and a null field adds 0. For example,
      // starting from 0 with only bytes = 5, the later null fields scale it to 5 × 37⁴.
      result = result * 37 + (method?.hashCode() ?: 0)
      result = result * 37 + (path?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (raw?.hashCode() ?: 0)
      result = result * 37 + (bytes?.hashCode() ?: 0)
      result = result * 37 + headers.hashCode()
      result = result * 37 + (keep_alive?.hashCode() ?: 0)
      result = result * 37 + (body?.hashCode() ?: 0)
      result = result * 37 + cookies.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and empty lists are left out. With only bytes = 12 and keep_alive = true this
   * gives GeneralRequest{bytes=12, keep_alive=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters in free text so that a value cannot blur the field list's
    // separators.
    if (method != null) result += """method=${sanitize(method)}"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (raw != null) result += """raw=${sanitize(raw)}"""
    if (bytes != null) result += """bytes=$bytes"""
    if (headers.isNotEmpty()) result += """headers=$headers"""
    if (keep_alive != null) result += """keep_alive=$keep_alive"""
    if (body != null) result += """body=$body"""
    if (cookies.isNotEmpty()) result += """cookies=$cookies"""
    return result.joinToString(prefix = "GeneralRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. The constructor copies the lists again, and
   * unknownFields carry over unless replaced.
   */
  fun copy(
    method: String? = this.method,
    path: String? = this.path,
    version: String? = this.version,
    raw: String? = this.raw,
    bytes: Int? = this.bytes,
    headers: kotlin.collections.List<StringStringMap> = this.headers,
    keep_alive: Boolean? = this.keep_alive,
    body: RequestBody? = this.body,
    cookies: kotlin.collections.List<StringStringMap> = this.cookies,
    unknownFields: ByteString = this.unknownFields,
  ): GeneralRequest =
      GeneralRequest(method, path, version, raw, bytes, headers, keep_alive, body, cookies,
      unknownFields)

  companion object {
    // Shared by encoding, decoding and redaction. It declares a length-delimited proto2 message
    // and names its type URL for use in Any-style wrappers.
    @JvmField
    val ADAPTER: ProtoAdapter<GeneralRequest> = object : ProtoAdapter<GeneralRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GeneralRequest::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.GeneralRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: GeneralRequest): Int {
        // Each WithTag call counts the tag, any length prefix and the value, and a null value
        // counts 0. For example, method "GET" adds 1 tag byte, 1 length byte and 3 data bytes,
        // which is 5 bytes.
        var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.method) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.path) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.version) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.raw) +
            ProtoAdapter.INT32.encodedSizeWithTag(5, value.bytes) +
            StringStringMap.ADAPTER.asRepeated().encodedSizeWithTag(6, value.headers) +
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.keep_alive) +
            RequestBody.ADAPTER.encodedSizeWithTag(8, value.body) +
            StringStringMap.ADAPTER.asRepeated().encodedSizeWithTag(9, value.cookies)
        return size
      }

      // Writes fields in ascending tag order and skips null ones. The unknown bytes go last, so a
      // re-encoded message puts them after all known fields.
      override fun encode(writer: ProtoWriter, value: GeneralRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.bytes)
        // Each header becomes its own tag-6 entry, in list order.
        StringStringMap.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.headers)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.keep_alive)
        RequestBody.ADAPTER.encodeWithTag(writer, 8, value.body)
        StringStringMap.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.cookies)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars start as null so that missing tags stay null. The repeated fields start as empty
      // lists that grow as tags arrive.
      override fun decode(reader: ProtoReader): GeneralRequest {
        var method: String? = null
        var path: String? = null
        var version: String? = null
        var raw: String? = null
        var bytes: Int? = null
        val headers = mutableListOf<StringStringMap>()
        var keep_alive: Boolean? = null
        var body: RequestBody? = null
        val cookies = mutableListOf<StringStringMap>()
        // forEachTag reads until the message ends and returns the bytes that readUnknownField has
        // collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each later value overwrites the earlier one,
            // so the last value wins.
            1 -> method = ProtoAdapter.STRING.decode(reader)
            2 -> path = ProtoAdapter.STRING.decode(reader)
            3 -> version = ProtoAdapter.STRING.decode(reader)
            4 -> raw = ProtoAdapter.STRING.decode(reader)
            5 -> bytes = ProtoAdapter.INT32.decode(reader)
            // Repeated tags append, so headers keep the order in which they appeared on the wire.
            6 -> headers.add(StringStringMap.ADAPTER.decode(reader))
            7 -> keep_alive = ProtoAdapter.BOOL.decode(reader)
            8 -> body = RequestBody.ADAPTER.decode(reader)
            9 -> cookies.add(StringStringMap.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor turns the mutable lists into immutable copies.
        return GeneralRequest(
          method = method,
          path = path,
          version = version,
          raw = raw,
          bytes = bytes,
          headers = headers,
          keep_alive = keep_alive,
          body = body,
          cookies = cookies,
          unknownFields = unknownFields
        )
      }

      // Only the nested messages are passed through their own redaction, and unknown fields are
      // cleared. The string, number and boolean fields are kept unchanged.
      override fun redact(value: GeneralRequest): GeneralRequest = value.copy(
        headers = value.headers.redactElements(StringStringMap.ADAPTER),
        body = value.body?.let(RequestBody.ADAPTER::redact),
        cookies = value.cookies.redactElements(StringStringMap.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is serializable, and this pins the stream version of this class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A mutable staging area. Nothing is checked or copied until build, except the null-element
   * checks in the list setters.
   */
  class Builder : Message.Builder<GeneralRequest, Builder>() {
    @JvmField
    var method: String? = null

    @JvmField
    var path: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var raw: String? = null

    @JvmField
    var bytes: Int? = null

    @JvmField
    var headers: kotlin.collections.List<StringStringMap> = emptyList()

    @JvmField
    var keep_alive: Boolean? = null

    @JvmField
    var body: RequestBody? = null

    @JvmField
    var cookies: kotlin.collections.List<StringStringMap> = emptyList()

    /**
     * Each setter returns the builder so calls can be chained.
     */
    fun method(method: String?): Builder {
      this.method = method
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun raw(raw: String?): Builder {
      this.raw = raw
      return this
    }

    fun bytes(bytes: Int?): Builder {
      this.bytes = bytes
      return this
    }

    fun headers(headers: kotlin.collections.List<StringStringMap>): Builder {
      // Rejects a list that contains null elements, which would otherwise fail later during
      // encoding.
      checkElementsNotNull(headers)
      this.headers = headers
      return this
    }

    fun keep_alive(keep_alive: Boolean?): Builder {
      this.keep_alive = keep_alive
      return this
    }

    fun body(body: RequestBody?): Builder {
      this.body = body
      return this
    }

    /**
     * Replaces the whole list, and the null-element check matches the one in headers().
     */
    fun cookies(cookies: kotlin.collections.List<StringStringMap>): Builder {
      checkElementsNotNull(cookies)
      this.cookies = cookies
      return this
    }

    /**
     * Unknown fields gathered through addUnknownFields, for example from newBuilder, are added
     * back here.
     */
    override fun build(): GeneralRequest = GeneralRequest(
      method = method,
      path = path,
      version = version,
      raw = raw,
      bytes = bytes,
      headers = headers,
      keep_alive = keep_alive,
      body = body,
      cookies = cookies,
      unknownFields = buildUnknownFields()
    )
  }
}
