/*
 * Describes a product by an optional sku string and two optional enum values, ProductType and
 * ProductSubtype, and encodes it as a protocol buffer message through the companion ADAPTER.
 * Builder, newBuilder and copy give the same immutable-update paths as the other messages in the
 * package, carrying the unknown-field bytes along. Decoding differs for the enum fields: a number
 * that the enum's fromValue does not map is kept as an unknown varint instead of failing, and
 * encode later writes those bytes back after the known fields.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Product(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val sku: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.hera.ProductType#ADAPTER",
  )
  @JvmField
  public val type: ProductType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.hera.ProductSubtype#ADAPTER",
  )
  @JvmField
  public val subtype: ProductSubtype? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sku = sku
    builder.type = type
    builder.subtype = subtype
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    // Compares the preserved unknown bytes first, so an enum number kept there makes otherwise
    // equal products differ.
    if (unknownFields != other.unknownFields) return false
    if (sku != other.sku) return false
    if (type != other.type) return false
    if (subtype != other.subtype) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the inherited cache field; a zero result is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sku?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (subtype?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sku != null) result += """sku=${sanitize(sku)}"""
    // Enum values print by constant name without sanitize, e.g. type=TYPE_FREE.
    if (type != null) result += """type=$type"""
    if (subtype != null) result += """subtype=$subtype"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sku: String? = this.sku,
    type: ProductType? = this.type,
    subtype: ProductSubtype? = this.subtype,
    unknownFields: ByteString = this.unknownFields,
  ): Product = Product(sku, type, subtype, unknownFields)

  public class Builder : Message.Builder<Product, Builder>() {
    @JvmField
    public var sku: String? = null

    @JvmField
    public var type: ProductType? = null

    @JvmField
    public var subtype: ProductSubtype? = null

    public fun sku(sku: String?): Builder {
      this.sku = sku
      return this
    }

    public fun type(type: ProductType?): Builder {
      this.type = type
      return this
    }

    public fun subtype(subtype: ProductSubtype?): Builder {
      this.subtype = subtype
      return this
    }

    // Builder fields left unset stay null; no field is required.
    public override fun build(): Product = Product(
      sku = sku,
      type = type,
      subtype = subtype,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
      FieldEncoding.LENGTH_DELIMITED, 
      Product::class, 
      "type.googleapis.com/com.avast.hera.Product", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: Product): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sku)
        // For the enums the encoded size depends on the constant's number, written as a varint
        // under tags 2 and 3.
        size += ProductType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProductSubtype.ADAPTER.encodedSizeWithTag(3, value.subtype)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Product) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sku)
        ProductType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProductSubtype.ADAPTER.encodeWithTag(writer, 3, value.subtype)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Product {
        var sku: String? = null
        var type: ProductType? = null
        var subtype: ProductSubtype? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sku = ProtoAdapter.STRING.decode(reader)
            // EnumAdapter throws EnumConstantNotFoundException when fromValue returns null;
            // catching it keeps decoding going.
            2 -> try {
              type = ProductType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number goes into the unknown fields under the same tag, so the value is
              // not lost even though type stays null.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              subtype = ProductSubtype.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // For example, subtype 7 has no ProductSubtype constant, so subtype stays null and 7
              // is kept as tag 3 in unknownFields, then re-emitted by encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Product(
          sku = sku,
          type = type,
          subtype = subtype,
          unknownFields = unknownFields
        )
      }

      // Strips only unknown bytes, including any unmapped enum numbers stored there; sku, type and
      // subtype remain.
      public override fun redact(`value`: Product): Product = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
