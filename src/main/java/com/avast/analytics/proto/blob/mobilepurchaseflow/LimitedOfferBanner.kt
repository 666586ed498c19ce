/*
 * Holds the two optional INT64 durations of a limited-offer banner as an immutable proto2 message,
 * together with any unrecognized wire bytes. ADAPTER turns the message into wire bytes and back:
 * decode gathers tags 3 and 4 plus leftover fields, and encode writes them again. Builder and copy
 * make changed instances, while newBuilder seeds a Builder from an existing one.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * In-product-messaging for banner limited offer
 *
 * @param total_time Full duration time of limited offer
 * @param remaining_time Remaining duration time of limited offer
 */
public class LimitedOfferBanner(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val total_time: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val remaining_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LimitedOfferBanner, LimitedOfferBanner.Builder>(ADAPTER, unknownFields) {
  /**
   * Both fields and the unknown bytes go into the builder, so calling build() on it unchanged
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_time = total_time
    builder.remaining_time = remaining_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared as well, so two banners with the same durations but different
   * unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LimitedOfferBanner) return false
    if (unknownFields != other.unknownFields) return false
    if (total_time != other.total_time) return false
    if (remaining_time != other.remaining_time) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A hash
   * that really comes out as 0 is therefore recomputed on every call. Null fields add 0 before
   * each step of multiplying by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (total_time?.hashCode() ?: 0)
      result = result * 37 + (remaining_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, e.g. only remaining_time = 5 gives
   * "LimitedOfferBanner{remaining_time=5}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (total_time != null) result += """total_time=$total_time"""
    if (remaining_time != null) result += """remaining_time=$remaining_time"""
    return result.joinToString(prefix = "LimitedOfferBanner{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown bytes.
   */
  public fun copy(
    total_time: Long? = this.total_time,
    remaining_time: Long? = this.remaining_time,
    unknownFields: ByteString = this.unknownFields,
  ): LimitedOfferBanner = LimitedOfferBanner(total_time, remaining_time, unknownFields)

  /**
   * Mutable counterpart whose fields start as null; setters return the same builder so calls can
   * be chained.
   */
  public class Builder : Message.Builder<LimitedOfferBanner, Builder>() {
    @JvmField
    public var total_time: Long? = null

    @JvmField
    public var remaining_time: Long? = null

    public fun total_time(total_time: Long?): Builder {
      this.total_time = total_time
      return this
    }

    public fun remaining_time(remaining_time: Long?): Builder {
      this.remaining_time = remaining_time
      return this
    }

    // Unknown bytes added through addUnknownFields (as newBuilder does) are attached here.
    override fun build(): LimitedOfferBanner = LimitedOfferBanner(
      total_time = total_time,
      remaining_time = remaining_time,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registered as length-delimited under its type URL, with no sub-message or enum adapters
     * involved.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LimitedOfferBanner> = object :
        ProtoAdapter<LimitedOfferBanner>(
      FieldEncoding.LENGTH_DELIMITED, 
      LimitedOfferBanner::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.LimitedOfferBanner", 
      PROTO_2, 
      null
    ) {
      // Null fields add nothing. For example, total_time = 60000 costs 1 key byte plus 3 varint
      // bytes, so 4 bytes in total, while any negative INT64 takes 10 value bytes.
      override fun encodedSize(`value`: LimitedOfferBanner): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.remaining_time)
        return size
      }

      // Known tags are written in ascending order and the preserved unknown bytes come last. A
      // decoded message that is re-encoded can therefore order its fields differently from the
      // input.
      override fun encode(writer: ProtoWriter, `value`: LimitedOfferBanner) {
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.remaining_time)
        writer.writeBytes(value.unknownFields)
      }

      // A tag that appears twice keeps its last value. Tags other than 3 and 4 are collected by
      // readUnknownField into the returned unknown bytes.
      override fun decode(reader: ProtoReader): LimitedOfferBanner {
        var total_time: Long? = null
        var remaining_time: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> total_time = ProtoAdapter.INT64.decode(reader)
            4 -> remaining_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LimitedOfferBanner(
          total_time = total_time,
          remaining_time = remaining_time,
          unknownFields = unknownFields
        )
      }

      // Neither duration is marked redacted, so only the unknown bytes are dropped.
      override fun redact(`value`: LimitedOfferBanner): LimitedOfferBanner = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
