/*
 * Defines an immutable proto2 message describing a connection endpoint, with nine optional fields
 * for addresses, port, coordinates, location names, an AS number and a provider name, each null
 * when absent. Values are collected in the mutable Builder, and build() turns them into a message;
 * newBuilder() goes the other way. The companion ADAPTER turns messages into wire bytes and back,
 * one tag at a time. Tags it does not recognise are kept as raw bytes in unknownFields, so they
 * survive a decode and re-encode unchanged. hashCode stores its result in a field inherited from
 * Message, so it is computed at most once per nonzero result.
 */
package com.avast.analytics.proto.blob.syn_honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor property is bound to a fixed wire tag from 1 to 9, and ADAPTER uses the same
 * numbers, so changing a tag stops already-encoded data from decoding into the right field.
 * unknownFields holds the raw bytes of unrecognised tags; it defaults to empty.
 */
class DestinationConnection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val ip: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val ipv6: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    @JvmField
    val latitude: Double? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    )
    @JvmField
    val longitude: Double? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val city: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val asn_number: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val isp: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DestinationConnection, DestinationConnection.Builder>(ADAPTER, unknownFields) {
    // Copies all nine fields and the unknown bytes, so calling build() on an unchanged builder
    // gives a message equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ip = ip
        builder.ipv6 = ipv6
        builder.port = port
        builder.latitude = latitude
        builder.longitude = longitude
        builder.country = country
        builder.city = city
        builder.asn_number = asn_number
        builder.isp = isp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DestinationConnection) return false
        if (unknownFields != other.unknownFields) return false
        if (ip != other.ip) return false
        if (ipv6 != other.ipv6) return false
        if (port != other.port) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (asn_number != other.asn_number) return false
        if (isp != other.isp) return false
        return true
    }

    // A cached value of 0 is read as "not yet computed", so a message whose hash really is 0
    // recomputes it on every call. Each step multiplies by 37 and adds the field's hash, and a
    // null field adds 0: with a running value r and a null ip, the result is r*37.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ip?.hashCode() ?: 0)
            result = result * 37 + (ipv6?.hashCode() ?: 0)
            result = result * 37 + (port?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (asn_number?.hashCode() ?: 0)
            result = result * 37 + (isp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, and string fields pass through sanitize first. A message
    // with every field null prints as DestinationConnection{}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (ip != null) result += """ip=${sanitize(ip)}"""
        if (ipv6 != null) result += """ipv6=${sanitize(ipv6)}"""
        if (port != null) result += """port=$port"""
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (asn_number != null) result += """asn_number=$asn_number"""
        if (isp != null) result += """isp=${sanitize(isp)}"""
        return result.joinToString(prefix = "DestinationConnection{", separator = ", ", postfix = "}")
    }

    // Arguments that are left out keep this message's values. redact relies on this to replace
    // only unknownFields.
    public fun copy(
        ip: String? = this.ip,
        ipv6: String? = this.ipv6,
        port: Int? = this.port,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        country: String? = this.country,
        city: String? = this.city,
        asn_number: Int? = this.asn_number,
        isp: String? = this.isp,
        unknownFields: ByteString = this.unknownFields,
    ): DestinationConnection =
        DestinationConnection(ip, ipv6, port, latitude, longitude, country, city, asn_number, isp, unknownFields)

    // Mutable holder whose fields are public and unchecked. Each setter assigns one field and
    // returns the same builder, so calls can be chained.
    public class Builder : Message.Builder<DestinationConnection, Builder>() {
        @JvmField
        public var ip: String? = null

        @JvmField
        public var ipv6: String? = null

        @JvmField
        public var port: Int? = null

        @JvmField
        public var latitude: Double? = null

        @JvmField
        public var longitude: Double? = null

        @JvmField
        public var country: String? = null

        @JvmField
        public var city: String? = null

        @JvmField
        public var asn_number: Int? = null

        @JvmField
        public var isp: String? = null

        public fun ip(ip: String?): Builder {
            this.ip = ip
            return this
        }

        public fun ipv6(ipv6: String?): Builder {
            this.ipv6 = ipv6
            return this
        }

        public fun port(port: Int?): Builder {
            this.port = port
            return this
        }

        public fun latitude(latitude: Double?): Builder {
            this.latitude = latitude
            return this
        }

        public fun longitude(longitude: Double?): Builder {
            this.longitude = longitude
            return this
        }

        public fun country(country: String?): Builder {
            this.country = country
            return this
        }

        public fun city(city: String?): Builder {
            this.city = city
            return this
        }

        public fun asn_number(asn_number: Int?): Builder {
            this.asn_number = asn_number
            return this
        }

        public fun isp(isp: String?): Builder {
            this.isp = isp
            return this
        }

        // buildUnknownFields() supplies the bytes that were gathered through addUnknownFields, for
        // example those copied in by newBuilder().
        public override fun build(): DestinationConnection =
            DestinationConnection(ip, ipv6, port, latitude, longitude, country, city, asn_number, isp,
                    buildUnknownFields())
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is embedded in another one. The
         * type URL string and PROTO_2 are passed through to Wire unchanged.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DestinationConnection> = object :
                ProtoAdapter<DestinationConnection>(
            FieldEncoding.LENGTH_DELIMITED, 
            DestinationConnection::class, 
            "type.googleapis.com/com.avast.analytics.syn_honeypots.DestinationConnection", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag counts nothing for a null value, so absent fields cost no bytes.
            // For port = 80, the key for tag 3 takes 1 byte and the varint 80 fits in 1 byte,
            // giving 2 bytes. A latitude always costs 1 key byte plus 8 fixed bytes, giving 9.
            public override fun encodedSize(`value`: DestinationConnection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ipv6)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.port)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.latitude)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.longitude)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.city)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.asn_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.isp)
                return size
            }

            // Fields are written in tag order, and the unknown bytes are appended last. The bytes
            // written here must add up to exactly what encodedSize reports.
            @Throws(IOException::class)
            public override fun encode(writer: ProtoWriter, `value`: DestinationConnection): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ipv6)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.port)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.latitude)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.longitude)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.city)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.asn_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.isp)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input leaves that property
            // null instead of taking a proto default.
            @Throws(IOException::class)
            public override fun decode(reader: ProtoReader): DestinationConnection {
                var ip: String? = null
                var ipv6: String? = null
                var port: Int? = null
                var latitude: Double? = null
                var longitude: Double? = null
                var country: String? = null
                var city: String? = null
                var asn_number: Int? = null
                var isp: String? = null
                // forEachTag reads one key at a time and hands its tag to the block. If a tag
                // appears more than once, the later value overwrites the earlier one. Unrecognised
                // tags are kept by readUnknownField, and forEachTag returns them as the ByteString
                // for the new message.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ip = ProtoAdapter.STRING.decode(reader)
                        2 -> ipv6 = ProtoAdapter.STRING.decode(reader)
                        3 -> port = ProtoAdapter.INT32.decode(reader)
                        4 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> country = ProtoAdapter.STRING.decode(reader)
                        7 -> city = ProtoAdapter.STRING.decode(reader)
                        8 -> asn_number = ProtoAdapter.INT32.decode(reader)
                        9 -> isp = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DestinationConnection(
                  ip = ip,
                  ipv6 = ipv6,
                  port = port,
                  latitude = latitude,
                  longitude = longitude,
                  country = country,
                  city = city,
                  asn_number = asn_number,
                  isp = isp,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed. All nine known fields are kept as they are,
            // because none of them is marked for redaction.
            public override fun redact(`value`: DestinationConnection): DestinationConnection =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed serialization version for the Java-serializable message type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
