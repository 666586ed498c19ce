/*
 * Defines the protobuf message for an order item return, built on the Wire runtime: an immutable
 * value with sixteen nullable fields, a mutable Builder, a nested EventType enum and a companion
 * ADAPTER that reads and writes the proto2 wire format. Bytes enter through ADAPTER.decode, which
 * fills local variables tag by tag and then calls the constructor. Bytes leave through encode,
 * whose output length must match encodedSize. newBuilder and build carry every field plus the
 * preserved unknown-field bytes across, so an edit through the builder keeps data this code does
 * not recognise. hashCode is cached in the inherited hashCode slot, which stays valid only because
 * every field is a val.
 */
package com.avast.hera

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Order item return
 */
class Return(
        /**
         * Timestamp of event creation
         */
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val created_at: Long? = null,
        /**
         * Timestamp of last modification
         */
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val last_modified_at: Long? = null,
        /**
         * Return internal id (optional)
         */
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val return_internal_id: String? = null,
        /**
         * Return external id (optional)
         */
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val return_external_id: String? = null,
        /**
         * Return reason (optional)
         */
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val reason: String? = null,
        /**
         * Return price (optional)
         */
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        val price: Double? = null,
        /**
         * Return currency (optional)
         */
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val currency: String? = null,
        /**
         * Return quantity
         */
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val quantity: Int? = null,
        /**
         * Channel the item was returned through
         */
        @field:WireField(
                tag = 9,
                adapter = "com.avast.hera.Channel#ADAPTER"
        )
        val channel: Channel? = null,
        /**
         * Order internal id (optional)
         */
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val order_internal_id: String? = null,
        /**
         * Order external id (optional)
         */
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val order_external_id: String? = null,
        /**
         * Order item internal id (optional)
         */
        @field:WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val order_item_internal_id: String? = null,
        /**
         * Order item external id (optional)
         */
        @field:WireField(
                tag = 13,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val order_item_external_id: String? = null,
        /**
         * Return event type
         */
        @field:WireField(
                tag = 14,
                adapter = "com.avast.hera.Return${'$'}EventType#ADAPTER"
        )
        val event_type: Return.EventType? = null,
        /**
         * Return refund type (optional)
         */
        @field:WireField(
                tag = 15,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val refund_type: String? = null,
        @field:WireField(
                tag = 16,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val status: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Return, Return.Builder>(ADAPTER, unknownFields) {
    // Copies each field by reference into a fresh Builder and appends this message's
    // unknownFields, so calling build() straight away yields a message equal to this one. Changing
    // the builder afterwards cannot affect this instance, because its properties are read-only.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.created_at = created_at
        builder.last_modified_at = last_modified_at
        builder.return_internal_id = return_internal_id
        builder.return_external_id = return_external_id
        builder.reason = reason
        builder.price = price
        builder.currency = currency
        builder.quantity = quantity
        builder.channel = channel
        builder.order_internal_id = order_internal_id
        builder.order_external_id = order_external_id
        builder.order_item_internal_id = order_item_internal_id
        builder.order_item_external_id = order_item_external_id
        builder.event_type = event_type
        builder.refund_type = refund_type
        builder.status = status
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first as a shortcut, and the type check makes comparison with a
        // Builder or any other object false.
        if (other === this) return true
        if (other !is Return) return false
        // Unknown-field bytes take part in equality, so two decodes with the same known fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (created_at != other.created_at) return false
        if (last_modified_at != other.last_modified_at) return false
        if (return_internal_id != other.return_internal_id) return false
        if (return_external_id != other.return_external_id) return false
        if (reason != other.reason) return false
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (quantity != other.quantity) return false
        if (channel != other.channel) return false
        if (order_internal_id != other.order_internal_id) return false
        if (order_external_id != other.order_external_id) return false
        if (order_item_internal_id != other.order_item_internal_id) return false
        if (order_item_external_id != other.order_item_external_id) return false
        if (event_type != other.event_type) return false
        if (refund_type != other.refund_type) return false
        if (status != other.status) return false
        return true
    }

    // The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose real hash happens to be 0 is therefore recomputed on every call, which is
    // harmless. The created_at term is added without a multiply. With unknown hash h, created_at
    // hash a and all other fields null, the result is (h*37 + a) multiplied by 37 fifteen times,
    // with Int overflow wrapping silently.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = result + (created_at?.hashCode() ?: 0)
            result = result * 37 + (last_modified_at?.hashCode() ?: 0)
            result = result * 37 + (return_internal_id?.hashCode() ?: 0)
            result = result * 37 + (return_external_id?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + (currency?.hashCode() ?: 0)
            result = result * 37 + (quantity?.hashCode() ?: 0)
            result = result * 37 + (channel?.hashCode() ?: 0)
            result = result * 37 + (order_internal_id?.hashCode() ?: 0)
            result = result * 37 + (order_external_id?.hashCode() ?: 0)
            result = result * 37 + (order_item_internal_id?.hashCode() ?: 0)
            result = result * 37 + (order_item_external_id?.hashCode() ?: 0)
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (refund_type?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            // Storing the value is valid only because no field can change after construction; a
            // mutable field added here would make the cache stale.
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order. String fields go through sanitize, while
    // numbers, the channel and the enum are printed as they are. For example, a message with price
    // 9.5 and quantity 2 prints as Return{price=9.5, quantity=2}, and an empty message prints as
    // Return{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (created_at != null) result += """created_at=$created_at"""
        if (last_modified_at != null) result += """last_modified_at=$last_modified_at"""
        if (return_internal_id != null) result += """return_internal_id=${sanitize(return_internal_id)}"""
        if (return_external_id != null) result += """return_external_id=${sanitize(return_external_id)}"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (price != null) result += """price=$price"""
        if (currency != null) result += """currency=${sanitize(currency)}"""
        if (quantity != null) result += """quantity=$quantity"""
        if (channel != null) result += """channel=$channel"""
        if (order_internal_id != null) result += """order_internal_id=${sanitize(order_internal_id)}"""
        if (order_external_id != null) result += """order_external_id=${sanitize(order_external_id)}"""
        if (order_item_internal_id != null) result += """order_item_internal_id=${sanitize(order_item_internal_id)}"""
        if (order_item_external_id != null) result += """order_item_external_id=${sanitize(order_item_external_id)}"""
        if (event_type != null) result += """event_type=$event_type"""
        if (refund_type != null) result += """refund_type=${sanitize(refund_type)}"""
        if (status != null) result += """status=${sanitize(status)}"""
        return result.joinToString(prefix = "Return{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a caller names only what changes. Passing
    // null explicitly clears a field. unknownFields is carried over unless replaced, which redact
    // uses to drop those bytes.
    fun copy(
            created_at: Long? = this.created_at,
            last_modified_at: Long? = this.last_modified_at,
            return_internal_id: String? = this.return_internal_id,
            return_external_id: String? = this.return_external_id,
            reason: String? = this.reason,
            price: Double? = this.price,
            currency: String? = this.currency,
            quantity: Int? = this.quantity,
            channel: Channel? = this.channel,
            order_internal_id: String? = this.order_internal_id,
            order_external_id: String? = this.order_external_id,
            order_item_internal_id: String? = this.order_item_internal_id,
            order_item_external_id: String? = this.order_item_external_id,
            event_type: Return.EventType? = this.event_type,
            refund_type: String? = this.refund_type,
            status: String? = this.status,
            unknownFields: ByteString = this.unknownFields
    ): Return = Return(created_at, last_modified_at, return_internal_id, return_external_id, reason, price,
            currency, quantity, channel, order_internal_id, order_external_id, order_item_internal_id,
            order_item_external_id, event_type, refund_type, status, unknownFields)

    // Mutable counterpart used by newBuilder and by callers assembling a message step by step.
    // Fields may be set directly or through the chained setters, which return the same builder
    // through apply. Unknown bytes are kept in the buffer inherited from Message.Builder and read
    // back by buildUnknownFields.
    class Builder : Message.Builder<Return, Builder>() {
        // @JvmField exposes these as plain public Java fields without getters, so Java code can
        // assign builder.created_at directly; this is equivalent to calling the setter.
        @JvmField
        var created_at: Long? = null

        @JvmField
        var last_modified_at: Long? = null

        @JvmField
        var return_internal_id: String? = null

        @JvmField
        var return_external_id: String? = null

        @JvmField
        var reason: String? = null

        // A price is written as a fixed 64-bit double, taking 8 bytes after the tag whatever its
        // value.
        @JvmField
        var price: Double? = null

        @JvmField
        var currency: String? = null

        // quantity is encoded as protobuf int32. A negative value is sign-extended to a 10-byte
        // varint, while 0 to 127 take one byte.
        @JvmField
        var quantity: Int? = null

        // Holds a Channel message, which ADAPTER encodes as a length-delimited nested message
        // under tag 9.
        @JvmField
        var channel: Channel? = null

        @JvmField
        var order_internal_id: String? = null

        @JvmField
        var order_external_id: String? = null

        @JvmField
        var order_item_internal_id: String? = null

        @JvmField
        var order_item_external_id: String? = null

        // Only the three EventType constants can be held here. Numbers outside them survive only
        // as unknown-field bytes; see decode.
        @JvmField
        var event_type: Return.EventType? = null

        @JvmField
        var refund_type: String? = null

        @JvmField
        var status: String? = null

        /**
         * Timestamp of event creation
         */
        fun created_at(created_at: Long?) = apply { this.created_at = created_at }

        /**
         * Timestamp of last modification
         */
        fun last_modified_at(last_modified_at: Long?) = apply { this.last_modified_at = last_modified_at }

        /**
         * Return internal id (optional)
         */
        fun return_internal_id(return_internal_id: String?) = apply { this.return_internal_id = return_internal_id }

        /**
         * Return external id (optional)
         */
        fun return_external_id(return_external_id: String?) = apply { this.return_external_id = return_external_id }

        /**
         * Return reason (optional)
         */
        fun reason(reason: String?) = apply { this.reason = reason }

        /**
         * Return price (optional)
         */
        fun price(price: Double?) = apply { this.price = price }

        /**
         * Return currency (optional)
         */
        fun currency(currency: String?) = apply { this.currency = currency }

        /**
         * Return quantity
         */
        fun quantity(quantity: Int?) = apply { this.quantity = quantity }

        /**
         * Channel the item was returned through
         */
        fun channel(channel: Channel?) = apply { this.channel = channel }

        /**
         * Order internal id (optional)
         */
        fun order_internal_id(order_internal_id: String?) = apply { this.order_internal_id = order_internal_id }

        /**
         * Order external id (optional)
         */
        fun order_external_id(order_external_id: String?) = apply { this.order_external_id = order_external_id }

        /**
         * Order item internal id (optional)
         */
        fun order_item_internal_id(order_item_internal_id: String?) = apply { this.order_item_internal_id = order_item_internal_id }

        /**
         * Order item external id (optional)
         */
        fun order_item_external_id(order_item_external_id: String?) = apply { this.order_item_external_id = order_item_external_id }

        /**
         * Return event type
         */
        fun event_type(event_type: Return.EventType?) = apply { this.event_type = event_type }

        /**
         * Return refund type (optional)
         */
        fun refund_type(refund_type: String?) = apply { this.refund_type = refund_type }

        // Unlike event_type, status is free text, so any string is accepted and nothing validates
        // it.
        fun status(status: String?) = apply { this.status = status }

        // No field is required, so build never fails on missing values; fields left unset stay
        // null in the message. The unknown bytes gathered by addUnknownFields are attached through
        // buildUnknownFields.
        override fun build(): Return = Return(
                created_at = created_at,
                last_modified_at = last_modified_at,
                return_internal_id = return_internal_id,
                return_external_id = return_external_id,
                reason = reason,
                price = price,
                currency = currency,
                quantity = quantity,
                channel = channel,
                order_internal_id = order_internal_id,
                order_external_id = order_external_id,
                order_item_internal_id = order_item_internal_id,
                order_item_external_id = order_item_external_id,
                event_type = event_type,
                refund_type = refund_type,
                status = status,
                unknownFields = buildUnknownFields()
        )
    }

    /**
     * Event types
     */
    enum class EventType(
            override val value: Int
    ) : WireEnum {
        /**
         * Return got created in the source
         */
        CREATE(0),
        /**
         * Return was changed
         */
        CHANGE(1),
        /**
         * Initial import of older events
         */
        INITIAL_IMPORT(2);

        /**
         * Holds the enum's wire adapter and the number-to-constant lookup it relies on.
         */
        companion object {
            /**
             * The adapter reads and writes the constant's value as a varint. CREATE is passed as
             * the adapter's identity constant, and the proto2 syntax flag is given alongside it.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
                    EventType::class,
                    Syntax.PROTO_2,
                    CREATE
            ) {
                // Delegates to the companion lookup. When the lookup returns null, EnumAdapter's
                // decode throws EnumConstantNotFoundException, which Return's decode catches for
                // tag 14.
                override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
            }

            /**
             * Maps wire numbers to constants. For example, 1 gives CHANGE and 2 gives
             * INITIAL_IMPORT, while 3 or -1 give null rather than throwing. A new constant needs a
             * branch here as well as in the enum list.
             */
            @JvmStatic
            fun fromValue(value: Int): EventType? = when (value) {
                0 -> CREATE
                1 -> CHANGE
                2 -> INITIAL_IMPORT
                else -> null
            }
        }
    }

    // Holds the message adapter that Wire finds through the ADAPTER name, along with the
    // serialization id.
    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used whenever Return is nested inside another message.
         * The type URL is the name this message carries when packed into google.protobuf.Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Return> = object : ProtoAdapter<Return>(
                FieldEncoding.LENGTH_DELIMITED, 
                Return::class, 
                "type.googleapis.com/com.avast.hera.Return", 
                Syntax.PROTO_2, 
                null
        ) {
            // Sums the unknown bytes and each field's tag-plus-value size, and a null field adds
            // 0. It must agree exactly with encode, because the writer relies on it for length
            // prefixes. For example, quantity 2 costs 2 bytes (tag byte 64, then varint 2), and
            // price costs 9 bytes (one tag byte plus 8 fixed bytes).
            override fun encodedSize(value: Return): Int {
                // Unknown bytes are counted as they are, because encode writes them back verbatim.
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.created_at)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_modified_at)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.return_internal_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.return_external_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.price)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.currency)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.quantity)
                size += Channel.ADAPTER.encodedSizeWithTag(9, value.channel)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.order_internal_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.order_external_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.order_item_internal_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.order_item_external_id)
                size += EventType.ADAPTER.encodedSizeWithTag(14, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.refund_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.status)
                return size
            }

            // Writes the known fields in ascending tag order and skips null ones. Preserved
            // unknown bytes go after them, so re-encoded output can order fields differently from
            // the input it was decoded from. Any field added here must also be added to
            // encodedSize and decode.
            override fun encode(writer: ProtoWriter, value: Return) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.created_at)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_modified_at)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.return_internal_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.return_external_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.price)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.currency)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.quantity)
                Channel.ADAPTER.encodeWithTag(writer, 9, value.channel)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.order_internal_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.order_external_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.order_item_internal_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.order_item_external_id)
                EventType.ADAPTER.encodeWithTag(writer, 14, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.refund_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.status)
                // Appending the raw unknown bytes last keeps tags from newer schema versions, and
                // unrecognised enum numbers, intact across a decode and encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag missing from the input leaves that field null.
            // If a tag repeats, the later value overwrites the earlier one; this holds for channel
            // too, which is replaced rather than merged.
            override fun decode(reader: ProtoReader): Return {
                var created_at: Long? = null
                var last_modified_at: Long? = null
                var return_internal_id: String? = null
                var return_external_id: String? = null
                var reason: String? = null
                var price: Double? = null
                var currency: String? = null
                var quantity: Int? = null
                var channel: Channel? = null
                var order_internal_id: String? = null
                var order_external_id: String? = null
                var order_item_internal_id: String? = null
                var order_item_external_id: String? = null
                var event_type: Return.EventType? = null
                var refund_type: String? = null
                var status: String? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered for
                // unrecognised tags. Those bytes come from the else branch and from the enum
                // fallback.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> created_at = ProtoAdapter.INT64.decode(reader)
                        2 -> last_modified_at = ProtoAdapter.INT64.decode(reader)
                        3 -> return_internal_id = ProtoAdapter.STRING.decode(reader)
                        4 -> return_external_id = ProtoAdapter.STRING.decode(reader)
                        5 -> reason = ProtoAdapter.STRING.decode(reader)
                        6 -> price = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> currency = ProtoAdapter.STRING.decode(reader)
                        8 -> quantity = ProtoAdapter.INT32.decode(reader)
                        9 -> channel = Channel.ADAPTER.decode(reader)
                        10 -> order_internal_id = ProtoAdapter.STRING.decode(reader)
                        11 -> order_external_id = ProtoAdapter.STRING.decode(reader)
                        12 -> order_item_internal_id = ProtoAdapter.STRING.decode(reader)
                        13 -> order_item_external_id = ProtoAdapter.STRING.decode(reader)
                        // An event type number with no constant is not an error. event_type stays
                        // null, and the number is saved as an unknown varint under tag 14. For
                        // example, value 5 decodes with event_type null and is written out again
                        // as tag 14 with value 5.
                        14 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        15 -> refund_type = ProtoAdapter.STRING.decode(reader)
                        16 -> status = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the result through the constructor directly rather than a Builder, so the
                // immutable message is created in a single step.
                return Return(
                        created_at = created_at,
                        last_modified_at = last_modified_at,
                        return_internal_id = return_internal_id,
                        return_external_id = return_external_id,
                        reason = reason,
                        price = price,
                        currency = currency,
                        quantity = quantity,
                        channel = channel,
                        order_internal_id = order_internal_id,
                        order_external_id = order_external_id,
                        order_item_internal_id = order_item_internal_id,
                        order_item_external_id = order_item_external_id,
                        event_type = event_type,
                        refund_type = refund_type,
                        status = status,
                        unknownFields = unknownFields
                )
            }

            // Returns a copy in which the channel is passed through Channel's own redaction and
            // the unknown bytes are dropped. No field of this message carries a redacted flag, so
            // every other value is kept unchanged.
            override fun redact(value: Return): Return = value.copy(
                    channel = value.channel?.let(Channel.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization id for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
