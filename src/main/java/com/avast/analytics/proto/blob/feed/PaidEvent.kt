/*
 * Holds a paid event, made of a 64-bit integer amount, a currency string and a precision enum, and
 * converts it to and from protobuf binary through the companion ADAPTER. Decoding collects fields
 * tag by tag into local variables and then builds an immutable PaidEvent. Unrecognized tags and
 * unknown enum numbers are kept as raw bytes, and encoding writes those bytes back after the known
 * fields. Builder, newBuilder and copy derive new instances, and equals and hashCode include the
 * unknown bytes.
 */
package com.avast.analytics.proto.blob.feed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PaidEvent(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val value_micros: Long? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val currency: String? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.feed.AdValuePrecisionType#ADAPTER"
    )
    @JvmField
    val precision_type: AdValuePrecisionType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PaidEvent, PaidEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * The unknown bytes are copied along with the three fields, so an unchanged builder rebuilds
     * an equal PaidEvent.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.value_micros = value_micros
        builder.currency = currency
        builder.precision_type = precision_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes count in the comparison, so an event holding a saved unrecognized precision
     * number differs from one that does not.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaidEvent) return false
        return unknownFields == other.unknownFields &&
                value_micros == other.value_micros &&
                currency == other.currency &&
                precision_type == other.precision_type
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Null
     * fields add 0, and each step multiplies by 37 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + value_micros.hashCode()
            result = result * 37 + currency.hashCode()
            result = result * 37 + precision_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * value_micros and precision_type print with their own toString, while currency goes through
     * sanitize. Absent fields are left out, so an empty event prints PaidEvent{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (value_micros != null) result += """value_micros=$value_micros"""
        if (currency != null) result += """currency=${sanitize(currency)}"""
        if (precision_type != null) result += """precision_type=$precision_type"""
        return result.joinToString(prefix = "PaidEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
        value_micros: Long? = this.value_micros,
        currency: String? = this.currency,
        precision_type: AdValuePrecisionType? = this.precision_type,
        unknownFields: ByteString = this.unknownFields
    ): PaidEvent = PaidEvent(value_micros, currency, precision_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaidEvent> = object : ProtoAdapter<PaidEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            PaidEvent::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.feed.PaidEvent",
            Syntax.PROTO_2,
            null
        ) {
            // The size must match encode byte for byte. INT64 is a varint, so a value_micros of 1
            // costs one key byte plus one value byte, while any negative value takes ten value
            // bytes.
            override fun encodedSize(value: PaidEvent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.value_micros)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                size += AdValuePrecisionType.ADAPTER.encodedSizeWithTag(3, value.precision_type)
                return size
            }

            // Known fields are written in tag order with nulls skipped, then the unknown bytes,
            // which include any precision numbers saved during decode.
            override fun encode(writer: ProtoWriter, value: PaidEvent) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value_micros)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                AdValuePrecisionType.ADAPTER.encodeWithTag(writer, 3, value.precision_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PaidEvent {
                var value_micros: Long? = null
                var currency: String? = null
                var precision_type: AdValuePrecisionType? = null
                // When a tag repeats, its last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> value_micros = ProtoAdapter.INT64.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        // For an enum number this code does not know, the adapter throws
                        // EnumConstantNotFoundException. The number is then saved as an unknown
                        // varint under tag 3 so that it is encoded again, and precision_type keeps
                        // its earlier value, which is null if there was none.
                        3 -> try {
                            precision_type = AdValuePrecisionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PaidEvent(
                    value_micros = value_micros,
                    currency = currency,
                    precision_type = precision_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All three known fields are kept unchanged.
            override fun redact(value: PaidEvent): PaidEvent = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Setters return the builder so calls can be chained, and build accepts a builder with every
     * field still null.
     */
    class Builder : Message.Builder<PaidEvent, Builder>() {
        @JvmField
        var value_micros: Long? = null

        @JvmField
        var currency: String? = null

        @JvmField
        var precision_type: AdValuePrecisionType? = null

        fun value_micros(value_micros: Long?): Builder = apply { this.value_micros = value_micros }

        fun currency(currency: String?): Builder = apply { this.currency = currency }

        fun precision_type(precision_type: AdValuePrecisionType?): Builder = apply {
            this.precision_type = precision_type
        }

        /**
         * buildUnknownFields returns the bytes added through addUnknownFields, for example by
         * newBuilder.
         */
        override fun build(): PaidEvent = PaidEvent(
            value_micros = value_micros,
            currency = currency,
            precision_type = precision_type,
            unknownFields = buildUnknownFields()
        )
    }
}
