/*
 * Holds one immutable protobuf record of six optional fields and converts it to and from the wire
 * format. The companion ADAPTER measures, encodes and decodes messages. Decoding collects fields
 * by tag and keeps unrecognised tags as raw unknownFields, which encoding writes back after the
 * known fields. Builder and copy both create changed instances by going back through the
 * constructor, and newBuilder seeds a builder from an existing message.
 */
package com.avast.analytics.proto.blob.shopfeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable, and null means the tag was absent. Encoding, size calculation and
 * toString all skip null fields.
 */
public class ShoppingFeed(
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val guid: ByteString? = null,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val eshop: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  public val card_id: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val price: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  public val success: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShoppingFeed, ShoppingFeed.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields and the retained unknown bytes, so calling build() on an untouched
   * builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.eshop = eshop
    builder.timestamp = timestamp
    builder.card_id = card_id
    builder.price = price
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Also compares unknownFields, so two messages with the same known fields but different
   * unrecognised tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShoppingFeed) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (eshop != other.eshop) return false
    if (timestamp != other.timestamp) return false
    if (card_id != other.card_id) return false
    if (price != other.price) return false
    if (success != other.success) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A hash that
   * really equals 0 is therefore recomputed on every call. Each step multiplies the running value
   * by 37 and adds the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (eshop?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (card_id?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (success?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    // eshop goes through sanitize before it is shown, while guid prints through ByteString's own
    // toString. Absent fields are left out, so an empty message prints as ShoppingFeed{}.
    if (eshop != null) result += """eshop=${sanitize(eshop)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    if (card_id != null) result += """card_id=$card_id"""
    if (price != null) result += """price=$price"""
    if (success != null) result += """success=$success"""
    return result.joinToString(prefix = "ShoppingFeed{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(price = 5) changes only the price and
   * keeps unknownFields.
   */
  public fun copy(
    guid: ByteString? = this.guid,
    eshop: String? = this.eshop,
    timestamp: Long? = this.timestamp,
    card_id: Int? = this.card_id,
    price: Long? = this.price,
    success: Boolean? = this.success,
    unknownFields: ByteString = this.unknownFields,
  ): ShoppingFeed = ShoppingFeed(guid, eshop, timestamp, card_id, price, success, unknownFields)

  /**
   * Mutable counterpart whose setters return the builder for chaining. Nothing is validated, since
   * every field is optional.
   */
  public class Builder : Message.Builder<ShoppingFeed, Builder>() {
    @JvmField
    public var guid: ByteString? = null

    @JvmField
    public var eshop: String? = null

    @JvmField
    public var timestamp: Long? = null

    @JvmField
    public var card_id: Int? = null

    @JvmField
    public var price: Long? = null

    @JvmField
    public var success: Boolean? = null

    public fun guid(guid: ByteString?): Builder = apply {
      this.guid = guid
    }

    public fun eshop(eshop: String?): Builder = apply {
      this.eshop = eshop
    }

    public fun timestamp(timestamp: Long?): Builder = apply {
      this.timestamp = timestamp
    }

    public fun card_id(card_id: Int?): Builder = apply {
      this.card_id = card_id
    }

    public fun price(price: Long?): Builder = apply {
      this.price = price
    }

    public fun success(success: Boolean?): Builder = apply {
      this.success = success
    }

    public override fun build(): ShoppingFeed = ShoppingFeed(
      guid = guid,
      eshop = eshop,
      timestamp = timestamp,
      card_id = card_id,
      price = price,
      success = success,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShoppingFeed> = object : ProtoAdapter<ShoppingFeed>(
      FieldEncoding.LENGTH_DELIMITED,
      ShoppingFeed::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.shopfeed.ShoppingFeed",
      Syntax.PROTO_2,
      null
    ) {
      // Starts from the raw count of unknown bytes and adds the tag and payload length of each
      // present field. encodedSizeWithTag gives 0 for null, so absent fields cost nothing.
      public override fun encodedSize(`value`: ShoppingFeed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.eshop)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.card_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.price)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.success)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ShoppingFeed): Unit {
        // Fields are written in declaration order, so tag 6 comes first. Decoding accepts tags in
        // any order.
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eshop)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.card_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.price)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.success)
        // Unknown bytes are already tag-encoded and are appended last, so they survive a
        // decode-and-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ShoppingFeed {
        var guid: ByteString? = null
        var eshop: String? = null
        var timestamp: Long? = null
        var card_id: Int? = null
        var price: Long? = null
        var success: Boolean? = null
        // forEachTag loops to the end of the message and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one, so the
        // last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            6 -> guid = ProtoAdapter.BYTES.decode(reader)
            1 -> eshop = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            // UINT32 decodes into a signed Int, so values above Int.MAX_VALUE appear negative.
            // UINT64 into Long behaves the same way for timestamp and price.
            3 -> card_id = ProtoAdapter.UINT32.decode(reader)
            4 -> price = ProtoAdapter.UINT64.decode(reader)
            5 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShoppingFeed(
          guid = guid,
          eshop = eshop,
          timestamp = timestamp,
          card_id = card_id,
          price = price,
          success = success,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field, since none is marked as redacted, and drops only unknownFields.
      public override fun redact(`value`: ShoppingFeed): ShoppingFeed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
