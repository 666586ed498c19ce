/*
 * Holds eight optional string fields and converts them to and from the protobuf wire format using
 * the Wire library. An Address is immutable. The nested Builder collects field values mutably and
 * build() turns them into a new Address, while newBuilder() and copy() go the other way. The
 * companion ADAPTER writes the fields in tag order 1 to 8 and then appends the bytes of any tags
 * it did not recognise, so those tags survive a decode followed by a re-encode. equals and
 * hashCode cover the eight fields and those preserved bytes, but toString leaves the bytes out.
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
 * Every field is nullable and defaults to null, where null means the field was absent on the wire.
 * The WireField tag numbers here must match the tags used by ADAPTER's encode and decode.
 */
class Address(
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val county: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val state: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val country: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val city: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val postal_code: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val company_name: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val uss_email_hash: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val tax_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Address, Address.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field and the unknown bytes into a fresh Builder, so building it unchanged gives
     * an Address equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.county = county
        builder.state = state
        builder.country = country
        builder.city = city
        builder.postal_code = postal_code
        builder.company_name = company_name
        builder.uss_email_hash = uss_email_hash
        builder.tax_id = tax_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two Addresses are equal only when all eight fields match and their unknown bytes are
     * identical. The same known values decoded from inputs with different unrecognised tags
     * therefore compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Address) return false
        if (unknownFields != other.unknownFields) return false
        if (county != other.county) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (postal_code != other.postal_code) return false
        if (company_name != other.company_name) return false
        if (uss_email_hash != other.uss_email_hash) return false
        if (tax_id != other.tax_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field inherited from Message, and 0 there means the hash has not
        // been computed yet. A computed result that happens to be 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 in Int arithmetic, which wraps on overflow, then adds the
            // field's hash or 0 for null. For example, with unknown-bytes hash h and only county
            // set to "a" (hash 97), the value after this line is h*37+97, and it is then
            // multiplied by 37 seven more times.
            result = result * 37 + (county?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (postal_code?.hashCode() ?: 0)
            result = result * 37 + (company_name?.hashCode() ?: 0)
            result = result * 37 + (uss_email_hash?.hashCode() ?: 0)
            result = result * 37 + (tax_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in tag order, and passes each through Wire's sanitize. The
     * unknown bytes are never shown, and an Address with every field null prints as Address{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (county != null) result += """county=${sanitize(county)}"""
        if (state != null) result += """state=${sanitize(state)}"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (postal_code != null) result += """postal_code=${sanitize(postal_code)}"""
        if (company_name != null) result += """company_name=${sanitize(company_name)}"""
        if (uss_email_hash != null) result += """uss_email_hash=${sanitize(uss_email_hash)}"""
        if (tax_id != null) result += """tax_id=${sanitize(tax_id)}"""
        return result.joinToString(prefix = "Address{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(city = x) changes one field and keeps
     * the rest, including the unknown bytes.
     */
    fun copy(
        county: String? = this.county,
        state: String? = this.state,
        country: String? = this.country,
        city: String? = this.city,
        postal_code: String? = this.postal_code,
        company_name: String? = this.company_name,
        uss_email_hash: String? = this.uss_email_hash,
        tax_id: String? = this.tax_id,
        unknownFields: ByteString = this.unknownFields
    ): Address =
        Address(county, state, country, city, postal_code, company_name, uss_email_hash, tax_id, unknownFields)

    /**
     * Mutable counterpart used to assemble an Address. Each setter returns the same Builder so
     * calls can be chained, and JvmField lets Java code assign the fields directly.
     */
    class Builder : Message.Builder<Address, Builder>() {
        @JvmField
        var county: String? = null

        @JvmField
        var state: String? = null

        @JvmField
        var country: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var postal_code: String? = null

        @JvmField
        var company_name: String? = null

        @JvmField
        var uss_email_hash: String? = null

        @JvmField
        var tax_id: String? = null

        fun county(county: String?): Builder {
            this.county = county
            return this
        }

        fun state(state: String?): Builder {
            this.state = state
            return this
        }

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun city(city: String?): Builder {
            this.city = city
            return this
        }

        fun postal_code(postal_code: String?): Builder {
            this.postal_code = postal_code
            return this
        }

        fun company_name(company_name: String?): Builder {
            this.company_name = company_name
            return this
        }

        fun uss_email_hash(uss_email_hash: String?): Builder {
            this.uss_email_hash = uss_email_hash
            return this
        }

        fun tax_id(tax_id: String?): Builder {
            this.tax_id = tax_id
            return this
        }

        // Takes the current field values and the unknown bytes gathered by addUnknownFields and
        // puts them into a new Address. Later setter calls do not affect an Address that has
        // already been built.
        override fun build(): Address = Address(
            county = county,
            state = state,
            country = country,
            city = city,
            postal_code = postal_code,
            company_name = company_name,
            uss_email_hash = uss_email_hash,
            tax_id = tax_id,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Single shared adapter for Address, passed to the Message constructor above. It is
         * declared length-delimited and proto2, so an Address can be nested inside another
         * message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Address> = object : ProtoAdapter<Address>(
            FieldEncoding.LENGTH_DELIMITED,
            Address::class,
            "type.googleapis.com/com.avast.hera.Address",
            Syntax.PROTO_2,
            null
        ) {
            // Adds up the tagged size of each field, where a null field contributes nothing, plus
            // the raw length of the unknown bytes. The result must agree byte for byte with what
            // encode writes, because it becomes the length prefix when an Address is nested.
            override fun encodedSize(value: Address): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.county)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.state)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postal_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.company_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uss_email_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.tax_id)
                return size
            }

            // Writes the fields in ascending tag order and skips nulls, then appends the unknown
            // bytes unchanged. As a result, unrecognised tags always come after the known ones in
            // the output, wherever they appeared in the input.
            override fun encode(writer: ProtoWriter, value: Address) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.county)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postal_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.company_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uss_email_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tax_id)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input stays null.
            override fun decode(reader: ProtoReader): Address {
                var county: String? = null
                var state: String? = null
                var country: String? = null
                var city: String? = null
                var postal_code: String? = null
                var company_name: String? = null
                var uss_email_hash: String? = null
                var tax_id: String? = null
                // forEachTag walks each tag in the input and returns the bytes collected by
                // readUnknownField. A repeated tag overwrites the earlier value. For example, tags
                // 4, 9, 4 give city from the second occurrence of tag 4 and keep tag 9 in
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> county = ProtoAdapter.STRING.decode(reader)
                        2 -> state = ProtoAdapter.STRING.decode(reader)
                        3 -> country = ProtoAdapter.STRING.decode(reader)
                        4 -> city = ProtoAdapter.STRING.decode(reader)
                        5 -> postal_code = ProtoAdapter.STRING.decode(reader)
                        6 -> company_name = ProtoAdapter.STRING.decode(reader)
                        7 -> uss_email_hash = ProtoAdapter.STRING.decode(reader)
                        8 -> tax_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Address(
                    county = county,
                    state = state,
                    country = country,
                    city = city,
                    postal_code = postal_code,
                    company_name = company_name,
                    uss_email_hash = uss_email_hash,
                    tax_id = tax_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction here only clears the unknown bytes; all eight named fields are kept as
            // they are.
            override fun redact(value: Address): Address = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version for Java serialization of Address.
         */
        private const val serialVersionUID: Long = 0L
    }
}
