/*
 * Holds one auto-update log record as an immutable proto2 message: operation timing, a TLS flag,
 * geo location, HTTP request details and a cache status, all optional. Instances come from the
 * constructor, from Builder (reached through newBuilder), or from copy. ADAPTER turns them into
 * wire bytes under tags 1 to 13 and reads them back. Tags it does not recognise are kept in
 * unknownFields, so they survive decode, rebuild and re-encode. unknownFields also count in equals
 * and hashCode, and the hash is cached after the first computation.
 */
package com.avast.analytics.proto.blob.piriform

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
 * Auto-update log entry
 */
class AutoUpdateLog(
  /**
   * Start time of the operation
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val time_start: Long? = null,
  /**
   * Time elapsed
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val time_elapsed: Long? = null,
  /**
   * Is TLS used
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val is_tls: Boolean? = null,
  /**
   * Geo city
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val geo_city: String? = null,
  /**
   * Geo country code
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val geo_country_code: String? = null,
  /**
   * Request
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val request: String? = null,
  /**
   * Host
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val host: String? = null,
  /**
   * Url
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val url: String? = null,
  /**
   * Request referer
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val request_referer: String? = null,
  /**
   * Request user agent
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val request_user_agent: String? = null,
  /**
   * Request accept language
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val request_accept_language: String? = null,
  /**
   * Request accept charset
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val request_accept_charset: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.proto.blob.piriform.AutoUpdateCacheStatus#ADAPTER"
  )
  val cache_status: AutoUpdateCacheStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AutoUpdateLog, AutoUpdateLog.Builder>(ADAPTER, unknownFields) {
  // Loads a fresh Builder with every field of this message, so build() on an untouched builder
  // returns a message equal to this one. The builder is separate mutable state, and setting values
  // on it never changes this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_start = time_start
    builder.time_elapsed = time_elapsed
    builder.is_tls = is_tls
    builder.geo_city = geo_city
    builder.geo_country_code = geo_country_code
    builder.request = request
    builder.host = host
    builder.url = url
    builder.request_referer = request_referer
    builder.request_user_agent = request_user_agent
    builder.request_accept_language = request_accept_language
    builder.request_accept_charset = request_accept_charset
    builder.cache_status = cache_status
    // Without this step, tags kept from decoding would be lost whenever a message is rebuilt
    // through its builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AutoUpdateLog) return false
    // unknownFields are compared as well, so two messages with identical known fields but
    // different unrecognised bytes are not equal. Kotlin == on the nullable fields is null-safe,
    // so a null field matches only another null.
    return unknownFields == other.unknownFields && time_start == other.time_start && time_elapsed == other.time_elapsed && is_tls == other.is_tls && geo_city == other.geo_city && geo_country_code == other.geo_country_code && request == other.request && host == other.host && url == other.url && request_referer == other.request_referer && request_user_agent == other.request_user_agent && request_accept_language == other.request_accept_language && request_accept_charset == other.request_accept_charset && cache_status == other.cache_status
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. All
    // properties are vals, so a stored value never goes stale. A result that truly comes out as 0
    // is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 plus its hash, with null adding 0 and Int overflow
      // wrapping. For example, with every field null the result is unknownFields.hashCode() times
      // 37 to the power 13, wrapped to 32 bits.
      result = result * 37 + (time_start?.hashCode() ?: 0)
      result = result * 37 + (time_elapsed?.hashCode() ?: 0)
      result = result * 37 + (is_tls?.hashCode() ?: 0)
      result = result * 37 + (geo_city?.hashCode() ?: 0)
      result = result * 37 + (geo_country_code?.hashCode() ?: 0)
      result = result * 37 + (request?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (request_referer?.hashCode() ?: 0)
      result = result * 37 + (request_user_agent?.hashCode() ?: 0)
      result = result * 37 + (request_accept_language?.hashCode() ?: 0)
      result = result * 37 + (request_accept_charset?.hashCode() ?: 0)
      result = result * 37 + (cache_status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and never shows unknownFields. String fields go
  // through sanitize, while numbers, booleans and the enum are printed as they are. With
  // time_start=5 and is_tls=true the output is AutoUpdateLog{time_start=5, is_tls=true}. With
  // every field null it is AutoUpdateLog{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time_start != null) result += """time_start=$time_start"""
    if (time_elapsed != null) result += """time_elapsed=$time_elapsed"""
    if (is_tls != null) result += """is_tls=$is_tls"""
    if (geo_city != null) result += """geo_city=${sanitize(geo_city)}"""
    if (geo_country_code != null) result += """geo_country_code=${sanitize(geo_country_code)}"""
    if (request != null) result += """request=${sanitize(request)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    if (request_referer != null) result += """request_referer=${sanitize(request_referer)}"""
    if (request_user_agent != null) result += """request_user_agent=${sanitize(request_user_agent)}"""
    if (request_accept_language != null) result +=
        """request_accept_language=${sanitize(request_accept_language)}"""
    if (request_accept_charset != null) result +=
        """request_accept_charset=${sanitize(request_accept_charset)}"""
    if (cache_status != null) result += """cache_status=$cache_status"""
    return result.joinToString(
      prefix = "AutoUpdateLog{",
      separator = ", ",
      postfix = "}"
    )
  }

  // Each parameter defaults to the current value, so callers name only the fields they change.
  // unknownFields are carried over unless replaced, which is what redact relies on to drop only
  // them.
  fun copy(
    time_start: Long? = this.time_start,
    time_elapsed: Long? = this.time_elapsed,
    is_tls: Boolean? = this.is_tls,
    geo_city: String? = this.geo_city,
    geo_country_code: String? = this.geo_country_code,
    request: String? = this.request,
    host: String? = this.host,
    url: String? = this.url,
    request_referer: String? = this.request_referer,
    request_user_agent: String? = this.request_user_agent,
    request_accept_language: String? = this.request_accept_language,
    request_accept_charset: String? = this.request_accept_charset,
    cache_status: AutoUpdateCacheStatus? = this.cache_status,
    unknownFields: ByteString = this.unknownFields
  ): AutoUpdateLog = AutoUpdateLog(time_start, time_elapsed, is_tls, geo_city, geo_country_code, request,
      host, url, request_referer, request_user_agent, request_accept_language, request_accept_charset,
      cache_status, unknownFields)

  /**
   * Auto-update log entry
   */
  class Builder : Message.Builder<AutoUpdateLog, Builder>() {
    /**
     * Start time of the operation
     */
    @JvmField
    var time_start: Long? = null

    /**
     * Time elapsed
     */
    @JvmField
    var time_elapsed: Long? = null

    /**
     * Is TLS used
     */
    @JvmField
    var is_tls: Boolean? = null

    /**
     * Geo city
     */
    @JvmField
    var geo_city: String? = null

    /**
     * Geo country code
     */
    @JvmField
    var geo_country_code: String? = null

    /**
     * Request
     */
    @JvmField
    var request: String? = null

    /**
     * Host
     */
    @JvmField
    var host: String? = null

    /**
     * Url
     */
    @JvmField
    var url: String? = null

    /**
     * Request referer
     */
    @JvmField
    var request_referer: String? = null

    /**
     * Request user agent
     */
    @JvmField
    var request_user_agent: String? = null

    /**
     * Request accept language
     */
    @JvmField
    var request_accept_language: String? = null

    /**
     * Request accept charset
     */
    @JvmField
    var request_accept_charset: String? = null

    // Like every Builder field, null means the field is left out of the encoding.
    @JvmField
    var cache_status: AutoUpdateCacheStatus? = null

    /**
     * Start time of the operation
     */
    fun time_start(time_start: Long?): Builder {
      // This setter and the others below only assign and return this, so calls can be chained.
      // Passing null clears a value set earlier.
      this.time_start = time_start
      return this
    }

    /**
     * Time elapsed
     */
    fun time_elapsed(time_elapsed: Long?): Builder {
      this.time_elapsed = time_elapsed
      return this
    }

    /**
     * Is TLS used
     */
    fun is_tls(is_tls: Boolean?): Builder {
      this.is_tls = is_tls
      return this
    }

    /**
     * Geo city
     */
    fun geo_city(geo_city: String?): Builder {
      this.geo_city = geo_city
      return this
    }

    /**
     * Geo country code
     */
    fun geo_country_code(geo_country_code: String?): Builder {
      this.geo_country_code = geo_country_code
      return this
    }

    /**
     * Request
     */
    fun request(request: String?): Builder {
      this.request = request
      return this
    }

    /**
     * Host
     */
    fun host(host: String?): Builder {
      this.host = host
      return this
    }

    /**
     * Url
     */
    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    /**
     * Request referer
     */
    fun request_referer(request_referer: String?): Builder {
      this.request_referer = request_referer
      return this
    }

    /**
     * Request user agent
     */
    fun request_user_agent(request_user_agent: String?): Builder {
      this.request_user_agent = request_user_agent
      return this
    }

    /**
     * Request accept language
     */
    fun request_accept_language(request_accept_language: String?): Builder {
      this.request_accept_language = request_accept_language
      return this
    }

    /**
     * Request accept charset
     */
    fun request_accept_charset(request_accept_charset: String?): Builder {
      this.request_accept_charset = request_accept_charset
      return this
    }

    // Takes a nullable enum value. Null leaves tag 13 unwritten when the built message is encoded.
    fun cache_status(cache_status: AutoUpdateCacheStatus?): Builder {
      this.cache_status = cache_status
      return this
    }

    // Makes a new immutable message on each call from the builder's current values plus any
    // unknown fields added to it. No field is required, so an empty builder yields a message with
    // every field null.
    override fun build(): AutoUpdateLog = AutoUpdateLog(
        time_start = time_start,
        time_elapsed = time_elapsed,
        is_tls = is_tls,
        geo_city = geo_city,
        geo_country_code = geo_country_code,
        request = request,
        host = host,
        url = url,
        request_referer = request_referer,
        request_user_agent = request_user_agent,
        request_accept_language = request_accept_language,
        request_accept_charset = request_accept_charset,
        cache_status = cache_status,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another one. The
     * type URL, PROTO_2 syntax and a null source path are passed to the ProtoAdapter base.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AutoUpdateLog> = object : ProtoAdapter<AutoUpdateLog>(
      FieldEncoding.LENGTH_DELIMITED, 
      AutoUpdateLog::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.piriform.AutoUpdateLog", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: AutoUpdateLog): Int {
        // Starts from the raw unknown bytes and adds each field's key plus value size.
        // encodedSizeWithTag gives 0 for null, so absent fields cost nothing. For example,
        // is_tls=true adds 2 bytes: key (3 << 3) | 0 = 24 fits one varint byte, and true takes one
        // more. A negative time_start always takes 10 value bytes, because INT64 sign-extends.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_start)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_elapsed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_tls)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.geo_city)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.geo_country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.host)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.request_referer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.request_user_agent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.request_accept_language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.request_accept_charset)
        size += AutoUpdateCacheStatus.ADAPTER.encodedSizeWithTag(13, value.cache_status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AutoUpdateLog) {
        // Fields are written in ascending tag order and unknown bytes last. The byte count written
        // must match encodedSize, so a field added here also needs a matching line there.
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_start)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_elapsed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_tls)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.geo_city)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.geo_country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.request)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.host)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.url)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.request_referer)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.request_user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.request_accept_language)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.request_accept_charset)
        AutoUpdateCacheStatus.ADAPTER.encodeWithTag(writer, 13, value.cache_status)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AutoUpdateLog {
        // Every local starts as null, so a field missing from the input stays null in the result.
        var time_start: Long? = null
        var time_elapsed: Long? = null
        var is_tls: Boolean? = null
        var geo_city: String? = null
        var geo_country_code: String? = null
        var request: String? = null
        var host: String? = null
        var url: String? = null
        var request_referer: String? = null
        var request_user_agent: String? = null
        var request_accept_language: String? = null
        var request_accept_charset: String? = null
        var cache_status: AutoUpdateCacheStatus? = null
        // forEachTag reads each field key in turn, runs the branch for it, and returns the bytes
        // of all fields recorded as unknown. If a tag appears more than once, the later value
        // overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_start = ProtoAdapter.INT64.decode(reader)
            2 -> time_elapsed = ProtoAdapter.INT64.decode(reader)
            3 -> is_tls = ProtoAdapter.BOOL.decode(reader)
            4 -> geo_city = ProtoAdapter.STRING.decode(reader)
            5 -> geo_country_code = ProtoAdapter.STRING.decode(reader)
            6 -> request = ProtoAdapter.STRING.decode(reader)
            7 -> host = ProtoAdapter.STRING.decode(reader)
            8 -> url = ProtoAdapter.STRING.decode(reader)
            9 -> request_referer = ProtoAdapter.STRING.decode(reader)
            10 -> request_user_agent = ProtoAdapter.STRING.decode(reader)
            11 -> request_accept_language = ProtoAdapter.STRING.decode(reader)
            12 -> request_accept_charset = ProtoAdapter.STRING.decode(reader)
            // A number that AutoUpdateCacheStatus does not define makes its adapter throw. The
            // number is then stored as an unknown varint under tag 13, so it is written back on
            // re-encode, and cache_status keeps its earlier value, null if none. For example, wire
            // value 99 with no matching constant gives cache_status null and an unknown field 13
            // holding 99.
            13 -> try {
              cache_status = AutoUpdateCacheStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // VARINT matches the encoding of a proto2 enum, so the number is re-emitted in the
              // same form.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Assembles the message from the decoded locals and the unknown bytes collected by
        // forEachTag.
        return AutoUpdateLog(
          time_start = time_start,
          time_elapsed = time_elapsed,
          is_tls = is_tls,
          geo_city = geo_city,
          geo_country_code = geo_country_code,
          request = request,
          host = host,
          url = url,
          request_referer = request_referer,
          request_user_agent = request_user_agent,
          request_accept_language = request_accept_language,
          request_accept_charset = request_accept_charset,
          cache_status = cache_status,
          unknownFields = unknownFields
        )
      }

      // The adapter marks no field as redacted, so only unknownFields are cleared. Every known
      // value, including url, host and the request header strings, stays in the redacted copy.
      override fun redact(value: AutoUpdateLog): AutoUpdateLog = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version of the message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
