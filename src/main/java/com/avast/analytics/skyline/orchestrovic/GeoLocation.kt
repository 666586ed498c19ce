/*
 * Holds one proto2 location message with six optional fields and converts it to and from the wire
 * format through the companion ADAPTER. The fields are two strings, two floats, one int32 and one
 * more string. Instances are immutable, and changes go through newBuilder() or copy(). Both of
 * these carry the unknownFields bytes along, so tags this class does not recognise survive a
 * decode and re-encode. The adapter's encodedSize and encode must walk the same fields with the
 * same tags, because the computed size becomes the length prefix written before the body. A field
 * left null is absent on the wire and in toString.
 */
package com.avast.analytics.skyline.orchestrovic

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

/**
 * Each constructor parameter maps to one proto tag number through its WireField annotation, and
 * the hand-written ADAPTER below uses the same tag numbers directly. A null value means the field
 * was not set.
 */
class GeoLocation(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val city: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val longitude: Float? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#FLOAT")
    @JvmField
    val latitude: Float? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val asn: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val isp: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GeoLocation, GeoLocation.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.country = country
        builder.city = city
        builder.longitude = longitude
        builder.latitude = latitude
        builder.asn = asn
        builder.isp = isp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeoLocation) return false
        // Unknown bytes take part in equality, so two messages with the same six fields differ if
        // only one of them was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (asn != other.asn) return false
        if (isp != other.isp) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache slot inherited from Message, where 0 means not yet computed; a
        // hash that really works out to 0 is therefore recomputed on each call. Each step
        // multiplies the running value by 37 and adds the next field's hash, using 0 for a null
        // field.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (asn?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, and string fields are passed through sanitize. For
        // example, a message with only asn = 64500 prints GeoLocation{asn=64500}, and a message
        // with nothing set prints GeoLocation{}.
        val result = mutableListOf<String>()
        if (country != null) result += """country=${sanitize(country)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (longitude != null) result += """longitude=$longitude"""
        if (latitude != null) result += """latitude=$latitude"""
        if (asn != null) result += """asn=$asn"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        return result.joinToString(prefix = "GeoLocation{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so callers name only what changes; redact uses
     * this to drop just the unknown bytes.
     */
    fun copy(
        country: String? = this.country,
        city: String? = this.city,
        longitude: Float? = this.longitude,
        latitude: Float? = this.latitude,
        asn: Int? = this.asn,
        isp: String? = this.isp,
        unknownFields: ByteString = this.unknownFields
    ): GeoLocation = GeoLocation(country, city, longitude, latitude, asn, isp, unknownFields)

    /**
     * Mutable counterpart filled by newBuilder(); each setter returns the builder for chaining and
     * accepts null to clear the field.
     */
    class Builder : Message.Builder<GeoLocation, Builder>() {
        @JvmField
        var country: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var longitude: Float? = null

        @JvmField
        var latitude: Float? = null

        @JvmField
        var asn: Int? = null

        @JvmField
        var isp: String? = null

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun city(city: String?): Builder {
            this.city = city
            return this
        }

        fun longitude(longitude: Float?): Builder {
            this.longitude = longitude
            return this
        }

        fun latitude(latitude: Float?): Builder {
            this.latitude = latitude
            return this
        }

        fun asn(asn: Int?): Builder {
            this.asn = asn
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        // buildUnknownFields returns whatever addUnknownFields gathered, such as the bytes copied
        // in by newBuilder().
        override fun build(): GeoLocation {
            return GeoLocation(
                country = country,
                city = city,
                longitude = longitude,
                latitude = latitude,
                asn = asn,
                isp = isp,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * A message is written as a length prefix followed by its body, hence LENGTH_DELIMITED;
         * the type URL and PROTO_2 syntax describe the message to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GeoLocation> = object : ProtoAdapter<GeoLocation>(
            FieldEncoding.LENGTH_DELIMITED,
            GeoLocation::class,
            "type.googleapis.com/GeoLocation",
            Syntax.PROTO_2,
            null
        ) {
            // The sum must equal what encode writes. encodedSizeWithTag counts tag plus value
            // bytes for a set field and 0 for a null one, and the unknown bytes are added at their
            // raw length.
            override fun encodedSize(value: GeoLocation): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.city)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.longitude)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.latitude)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.asn)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.isp)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: GeoLocation) {
                // Fields are written in tag order 1 to 6 with null ones skipped, and then the
                // preserved unknown bytes are appended verbatim.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.longitude)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.latitude)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.asn)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.isp)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GeoLocation {
                var country: String? = null
                var city: String? = null
                var longitude: Float? = null
                var latitude: Float? = null
                var asn: Int? = null
                var isp: String? = null
                // forEachTag visits each tag in the body and returns the bytes that
                // readUnknownField buffered for tags outside 1 to 6. If a tag appears twice, the
                // later value overwrites the earlier one. A tag that never appears leaves its
                // field null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> country = ProtoAdapter.STRING.decode(reader)
                        2 -> city = ProtoAdapter.STRING.decode(reader)
                        3 -> longitude = ProtoAdapter.FLOAT.decode(reader)
                        4 -> latitude = ProtoAdapter.FLOAT.decode(reader)
                        5 -> asn = ProtoAdapter.INT32.decode(reader)
                        6 -> isp = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeoLocation(
                    country = country,
                    city = city,
                    longitude = longitude,
                    latitude = latitude,
                    asn = asn,
                    isp = isp,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so all six values are kept and only the
            // unknown bytes are discarded.
            override fun redact(value: GeoLocation): GeoLocation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
