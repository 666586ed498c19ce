/*
 * Holds nine optional geolocation and network attributes as an immutable proto2 message on the
 * Wire runtime, with a mutable Builder and a companion ProtoAdapter for the binary format. All
 * encoding and decoding goes through ADAPTER. encodedSize and encode walk tags 1 to 9 in order and
 * then append any retained unknown bytes. decode gathers each known tag into a local and keeps
 * every other tag as unknownFields. newBuilder copies all fields and unknown bytes, and build puts
 * them back, so a trip through the builder loses no data. equals, hashCode and toString each cover
 * the same nine fields.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Every constructor parameter defaults to null, so a no-argument instance encodes to nothing
 * beyond its unknownFields. Passing ADAPTER and unknownFields to Message ties this class's
 * serialization to the companion adapter.
 */
class GeoIP(
    continent_code: String? = null,
    country: String? = null,
    city: String? = null,
    timezone: String? = null,
    isp: String? = null,
    asn_number: Int? = null,
    asn_organization: String? = null,
    postal_code: String? = null,
    organization: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GeoIP, GeoIP.Builder>(ADAPTER, unknownFields) {
    /**
     * Each WireField tag must match the number used for the same field in ADAPTER's encodedSize,
     * encode and decode. Renumbering in only one place makes existing encoded data decode into the
     * wrong fields.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val continent_code: String? = continent_code

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = country

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val city: String? = city

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val timezone: String? = timezone

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val isp: String? = isp

    /**
     * The wire type is unsigned 32-bit but the Kotlin type is a signed Int. A wire value above
     * Int.MAX_VALUE therefore comes back negative: 4294967295 decodes as -1.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val asn_number: Int? = asn_number

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val asn_organization: String? = asn_organization

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val postal_code: String? = postal_code

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val organization: String? = organization

    /**
     * addUnknownFields carries over tags this class does not recognize. Calling build() on the
     * returned builder without changes therefore gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.continent_code = continent_code
        builder.country = country
        builder.city = city
        builder.timezone = timezone
        builder.isp = isp
        builder.asn_number = asn_number
        builder.asn_organization = asn_organization
        builder.postal_code = postal_code
        builder.organization = organization
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in the comparison. Two messages with identical known fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeoIP) return false
        if (unknownFields != other.unknownFields) return false
        if (continent_code != other.continent_code) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (timezone != other.timezone) return false
        if (isp != other.isp) return false
        if (asn_number != other.asn_number) return false
        if (asn_organization != other.asn_organization) return false
        if (postal_code != other.postal_code) return false
        if (organization != other.organization) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode property, and 0 means it has not been computed
     * yet. A message whose real hash is 0 is recomputed on every call, which is still correct.
     * Each step multiplies by 37 and adds the field's hash, or 0 when the field is null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (continent_code?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (timezone?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            result = result * 37 + (asn_number?.hashCode() ?: 0)
            result = result * 37 + (asn_organization?.hashCode() ?: 0)
            result = result * 37 + (postal_code?.hashCode() ?: 0)
            result = result * 37 + (organization?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an empty message prints as GeoIP{}. String values pass through
     * sanitize, while asn_number is printed as is.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (continent_code != null) result += """continent_code=${sanitize(continent_code)}"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (timezone != null) result += """timezone=${sanitize(timezone)}"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        if (asn_number != null) result += """asn_number=$asn_number"""
        if (asn_organization != null) result += """asn_organization=${sanitize(asn_organization)}"""
        if (postal_code != null) result += """postal_code=${sanitize(postal_code)}"""
        if (organization != null) result += """organization=${sanitize(organization)}"""
        return result.joinToString(prefix = "GeoIP{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so naming only the fields to change returns a
     * new instance. redact uses this to clear only unknownFields.
     */
    fun copy(
        continent_code: String? = this.continent_code,
        country: String? = this.country,
        city: String? = this.city,
        timezone: String? = this.timezone,
        isp: String? = this.isp,
        asn_number: Int? = this.asn_number,
        asn_organization: String? = this.asn_organization,
        postal_code: String? = this.postal_code,
        organization: String? = this.organization,
        unknownFields: ByteString = this.unknownFields,
    ): GeoIP = GeoIP(continent_code, country, city, timezone, isp, asn_number, asn_organization, postal_code,
            organization, unknownFields)

    /**
     * Mutable counterpart of GeoIP. Every field starts as null and each setter returns this
     * builder so calls can be chained. No field is required, so build never fails because a value
     * is missing.
     */
    class Builder : Message.Builder<GeoIP, Builder>() {
        @JvmField
        var continent_code: String? = null

        @JvmField
        var country: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var timezone: String? = null

        @JvmField
        var isp: String? = null

        @JvmField
        var asn_number: Int? = null

        @JvmField
        var asn_organization: String? = null

        @JvmField
        var postal_code: String? = null

        @JvmField
        var organization: String? = null

        fun continent_code(continent_code: String?): Builder {
            this.continent_code = continent_code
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

        fun timezone(timezone: String?): Builder {
            this.timezone = timezone
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        fun asn_number(asn_number: Int?): Builder {
            this.asn_number = asn_number
            return this
        }

        fun asn_organization(asn_organization: String?): Builder {
            this.asn_organization = asn_organization
            return this
        }

        fun postal_code(postal_code: String?): Builder {
            this.postal_code = postal_code
            return this
        }

        fun organization(organization: String?): Builder {
            this.organization = organization
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): GeoIP = GeoIP(
            continent_code, country, city, timezone, isp, asn_number, asn_organization, postal_code,
            organization, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire encoding for a message embedded as bytes in another. The
         * type URL string identifies this message when it is packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GeoIP> = object : ProtoAdapter<GeoIP>(
            FieldEncoding.LENGTH_DELIMITED,
            GeoIP::class,
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.GeoIP",
            Syntax.PROTO_2,
            null
            ) {
            // The total must equal exactly the bytes encode writes, because the size is used to
            // frame the message. A null field adds 0. For example, country "CZ" under tag 2 costs
            // 1 tag byte, 1 length byte and 2 data bytes, which is 4.
            override fun encodedSize(value: GeoIP): Int {
                var size = value.unknownFields.size
                size += STRING.encodedSizeWithTag(1, value.continent_code)
                size += STRING.encodedSizeWithTag(2, value.country)
                size += STRING.encodedSizeWithTag(3, value.city)
                size += STRING.encodedSizeWithTag(4, value.timezone)
                size += STRING.encodedSizeWithTag(5, value.isp)
                size += UINT32.encodedSizeWithTag(6, value.asn_number)
                size += STRING.encodedSizeWithTag(7, value.asn_organization)
                size += STRING.encodedSizeWithTag(8, value.postal_code)
                size += STRING.encodedSizeWithTag(9, value.organization)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GeoIP) {
                STRING.encodeWithTag(writer, 1, value.continent_code)
                STRING.encodeWithTag(writer, 2, value.country)
                STRING.encodeWithTag(writer, 3, value.city)
                STRING.encodeWithTag(writer, 4, value.timezone)
                STRING.encodeWithTag(writer, 5, value.isp)
                UINT32.encodeWithTag(writer, 6, value.asn_number)
                STRING.encodeWithTag(writer, 7, value.asn_organization)
                STRING.encodeWithTag(writer, 8, value.postal_code)
                STRING.encodeWithTag(writer, 9, value.organization)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GeoIP {
                var continent_code: String? = null
                var country: String? = null
                var city: String? = null
                var timezone: String? = null
                var isp: String? = null
                var asn_number: Int? = null
                var asn_organization: String? = null
                var postal_code: String? = null
                var organization: String? = null
                // forEachTag reads every tag in the message and returns the bytes that
                // readUnknownField saved for tags outside 1 to 9. If a known tag appears more than
                // once, the last value overwrites the earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> continent_code = STRING.decode(reader)
                        2 -> country = STRING.decode(reader)
                        3 -> city = STRING.decode(reader)
                        4 -> timezone = STRING.decode(reader)
                        5 -> isp = STRING.decode(reader)
                        6 -> asn_number = UINT32.decode(reader)
                        7 -> asn_organization = STRING.decode(reader)
                        8 -> postal_code = STRING.decode(reader)
                        9 -> organization = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any tag that never appeared in the input leaves its field null, matching the
                // constructor defaults.
                return GeoIP(
                    continent_code = continent_code,
                    country = country,
                    city = city,
                    timezone = timezone,
                    isp = isp,
                    asn_number = asn_number,
                    asn_organization = asn_organization,
                    postal_code = postal_code,
                    organization = organization,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared. None of the nine fields is marked for redaction, so
            // every known value stays in the redacted copy.
            override fun redact(value: GeoIP): GeoIP = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
