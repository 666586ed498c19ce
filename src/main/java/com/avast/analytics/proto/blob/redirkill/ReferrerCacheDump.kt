/*
 * Defines a proto2 message, read and written through the Wire runtime, that holds a list of
 * records. Each record has string fields such as URL, referrer, host IP and user agent, HTTP
 * response numbers and headers, a hash byte string and a nested scan message. Each of the two
 * message types pairs a value class with a mutable Builder and a companion ProtoAdapter. The
 * Builder collects fields and build() calls the constructor, while newBuilder() goes the other
 * way; the adapter turns values into bytes and back. The outer adapter hands each tag-1 element to
 * the entry adapter, which in turn hands headers to KeyValue.ADAPTER and the scan field to
 * RelatedScan.ADAPTER. Unrecognized tags are carried as unknownFields bytes through decode,
 * equals, hashCode, builders and re-encoding, and are dropped only by redact.
 */
package com.avast.analytics.proto.blob.redirkill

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

/**
 * Value type for the whole dump: a repeated list of entry records plus the bytes of any tags this
 * class does not know. The constructor, Builder.build(), copy() and ADAPTER.decode() all produce
 * instances, and each of these routes ends in this constructor.
 */
class ReferrerCacheDump(
  entries: List<entry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReferrerCacheDump, ReferrerCacheDump.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. On the wire each element is its own length-delimited record under tag 1, so
   * decode appends them in the order they appear, and an empty list writes no bytes at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.redirkill.ReferrerCacheDump${'$'}entry#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val entries: List<entry> = immutableCopyOf("entries", entries)

  /**
   * Seeds a Builder with the current values so a caller can change some fields and rebuild. The
   * entries list is handed over by reference and the unknown bytes are appended, so
   * newBuilder().build() keeps tags this class does not recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.entries = entries
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both the entries and the raw unknown-field bytes match, so two dumps that
   * differ only in unrecognized tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReferrerCacheDump) return false
    if (unknownFields != other.unknownFields) return false
    if (entries != other.entries) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the base class's hashCode field. Zero doubles as the
   * not-yet-computed marker, so a message whose real hash is 0 is recomputed on every call. For
   * example, if unknownFields hashed to 2 and entries to 5, the result would be 2 * 37 + 5 = 79.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + entries.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that carry data. An empty entries list is left out, so an empty dump prints
   * as ReferrerCacheDump{}, and each entry prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (entries.isNotEmpty()) result += """entries=$entries"""
    return result.joinToString(prefix = "ReferrerCacheDump{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left at its default keeps the current value. The result is always a new instance
   * because it goes through the constructor again, even when nothing changes.
   */
  fun copy(entries: List<entry> = this.entries, unknownFields: ByteString = this.unknownFields):
      ReferrerCacheDump = ReferrerCacheDump(entries, unknownFields)

  class Builder : Message.Builder<ReferrerCacheDump, Builder>() {
    // Assigning this field directly skips the null-element check that entries() performs.
    @JvmField
    var entries: List<entry> = emptyList()

    fun entries(entries: List<entry>): Builder {
      // Fails here on a list that contains null, which Java callers can pass despite the non-null
      // Kotlin element type.
      checkElementsNotNull(entries)
      this.entries = entries
      return this
    }

    // Hands the collected entries and the accumulated unknown-field bytes to the constructor.
    override fun build(): ReferrerCacheDump {
      return ReferrerCacheDump(
        entries = entries,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * One record of the dump: fourteen nullable fields, where null means the tag was absent, plus
   * two header lists that default to empty. Tags 5 and 10 are unsigned 64-bit on the wire and tags
   * 6 and 9 unsigned 32-bit, but they are held in signed Long and Int, so a count of 4294967295
   * decodes as -1.
   */
  class entry(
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
    val referrer: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val host_ip: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val user_agent: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val request_timestamp: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val count: Int? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val origin: String? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val location: String? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val response_code: Int? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val response_content_length: Long? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val response_content_type: String? = null,
    request_headers: List<KeyValue> = emptyList(),
    response_headers: List<KeyValue> = emptyList(),
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val response_sha256: ByteString? = null,
    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val proxy: Boolean? = null,
    @field:WireField(
      tag = 16,
      adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan#ADAPTER"
    )
    @JvmField
    val related_scans: RelatedScan? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<entry, entry.Builder>(ADAPTER, unknownFields) {
    // Tag 12, repeated KeyValue pairs kept in wire order. Duplicate header names stay as separate
    // elements because decode only appends.
    @field:WireField(
      tag = 12,
      adapter = "com.avast.analytics.proto.blob.redirkill.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val request_headers: List<KeyValue> = immutableCopyOf("request_headers", request_headers)

    // Tag 13, the same shape as the request headers. An empty list is skipped both when encoding
    // and in toString.
    @field:WireField(
      tag = 13,
      adapter = "com.avast.analytics.proto.blob.redirkill.KeyValue#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val response_headers: List<KeyValue> = immutableCopyOf("response_headers", response_headers)

    // Copies every known field plus the unknown bytes into a fresh Builder. Both header lists are
    // passed by reference and are not re-checked for null elements.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.referrer = referrer
      builder.host_ip = host_ip
      builder.user_agent = user_agent
      builder.request_timestamp = request_timestamp
      builder.count = count
      builder.origin = origin
      builder.location = location
      builder.response_code = response_code
      builder.response_content_length = response_content_length
      builder.response_content_type = response_content_type
      builder.request_headers = request_headers
      builder.response_headers = response_headers
      builder.response_sha256 = response_sha256
      builder.proxy = proxy
      builder.related_scans = related_scans
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares the unknown bytes first, then each field in tag order. Header lists compare element
    // by element, so the same headers in a different order make two entries unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is entry) return false
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (referrer != other.referrer) return false
      if (host_ip != other.host_ip) return false
      if (user_agent != other.user_agent) return false
      if (request_timestamp != other.request_timestamp) return false
      if (count != other.count) return false
      if (origin != other.origin) return false
      if (location != other.location) return false
      if (response_code != other.response_code) return false
      if (response_content_length != other.response_content_length) return false
      if (response_content_type != other.response_content_type) return false
      if (request_headers != other.request_headers) return false
      if (response_headers != other.response_headers) return false
      if (response_sha256 != other.response_sha256) return false
      if (proxy != other.proxy) return false
      if (related_scans != other.related_scans) return false
      return true
    }

    // Uses the same caching scheme as the outer message, folding fields in tag order as result *
    // 37 + fieldHash with 0 for null. So an entry with only url = "a" hashes differently from one
    // with only referrer = "a", because the string enters the chain at a different step.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (url?.hashCode() ?: 0)
        result = result * 37 + (referrer?.hashCode() ?: 0)
        result = result * 37 + (host_ip?.hashCode() ?: 0)
        result = result * 37 + (user_agent?.hashCode() ?: 0)
        result = result * 37 + (request_timestamp?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        result = result * 37 + (origin?.hashCode() ?: 0)
        result = result * 37 + (location?.hashCode() ?: 0)
        result = result * 37 + (response_code?.hashCode() ?: 0)
        result = result * 37 + (response_content_length?.hashCode() ?: 0)
        result = result * 37 + (response_content_type?.hashCode() ?: 0)
        result = result * 37 + request_headers.hashCode()
        result = result * 37 + response_headers.hashCode()
        result = result * 37 + (response_sha256?.hashCode() ?: 0)
        result = result * 37 + (proxy?.hashCode() ?: 0)
        result = result * 37 + (related_scans?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Joins the non-null fields and non-empty lists in tag order. Strings go through sanitize,
    // while numbers, booleans, the hash bytes, header lists and the nested message print with
    // their own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (url != null) result += """url=${sanitize(url)}"""
      if (referrer != null) result += """referrer=${sanitize(referrer)}"""
      if (host_ip != null) result += """host_ip=${sanitize(host_ip)}"""
      if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
      if (request_timestamp != null) result += """request_timestamp=$request_timestamp"""
      if (count != null) result += """count=$count"""
      if (origin != null) result += """origin=${sanitize(origin)}"""
      if (location != null) result += """location=${sanitize(location)}"""
      if (response_code != null) result += """response_code=$response_code"""
      if (response_content_length != null) result +=
          """response_content_length=$response_content_length"""
      if (response_content_type != null) result +=
          """response_content_type=${sanitize(response_content_type)}"""
      if (request_headers.isNotEmpty()) result += """request_headers=$request_headers"""
      if (response_headers.isNotEmpty()) result += """response_headers=$response_headers"""
      if (response_sha256 != null) result += """response_sha256=$response_sha256"""
      if (proxy != null) result += """proxy=$proxy"""
      if (related_scans != null) result += """related_scans=$related_scans"""
      return result.joinToString(prefix = "entry{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(proxy = true) changes only that
    // field. ADAPTER.redact relies on this to replace just the nested parts and the unknown bytes.
    fun copy(
      url: String? = this.url,
      referrer: String? = this.referrer,
      host_ip: String? = this.host_ip,
      user_agent: String? = this.user_agent,
      request_timestamp: Long? = this.request_timestamp,
      count: Int? = this.count,
      origin: String? = this.origin,
      location: String? = this.location,
      response_code: Int? = this.response_code,
      response_content_length: Long? = this.response_content_length,
      response_content_type: String? = this.response_content_type,
      request_headers: List<KeyValue> = this.request_headers,
      response_headers: List<KeyValue> = this.response_headers,
      response_sha256: ByteString? = this.response_sha256,
      proxy: Boolean? = this.proxy,
      related_scans: RelatedScan? = this.related_scans,
      unknownFields: ByteString = this.unknownFields
    ): entry = entry(url, referrer, host_ip, user_agent, request_timestamp, count, origin, location,
        response_code, response_content_length, response_content_type, request_headers,
        response_headers, response_sha256, proxy, related_scans, unknownFields)

    // Builder for one entry. Each setter stores its argument and returns this for chaining; only
    // the two header-list setters validate their input.
    class Builder : Message.Builder<entry, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var referrer: String? = null

      @JvmField
      var host_ip: String? = null

      @JvmField
      var user_agent: String? = null

      @JvmField
      var request_timestamp: Long? = null

      @JvmField
      var count: Int? = null

      @JvmField
      var origin: String? = null

      @JvmField
      var location: String? = null

      @JvmField
      var response_code: Int? = null

      @JvmField
      var response_content_length: Long? = null

      @JvmField
      var response_content_type: String? = null

      @JvmField
      var request_headers: List<KeyValue> = emptyList()

      @JvmField
      var response_headers: List<KeyValue> = emptyList()

      @JvmField
      var response_sha256: ByteString? = null

      @JvmField
      var proxy: Boolean? = null

      @JvmField
      var related_scans: RelatedScan? = null

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun referrer(referrer: String?): Builder {
        this.referrer = referrer
        return this
      }

      fun host_ip(host_ip: String?): Builder {
        this.host_ip = host_ip
        return this
      }

      fun user_agent(user_agent: String?): Builder {
        this.user_agent = user_agent
        return this
      }

      // Takes a signed Long, but the value is written as an unsigned 64-bit varint, so a negative
      // value encodes as a large unsigned number ten bytes long.
      fun request_timestamp(request_timestamp: Long?): Builder {
        this.request_timestamp = request_timestamp
        return this
      }

      fun count(count: Int?): Builder {
        this.count = count
        return this
      }

      fun origin(origin: String?): Builder {
        this.origin = origin
        return this
      }

      fun location(location: String?): Builder {
        this.location = location
        return this
      }

      // Stored as unsigned 32-bit on the wire. For example, 404 encodes as key byte 0x48 (tag 9,
      // varint) followed by the varint bytes 0x94 0x03.
      fun response_code(response_code: Int?): Builder {
        this.response_code = response_code
        return this
      }

      fun response_content_length(response_content_length: Long?): Builder {
        this.response_content_length = response_content_length
        return this
      }

      fun response_content_type(response_content_type: String?): Builder {
        this.response_content_type = response_content_type
        return this
      }

      // Rejects null elements before storing the list; assigning the field directly does not do
      // this check.
      fun request_headers(request_headers: List<KeyValue>): Builder {
        checkElementsNotNull(request_headers)
        this.request_headers = request_headers
        return this
      }

      fun response_headers(response_headers: List<KeyValue>): Builder {
        checkElementsNotNull(response_headers)
        this.response_headers = response_headers
        return this
      }

      fun response_sha256(response_sha256: ByteString?): Builder {
        this.response_sha256 = response_sha256
        return this
      }

      fun proxy(proxy: Boolean?): Builder {
        this.proxy = proxy
        return this
      }

      fun related_scans(related_scans: RelatedScan?): Builder {
        this.related_scans = related_scans
        return this
      }

      // Passes every field to the constructor along with the accumulated unknown bytes. A field
      // that was never set stays null or empty, and encoding then skips it.
      override fun build(): entry {
        return entry(
          url = url,
          referrer = referrer,
          host_ip = host_ip,
          user_agent = user_agent,
          request_timestamp = request_timestamp,
          count = count,
          origin = origin,
          location = location,
          response_code = response_code,
          response_content_length = response_content_length,
          response_content_type = response_content_type,
          request_headers = request_headers,
          response_headers = response_headers,
          response_sha256 = response_sha256,
          proxy = proxy,
          related_scans = related_scans,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * Declared length-delimited, so when an entry is nested under tag 1 of the dump it is
       * written as a length prefix followed by these fields. The proto2 syntax means absent fields
       * stay null instead of taking a default value.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<entry> = object : ProtoAdapter<entry>(
        FieldEncoding.LENGTH_DELIMITED, 
        entry::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.ReferrerCacheDump.entry", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode(), since the writer uses this size as the length
        // prefix when the entry is nested. Null fields and empty lists add nothing, and the
        // unknown bytes are counted as they are.
        override fun encodedSize(value: entry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.referrer)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.host_ip)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_agent)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.request_timestamp)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.count)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.origin)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.location)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.response_code)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.response_content_length)
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.response_content_type)
          // asRepeated() adds one tagged, length-prefixed record per header, so three headers cost
          // three keys and three length prefixes plus their bodies.
          size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(12, value.request_headers)
          size += KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(13, value.response_headers)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(14, value.response_sha256)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.proxy)
          size += RelatedScan.ADAPTER.encodedSizeWithTag(16, value.related_scans)
          return size
        }

        // Writes the known fields in ascending tag order and appends the unknown bytes last. A
        // decoded entry therefore re-encodes with its unrecognized tags moved to the end instead
        // of kept in their original positions.
        override fun encode(writer: ProtoWriter, value: entry) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.referrer)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host_ip)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_agent)
          ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.request_timestamp)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.count)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.origin)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.location)
          ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.response_code)
          ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.response_content_length)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.response_content_type)
          KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.request_headers)
          KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.response_headers)
          ProtoAdapter.BYTES.encodeWithTag(writer, 14, value.response_sha256)
          ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.proxy)
          RelatedScan.ADAPTER.encodeWithTag(writer, 16, value.related_scans)
          writer.writeBytes(value.unknownFields)
        }

        // Starts every field at null or an empty list and fills them as tags arrive. forEachTag
        // reads to the end of this entry's body and returns the bytes of every tag routed to
        // readUnknownField.
        override fun decode(reader: ProtoReader): entry {
          var url: String? = null
          var referrer: String? = null
          var host_ip: String? = null
          var user_agent: String? = null
          var request_timestamp: Long? = null
          var count: Int? = null
          var origin: String? = null
          var location: String? = null
          var response_code: Int? = null
          var response_content_length: Long? = null
          var response_content_type: String? = null
          val request_headers = mutableListOf<KeyValue>()
          val response_headers = mutableListOf<KeyValue>()
          var response_sha256: ByteString? = null
          var proxy: Boolean? = null
          var related_scans: RelatedScan? = null
          // A non-repeated tag seen twice keeps its last value, because each occurrence overwrites
          // the variable; this includes the nested message at tag 16. Tags 12 and 13 append
          // instead.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> referrer = ProtoAdapter.STRING.decode(reader)
              3 -> host_ip = ProtoAdapter.STRING.decode(reader)
              4 -> user_agent = ProtoAdapter.STRING.decode(reader)
              5 -> request_timestamp = ProtoAdapter.UINT64.decode(reader)
              6 -> count = ProtoAdapter.UINT32.decode(reader)
              7 -> origin = ProtoAdapter.STRING.decode(reader)
              8 -> location = ProtoAdapter.STRING.decode(reader)
              9 -> response_code = ProtoAdapter.UINT32.decode(reader)
              10 -> response_content_length = ProtoAdapter.UINT64.decode(reader)
              11 -> response_content_type = ProtoAdapter.STRING.decode(reader)
              12 -> request_headers.add(KeyValue.ADAPTER.decode(reader))
              13 -> response_headers.add(KeyValue.ADAPTER.decode(reader))
              14 -> response_sha256 = ProtoAdapter.BYTES.decode(reader)
              15 -> proxy = ProtoAdapter.BOOL.decode(reader)
              16 -> related_scans = RelatedScan.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown bytes collected above go into the new entry, so encoding it again writes
          // them back out.
          return entry(
            url = url,
            referrer = referrer,
            host_ip = host_ip,
            user_agent = user_agent,
            request_timestamp = request_timestamp,
            count = count,
            origin = origin,
            location = location,
            response_code = response_code,
            response_content_length = response_content_length,
            response_content_type = response_content_type,
            request_headers = request_headers,
            response_headers = response_headers,
            response_sha256 = response_sha256,
            proxy = proxy,
            related_scans = related_scans,
            unknownFields = unknownFields
          )
        }

        // Keeps every scalar and string field unchanged and redacts each header pair and the
        // nested scan through their own adapters. It drops the unknown bytes entirely, and a null
        // related_scans stays null because ?.let skips the call.
        override fun redact(value: entry): entry = value.copy(
          request_headers = value.request_headers.redactElements(KeyValue.ADAPTER),
          response_headers = value.response_headers.redactElements(KeyValue.ADAPTER),
          related_scans = value.related_scans?.let(RelatedScan.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the whole dump. Encoding a dump on its own writes no length prefix for the dump
     * itself, while each entry inside it gets one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReferrerCacheDump> = object : ProtoAdapter<ReferrerCacheDump>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReferrerCacheDump::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.ReferrerCacheDump", 
      Syntax.PROTO_2, 
      null
    ) {
      // The total is the unknown bytes plus, for each entry, its tag key, its length prefix and
      // the size of its body from entry.ADAPTER.
      override fun encodedSize(value: ReferrerCacheDump): Int {
        var size = value.unknownFields.size
        size += entry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.entries)
        return size
      }

      // Entries are written in list order under tag 1, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ReferrerCacheDump) {
        entry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.entries)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the input ends. Each tag-1 record is decoded as a full entry and
      // appended, and any other tag is kept as unknown bytes, so empty input yields a dump with no
      // entries.
      override fun decode(reader: ProtoReader): ReferrerCacheDump {
        val entries = mutableListOf<entry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> entries.add(entry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReferrerCacheDump(
          entries = entries,
          unknownFields = unknownFields
        )
      }

      // Redacts each entry through entry.ADAPTER.redact and clears the dump's own unknown bytes,
      // so neither level keeps unrecognized data.
      override fun redact(value: ReferrerCacheDump): ReferrerCacheDump = value.copy(
        entries = value.entries.redactElements(entry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
