/*
 * Defines an immutable proto2 message with five optional fields: an Origin at tag 1, two 64-bit
 * integers at tags 2 and 3, and two byte strings at tags 4 and 5. Fields it does not recognise are
 * kept as raw bytes. The companion ADAPTER turns instances to and from their wire form and handles
 * Origin through Origin's own adapter. encodedSize and encode must visit the same fields so the
 * computed length matches the bytes written. newBuilder, the Builder and copy carry every field
 * plus the unknown bytes between instances, so a decoded message re-encodes with what it did not
 * understand.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Each field defaults to null, meaning absent. Null fields are skipped when encoding and add
 * nothing to the size.
 */
class Connection(
        @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.sender.proto.Origin#ADAPTER"
        )
        val origin: Origin? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val send_time: Long? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        val reception_time: Long? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        val ip: ByteString? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        val ip6: ByteString? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.origin = origin
        builder.send_time = send_time
        builder.reception_time = reception_time
        builder.ip = ip
        builder.ip6 = ip6
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares all five fields and the unknown bytes, using each value's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connection) return false
        if (unknownFields != other.unknownFields) return false
        if (origin != other.origin) return false
        if (send_time != other.send_time) return false
        if (reception_time != other.reception_time) return false
        if (ip != other.ip) return false
        if (ip6 != other.ip6) return false
        return true
    }

    /**
     * The hash is cached after the first computation in the base class field, where zero means not
     * yet computed. Each step multiplies by 37 and adds the next field's hash, with null counting
     * as 0. Field order therefore matters: swapping the values of send_time and reception_time
     * normally changes the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (origin?.hashCode() ?: 0)
            result = result * 37 + (send_time?.hashCode() ?: 0)
            result = result * 37 + (reception_time?.hashCode() ?: 0)
            result = result * 37 + (ip?.hashCode() ?: 0)
            result = result * 37 + (ip6?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields in declaration order, for example Connection{send_time=10,
     * reception_time=12}. ByteString values print through their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (origin != null) result += """origin=$origin"""
        if (send_time != null) result += """send_time=$send_time"""
        if (reception_time != null) result += """reception_time=$reception_time"""
        if (ip != null) result += """ip=$ip"""
        if (ip6 != null) result += """ip6=$ip6"""
        return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, while passing null explicitly clears that
     * field.
     */
    fun copy(
            origin: Origin? = this.origin,
            send_time: Long? = this.send_time,
            reception_time: Long? = this.reception_time,
            ip: ByteString? = this.ip,
            ip6: ByteString? = this.ip6,
            unknownFields: ByteString = this.unknownFields
    ): Connection = Connection(origin, send_time, reception_time, ip, ip6, unknownFields)

    /**
     * Fields are public and mutable for Java access. The setters return the builder for chaining,
     * and build() takes the unknown bytes gathered by addUnknownFields.
     */
    class Builder : Message.Builder<Connection, Builder>() {
        @JvmField
        var origin: Origin? = null

        @JvmField
        var send_time: Long? = null

        @JvmField
        var reception_time: Long? = null

        @JvmField
        var ip: ByteString? = null

        @JvmField
        var ip6: ByteString? = null

        fun origin(origin: Origin?): Builder {
            this.origin = origin
            return this
        }

        fun send_time(send_time: Long?): Builder {
            this.send_time = send_time
            return this
        }

        fun reception_time(reception_time: Long?): Builder {
            this.reception_time = reception_time
            return this
        }

        fun ip(ip: ByteString?): Builder {
            this.ip = ip
            return this
        }

        fun ip6(ip6: ByteString?): Builder {
            this.ip6 = ip6
            return this
        }

        override fun build(): Connection = Connection(
                origin = origin,
                send_time = send_time,
                reception_time = reception_time,
                ip = ip,
                ip6 = ip6,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
                FieldEncoding.LENGTH_DELIMITED,
                Connection::class,
                "type.googleapis.com/com.avast.analytics.sender.proto.Connection",
                Syntax.PROTO_2,
                null
        ) {
            // Must stay in step with encode, using the same tags, the same adapters and the
            // unknown bytes. The result serves as the length prefix when this message is nested
            // inside another.
            override fun encodedSize(value: Connection): Int {
                var size = value.unknownFields.size
                size += Origin.ADAPTER.encodedSizeWithTag(1, value.origin)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.send_time)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.reception_time)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ip)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.ip6)
                return size
            }

            // Writes the known fields in tag order, then appends the unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: Connection) {
                Origin.ADAPTER.encodeWithTag(writer, 1, value.origin)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.send_time)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.reception_time)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ip)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.ip6)
                writer.writeBytes(value.unknownFields)
            }

            // Any tag may appear more than once, and the last occurrence of each tag wins.
            override fun decode(reader: ProtoReader): Connection {
                var origin: Origin? = null
                var send_time: Long? = null
                var reception_time: Long? = null
                var ip: ByteString? = null
                var ip6: ByteString? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If Origin's adapter meets a number with no matching constant, the value
                        // is stored as a varint unknown field under tag 1 instead of failing. It
                        // is then written back on re-encode, while origin stays null or keeps an
                        // earlier value.
                        1 -> try {
                            origin = Origin.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> send_time = ProtoAdapter.INT64.decode(reader)
                        3 -> reception_time = ProtoAdapter.INT64.decode(reader)
                        4 -> ip = ProtoAdapter.BYTES.decode(reader)
                        5 -> ip6 = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Connection(
                        origin = origin,
                        send_time = send_time,
                        reception_time = reception_time,
                        ip = ip,
                        ip6 = ip6,
                        unknownFields = unknownFields
                )
            }

            // Redaction keeps all five known fields and only drops the unknown bytes.
            override fun redact(value: Connection): Connection = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
