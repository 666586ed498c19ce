/*
 * Defines a proto2 message that pairs an optional nested ProductInfo with an optional string, plus
 * its builder and binary adapter. The adapter hands tag 1 to ProductInfo.ADAPTER for sizing,
 * writing and reading, so the nested value travels as a length-delimited submessage. Decoding
 * gathers both fields into locals, keeps unrecognised tags as unknown bytes and builds one
 * immutable instance. newBuilder, copy and redact produce changed instances from it.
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

class StartupManagerItemRemoved(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  @JvmField
  val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartupManagerItemRemoved, StartupManagerItemRemoved.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The nested ProductInfo is compared with its own equals, which also checks that message's
   * unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartupManagerItemRemoved) return false
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The nested ProductInfo's cached hash feeds into this one, and zero means not yet cached.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    // product_info prints through ProductInfo.toString, for example
    // product_info=ProductInfo{free=true}, while name is passed through sanitize.
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "StartupManagerItemRemoved{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep every current value, so copy(name = null) clears only name. The same nested
   * message object is reused, not rebuilt.
   */
  fun copy(
    product_info: ProductInfo? = this.product_info,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): StartupManagerItemRemoved = StartupManagerItemRemoved(product_info, name, unknownFields)

  class Builder : Message.Builder<StartupManagerItemRemoved, Builder>() {
    @JvmField
    var product_info: ProductInfo? = null

    @JvmField
    var name: String? = null

    fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    // Builds from whatever the setters left, including null for any field never set.
    override fun build(): StartupManagerItemRemoved =
        StartupManagerItemRemoved(product_info, name, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartupManagerItemRemoved> = object : ProtoAdapter<StartupManagerItemRemoved>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartupManagerItemRemoved::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.StartupManagerItemRemoved", 
      Syntax.PROTO_2, 
      null
    ) {
      // The tag 1 size covers the nested message's encoded size plus its tag and length prefix,
      // and it must match encode.
      override fun encodedSize(value: StartupManagerItemRemoved): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      // Tag 1 is written before tag 2, null fields are skipped, and unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: StartupManagerItemRemoved) {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartupManagerItemRemoved {
        var product_info: ProductInfo? = null
        var name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the earlier nested message instead of merging into it.
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartupManagerItemRemoved(
          product_info = product_info,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Redaction also runs on the nested message, which drops its unknown bytes. A null
      // product_info stays null and name is kept.
      override fun redact(value: StartupManagerItemRemoved): StartupManagerItemRemoved = value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
