package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that Heartbeat carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class ProductSpecific(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductSpecific, ProductSpecific.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProductSpecific) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ProductSpecific{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ProductSpecific = ProductSpecific(unknownFields)

  class Builder : Message.Builder<ProductSpecific, Builder>() {
    override fun build(): ProductSpecific = ProductSpecific(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProductSpecific> = object : ProtoAdapter<ProductSpecific>(
      FieldEncoding.LENGTH_DELIMITED,
      ProductSpecific::class,
      "type.googleapis.com/com.avast.vpn.analytics.client.proto.ProductSpecific",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: ProductSpecific): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ProductSpecific) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ProductSpecific =
          ProductSpecific(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: ProductSpecific): ProductSpecific = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
