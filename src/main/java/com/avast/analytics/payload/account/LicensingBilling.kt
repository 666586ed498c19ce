/*
 * Defines a protobuf (proto2) message that carries a set of optional billing and order
 * identifiers, a sale channel and a list of container ids, built on the Wire runtime. Values reach
 * the immutable message through its constructor, through copy, or through Builder.build, and
 * newBuilder goes the other way so an instance can be edited and rebuilt. The companion ADAPTER
 * does the binary work: encodedSize and encode write fields in ascending tag order, and decode
 * reads them back in any order. Bytes under tags this class does not know are kept in
 * unknownFields, so they survive a decode and re-encode. They also count in equals and hashCode.
 */
package com.avast.analytics.payload.account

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
import okio.ByteString

/**
 * Every scalar field is optional, and null means absent: null fields are not written to the wire
 * and are left out of toString. An empty container_ids list likewise encodes to nothing.
 */
class LicensingBilling(
    billing_subscription_id: String? = null,
    order_line_id: String? = null,
    order_id: String? = null,
    channel_order_line_id: String? = null,
    channel_order_id: String? = null,
    entitlement_id: String? = null,
    container_ids: List<String> = emptyList(),
    sale_channel: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LicensingBilling, LicensingBilling.Builder>(ADAPTER, unknownFields) {
    /**
     * Tags 1 to 6 and 8 are singular strings. When decode meets one of these tags more than once,
     * the last value read replaces the earlier ones.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val billing_subscription_id: String? = billing_subscription_id

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_line_id: String? = order_line_id

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val order_id: String? = order_id

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_order_line_id: String? = channel_order_line_id

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val channel_order_id: String? = channel_order_id

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val entitlement_id: String? = entitlement_id

    /**
     * sale_channel is declared ahead of container_ids even though its tag is 8. Declaration order
     * has no effect on the wire, because encode writes by tag number.
     */
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sale_channel: String? = sale_channel

    /**
     * This is a repeated field: each element goes out as its own tag-7 record, and decode appends
     * them in the order read. The list is wrapped with immutableCopyOf, so a caller that keeps its
     * own mutable list cannot change the message through it.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val container_ids: List<String> = immutableCopyOf("container_ids", container_ids)

    /**
     * newBuilder hands the builder the same values plus the unknown bytes, so calling build() with
     * no changes gives back a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.billing_subscription_id = billing_subscription_id
        builder.order_line_id = order_line_id
        builder.order_id = order_id
        builder.channel_order_line_id = channel_order_line_id
        builder.channel_order_id = channel_order_id
        builder.entitlement_id = entitlement_id
        builder.container_ids = container_ids
        builder.sale_channel = sale_channel
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared first. Two messages with identical known fields but different
     * preserved bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LicensingBilling) return false
        if (unknownFields != other.unknownFields) return false
        if (billing_subscription_id != other.billing_subscription_id) return false
        if (order_line_id != other.order_line_id) return false
        if (order_id != other.order_id) return false
        if (channel_order_line_id != other.channel_order_line_id) return false
        if (channel_order_id != other.channel_order_id) return false
        if (entitlement_id != other.entitlement_id) return false
        if (container_ids != other.container_ids) return false
        if (sale_channel != other.sale_channel) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed. Each field is
     * folded in as result * 37 plus its hash, and null adds 0. If the computed hash happens to be
     * 0, it is simply recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
            result = result * 37 + (order_line_id?.hashCode() ?: 0)
            result = result * 37 + (order_id?.hashCode() ?: 0)
            result = result * 37 + (channel_order_line_id?.hashCode() ?: 0)
            result = result * 37 + (channel_order_id?.hashCode() ?: 0)
            result = result * 37 + (entitlement_id?.hashCode() ?: 0)
            result = result * 37 + container_ids.hashCode()
            result = result * 37 + (sale_channel?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields and a non-empty container_ids appear in the output, and each value
     * passes through sanitize first. A message with no fields set prints as LicensingBilling{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (billing_subscription_id != null) result += """billing_subscription_id=${sanitize(billing_subscription_id)}"""
        if (order_line_id != null) result += """order_line_id=${sanitize(order_line_id)}"""
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        if (channel_order_line_id != null) result += """channel_order_line_id=${sanitize(channel_order_line_id)}"""
        if (channel_order_id != null) result += """channel_order_id=${sanitize(channel_order_id)}"""
        if (entitlement_id != null) result += """entitlement_id=${sanitize(entitlement_id)}"""
        if (container_ids.isNotEmpty()) result += """container_ids=${sanitize(container_ids)}"""
        if (sale_channel != null) result += """sale_channel=${sanitize(sale_channel)}"""
        return result.joinToString(prefix = "LicensingBilling{", separator = ", ", postfix = "}")
    }

    /**
     * copy goes back through the primary constructor, so container_ids is wrapped again and
     * unknownFields is carried over unless a new value is given.
     */
    fun copy(
        billing_subscription_id: String? = this.billing_subscription_id,
        order_line_id: String? = this.order_line_id,
        order_id: String? = this.order_id,
        channel_order_line_id: String? = this.channel_order_line_id,
        channel_order_id: String? = this.channel_order_id,
        entitlement_id: String? = this.entitlement_id,
        container_ids: List<String> = this.container_ids,
        sale_channel: String? = this.sale_channel,
        unknownFields: ByteString = this.unknownFields
    ): LicensingBilling = LicensingBilling(billing_subscription_id, order_line_id, order_id, channel_order_line_id,
            channel_order_id, entitlement_id, container_ids, sale_channel, unknownFields)

    /**
     * The builder is mutable and holds plain fields that mirror the message. The fluent setters
     * return the builder itself so calls can be chained.
     */
    class Builder : Message.Builder<LicensingBilling, Builder>() {
        @JvmField
        var billing_subscription_id: String? = null

        @JvmField
        var order_line_id: String? = null

        @JvmField
        var order_id: String? = null

        @JvmField
        var channel_order_line_id: String? = null

        @JvmField
        var channel_order_id: String? = null

        @JvmField
        var entitlement_id: String? = null

        // Assigning this field directly skips the null-element check that the container_ids()
        // setter performs.
        @JvmField
        var container_ids: List<String> = emptyList()

        @JvmField
        var sale_channel: String? = null

        fun billing_subscription_id(billing_subscription_id: String?) = apply {
            this.billing_subscription_id = billing_subscription_id
        }

        fun order_line_id(order_line_id: String?) = apply {
            this.order_line_id = order_line_id
        }

        fun order_id(order_id: String?) = apply {
            this.order_id = order_id
        }

        fun channel_order_line_id(channel_order_line_id: String?) = apply {
            this.channel_order_line_id = channel_order_line_id
        }

        fun channel_order_id(channel_order_id: String?) = apply {
            this.channel_order_id = channel_order_id
        }

        fun entitlement_id(entitlement_id: String?) = apply {
            this.entitlement_id = entitlement_id
        }

        // checkElementsNotNull rejects a list that holds a null element. This matters for callers
        // that can pass nulls despite the List<String> type, such as Java code.
        fun container_ids(container_ids: List<String>) = apply {
          checkElementsNotNull(container_ids)
          this.container_ids = container_ids
        }

        fun sale_channel(sale_channel: String?) = apply {
            this.sale_channel = sale_channel
        }

        // build passes the current field values to the constructor, which wraps container_ids.
        // Changing the builder after build therefore does not alter the message already built.
        override fun build(): LicensingBilling = LicensingBilling(
                billing_subscription_id,
                order_line_id,
                order_id,
                channel_order_line_id,
                channel_order_id,
                entitlement_id,
                container_ids,
                sale_channel,
                buildUnknownFields()
        )
    }

    companion object {
        /**
         * The adapter uses LENGTH_DELIMITED because the message is embedded as a length-prefixed
         * record when nested. The type URL names it when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<LicensingBilling> = object : ProtoAdapter<LicensingBilling>(
                FieldEncoding.LENGTH_DELIMITED, 
                LicensingBilling::class, 
                "type.googleapis.com/com.avast.analytics.payload.account.LicensingBilling", 
                Syntax.PROTO_2, 
                null
        ) {
            // A null field contributes 0. For example, with only billing_subscription_id = "abc"
            // and no unknown bytes, the size is 1 key byte + 1 length byte + 3 data bytes = 5.
            // This total must match exactly what encode writes, because enclosing messages write
            // it as the length prefix.
            override fun encodedSize(value: LicensingBilling): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.billing_subscription_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_line_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.channel_order_line_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.channel_order_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.entitlement_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.container_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.sale_channel)
                return size
            }

            // Unknown bytes are appended after all known fields, so a re-encoded message keeps
            // them but may reorder them relative to the original input.
            override fun encode(writer: ProtoWriter, value: LicensingBilling) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billing_subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_line_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.channel_order_line_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.channel_order_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.entitlement_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.container_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sale_channel)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null, or as an empty list, and is filled only if its tag
            // appears. forEachTag returns the raw bytes collected by readUnknownField for every
            // unmatched tag.
            override fun decode(reader: ProtoReader): LicensingBilling {
                var billing_subscription_id: String? = null
                var order_line_id: String? = null
                var order_id: String? = null
                var channel_order_line_id: String? = null
                var channel_order_id: String? = null
                var entitlement_id: String? = null
                val container_ids = mutableListOf<String>()
                var sale_channel: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
                        2 -> order_line_id = ProtoAdapter.STRING.decode(reader)
                        3 -> order_id = ProtoAdapter.STRING.decode(reader)
                        4 -> channel_order_line_id = ProtoAdapter.STRING.decode(reader)
                        5 -> channel_order_id = ProtoAdapter.STRING.decode(reader)
                        6 -> entitlement_id = ProtoAdapter.STRING.decode(reader)
                        // Repeated tag-7 records accumulate here rather than overwrite, which
                        // keeps duplicates and their order.
                        7 -> container_ids.add(ProtoAdapter.STRING.decode(reader))
                        8 -> sale_channel = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LicensingBilling(
                    billing_subscription_id = billing_subscription_id,
                    order_line_id = order_line_id,
                    order_id = order_id,
                    channel_order_line_id = channel_order_line_id,
                    channel_order_id = channel_order_id,
                    entitlement_id = entitlement_id,
                    container_ids = container_ids,
                    sale_channel = sale_channel,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so every value is kept and only the preserved
            // unknown bytes are dropped.
            override fun redact(value: LicensingBilling): LicensingBilling = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
