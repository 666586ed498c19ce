/*
 * Holds a web location as seven optional proto2 string fields and converts it to and from the
 * protobuf wire format through the Wire runtime. The message is immutable. Changed copies come
 * from copy, or from the mutable Builder returned by newBuilder, which carries every field and the
 * unknown-field bytes across. ADAPTER is passed to the Message base class and handles size
 * calculation, encoding, decoding and redaction, writing each non-null field under its tag. Tags
 * the decoder does not recognise are kept as raw bytes in unknownFields, so a decode followed by
 * an encode writes them back out.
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

/**
 * Every field is nullable and defaults to null, which means the field is absent on the wire;
 * unknownFields defaults to an empty byte string.
 */
class WebLocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wo_params: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val protocol: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val path: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hostname: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hash: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val params: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebLocation, WebLocation.Builder>(ADAPTER, unknownFields) {
  /**
   * The returned Builder is separate from this instance, so setting its fields never changes this
   * message; build then produces a new one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.wo_params = wo_params
    builder.protocol = protocol
    builder.path = path
    builder.hostname = hostname
    builder.hash = hash
    builder.params = params
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if their unknown-field bytes and all seven fields match, and a
   * null field equals only another null field.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebLocation) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (wo_params != other.wo_params) return false
    if (protocol != other.protocol) return false
    if (path != other.path) return false
    if (hostname != other.hostname) return false
    if (hash != other.hash) return false
    if (params != other.params) return false
    return true
  }

  /**
   * The result is cached in the base-class hashCode field, where 0 stands for not yet computed, so
   * a hash that works out to exactly 0 is recalculated on every call. Each step multiplies by 37
   * and adds the next field's hash, and a null field adds 0 through Kotlin's nullable hashCode.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + url.hashCode()
    result = result * 37 + wo_params.hashCode()
    result = result * 37 + protocol.hashCode()
    result = result * 37 + path.hashCode()
    result = result * 37 + hostname.hashCode()
    result = result * 37 + hash.hashCode()
    result = result * 37 + params.hashCode()
    hashCode = result
    return result
  }

  /**
   * Null fields are left out, so a message with only hostname "x" prints WebLocation{hostname=x}
   * and an all-null one prints WebLocation{}; each value passes through sanitize before joining.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    if (wo_params != null) result += """wo_params=${sanitize(wo_params)}"""
    if (protocol != null) result += """protocol=${sanitize(protocol)}"""
    if (path != null) result += """path=${sanitize(path)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (hash != null) result += """hash=${sanitize(hash)}"""
    if (params != null) result += """params=${sanitize(params)}"""
    return result.joinToString(prefix = "WebLocation{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments change; every other field, unknownFields included, is taken from this
   * instance.
   */
  fun copy(
    url: String? = this.url,
    wo_params: String? = this.wo_params,
    protocol: String? = this.protocol,
    path: String? = this.path,
    hostname: String? = this.hostname,
    hash: String? = this.hash,
    params: String? = this.params,
    unknownFields: ByteString = this.unknownFields,
  ): WebLocation =
      WebLocation(url, wo_params, protocol, path, hostname, hash, params, unknownFields)

  /**
   * Each setter returns the same Builder so calls can be chained. Unknown fields added through
   * addUnknownFields reach the message through buildUnknownFields in build.
   */
  class Builder : Message.Builder<WebLocation, Builder>() {
    @JvmField
    public var url: String? = null

    @JvmField
    public var wo_params: String? = null

    @JvmField
    public var protocol: String? = null

    @JvmField
    public var path: String? = null

    @JvmField
    public var hostname: String? = null

    @JvmField
    public var hash: String? = null

    @JvmField
    public var params: String? = null

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun wo_params(wo_params: String?): Builder {
      this.wo_params = wo_params
      return this
    }

    fun protocol(protocol: String?): Builder {
      this.protocol = protocol
      return this
    }

    fun path(path: String?): Builder {
      this.path = path
      return this
    }

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    fun hash(hash: String?): Builder {
      this.hash = hash
      return this
    }

    fun params(params: String?): Builder {
      this.params = params
      return this
    }

    // Every call makes a new immutable message from the Builder's current values, so the Builder
    // can be changed and built again.
    public override fun build(): WebLocation =
        WebLocation(url = url, wo_params = wo_params, protocol = protocol, path = path, hostname =
            hostname, hash = hash, params = params, unknownFields = buildUnknownFields())
  }

  companion object {
    /**
     * The message uses LENGTH_DELIMITED encoding when it is nested in another message. The adapter
     * is bound to this type URL and follows proto2 rules.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<WebLocation> = object : ProtoAdapter<WebLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      WebLocation::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.WebLocation",
      Syntax.PROTO_2,
      null) {
      // The size must match what encode writes, byte for byte, and null fields count as 0. For
      // example, url "ab" on its own adds 4 bytes: one key byte for tag 1 (1 shl 3 or 2 = 10), one
      // length byte of 2, and the two characters.
      public override fun encodedSize(`value`: WebLocation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.wo_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.protocol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.hash)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.params)
        return size
      }

      // Fields are written in tag order 1 to 7, skipping nulls, with the saved unknown-field bytes
      // last. Unknown fields that came in between known ones therefore move to the end of the
      // output.
      public override fun encode(writer: ProtoWriter, `value`: WebLocation): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wo_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.protocol)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.params)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag absent from the input leaves its field null in the
      // result.
      public override fun decode(reader: ProtoReader): WebLocation {
        var url: String? = null
        var wo_params: String? = null
        var protocol: String? = null
        var path: String? = null
        var hostname: String? = null
        var hash: String? = null
        var params: String? = null
        // forEachTag runs the block once for each field, in input order, and returns the bytes
        // gathered by readUnknownField. If a tag repeats, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> wo_params = ProtoAdapter.STRING.decode(reader)
            3 -> protocol = ProtoAdapter.STRING.decode(reader)
            4 -> path = ProtoAdapter.STRING.decode(reader)
            5 -> hostname = ProtoAdapter.STRING.decode(reader)
            6 -> hash = ProtoAdapter.STRING.decode(reader)
            7 -> params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebLocation(
          url = url,
          wo_params = wo_params,
          protocol = protocol,
          path = path,
          hostname = hostname,
          hash = hash,
          params = params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; all seven strings are kept unchanged.
      public override fun redact(`value`: WebLocation): WebLocation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
