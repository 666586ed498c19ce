/*
 * Immutable protobuf message describing an offer through six optional strings under tags 1 to 6
 * and an optional boolean under tag 7, plus any unrecognized bytes. ADAPTER writes and reads these
 * tags. Builder and copy make changed instances, and newBuilder moves every field and the unknown
 * bytes into a fresh Builder. No field is required, so decoding empty input yields an Offer whose
 * fields are all null.
 */
package com.avast.hera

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

/**
 * The tag in each WireField annotation matches the number ADAPTER uses for that field; for
 * example, won_pricing_arbitration is 7 in both places.
 */
class Offer(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_label: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_type: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_code: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_operation: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val offer_operation_type: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val won_pricing_arbitration: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Offer, Offer.Builder>(ADAPTER, unknownFields) {
    /**
     * The unknown bytes are copied as well, so rebuilding an Offer through its Builder does not
     * lose data from other senders.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.offer_id = offer_id
        builder.offer_label = offer_label
        builder.offer_type = offer_type
        builder.offer_code = offer_code
        builder.offer_operation = offer_operation
        builder.offer_operation_type = offer_operation_type
        builder.won_pricing_arbitration = won_pricing_arbitration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Offer) return false
        // Unrecognized bytes take part in equality, so two offers with the same seven fields can
        // still differ.
        if (unknownFields != other.unknownFields) return false
        if (offer_id != other.offer_id) return false
        if (offer_label != other.offer_label) return false
        if (offer_type != other.offer_type) return false
        if (offer_code != other.offer_code) return false
        if (offer_operation != other.offer_operation) return false
        if (offer_operation_type != other.offer_operation_type) return false
        if (won_pricing_arbitration != other.won_pricing_arbitration) return false
        return true
    }

    override fun hashCode(): Int {
        // The value is cached in the inherited hashCode field with 0 meaning not computed, so a
        // hash that truly equals 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and then adds the field's hash, with
            // null adding 0. Because of this, swapping the values of two string fields usually
            // changes the result.
            result = result * 37 + (offer_id?.hashCode() ?: 0)
            result = result * 37 + (offer_label?.hashCode() ?: 0)
            result = result * 37 + (offer_type?.hashCode() ?: 0)
            result = result * 37 + (offer_code?.hashCode() ?: 0)
            result = result * 37 + (offer_operation?.hashCode() ?: 0)
            result = result * 37 + (offer_operation_type?.hashCode() ?: 0)
            result = result * 37 + (won_pricing_arbitration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        // Every string passes through sanitize, while the boolean is printed as is. Null fields
        // are left out, so an empty Offer prints as Offer{}.
        if (offer_id != null) arrayList += "offer_id=${sanitize(offer_id)}"
        if (offer_label != null) arrayList += "offer_label=${sanitize(offer_label)}"
        if (offer_type != null) arrayList += "offer_type=${sanitize(offer_type)}"
        if (offer_code != null) arrayList += "offer_code=${sanitize(offer_code)}"
        if (offer_operation != null) arrayList += "offer_operation=${sanitize(offer_operation)}"
        if (offer_operation_type != null) arrayList +=
            "offer_operation_type=${sanitize(offer_operation_type)}"
        if (won_pricing_arbitration != null) arrayList +=
            "won_pricing_arbitration=$won_pricing_arbitration"
        return arrayList.joinToString(", ", "Offer{", "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(offer_code = "X") changes only that
     * field and keeps the unknown bytes.
     */
    fun copy(
        offer_id: String? = this.offer_id,
        offer_label: String? = this.offer_label,
        offer_type: String? = this.offer_type,
        offer_code: String? = this.offer_code,
        offer_operation: String? = this.offer_operation,
        offer_operation_type: String? = this.offer_operation_type,
        won_pricing_arbitration: Boolean? = this.won_pricing_arbitration,
        unknownFields: ByteString = this.unknownFields
    ): Offer = Offer(
        offer_id, offer_label, offer_type, offer_code,
        offer_operation, offer_operation_type, won_pricing_arbitration, unknownFields)

    /**
     * Mutable holder that is filled field by field. Each setter returns the Builder so calls can
     * be chained, and build takes a snapshot of the current values as a new Offer.
     */
    class Builder : Message.Builder<Offer, Builder>() {
        @JvmField
        var offer_id: String? = null

        @JvmField
        var offer_label: String? = null

        @JvmField
        var offer_type: String? = null

        @JvmField
        var offer_code: String? = null

        @JvmField
        var offer_operation: String? = null

        @JvmField
        var offer_operation_type: String? = null

        @JvmField
        var won_pricing_arbitration: Boolean? = null

        fun offer_id(offer_id: String?): Builder = apply {
            this.offer_id = offer_id
        }

        fun offer_label(offer_label: String?): Builder = apply {
            this.offer_label = offer_label
        }

        fun offer_type(offer_type: String?): Builder = apply {
            this.offer_type = offer_type
        }

        fun offer_code(offer_code: String?): Builder = apply {
            this.offer_code = offer_code
        }

        fun offer_operation(offer_operation: String?): Builder = apply {
            this.offer_operation = offer_operation
        }

        fun offer_operation_type(offer_operation_type: String?): Builder = apply {
            this.offer_operation_type = offer_operation_type
        }

        fun won_pricing_arbitration(won_pricing_arbitration: Boolean?): Builder = apply {
            this.won_pricing_arbitration = won_pricing_arbitration
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
        // copied over by newBuilder.
        override fun build(): Offer = Offer(
            offer_id,
            offer_label,
            offer_type,
            offer_code,
            offer_operation,
            offer_operation_type,
            won_pricing_arbitration,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Offer> = object : ProtoAdapter<Offer>(
            FieldEncoding.LENGTH_DELIMITED,
            Offer::class,
            "type.googleapis.com/com.avast.hera.Offer",
            Syntax.PROTO_2,
            null
        ) {
            // Sum of per-field sizes where null fields count 0. For example, offer_id "abc" alone
            // gives 1 key byte, 1 length byte and 3 data bytes, 5 in all. A true
            // won_pricing_arbitration adds 2 more: a key byte and one varint byte.
            override fun encodedSize(value: Offer): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
                value.offer_id) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.offer_label) +
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.offer_type) +
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.offer_code) +
                ProtoAdapter.STRING.encodedSizeWithTag(5, value.offer_operation) +
                ProtoAdapter.STRING.encodedSizeWithTag(6, value.offer_operation_type) +
                ProtoAdapter.BOOL.encodedSizeWithTag(7, value.won_pricing_arbitration) +
                value.unknownFields.size

            // Fields are written in tag order 1 to 7 with nulls skipped, followed by the unknown
            // bytes. The byte count has to agree with encodedSize, so both methods must list the
            // same fields.
            override fun encode(writer: ProtoWriter, value: Offer) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.offer_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.offer_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offer_operation)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.offer_operation_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.won_pricing_arbitration)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag absent from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): Offer {
                var offer_id: String? = null
                var offer_label: String? = null
                var offer_type: String? = null
                var offer_code: String? = null
                var offer_operation: String? = null
                var offer_operation_type: String? = null
                var won_pricing_arbitration: Boolean? = null
                // A tag seen twice keeps its last value. Tags other than 1 to 7 are read as
                // unknown fields and come back as the return value of forEachTag.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> offer_id = ProtoAdapter.STRING.decode(reader)
                        2 -> offer_label = ProtoAdapter.STRING.decode(reader)
                        3 -> offer_type = ProtoAdapter.STRING.decode(reader)
                        4 -> offer_code = ProtoAdapter.STRING.decode(reader)
                        5 -> offer_operation = ProtoAdapter.STRING.decode(reader)
                        6 -> offer_operation_type = ProtoAdapter.STRING.decode(reader)
                        // BOOL reads a varint and yields true or false.
                        7 -> won_pricing_arbitration = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Offer(
                    offer_id = offer_id,
                    offer_label = offer_label,
                    offer_type = offer_type,
                    offer_code = offer_code,
                    offer_operation = offer_operation,
                    offer_operation_type = offer_operation_type,
                    won_pricing_arbitration = won_pricing_arbitration,
                    unknownFields = unknownFields
                )
            }

            // No known field is removed, because redaction only clears the unknown bytes.
            override fun redact(value: Offer): Offer = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
