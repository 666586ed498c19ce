/*
 * Holds one HTTP URL test result as an immutable proto2 message and converts it to and from the
 * protobuf wire format with the Wire library. The companion ADAPTER encodes fields by tag number,
 * computes the encoded size and decodes a byte stream back into a new instance. Any tag it does
 * not map is kept in unknownFields, so re-encoding writes those bytes back out. Builder and
 * newBuilder carry the same ten nullable fields plus the unknown bytes in the mutable direction,
 * while copy returns a changed instance directly. equals, hashCode and toString all work over
 * those ten fields together with unknownFields.
 */
package com.avast.analytics.smarthome_monitoring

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
 * Every field is nullable, and null means the tag was absent. The mapped tags are 1 to 5 and 7 to
 * 11, so an incoming tag 6 is treated as an unknown field.
 */
class HTTPURLTestResult(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.smarthome_monitoring.HTTPURLTestResultStatus#ADAPTER"
    )
    @JvmField
    val result: HTTPURLTestResultStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val list: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val URL: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val URL_name: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val pup: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_malware: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.smarthome_monitoring.URLSource#ADAPTER"
    )
    @JvmField
    val url_source: URLSource? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val source_insert_time_seconds: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val batch: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val is_unknown: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HTTPURLTestResult, HTTPURLTestResult.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so later changes to the builder
  // never affect this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.list = list
    builder.URL = URL
    builder.URL_name = URL_name
    builder.pup = pup
    builder.is_malware = is_malware
    builder.url_source = url_source
    builder.source_insert_time_seconds = source_insert_time_seconds
    builder.batch = batch
    builder.is_unknown = is_unknown
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HTTPURLTestResult) return false
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (list != other.list) return false
    if (URL != other.URL) return false
    if (URL_name != other.URL_name) return false
    if (pup != other.pup) return false
    if (is_malware != other.is_malware) return false
    if (url_source != other.url_source) return false
    if (source_insert_time_seconds != other.source_insert_time_seconds) return false
    if (batch != other.batch) return false
    if (is_unknown != other.is_unknown) return false
    return true
  }

  override fun hashCode(): Int {
    // The local named result shadows the result property, which is why the status field is read as
    // this.result below. The cache in super.hashCode starts at 0, and 0 means not yet computed.
    var result = super.hashCode
    // A hash that really computes to 0 is never cached and is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // field adds 0 through Kotlin's nullable hashCode. For example, with every field null and no
      // unknown bytes, each step only multiplies by 37.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + URL.hashCode()
      result = result * 37 + URL_name.hashCode()
      result = result * 37 + pup.hashCode()
      result = result * 37 + is_malware.hashCode()
      result = result * 37 + url_source.hashCode()
      result = result * 37 + source_insert_time_seconds.hashCode()
      result = result * 37 + batch.hashCode()
      result = result * 37 + is_unknown.hashCode()
      // Later calls return this stored value directly; the fields are all vals, so it cannot go
      // stale.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is named result like the property, so the status is read as this.result. Null
    // fields are left out and strings pass through sanitize; with only pup=true set, the output is
    // HTTPURLTestResult{pup=true}.
    val result = mutableListOf<String>()
    if (this.result != null) result += """result=${this.result}"""
    if (list != null) result += """list=${sanitize(list)}"""
    if (URL != null) result += """URL=${sanitize(URL)}"""
    if (URL_name != null) result += """URL_name=${sanitize(URL_name)}"""
    if (pup != null) result += """pup=$pup"""
    if (is_malware != null) result += """is_malware=$is_malware"""
    if (url_source != null) result += """url_source=$url_source"""
    if (source_insert_time_seconds != null) result += """source_insert_time_seconds=$source_insert_time_seconds"""
    if (batch != null) result += """batch=${sanitize(batch)}"""
    if (is_unknown != null) result += """is_unknown=$is_unknown"""
    return result.joinToString(prefix = "HTTPURLTestResult{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what changes. For example,
  // copy(is_malware = true) keeps the other nine fields and the unknown bytes.
  fun copy(
    result: HTTPURLTestResultStatus? = this.result,
    list: String? = this.list,
    URL: String? = this.URL,
    URL_name: String? = this.URL_name,
    pup: Boolean? = this.pup,
    is_malware: Boolean? = this.is_malware,
    url_source: URLSource? = this.url_source,
    source_insert_time_seconds: Long? = this.source_insert_time_seconds,
    batch: String? = this.batch,
    is_unknown: Boolean? = this.is_unknown,
    unknownFields: ByteString = this.unknownFields
  ): HTTPURLTestResult = HTTPURLTestResult(result, list, URL, URL_name, pup, is_malware, url_source,
      source_insert_time_seconds, batch, is_unknown, unknownFields)

  // Mutable counterpart filled by newBuilder or by callers step by step. Every field starts null
  // and every setter returns the builder itself for chaining.
  class Builder : Message.Builder<HTTPURLTestResult, Builder>() {
    @JvmField
    var result: HTTPURLTestResultStatus? = null

    @JvmField
    var list: String? = null

    @JvmField
    var URL: String? = null

    @JvmField
    var URL_name: String? = null

    @JvmField
    var pup: Boolean? = null

    @JvmField
    var is_malware: Boolean? = null

    @JvmField
    var url_source: URLSource? = null

    @JvmField
    var source_insert_time_seconds: Long? = null

    @JvmField
    var batch: String? = null

    @JvmField
    var is_unknown: Boolean? = null

    fun result(result: HTTPURLTestResultStatus?): Builder {
      this.result = result
      return this
    }

    fun list(list: String?): Builder {
      this.list = list
      return this
    }

    fun URL(URL: String?): Builder {
      this.URL = URL
      return this
    }

    fun URL_name(URL_name: String?): Builder {
      this.URL_name = URL_name
      return this
    }

    fun pup(pup: Boolean?): Builder {
      this.pup = pup
      return this
    }

    fun is_malware(is_malware: Boolean?): Builder {
      this.is_malware = is_malware
      return this
    }

    fun url_source(url_source: URLSource?): Builder {
      this.url_source = url_source
      return this
    }

    fun source_insert_time_seconds(source_insert_time_seconds: Long?): Builder {
      this.source_insert_time_seconds = source_insert_time_seconds
      return this
    }

    fun batch(batch: String?): Builder {
      this.batch = batch
      return this
    }

    fun is_unknown(is_unknown: Boolean?): Builder {
      this.is_unknown = is_unknown
      return this
    }

    // buildUnknownFields hands over any bytes added through addUnknownFields, such as those
    // newBuilder copies in.
    override fun build(): HTTPURLTestResult = HTTPURLTestResult(result, list, URL, URL_name, pup,
        is_malware, url_source, source_insert_time_seconds, batch, is_unknown,
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED means that, nested in another message, this one is written as a
     * length-prefixed field. The type URL identifies the message type, as used when it is packed
     * into google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<HTTPURLTestResult> = object : ProtoAdapter<HTTPURLTestResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      HTTPURLTestResult::class, 
      "type.googleapis.com/com.avast.analytics.smarthome_monitoring.HTTPURLTestResult", 
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes. encodedSizeWithTag gives 0
      // for a null value, so absent fields add nothing. This must cover the same fields as encode,
      // or the length prefixes would not match the bytes written.
      override fun encodedSize(value: HTTPURLTestResult): Int {
        var size = value.unknownFields.size
        size += HTTPURLTestResultStatus.ADAPTER.encodedSizeWithTag(1, value.result)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.list)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.URL)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.URL_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.pup)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_malware)
        size += URLSource.ADAPTER.encodedSizeWithTag(8, value.url_source)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.source_insert_time_seconds)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.batch)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_unknown)
        return size
      }

      // Writes the fields in ascending tag order and skips nulls. It then appends the retained
      // unknown bytes unchanged, so a decode-then-encode round trip keeps tags this class does not
      // map.
      override fun encode(writer: ProtoWriter, value: HTTPURLTestResult) {
        HTTPURLTestResultStatus.ADAPTER.encodeWithTag(writer, 1, value.result)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.list)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.URL)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.URL_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pup)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_malware)
        URLSource.ADAPTER.encodeWithTag(writer, 8, value.url_source)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.source_insert_time_seconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.batch)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_unknown)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null and fills each one as its tag appears. A repeated tag
      // overwrites the earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): HTTPURLTestResult {
        var result: HTTPURLTestResultStatus? = null
        var list: String? = null
        var URL: String? = null
        var URL_name: String? = null
        var pup: Boolean? = null
        var is_malware: Boolean? = null
        var url_source: URLSource? = null
        var source_insert_time_seconds: Long? = null
        var batch: String? = null
        var is_unknown: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that fromValue cannot map raises EnumConstantNotFoundException, and the
            // number is kept as an unknown varint instead of failing the decode. For example,
            // status 9 on tag 1 leaves result null and stores 9 under tag 1.
            1 -> try {
              result = HTTPURLTestResultStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> list = ProtoAdapter.STRING.decode(reader)
            3 -> URL = ProtoAdapter.STRING.decode(reader)
            4 -> URL_name = ProtoAdapter.STRING.decode(reader)
            5 -> pup = ProtoAdapter.BOOL.decode(reader)
            7 -> is_malware = ProtoAdapter.BOOL.decode(reader)
            // Handled the same way as tag 1, for URLSource numbers that its adapter cannot map.
            8 -> try {
              url_source = URLSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> source_insert_time_seconds = ProtoAdapter.INT64.decode(reader)
            10 -> batch = ProtoAdapter.STRING.decode(reader)
            11 -> is_unknown = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // forEachTag returns the collected unknown bytes once the message ends, and they go into
        // the new instance together with the decoded fields.
        return HTTPURLTestResult(
          result = result,
          list = list,
          URL = URL,
          URL_name = URL_name,
          pup = pup,
          is_malware = is_malware,
          url_source = url_source,
          source_insert_time_seconds = source_insert_time_seconds,
          batch = batch,
          is_unknown = is_unknown,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: HTTPURLTestResult): HTTPURLTestResult = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
