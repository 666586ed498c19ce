/*
 * Defines a proto2 message with an optional Brands value, two optional booleans and an optional
 * string, plus a Wire builder and a binary adapter. Instances are immutable, so newBuilder, copy
 * and redact each make a changed instance. ADAPTER handles tags 1 to 4 in order and appends
 * unknown bytes when writing. When reading, it collects tags into locals and builds one instance
 * at the end, keeping unrecognised tags and enum numbers so they survive a re-encode.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class ProductInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.Brands#ADAPTER"
  )
  @JvmField
  val brand: Brands? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val sandboxed: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val free: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cookie: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductInfo, ProductInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.sandboxed = sandboxed
    builder.free = free
    builder.cookie = cookie
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known values but different
   * kept bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (sandboxed != other.sandboxed) return false
    if (free != other.free) return false
    if (cookie != other.cookie) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash is not cached yet, so a message whose real hash is zero is recomputed on
    // each call. Absent fields add 0 to the 37-based mix.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (sandboxed?.hashCode() ?: 0)
      result = result * 37 + (free?.hashCode() ?: 0)
      result = result * 37 + (cookie?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=$brand"""
    if (sandboxed != null) result += """sandboxed=$sandboxed"""
    if (free != null) result += """free=$free"""
    // Only the string goes through sanitize. Null fields are left out, so an empty message prints
    // as ProductInfo{}.
    if (cookie != null) result += """cookie=${sanitize(cookie)}"""
    return result.joinToString(prefix = "ProductInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(free = true) changes only that field and
   * keeps the unknown bytes.
   */
  fun copy(
    brand: Brands? = this.brand,
    sandboxed: Boolean? = this.sandboxed,
    free: Boolean? = this.free,
    cookie: String? = this.cookie,
    unknownFields: ByteString = this.unknownFields
  ): ProductInfo = ProductInfo(brand, sandboxed, free, cookie, unknownFields)

  class Builder : Message.Builder<ProductInfo, Builder>() {
    @JvmField
    var brand: Brands? = null

    @JvmField
    var sandboxed: Boolean? = null

    @JvmField
    var free: Boolean? = null

    @JvmField
    var cookie: String? = null

    fun brand(brand: Brands?): Builder {
      this.brand = brand
      return this
    }

    fun sandboxed(sandboxed: Boolean?): Builder {
      this.sandboxed = sandboxed
      return this
    }

    fun free(free: Boolean?): Builder {
      this.free = free
      return this
    }

    fun cookie(cookie: String?): Builder {
      this.cookie = cookie
      return this
    }

    override fun build(): ProductInfo =
        ProductInfo(brand, sandboxed, free, cookie, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductInfo> = object : ProtoAdapter<ProductInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProductInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.ProductInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match encode exactly. The WithTag helpers return 0 for null, so absent fields
      // add nothing to the size.
      override fun encodedSize(value: ProductInfo): Int {
        var size = value.unknownFields.size
        size += Brands.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.sandboxed)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.free)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cookie)
        return size
      }

      // Tags are written in ascending order and null fields are skipped. Unknown bytes go last,
      // already tagged, so they come out as they were read.
      override fun encode(writer: ProtoWriter, value: ProductInfo) {
        Brands.ADAPTER.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.sandboxed)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.free)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cookie)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProductInfo {
        var brand: Brands? = null
        var sandboxed: Boolean? = null
        var free: Boolean? = null
        var cookie: String? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField. A tag seen twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              brand = Brands.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> sandboxed = ProtoAdapter.BOOL.decode(reader)
            3 -> free = ProtoAdapter.BOOL.decode(reader)
            4 -> cookie = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProductInfo(
          brand = brand,
          sandboxed = sandboxed,
          free = free,
          cookie = cookie,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so only the unknown bytes are dropped and all four
      // known values stay.
      override fun redact(value: ProductInfo): ProductInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
