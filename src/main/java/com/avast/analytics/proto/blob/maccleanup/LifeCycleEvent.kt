/*
 * Holds one optional ProductInfo as a proto2 message and converts it to and from protobuf bytes
 * through the companion ADAPTER, which handles tag 1 and passes every other tag through as unknown
 * bytes. Instances are immutable: copy or the Builder makes changed versions. Equality and the
 * cached hash both include the retained unknown bytes.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class LifeCycleEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER",
  )
  @JvmField
  public val product_info: ProductInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LifeCycleEvent, LifeCycleEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy; it moves product_info and the unknown bytes into a
   * fresh Builder.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LifeCycleEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero in the inherited cache means not yet computed; otherwise the stored value is reused,
    // e.g. an unknown-bytes hash h with a null product_info gives h*37 + 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null product_info is left out, so an empty event prints as LifeCycleEvent{}.
    if (product_info != null) result += """product_info=$product_info"""
    return result.joinToString(prefix = "LifeCycleEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(product_info: ProductInfo? = this.product_info, unknownFields: ByteString =
      this.unknownFields): LifeCycleEvent = LifeCycleEvent(product_info, unknownFields)

  public class Builder : Message.Builder<LifeCycleEvent, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    public fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    public override fun build(): LifeCycleEvent = LifeCycleEvent(
      product_info = product_info,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LifeCycleEvent> = object : ProtoAdapter<LifeCycleEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LifeCycleEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.LifeCycleEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: LifeCycleEvent): Int {
        var size = value.unknownFields.size
        // Adds 0 when product_info is null, so an empty event with no unknown bytes encodes to
        // zero bytes.
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LifeCycleEvent) {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        // Unknown bytes are written after the known field, so re-encoding may order tags
        // differently from the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LifeCycleEvent {
        var product_info: ProductInfo? = null
        // forEachTag returns the bytes of every tag sent to readUnknownField; if tag 1 appears
        // twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LifeCycleEvent(
          product_info = product_info,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested ProductInfo through its own adapter and drops the unknown bytes.
      override fun redact(`value`: LifeCycleEvent): LifeCycleEvent = value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
