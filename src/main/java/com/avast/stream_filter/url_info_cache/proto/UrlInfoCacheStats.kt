/*
 * Holds two optional UrlInfoStatsInfo sub-messages, domain under tag 1 and url under tag 2, as an
 * immutable proto2 message and converts it to and from the protobuf wire format. The companion
 * ADAPTER does that work: decode collects each tag into locals and then builds the message, encode
 * writes the set fields followed by any preserved unknown bytes, and encodedSize adds up the same
 * parts. Builder and copy both produce changed instances and carry unknownFields along.
 */
package com.avast.stream_filter.url_info_cache.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class UrlInfoCacheStats(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.stream_filter.url_info_cache.proto.UrlInfoStatsInfo#ADAPTER"
  )
  @JvmField
  public val domain: UrlInfoStatsInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.stream_filter.url_info_cache.proto.UrlInfoStatsInfo#ADAPTER"
  )
  @JvmField
  public val url: UrlInfoStatsInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlInfoCacheStats, UrlInfoCacheStats.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current fields and unknown bytes, so calling build() on an
   * untouched builder gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlInfoCacheStats) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 gets recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so with both null the result is UrlInfoCacheStats{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (domain != null) result += """domain=$domain"""
    if (url != null) result += """url=$url"""
    return result.joinToString(prefix = "UrlInfoCacheStats{", separator = ", ", postfix = "}")
  }

  public fun copy(
    domain: UrlInfoStatsInfo? = this.domain,
    url: UrlInfoStatsInfo? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): UrlInfoCacheStats = UrlInfoCacheStats(domain, url, unknownFields)

  public class Builder : Message.Builder<UrlInfoCacheStats, Builder>() {
    @JvmField
    public var domain: UrlInfoStatsInfo? = null

    @JvmField
    public var url: UrlInfoStatsInfo? = null

    public fun domain(domain: UrlInfoStatsInfo?): Builder {
      this.domain = domain
      return this
    }

    public fun url(url: UrlInfoStatsInfo?): Builder {
      this.url = url
      return this
    }

    public override fun build(): UrlInfoCacheStats = UrlInfoCacheStats(
      domain = domain,
      url = url,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UrlInfoCacheStats> = object : ProtoAdapter<UrlInfoCacheStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlInfoCacheStats::class, 
      "type.googleapis.com/com.avast.stream_filter.url_info_cache.proto.UrlInfoCacheStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field has a tagged size of 0, which matches encode writing nothing for it.
      public override fun encodedSize(value: UrlInfoCacheStats): Int {
        var size = value.unknownFields.size
        size += UrlInfoStatsInfo.ADAPTER.encodedSizeWithTag(1, value.domain)
        size += UrlInfoStatsInfo.ADAPTER.encodedSizeWithTag(2, value.url)
        return size
      }

      // Writes the fields in tag order and appends the unknown bytes last, so fields from a newer
      // schema survive a decode and re-encode.
      public override fun encode(writer: ProtoWriter, value: UrlInfoCacheStats) {
        UrlInfoStatsInfo.ADAPTER.encodeWithTag(writer, 1, value.domain)
        UrlInfoStatsInfo.ADAPTER.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UrlInfoCacheStats {
        var domain: UrlInfoStatsInfo? = null
        var url: UrlInfoStatsInfo? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField; a repeated tag 1
        // overwrites the earlier value here rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = UrlInfoStatsInfo.ADAPTER.decode(reader)
            2 -> url = UrlInfoStatsInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlInfoCacheStats(
          domain = domain,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Redacts each sub-message through its own adapter and drops the unknown bytes, which
      // redaction could not otherwise inspect.
      public override fun redact(value: UrlInfoCacheStats): UrlInfoCacheStats = value.copy(
        domain = value.domain?.let(UrlInfoStatsInfo.ADAPTER::redact),
        url = value.url?.let(UrlInfoStatsInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
