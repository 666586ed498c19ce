/*
 * Immutable protocol buffer message with five optional fields: a url string, a nested ClientInfo,
 * a 64-bit urlfeed_timestamp and two Boolean flags. The companion ADAPTER sizes, writes and reads
 * them under tags 1 to 5, handing the nested ClientInfo to that type's own ADAPTER. Unrecognised
 * tags are kept as raw unknownFields and written back on encode. Builder gathers values mutably
 * and build() fixes them, while newBuilder() and copy() start from an existing message.
 */
package com.avast.analytics.payload.dod

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class URLFeedMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dod.ClientInfo#ADAPTER"
  )
  @JvmField
  val client_info: ClientInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val urlfeed_timestamp: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val is_search_result: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val stripped: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<URLFeedMessage, URLFeedMessage.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy is used instead. The returned Builder holds the same ClientInfo
   * instance as this message, plus its unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.client_info = client_info
    builder.urlfeed_timestamp = urlfeed_timestamp
    builder.is_search_result = is_search_result
    builder.stripped = stripped
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLFeedMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    // The nested message is compared with ClientInfo's equals, not by reference.
    if (client_info != other.client_info) return false
    if (urlfeed_timestamp != other.urlfeed_timestamp) return false
    if (is_search_result != other.is_search_result) return false
    if (stripped != other.stripped) return false
    return true
  }

  override fun hashCode(): Int {
    var result = this.hashCode
    // Zero means not yet computed, so a result that lands on 0 is recomputed each call. Example:
    // with only stripped = true and unknown-field hash u, the result is u*69343957 + 1231 (37^5 =
    // 69343957, and 1231 is Boolean true's hash), wrapping on Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      result = result * 37 + (urlfeed_timestamp?.hashCode() ?: 0)
      result = result * 37 + (is_search_result?.hashCode() ?: 0)
      result = result * 37 + (stripped?.hashCode() ?: 0)
      this.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (url != null) result += """url=${sanitize(url)}"""
    // The nested message is printed through its own toString, without sanitize.
    if (client_info != null) result += """client_info=$client_info"""
    if (urlfeed_timestamp != null) result += """urlfeed_timestamp=$urlfeed_timestamp"""
    if (is_search_result != null) result += """is_search_result=$is_search_result"""
    if (stripped != null) result += """stripped=$stripped"""
    return result.joinToString(prefix = "URLFeedMessage{", separator = ", ", postfix = "}")
  }

  fun copy(
    url: String? = this.url,
    client_info: ClientInfo? = this.client_info,
    urlfeed_timestamp: Long? = this.urlfeed_timestamp,
    is_search_result: Boolean? = this.is_search_result,
    stripped: Boolean? = this.stripped,
    unknownFields: ByteString = this.unknownFields
  ): URLFeedMessage = URLFeedMessage(url, client_info, urlfeed_timestamp, is_search_result, stripped,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<URLFeedMessage> = object : ProtoAdapter<URLFeedMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLFeedMessage::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.URLFeedMessage", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each term is 0 for a null field. The ClientInfo term is one key byte (2 shl 3 or 2 = 18),
      // a varint length, and the nested encoded size. urlfeed_timestamp is an INT64 varint of 1 to
      // 10 bytes, and any negative value takes 10.
      override fun encodedSize(value: URLFeedMessage): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        size += ClientInfo.ADAPTER.encodedSizeWithTag(2, value.client_info)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.urlfeed_timestamp)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_search_result)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.stripped)
        return size
      }

      override fun encode(writer: ProtoWriter, value: URLFeedMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client_info)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.urlfeed_timestamp)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_search_result)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.stripped)
        // Unknown fields go last, after all five known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): URLFeedMessage {
        var url: String? = null
        var client_info: ClientInfo? = null
        var urlfeed_timestamp: Long? = null
        var is_search_result: Boolean? = null
        var stripped: Boolean? = null
        // Reads until the enclosing length ends and returns the collected bytes of unlisted tags.
        // A second tag 2 replaces the earlier ClientInfo rather than merging into it, and other
        // repeated tags also keep their last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> client_info = ClientInfo.ADAPTER.decode(reader)
            3 -> urlfeed_timestamp = ProtoAdapter.INT64.decode(reader)
            4 -> is_search_result = ProtoAdapter.BOOL.decode(reader)
            5 -> stripped = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLFeedMessage(
          url = url,
          client_info = client_info,
          urlfeed_timestamp = urlfeed_timestamp,
          is_search_result = is_search_result,
          stripped = stripped,
          unknownFields = unknownFields
        )
      }

      // Clears unknown fields at this level and passes a non-null client_info through ClientInfo's
      // redact. A null client_info stays null, and url, urlfeed_timestamp and both flags are kept
      // as they are.
      override fun redact(value: URLFeedMessage): URLFeedMessage = value.copy(
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  class Builder : Message.Builder<URLFeedMessage, Builder>() {
    @JvmField
    var url: String? = null

    @JvmField
    var client_info: ClientInfo? = null

    @JvmField
    var urlfeed_timestamp: Long? = null

    @JvmField
    var is_search_result: Boolean? = null

    @JvmField
    var stripped: Boolean? = null

    fun url(url: String?): Builder {
      this.url = url
      return this
    }

    fun client_info(client_info: ClientInfo?): Builder {
      this.client_info = client_info
      return this
    }

    fun urlfeed_timestamp(urlfeed_timestamp: Long?): Builder {
      this.urlfeed_timestamp = urlfeed_timestamp
      return this
    }

    fun is_search_result(is_search_result: Boolean?): Builder {
      this.is_search_result = is_search_result
      return this
    }

    fun stripped(stripped: Boolean?): Builder {
      this.stripped = stripped
      return this
    }

    /**
     * Unknown fields come from what was added to this builder, for example by newBuilder. Each
     * setter above only replaces its value and returns this for chaining.
     */
    override fun build(): URLFeedMessage = URLFeedMessage(url, client_info, urlfeed_timestamp,
        is_search_result, stripped, buildUnknownFields())
  }
}
