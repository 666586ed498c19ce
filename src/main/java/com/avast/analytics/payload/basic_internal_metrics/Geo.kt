/*
 * Carries geographic and network details as a read-only proto2 message: country, region, city,
 * post code, coordinates, time zone, ISP and an AS number. Every field is optional, and null means
 * the field is absent. Every instance comes from the primary constructor: directly, through
 * copy(), through Builder.build(), or from ADAPTER.decode(). newBuilder() gives a mutable Builder
 * back. ADAPTER keeps unrecognised records in unknownFields and writes them out again, so extra
 * data passes through a decode–encode round trip.
 */
package com.avast.analytics.payload.basic_internal_metrics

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
 * GeoIp
 */
class Geo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val region: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val city: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val post_code: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val latitude: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val longitude: Double? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val time_zone: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val isp: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val asnNumber: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Geo, Geo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field value and the unknown bytes into a new Builder. Its setters can then
     * change single fields before build() makes a separate instance; this one stays untouched.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.country = country
        builder.region = region
        builder.city = city
        builder.post_code = post_code
        builder.latitude = latitude
        builder.longitude = longitude
        builder.time_zone = time_zone
        builder.isp = isp
        builder.asnNumber = asnNumber
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * All nine fields and the unknown bytes must match. A null field equals only null, so a
     * message that omits city differs from one whose city is an empty string, and the two also
     * encode differently.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Geo) return false
        if (unknownFields != other.unknownFields) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (city != other.city) return false
        if (post_code != other.post_code) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (time_zone != other.time_zone) return false
        if (isp != other.isp) return false
        if (asnNumber != other.asnNumber) return false
        return true
    }

    /**
     * Computed once and stored in the inherited hashCode field, with 0 meaning not yet computed.
     * Each step multiplies the running value by 37 and adds the next field's hash, with null
     * adding 0. Because of this, field order matters: swapping the values of region and city
     * generally gives a different hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (post_code?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (time_zone?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            result = result * 37 + (asnNumber?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, in tag order. Strings pass through sanitize, while numbers
     * are printed as they are. For example, a message holding only latitude = 50.0 and asnNumber =
     * 64500 prints as Geo{latitude=50.0, asnNumber=64500}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (country != null) result += """country=${sanitize(country)}"""
        if (region != null) result += """region=${sanitize(region)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (post_code != null) result += """post_code=${sanitize(post_code)}"""
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        if (time_zone != null) result += """time_zone=${sanitize(time_zone)}"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        if (asnNumber != null) result += """asnNumber=$asnNumber"""
        return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(city = null) returns the same message
     * without the city. redact uses this with unknownFields = ByteString.EMPTY.
     */
    fun copy(
        country: String? = this.country,
        region: String? = this.region,
        city: String? = this.city,
        post_code: String? = this.post_code,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        time_zone: String? = this.time_zone,
        isp: String? = this.isp,
        asnNumber: Int? = this.asnNumber,
        unknownFields: ByteString = this.unknownFields
    ): Geo = Geo(country, region, city, post_code, latitude, longitude, time_zone, isp, asnNumber,
            unknownFields)

    /**
     * Mutable counterpart of Geo with public fields and chainable setters. All fields start as
     * null, so build() on a fresh Builder gives a message with no fields set.
     */
    class Builder : Message.Builder<Geo, Builder>() {
        @JvmField
        var country: String? = null

        @JvmField
        var region: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var post_code: String? = null

        @JvmField
        var latitude: Double? = null

        @JvmField
        var longitude: Double? = null

        @JvmField
        var time_zone: String? = null

        @JvmField
        var isp: String? = null

        @JvmField
        var asnNumber: Int? = null

        // Each setter takes a nullable value, so passing null clears a field that newBuilder() had
        // filled. Each one returns this, so calls can be chained.
        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun region(region: String?): Builder {
            this.region = region
            return this
        }

        fun city(city: String?): Builder {
            this.city = city
            return this
        }

        fun post_code(post_code: String?): Builder {
            this.post_code = post_code
            return this
        }

        fun latitude(latitude: Double?): Builder {
            this.latitude = latitude
            return this
        }

        fun longitude(longitude: Double?): Builder {
            this.longitude = longitude
            return this
        }

        fun time_zone(time_zone: String?): Builder {
            this.time_zone = time_zone
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        fun asnNumber(asnNumber: Int?): Builder {
            this.asnNumber = asnNumber
            return this
        }

        // Combines the builder fields with the unknown bytes collected by addUnknownFields. decode
        // does not come through here; it calls the constructor directly.
        override fun build(): Geo = Geo(
            country = country,
            region = region,
            city = city,
            post_code = post_code,
            latitude = latitude,
            longitude = longitude,
            time_zone = time_zone,
            isp = isp,
            asnNumber = asnNumber,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Used when a Geo is written as a length-delimited record nested in another message, with
         * the given type URL and proto2 rules.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
            FieldEncoding.LENGTH_DELIMITED,
            Geo::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.Geo",
            Syntax.PROTO_2,
            null
        ) {
            // Must match encode byte for byte, and a null field adds 0. Example: country = "CZ"
            // and asnNumber = 300 with all else null gives (1 key + 1 length + 2 text bytes) + (1
            // key + 2 varint bytes) = 7.
            override fun encodedSize(value: Geo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.region)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.city)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.post_code)
                // Doubles use the fixed 64-bit wire type, so each coordinate that is present costs
                // exactly 9 bytes whatever its value: 1 key byte plus 8 value bytes.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.latitude)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.longitude)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.time_zone)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.isp)
                // INT32 is written as a varint. A negative asnNumber is sign-extended to 64 bits
                // and takes 10 value bytes, or 11 with the key.
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.asnNumber)
                return size
            }

            // A new field needs a matching line here, in encodedSize and in decode. Otherwise the
            // length computed for a nested Geo will not match the bytes that follow it.
            override fun encode(writer: ProtoWriter, value: Geo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.region)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.city)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_code)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.latitude)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.longitude)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.time_zone)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.isp)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.asnNumber)
                // Unknown bytes always come after all known fields, whatever their position in the
                // original input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Geo {
                // Every field starts at null, so tags missing from the input stay null in the
                // result.
                var country: String? = null
                var region: String? = null
                var city: String? = null
                var post_code: String? = null
                var latitude: Double? = null
                var longitude: Double? = null
                var time_zone: String? = null
                var isp: String? = null
                var asnNumber: Int? = null
                // forEachTag runs the block once for each field record. It returns the bytes of
                // every record that was passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so when there are two
                        // country records the last one wins.
                        1 -> country = ProtoAdapter.STRING.decode(reader)
                        2 -> region = ProtoAdapter.STRING.decode(reader)
                        3 -> city = ProtoAdapter.STRING.decode(reader)
                        4 -> post_code = ProtoAdapter.STRING.decode(reader)
                        5 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> time_zone = ProtoAdapter.STRING.decode(reader)
                        8 -> isp = ProtoAdapter.STRING.decode(reader)
                        9 -> asnNumber = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message through the constructor, not the Builder.
                return Geo(
                    country = country,
                    region = region,
                    city = city,
                    post_code = post_code,
                    latitude = latitude,
                    longitude = longitude,
                    time_zone = time_zone,
                    isp = isp,
                    asnNumber = asnNumber,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. Fields such as city, latitude and isp are all kept as
            // they are.
            override fun redact(value: Geo): Geo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version id used when the message class is serialized with Java serialization, fixed at
         * 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
