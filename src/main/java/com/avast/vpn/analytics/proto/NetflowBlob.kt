/*
 * Holds one Wire-generated proto2 message with sixteen optional fields under tags 1 to 16:
 * strings, Long and Int values, and one Protocol enum. Data comes in through Builder, whose
 * build() copies its mutable fields into a new immutable NetflowBlob, or through ADAPTER.decode,
 * which reads tagged fields from a ProtoReader. Data goes out through ADAPTER.encode, which writes
 * each non-null field in tag order and then the retained unknown bytes. newBuilder and copy carry
 * every field, unknown bytes included, into a new builder or a new instance. Null means absent
 * throughout: encoding, sizing and toString skip it, and equals and hashCode compare it as null.
 */
package com.avast.vpn.analytics.proto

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
 * Once constructed, the fields cannot be reassigned, so any change goes through copy or
 * newBuilder. unknownFields holds the raw bytes of tags this class does not model, or enum numbers
 * it could not map, so they survive a decode and re-encode.
 */
class NetflowBlob(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpn_name: String? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_new: Long? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_destroy: Long? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.avast.vpn.analytics.proto.Protocol#ADAPTER"
    )
    @JvmField
    val protocol: Protocol? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tcp_state: String? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val virtual_ip: String? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val target_ip: String? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val out_ip: String? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val virtual_port: Int? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val target_port: Int? = null,
    @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val out_port: Int? = null,
    @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val packets_up: Long? = null,
    @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val packets_down: Long? = null,
    @field:WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val bytes_up: Long? = null,
    @field:WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val bytes_down: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetflowBlob, NetflowBlob.Builder>(ADAPTER, unknownFields) {
    // Produces a mutable builder that starts with exactly this message's state, so a caller can
    // change a few fields and call build() without retyping the rest.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session_id = session_id
        builder.vpn_name = vpn_name
        builder.timestamp_new = timestamp_new
        builder.timestamp_destroy = timestamp_destroy
        builder.protocol = protocol
        builder.tcp_state = tcp_state
        builder.virtual_ip = virtual_ip
        builder.target_ip = target_ip
        builder.out_ip = out_ip
        builder.virtual_port = virtual_port
        builder.target_port = target_port
        builder.out_port = out_port
        builder.packets_up = packets_up
        builder.packets_down = packets_down
        builder.bytes_up = bytes_up
        builder.bytes_down = bytes_down
        // The unknown bytes are copied as well. Without this step, a message decoded from newer
        // data would lose fields it does not model when it is rebuilt.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Structural equality over all sixteen fields plus the unknown bytes. Nullable == compares
    // values, so two nulls are equal and a null never equals a set value.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetflowBlob) return false
        // The unknown bytes are checked first. Two messages with identical known fields but
        // different unknown payloads, for example one that carried an unrecognized Protocol
        // number, are not equal.
        if (unknownFields != other.unknownFields) return false
        return session_id == other.session_id
                && vpn_name == other.vpn_name
                && timestamp_new == other.timestamp_new
                && timestamp_destroy == other.timestamp_destroy
                && protocol == other.protocol
                && tcp_state == other.tcp_state
                && virtual_ip == other.virtual_ip
                && target_ip == other.target_ip
                && out_ip == other.out_ip
                && virtual_port == other.virtual_port
                && target_port == other.target_port
                && out_port == other.out_port
                && packets_up == other.packets_up
                && packets_down == other.packets_down
                && bytes_up == other.bytes_up
                && bytes_down == other.bytes_down
    }

    // Combines the unknown bytes' hash with each field's hash in tag order, multiplying by 37 at
    // each step. A null field adds 0, and Int arithmetic wraps silently on overflow.
    override fun hashCode(): Int {
        // hashCode here is the cached value held by the Message base class. A nonzero cache is
        // returned at once, which is only correct because every field is immutable.
        var result = hashCode
        if (result != 0) return result
        // Worked shape: if the unknown bytes hash to U and only session_id is set with hash S, the
        // running value is U*37 + S after tag 1. It is then multiplied by 37 fifteen more times,
        // because each later null field adds 0.
        result = unknownFields.hashCode()
        result = result * 37 + (session_id?.hashCode() ?: 0)
        result = result * 37 + (vpn_name?.hashCode() ?: 0)
        result = result * 37 + (timestamp_new?.hashCode() ?: 0)
        result = result * 37 + (timestamp_destroy?.hashCode() ?: 0)
        result = result * 37 + (protocol?.hashCode() ?: 0)
        result = result * 37 + (tcp_state?.hashCode() ?: 0)
        result = result * 37 + (virtual_ip?.hashCode() ?: 0)
        result = result * 37 + (target_ip?.hashCode() ?: 0)
        result = result * 37 + (out_ip?.hashCode() ?: 0)
        result = result * 37 + (virtual_port?.hashCode() ?: 0)
        result = result * 37 + (target_port?.hashCode() ?: 0)
        result = result * 37 + (out_port?.hashCode() ?: 0)
        result = result * 37 + (packets_up?.hashCode() ?: 0)
        result = result * 37 + (packets_down?.hashCode() ?: 0)
        result = result * 37 + (bytes_up?.hashCode() ?: 0)
        result = result * 37 + (bytes_down?.hashCode() ?: 0)
        // The result is stored for reuse. If the computed hash happens to be 0, the guard above
        // cannot tell it from "not computed", so the hash is recomputed on every call.
        hashCode = result
        return result
    }

    // Lists only non-null fields, in tag order. String fields go through Wire's sanitize helper,
    // while numbers and the enum are printed as-is. For example, with only packets_up=3 and
    // bytes_up=5 set, the result is "NetflowBlob{packets_up=3, bytes_up=5}", and with nothing set
    // it is "NetflowBlob{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (vpn_name != null) result += """vpn_name=${sanitize(vpn_name)}"""
        if (timestamp_new != null) result += """timestamp_new=$timestamp_new"""
        if (timestamp_destroy != null) result += """timestamp_destroy=$timestamp_destroy"""
        if (protocol != null) result += """protocol=$protocol"""
        if (tcp_state != null) result += """tcp_state=${sanitize(tcp_state)}"""
        if (virtual_ip != null) result += """virtual_ip=${sanitize(virtual_ip)}"""
        if (target_ip != null) result += """target_ip=${sanitize(target_ip)}"""
        if (out_ip != null) result += """out_ip=${sanitize(out_ip)}"""
        if (virtual_port != null) result += """virtual_port=$virtual_port"""
        if (target_port != null) result += """target_port=$target_port"""
        if (out_port != null) result += """out_port=$out_port"""
        if (packets_up != null) result += """packets_up=$packets_up"""
        if (packets_down != null) result += """packets_down=$packets_down"""
        if (bytes_up != null) result += """bytes_up=$bytes_up"""
        if (bytes_down != null) result += """bytes_down=$bytes_down"""
        return result.joinToString(prefix = "NetflowBlob{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a named call such as copy(bytes_up = 10)
    // changes one field and keeps the rest, unknown bytes included. Passing null explicitly clears
    // a field.
    fun copy(
        session_id: String? = this.session_id,
        vpn_name: String? = this.vpn_name,
        timestamp_new: Long? = this.timestamp_new,
        timestamp_destroy: Long? = this.timestamp_destroy,
        protocol: Protocol? = this.protocol,
        tcp_state: String? = this.tcp_state,
        virtual_ip: String? = this.virtual_ip,
        target_ip: String? = this.target_ip,
        out_ip: String? = this.out_ip,
        virtual_port: Int? = this.virtual_port,
        target_port: Int? = this.target_port,
        out_port: Int? = this.out_port,
        packets_up: Long? = this.packets_up,
        packets_down: Long? = this.packets_down,
        bytes_up: Long? = this.bytes_up,
        bytes_down: Long? = this.bytes_down,
        unknownFields: ByteString = this.unknownFields
    ): NetflowBlob = NetflowBlob(session_id, vpn_name, timestamp_new, timestamp_destroy, protocol,
            tcp_state, virtual_ip, target_ip, out_ip, virtual_port, target_port, out_port,
            packets_up, packets_down, bytes_up, bytes_down, unknownFields)

    // A mutable staging area with one public field per message field, all starting as null. It is
    // not thread-safe, and it does not validate anything, since every field is optional.
    class Builder : Message.Builder<NetflowBlob, Builder>() {
        @JvmField
        var session_id: String? = null

        @JvmField
        var vpn_name: String? = null

        @JvmField
        var timestamp_new: Long? = null

        @JvmField
        var timestamp_destroy: Long? = null

        @JvmField
        var protocol: Protocol? = null

        @JvmField
        var tcp_state: String? = null

        @JvmField
        var virtual_ip: String? = null

        @JvmField
        var target_ip: String? = null

        @JvmField
        var out_ip: String? = null

        @JvmField
        var virtual_port: Int? = null

        @JvmField
        var target_port: Int? = null

        @JvmField
        var out_port: Int? = null

        @JvmField
        var packets_up: Long? = null

        @JvmField
        var packets_down: Long? = null

        @JvmField
        var bytes_up: Long? = null

        @JvmField
        var bytes_down: Long? = null

        // Each setter assigns the value and returns this same builder, so calls can be chained.
        // Passing null makes the field absent in the built message.
        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun vpn_name(vpn_name: String?): Builder {
            this.vpn_name = vpn_name
            return this
        }

        fun timestamp_new(timestamp_new: Long?): Builder {
            this.timestamp_new = timestamp_new
            return this
        }

        fun timestamp_destroy(timestamp_destroy: Long?): Builder {
            this.timestamp_destroy = timestamp_destroy
            return this
        }

        fun protocol(protocol: Protocol?): Builder {
            this.protocol = protocol
            return this
        }

        fun tcp_state(tcp_state: String?): Builder {
            this.tcp_state = tcp_state
            return this
        }

        fun virtual_ip(virtual_ip: String?): Builder {
            this.virtual_ip = virtual_ip
            return this
        }

        fun target_ip(target_ip: String?): Builder {
            this.target_ip = target_ip
            return this
        }

        fun out_ip(out_ip: String?): Builder {
            this.out_ip = out_ip
            return this
        }

        fun virtual_port(virtual_port: Int?): Builder {
            this.virtual_port = virtual_port
            return this
        }

        fun target_port(target_port: Int?): Builder {
            this.target_port = target_port
            return this
        }

        fun out_port(out_port: Int?): Builder {
            this.out_port = out_port
            return this
        }

        fun packets_up(packets_up: Long?): Builder {
            this.packets_up = packets_up
            return this
        }

        fun packets_down(packets_down: Long?): Builder {
            this.packets_down = packets_down
            return this
        }

        fun bytes_up(bytes_up: Long?): Builder {
            this.bytes_up = bytes_up
            return this
        }

        fun bytes_down(bytes_down: Long?): Builder {
            this.bytes_down = bytes_down
            return this
        }

        // Takes a snapshot of the current builder fields. buildUnknownFields() supplies any bytes
        // added through addUnknownFields, for example those copied by newBuilder. Later changes to
        // the builder do not affect a message that was already built.
        override fun build(): NetflowBlob = NetflowBlob(session_id, vpn_name, timestamp_new,
                timestamp_destroy, protocol, tcp_state, virtual_ip, target_ip, out_ip, virtual_port,
                target_port, out_port, packets_up, packets_down, bytes_up, bytes_down,
                buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested inside another
         * message. The type URL identifies it when it is packed into Any, and the proto2 syntax
         * means absent fields stay null rather than taking defaults.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NetflowBlob> = object : ProtoAdapter<NetflowBlob>(
            FieldEncoding.LENGTH_DELIMITED,
            NetflowBlob::class,
            "type.googleapis.com/com.avast.vpn.analytics.NetflowBlob",
            Syntax.PROTO_2,
            null
        ) {
            // The sum must match what encode writes byte for byte, because writers size the
            // message before writing it. encodedSizeWithTag returns 0 for null. For a set string
            // such as session_id "ab", it is 1 key byte, 1 length byte and 2 data bytes, for 4 in
            // total.
            override fun encodedSize(value: NetflowBlob): Int = value.run {
                // Tags 1 to 15 need a one-byte key, while tag 16 (bytes_down) needs two, since its
                // key value 128 does not fit in seven bits. A negative Int in tags 10 to 12 is
                // written as a 10-byte varint. So virtual_port = -1 costs 11 bytes.
                ProtoAdapter.STRING.encodedSizeWithTag(1, session_id) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, vpn_name) +
                ProtoAdapter.INT64.encodedSizeWithTag(3, timestamp_new) +
                ProtoAdapter.INT64.encodedSizeWithTag(4, timestamp_destroy) +
                Protocol.ADAPTER.encodedSizeWithTag(5, protocol) +
                ProtoAdapter.STRING.encodedSizeWithTag(6, tcp_state) +
                ProtoAdapter.STRING.encodedSizeWithTag(7, virtual_ip) +
                ProtoAdapter.STRING.encodedSizeWithTag(8, target_ip) +
                ProtoAdapter.STRING.encodedSizeWithTag(9, out_ip) +
                ProtoAdapter.INT32.encodedSizeWithTag(10, virtual_port) +
                ProtoAdapter.INT32.encodedSizeWithTag(11, target_port) +
                ProtoAdapter.INT32.encodedSizeWithTag(12, out_port) +
                ProtoAdapter.INT64.encodedSizeWithTag(13, packets_up) +
                ProtoAdapter.INT64.encodedSizeWithTag(14, packets_down) +
                ProtoAdapter.INT64.encodedSizeWithTag(15, bytes_up) +
                ProtoAdapter.INT64.encodedSizeWithTag(16, bytes_down) +
                value.unknownFields.size
            }

            // Writes fields in ascending tag order. encodeWithTag writes nothing for null, so
            // unset fields take no bytes. Keep this order and the field set in step with
            // encodedSize and decode.
            override fun encode(writer: ProtoWriter, value: NetflowBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vpn_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp_new)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp_destroy)
                Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tcp_state)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.virtual_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.target_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.out_ip)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.virtual_port)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.target_port)
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.out_port)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.packets_up)
                ProtoAdapter.INT64.encodeWithTag(writer, 14, value.packets_down)
                ProtoAdapter.INT64.encodeWithTag(writer, 15, value.bytes_up)
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.bytes_down)
                // Unknown bytes are appended last, unchanged, so a decode followed by an encode
                // keeps fields this class does not recognize.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null and fills in whatever tags appear. A tag missing from the
            // input leaves its field null. Empty input yields a message with all fields null and
            // no unknown bytes.
            override fun decode(reader: ProtoReader): NetflowBlob {
                var session_id: String? = null
                var vpn_name: String? = null
                var timestamp_new: Long? = null
                var timestamp_destroy: Long? = null
                var protocol: Protocol? = null
                var tcp_state: String? = null
                var virtual_ip: String? = null
                var target_ip: String? = null
                var out_ip: String? = null
                var virtual_port: Int? = null
                var target_port: Int? = null
                var out_port: Int? = null
                var packets_up: Long? = null
                var packets_down: Long? = null
                var bytes_up: Long? = null
                var bytes_down: Long? = null
                // forEachTag loops over every tag in the input and returns the bytes that the loop
                // routed into the unknown-field buffer, which become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // Assignment means that if a tag appears more than once, the last occurrence
                    // wins.
                    1 -> session_id = ProtoAdapter.STRING.decode(reader)
                    2 -> vpn_name = ProtoAdapter.STRING.decode(reader)
                    3 -> timestamp_new = ProtoAdapter.INT64.decode(reader)
                    4 -> timestamp_destroy = ProtoAdapter.INT64.decode(reader)
                    // A number with no matching Protocol constant does not fail the decode.
                    // protocol keeps its previous value, which is null unless an earlier tag 5 set
                    // it.
                    5 -> try {
                      protocol = Protocol.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      // The unmatched number is stored as a varint under tag 5, so encoding the
                      // message again writes it back out.
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    6 -> tcp_state = ProtoAdapter.STRING.decode(reader)
                    7 -> virtual_ip = ProtoAdapter.STRING.decode(reader)
                    8 -> target_ip = ProtoAdapter.STRING.decode(reader)
                    9 -> out_ip = ProtoAdapter.STRING.decode(reader)
                    10 -> virtual_port = ProtoAdapter.INT32.decode(reader)
                    11 -> target_port = ProtoAdapter.INT32.decode(reader)
                    12 -> out_port = ProtoAdapter.INT32.decode(reader)
                    13 -> packets_up = ProtoAdapter.INT64.decode(reader)
                    14 -> packets_down = ProtoAdapter.INT64.decode(reader)
                    15 -> bytes_up = ProtoAdapter.INT64.decode(reader)
                    16 -> bytes_down = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Named arguments tie each local to its constructor parameter, so reordering the
                // constructor cannot silently swap fields.
                return NetflowBlob(
                  session_id = session_id,
                  vpn_name = vpn_name,
                  timestamp_new = timestamp_new,
                  timestamp_destroy = timestamp_destroy,
                  protocol = protocol,
                  tcp_state = tcp_state,
                  virtual_ip = virtual_ip,
                  target_ip = target_ip,
                  out_ip = out_ip,
                  virtual_port = virtual_port,
                  target_port = target_port,
                  out_port = out_port,
                  packets_up = packets_up,
                  packets_down = packets_down,
                  bytes_up = bytes_up,
                  bytes_down = bytes_down,
                  unknownFields = unknownFields
                )
              }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            override fun redact(value: NetflowBlob): NetflowBlob = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Message is Serializable, and pinning the version keeps Java serialization from deriving
         * one from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
