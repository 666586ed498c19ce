/*
 * Holds the network and location details of one connection and converts them to and from protobuf
 * proto2 bytes through the companion ADAPTER. The fields are an address string, an INT32 port and
 * ASN, two DOUBLE coordinates, and country and city strings, all optional. The constructor, copy,
 * Builder.build and ADAPTER.decode all create instances the same way, so each field can be null on
 * its own and no value is range-checked. decode gathers fields tag by tag and keeps unrecognised
 * tags in unknownFields, and encode writes them back after the seven known fields.
 */
package com.avast.analytics.honeypots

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
 * Each null means the field was absent on the wire or never set. Nothing checks that the port or
 * the coordinates fall in any range, so any Int or Double is accepted and encoded as is.
 */
class Connection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ip: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val port: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val latitude: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val longitude: Double? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val city: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val asn_number: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
    /**
     * All seven fields and unknownFields are copied, so calling build() on an untouched builder
     * yields a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ip = ip
        builder.port = port
        builder.latitude = latitude
        builder.longitude = longitude
        builder.country = country
        builder.city = city
        builder.asn_number = asn_number
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connection) return false
        // Unrecognised bytes take part in equality, so two connections with equal fields but
        // different extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        return ip == other.ip
                && port == other.port
                && latitude == other.latitude
                && longitude == other.longitude
                && country == other.country
                && city == other.city
                && asn_number == other.asn_number
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The inherited hashCode field serves as a cache, with 0 meaning not computed. Each field
        // is folded in as result * 37 + fieldHash, and a null field adds 0 for its step. A message
        // whose real hash is 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (ip?.hashCode() ?: 0)
            result = result * 37 + (port?.hashCode() ?: 0)
            result = result * 37 + (latitude?.hashCode() ?: 0)
            result = result * 37 + (longitude?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (asn_number?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ip != null) result += """ip=${sanitize(ip)}"""
        // Numeric fields print raw, while string fields go through sanitize. Absent fields are
        // omitted; for example, a message with only port 22 set prints Connection{port=22}.
        if (port != null) result += """port=$port"""
        if (latitude != null) result += """latitude=$latitude"""
        if (longitude != null) result += """longitude=$longitude"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (asn_number != null) result += """asn_number=$asn_number"""
        return result.joinToString(
            prefix = "Connection{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Each omitted argument keeps its current value, so copy(port = null) clears only the port and
     * keeps unknownFields.
     */
    fun copy(
        ip: String? = this.ip,
        port: Int? = this.port,
        latitude: Double? = this.latitude,
        longitude: Double? = this.longitude,
        country: String? = this.country,
        city: String? = this.city,
        asn_number: Int? = this.asn_number,
        unknownFields: ByteString = this.unknownFields
    ): Connection = Connection(ip, port, latitude, longitude, country, city, asn_number, unknownFields)

    /**
     * Each setter assigns its value and returns the builder itself, so calls can be chained.
     * Unlike AttackTarget.Builder, no setter checks its input.
     */
    class Builder : Message.Builder<Connection, Builder>() {
        @JvmField
        var ip: String? = null

        @JvmField
        var port: Int? = null

        @JvmField
        var latitude: Double? = null

        @JvmField
        var longitude: Double? = null

        @JvmField
        var country: String? = null

        @JvmField
        var city: String? = null

        @JvmField
        var asn_number: Int? = null

        fun ip(ip: String?): Builder {
            this.ip = ip
            return this
        }

        fun port(port: Int?): Builder {
            this.port = port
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

        fun country(country: String?): Builder {
            this.country = country
            return this
        }

        fun city(city: String?): Builder {
            this.city = city
            return this
        }

        fun asn_number(asn_number: Int?): Builder {
            this.asn_number = asn_number
            return this
        }

        // buildUnknownFields supplies the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): Connection =
            Connection(ip, port, latitude, longitude, country, city, asn_number, buildUnknownFields())
    }

    companion object {
        /**
         * The message uses proto2 syntax with LENGTH_DELIMITED framing, and the type URL names it
         * when it is packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
            FieldEncoding.LENGTH_DELIMITED,
            Connection::class,
            "type.googleapis.com/com.avast.analytics.honeypots.Connection",
            Syntax.PROTO_2,
            null
        ) {
            // The result must match what encode writes, and a null field adds 0.
            override fun encodedSize(value: Connection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
                // An INT32 costs a one-byte key plus its varint; for example, port 443 needs two
                // varint bytes, for 3 in total. A negative value is sign-extended to a ten-byte
                // varint.
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.port)
                // A DOUBLE always costs a one-byte key plus 8 fixed bytes, 9 in total, whatever
                // its value.
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.latitude)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.longitude)
                // A string costs a key, a length varint and its UTF-8 bytes; for example, a
                // six-letter ASCII country adds 1 + 1 + 6 = 8.
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.city)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.asn_number)
                return size
            }

            // Fields are written in tag order 1 to 7, and null fields are skipped entirely.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Connection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.port)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.latitude)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.longitude)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.city)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.asn_number)
                // Unknown bytes are appended as read, after all known fields, so a re-encoded
                // message may place them after fields that followed them in the input.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Connection {
                var ip: String? = null
                var port: Int? = null
                var latitude: Double? = null
                var longitude: Double? = null
                var country: String? = null
                var city: String? = null
                var asn_number: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes. When a single-valued
                    // tag appears more than once, each new value overwrites the earlier one, so
                    // the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> ip = ProtoAdapter.STRING.decode(reader)
                        // The varint is read as a 32-bit int, so the ten-byte encoding of a
                        // negative value decodes back to that negative value.
                        2 -> port = ProtoAdapter.INT32.decode(reader)
                        3 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> country = ProtoAdapter.STRING.decode(reader)
                        6 -> city = ProtoAdapter.STRING.decode(reader)
                        7 -> asn_number = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields ends the message opened by beginMessage with the
                // matching token and returns what readUnknownField stored, which becomes
                // unknownFields.
                return Connection(
                    ip,
                    port,
                    latitude,
                    longitude,
                    country,
                    city,
                    asn_number,
                    reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction removes only the unrecognised bytes; ip, the coordinates and the other
            // declared fields are returned unchanged.
            override fun redact(value: Connection): Connection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This is the fixed version number used by Java serialization for this message type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
