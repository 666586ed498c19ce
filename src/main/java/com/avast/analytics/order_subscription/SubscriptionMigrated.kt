/*
 * Defines an immutable Wire protobuf message that records a subscription migration. It carries six
 * optional string fields and an optional 64-bit timestamp, and it keeps any unrecognised wire
 * bytes so that re-encoding does not lose them. Data moves between bytes and objects through the
 * companion ADAPTER: decode reads tags into locals and builds the message, and encode and
 * encodedSize walk the same tags in the same order. Builder and copy both produce new instances,
 * and newBuilder seeds a Builder from an existing message, so changes always happen on a new
 * object.
 */
package com.avast.analytics.order_subscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, following proto2 optional semantics, so a missing
 * tag and an unset field look the same; unknownFields holds the raw bytes of tags that this class
 * does not recognise.
 */
class SubscriptionMigrated(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val subscription_internal_reference_id: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val subscription_external_reference_id: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val order_internal_reference_id: String? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val order_item_internal_reference_id: String? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val product_new: String? = null,
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val price_new: String? = null,
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        @JvmField
        val created_at: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<SubscriptionMigrated, SubscriptionMigrated.Builder>(ADAPTER, unknownFields) {
    // The unknown bytes are copied into the builder along with the fields, so newBuilder().build()
    // gives back a message that encodes to the same bytes.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.subscription_internal_reference_id = subscription_internal_reference_id
        builder.subscription_external_reference_id = subscription_external_reference_id
        builder.order_internal_reference_id = order_internal_reference_id
        builder.order_item_internal_reference_id = order_item_internal_reference_id
        builder.product_new = product_new
        builder.price_new = price_new
        builder.created_at = created_at
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // The unknown bytes are compared too, so two messages with identical known fields but
    // different extra tags are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionMigrated) return false
        return unknownFields == other.unknownFields
                && subscription_internal_reference_id == other.subscription_internal_reference_id
                && subscription_external_reference_id == other.subscription_external_reference_id
                && order_internal_reference_id == other.order_internal_reference_id
                && order_item_internal_reference_id == other.order_item_internal_reference_id
                && product_new == other.product_new
                && price_new == other.price_new
                && created_at == other.created_at
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means "not computed yet"; a message
        // whose hash really is 0 is recomputed on every call, which gives the same answer and only
        // costs time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and then adds the field's hash, with
            // null counting as 0; if only created_at = 5 were set, the last step would add
            // Long(5).hashCode() = 5.
            result = result * 37 + (subscription_internal_reference_id?.hashCode() ?: 0)
            result = result * 37 + (subscription_external_reference_id?.hashCode() ?: 0)
            result = result * 37 + (order_internal_reference_id?.hashCode() ?: 0)
            result = result * 37 + (order_item_internal_reference_id?.hashCode() ?: 0)
            result = result * 37 + (product_new?.hashCode() ?: 0)
            result = result * 37 + (price_new?.hashCode() ?: 0)
            result = result * 37 + (created_at?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Null fields are left out altogether and strings pass through sanitize, while created_at is
    // printed as a raw number; a message with no fields set prints as SubscriptionMigrated{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (subscription_internal_reference_id != null) result += """subscription_internal_reference_id=${sanitize(subscription_internal_reference_id)}"""
        if (subscription_external_reference_id != null) result += """subscription_external_reference_id=${sanitize(subscription_external_reference_id)}"""
        if (order_internal_reference_id != null) result += """order_internal_reference_id=${sanitize(order_internal_reference_id)}"""
        if (order_item_internal_reference_id != null) result += """order_item_internal_reference_id=${sanitize(order_item_internal_reference_id)}"""
        if (product_new != null) result += """product_new=${sanitize(product_new)}"""
        if (price_new != null) result += """price_new=${sanitize(price_new)}"""
        if (created_at != null) result += """created_at=$created_at"""
        return result.joinToString(prefix = "SubscriptionMigrated{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named arguments change; to clear a
    // field, pass null explicitly.
    fun copy(
            subscription_internal_reference_id: String? = this.subscription_internal_reference_id,
            subscription_external_reference_id: String? = this.subscription_external_reference_id,
            order_internal_reference_id: String? = this.order_internal_reference_id,
            order_item_internal_reference_id: String? = this.order_item_internal_reference_id,
            product_new: String? = this.product_new,
            price_new: String? = this.price_new,
            created_at: Long? = this.created_at,
            unknownFields: ByteString = this.unknownFields
    ): SubscriptionMigrated = SubscriptionMigrated(
            subscription_internal_reference_id = subscription_internal_reference_id,
            subscription_external_reference_id = subscription_external_reference_id,
            order_internal_reference_id = order_internal_reference_id,
            order_item_internal_reference_id = order_item_internal_reference_id,
            product_new = product_new,
            price_new = price_new,
            created_at = created_at,
            unknownFields = unknownFields
    )

    // The builder is mutable and is not tied to any message; build() takes a snapshot, so later
    // setter calls do not affect messages that were already built.
    class Builder : Message.Builder<SubscriptionMigrated, Builder>() {
        @JvmField
        var subscription_internal_reference_id: String? = null

        @JvmField
        var subscription_external_reference_id: String? = null

        @JvmField
        var order_internal_reference_id: String? = null

        @JvmField
        var order_item_internal_reference_id: String? = null

        @JvmField
        var product_new: String? = null

        @JvmField
        var price_new: String? = null

        @JvmField
        var created_at: Long? = null

        // Each setter stores the value and returns the same builder so calls can be chained;
        // passing null unsets the field.
        fun subscription_internal_reference_id(subscription_internal_reference_id: String?): Builder {
            this.subscription_internal_reference_id = subscription_internal_reference_id
            return this
        }

        fun subscription_external_reference_id(subscription_external_reference_id: String?): Builder {
            this.subscription_external_reference_id = subscription_external_reference_id
            return this
        }

        fun order_internal_reference_id(order_internal_reference_id: String?): Builder {
            this.order_internal_reference_id = order_internal_reference_id
            return this
        }

        fun order_item_internal_reference_id(order_item_internal_reference_id: String?): Builder {
            this.order_item_internal_reference_id = order_item_internal_reference_id
            return this
        }

        fun product_new(product_new: String?): Builder {
            this.product_new = product_new
            return this
        }

        fun price_new(price_new: String?): Builder {
            this.price_new = price_new
            return this
        }

        fun created_at(created_at: Long?): Builder {
            this.created_at = created_at
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, for example those
        // copied over by newBuilder, or empty if none were added.
        override fun build(): SubscriptionMigrated = SubscriptionMigrated(
                subscription_internal_reference_id = subscription_internal_reference_id,
                subscription_external_reference_id = subscription_external_reference_id,
                order_internal_reference_id = order_internal_reference_id,
                order_item_internal_reference_id = order_item_internal_reference_id,
                product_new = product_new,
                price_new = price_new,
                created_at = created_at,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The adapter is marked length-delimited because it is embedded in other messages as a
         * nested message; the type URL identifies it when it is packed into an Any, and PROTO_2
         * selects proto2 rules for optional fields.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionMigrated> = object : ProtoAdapter<SubscriptionMigrated>(
                FieldEncoding.LENGTH_DELIMITED,
        SubscriptionMigrated::class,
        "type.googleapis.com/com.avast.analytics.order_subscription.SubscriptionMigrated",
        Syntax.PROTO_2,
        null
        ) {
            // This must match exactly what encode writes, because writers use it to emit length
            // prefixes; a null field adds 0 bytes. For example, tag 1 holding "ab" costs 1 key
            // byte, 1 length byte and 2 data bytes, 4 in all.
            override fun encodedSize(value: SubscriptionMigrated): Int {
                var size = value.unknownFields.size
                size += STRING.encodedSizeWithTag(1, value.subscription_internal_reference_id)
                size += STRING.encodedSizeWithTag(2, value.subscription_external_reference_id)
                size += STRING.encodedSizeWithTag(3, value.order_internal_reference_id)
                size += STRING.encodedSizeWithTag(4, value.order_item_internal_reference_id)
                size += STRING.encodedSizeWithTag(5, value.product_new)
                size += STRING.encodedSizeWithTag(6, value.price_new)
                // INT64 is a plain varint, so a negative created_at takes the full 10 bytes, while
                // a small positive value takes only 1 or 2.
                size += INT64.encodedSizeWithTag(7, value.created_at)
                return size
            }

            // Known fields are written in ascending tag order and the preserved unknown bytes are
            // added at the end; a null field writes nothing at all.
            override fun encode(writer: ProtoWriter, value: SubscriptionMigrated) {
                STRING.encodeWithTag(writer, 1, value.subscription_internal_reference_id)
                STRING.encodeWithTag(writer, 2, value.subscription_external_reference_id)
                STRING.encodeWithTag(writer, 3, value.order_internal_reference_id)
                STRING.encodeWithTag(writer, 4, value.order_item_internal_reference_id)
                STRING.encodeWithTag(writer, 5, value.product_new)
                STRING.encodeWithTag(writer, 6, value.price_new)
                INT64.encodeWithTag(writer, 7, value.created_at)
                writer.writeBytes(value.unknownFields)
            }

            // The locals start at null, so any tag missing from the input leaves its field unset
            // instead of failing.
            override fun decode(reader: ProtoReader): SubscriptionMigrated {
                var subscription_internal_reference_id: String? = null
                var subscription_external_reference_id: String? = null
                var order_internal_reference_id: String? = null
                var order_item_internal_reference_id: String? = null
                var product_new: String? = null
                var price_new: String? = null
                var created_at: Long? = null
                // forEachTag loops until the message ends and returns whatever readUnknownField
                // collected, which is how unrecognised tags survive into unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each assignment replaces the last one,
                        // so the final value in the stream wins.
                        1 -> subscription_internal_reference_id = STRING.decode(reader)
                        2 -> subscription_external_reference_id = STRING.decode(reader)
                        3 -> order_internal_reference_id = STRING.decode(reader)
                        4 -> order_item_internal_reference_id = STRING.decode(reader)
                        5 -> product_new = STRING.decode(reader)
                        6 -> price_new = STRING.decode(reader)
                        7 -> created_at = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionMigrated(
                        subscription_internal_reference_id = subscription_internal_reference_id,
                        subscription_external_reference_id = subscription_external_reference_id,
                        order_internal_reference_id = order_internal_reference_id,
                        order_item_internal_reference_id = order_item_internal_reference_id,
                        product_new = product_new,
                        price_new = price_new,
                        created_at = created_at,
                        unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so every known value is kept and only the unknown
            // bytes are cleared, since their contents cannot be checked.
            override fun redact(value: SubscriptionMigrated): SubscriptionMigrated = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
        /**
         * The fixed value keeps Java serialization compatible as long as this class's serialized
         * form does not change.
         */
        private const val serialVersionUID: Long = 0L
    }
}
