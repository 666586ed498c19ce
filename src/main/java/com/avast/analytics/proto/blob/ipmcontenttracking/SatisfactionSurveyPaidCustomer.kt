/*
 * Holds one paid customer's satisfaction-survey answers as an immutable proto2 Wire message with
 * six optional fields: three unsigned 32-bit numbers and three strings. Any bytes with
 * unrecognised tags are kept alongside them. Instances are made by the constructor, by copy, or by
 * the mutable Builder. newBuilder loads a Builder from an instance, and build() turns it back into
 * a message with the same unknown bytes. The companion ADAPTER writes fields by tag 1 to 6 and
 * reads them back the same way. Because unknown tags are collected during decode and rewritten on
 * encode, they survive a round trip. equals and hashCode cover the six fields plus the unknown
 * bytes, and the hash is cached once computed.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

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
 * A null field means the tag was absent on the wire. UINT32 values are held in a signed Int, so
 * wire values of 2^31 and above read back as negative numbers.
 */
class SatisfactionSurveyPaidCustomer(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val product: Int? = null,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val valueForMoney: Int? = null,

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    public val receiveTips: Int? = null,

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val tipsPreference: String? = null,

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val textFeedback: String? = null,

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    public val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<SatisfactionSurveyPaidCustomer, SatisfactionSurveyPaidCustomer.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes into a fresh Builder, so calling build()
     * on it unchanged yields a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product = product
        builder.valueForMoney = valueForMoney
        builder.receiveTips = receiveTips
        builder.tipsPreference = tipsPreference
        builder.textFeedback = textFeedback
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are checked before any field. Two messages with identical fields but different
     * retained unknown bytes are therefore not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SatisfactionSurveyPaidCustomer) return false
        if (unknownFields != other.unknownFields) return false
        if (product != other.product) return false
        if (valueForMoney != other.valueForMoney) return false
        if (receiveTips != other.receiveTips) return false
        if (tipsPreference != other.tipsPreference) return false
        if (textFeedback != other.textFeedback) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    /**
     * The result is cached in the base class, and 0 means "not yet computed". A message whose real
     * hash is 0 is recomputed on every call. Null fields contribute 0, and each step multiplies
     * the running value by 37 before adding the next field's hash.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (valueForMoney?.hashCode() ?: 0)
            result = result * 37 + (receiveTips?.hashCode() ?: 0)
            result = result * 37 + (tipsPreference?.hashCode() ?: 0)
            result = result * 37 + (textFeedback?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and unknown bytes are never shown. Strings pass through
     * sanitize. For example, a message with only product = 3 prints as
     * SatisfactionSurveyPaidCustomer{product=3}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (product != null) result += """product=$product"""
        if (valueForMoney != null) result += """valueForMoney=$valueForMoney"""
        if (receiveTips != null) result += """receiveTips=$receiveTips"""
        if (tipsPreference != null) result += """tipsPreference=${sanitize(tipsPreference)}"""
        if (textFeedback != null) result += """textFeedback=${sanitize(textFeedback)}"""
        if (programLanguageIsoCode != null) result +=
                """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "SatisfactionSurveyPaidCustomer{", separator = ", ",
                postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(textFeedback = null) clears just that
     * field. Unknown bytes are kept unless a replacement is passed.
     */
    public fun copy(
        product: Int? = this.product,
        valueForMoney: Int? = this.valueForMoney,
        receiveTips: Int? = this.receiveTips,
        tipsPreference: String? = this.tipsPreference,
        textFeedback: String? = this.textFeedback,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields
    ): SatisfactionSurveyPaidCustomer = SatisfactionSurveyPaidCustomer(product, valueForMoney,
            receiveTips, tipsPreference, textFeedback, programLanguageIsoCode, unknownFields)


    /**
     * Mutable counterpart of the message, with every field starting as null. The chained setters
     * and direct assignment to the public fields have the same effect.
     */
    public class Builder : Message.Builder<SatisfactionSurveyPaidCustomer, Builder>() {
        @JvmField
        public var product: Int? = null

        @JvmField
        public var valueForMoney: Int? = null

        @JvmField
        public var receiveTips: Int? = null

        @JvmField
        public var tipsPreference: String? = null

        @JvmField
        public var textFeedback: String? = null

        @JvmField
        public var programLanguageIsoCode: String? = null

        public fun product(product: Int?): Builder = apply {
            this.product = product
        }

        public fun valueForMoney(valueForMoney: Int?): Builder = apply {
            this.valueForMoney = valueForMoney
        }

        public fun receiveTips(receiveTips: Int?): Builder = apply {
            this.receiveTips = receiveTips
        }

        public fun tipsPreference(tipsPreference: String?): Builder = apply {
            this.tipsPreference = tipsPreference
        }

        public fun textFeedback(textFeedback: String?): Builder = apply {
            this.textFeedback = textFeedback
        }

        public fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder = apply {
            this.programLanguageIsoCode = programLanguageIsoCode
        }

        // Attaches any unknown bytes gathered through addUnknownFields, for example by newBuilder,
        // so they carry over into the new message.
        public override fun build(): SatisfactionSurveyPaidCustomer =
                SatisfactionSurveyPaidCustomer(
            product = product,
            valueForMoney = valueForMoney,
            receiveTips = receiveTips,
            tipsPreference = tipsPreference,
            textFeedback = textFeedback,
            programLanguageIsoCode = programLanguageIsoCode,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Length-delimited encoding, the type URL and PROTO_2 syntax identify this message to
         * Wire. Getting any of these wrong would break interop with other readers of the same
         * type.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SatisfactionSurveyPaidCustomer> = object :
                ProtoAdapter<SatisfactionSurveyPaidCustomer>(
            FieldEncoding.LENGTH_DELIMITED, 
            SatisfactionSurveyPaidCustomer::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.SatisfactionSurveyPaidCustomer", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the byte count that encode produces. A null field contributes 0, since
            // encodedSizeWithTag adds nothing for null, and the unknown bytes are counted at their
            // raw length.
            public override fun encodedSize(value: SatisfactionSurveyPaidCustomer): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.product)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.valueForMoney)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.receiveTips)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tipsPreference)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.textFeedback)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.programLanguageIsoCode)
                return size
            }

            // Fields are written in tag order and null ones are skipped. The raw unknown bytes are
            // appended last, so after a round trip they follow all known fields.
            public override fun encode(writer: ProtoWriter, value: SatisfactionSurveyPaidCustomer):
                    Unit {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.product)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.valueForMoney)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.receiveTips)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tipsPreference)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.textFeedback)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.programLanguageIsoCode)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null and stay null for absent tags. If a tag appears twice, the
            // later value overwrites the earlier one. Unrecognised tags go through
            // readUnknownField, and forEachTag returns them as the ByteString passed to the
            // constructor.
            public override fun decode(reader: ProtoReader): SatisfactionSurveyPaidCustomer {
                var product: Int? = null
                var valueForMoney: Int? = null
                var receiveTips: Int? = null
                var tipsPreference: String? = null
                var textFeedback: String? = null
                var programLanguageIsoCode: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> product = ProtoAdapter.UINT32.decode(reader)
                        2 -> valueForMoney = ProtoAdapter.UINT32.decode(reader)
                        3 -> receiveTips = ProtoAdapter.UINT32.decode(reader)
                        4 -> tipsPreference = ProtoAdapter.STRING.decode(reader)
                        5 -> textFeedback = ProtoAdapter.STRING.decode(reader)
                        6 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SatisfactionSurveyPaidCustomer(
                    product = product,
                    valueForMoney = valueForMoney,
                    receiveTips = receiveTips,
                    tipsPreference = tipsPreference,
                    textFeedback = textFeedback,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All six fields, including the free-text
            // feedback, are kept unchanged.
            public override fun redact(value: SatisfactionSurveyPaidCustomer):
                    SatisfactionSurveyPaidCustomer = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
