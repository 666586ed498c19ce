/*
 * Defines a protobuf 2 message for one history entry: an optional signed 64-bit timestamp and an
 * optional URL string. UrlHistoryBlob stores a list of these and encodes each one through the
 * ADAPTER here. That adapter's size, encode and decode steps share tags 1 and 2 and carry
 * unrecognised tags through as unknownFields.
 */
package com.avast.analytics.proto.blob.ams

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

class UrlHistoryItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val url_timestamp: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlHistoryItem, UrlHistoryItem.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url_timestamp = url_timestamp
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlHistoryItem) return false
    if (unknownFields != other.unknownFields) return false
    if (url_timestamp != other.url_timestamp) return false
    if (url != other.url) return false
    return true
  }

  /**
   * Computed once and kept in the inherited hashCode field, with 0 meaning "not yet computed".
   * Missing fields contribute 0 to ((u * 37 + t) * 37 + s).
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url_timestamp?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The URL goes through sanitize before printing, and unset fields are omitted, so an item with
   * only url_timestamp = 5 prints as UrlHistoryItem{url_timestamp=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url_timestamp != null) result += """url_timestamp=$url_timestamp"""
    if (url != null) result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "UrlHistoryItem{", separator = ", ", postfix = "}")
  }

  fun copy(
    url_timestamp: Long? = this.url_timestamp,
    url: String? = this.url,
    unknownFields: ByteString = this.unknownFields
  ): UrlHistoryItem = UrlHistoryItem(url_timestamp, url, unknownFields)

  class Builder : Message.Builder<UrlHistoryItem, Builder>() {
    @JvmField
    var url_timestamp: Long? = null

    @JvmField
    var url: String? = null

    fun url_timestamp(url_timestamp: Long?): Builder {
      this.url_timestamp = url_timestamp
      return this
    }

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    override fun build(): UrlHistoryItem = UrlHistoryItem(
        url_timestamp = url_timestamp,
        url = url,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlHistoryItem> = object : ProtoAdapter<UrlHistoryItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlHistoryItem::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.ams.UrlHistoryItem", 
      Syntax.PROTO_2, 
      null
    ) {
      // Worked case: url_timestamp = 1 and url = "abc" with no unknown fields. Field 1 costs 1 tag
      // byte plus 1 varint byte, and field 2 costs 1 tag byte, 1 length byte and 3 UTF-8 bytes, 7
      // bytes in all. A negative timestamp costs a 10-byte varint, because INT64 is not zig-zag
      // encoded.
      override fun encodedSize(value: UrlHistoryItem): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.url_timestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UrlHistoryItem) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.url_timestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // A later occurrence of either tag overwrites the earlier one, and any other tag is kept as
      // unknown bytes.
      override fun decode(reader: ProtoReader): UrlHistoryItem {
        var url_timestamp: Long? = null
        var url: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url_timestamp = ProtoAdapter.INT64.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlHistoryItem(
            url_timestamp = url_timestamp,
            url = url,
            unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so redaction keeps the timestamp and the URL and only
      // discards unknown fields.
      override fun redact(value: UrlHistoryItem): UrlHistoryItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
