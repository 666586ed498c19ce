/*
 * Defines a proto2 message of nine optional int32 counters with Wire's usual pieces: an immutable
 * message class, a mutable Builder and a companion ProtoAdapter. Values get into a message through
 * the constructor, copy, or Builder.build, and ADAPTER turns messages into wire bytes and back.
 * Each counter is nullable, and null means the field is absent: it is left out of the encoding,
 * toString and the size sum. Tags the decoder does not know are kept in unknownFields and written
 * back after the known fields, so a round trip through this class does not drop data from newer
 * schemas.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Immutable value object whose fields match the message tags one to one (tag 1 is total_texts
 * through tag 9 is total_mutation_events); those tag numbers must stay in step with the WireField
 * annotations, the adapter's when branches and the encode calls.
 */
class AuditClientMetrics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_texts: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_images: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_videos: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_urls: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_chats: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_conversations: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_comments: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_dom_parse_count: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val total_mutation_events: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditClientMetrics, AuditClientMetrics.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field plus the stored unknown bytes into a new Builder, so calling build() on it
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_texts = total_texts
    builder.total_images = total_images
    builder.total_videos = total_videos
    builder.total_urls = total_urls
    builder.total_chats = total_chats
    builder.total_conversations = total_conversations
    builder.total_comments = total_comments
    builder.total_dom_parse_count = total_dom_parse_count
    builder.total_mutation_events = total_mutation_events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with equal counters but different
   * preserved bytes compare unequal; null and a set zero are also different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuditClientMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (total_texts != other.total_texts) return false
    if (total_images != other.total_images) return false
    if (total_videos != other.total_videos) return false
    if (total_urls != other.total_urls) return false
    if (total_chats != other.total_chats) return false
    if (total_conversations != other.total_conversations) return false
    if (total_comments != other.total_comments) return false
    if (total_dom_parse_count != other.total_dom_parse_count) return false
    if (total_mutation_events != other.total_mutation_events) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning "not computed yet". Each step
   * multiplies by 37 and adds the field's hash, or 0 for null; for example, empty unknown fields
   * followed by total_texts=2 and no other fields gives (h*37+2)*37^8, where h is the hash of the
   * empty ByteString. A hash that really comes out as 0 is computed again on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total_texts?.hashCode() ?: 0)
      result = result * 37 + (total_images?.hashCode() ?: 0)
      result = result * 37 + (total_videos?.hashCode() ?: 0)
      result = result * 37 + (total_urls?.hashCode() ?: 0)
      result = result * 37 + (total_chats?.hashCode() ?: 0)
      result = result * 37 + (total_conversations?.hashCode() ?: 0)
      result = result * 37 + (total_comments?.hashCode() ?: 0)
      result = result * 37 + (total_dom_parse_count?.hashCode() ?: 0)
      result = result * 37 + (total_mutation_events?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields in tag order, so a message with only total_urls=4 prints
   * AuditClientMetrics{total_urls=4} and one with no fields set prints AuditClientMetrics{};
   * unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (total_texts != null) result += """total_texts=$total_texts"""
    if (total_images != null) result += """total_images=$total_images"""
    if (total_videos != null) result += """total_videos=$total_videos"""
    if (total_urls != null) result += """total_urls=$total_urls"""
    if (total_chats != null) result += """total_chats=$total_chats"""
    if (total_conversations != null) result += """total_conversations=$total_conversations"""
    if (total_comments != null) result += """total_comments=$total_comments"""
    if (total_dom_parse_count != null) result += """total_dom_parse_count=$total_dom_parse_count"""
    if (total_mutation_events != null) result +=
        """total_mutation_events=$total_mutation_events"""
    return result.joinToString(prefix = "AuditClientMetrics{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(total_chats = null) clears that one
   * counter and keeps the rest, including the unknown bytes.
   */
  fun copy(
    total_texts: Int? = this.total_texts,
    total_images: Int? = this.total_images,
    total_videos: Int? = this.total_videos,
    total_urls: Int? = this.total_urls,
    total_chats: Int? = this.total_chats,
    total_conversations: Int? = this.total_conversations,
    total_comments: Int? = this.total_comments,
    total_dom_parse_count: Int? = this.total_dom_parse_count,
    total_mutation_events: Int? = this.total_mutation_events,
    unknownFields: ByteString = this.unknownFields
  ): AuditClientMetrics = AuditClientMetrics(total_texts, total_images, total_videos, total_urls,
      total_chats, total_conversations, total_comments, total_dom_parse_count,
      total_mutation_events, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers building a message step by step; it does
   * no checks, and any field left null is absent in the built message.
   */
  class Builder : Message.Builder<AuditClientMetrics, Builder>() {
    @JvmField
    var total_texts: Int? = null

    @JvmField
    var total_images: Int? = null

    @JvmField
    var total_videos: Int? = null

    @JvmField
    var total_urls: Int? = null

    @JvmField
    var total_chats: Int? = null

    @JvmField
    var total_conversations: Int? = null

    @JvmField
    var total_comments: Int? = null

    @JvmField
    var total_dom_parse_count: Int? = null

    @JvmField
    var total_mutation_events: Int? = null

    // Each setter returns the same Builder through apply, so calls can be chained; passing null
    // clears the field.
    fun total_texts(total_texts: Int?) = apply {
      this.total_texts = total_texts
    }

    fun total_images(total_images: Int?) = apply {
      this.total_images = total_images
    }

    fun total_videos(total_videos: Int?) = apply {
      this.total_videos = total_videos
    }

    fun total_urls(total_urls: Int?) = apply {
      this.total_urls = total_urls
    }

    fun total_chats(total_chats: Int?) = apply {
      this.total_chats = total_chats
    }

    fun total_conversations(total_conversations: Int?) = apply {
      this.total_conversations = total_conversations
    }

    fun total_comments(total_comments: Int?) = apply {
      this.total_comments = total_comments
    }

    fun total_dom_parse_count(total_dom_parse_count: Int?) = apply {
      this.total_dom_parse_count = total_dom_parse_count
    }

    fun total_mutation_events(total_mutation_events: Int?) = apply {
      this.total_mutation_events = total_mutation_events
    }

    // buildUnknownFields turns whatever was added through addUnknownFields into the ByteString
    // stored on the message.
    override fun build(): AuditClientMetrics = AuditClientMetrics(total_texts, total_images,
        total_videos, total_urls, total_chats, total_conversations, total_comments,
        total_dom_parse_count, total_mutation_events, buildUnknownFields())
  }

  companion object {
    /**
     * Encoded as LENGTH_DELIMITED when nested in another message; the type URL and PROTO_2 syntax
     * identify the schema, for example when the message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AuditClientMetrics> = object :
        ProtoAdapter<AuditClientMetrics>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuditClientMetrics::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.browser.AuditClientMetrics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly what encode writes. encodedSizeWithTag gives 0 for a null field,
      // and for a set field it gives the tag byte plus the varint: total_texts=5 costs 2 bytes,
      // 300 costs 3, and any negative int32 costs 11 because it is sign-extended to a 10-byte
      // varint.
      override fun encodedSize(value: AuditClientMetrics): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_texts)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.total_images)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_videos)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.total_urls)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.total_chats)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.total_conversations)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.total_comments)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.total_dom_parse_count)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.total_mutation_events)
        return size
      }

      // Writes known fields in ascending tag order and skips nulls, then appends the raw unknown
      // bytes unchanged, so they come after the known fields in the output.
      override fun encode(writer: ProtoWriter, value: AuditClientMetrics) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_texts)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.total_images)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_videos)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.total_urls)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.total_chats)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.total_conversations)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.total_comments)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.total_dom_parse_count)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.total_mutation_events)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input stays absent instead of
      // becoming 0.
      override fun decode(reader: ProtoReader): AuditClientMetrics {
        var total_texts: Int? = null
        var total_images: Int? = null
        var total_videos: Int? = null
        var total_urls: Int? = null
        var total_chats: Int? = null
        var total_conversations: Int? = null
        var total_comments: Int? = null
        var total_dom_parse_count: Int? = null
        var total_mutation_events: Int? = null
        // forEachTag reads fields until the end of the message and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_texts = ProtoAdapter.INT32.decode(reader)
            2 -> total_images = ProtoAdapter.INT32.decode(reader)
            3 -> total_videos = ProtoAdapter.INT32.decode(reader)
            4 -> total_urls = ProtoAdapter.INT32.decode(reader)
            5 -> total_chats = ProtoAdapter.INT32.decode(reader)
            6 -> total_conversations = ProtoAdapter.INT32.decode(reader)
            7 -> total_comments = ProtoAdapter.INT32.decode(reader)
            8 -> total_dom_parse_count = ProtoAdapter.INT32.decode(reader)
            9 -> total_mutation_events = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuditClientMetrics(total_texts, total_images, total_videos, total_urls, total_chats,
            total_conversations, total_comments, total_dom_parse_count, total_mutation_events,
            unknownFields)
      }

      // None of the fields is marked redacted, so redaction keeps all nine counters and only drops
      // the preserved unknown bytes.
      override fun redact(value: AuditClientMetrics): AuditClientMetrics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
