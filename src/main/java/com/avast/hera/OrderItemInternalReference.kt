package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Proto2 message that OrderItem carries. Its schema is not in the tree, so it declares no fields: every
 * field it receives is kept as unknown bytes and written back unchanged.
 */
class OrderItemInternalReference(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderItemInternalReference, OrderItemInternalReference.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderItemInternalReference) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OrderItemInternalReference{}"

  fun copy(unknownFields: ByteString = this.unknownFields): OrderItemInternalReference = OrderItemInternalReference(unknownFields)

  class Builder : Message.Builder<OrderItemInternalReference, Builder>() {
    override fun build(): OrderItemInternalReference = OrderItemInternalReference(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderItemInternalReference> = object : ProtoAdapter<OrderItemInternalReference>(
      FieldEncoding.LENGTH_DELIMITED,
      OrderItemInternalReference::class,
      "type.googleapis.com/com.avast.hera.OrderItemInternalReference",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: OrderItemInternalReference): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OrderItemInternalReference) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OrderItemInternalReference =
          OrderItemInternalReference(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: OrderItemInternalReference): OrderItemInternalReference = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
