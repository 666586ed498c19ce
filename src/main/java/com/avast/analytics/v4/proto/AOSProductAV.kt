/*
 * Holds an immutable proto2 message with two optional nested messages, Identity at tag 1 and
 * Product at tag 2, each null when absent. It can be built through the constructor, the Builder or
 * `ADAPTER.decode`. Encoding, sizing, decoding and redaction all delegate to the nested types' own
 * ADAPTERs. Tags other than 1 and 2 are kept as raw bytes and written back after the known fields.
 * Equality, hashing and toString cover both nested values and the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class AOSProductAV(
  identity: Identity? = null,
  product: Product? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AOSProductAV, AOSProductAV.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
  )
  /**
   * The reference is stored as given, with no copy.
   */
  @JvmField
  public val identity: Identity? = identity

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
  )
  @JvmField
  public val product: Product? = product

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.identity = identity
    builder.product = product
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AOSProductAV) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (product != other.product) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0 to the hash before the next factor of 37 is applied. The result
      // is cached like the other fields' hash.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (product?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, and nested messages print through their own toString.
    if (identity != null) result += """identity=$identity"""
    if (product != null) result += """product=$product"""
    return result.joinToString(prefix = "AOSProductAV{", separator = ", ", postfix = "}")
  }

  public fun copy(
    identity: Identity? = this.identity,
    product: Product? = this.product,
    unknownFields: ByteString = this.unknownFields
  ): AOSProductAV = AOSProductAV(identity, product, unknownFields)

  public class Builder : Message.Builder<AOSProductAV, Builder>() {
    @JvmField
    public var identity: Identity? = null

    @JvmField
    public var product: Product? = null

    // No validation is done here. Passing null clears the field, so the built message leaves tag 1
    // out.
    public fun identity(identity: Identity?): Builder {
      this.identity = identity
      return this
    }

    public fun product(product: Product?): Builder {
      this.product = product
      return this
    }

    public override fun build(): AOSProductAV = AOSProductAV(
      identity = identity,
      product = product,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AOSProductAV> = object : ProtoAdapter<AOSProductAV>(
      FieldEncoding.LENGTH_DELIMITED, 
      AOSProductAV::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AOSProductAV", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null nested value sizes to 0 through `encodedSizeWithTag`, which keeps this total equal
      // to what `encode` writes for absent fields.
      public override fun encodedSize(`value`: AOSProductAV): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        size += Product.ADAPTER.encodedSizeWithTag(2, value.product)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AOSProductAV) {
        // Nested messages are written in tag order, and the unknown bytes are appended last.
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        Product.ADAPTER.encodeWithTag(writer, 2, value.product)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AOSProductAV {
        var identity: Identity? = null
        var product: Product? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode overwrites the variable, so the last
            // occurrence is the one kept.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> product = Product.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AOSProductAV(
          identity = identity,
          product = product,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message through its adapter. Null fields stay null
      // because of `?.let`, and the unknown bytes are discarded.
      public override fun redact(`value`: AOSProductAV): AOSProductAV = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        product = value.product?.let(Product.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
