/*
 * Holds up to seven optional double amounts for one order item and converts them to and from
 * protobuf wire format through the Wire library. The immutable message class, its mutable Builder
 * and the companion ADAPTER all use the same field list, keyed by tags 1 to 7. newBuilder and
 * Builder.build convert between the immutable and mutable forms, and ADAPTER sizes, writes, reads
 * and redacts instances. Tags outside that list survive a decode-then-encode round trip as
 * unknownFields. The builder, copy, equals and hashCode all carry those bytes along, and redact is
 * the one path that drops them.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

/**
 * A null field means the tag is absent on the wire, not zero, so a field holding 0.0 and a null
 * field encode differently. unknownFields holds the raw bytes of any tags outside 1 to 7 that were
 * read during decode.
 */
class OrderItemPaymentInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val unit_price_amount: Double? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val list_price_amount: Double? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val unit_net_price_amount: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val unit_tax_price_amount: Double? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val tax_product_amount: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val discount_amount: Double? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val discount_per_unit_amount: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OrderItemPaymentInfo, OrderItemPaymentInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every amount and the unknown bytes into a fresh Builder, so calling build() on an
     * unchanged builder yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.unit_price_amount = unit_price_amount
        builder.list_price_amount = list_price_amount
        builder.unit_net_price_amount = unit_net_price_amount
        builder.unit_tax_price_amount = unit_tax_price_amount
        builder.tax_product_amount = tax_product_amount
        builder.discount_amount = discount_amount
        builder.discount_per_unit_amount = discount_per_unit_amount
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Checks unknownFields before the amounts, so two instances with identical amounts are still
     * unequal if one was decoded with extra unrecognised tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderItemPaymentInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (unit_price_amount != other.unit_price_amount) return false
        if (list_price_amount != other.list_price_amount) return false
        if (unit_net_price_amount != other.unit_net_price_amount) return false
        if (unit_tax_price_amount != other.unit_tax_price_amount) return false
        if (tax_product_amount != other.tax_product_amount) return false
        if (discount_amount != other.discount_amount) return false
        if (discount_per_unit_amount != other.discount_per_unit_amount) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field and uses 0 to mean not yet computed, so a
     * result that happens to be 0 is recomputed on every call. Null fields contribute 0. The
     * repeated multiply by 37 makes position matter: a message with only unit_price_amount = 1.0
     * hashes differently from one with only list_price_amount = 1.0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (unit_price_amount?.hashCode() ?: 0)
            result = result * 37 + (list_price_amount?.hashCode() ?: 0)
            result = result * 37 + (unit_net_price_amount?.hashCode() ?: 0)
            result = result * 37 + (unit_tax_price_amount?.hashCode() ?: 0)
            result = result * 37 + (tax_product_amount?.hashCode() ?: 0)
            result = result * 37 + (discount_amount?.hashCode() ?: 0)
            result = result * 37 + (discount_per_unit_amount?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with no amounts set prints as
     * OrderItemPaymentInfo{}; unknownFields never appear in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (unit_price_amount != null) result += """unit_price_amount=$unit_price_amount"""
        if (list_price_amount != null) result += """list_price_amount=$list_price_amount"""
        if (unit_net_price_amount != null) result += """unit_net_price_amount=$unit_net_price_amount"""
        if (unit_tax_price_amount != null) result += """unit_tax_price_amount=$unit_tax_price_amount"""
        if (tax_product_amount != null) result += """tax_product_amount=$tax_product_amount"""
        if (discount_amount != null) result += """discount_amount=$discount_amount"""
        if (discount_per_unit_amount != null) result += """discount_per_unit_amount=$discount_per_unit_amount"""
        return result.joinToString(prefix = "OrderItemPaymentInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments replace only the chosen fields and keep the rest, including unknownFields
     * unless that is passed explicitly, which redact relies on.
     */
    fun copy(
        unit_price_amount: Double? = this.unit_price_amount,
        list_price_amount: Double? = this.list_price_amount,
        unit_net_price_amount: Double? = this.unit_net_price_amount,
        unit_tax_price_amount: Double? = this.unit_tax_price_amount,
        tax_product_amount: Double? = this.tax_product_amount,
        discount_amount: Double? = this.discount_amount,
        discount_per_unit_amount: Double? = this.discount_per_unit_amount,
        unknownFields: ByteString = this.unknownFields
    ): OrderItemPaymentInfo = OrderItemPaymentInfo(unit_price_amount, list_price_amount, unit_net_price_amount,
            unit_tax_price_amount, tax_product_amount, discount_amount, discount_per_unit_amount, unknownFields)

    /**
     * Mutable staging form whose fields can be assigned directly from Java or Kotlin or through
     * the chainable setters below; nothing is validated until build().
     */
    class Builder : Message.Builder<OrderItemPaymentInfo, Builder>() {
        @JvmField
        var unit_price_amount: Double? = null

        @JvmField
        var list_price_amount: Double? = null

        @JvmField
        var unit_net_price_amount: Double? = null

        @JvmField
        var unit_tax_price_amount: Double? = null

        @JvmField
        var tax_product_amount: Double? = null

        @JvmField
        var discount_amount: Double? = null

        @JvmField
        var discount_per_unit_amount: Double? = null

        // Each setter assigns and returns the same builder for chaining, and passing null clears
        // the field so encode omits it.
        fun unit_price_amount(unit_price_amount: Double?): Builder {
            this.unit_price_amount = unit_price_amount
            return this
        }

        fun list_price_amount(list_price_amount: Double?): Builder {
            this.list_price_amount = list_price_amount
            return this
        }

        fun unit_net_price_amount(unit_net_price_amount: Double?): Builder {
            this.unit_net_price_amount = unit_net_price_amount
            return this
        }

        fun unit_tax_price_amount(unit_tax_price_amount: Double?): Builder {
            this.unit_tax_price_amount = unit_tax_price_amount
            return this
        }

        fun tax_product_amount(tax_product_amount: Double?): Builder {
            this.tax_product_amount = tax_product_amount
            return this
        }

        fun discount_amount(discount_amount: Double?): Builder {
            this.discount_amount = discount_amount
            return this
        }

        fun discount_per_unit_amount(discount_per_unit_amount: Double?): Builder {
            this.discount_per_unit_amount = discount_per_unit_amount
            return this
        }

        // Passes buildUnknownFields() so bytes copied in by newBuilder reach the new instance. The
        // builder is not reset, so it can be changed and built again.
        override fun build(): OrderItemPaymentInfo = OrderItemPaymentInfo(
                unit_price_amount, list_price_amount, unit_net_price_amount,
                unit_tax_price_amount, tax_product_amount, discount_amount, discount_per_unit_amount, buildUnknownFields()
            )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * One shared codec per message type. LENGTH_DELIMITED reflects that a message is embedded
         * as a length-prefixed field, the type URL names the message when packed in an Any, and
         * PROTO_2 treats null as absent rather than as a default value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderItemPaymentInfo> = object : ProtoAdapter<OrderItemPaymentInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            OrderItemPaymentInfo::class,
            "type.googleapis.com/com.avast.hera.OrderItemPaymentInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree exactly with what encode writes, since writers use this size for length
            // prefixes. For tags 1 to 7, each set double costs one key byte plus eight value
            // bytes, and a null field adds 0. With two amounts set and no unknown bytes, the size
            // is 2 × 9 = 18.
            override fun encodedSize(value: OrderItemPaymentInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.unit_price_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.list_price_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.unit_net_price_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.unit_tax_price_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.tax_product_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.discount_amount)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.discount_per_unit_amount)
                return size
            }

            // Writes the set fields in tag order, then appends unknownFields verbatim, so
            // unrecognised tags always follow the known ones whatever their original position was.
            override fun encode(writer: ProtoWriter, value: OrderItemPaymentInfo) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.unit_price_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.list_price_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.unit_net_price_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.unit_tax_price_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.tax_product_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.discount_amount)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.discount_per_unit_amount)
                writer.writeBytes(value.unknownFields)
            }

            // All fields start as null, so any tag missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): OrderItemPaymentInfo {
                var unit_price_amount: Double? = null
                var list_price_amount: Double? = null
                var unit_net_price_amount: Double? = null
                var unit_tax_price_amount: Double? = null
                var tax_product_amount: Double? = null
                var discount_amount: Double? = null
                var discount_per_unit_amount: Double? = null
                // forEachTag reads until the end of this message and returns the bytes that
                // readUnknownField collected. A tag that appears twice is assigned twice, so the
                // last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> unit_price_amount = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> list_price_amount = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> unit_net_price_amount = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> unit_tax_price_amount = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> tax_product_amount = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> discount_amount = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> discount_per_unit_amount = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OrderItemPaymentInfo(
                    unit_price_amount = unit_price_amount,
                    list_price_amount = list_price_amount,
                    unit_net_price_amount = unit_net_price_amount,
                    unit_tax_price_amount = unit_tax_price_amount,
                    tax_product_amount = tax_product_amount,
                    discount_amount = discount_amount,
                    discount_per_unit_amount = discount_per_unit_amount,
                    unknownFields = unknownFields
                )
            }

            // Keeps every amount, since no field here is marked as redacted, and clears only the
            // unknown bytes.
            override fun redact(value: OrderItemPaymentInfo): OrderItemPaymentInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
