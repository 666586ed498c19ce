/*
 * Defines an immutable proto2 message, built on the Wire runtime, that records one network
 * connection: source and destination port and IP, domain, transport, protocol and an in/out
 * direction. Every field is nullable, and null means the field is absent from the encoded bytes.
 * Values come in through the mutable Builder, whose build() makes the message, or through
 * ADAPTER.decode, which reads wire bytes. newBuilder and copy turn a message back into editable
 * form. ADAPTER encodes fields by tags 1 to 8 and keeps bytes for unrecognized tags in
 * unknownFields, so a decode followed by an encode does not drop them.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each WireField tag must match the tag used by ADAPTER's encode and decode for the same field.
 * unknownFields holds raw bytes of fields this class does not model and defaults to empty.
 */
class Connection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val source_port: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_ip: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val destination_port: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val destination_ip: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val transport: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val protocol: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.edr.Connection\$Direction#ADAPTER"
    )
    @JvmField
    val direction: Direction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * right away gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.source_port = source_port
        builder.source_ip = source_ip
        builder.destination_port = destination_port
        builder.destination_ip = destination_ip
        builder.domain = domain
        builder.transport = transport
        builder.protocol = protocol
        builder.direction = direction
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are part of equality. Two messages with the same known fields but different
     * preserved unknown fields are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connection) return false
        if (unknownFields != other.unknownFields) return false
        if (source_port != other.source_port) return false
        if (source_ip != other.source_ip) return false
        if (destination_port != other.destination_port) return false
        if (destination_ip != other.destination_ip) return false
        if (domain != other.domain) return false
        if (transport != other.transport) return false
        if (protocol != other.protocol) return false
        if (direction != other.direction) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
     * step multiplies by 37 and adds the next field's hash, with null adding 0. Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (source_port?.hashCode() ?: 0)
            result = result * 37 + (source_ip?.hashCode() ?: 0)
            result = result * 37 + (destination_port?.hashCode() ?: 0)
            result = result * 37 + (destination_ip?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            result = result * 37 + (transport?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            result = result * 37 + (direction?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in tag order, and passes strings through sanitize. For example,
     * source_port 443 and direction CONNECTION_OUT give "Connection{source_port=443,
     * direction=CONNECTION_OUT}". A message with no fields gives "Connection{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        source_port?.let { result += """source_port=$it""" }
        source_ip?.let { result += """source_ip=${sanitize(it)}""" }
        destination_port?.let { result += """destination_port=$it""" }
        destination_ip?.let { result += """destination_ip=${sanitize(it)}""" }
        domain?.let { result += """domain=${sanitize(it)}""" }
        transport?.let { result += """transport=${sanitize(it)}""" }
        protocol?.let { result += """protocol=${sanitize(it)}""" }
        direction?.let { result += """direction=$it""" }
        return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only named arguments change. Passing null
     * explicitly clears a field.
     */
    fun copy(
        source_port: Int? = this.source_port,
        source_ip: String? = this.source_ip,
        destination_port: Int? = this.destination_port,
        destination_ip: String? = this.destination_ip,
        domain: String? = this.domain,
        transport: String? = this.transport,
        protocol: String? = this.protocol,
        direction: Direction? = this.direction,
        unknownFields: ByteString = this.unknownFields
    ): Connection = Connection(source_port, source_ip, destination_port, destination_ip, domain,
        transport, protocol, direction, unknownFields)

    /**
     * Mutable collector for a Connection. Its JvmField properties can be set directly from Java,
     * or through the chaining setters below, each of which returns this.
     */
    class Builder : Message.Builder<Connection, Builder>() {
        @JvmField
        var source_port: Int? = null

        @JvmField
        var source_ip: String? = null

        @JvmField
        var destination_port: Int? = null

        @JvmField
        var destination_ip: String? = null

        @JvmField
        var domain: String? = null

        @JvmField
        var transport: String? = null

        @JvmField
        var protocol: String? = null

        @JvmField
        var direction: Direction? = null

        fun source_port(source_port: Int?): Builder {
            this.source_port = source_port
            return this
        }

        fun source_ip(source_ip: String?): Builder {
            this.source_ip = source_ip
            return this
        }

        fun destination_port(destination_port: Int?): Builder {
            this.destination_port = destination_port
            return this
        }

        fun destination_ip(destination_ip: String?): Builder {
            this.destination_ip = destination_ip
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        fun transport(transport: String?): Builder {
            this.transport = transport
            return this
        }

        fun protocol(protocol: String?): Builder {
            this.protocol = protocol
            return this
        }

        fun direction(direction: Direction?): Builder {
            this.direction = direction
            return this
        }

        // buildUnknownFields() returns whatever was added through addUnknownFields, for example by
        // newBuilder. It is empty if nothing was added.
        override fun build(): Connection = Connection(source_port,
            source_ip, destination_port, destination_ip, domain, transport, protocol, direction,
            buildUnknownFields())
    }

    /**
     * value is the number written on the wire for each constant.
     */
    enum class Direction(
        override val value: Int
    ) : WireEnum {
        CONNECTION_IN(0),
        CONNECTION_OUT(1);

        companion object {
            /**
             * Maps wire numbers to constants through fromValue. When fromValue returns null,
             * decoding throws EnumConstantNotFoundException, which Connection's decode catches for
             * tag 8.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Direction> = object : EnumAdapter<Direction>(
                Direction::class, Syntax.PROTO_2, CONNECTION_IN) {
                override fun fromValue(value: Int): Direction? = Direction.fromValue(value)
            }

            /**
             * Only 0 and 1 map to constants. Any other number, such as 2 or -1, yields null.
             */
            @JvmStatic
            fun fromValue(value: Int): Direction? = when (value) {
                0 -> CONNECTION_IN
                1 -> CONNECTION_OUT
                else -> null
            }
        }
    }

    companion object {
        /**
         * Message codec. It is length-delimited when nested and carries the type URL used when the
         * message is packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
            FieldEncoding.LENGTH_DELIMITED,
            Connection::class,
            "type.googleapis.com/com.avast.analytics.payload.edr.Connection",
            Syntax.PROTO_2,
            null
        ) {
            // Must account for exactly what encode writes. Null fields contribute 0. For example,
            // source_port 443 costs 1 tag byte plus 2 varint bytes, since 443 is above 127, for 3
            // bytes in total. The unknown bytes are counted at their raw length.
            override fun encodedSize(value: Connection): Int {
                var size = value.unknownFields.size
                // UINT32 treats the Int as unsigned, so a negative value costs 5 bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source_port)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_ip)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.destination_port)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.destination_ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.domain)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.transport)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.protocol)
                size += Direction.ADAPTER.encodedSizeWithTag(8, value.direction)
                return size
            }

            // Writes the known fields in tag order and skips nulls. It then appends the preserved
            // unknown bytes verbatim, so the output can differ in field order from the bytes
            // originally decoded.
            override fun encode(writer: ProtoWriter, value: Connection) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source_port)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_ip)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.destination_port)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.destination_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.domain)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transport)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.protocol)
                Direction.ADAPTER.encodeWithTag(writer, 8, value.direction)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts null, so any tag missing from the input leaves its field null. If
            // a tag repeats, the last value read overwrites the earlier ones.
            override fun decode(reader: ProtoReader): Connection {
                var source_port: Int? = null
                var source_ip: String? = null
                var destination_port: Int? = null
                var destination_ip: String? = null
                var domain: String? = null
                var transport: String? = null
                var protocol: String? = null
                var direction: Direction? = null
                // forEachTag loops over each field in the input and returns the unknown fields
                // collected during the loop.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source_port = ProtoAdapter.UINT32.decode(reader)
                        2 -> source_ip = ProtoAdapter.STRING.decode(reader)
                        3 -> destination_port = ProtoAdapter.UINT32.decode(reader)
                        4 -> destination_ip = ProtoAdapter.STRING.decode(reader)
                        5 -> domain = ProtoAdapter.STRING.decode(reader)
                        6 -> transport = ProtoAdapter.STRING.decode(reader)
                        7 -> protocol = ProtoAdapter.STRING.decode(reader)
                        // A direction number outside 0 and 1, such as 5, leaves direction null.
                        // The number is stored as an unknown varint under tag 8, so re-encoding
                        // writes 5 back.
                        8 -> try {
                            direction = Direction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Connection(
                  source_port = source_port,
                  source_ip = source_ip,
                  destination_port = destination_port,
                  destination_ip = destination_ip,
                  domain = domain,
                  transport = transport,
                  protocol = protocol,
                  direction = direction,
                  unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes. All eight known fields are kept unchanged.
            override fun redact(value: Connection): Connection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
