/*
 * Holds a uuid and a product name as optional strings and converts them to and from proto2
 * protocol buffer bytes. Instances are immutable: changes go through copy, or through newBuilder,
 * whose Builder collects field values and builds a new instance. The companion ADAPTER does all
 * reading and writing. encode writes tag 1, then tag 2, then any retained unknown field bytes.
 * decode fills the two fields and keeps unrecognised tags in unknownFields, so they survive a
 * decode and re-encode. equals and hashCode count unknownFields, while toString leaves them out.
 */
package com.avast.cdxp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class ProductNameForAvastAccountId(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductNameForAvastAccountId, ProductNameForAvastAccountId.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries over unknownFields as well as both fields, so calling build() on an unchanged builder
   * gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.product_name = product_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances with the same uuid and product_name are still unequal if their retained unknown
   * field bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductNameForAvastAccountId) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (product_name != other.product_name) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cached value from the inherited hashCode field, where 0 means not yet computed, so
    // a combined result that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (product_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an instance with both fields null prints as
   * ProductNameForAvastAccountId{}; unknown field bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (product_name != null) result += """product_name=${sanitize(product_name)}"""
    return result.joinToString(prefix = "ProductNameForAvastAccountId{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    uuid: String? = this.uuid,
    product_name: String? = this.product_name,
    unknownFields: ByteString = this.unknownFields
  ): ProductNameForAvastAccountId = ProductNameForAvastAccountId(uuid, product_name,
      unknownFields)

  class Builder : Message.Builder<ProductNameForAvastAccountId,
      ProductNameForAvastAccountId.Builder>() {
    @JvmField
    var uuid: String? = null

    @JvmField
    var product_name: String? = null

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    fun product_name(product_name: String?): Builder {
      this.product_name = product_name
      return this
    }

    override fun build(): ProductNameForAvastAccountId = ProductNameForAvastAccountId(
      uuid = uuid,
      product_name = product_name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductNameForAvastAccountId> = object :
        ProtoAdapter<ProductNameForAvastAccountId>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProductNameForAvastAccountId::class, 
      "type.googleapis.com/com.avast.cdxp.ProductNameForAvastAccountId", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the bytes that encode writes, and a null field adds 0. For uuid = "ab" it
      // counts one key byte, one length byte and two data bytes, 4 in all.
      override fun encodedSize(value: ProductNameForAvastAccountId): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_name)

      override fun encode(writer: ProtoWriter, value: ProductNameForAvastAccountId) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_name)
        // Unknown fields go last, after the known tags, as raw bytes that already hold their own
        // tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProductNameForAvastAccountId {
        var uuid: String? = null
        var product_name: String? = null
        // If a tag occurs more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            2 -> product_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProductNameForAvastAccountId(
          uuid = uuid,
          product_name = product_name,
          unknownFields = unknownFields
        )
      }

      // Only the unknown field bytes are dropped; uuid and product_name are kept unchanged.
      override fun redact(value: ProductNameForAvastAccountId): ProductNameForAvastAccountId = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
