/*
 * Defines a protobuf (proto2) geo-IP record and its Wire binary codec, with ten optional scalar
 * fields under tags 1 to 10 and a repeated string list under tag 11. Instances are immutable:
 * callers change them through copy() or through newBuilder() followed by build(), and both paths
 * end in the constructor, which makes a read-only copy of the list. The ADAPTER object turns
 * instances into bytes and back, and it keeps any tags it does not know as raw unknownFields.
 * Those bytes are written out again on encode, so data from a newer schema passes through
 * unchanged.
 */
package com.avast.analytics.payload.clickstream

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
 * Each scalar field is nullable, and null means the tag was absent. That is why encode skips it
 * and toString leaves it out.
 */
class GeoIpInfoV2(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val continent: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val country: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val region: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val city: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val postCode: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val latitude: Double? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE")
    @JvmField
    val longitude: Double? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val timeZone: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val isp: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val asn: Int? = null,
    subdivisions: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GeoIpInfoV2, GeoIpInfoV2.Builder>(ADAPTER, unknownFields) {
    /**
     * Stored through immutableCopyOf, so a mutable list passed to the constructor or to decode can
     * change later without touching this message.
     */
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
    @JvmField
    val subdivisions: List<String> = immutableCopyOf("subdivisions", subdivisions)

    /**
     * Copies every field plus the unknown bytes into a fresh Builder, so calling build() with no
     * edits gives a message equal to this one.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.continent = continent
        it.country = country
        it.region = region
        it.city = city
        it.postCode = postCode
        it.latitude = latitude
        it.longitude = longitude
        it.timeZone = timeZone
        it.isp = isp
        it.asn = asn
        it.subdivisions = subdivisions
        it.addUnknownFields(unknownFields)
    }

    /**
     * Unknown fields are part of equality. Two messages with the same known values but different
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeoIpInfoV2) return false
        if (unknownFields != other.unknownFields) return false
        if (continent != other.continent) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (city != other.city) return false
        if (postCode != other.postCode) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (timeZone != other.timeZone) return false
        if (isp != other.isp) return false
        if (asn != other.asn) return false
        if (subdivisions != other.subdivisions) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash really is 0 is recomputed on every call, but it gets the same value each
     * time. Each field folds in as result * 37 + fieldHash, in declaration order, and absent
     * fields count as 0. So a value of 5 in asn alone adds Int 5 at the tenth step before the
     * final multiply and add for subdivisions.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (continent?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (postCode?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (timeZone?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            result = result * 37 + (asn?.hashCode() ?: 0)
            result = result * 37 + subdivisions.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are set, and omits subdivisions when it is empty. String values go
     * through sanitize and numbers print as they are. A message with only country "CZ" and asn 5
     * prints as GeoIpInfoV2{country=CZ, asn=5}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (continent != null) result += """continent=${sanitize(continent)}"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (region != null) result += """region=${sanitize(region)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (postCode != null) result += """postCode=${sanitize(postCode)}"""
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        if (timeZone != null) result += """timeZone=${sanitize(timeZone)}"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        if (asn != null) result += """asn=$asn"""
        if (subdivisions.isNotEmpty()) result += """subdivisions=${sanitize(subdivisions)}"""
        return result.joinToString(prefix = "GeoIpInfoV2{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument not given keeps this message's value. Because it calls the constructor, a new
     * subdivisions list is copied immutably again.
     */
    fun copy(
        continent: String? = this.continent,
        country: String? = this.country,
        region: String? = this.region,
        city: String? = this.city,
        postCode: String? = this.postCode,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        timeZone: String? = this.timeZone,
        isp: String? = this.isp,
        asn: Int? = this.asn,
        subdivisions: List<String> = this.subdivisions,
        unknownFields: ByteString = this.unknownFields,
    ): GeoIpInfoV2 = GeoIpInfoV2(continent, country, region, city, postCode, latitude, longitude, timeZone, isp, asn,
        subdivisions, unknownFields)

    /**
     * A mutable, non-thread-safe staging area. Fields start null and empty, and nothing is
     * validated until subdivisions() or build().
     */
    class Builder : Message.Builder<GeoIpInfoV2, Builder>() {
        @JvmField
        var continent: String? = null

        @JvmField
        var country: String? = null

        @JvmField
        var region: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var postCode: String? = null

        @JvmField
        var latitude: Double? = null

        @JvmField
        var longitude: Double? = null

        @JvmField
        var timeZone: String? = null

        @JvmField
        var isp: String? = null

        @JvmField
        var asn: Int? = null

        // Assigning this field directly skips the null-element check that subdivisions() performs.
        // build() still makes an immutable copy of the list.
        @JvmField
        var subdivisions: List<String> = listOf()

        fun continent(continent: String?): Builder {
            this.continent = continent
            return this
        }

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

        fun postCode(postCode: String?): Builder {
            this.postCode = postCode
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

        fun timeZone(timeZone: String?): Builder {
            this.timeZone = timeZone
            return this
        }

        fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        fun asn(asn: Int?): Builder {
            this.asn = asn
            return this
        }

        // The check runs before the assignment, so if it throws on a null element, the list that
        // was set before stays in place.
        fun subdivisions(subdivisions: List<String>): Builder {
            checkElementsNotNull(subdivisions)
            this.subdivisions = subdivisions
            return this
        }

        // buildUnknownFields() gathers whatever was added with addUnknownFields, for example the
        // bytes carried over by newBuilder().
        override fun build(): GeoIpInfoV2 = GeoIpInfoV2(
            continent = continent,
            country = country,
            region = region,
            city = city,
            postCode = postCode,
            latitude = latitude,
            longitude = longitude,
            timeZone = timeZone,
            isp = isp,
            asn = asn,
            subdivisions = subdivisions,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Registered as length-delimited under this type URL with proto2 syntax. The null final
         * argument is passed through to ProtoAdapter as it stands.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GeoIpInfoV2> = object : ProtoAdapter<GeoIpInfoV2>(
            FieldEncoding.LENGTH_DELIMITED, 
            GeoIpInfoV2::class, 
            "type.googleapis.com/com.avast.analytics.payload.clickstream.GeoIpInfoV2", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must agree byte for byte with encode, because writers size the message before
            // writing it. Null scalars add nothing. Each subdivisions element adds its own tag and
            // length, so two entries "a" and "b" cost 2 + 2 = 4 bytes.
            override fun encodedSize(value: GeoIpInfoV2): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.continent)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.region)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postCode)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.latitude)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.longitude)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.timeZone)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.isp)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.asn)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.subdivisions)
                return size
            }

            // Known tags are written in ascending order and the saved unknown bytes come last.
            // Re-encoding a decoded message therefore moves unknown tags after the known ones.
            override fun encode(writer: ProtoWriter, value: GeoIpInfoV2) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.continent)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postCode)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.latitude)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.longitude)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.timeZone)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.isp)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.asn)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.subdivisions)
                writer.writeBytes(value.unknownFields)
            }

            // A scalar tag that appears more than once keeps its last value, so tag 4 seen as "X"
            // and then "Y" gives city "Y". Each tag 11 occurrence appends, so two entries give a
            // list of two in wire order.
            override fun decode(reader: ProtoReader): GeoIpInfoV2 {
                var continent: String? = null
                var country: String? = null
                var region: String? = null
                var city: String? = null
                var postCode: String? = null
                var latitude: Double? = null
                var longitude: Double? = null
                var timeZone: String? = null
                var isp: String? = null
                var asn: Int? = null
                // A mutable list is used only while decoding. The constructor call below replaces
                // it with an immutable copy.
                val subdivisions = mutableListOf<String>()
                // forEachTag drives the loop and returns the bytes of every tag passed to
                // readUnknownField. Those bytes become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> continent = ProtoAdapter.STRING.decode(reader)
                        2 -> country = ProtoAdapter.STRING.decode(reader)
                        3 -> region = ProtoAdapter.STRING.decode(reader)
                        4 -> city = ProtoAdapter.STRING.decode(reader)
                        5 -> postCode = ProtoAdapter.STRING.decode(reader)
                        6 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        8 -> timeZone = ProtoAdapter.STRING.decode(reader)
                        9 -> isp = ProtoAdapter.STRING.decode(reader)
                        10 -> asn = ProtoAdapter.INT32.decode(reader)
                        11 -> subdivisions.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Missing tags stay null here instead of taking proto2 defaults, so callers can
                // tell "absent" from a zero or empty value.
                return GeoIpInfoV2(
                    continent = continent,
                    country = country,
                    region = region,
                    city = city,
                    postCode = postCode,
                    latitude = latitude,
                    longitude = longitude,
                    timeZone = timeZone,
                    isp = isp,
                    asn = asn,
                    subdivisions = subdivisions,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All ten scalars and the subdivisions list come
            // back unchanged, because none of them is marked for redaction.
            override fun redact(value: GeoIpInfoV2): GeoIpInfoV2 = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version, so Java serialization of this class does not depend on a
         * computed default.
         */
        private const val serialVersionUID: Long = 0L
    }
}
