/*
 * Defines a protocol buffer message of four optional string fields and its binary codec, using the
 * Wire runtime. Callers build instances through the constructor, copy or the chained Builder.
 * ADAPTER turns them into bytes and back. Field tags not known here are kept as raw bytes in
 * unknownFields, and they travel through decode, newBuilder, copy and encode so that they survive
 * a round trip. Instances are immutable, and each field is null when its tag was absent.
 */
package com.avast.analytics.aura

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each field is bound to its wire tag by the WireField annotation, and the adapter's encode and
 * decode use those same tag numbers.
 */
class ReadingReportRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val geo_country: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val fakenews_guid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val extension_version: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadingReportRequest, ReadingReportRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the retained unknown bytes, so that building again without changes
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.geo_country = geo_country
    builder.fakenews_guid = fakenews_guid
    builder.extension_version = extension_version
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when every field matches and their unknown bytes are also
   * identical.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadingReportRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (geo_country != other.geo_country) return false
    if (fakenews_guid != other.fakenews_guid) return false
    if (extension_version != other.extension_version) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is recomputed on every call. With all fields null, the result
    // is unknownFields.hashCode() multiplied by 37 four times.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (geo_country?.hashCode() ?: 0)
      result = result * 37 + (fakenews_guid?.hashCode() ?: 0)
      result = result * 37 + (extension_version?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so an empty message prints as ReadingReportRequest{}.
    val result = mutableListOf<String>()
    if (geo_country != null) result += """geo_country=${sanitize(geo_country)}"""
    if (fakenews_guid != null) result += """fakenews_guid=${sanitize(fakenews_guid)}"""
    if (extension_version != null) result += """extension_version=${sanitize(extension_version)}"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "ReadingReportRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value, and unknownFields is carried over
   * unless it is replaced.
   */
  fun copy(
    geo_country: String? = this.geo_country,
    fakenews_guid: String? = this.fakenews_guid,
    extension_version: String? = this.extension_version,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): ReadingReportRequest = ReadingReportRequest(geo_country, fakenews_guid, extension_version, url,
      unknownFields)

  /**
   * Mutable and not tied to any message, so separate build calls give separate immutable
   * instances.
   */
  class Builder : Message.Builder<ReadingReportRequest, Builder>() {
    @JvmField
    var geo_country: String? = null

    @JvmField
    var fakenews_guid: String? = null

    @JvmField
    var extension_version: String? = null

    @JvmField
    var url: String? = null

    fun geo_country(geo_country: String?): Builder {
      this.geo_country = geo_country
      return this
    }

    fun fakenews_guid(fakenews_guid: String?): Builder {
      this.fakenews_guid = fakenews_guid
      return this
    }

    fun extension_version(extension_version: String?): Builder {
      this.extension_version = extension_version
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    // buildUnknownFields collects whatever bytes were added through addUnknownFields, such as
    // those copied in by newBuilder.
    override fun build(): ReadingReportRequest = ReadingReportRequest(
      geo_country = geo_country,
      fakenews_guid = fakenews_guid,
      extension_version = extension_version,
      url = url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Proto2 length-delimited codec, registered under the type URL shown.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ReadingReportRequest> = object : ProtoAdapter<ReadingReportRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadingReportRequest::class, 
      "type.googleapis.com/com.avast.analytics.aura.ReadingReportRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ReadingReportRequest): Int {
        // A null field adds 0. For example, geo_country "US" adds 4: one key byte (tag 1 shifted
        // left 3, or'd with 2, gives 10), one length byte and 2 data bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.geo_country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.fakenews_guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.extension_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReadingReportRequest) {
        // Known fields are written in tag order and null ones are skipped. The unknown bytes are
        // then appended verbatim, after them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.geo_country)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fakenews_guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.extension_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReadingReportRequest {
        var geo_country: String? = null
        var fakenews_guid: String? = null
        var extension_version: String? = null
        var url: String? = null
        // forEachTag reads until the message ends and returns the unknown fields it gathered. If a
        // tag repeats, the last value overwrites the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> geo_country = ProtoAdapter.STRING.decode(reader)
            2 -> fakenews_guid = ProtoAdapter.STRING.decode(reader)
            3 -> extension_version = ProtoAdapter.STRING.decode(reader)
            4 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadingReportRequest(
          geo_country = geo_country,
          fakenews_guid = fakenews_guid,
          extension_version = extension_version,
          url = url,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because none of the four fields is marked for
      // redaction, so they all pass through.
      override fun redact(`value`: ReadingReportRequest): ReadingReportRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
