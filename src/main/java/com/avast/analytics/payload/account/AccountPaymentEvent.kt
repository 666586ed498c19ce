/*
 * Defines an immutable Wire protobuf (proto2) message holding one account payment event: ten
 * optional fields keyed by tags 1 to 10, plus any unknown fields carried through unchanged. Values
 * reach an instance either through the constructor, the nested Builder, copy, or the companion
 * ADAPTER's decode; ADAPTER.encode writes them back out tag by tag. newBuilder and Builder.build
 * round-trip every field and the unknown-field bytes, so a message can be edited without losing
 * data it did not recognise. equals, hashCode and toString all read the same ten fields, so adding
 * a field means touching each of them and the adapter.
 */
package com.avast.analytics.payload.account

import com.avast.analytics.payload.id.Brand
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable with a null default, so a missing proto2 field decodes to null rather
 * than to a zero value; unknownFields holds raw encoded bytes for tags this class does not map,
 * and ADAPTER is handed to the Message superclass for serialization.
 */
class AccountPaymentEvent(
        @JvmField
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val event_timestamp: Long? = null,
        @JvmField
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val uuid: String? = null,
        @JvmField
        @field:WireField(
                tag = 3,
                adapter = "com.avast.analytics.payload.id.Brand#ADAPTER"
        )
        val brand: com.avast.analytics.payload.id.Brand? = null,
        @JvmField
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val billing_subscription_id: String? = null,
        @JvmField
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val billing_subscription_channel_id: String? = null,
        @JvmField
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val sale_channel: String? = null,
        @JvmField
        @field:WireField(
                tag = 7,
                adapter = "com.avast.analytics.payload.account.UpdateCreditCardState#ADAPTER"
        )
        val update_credit_card_state: UpdateCreditCardState? = null,
        @JvmField
        @field:WireField(
                tag = 8,
                adapter = "com.avast.analytics.payload.account.UpdateCreditCardType#ADAPTER"
        )
        val update_credit_card_type: UpdateCreditCardType? = null,
        @JvmField
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val reason: String? = null,
        @JvmField
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val source: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
):com.squareup.wire.Message<AccountPaymentEvent, AccountPaymentEvent.Builder>(ADAPTER, unknownFields) {
    // Copies all ten fields plus the unknown-field bytes into a fresh Builder, so build() on an
    // unmodified builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_timestamp = event_timestamp
        builder.uuid = uuid
        builder.brand = brand
        builder.billing_subscription_id = billing_subscription_id
        builder.billing_subscription_channel_id = billing_subscription_channel_id
        builder.sale_channel = sale_channel
        builder.update_credit_card_state = update_credit_card_state
        builder.update_credit_card_type = update_credit_card_type
        builder.reason = reason
        builder.source = source
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are compared first, so two events with identical named fields but different
    // unrecognised bytes are not equal; every named field is then compared with nullable equality,
    // where null only equals null.
    override fun equals(other: Any?): Boolean {
        if(other === this)return true
        if(other !is AccountPaymentEvent)return false
        if(unknownFields != other.unknownFields)return false
        if(event_timestamp != other.event_timestamp)return false
        if(uuid != other.uuid)return false
        if(brand != other.brand)return false
        if(billing_subscription_id != other.billing_subscription_id)return false
        if(billing_subscription_channel_id != other.billing_subscription_channel_id)return false
        if(sale_channel != other.sale_channel)return false
        if(update_credit_card_state != other.update_credit_card_state)return false
        if(update_credit_card_type != other.update_credit_card_type)return false
        if(reason != other.reason)return false
        if(source != other.source)return false
        return true
    }

    // Reuses the hashCode value cached on the Message base class; zero means not yet computed, so
    // a set of fields whose real hash is zero is recomputed on every call, which is correct but
    // uncached.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0
            // and Int overflow simply wrapping; for example, if the unknown-field hash were 2 and
            // event_timestamp were 5L, this step gives 2 * 37 + 5 = 79.
            result = result * 37 + (event_timestamp?.hashCode() ?: 0)
            result = result * 37 + (uuid?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (billing_subscription_id?.hashCode() ?: 0)
            result = result * 37 + (billing_subscription_channel_id?.hashCode() ?: 0)
            result = result * 37 + (sale_channel?.hashCode() ?: 0)
            result = result * 37 + (update_credit_card_state?.hashCode() ?: 0)
            result = result * 37 + (update_credit_card_type?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (source?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order, so a message with every field null prints as
    // AccountPaymentEvent{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_timestamp != null) result += """event_timestamp=$event_timestamp"""
        // String fields go through Wire's sanitize before being embedded, while the timestamp,
        // brand and the two enum fields are printed with their own toString.
        if (uuid != null) result += """uuid=${sanitize(uuid)}"""
        if (brand != null) result += """brand=$brand"""
        if (billing_subscription_id != null) result += """billing_subscription_id=${sanitize(billing_subscription_id)}"""
        if (billing_subscription_channel_id != null) result +="""billing_subscription_channel_id=${sanitize(billing_subscription_channel_id)}"""
        if (sale_channel != null) result += """sale_channel=${sanitize(sale_channel)}"""
        if (update_credit_card_state != null) result += """update_credit_card_state=$update_credit_card_state"""
        if (update_credit_card_type != null) result += """update_credit_card_type=$update_credit_card_type"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (source != null) result += """source=${sanitize(source)}"""
        // For instance, event_timestamp = 5 and reason = "x" with all else null would print as
        // AccountPaymentEvent{event_timestamp=5, reason=x}, assuming sanitize leaves such a plain
        // value unchanged.
        return result.joinToString(prefix = "AccountPaymentEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers override only what they name;
    // passing null explicitly clears that field in the new instance, and this instance is left
    // untouched.
    fun copy(
        event_timestamp: Long? = this.event_timestamp,
        uuid: String? = this.uuid,
        brand: com.avast.analytics.payload.id.Brand? = this.brand,
        billing_subscription_id: String? = this.billing_subscription_id,
        billing_subscription_channel_id: String? = this.billing_subscription_channel_id,
        sale_channel: String? = this.sale_channel,
        update_credit_card_state: UpdateCreditCardState? = this.update_credit_card_state,
        update_credit_card_type: UpdateCreditCardType? = this.update_credit_card_type,
        reason: String? = this.reason,
        source: String? = this.source,
        unknownFields: ByteString = this.unknownFields
    ) = AccountPaymentEvent(event_timestamp, uuid, brand, billing_subscription_id,
            billing_subscription_channel_id, sale_channel, update_credit_card_state, update_credit_card_type, reason,
            source, unknownFields)

    // Mutable counterpart used by newBuilder and by Java-style callers; fields are public and
    // start as null, and unknown fields are collected in the base builder through
    // addUnknownFields.
    class Builder : Message.Builder<AccountPaymentEvent, Builder>() {
        @JvmField
        var event_timestamp: Long? = null
        @JvmField
        var uuid: String? = null
        @JvmField
        var brand: com.avast.analytics.payload.id.Brand? = null
        @JvmField
        var billing_subscription_id: String? = null
        @JvmField
        var billing_subscription_channel_id: String? = null
        @JvmField
        var sale_channel: String? = null
        @JvmField
        var update_credit_card_state: UpdateCreditCardState? = null
        @JvmField
        var update_credit_card_type: UpdateCreditCardType? = null
        @JvmField
        var reason: String? = null
        @JvmField
        var source: String? = null
        // Each setter stores its argument, null included, and returns this builder through apply
        // so calls can be chained before build().
        fun event_timestamp(event_timestamp: Long?) = apply { this.event_timestamp = event_timestamp }
        fun uuid(uuid: String?) = apply { this.uuid = uuid }
        fun brand(brand: Brand?) = apply { this.brand = brand }
        fun billing_subscription_id(billing_subscription_id: String?) = apply {
            this.billing_subscription_id = billing_subscription_id }
        fun billing_subscription_channel_id(billing_subscription_channel_id: String?) = apply {
            this.billing_subscription_channel_id = billing_subscription_channel_id }
        fun sale_channel(sale_channel: String?) = apply { this.sale_channel = sale_channel }
        fun update_credit_card_state(update_credit_card_state: UpdateCreditCardState?) = apply {
            this.update_credit_card_state = update_credit_card_state }
        fun update_credit_card_type(update_credit_card_type: UpdateCreditCardType?) = apply {
            this.update_credit_card_type = update_credit_card_type }
        fun reason(reason: String?) = apply { this.reason = reason }
        fun source(source: String?) = apply { this.source = source }
        // Reads the builder's current field values at call time, so setters called after one
        // build() affect only later builds; buildUnknownFields supplies whatever unknown bytes
        // were added.
        override fun build() = AccountPaymentEvent(
            event_timestamp,
            uuid,
            brand,
            billing_subscription_id,
            billing_subscription_channel_id,
            sale_channel,
            update_credit_card_state,
            update_credit_card_type,
            reason,
            source,
            buildUnknownFields()
        )
    }
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Single shared codec for this message, marked LENGTH_DELIMITED so it can be nested inside
         * other messages with a length prefix; the type URL names it in the googleapis form used
         * by Any-style packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AccountPaymentEvent> = object : ProtoAdapter<AccountPaymentEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            AccountPaymentEvent::class,
            "type.googleapis.com/com.avast.analytics.payload.account.AccountPaymentEvent",
            Syntax.PROTO_2, 
            null
        ) {
            // Must stay in step with encode: each term is the tagged size of one field, zero when
            // that field is null, and the trailing unknown-field byte count matches the raw bytes
            // encode appends.
            override fun encodedSize(value: AccountPaymentEvent): Int = 
                    ProtoAdapter.INT64.encodedSizeWithTag(1, value.event_timestamp) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid) + 
                    com.avast.analytics.payload.id.Brand.ADAPTER.encodedSizeWithTag(3, value.brand) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.billing_subscription_id) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.billing_subscription_channel_id) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.sale_channel) + 
                    UpdateCreditCardState.ADAPTER.encodedSizeWithTag(7, value.update_credit_card_state) + 
                    UpdateCreditCardType.ADAPTER.encodedSizeWithTag(8, value.update_credit_card_type) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.reason) + 
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.source) + 
                    value.unknownFields.size

            // Writes fields in ascending tag order, skipping any null field, so a message with
            // every field null and no unknown fields encodes to zero bytes.
            override fun encode(writer: ProtoWriter, value: AccountPaymentEvent) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.event_timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
                com.avast.analytics.payload.id.Brand.ADAPTER.encodeWithTag(writer, 3, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.billing_subscription_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.billing_subscription_channel_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sale_channel)
                UpdateCreditCardState.ADAPTER.encodeWithTag(writer, 7, value.update_credit_card_state)
                UpdateCreditCardType.ADAPTER.encodeWithTag(writer, 8, value.update_credit_card_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reason)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.source)
                // Unknown fields are written after all known tags as already-encoded bytes, which
                // lets data from a newer schema survive a decode and re-encode cycle.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills only those whose tags appear; if a tag repeats,
            // the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): AccountPaymentEvent {
                var event_timestamp: Long? = null
                var uuid: String? = null
                var brand: com.avast.analytics.payload.id.Brand? = null
                var billing_subscription_id: String? = null
                var billing_subscription_channel_id: String? = null
                var sale_channel: String? = null
                var update_credit_card_state: UpdateCreditCardState? = null
                var update_credit_card_type: UpdateCreditCardType? = null
                var reason: String? = null
                var source: String? = null
                // forEachTag loops over each tag in the input and returns the bytes of any unknown
                // fields gathered during the loop, which become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_timestamp = ProtoAdapter.INT64.decode(reader)
                        2 -> uuid = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching Brand constant throws
                        // EnumConstantNotFoundException; the field then stays null and the raw
                        // number is kept as an unknown VARINT under the same tag, so encoding
                        // restores it.
                        3 -> try {
                            brand = com.avast.analytics.payload.id.Brand.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> billing_subscription_id = ProtoAdapter.STRING.decode(reader)
                        5 -> billing_subscription_channel_id = ProtoAdapter.STRING.decode(reader)
                        6 -> sale_channel = ProtoAdapter.STRING.decode(reader)
                        // Same handling as tag 3: an unrecognised UpdateCreditCardState number is
                        // preserved as an unknown VARINT field instead of failing the whole
                        // decode.
                        7 -> try {
                            update_credit_card_state = UpdateCreditCardState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling again for UpdateCreditCardType, so an unknown enum number
                        // under tag 8 is kept as raw data rather than dropped.
                        8 -> try {
                            update_credit_card_type = UpdateCreditCardType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> reason = ProtoAdapter.STRING.decode(reader)
                        10 -> source = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map each decoded local to its constructor parameter, so this
                // call does not depend on parameter order.
                return AccountPaymentEvent(
                    event_timestamp = event_timestamp,
                    uuid = uuid,
                    brand = brand,
                    billing_subscription_id = billing_subscription_id,
                    billing_subscription_channel_id = billing_subscription_channel_id,
                    sale_channel = sale_channel,
                    update_credit_card_state = update_credit_card_state,
                    update_credit_card_type = update_credit_card_type,
                    reason = reason,
                    source = source,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown-field bytes; none of the ten named fields is marked for
            // redaction, so all of them are kept as they are.
            override fun redact(value: AccountPaymentEvent): AccountPaymentEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
