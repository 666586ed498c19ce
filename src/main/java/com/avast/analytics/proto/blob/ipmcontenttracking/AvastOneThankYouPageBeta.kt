/*
 * Holds one record of four string fields as an immutable proto2 Wire message: two repeated lists
 * (tags 1 and 2) and two single optional values (tags 3 and 4). ADAPTER turns the message into
 * bytes and back. The constructor, Builder.build, copy and decode all end in the same constructor.
 * Tags the decoder does not know are kept in unknownFields and written again after the known
 * fields, so a decode then encode keeps them.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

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
 * The two lists come in as plain parameters and are copied in the body. screenName and
 * programLanguageIsoCode become properties as given, and null means the tag was absent.
 */
class AvastOneThankYouPageBeta(
    email: List<String> = emptyList(),
    country: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val screenName: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastOneThankYouPageBeta, AvastOneThankYouPageBeta.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each element gets its own tag-1 record. For example, ["a", "b"] costs
     * two 3-byte records (tag byte, length byte, data byte), 6 bytes in all.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val email: List<String> = immutableCopyOf("email", email)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
    )
    @JvmField
    val country: List<String> = immutableCopyOf("country", country)

    /**
     * The builder gets the current lists and unknown fields, so calling build without changes
     * gives an equal message. The list setters replace a whole list.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.email = email
        builder.country = country
        builder.screenName = screenName
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality. Two messages with the same four fields but different
     * unrecognised tags from decoding are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastOneThankYouPageBeta) return false
        if (unknownFields != other.unknownFields) return false
        if (email != other.email) return false
        if (country != other.country) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    /**
     * A stored 0 means the hash is not yet computed. Each step multiplies by 37 and adds the next
     * field, using 0 for a null string. A final sum of exactly 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + email.hashCode()
            result = result * 37 + country.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty lists and null strings are left out, so a message with nothing set prints as
     * AvastOneThankYouPageBeta{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (email.isNotEmpty()) result += """email=${sanitize(email)}"""
        if (country.isNotEmpty()) result += """country=${sanitize(country)}"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result += """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
        return result.joinToString(prefix = "AvastOneThankYouPageBeta{", separator = ", ", postfix = "}")
    }

    fun copy(
        email: List<String> = this.email,
        country: List<String> = this.country,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields,
    ): AvastOneThankYouPageBeta =
        AvastOneThankYouPageBeta(email, country, screenName, programLanguageIsoCode, unknownFields)

    /**
     * Mutable holder for building a message step by step. build passes the current values through
     * the constructor.
     */
    class Builder : Message.Builder<AvastOneThankYouPageBeta, Builder>() {
        @JvmField
        var email: List<String> = emptyList()

        @JvmField
        var country: List<String> = emptyList()

        @JvmField
        var screenName: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

        // Rejects a list with null elements before storing it.
        fun email(email: List<String>): Builder {
            checkElementsNotNull(email)
            this.email = email
            return this
        }

        fun country(country: List<String>): Builder {
            checkElementsNotNull(country)
            this.country = country
            return this
        }

        fun screenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
            this.programLanguageIsoCode = programLanguageIsoCode
            return this
        }

        override fun build(): AvastOneThankYouPageBeta =
            AvastOneThankYouPageBeta(email, country, screenName, programLanguageIsoCode, buildUnknownFields())
    }

    companion object {
        /**
         * Single codec for this type. The type URL names it when it is packed inside another
         * message. LENGTH_DELIMITED means it is written with a length prefix when it is nested.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<AvastOneThankYouPageBeta> = object : ProtoAdapter<AvastOneThankYouPageBeta>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastOneThankYouPageBeta::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.AvastOneThankYouPageBeta", 
            Syntax.PROTO_2, 
            null
        ) {
                // Must match encode byte for byte. It counts the known fields plus the raw unknown
                // bytes, and a null single field or an empty list adds nothing.
                override fun encodedSize(value: AvastOneThankYouPageBeta): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.email)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.country)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.screenName)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.programLanguageIsoCode)
                    return size
                }

                // Writes tags in ascending order and then appends the unknown bytes verbatim.
                override fun encode(writer: ProtoWriter, value: AvastOneThankYouPageBeta) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.email)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.country)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.screenName)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.programLanguageIsoCode)
                    writer.writeBytes(value.unknownFields)
                }

                // A repeated tag appends, so list order is kept. A single tag that appears twice
                // is overwritten, so the last tag-3 value wins. Any other tag is collected into
                // the returned unknownFields.
                override fun decode(reader: ProtoReader): AvastOneThankYouPageBeta {
                    val email = mutableListOf<String>()
                    val country = mutableListOf<String>()
                    var screenName: String? = null
                    var programLanguageIsoCode: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> email.add(ProtoAdapter.STRING.decode(reader))
                            2 -> country.add(ProtoAdapter.STRING.decode(reader))
                            3 -> screenName = ProtoAdapter.STRING.decode(reader)
                            4 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return AvastOneThankYouPageBeta(
                        email = email,
                        country = country,
                        screenName = screenName,
                        programLanguageIsoCode = programLanguageIsoCode,
                        unknownFields = unknownFields
                    )
                }

                // Only the unrecognised bytes are dropped; all four known fields, the email list
                // among them, pass through unchanged.
                override fun redact(value: AvastOneThankYouPageBeta): AvastOneThankYouPageBeta = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
