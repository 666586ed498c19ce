/*
 * Models a proto2 message carrying one repeated string field (tag 1), plus any unrecognized wire
 * bytes kept as they arrived. Instances are immutable, and changes go through newBuilder or copy,
 * with Builder.build creating a new instance. The companion ADAPTER does all wire work: decode
 * collects each tag-1 string in order and gathers other tags into unknownFields, while encode
 * writes the strings and then those bytes. encodedSize must agree with encode byte for byte.
 */
package com.avast.analytics.proto.blob.softwareupdater

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class ProductIdList(
        productId: List<String> = listOf(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<ProductIdList, ProductIdList.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    @JvmField
    val productId: List<String> = immutableCopyOf("productId", productId)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.productId = productId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductIdList) return false
        // Unknown bytes are part of equality, so two instances with the same strings but different
        // preserved unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that
        // happens to come out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + productId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as ProductIdList{}.
        if (productId.isNotEmpty()) result += """productId=${sanitize(productId)}"""
        return result.joinToString(prefix = "ProductIdList{", separator = ", ", postfix = "}")
    }

    fun copy(
            productId: List<String> = this.productId,
            unknownFields: ByteString = this.unknownFields
    ): ProductIdList = ProductIdList(productId, unknownFields)

    class Builder : Message.Builder<ProductIdList, Builder>() {
        @JvmField
        var productId: List<String> = emptyList()

        fun productId(productId: List<String>): Builder {
            // Rejects a list containing null before it is stored, and build later hands the stored
            // list to the constructor.
            checkElementsNotNull(productId)
            this.productId = productId
            return this
        }

        override fun build(): ProductIdList {
            return ProductIdList(
                    productId = productId,
                    unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ProductIdList> = object : ProtoAdapter<ProductIdList>(
                FieldEncoding.LENGTH_DELIMITED,
                ProductIdList::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.softwareupdater.ProductIdList",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: ProductIdList): Int {
                var size = value.unknownFields.size
                // Each string adds its own tag, length prefix and bytes, and an empty list adds
                // nothing.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.productId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProductIdList) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.productId)
                // Unknown fields go after the known field, so a decoded message re-encodes its
                // unrecognized data at the end.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ProductIdList {
                val productId = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one string, so duplicates are kept in wire
                        // order: three tag-1 entries a, b, a decode to [a, b, a].
                        1 -> productId.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProductIdList(
                        productId = productId,
                        unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped, and the strings stay because no field is marked
            // redacted.
            override fun redact(value: ProductIdList): ProductIdList = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
    }
}
