/*
 * Defines an immutable proto2 message pairing an optional code string under tag 1 with a repeated
 * CartProduct list under tag 2, together with its Wire adapter. Callers either construct it
 * directly or fill a Builder and call build(), and newBuilder() turns a message back into an
 * editable builder. The adapter's encodedSize and encode walk the fields in tag order and then
 * append unknownFields. decode keeps unrecognised tags in unknownFields so a round trip does not
 * lose them.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * products is taken as a parameter and stored through immutableCopyOf in the body, so the caller's
 * later edits to its list do not show in the message.
 */
class WebProductLists(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val code: String? = null,
  products: List<CartProduct> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebProductLists, WebProductLists.Builder>(ADAPTER, unknownFields) {
  /**
   * As a repeated message field, every product is a separate tag-2 entry, and the list order
   * matches the order on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.CartProduct#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val products: List<CartProduct> = immutableCopyOf("products", products)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.products = products
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so messages with the same code and products but different
   * preserved bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebProductLists) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (products != other.products) return false
    return true
  }

  /**
   * The hash is stored once in the inherited hashCode field. If the computed value happens to be
   * 0, it is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + products.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are listed, with code passed through sanitize, so a message with no code
    // and no products prints as WebProductLists{}.
    if (code != null) result += """code=${sanitize(code)}"""
    if (products.isNotEmpty()) result += """products=$products"""
    return result.joinToString(prefix = "WebProductLists{", separator = ", ", postfix = "}")
  }

  public fun copy(
    code: String? = this.code,
    products: List<CartProduct> = this.products,
    unknownFields: ByteString = this.unknownFields,
  ): WebProductLists = WebProductLists(code, products, unknownFields)

  public class Builder : Message.Builder<WebProductLists, Builder>() {
    @JvmField
    public var code: String? = null

    @JvmField
    public var products: List<CartProduct> = listOf()

    public fun code(code: String?): Builder {
      this.code = code
      return this
    }

    // checkElementsNotNull stops a list with null entries, for example one coming from Java,
    // before it is stored.
    public fun products(products: List<CartProduct>): Builder {
      checkElementsNotNull(products)
      this.products = products
      return this
    }

    public override fun build(): WebProductLists = WebProductLists(
      code = code,
      products = products,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebProductLists> = object :
        ProtoAdapter<WebProductLists>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebProductLists::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebProductLists", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each part is counted with its tag and length prefix, and a null code counts as zero. The
      // sum must match exactly what encode emits.
      public override fun encodedSize(`value`: WebProductLists): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.code)
        size += CartProduct.ADAPTER.asRepeated().encodedSizeWithTag(2, value.products)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebProductLists): Unit {
        STRING.encodeWithTag(writer, 1, value.code)
        CartProduct.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.products)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 1 overwrites on each occurrence, while tag 2 appends. Any other tag is read as unknown
      // and collected by forEachTag into the returned ByteString.
      public override fun decode(reader: ProtoReader): WebProductLists {
        var code: String? = null
        var products: MutableList<CartProduct>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = STRING.decode(reader)
            2 -> {
              if (products == null)
                 { 
                  products = mutableListOf()
                }
              products!!.add(CartProduct.ADAPTER.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }

        // With no tag-2 entries the lazily created list is still null, and orEmpty() supplies an
        // empty list.
        return WebProductLists(
          code = code,
          products = products.orEmpty(),
          unknownFields = unknownFields
        )
      }

      // The code field passes through unchanged, each product is redacted by CartProduct.ADAPTER,
      // and unknown bytes are discarded.
      public override fun redact(`value`: WebProductLists): WebProductLists = value.copy(
        products = value.products.redactElements(CartProduct.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
