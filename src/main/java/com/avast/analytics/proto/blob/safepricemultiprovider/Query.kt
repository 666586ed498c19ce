/*
 * Holds one immutable proto2 record with an optional double price at tag 1 and an optional string
 * formatted_price at tag 2, keeping the bytes of any other tag. The companion ADAPTER decodes
 * bytes into a Query and encodes it back, with encodedSize sized to match encode. newBuilder and
 * copy derive altered instances, and equals and hashCode include the unknown bytes.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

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
 * Both values default to null, which means the field is absent and is not written.
 */
class Query(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  val price: Double? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val formatted_price: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Query, Query.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder starts from this record's values and unknown bytes, so an unmodified build gives
   * an equal Query.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.price = price
    builder.formatted_price = formatted_price
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Query) return false
    return unknownFields == other.unknownFields
        && price == other.price
        && formatted_price == other.formatted_price
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed. price contributes
    // its Double hash, and a null adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (formatted_price?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // price prints through Double's own toString, unformatted, while formatted_price goes through
    // sanitize.
    if (price != null) result += """price=$price"""
    if (formatted_price != null) result += """formatted_price=${sanitize(formatted_price)}"""
    return result.joinToString(prefix = "Query{", separator = ", ", postfix = "}")
  }

  fun copy(
    price: Double? = this.price,
    formatted_price: String? = this.formatted_price,
    unknownFields: ByteString = this.unknownFields
  ): Query = Query(price, formatted_price, unknownFields)

  class Builder : Message.Builder<Query, Builder>() {
    @JvmField
    var price: Double? = null

    @JvmField
    var formatted_price: String? = null

    fun price(price: Double?): Builder {
      this.price = price
      return this
    }

    fun formatted_price(formatted_price: String?): Builder {
      this.formatted_price = formatted_price
      return this
    }

    override fun build(): Query = Query(
      price = price,
      formatted_price = formatted_price,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Query> = object : ProtoAdapter<Query>(
      FieldEncoding.LENGTH_DELIMITED,
      Query::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.Query",
      Syntax.PROTO_2,
      null
    ) {
      // Must match encode byte for byte. A set price costs 9 bytes, one key byte plus 8 fixed
      // bytes. For example, price 9.99 with formatted_price "9.99" sums to 9 + (1 + 1 + 4) = 15,
      // plus any unknown bytes.
      override fun encodedSize(value: Query): Int = value.unknownFields.size +
          ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.price) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.formatted_price)

      override fun encode(writer: ProtoWriter, value: Query) {
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.price)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.formatted_price)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Query {
        var price: Double? = null
        var formatted_price: String? = null
        // readUnknownField keeps tags other than 1 and 2 as raw bytes, and a repeated tag
        // overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> price = ProtoAdapter.DOUBLE.decode(reader)
            2 -> formatted_price = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Query(
          price = price,
          formatted_price = formatted_price,
          unknownFields = unknownFields
        )
      }

      // Neither field is treated as sensitive, so redaction only drops the unknown bytes.
      override fun redact(value: Query): Query = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
