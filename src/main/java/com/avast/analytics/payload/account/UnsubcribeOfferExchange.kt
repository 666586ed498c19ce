/*
 * UnsubcribeOfferExchange is a Wire protobuf message holding one optional string, productSku, at
 * tag 1. Values are immutable: Kotlin code derives new ones with copy, Java code goes through the
 * Builder, and both paths carry the unknownFields bytes along. The companion ADAPTER sizes, writes
 * and reads the message. decode keeps unrecognised tags as raw bytes so that re-encoding returns
 * them, and equals and hashCode include those bytes.
 */
package com.avast.analytics.payload.account

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UnsubcribeOfferExchange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val productSku: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UnsubcribeOfferExchange, UnsubcribeOfferExchange.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.productSku = productSku
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same productSku but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnsubcribeOfferExchange) return false
    if (unknownFields != other.unknownFields) return false
    if (productSku != other.productSku) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (productSku?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as UnsubcribeOfferExchange{}; the
    // string goes through Wire's sanitize before it is printed.
    if (productSku != null) result += """productSku=${sanitize(productSku)}"""
    return result.joinToString(prefix = "UnsubcribeOfferExchange{", separator = ", ", postfix = "}")
  }

  fun copy(productSku: String? = this.productSku, unknownFields: ByteString = this.unknownFields):
      UnsubcribeOfferExchange = UnsubcribeOfferExchange(productSku, unknownFields)

  class Builder : Message.Builder<UnsubcribeOfferExchange, Builder>() {
    @JvmField
    var productSku: String? = null

    fun productSku(productSku: String?): Builder {
      this.productSku = productSku
      return this
    }

    // buildUnknownFields collects whatever was added through addUnknownFields, such as the bytes
    // that newBuilder copies in.
    override fun build(): UnsubcribeOfferExchange = UnsubcribeOfferExchange(
      productSku = productSku,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnsubcribeOfferExchange> = object : ProtoAdapter<UnsubcribeOfferExchange>(
      FieldEncoding.LENGTH_DELIMITED,
      UnsubcribeOfferExchange::class,
      "type.googleapis.com/com.avast.analytics.payload.account.UnsubcribeOfferExchange",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: UnsubcribeOfferExchange): Int {
        var size = value.unknownFields.size
        // A string costs a key byte, a varint length and its UTF-8 bytes: "abc" gives 1 + 1 + 3 =
        // 5, while null gives 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.productSku)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UnsubcribeOfferExchange) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.productSku)
        // Unknown bytes are written verbatim after tag 1, so fields read under a different schema
        // pass through unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UnsubcribeOfferExchange {
        var productSku: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> productSku = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnsubcribeOfferExchange(
          productSku = productSku,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UnsubcribeOfferExchange): UnsubcribeOfferExchange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
