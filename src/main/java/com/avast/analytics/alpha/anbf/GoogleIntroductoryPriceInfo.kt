/*
 * An immutable proto2 message, built on the Wire runtime, that carries four optional scalars
 * (three strings and one int32) plus any unknown field bytes. Every field is nullable, and null
 * means the field was absent on the wire rather than empty, so encodedSize and encode skip it.
 * Direct calls, copy, Builder.build and ADAPTER.decode all construct through the primary
 * constructor. newBuilder and copy carry the unknown bytes forward, so those bytes survive a
 * decode, modify and re-encode round trip. The companion ADAPTER handles tags 1 to 4 in the same
 * order for sizing, writing and reading.
 */
package com.avast.analytics.alpha.anbf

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
 * introductory_price_amount_micros is kept as a string. Nothing in this class parses it or checks
 * that it is numeric, so any number format is up to the caller.
 */
class GoogleIntroductoryPriceInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val introductory_price_currency_code: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val introductory_price_amount_micros: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val introductory_price_period: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val introductory_price_cycles: kotlin.Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GoogleIntroductoryPriceInfo, GoogleIntroductoryPriceInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four values and the unknown bytes, so build() on an untouched builder returns a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.introductory_price_currency_code = introductory_price_currency_code
        builder.introductory_price_amount_micros = introductory_price_amount_micros
        builder.introductory_price_period = introductory_price_period
        builder.introductory_price_cycles = introductory_price_cycles
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GoogleIntroductoryPriceInfo) return false
        // Unknown bytes take part in equality. Two instances with identical known fields but
        // different unrecognized data compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (introductory_price_currency_code != other.introductory_price_currency_code) return false
        if (introductory_price_amount_micros != other.introductory_price_amount_micros) return false
        if (introductory_price_period != other.introductory_price_period) return false
        if (introductory_price_cycles != other.introductory_price_cycles) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
     * Each step multiplies by 37 and adds the next field's hash, with Int overflow wrapping. A
     * null field adds 0, so setting cycles to 0 and leaving it null give the same contribution;
     * equals still tells those two apart.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (introductory_price_currency_code?.hashCode() ?: 0)
            result = result * 37 + (introductory_price_amount_micros?.hashCode() ?: 0)
            result = result * 37 + (introductory_price_period?.hashCode() ?: 0)
            result = result * 37 + (introductory_price_cycles?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // String values pass through sanitize before joining, while the int is printed as is. Null
        // fields are omitted, so an instance with only cycles set to 3 prints as
        // GoogleIntroductoryPriceInfo{introductory_price_cycles=3}.
        if (introductory_price_currency_code != null) result += """introductory_price_currency_code=${sanitize(introductory_price_currency_code)}"""
        if (introductory_price_amount_micros != null) result += """introductory_price_amount_micros=${sanitize(introductory_price_amount_micros)}"""
        if (introductory_price_period != null) result += """introductory_price_period=${sanitize(introductory_price_period)}"""
        if (introductory_price_cycles != null) result += """introductory_price_cycles=$introductory_price_cycles"""
        return result.joinToString(prefix = "GoogleIntroductoryPriceInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. Passing null explicitly clears that field.
     */
    fun copy(
        introductory_price_currency_code: String? = this.introductory_price_currency_code,
        introductory_price_amount_micros: String? = this.introductory_price_amount_micros,
        introductory_price_period: String? = this.introductory_price_period,
        introductory_price_cycles: kotlin.Int? = this.introductory_price_cycles,
        unknownFields: ByteString = this.unknownFields
    ): GoogleIntroductoryPriceInfo = GoogleIntroductoryPriceInfo(introductory_price_currency_code,
            introductory_price_amount_micros, introductory_price_period, introductory_price_cycles,
            unknownFields)

    /**
     * The setters store values without validation, since every field is a nullable scalar. Passing
     * null marks the field absent.
     */
    class Builder : Message.Builder<GoogleIntroductoryPriceInfo, Builder>() {
        @JvmField
        var introductory_price_currency_code: String? = null

        @JvmField
        var introductory_price_amount_micros: String? = null

        @JvmField
        var introductory_price_period: String? = null

        @JvmField
        var introductory_price_cycles: kotlin.Int? = null

        fun introductory_price_currency_code(introductory_price_currency_code: String?): Builder =
                apply { this.introductory_price_currency_code = introductory_price_currency_code }

        fun introductory_price_amount_micros(introductory_price_amount_micros: String?): Builder =
                apply { this.introductory_price_amount_micros = introductory_price_amount_micros }

        fun introductory_price_period(introductory_price_period: String?): Builder =
                apply { this.introductory_price_period = introductory_price_period }

        fun introductory_price_cycles(introductory_price_cycles: kotlin.Int?): Builder =
                apply { this.introductory_price_cycles = introductory_price_cycles }

        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // newBuilder copies over.
        override fun build(): GoogleIntroductoryPriceInfo = GoogleIntroductoryPriceInfo(
                introductory_price_currency_code = introductory_price_currency_code,
                introductory_price_amount_micros = introductory_price_amount_micros,
                introductory_price_period = introductory_price_period,
                introductory_price_cycles = introductory_price_cycles,
            unknownFields = buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GoogleIntroductoryPriceInfo> = object : ProtoAdapter<GoogleIntroductoryPriceInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            GoogleIntroductoryPriceInfo::class, 
            "type.googleapis.com/com.avast.analytics.alpha.anbf.GoogleIntroductoryPriceInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree with encode. For example, a currency code of USD adds 5 bytes (1 key
            // byte, 1 length byte and 3 UTF-8 bytes), and cycles 3 adds 2 bytes. That gives 7
            // bytes, plus whatever unknown bytes the instance holds.
            override fun encodedSize(value: GoogleIntroductoryPriceInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.introductory_price_currency_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.introductory_price_amount_micros)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.introductory_price_period)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.introductory_price_cycles)
                return size
            }

            // Known fields are written in tag order, and the unknown bytes are written last. Null
            // fields produce no output.
            override fun encode(writer: ProtoWriter, value: GoogleIntroductoryPriceInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.introductory_price_currency_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.introductory_price_amount_micros)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.introductory_price_period)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.introductory_price_cycles)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GoogleIntroductoryPriceInfo {
                var introductory_price_currency_code: String? = null
                var introductory_price_amount_micros: String? = null
                var introductory_price_period: String? = null
                var introductory_price_cycles: kotlin.Int? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message ends. If a tag appears more than once,
                    // the last value read wins. Tags other than 1 to 4 are buffered by
                    // readUnknownField and come back from endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> introductory_price_currency_code = ProtoAdapter.STRING.decode(reader)
                        2 -> introductory_price_amount_micros = ProtoAdapter.STRING.decode(reader)
                        3 -> introductory_price_period = ProtoAdapter.STRING.decode(reader)
                        4 -> introductory_price_cycles = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GoogleIntroductoryPriceInfo(
                    introductory_price_currency_code = introductory_price_currency_code,
                    introductory_price_amount_micros = introductory_price_amount_micros,
                    introductory_price_period = introductory_price_period,
                    introductory_price_cycles = introductory_price_cycles,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // All four known fields are kept as they are. Only the unknown bytes are cleared.
            override fun redact(value: GoogleIntroductoryPriceInfo): GoogleIntroductoryPriceInfo =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * A fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
