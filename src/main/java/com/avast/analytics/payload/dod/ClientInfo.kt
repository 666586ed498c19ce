/*
 * Holds client information as an immutable proto2 Wire message with three optional sub-messages:
 * platform, product and geo, under field numbers 2, 3 and 5. The nested ADAPTER is the only path
 * between bytes and objects. Decoding fills locals tag by tag and builds one ClientInfo. Encoding
 * and size calculation walk the same three tags in the same order, then append any unknown bytes
 * kept from decoding. Builder and copy create changed instances, and equals, hashCode and toString
 * all read the same three fields plus unknownFields.
 */
package com.avast.analytics.payload.dod

import com.avast.analytics.v4.proto.Geo
import com.avast.analytics.v4.proto.Platform
import com.avast.analytics.v4.proto.Product
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 *  Information related to the client.
 */
public class ClientInfo(
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
  )
  @JvmField
  public val platform: Platform? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
  )
  @JvmField
  public val geo: Geo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.platform = platform
    builder.product = product
    builder.geo = geo
    // Carrying unknownFields over means build() gives a message equal to this one, and fields from
    // a newer schema survive a rebuild.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInfo) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (platform != other.platform) return false
    if (product != other.product) return false
    if (geo != other.geo) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field is inherited from Message and starts at 0. A computed hash of 0 is never
    // cached, so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step is result * 37 + fieldHash, with 0 for null and Int overflow wrapping. If all
      // three fields are null and u is unknownFields.hashCode(), the result is u * 37 * 37 * 37.
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only geo set prints as ClientInfo{geo=...}, and an
   * empty one prints as ClientInfo{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (platform != null) result += """platform=$platform"""
    if (product != null) result += """product=$product"""
    if (geo != null) result += """geo=$geo"""
    return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. Passing null explicitly clears that field in the
   * new instance.
   */
  public fun copy(
    platform: Platform? = this.platform,
    product: Product? = this.product,
    geo: Geo? = this.geo,
    unknownFields: ByteString = this.unknownFields
  ): ClientInfo = ClientInfo(platform, product, geo, unknownFields)

  public class Builder : Message.Builder<ClientInfo, Builder>() {
    @JvmField
    public var platform: Platform? = null

    @JvmField
    public var product: Product? = null

    @JvmField
    public var geo: Geo? = null

    public fun platform(platform: Platform?): Builder = apply {
      this.platform = platform
    }

    public fun product(product: Product?): Builder = apply {
      this.product = product
    }

    public fun geo(geo: Geo?): Builder = apply {
      this.geo = geo
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    public override fun build(): ClientInfo = ClientInfo(
      platform = platform,
      product = product,
      geo = geo,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Messages are length-delimited when nested, the type URL names this message, and the null
     * last argument supplies no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.ClientInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: ClientInfo): Int {
        var size = value.unknownFields.size
        // For a set field this counts the tag byte, the length varint and the payload; a Platform
        // of 10 bytes costs 1 + 1 + 10 = 12. A null field adds 0.
        size += Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
        size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
        size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
        return size
      }

      // Field order and tags must match encodedSize, because a writer can use that size as the
      // length prefix of a nested message.
      public override fun encode(writer: ProtoWriter, value: ClientInfo) {
        Platform.ADAPTER.encodeWithTag(writer, 2, value.platform)
        Product.ADAPTER.encodeWithTag(writer, 3, value.product)
        Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
        // Unknown bytes are appended after the known fields, so a round trip can move them behind
        // fields that came later in the input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientInfo {
        var platform: Platform? = null
        var product: Product? = null
        var geo: Geo? = null
        // forEachTag returns the raw bytes of every tag sent to readUnknownField, which here means
        // any tag other than 2, 3 or 5, such as 1 or 4.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats in the input, the later occurrence replaces the earlier value
            // instead of being merged with it.
            2 -> platform = Platform.ADAPTER.decode(reader)
            3 -> product = Product.ADAPTER.decode(reader)
            5 -> geo = Geo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientInfo(
          platform = platform,
          product = product,
          geo = geo,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted through its own adapter, and unknown bytes are
      // dropped because their contents cannot be checked.
      public override fun redact(value: ClientInfo): ClientInfo = value.copy(
        platform = value.platform?.let(Platform.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
